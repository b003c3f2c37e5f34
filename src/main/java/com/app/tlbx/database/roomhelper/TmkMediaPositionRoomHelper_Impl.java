/*
 * Opens the tmk_media SQLite database through Room and hands out its single DAO. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops and validates the one table and stamps the
 * identity hash; the configured factory then wraps that callback. When a file is opened, the
 * delegate's hooks run in a set order: create or migrate, then validate, then open. onOpen stores
 * the live handle and starts change tracking on tmk_media. clearAllTables and the lazily built DAO
 * both work against that handle.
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

import app.database.dao.TmkMediaDao;
import app.database.dao.TmkMediaDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class TmkMediaPositionRoomHelper_Impl extends TmkMediaPositionRoomHelper {
    /**
     * Volatile so a DAO published inside the lock is fully visible to threads that read it on the
     * unlocked fast path of the getter below.
     */
    private volatile TmkMediaDao _tmkMediaDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The 1 is the schema version and matches version = 1 on @Database; RoomOpenHelper
        // compares it with the version stored in the file to choose between create, migrate or
        // nothing.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Column types and NOT NULL flags here must stay identical to the expectations in
                // onValidateSchema, or the next open fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tmk_media` (`id` INTEGER NOT NULL, `image` TEXT, `title` TEXT, `url` TEXT, `position` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `type` TEXT, `syncDate` INTEGER, `sb` TEXT, `sbe` TEXT, `needSb` INTEGER, `baseUrl` TEXT, `interval` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps one row at that id, so recreating the tables overwrites
                // the stored hash rather than adding a row; it must equal the first hash passed to
                // RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '775e27cf31973c9f592d8c3a2d1fb835')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Reached on a destructive migration, so every stored position and duration is
                // lost before the table is recreated.
                _db.execSQL("DROP TABLE IF EXISTS `tmk_media`");
                // mCallbacks is null when the builder registered no callbacks, hence the null
                // check here and in onCreate and onOpen.
                List<? extends RoomDatabase.Callback> list = TmkMediaPositionRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = TmkMediaPositionRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The handle is stored before the tracker and callbacks run, so they work on the
                // file just opened.
                TmkMediaPositionRoomHelper_Impl.this.mDatabase = _db;
                TmkMediaPositionRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = TmkMediaPositionRoomHelper_Impl.this.mCallbacks;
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
                // The capacity 13 matches the 13 columns. Each Column lists name, affinity, NOT
                // NULL flag, primary key position (1 for id, 0 for the rest) and default (none
                // here).
                HashMap<String, TableInfo.Column> _columnsTmkMedia = new HashMap<>(13);
                _columnsTmkMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTmkMedia.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTmkMedia.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTmkMedia.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTmkMedia.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTmkMedia.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTmkMedia.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTmkMedia.put("syncDate", new TableInfo.Column("syncDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTmkMedia.put("sb", new TableInfo.Column("sb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTmkMedia.put("sbe", new TableInfo.Column("sbe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTmkMedia.put("needSb", new TableInfo.Column("needSb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTmkMedia.put("baseUrl", new TableInfo.Column("baseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTmkMedia.put("interval", new TableInfo.Column("interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysTmkMedia = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTmkMedia = new HashSet<>(0);
                TableInfo _infoTmkMedia = new TableInfo("tmk_media", _columnsTmkMedia, _foreignKeysTmkMedia, _indicesTmkMedia);
                // TableInfo.read inspects the table on disk. equals compares columns, foreign keys
                // and indices, so if position allowed NULL on disk, validation fails.
                TableInfo _existingTmkMedia = TableInfo.read(_db, "tmk_media");
                if (!_infoTmkMedia.equals(_existingTmkMedia)) {
                    return new RoomOpenHelper.ValidationResult(false, "tmk_media(app.tmk.entity.TmkMedia).\n Expected:\n" + _infoTmkMedia + "\n Found:\n" + _existingTmkMedia);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "775e27cf31973c9f592d8c3a2d1fb835", "4b170cb9777419fb85ebfe1827397aa9");
        // RoomOpenHelper compares the two strings above with the hash stored in room_master_table,
        // and a match with neither stops the open.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Empty maps mean no shadow tables and no views, so only tmk_media is observed.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "tmk_media");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tmk_media`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends; the cursor is closed at once because only the
            // checkpoint's effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open; otherwise it shrinks the file after the delete.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Keyed by the DAO interface, so Room can check that each converter this DAO needs was
        // given to the builder.
        _typeConvertersMap.put(TmkMediaDao.class, TmkMediaDaoImpl.getRequiredConverters());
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
    public TmkMediaDao getTmkMediaPositionCacheDao() {
        if (this._tmkMediaDao != null) {
            return this._tmkMediaDao;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have created the DAO after
            // the first check, which keeps one instance per database object.
            if (this._tmkMediaDao == null) {
                this._tmkMediaDao = new TmkMediaDaoImpl(this);
            }
            return this._tmkMediaDao;
        }
    }
}
