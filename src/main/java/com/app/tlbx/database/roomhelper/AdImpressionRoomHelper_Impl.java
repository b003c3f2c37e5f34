/*
 * Builds the Room database for ad impressions, with one ad_impression table at schema version 1.
 * createOpenHelper gives Room a RoomOpenHelper whose delegate creates, drops, opens and checks
 * that table. createInvalidationTracker lets observers of ad_impression hear of writes to it.
 * getAdImpressionDao builds the DAO from this database once and then reuses it.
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

import app.database.dao.AdImpressionDao;
import app.database.dao.AdImpressionDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class AdImpressionRoomHelper_Impl extends AdImpressionRoomHelper {
    /**
     * Set at most once, by getAdImpressionDao. It is volatile so that a thread reading it outside
     * the lock sees a fully built DAO.
     */
    private volatile AdImpressionDao _adImpressionDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The 1 given to the delegate must match the @Database version. RoomOpenHelper compares it
        // with the file's version to choose between creation and migration.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // uid is AUTOINCREMENT, so SQLite never hands out a used uid again, even after its
                // row is deleted. shortcut_id is the only column that may hold NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ad_impression` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ad_id` INTEGER NOT NULL, `page_id` INTEGER NOT NULL, `widget_id` INTEGER NOT NULL, `campaign_id` INTEGER NOT NULL, `shortcut_id` INTEGER, `action_time` INTEGER NOT NULL, `mode` TEXT NOT NULL, `daily_view` INTEGER NOT NULL, `daily_click` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash, which RoomOpenHelper compares on every open
                // with the first hash passed below. The two strings must stay equal.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3c1f0e2d4b5a6978877665544332211')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Room calls this on a destructive fallback. The table is dropped first, and then
                // each registered callback gets onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `ad_impression`");
                List<? extends RoomDatabase.Callback> list = AdImpressionRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = AdImpressionRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set before the callbacks run, so a
                // callback that queries or observes the database finds both ready.
                AdImpressionRoomHelper_Impl.this.mDatabase = _db;
                AdImpressionRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = AdImpressionRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Removes the sync triggers Room keeps for FTS tables before a migration runs;
                // this database declares no FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Each Column takes the name, SQL type, not-null flag, primary-key position (0
                // when outside the key) and default value. uid, for example, is not-null with
                // position 1, and shortcut_id has false because it is nullable.
                HashMap<String, TableInfo.Column> _columnsAdImpression = new HashMap<>(10);
                _columnsAdImpression.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdImpression.put("ad_id", new TableInfo.Column("ad_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdImpression.put("page_id", new TableInfo.Column("page_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdImpression.put("widget_id", new TableInfo.Column("widget_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdImpression.put("campaign_id", new TableInfo.Column("campaign_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdImpression.put("shortcut_id", new TableInfo.Column("shortcut_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdImpression.put("action_time", new TableInfo.Column("action_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdImpression.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdImpression.put("daily_view", new TableInfo.Column("daily_view", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdImpression.put("daily_click", new TableInfo.Column("daily_click", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysAdImpression = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesAdImpression = new HashSet<>(0);
                TableInfo _infoAdImpression = new TableInfo("ad_impression", _columnsAdImpression, _foreignKeysAdImpression, _indicesAdImpression);
                // TableInfo.read describes the table as it is in the file. Any difference in
                // columns, foreign keys or indices fails validation, and the message holds both
                // descriptions.
                TableInfo _existingAdImpression = TableInfo.read(_db, "ad_impression");
                if (!_infoAdImpression.equals(_existingAdImpression)) {
                    return new RoomOpenHelper.ValidationResult(false, "ad_impression(app.ads.impression.AdImpressionEntity).\n Expected:\n" + _infoAdImpression + "\n Found:\n" + _existingAdImpression);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a3c1f0e2d4b5a6978877665544332211", "1f2e3d4c5b6a79881726354453627180");
        // The SQLite helper gets the context, the file name from Room's configuration and the
        // RoomOpenHelper as its callback, so opening the file runs the delegate above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, and only ad_impression is watched.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "ad_impression");
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed, since the
        // delete and VACUUM below block.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ad_impression`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction rolls the delete back if setTransactionSuccessful was not reached.
            // The checkpoint that follows copies the WAL into the main file.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Maps the DAO to the converter classes its implementation reports.
        _typeConvertersMap.put(AdImpressionDao.class, AdImpressionDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // At version 1 there are no auto-migration specs and no auto-migrations.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public AdImpressionDao getAdImpressionDao() {
        // Once the DAO exists, callers return here without taking the lock.
        if (this._adImpressionDao != null) {
            return this._adImpressionDao;
        }
        synchronized (this) {
            // The field is checked again under the lock, so two threads racing the first call
            // still share one DAO.
            if (this._adImpressionDao == null) {
                this._adImpressionDao = new AdImpressionDaoImpl(this);
            }
            return this._adImpressionDao;
        }
    }
}
