/*
 * Opens the weight_control SQLite database through Room and supplies its one DAO. createOpenHelper
 * hands RoomOpenHelper a version-1 delegate holding the table's DDL, its expected shape and the
 * identity hash. The builder's factory wraps that callback into the real helper. Opening runs
 * create or migrate, then validation, then onOpen, which keeps the handle and starts change
 * tracking. clearAllTables wipes the rows and compacts the file, and the getter builds the DAO
 * once under a lock.
 */
package com.app.tlbx.database.roomhelper;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.WeightControlDao;
import app.database.dao.WeightControlDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class WeightControlRoomHelper_Impl extends WeightControlRoomHelper {
    /**
     * Volatile so a DAO built under the lock is fully visible on the unlocked fast path of
     * getWeightControlDao.
     */
    private volatile WeightControlDao _weightControlDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Version 1 must equal the @Database version. RoomOpenHelper compares it with the file's
        // stored version to decide between create, migrate or plain open.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // id is a TEXT primary key, so rows are keyed by a string. weight is REAL NOT
                // NULL, and the dates and the two flags are INTEGER NOT NULL. Any change here must
                // be mirrored in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `weight_control` (`id` TEXT NOT NULL, `server_id` INTEGER, `profile_id` TEXT, `server_profile_id` INTEGER, `weight` REAL NOT NULL, `creationDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE holds a single master row, and the hash must match the first
                // string passed to RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b4d3373d60f7572e2de796ab1f6e3a86')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Runs on a destructive migration, discarding every weight record before the table
                // is recreated.
                _db.execSQL("DROP TABLE IF EXISTS `weight_control`");
                List<? extends RoomDatabase.Callback> list = WeightControlRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = WeightControlRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // Stored before tracking and callbacks start, so both act on the connection just
                // opened.
                WeightControlRoomHelper_Impl.this.mDatabase = _db;
                // Starts Room's change tracking, without which observers of weight_control would
                // miss writes.
                WeightControlRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = WeightControlRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Capacity 9 matches the nine columns. id has primary key position 1 and the rest
                // 0, and no column declares a default.
                HashMap<String, TableInfo.Column> _columnsWeightControl = new HashMap<>(9);
                _columnsWeightControl.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeightControl.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeightControl.put("profile_id", new TableInfo.Column("profile_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeightControl.put("server_profile_id", new TableInfo.Column("server_profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // REAL with NOT NULL true matches the weight column in the DDL; a mismatch in
                // either fails validation.
                _columnsWeightControl.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeightControl.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeightControl.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeightControl.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeightControl.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysWeightControl = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesWeightControl = new HashSet<>(0);
                TableInfo _infoWeightControl = new TableInfo("weight_control", _columnsWeightControl, _foreignKeysWeightControl, _indicesWeightControl);
                // Reads the table's shape from disk and compares columns, foreign keys and
                // indices; one changed NOT NULL flag is enough to return invalid.
                TableInfo _existingWeightControl = TableInfo.read(_db, "weight_control");
                if (!_infoWeightControl.equals(_existingWeightControl)) {
                    // RoomOpenHelper stops the open with an error carrying this message of
                    // expected versus found.
                    return new RoomOpenHelper.ValidationResult(false, "weight_control(com.app.tlbx.database.entity.healthprofile.WeightControlEntity).\n Expected:\n" + _infoWeightControl + "\n Found:\n" + _existingWeightControl);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b4d3373d60f7572e2de796ab1f6e3a86", "370aacd29b71262208a48613e2359d97");
        // The builder's context, name and this callback go into the configuration that the
        // supplied factory turns into a helper.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so tracking covers weight_control alone.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "weight_control");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Removes rows but keeps the table and master row, so the next open still validates.
            _db.execSQL("DELETE FROM `weight_control`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint after the transaction writes logged pages into the main file;
            // the cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is not allowed inside a transaction, so it runs only when no outer
            // transaction remains open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Lets Room check that the converters WeightControlDaoImpl needs were supplied to the
        // builder.
        _typeConvertersMap.put(WeightControlDao.class, WeightControlDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations are declared, so a version bump needs a manual migration or a
        // destructive fallback.
        return new ArrayList<>();
    }

    @Override
    public WeightControlDao getWeightControlDao() {
        if (this._weightControlDao != null) {
            return this._weightControlDao;
        }
        synchronized (this) {
            // Rechecked under the lock because another thread may have created the DAO after the
            // first check, which keeps a single instance.
            if (this._weightControlDao == null) {
                this._weightControlDao = new WeightControlDaoImpl(this);
            }
            return this._weightControlDao;
        }
    }
}
