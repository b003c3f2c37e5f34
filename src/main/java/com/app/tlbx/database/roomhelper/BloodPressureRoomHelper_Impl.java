/*
 * Builds the Room database for blood pressure records: one blood_pressure table keyed by a text
 * id, at version 1. createOpenHelper gives Room a RoomOpenHelper delegate that creates, drops,
 * opens and checks this table against its expected shape. The invalidation tracker lets observers
 * hear of writes to blood_pressure, and getBloodPressureDao builds BloodPressureDaoImpl once on
 * first use.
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

import app.database.dao.BloodPressureDao;
import app.database.dao.BloodPressureDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class BloodPressureRoomHelper_Impl extends BloodPressureRoomHelper {
    /**
     * Assigned only in getBloodPressureDao. volatile makes the finished DAO visible to threads
     * that read it without the lock.
     */
    private volatile BloodPressureDao _bloodPressureDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The delegate's version 1 must match the @Database version, because RoomOpenHelper checks
        // it against the file to decide whether to create or migrate.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // id is a text primary key that the app supplies, not one SQLite assigns.
                // server_id, profile_id and server_profile_id may be NULL, and every other column
                // is NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `blood_pressure` (`id` TEXT NOT NULL, `server_id` INTEGER, `profile_id` TEXT, `server_profile_id` INTEGER, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `creationDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash saved in row 42 must equal the first hash passed to
                // RoomOpenHelper below. Each open compares them and rejects a file that matches
                // neither that hash nor the second one.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef6a1586f06489c48717100669a046e1')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Room uses this for destructive fallback. The table is dropped, then every
                // callback in mCallbacks receives onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `blood_pressure`");
                List<? extends RoomDatabase.Callback> list = BloodPressureRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = BloodPressureRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set before the onOpen callbacks, so
                // those callbacks can run queries or register observers.
                BloodPressureRoomHelper_Impl.this.mDatabase = _db;
                BloodPressureRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = BloodPressureRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before migrations run; this database declares
                // no FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Ten columns are expected. Each Column gets the name, SQL type, not-null flag,
                // primary-key position and default; id has true and 1 as the single key column.
                HashMap<String, TableInfo.Column> _columnsBloodPressure = new HashMap<>(10);
                _columnsBloodPressure.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // server_id has a false not-null flag and position 0 because the table above lets
                // it be NULL and keeps it out of the key.
                _columnsBloodPressure.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodPressure.put("profile_id", new TableInfo.Column("profile_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodPressure.put("server_profile_id", new TableInfo.Column("server_profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodPressure.put("systolic", new TableInfo.Column("systolic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodPressure.put("diastolic", new TableInfo.Column("diastolic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodPressure.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodPressure.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodPressure.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBloodPressure.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysBloodPressure = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesBloodPressure = new HashSet<>(0);
                TableInfo _infoBloodPressure = new TableInfo("blood_pressure", _columnsBloodPressure, _foreignKeysBloodPressure, _indicesBloodPressure);
                // The file's real table is read and compared with the expected one. Any difference
                // in columns, foreign keys or indices returns false, with both descriptions in the
                // message.
                TableInfo _existingBloodPressure = TableInfo.read(_db, "blood_pressure");
                if (!_infoBloodPressure.equals(_existingBloodPressure)) {
                    return new RoomOpenHelper.ValidationResult(false, "blood_pressure(com.app.tlbx.database.entity.healthprofile.BloodPressureEntity).\n Expected:\n" + _infoBloodPressure + "\n Found:\n" + _existingBloodPressure);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ef6a1586f06489c48717100669a046e1", "fa78b12e26be3c457cf80bda953ca77c");
        // Room's configuration supplies the context and file name, and the RoomOpenHelper is set
        // as the callback, so opening the file runs the delegate's create, migrate and open steps.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, and only blood_pressure is watched for writes.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "blood_pressure");
    }

    @Override
    public void clearAllTables() {
        // Room throws when this is called on the main thread unless main-thread queries were
        // allowed.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `blood_pressure`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits the delete only if setTransactionSuccessful ran, and
            // otherwise rolls it back. The FULL checkpoint then copies the WAL into the main file,
            // and its cursor is closed right away.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                // VACUUM fails inside a transaction, so it runs only when no outer transaction is
                // still open.
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Registers the converter classes that BloodPressureDaoImpl reports for the DAO interface.
        _typeConvertersMap.put(BloodPressureDao.class, BloodPressureDaoImpl.getRequiredConverters());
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
        return new ArrayList<>();
    }

    @Override
    public BloodPressureDao getBloodPressureDao() {
        // After the first build, callers return the stored DAO without locking.
        if (this._bloodPressureDao != null) {
            return this._bloodPressureDao;
        }
        synchronized (this) {
            // Checked again inside the lock, so two threads making the first call at once still
            // share one DAO.
            if (this._bloodPressureDao == null) {
                this._bloodPressureDao = new BloodPressureDaoImpl(this);
            }
            return this._bloodPressureDao;
        }
    }
}
