/*
 * Builds the Room database behind the app-update cache: one app_update_cache table keyed by
 * package name, at version 1. The RoomOpenHelper delegate in createOpenHelper creates, drops,
 * opens and validates that table. The invalidation tracker reports writes to it, and
 * getAppUpdateStatusCacheDao builds an AppUpdateStatusRoomDao once and reuses it.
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

import app.database.dao.AppUpdateCacheDao;
import app.database.dao.AppUpdateStatusRoomDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class AppUpdateStatusRoomHelper_Impl extends AppUpdateStatusRoomHelper {
    /**
     * Written only inside getAppUpdateStatusCacheDao. volatile makes a DAO set by one thread
     * visible to readers that skip the lock.
     */
    private volatile AppUpdateCacheDao _appUpdateCacheDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Delegate version 1 must equal the @Database version, because RoomOpenHelper compares it
        // with the file's version to decide between onCreate and migration.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // package_name is the primary key, so the table holds at most one row per package.
                // app_update_status_data may be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `app_update_cache` (`package_name` TEXT NOT NULL, `app_update_status_data` TEXT, PRIMARY KEY(`package_name`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash, which must match the first hash passed to
                // RoomOpenHelper below. On open, RoomOpenHelper reads this row and rejects a file
                // whose hash matches neither string given there.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5408d888a84de0e2582076483d97d98c')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Used on a destructive fallback. The table goes first, then each registered
                // callback is told through onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `app_update_cache`");
                List<? extends RoomDatabase.Callback> list = AppUpdateStatusRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = AppUpdateStatusRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The database reference and the invalidation tracker are ready before any onOpen
                // callback runs, so a callback may query or observe at once.
                AppUpdateStatusRoomHelper_Impl.this.mDatabase = _db;
                AppUpdateStatusRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = AppUpdateStatusRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Clears the sync triggers Room keeps for FTS tables before a migration; no FTS
                // table is declared here.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Column arguments are name, SQL type, not-null, primary-key position and default.
                // package_name gets true and 1, and app_update_status_data gets false and 0
                // because it is nullable and not in the key.
                HashMap<String, TableInfo.Column> _columnsAppUpdateCache = new HashMap<>(2);
                _columnsAppUpdateCache.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppUpdateCache.put("app_update_status_data", new TableInfo.Column("app_update_status_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysAppUpdateCache = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesAppUpdateCache = new HashSet<>(0);
                TableInfo _infoAppUpdateCache = new TableInfo("app_update_cache", _columnsAppUpdateCache, _foreignKeysAppUpdateCache, _indicesAppUpdateCache);
                // Reads the table's real shape from the file. If it differs from the expected
                // description, the result is false, with both descriptions in its message.
                TableInfo _existingAppUpdateCache = TableInfo.read(_db, "app_update_cache");
                if (!_infoAppUpdateCache.equals(_existingAppUpdateCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "app_update_cache(app.update.entity.AppUpdateStatus).\n Expected:\n" + _infoAppUpdateCache + "\n Found:\n" + _existingAppUpdateCache);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5408d888a84de0e2582076483d97d98c", "b15c63ba55a1fd6b1a619b5fdfd7d8dd");
        // The helper opens the file named in Room's configuration and routes create, upgrade and
        // open events to the RoomOpenHelper built above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, and app_update_cache is the only table watched for
        // changes.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "app_update_cache");
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread unless main-thread queries were allowed.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `app_update_cache`");
            super.setTransactionSuccessful();
        } finally {
            // If the delete failed before setTransactionSuccessful, endTransaction rolls it back.
            // Either way the WAL is then checkpointed into the main file, and the cursor is closed
            // at once.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so the file is compacted only when no
            // outer transaction is open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Keyed by the DAO interface; the converter list comes from AppUpdateStatusRoomDao, the
        // class built below.
        _typeConvertersMap.put(AppUpdateCacheDao.class, AppUpdateStatusRoomDao.getRequiredTypeConverters());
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
    public AppUpdateCacheDao getAppUpdateStatusCacheDao() {
        // Once the DAO is set, callers skip the lock.
        if (this._appUpdateCacheDao != null) {
            return this._appUpdateCacheDao;
        }
        synchronized (this) {
            // The second null check under the lock makes threads that raced past the first check
            // get the same instance.
            if (this._appUpdateCacheDao == null) {
                this._appUpdateCacheDao = new AppUpdateStatusRoomDao(this);
            }
            return this._appUpdateCacheDao;
        }
    }
}
