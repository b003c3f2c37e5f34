/*
 * Opens, checks and empties the SQLite file holding the search_history table, and hands out its
 * DAO. The RoomOpenHelper delegate creates or drops that table, relays lifecycle events to the
 * builder's callbacks and checks the live table against its description. The identity hash it
 * writes to room_master_table must match the first hash passed to RoomOpenHelper. onOpen records
 * the connection and starts the invalidation tracker, shared by clearAllTables and the lazily
 * built SearchHistoryDaoImpl.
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

import com.app.tlbx.database.dao.SearchHistoryDao;
import app.database.dao.SearchHistoryDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class SearchHistoryRoomHelper_Impl extends SearchHistoryRoomHelper {
    /**
     * Created once under the lock in getSearchHistoryDao; volatile for the unlocked read there.
     */
    private volatile SearchHistoryDao _searchHistoryDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // RoomOpenHelper checks the file against version 1 and against either of the two hashes
        // that follow the delegate.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // shortcut_id alone is the primary key, without AUTOINCREMENT, so a shortcut has
                // at most one row: inserting shortcut 7 twice conflicts unless the DAO's insert
                // replaces or ignores.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`shortcut_id` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, PRIMARY KEY(`shortcut_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Key 42 holds the single hash row; REPLACE lets a rebuild overwrite it.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c4d0a492c197b70c895c077b313b02a8')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // room_master_table survives the drop; createAllTables refreshes it afterwards.
                _db.execSQL("DROP TABLE IF EXISTS `search_history`");
                List<? extends RoomDatabase.Callback> list = SearchHistoryRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                // Only forwards to the builder's callbacks; mCallbacks may be null.
                List<? extends RoomDatabase.Callback> list = SearchHistoryRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // Connection and tracker are set before user callbacks touch the database.
                SearchHistoryRoomHelper_Impl.this.mDatabase = _db;
                SearchHistoryRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = SearchHistoryRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Drops FTS sync triggers before a migration; search_history is not an FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Both columns are not null, and shortcut_id sits at primary-key position 1; this
                // must keep matching the DDL.
                HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<>(2);
                _columnsSearchHistory.put("shortcut_id", new TableInfo.Column("shortcut_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchHistory.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<>(0);
                TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
                TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
                // On mismatch the open fails with the expected and found descriptions.
                if (!_infoSearchHistory.equals(_existingSearchHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_history(app.search.history.SearchHistoryEntry).\n Expected:\n" + _infoSearchHistory + "\n Found:\n" + _existingSearchHistory);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c4d0a492c197b70c895c077b313b02a8", "a1f50ff6d13080e580969bc4159f9ad1");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Observers hear only of writes to search_history.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "search_history");
    }

    @Override
    public void clearAllTables() {
        // Not allowed on the main thread unless the builder permits it.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // There is no AUTOINCREMENT counter here, so later ids are whatever the inserted
            // shortcut_id values are.
            _db.execSQL("DELETE FROM `search_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even when the delete failed; moves the write-ahead log into the main file
            // first.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is refused inside a transaction, so it runs only when no outer transaction
            // remains.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Room compares these converters with the builder's when it initialises the database.
        _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Version 1 needs no auto-migration specs.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public SearchHistoryDao getSearchHistoryDao() {
        // No lock once the DAO exists; the locked second check stops a double build.
        if (this._searchHistoryDao != null) {
            return this._searchHistoryDao;
        }
        synchronized (this) {
            if (this._searchHistoryDao == null) {
                this._searchHistoryDao = new SearchHistoryDaoImpl(this);
            }
            return this._searchHistoryDao;
        }
    }
}
