/*
 * Runs the `heart_beat` table for Room: building the open helper, validating the schema, tracking
 * invalidation, clearing rows and handing out the DAO. RoomOpenHelper drives the anonymous
 * delegate. It creates the table and the identity row on a new file, checks the nine live columns
 * on open, and relays lifecycle events to any registered callbacks. onOpen records the database
 * and initialises the invalidation tracker for heart_beat, and getHeartBeatDao then returns one
 * lazily built DAO tied to this instance.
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

import app.database.dao.HeartBeatDao;
import app.database.dao.HeartBeatDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class HeartBeatRoomHelper_Impl extends HeartBeatRoomHelper {
    /**
     * Volatile for the double-checked initialisation in getHeartBeatDao, so that a thread skipping
     * the lock never sees a half-built DAO.
     */
    private volatile HeartBeatDao _heartBeatDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The version handed to Delegate must track version = 1 on HeartBeatRoomHelper, because
        // RoomOpenHelper compares it with the version stored in the file.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // id is a TEXT primary key, and server_id, profile_id and server_profile_id are
                // the only nullable columns. No foreign key links profile_id to another table,
                // which matches the empty foreign key set in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `heart_beat` (`id` TEXT NOT NULL, `server_id` INTEGER, `profile_id` TEXT, `server_profile_id` INTEGER, `beat` INTEGER NOT NULL, `creationDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Exactly one identity row is kept by the fixed id. Its hash matches the first
                // hash argument to RoomOpenHelper, and any difference makes Room reject the file.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00fe3b449186e72b27add3a5c0061b01')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Only heart_beat is dropped. room_master_table keeps its row, which
                // createAllTables overwrites when it runs again.
                _db.execSQL("DROP TABLE IF EXISTS `heart_beat`");
                List<? extends RoomDatabase.Callback> list = HeartBeatRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = HeartBeatRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // Set before tracker setup and before user callbacks so that both can reach the
                // database through this instance.
                HeartBeatRoomHelper_Impl.this.mDatabase = _db;
                HeartBeatRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = HeartBeatRoomHelper_Impl.this.mCallbacks;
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
                // Nine expected columns matching the CREATE statement. Only id has primary key
                // position 1, and the notNull flags follow the NOT NULL markers there.
                HashMap<String, TableInfo.Column> _columnsHeartBeat = new HashMap<>(9);
                _columnsHeartBeat.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartBeat.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartBeat.put("profile_id", new TableInfo.Column("profile_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartBeat.put("server_profile_id", new TableInfo.Column("server_profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // beat is an INTEGER NOT NULL, so every record must carry a value. A nullable beat
                // column in the file would make validation fail.
                _columnsHeartBeat.put("beat", new TableInfo.Column("beat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartBeat.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartBeat.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartBeat.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartBeat.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysHeartBeat = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesHeartBeat = new HashSet<>(0);
                TableInfo _infoHeartBeat = new TableInfo("heart_beat", _columnsHeartBeat, _foreignKeysHeartBeat, _indicesHeartBeat);
                // The live table from the file is compared against the expected TableInfo; any
                // difference in a column's type, notNull or key position makes them unequal.
                TableInfo _existingHeartBeat = TableInfo.read(_db, "heart_beat");
                if (!_infoHeartBeat.equals(_existingHeartBeat)) {
                    // A false result ends the open, and the text shows the expected and the found
                    // schema side by side.
                    return new RoomOpenHelper.ValidationResult(false, "heart_beat(com.app.tlbx.database.entity.healthprofile.HeartBeatEntity).\n Expected:\n" + _infoHeartBeat + "\n Found:\n" + _existingHeartBeat);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "00fe3b449186e72b27add3a5c0061b01", "03668d637cb2205d178db0fed1be0d1a");
        // The helper is built from the context, the database name and Room's callback; the factory
        // chooses the SQLite implementation.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables or views, so only changes to heart_beat notify
        // observers.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "heart_beat");
    }

    @Override
    public void clearAllTables() {
        // Must run off the main thread unless the builder permits main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `heart_beat`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint after the commit, followed by VACUUM to reclaim space. The
            // inTransaction check skips VACUUM when the caller is still inside an outer
            // transaction, where SQLite would reject it.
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
        // Tells Room which converter classes HeartBeatDaoImpl needs, keyed by the DAO interface.
        _typeConvertersMap.put(HeartBeatDao.class, HeartBeatDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Nothing is auto-migrated at version 1, so this and getAutoMigrations return empty
        // collections.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public HeartBeatDao getHeartBeatDao() {
        // Unlocked fast path. The repeated check under synchronized ensures that concurrent first
        // callers share a single HeartBeatDaoImpl.
        if (this._heartBeatDao != null) {
            return this._heartBeatDao;
        }
        synchronized (this) {
            if (this._heartBeatDao == null) {
                this._heartBeatDao = new HeartBeatDaoImpl(this);
            }
            return this._heartBeatDao;
        }
    }
}
