/*
 * Implements the news database declared in NewsRoomHelper. createOpenHelper hands RoomOpenHelper a
 * version-1 delegate that creates, drops, opens and validates two tables of identical shape:
 * news_channel_latest_post and news_channel_recent_read_post. Each table is keyed by channel_id,
 * so it holds at most one post per channel. The invalidation tracker watches both tables,
 * getNewsDao lazily builds a single NewsDaoImpl, and clearAllTables empties both tables in one
 * transaction.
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

import app.database.dao.NewsChannelDao;
import app.database.dao.NewsDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class NewsRoomHelper_Impl extends NewsRoomHelper {
    /**
     * Set at most once, under the lock in getNewsDao; volatile so that the unlocked read never
     * sees a half-built DAO.
     */
    private volatile NewsChannelDao _newsChannelDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Delegate(1) must equal the version in NewsRoomHelper, because RoomOpenHelper compares it
        // with the file's version before opening. The trailing strings are the hashes accepted
        // from room_master_table, and the first is the one createAllTables stores.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // channel_id alone is the key. For example, writing channel 7 with post 120 after
                // post 115 leaves a single row for channel 7, not two. All three columns are NOT
                // NULL INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `news_channel_latest_post` (`channel_id` INTEGER NOT NULL, `post_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`channel_id`))");
                // Same columns and key as the latest-post table, but a separate table, so the last
                // read post and the latest post for a channel are stored independently.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `news_channel_recent_read_post` (`channel_id` INTEGER NOT NULL, `post_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`channel_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE overwrites the single hash row at that id instead of inserting
                // another.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ac74bcc0d97e41e8d82e1082e41b0614')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Both tables are dropped before listeners are told of the destructive migration,
                // and createAllTables runs afterwards.
                _db.execSQL("DROP TABLE IF EXISTS `news_channel_latest_post`");
                _db.execSQL("DROP TABLE IF EXISTS `news_channel_recent_read_post`");
                // The list stays null when the builder was given no callbacks.
                List<? extends RoomDatabase.Callback> list = NewsRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = NewsRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The database and the invalidation tracker are ready before any onOpen callback
                // runs, so callbacks can read or observe the news tables.
                NewsRoomHelper_Impl.this.mDatabase = _db;
                NewsRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = NewsRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Neither news table is an FTS table, so this only removes FTS sync triggers that
                // might already be in the file.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing to rebuild after migrating, since no FTS triggers or views are defined.
            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // For each column, the name, INTEGER affinity, NOT NULL flag and key position (1
                // for channel_id, 0 otherwise) must all match TableInfo.read.
                HashMap<String, TableInfo.Column> _columnsNewsChannelLatestPost = new HashMap<>(3);
                _columnsNewsChannelLatestPost.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewsChannelLatestPost.put("post_id", new TableInfo.Column("post_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewsChannelLatestPost.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets are compared too, so a table found with any foreign key or index
                // fails validation.
                HashSet<TableInfo.ForeignKey> _foreignKeysNewsChannelLatestPost = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNewsChannelLatestPost = new HashSet<>(0);
                TableInfo _infoNewsChannelLatestPost = new TableInfo("news_channel_latest_post", _columnsNewsChannelLatestPost, _foreignKeysNewsChannelLatestPost, _indicesNewsChannelLatestPost);
                TableInfo _existingNewsChannelLatestPost = TableInfo.read(_db, "news_channel_latest_post");
                // A mismatch returns immediately with the expected and found shapes, and the
                // second table is not checked.
                if (!_infoNewsChannelLatestPost.equals(_existingNewsChannelLatestPost)) {
                    return new RoomOpenHelper.ValidationResult(false, "news_channel_latest_post(app.news.entity.LatestPost).\n Expected:\n" + _infoNewsChannelLatestPost + "\n Found:\n" + _existingNewsChannelLatestPost);
                }
                // Built exactly like the latest-post check, because the two tables share one
                // shape.
                HashMap<String, TableInfo.Column> _columnsNewsChannelRecentReadPost = new HashMap<>(3);
                _columnsNewsChannelRecentReadPost.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewsChannelRecentReadPost.put("post_id", new TableInfo.Column("post_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewsChannelRecentReadPost.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysNewsChannelRecentReadPost = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNewsChannelRecentReadPost = new HashSet<>(0);
                TableInfo _infoNewsChannelRecentReadPost = new TableInfo("news_channel_recent_read_post", _columnsNewsChannelRecentReadPost, _foreignKeysNewsChannelRecentReadPost, _indicesNewsChannelRecentReadPost);
                TableInfo _existingNewsChannelRecentReadPost = TableInfo.read(_db, "news_channel_recent_read_post");
                if (!_infoNewsChannelRecentReadPost.equals(_existingNewsChannelRecentReadPost)) {
                    return new RoomOpenHelper.ValidationResult(false, "news_channel_recent_read_post(app.news.entity.NewsChannelRecentReadPost).\n Expected:\n" + _infoNewsChannelRecentReadPost + "\n Found:\n" + _existingNewsChannelRecentReadPost);
                }
                // Only reached when both tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ac74bcc0d97e41e8d82e1082e41b0614", "5fed1e47c8a5b38f501c4f23d2753e10");
        // The helper is configured with the context, the database name and the RoomOpenHelper
        // callback, and the configured factory creates it.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // With no shadow tables or views, both maps are empty. Observers are matched by these two
        // names, which must match createAllTables.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "news_channel_latest_post", "news_channel_recent_read_post");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the deletes and VACUUM below block.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // One transaction covers both deletes, so an exception in either keeps every row of
            // both tables.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `news_channel_latest_post`");
            _db.execSQL("DELETE FROM `news_channel_recent_read_post`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally even after a failure. The checkpoint moves the WAL into the main
            // file, and VACUUM is skipped while an enclosing transaction is still open, because
            // SQLite refuses to VACUUM inside a transaction.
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
        // The converter classes reported by NewsDaoImpl, keyed by the DAO interface, which Room
        // matches against the builder's converters.
        _typeConvertersMap.put(NewsChannelDao.class, NewsDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations exist, so changing this version requires a builder Migration or a
        // destructive fallback.
        return new ArrayList<>();
    }

    @Override
    public NewsChannelDao getNewsDao() {
        // No lock is taken once the DAO exists. The null check repeated under synchronized keeps
        // two threads that both saw null from building two NewsDaoImpl instances.
        if (this._newsChannelDao != null) {
            return this._newsChannelDao;
        }
        synchronized (this) {
            if (this._newsChannelDao == null) {
                this._newsChannelDao = new NewsDaoImpl(this);
            }
            return this._newsChannelDao;
        }
    }
}
