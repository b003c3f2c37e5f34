/*
 * Implements the menu cache database declared in MenuBuilderRoomHelper. createOpenHelper builds a
 * RoomOpenHelper delegate at version 2 that creates, drops, opens and validates the
 * menu_builder_cache and menu_builder_cache_version tables. A file still at version 1 goes through
 * menuBuilderMigrations, which creates the version table with the same statement used here, so the
 * migrated file then passes onValidateSchema. The invalidation tracker covers both tables,
 * getMenuBuilderCacheDao lazily builds a single MenuBuilderCacheRoomDao, and clearAllTables
 * empties both tables together.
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

import com.app.tlbx.database.dao.MenuBuilderCacheDao;
import app.database.dao.MenuBuilderCacheRoomDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class MenuBuilderRoomHelper_Impl extends MenuBuilderRoomHelper {
    /**
     * Written at most once, inside the synchronized block of getMenuBuilderCacheDao; volatile so
     * that the unlocked read sees a fully constructed DAO.
     */
    private volatile MenuBuilderCacheDao _menuBuilderCacheDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Delegate(2) must match version = 2 in MenuBuilderRoomHelper. If a version-1 file is
        // opened, RoomOpenHelper runs the 1 to 2 migration and then validates the result. The
        // trailing strings are the hashes accepted from room_master_table, and the first repeats
        // the one written in createAllTables.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // The key is the pair language and group. For example, rows ("en", "home") and
                // ("en", "tools") coexist, while a second ("en", "home") row collides with the
                // first. The name group is backticked because GROUP is an SQL keyword.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_builder_cache` (`language` TEXT NOT NULL, `group` TEXT NOT NULL, `id` INTEGER NOT NULL, `response` TEXT, PRIMARY KEY(`language`, `group`))");
                // Because language is the whole key, each language has at most one version row.
                // This statement is identical to the one in menuBuilderMigrations, so created and
                // migrated files end up with the same table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_builder_cache_version` (`language` TEXT NOT NULL, `version` REAL NOT NULL, PRIMARY KEY(`language`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca3239ba5433c7e50dad9de98af9f555')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Both data tables are removed before listeners hear about the destructive
                // migration, and createAllTables then rebuilds them empty.
                _db.execSQL("DROP TABLE IF EXISTS `menu_builder_cache`");
                _db.execSQL("DROP TABLE IF EXISTS `menu_builder_cache_version`");
                // This list is null when no callbacks were given to the builder.
                List<? extends RoomDatabase.Callback> list = MenuBuilderRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = MenuBuilderRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The database reference and the invalidation tracker are set before the onOpen
                // callbacks, so a callback can query or observe right away.
                MenuBuilderRoomHelper_Impl.this.mDatabase = _db;
                MenuBuilderRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = MenuBuilderRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Neither table is an FTS table, so this only clears FTS sync triggers that might
                // already sit in the file before the 1 to 2 step runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Empty because there are no FTS triggers or views to recreate after migrating.
            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // The composite key is checked by position: language is 1 and group is 2. Swapping
                // those positions, or making response NOT NULL, makes the table shape differ from
                // what TableInfo.read finds.
                HashMap<String, TableInfo.Column> _columnsMenuBuilderCache = new HashMap<>(4);
                _columnsMenuBuilderCache.put("language", new TableInfo.Column("language", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMenuBuilderCache.put("group", new TableInfo.Column("group", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMenuBuilderCache.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMenuBuilderCache.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The empty sets also take part in the comparison, so a file whose table has any
                // foreign key or index is rejected.
                HashSet<TableInfo.ForeignKey> _foreignKeysMenuBuilderCache = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesMenuBuilderCache = new HashSet<>(0);
                TableInfo _infoMenuBuilderCache = new TableInfo("menu_builder_cache", _columnsMenuBuilderCache, _foreignKeysMenuBuilderCache, _indicesMenuBuilderCache);
                TableInfo _existingMenuBuilderCache = TableInfo.read(_db, "menu_builder_cache");
                // On a mismatch, the method returns early with both shapes in the message, so the
                // version table is left unchecked.
                if (!_infoMenuBuilderCache.equals(_existingMenuBuilderCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "menu_builder_cache(com.app.tlbx.database.entity.menucache.MenuBuilderCacheEntity).\n Expected:\n" + _infoMenuBuilderCache + "\n Found:\n" + _existingMenuBuilderCache);
                }
                HashMap<String, TableInfo.Column> _columnsMenuBuilderCacheVersion = new HashMap<>(2);
                _columnsMenuBuilderCacheVersion.put("language", new TableInfo.Column("language", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // version is REAL NOT NULL, so every cached language stores a floating-point
                // version and never a null.
                _columnsMenuBuilderCacheVersion.put("version", new TableInfo.Column("version", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysMenuBuilderCacheVersion = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesMenuBuilderCacheVersion = new HashSet<>(0);
                TableInfo _infoMenuBuilderCacheVersion = new TableInfo("menu_builder_cache_version", _columnsMenuBuilderCacheVersion, _foreignKeysMenuBuilderCacheVersion, _indicesMenuBuilderCacheVersion);
                TableInfo _existingMenuBuilderCacheVersion = TableInfo.read(_db, "menu_builder_cache_version");
                if (!_infoMenuBuilderCacheVersion.equals(_existingMenuBuilderCacheVersion)) {
                    return new RoomOpenHelper.ValidationResult(false, "menu_builder_cache_version(com.app.tlbx.database.entity.menucache.MenuBuilderCacheVersionEntity).\n Expected:\n" + _infoMenuBuilderCacheVersion + "\n Found:\n" + _existingMenuBuilderCacheVersion);
                }
                // Reached only when both tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ca3239ba5433c7e50dad9de98af9f555", "4c8229ecba70cc8fc2f2adddd126e5b8");
        // The SQLite configuration uses the configured context and file name plus the
        // RoomOpenHelper callback above, and the configured factory makes the helper.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // The maps for shadow tables and views are empty. Change tracking works on these two
        // names, which must match createAllTables exactly.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "menu_builder_cache", "menu_builder_cache_version");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls on the main thread, because the work below blocks.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so a failure in either leaves the cache and its
            // versions untouched together.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `menu_builder_cache`");
            _db.execSQL("DELETE FROM `menu_builder_cache_version`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // In finally, so it runs whether or not the deletes succeeded. The WAL is checkpointed
            // into the main file, and VACUUM runs only when no outer transaction is still open,
            // since SQLite will not VACUUM inside one.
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
        // The map is keyed by the DAO interface, with the converters that MenuBuilderCacheRoomDao
        // declares it needs, for Room to check against the builder.
        _typeConvertersMap.put(MenuBuilderCacheDao.class, MenuBuilderCacheRoomDao.getRequiredTypeConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed, because the only schema step comes from the
        // builder's Migration.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Empty, so the 1 to 2 step comes only from the Migration that menuBuilderMigrations
        // returns.
        return new ArrayList<>();
    }

    @Override
    public MenuBuilderCacheDao getMenuBuilderCacheDao() {
        // Lock-free once the DAO exists. The repeated check inside synchronized makes two racing
        // first callers share a single MenuBuilderCacheRoomDao.
        if (this._menuBuilderCacheDao != null) {
            return this._menuBuilderCacheDao;
        }
        synchronized (this) {
            if (this._menuBuilderCacheDao == null) {
                this._menuBuilderCacheDao = new MenuBuilderCacheRoomDao(this);
            }
            return this._menuBuilderCacheDao;
        }
    }
}
