/*
 * Opens, checks and empties the SQLite file holding the offline ad cache, and hands out its DAO. A
 * RoomOpenHelper delegate creates or drops the offline_shortcut_ad_cache table, forwards lifecycle
 * events to the builder's callbacks and compares the live table with the description in
 * onValidateSchema. The identity hash written to room_master_table is the one passed to
 * RoomOpenHelper. onOpen records the connection and starts the invalidation tracker, which
 * clearAllTables and the lazily built OfflineAdsDaoImpl share.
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

import com.app.tlbx.database.dao.OfflineAdsDao;
import app.database.dao.OfflineAdsDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class OfflineAdsRoomHelper_Impl extends OfflineAdsRoomHelper {
    /**
     * Set once under the lock in getOfflineAdsDao; volatile so other threads read a finished DAO.
     */
    private volatile OfflineAdsDao _offlineAdsDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Version 1 must equal the declared database version; RoomOpenHelper also accepts the
        // second hash when it reads room_master_table.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // action is the only nullable column. AUTOINCREMENT means ids freed by deletes are
                // not reused: after ids 1 to 3 are removed, the next ad still gets 4.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_shortcut_ad_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language` TEXT NOT NULL, `ad_type` TEXT NOT NULL, `content` TEXT NOT NULL, `size` TEXT NOT NULL, `action` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Fixed key 42; REPLACE overwrites the row when the table is rebuilt.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83f4fc2b59420d845d357c398624d64d')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Only the cache table is dropped; room_master_table stays for createAllTables to
                // refresh.
                _db.execSQL("DROP TABLE IF EXISTS `offline_shortcut_ad_cache`");
                List<? extends RoomDatabase.Callback> list = OfflineAdsRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                // Runs for a new file after the table exists; mCallbacks may be null.
                List<? extends RoomDatabase.Callback> list = OfflineAdsRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The connection and tracker are ready before any onOpen callback uses the
                // database.
                OfflineAdsRoomHelper_Impl.this.mDatabase = _db;
                OfflineAdsRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = OfflineAdsRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before migrating; this schema declares no FTS
                // table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Six columns with id at primary-key position 1; the null defaults and not-null
                // flags mirror the DDL above, so changing one side alone can fail validation.
                HashMap<String, TableInfo.Column> _columnsOfflineShortcutAdCache = new HashMap<>(6);
                _columnsOfflineShortcutAdCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfflineShortcutAdCache.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfflineShortcutAdCache.put("ad_type", new TableInfo.Column("ad_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfflineShortcutAdCache.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfflineShortcutAdCache.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOfflineShortcutAdCache.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysOfflineShortcutAdCache = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesOfflineShortcutAdCache = new HashSet<>(0);
                TableInfo _infoOfflineShortcutAdCache = new TableInfo("offline_shortcut_ad_cache", _columnsOfflineShortcutAdCache, _foreignKeysOfflineShortcutAdCache, _indicesOfflineShortcutAdCache);
                TableInfo _existingOfflineShortcutAdCache = TableInfo.read(_db, "offline_shortcut_ad_cache");
                // A missing or altered table fails with both descriptions in the message.
                if (!_infoOfflineShortcutAdCache.equals(_existingOfflineShortcutAdCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "offline_shortcut_ad_cache(app.ads.OfflineAdCacheEntity).\n Expected:\n" + _infoOfflineShortcutAdCache + "\n Found:\n" + _existingOfflineShortcutAdCache);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "83f4fc2b59420d845d357c398624d64d", "bacf2ee1a63be756e87bcd3964c4ea39");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        // Builds the helper with the factory and file name the builder supplied.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Writes to offline_shortcut_ad_cache are the only ones observers can be told about.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "offline_shortcut_ad_cache");
    }

    @Override
    public void clearAllTables() {
        // Refuses the main thread unless the builder allowed it.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Leaves sqlite_sequence untouched, so numbering continues after the highest id ever
            // used.
            _db.execSQL("DELETE FROM `offline_shortcut_ad_cache`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete threw; flushes the write-ahead log before compaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped while an outer transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Room checks these converters against the builder's at initialisation.
        _typeConvertersMap.put(OfflineAdsDao.class, OfflineAdsDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Version 1 has no auto-migrations.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public OfflineAdsDao getOfflineAdsDao() {
        // Returns the cached DAO without locking once it exists.
        if (this._offlineAdsDao != null) {
            return this._offlineAdsDao;
        }
        synchronized (this) {
            if (this._offlineAdsDao == null) {
                this._offlineAdsDao = new OfflineAdsDaoImpl(this);
            }
            return this._offlineAdsDao;
        }
    }
}
