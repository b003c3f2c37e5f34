/*
 * Implements the Room database for favorite tools: it creates the favorite_tool table, validates
 * existing files against it, and serves one cached DAO. RoomOpenHelper sends the file's create,
 * open, migrate and validate events to the anonymous delegate. That delegate shares the instance's
 * mCallbacks and mDatabase fields. The open helper built in createOpenHelper must exist before
 * clearAllTables or the DAO getter can reach the data.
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

import app.database.dao.FavoriteToolDao;
import app.database.dao.FavoriteToolsDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class FavoriteToolsRoomHelper_Impl extends FavoriteToolsRoomHelper {
    /**
     * Holds the cached DAO. volatile makes the unlocked null check in getFavoriteToolsDao see a
     * fully built object.
     */
    private volatile FavoriteToolDao _favoriteToolDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Version 1 must match the file. With no auto migrations, a file of any other version
        // needs a builder migration or destructive fallback before it can open.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // shortcut_id is the whole primary key, so each shortcut has at most one row. The
                // deletion flag and the modification time are both plain NOT NULL integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_tool` (`shortcut_id` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`shortcut_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema hash as the lone row with id 42. It must equal the first hash
                // handed to RoomOpenHelper below, or the identity check fails.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cac37e83573def4197ac6451894bd460')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Drops the table and informs the callbacks. The master table is rewritten when
                // createAllTables runs afterwards.
                _db.execSQL("DROP TABLE IF EXISTS `favorite_tool`");
                List<? extends RoomDatabase.Callback> list = FavoriteToolsRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                // Runs after the table is created on a new file, so callbacks see the full schema.
                List<? extends RoomDatabase.Callback> list = FavoriteToolsRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // Keeps the connection and starts change tracking ahead of the callbacks' onOpen.
                FavoriteToolsRoomHelper_Impl.this.mDatabase = _db;
                FavoriteToolsRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = FavoriteToolsRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Drops Room's FTS sync triggers before a migration. This schema has no FTS table,
                // so the empty onPostMigrate has nothing to rebuild.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Three columns, all NOT NULL. shortcut_id is primary-key position 1, and the
                // other two columns are 0.
                HashMap<String, TableInfo.Column> _columnsFavoriteTool = new HashMap<>(3);
                _columnsFavoriteTool.put("shortcut_id", new TableInfo.Column("shortcut_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoriteTool.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoriteTool.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteTool = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesFavoriteTool = new HashSet<>(0);
                TableInfo _infoFavoriteTool = new TableInfo("favorite_tool", _columnsFavoriteTool, _foreignKeysFavoriteTool, _indicesFavoriteTool);
                // A file without the table reads back with zero columns and so fails the
                // comparison below.
                TableInfo _existingFavoriteTool = TableInfo.read(_db, "favorite_tool");
                if (!_infoFavoriteTool.equals(_existingFavoriteTool)) {
                    // Returning false makes the open fail with both shapes and the entity class in
                    // the message.
                    return new RoomOpenHelper.ValidationResult(false, "favorite_tool(app.favorite.entity.FavoriteToolEntity).\n Expected:\n" + _infoFavoriteTool + "\n Found:\n" + _existingFavoriteTool);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "cac37e83573def4197ac6451894bd460", "f9eda3fecf78221f550a793d5a01cefd");
        // Passes the builder's name and factory through, so in-memory builds and wrapping
        // factories take effect here.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Observes only favorite_tool and maps no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "favorite_tool");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls on the main thread unless the builder permits main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Uses RoomDatabase's transaction so that invalidation triggers are synced before the
            // DELETE.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `favorite_tool`");
            super.setTransactionSuccessful();
        } finally {
            // The DELETE commits only if setTransactionSuccessful was reached, and is otherwise
            // rolled back. After the checkpoint, VACUUM runs only outside a transaction, which
            // SQLite requires.
            super.endTransaction();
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
        // The DAO interface is the key, and the value is the converter list reported by its
        // implementation class; Room checks that list against the builder.
        _typeConvertersMap.put(FavoriteToolDao.class, FavoriteToolsDaoImpl.getRequiredConverters());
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
        // Returns no auto migrations, so a schema change has to be handled through the builder.
        return new ArrayList<>();
    }

    @Override
    public FavoriteToolDao getFavoriteToolsDao() {
        // The first check avoids locking once the DAO exists. The second check, under the lock,
        // builds it only once even if threads race.
        if (this._favoriteToolDao != null) {
            return this._favoriteToolDao;
        }
        synchronized (this) {
            if (this._favoriteToolDao == null) {
                this._favoriteToolDao = new FavoriteToolsDaoImpl(this);
            }
            return this._favoriteToolDao;
        }
    }
}
