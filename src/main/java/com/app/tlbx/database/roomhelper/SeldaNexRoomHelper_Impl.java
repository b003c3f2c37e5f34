/*
 * Opens, checks and empties the SQLite file caching urban transport data, and hands out its DAO.
 * The RoomOpenHelper delegate creates or drops urban_transport_cache and
 * urban_transport_cache_version, relays lifecycle events to the builder's callbacks and validates
 * both tables in that order. The hash written to room_master_table must equal the first hash given
 * to RoomOpenHelper, and the DDL must match the descriptions in onValidateSchema. onOpen records
 * the connection and starts the invalidation tracker covering both tables, which clearAllTables
 * and the lazily built SeldaNexCacheDaoImpl share.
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

import app.database.dao.SeldaNexCacheDao;
import app.database.dao.SeldaNexCacheDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class SeldaNexRoomHelper_Impl extends SeldaNexRoomHelper {
    /**
     * Built once under the lock in getSeldaNexDao; volatile so the unlocked read sees a complete
     * object.
     */
    private volatile SeldaNexCacheDao _seldaNexCacheDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Version 1 and the two trailing hashes are what RoomOpenHelper checks an existing file
        // against.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // type is the TEXT primary key, so each type holds one cached response; a second
                // insert for the same type conflicts unless the DAO's insert replaces.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `urban_transport_cache` (`type` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`type`))");
                // Same key as the cache table but no foreign key, so a version row can exist
                // without a response row and the other way round.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `urban_transport_cache_version` (`type` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`type`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Single hash row under key 42; REPLACE lets a rebuild overwrite it.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ac762d1fde9069d593a089bd10fb915e')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Both data tables go; room_master_table stays and createAllTables rewrites its
                // row.
                _db.execSQL("DROP TABLE IF EXISTS `urban_transport_cache`");
                _db.execSQL("DROP TABLE IF EXISTS `urban_transport_cache_version`");
                List<? extends RoomDatabase.Callback> list = SeldaNexRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                // Runs for a new file after the tables exist; mCallbacks may be null.
                List<? extends RoomDatabase.Callback> list = SeldaNexRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The connection and tracker are in place before onOpen callbacks run.
                SeldaNexRoomHelper_Impl.this.mDatabase = _db;
                SeldaNexRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = SeldaNexRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Clears Room's FTS sync triggers before migrating; neither table here is FTS.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Two columns, with type at primary-key position 1; must stay in step with the
                // cache DDL.
                HashMap<String, TableInfo.Column> _columnsUrbanTransportCache = new HashMap<>(2);
                _columnsUrbanTransportCache.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUrbanTransportCache.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysUrbanTransportCache = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUrbanTransportCache = new HashSet<>(0);
                TableInfo _infoUrbanTransportCache = new TableInfo("urban_transport_cache", _columnsUrbanTransportCache, _foreignKeysUrbanTransportCache, _indicesUrbanTransportCache);
                TableInfo _existingUrbanTransportCache = TableInfo.read(_db, "urban_transport_cache");
                // The first table that differs ends validation, so a bad cache table hides any
                // problem in the version table.
                if (!_infoUrbanTransportCache.equals(_existingUrbanTransportCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "urban_transport_cache(app.data.seldanex.SeldaNexCacheEntity).\n Expected:\n" + _infoUrbanTransportCache + "\n Found:\n" + _existingUrbanTransportCache);
                }
                // Same shape as the cache table but with an INTEGER version instead of the TEXT
                // response.
                HashMap<String, TableInfo.Column> _columnsUrbanTransportCacheVersion = new HashMap<>(2);
                _columnsUrbanTransportCacheVersion.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUrbanTransportCacheVersion.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysUrbanTransportCacheVersion = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUrbanTransportCacheVersion = new HashSet<>(0);
                TableInfo _infoUrbanTransportCacheVersion = new TableInfo("urban_transport_cache_version", _columnsUrbanTransportCacheVersion, _foreignKeysUrbanTransportCacheVersion, _indicesUrbanTransportCacheVersion);
                TableInfo _existingUrbanTransportCacheVersion = TableInfo.read(_db, "urban_transport_cache_version");
                if (!_infoUrbanTransportCacheVersion.equals(_existingUrbanTransportCacheVersion)) {
                    // Both descriptions go into the message for comparison.
                    return new RoomOpenHelper.ValidationResult(false, "urban_transport_cache_version(app.data.seldanex.SeldaNexCacheVersionEntity).\n Expected:\n" + _infoUrbanTransportCacheVersion + "\n Found:\n" + _existingUrbanTransportCacheVersion);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ac762d1fde9069d593a089bd10fb915e", "4bf937c13ae27c7ed1a51467896b3b28");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        // Helper built with the builder's factory, context and file name.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Writes to either table can reach observers; the empty maps mean no FTS shadow tables and
        // no views.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "urban_transport_cache", "urban_transport_cache_version");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction: if the second throws, the first is rolled back
            // and both tables keep their rows.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `urban_transport_cache`");
            _db.execSQL("DELETE FROM `urban_transport_cache_version`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failure; the full checkpoint empties the write-ahead log into the
            // main file before compaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run in a transaction, so it is skipped while a caller's outer
            // transaction is open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Room checks this converter list against the builder's when it initialises the database.
        _typeConvertersMap.put(SeldaNexCacheDao.class, SeldaNexCacheDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Version 1 has no auto-migration specs.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations for a single-version schema.
        return new ArrayList<>();
    }

    @Override
    public SeldaNexCacheDao getSeldaNexDao() {
        // Returns the existing DAO without locking; the locked re-check below keeps two threads
        // from each creating one.
        if (this._seldaNexCacheDao != null) {
            return this._seldaNexCacheDao;
        }
        synchronized (this) {
            if (this._seldaNexCacheDao == null) {
                this._seldaNexCacheDao = new SeldaNexCacheDaoImpl(this);
            }
            return this._seldaNexCacheDao;
        }
    }
}
