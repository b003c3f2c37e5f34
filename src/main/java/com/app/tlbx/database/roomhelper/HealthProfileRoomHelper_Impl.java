/*
 * Backs the `health_profile` table with the open-helper plumbing that RoomDatabase expects from a
 * concrete subclass. createOpenHelper passes RoomOpenHelper a delegate that creates or drops the
 * table, forwards create, open and destructive-migration events to the builder's callbacks, and
 * checks the live table against sixteen expected columns. The factory from DatabaseConfiguration
 * then builds the SQLite helper. After onOpen has stored the database and started the invalidation
 * tracker, callers reach the data through the single HealthProfileDao that getHealthProfileDao
 * creates on first use.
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

import app.database.dao.HealthProfileDao;
import app.database.dao.HealthProfileDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class HealthProfileRoomHelper_Impl extends HealthProfileRoomHelper {
    /**
     * Written once under the lock in getHealthProfileDao. Being volatile lets unlocked readers see
     * that write safely.
     */
    private volatile HealthProfileDao _healthProfileDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Schema version 1, which must match version = 1 on HealthProfileRoomHelper. A file stored
        // at another version sends RoomOpenHelper down its migration path instead of plain
        // validation.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // profile_id is a TEXT primary key, so rows are keyed by a string rather than a
                // rowid alias. Every column is NOT NULL except server_profile_id, blood_pressure
                // and heart_beat, and updateDate alone is camelCase, which onValidateSchema must
                // spell exactly the same way.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `health_profile` (`profile_id` TEXT NOT NULL, `server_profile_id` INTEGER, `avatar` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `gender` TEXT NOT NULL, `birth_date` INTEGER NOT NULL, `local_create_date` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `is_self` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `height` TEXT NOT NULL, `weight` TEXT NOT NULL, `blood_pressure` TEXT, `heart_beat` TEXT, PRIMARY KEY(`profile_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This row records which schema built the file. Its hash must equal the first hash
                // argument given to RoomOpenHelper, or Room judges the file to hold a different
                // schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5719951bde3d424758dc423a61ff7934')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `health_profile`");
                // mCallbacks is null when no callbacks were registered, hence the guard. Each
                // callback is told that the table and its rows were dropped.
                List<? extends RoomDatabase.Callback> list = HealthProfileRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                // Runs after createAllTables on a fresh file, so callbacks find the health_profile
                // table already present.
                List<? extends RoomDatabase.Callback> list = HealthProfileRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // Publishing the database first lets the tracker and any user onOpen callback work
                // through this instance straight away.
                HealthProfileRoomHelper_Impl.this.mDatabase = _db;
                HealthProfileRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = HealthProfileRoomHelper_Impl.this.mCallbacks;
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
                // Sixteen expected columns, one per column in the CREATE statement. The third
                // argument true corresponds to NOT NULL there.
                HashMap<String, TableInfo.Column> _columnsHealthProfile = new HashMap<>(16);
                // The key column is both notNull and at primary key position 1, mirroring `TEXT
                // NOT NULL` plus PRIMARY KEY(`profile_id`) in the CREATE statement.
                _columnsHealthProfile.put("profile_id", new TableInfo.Column("profile_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthProfile.put("server_profile_id", new TableInfo.Column("server_profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthProfile.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthProfile.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthProfile.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthProfile.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthProfile.put("birth_date", new TableInfo.Column("birth_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthProfile.put("local_create_date", new TableInfo.Column("local_create_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthProfile.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthProfile.put("is_self", new TableInfo.Column("is_self", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthProfile.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthProfile.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthProfile.put("height", new TableInfo.Column("height", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthProfile.put("weight", new TableInfo.Column("weight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull false here matches the missing NOT NULL on blood_pressure and
                // heart_beat. Adding NOT NULL on only one side breaks equality.
                _columnsHealthProfile.put("blood_pressure", new TableInfo.Column("blood_pressure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthProfile.put("heart_beat", new TableInfo.Column("heart_beat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysHealthProfile = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesHealthProfile = new HashSet<>(0);
                TableInfo _infoHealthProfile = new TableInfo("health_profile", _columnsHealthProfile, _foreignKeysHealthProfile, _indicesHealthProfile);
                // Reads the table from the file and compares its columns, foreign keys and indices
                // with the expected ones. For example, a server_profile_id declared NOT NULL in
                // the file would fail the check.
                TableInfo _existingHealthProfile = TableInfo.read(_db, "health_profile");
                if (!_infoHealthProfile.equals(_existingHealthProfile)) {
                    // A false result aborts the open; the message holds both schemas so the
                    // mismatch can be read off.
                    return new RoomOpenHelper.ValidationResult(false, "health_profile(com.app.tlbx.database.entity.healthprofile.HealthProfileEntity).\n Expected:\n" + _infoHealthProfile + "\n Found:\n" + _existingHealthProfile);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5719951bde3d424758dc423a61ff7934", "2ca22bace0f96ae0e67280dd3e26ff83");
        // The database name and Room's callback are the only settings passed on; the configured
        // factory creates the actual helper.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // With no shadow tables and no views, the tracker observes health_profile alone.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "health_profile");
    }

    @Override
    public void clearAllTables() {
        // Blocks use from the main thread unless the builder allowed it, because the delete and
        // the VACUUM below do disk work.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `health_profile`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full checkpoint flushes the WAL after the delete commits, and VACUUM shrinks the
            // file. VACUUM is skipped while an enclosing transaction is still open, since SQLite
            // rejects it there.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Keyed by the DAO interface, with the converter classes that HealthProfileDaoImpl
        // declares as its value.
        _typeConvertersMap.put(HealthProfileDao.class, HealthProfileDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Version 1 has nothing to auto-migrate, so this and getAutoMigrations stay empty.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public HealthProfileDao getHealthProfileDao() {
        // Returns the cached DAO without locking. Otherwise the check is repeated under the lock
        // so only one HealthProfileDaoImpl is ever created for this database.
        if (this._healthProfileDao != null) {
            return this._healthProfileDao;
        }
        synchronized (this) {
            if (this._healthProfileDao == null) {
                this._healthProfileDao = new HealthProfileDaoImpl(this);
            }
            return this._healthProfileDao;
        }
    }
}
