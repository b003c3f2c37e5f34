/*
 * Implements the Room database for Leitner cards. It creates the five_o_four_leitner table,
 * validates existing files column by column, and keeps a single DAO. RoomOpenHelper routes the
 * file's lifecycle through the anonymous delegate, which shares mCallbacks and mDatabase with the
 * instance. Most columns are nullable, so the NOT NULL flags in the CREATE statement and in the
 * validation map must stay in step. clearAllTables and getFiveOFourLeitnerDao work only after
 * createOpenHelper has built the helper.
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

import app.database.dao.LeitnerWordDao;
import app.database.dao.FiveOFourLeitnerDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class FiveOFourLeitnerRoomHelper_Impl extends FiveOFourLeitnerRoomHelper {
    /**
     * Holds the cached DAO. volatile guarantees that the unlocked read in the getter sees a fully
     * built object.
     */
    private volatile LeitnerWordDao _leitnerWordDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The file must be at version 1. No auto migrations exist, so another version opens only
        // through a builder migration or destructive fallback, which drops and then recreates the
        // table.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // id is the primary key and has no AUTOINCREMENT. Only id,
                // word_modelcurrentLeitnerBox and word_modelisPassed are NOT NULL; the other ten
                // columns accept NULL. The two dates are TEXT, so comparing them in SQL compares
                // strings rather than dates.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `five_o_four_leitner` (`id` INTEGER NOT NULL, `start_date` TEXT, `review_date` TEXT, `word_modelid` INTEGER, `word_modellesson` INTEGER, `word_modelword` TEXT, `word_modelcode` TEXT, `word_modelpronunciation` TEXT, `word_modelexample` TEXT, `word_modelenglishSynonyms` TEXT, `word_modelpersianSynonyms` TEXT, `word_modelcurrentLeitnerBox` INTEGER NOT NULL, `word_modelisPassed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the schema hash as the single row with id 42. It must equal the first
                // hash passed to RoomOpenHelper below, or Room rejects the file on its identity
                // check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e9bead027c7f35ce87f74c2802d9ccd4')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Drops only the card table and then notifies each callback of the destructive
                // migration. room_master_table is written again by the createAllTables that
                // follows.
                _db.execSQL("DROP TABLE IF EXISTS `five_o_four_leitner`");
                List<? extends RoomDatabase.Callback> list = FiveOFourLeitnerRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                // Called once the table exists on a new file, so every callback sees the complete
                // schema.
                List<? extends RoomDatabase.Callback> list = FiveOFourLeitnerRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // Stores the connection and initialises change tracking before any registered
                // callback runs its onOpen.
                FiveOFourLeitnerRoomHelper_Impl.this.mDatabase = _db;
                FiveOFourLeitnerRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = FiveOFourLeitnerRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Drops Room's FTS sync triggers before migrating. With no FTS table in this
                // schema, onPostMigrate has nothing to recreate.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Expects 13 columns. id alone has primary-key position 1, and every other column
                // has 0.
                HashMap<String, TableInfo.Column> _columnsFiveOFourLeitner = new HashMap<>(13);
                _columnsFiveOFourLeitner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // false marks a nullable column. Each flag must match the NOT NULL choice in the
                // CREATE statement, or a file created by that statement fails this check whenever
                // Room validates it.
                _columnsFiveOFourLeitner.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFourLeitner.put("review_date", new TableInfo.Column("review_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFourLeitner.put("word_modelid", new TableInfo.Column("word_modelid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFourLeitner.put("word_modellesson", new TableInfo.Column("word_modellesson", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFourLeitner.put("word_modelword", new TableInfo.Column("word_modelword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFourLeitner.put("word_modelcode", new TableInfo.Column("word_modelcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFourLeitner.put("word_modelpronunciation", new TableInfo.Column("word_modelpronunciation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFourLeitner.put("word_modelexample", new TableInfo.Column("word_modelexample", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFourLeitner.put("word_modelenglishSynonyms", new TableInfo.Column("word_modelenglishSynonyms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFourLeitner.put("word_modelpersianSynonyms", new TableInfo.Column("word_modelpersianSynonyms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // These two are the only non-key columns declared NOT NULL, matching their NOT
                // NULL in the CREATE statement.
                _columnsFiveOFourLeitner.put("word_modelcurrentLeitnerBox", new TableInfo.Column("word_modelcurrentLeitnerBox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFourLeitner.put("word_modelisPassed", new TableInfo.Column("word_modelisPassed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysFiveOFourLeitner = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesFiveOFourLeitner = new HashSet<>(0);
                TableInfo _infoFiveOFourLeitner = new TableInfo("five_o_four_leitner", _columnsFiveOFourLeitner, _foreignKeysFiveOFourLeitner, _indicesFiveOFourLeitner);
                // Reads the table as it is in the file. When the table is absent, no columns come
                // back and validation returns false.
                TableInfo _existingFiveOFourLeitner = TableInfo.read(_db, "five_o_four_leitner");
                if (!_infoFiveOFourLeitner.equals(_existingFiveOFourLeitner)) {
                    // A false result aborts the open, and the message names the entity class and
                    // prints the expected and the found shape.
                    return new RoomOpenHelper.ValidationResult(false, "five_o_four_leitner(app.fiveofour.entity.LeitnerCard).\n Expected:\n" + _infoFiveOFourLeitner + "\n Found:\n" + _existingFiveOFourLeitner);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e9bead027c7f35ce87f74c2802d9ccd4", "b5d84d85acaf262f005ef51cdc5f1e09");
        // Uses the builder's file name and helper factory, so a null name opens in memory and any
        // wrapping factory applies.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks changes on five_o_four_leitner only, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "five_o_four_leitner");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `five_o_four_leitner`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction, which commits the DELETE only if setTransactionSuccessful
            // ran. The checkpoint copies WAL pages into the main file. VACUUM follows only when no
            // outer transaction is open, because SQLite refuses VACUUM inside one.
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
        // Maps the DAO interface to its implementation's required converters, which Room checks
        // against those registered on the builder.
        _typeConvertersMap.put(LeitnerWordDao.class, FiveOFourLeitnerDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns a new empty set each call, since no auto-migration spec is needed.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public LeitnerWordDao getFiveOFourLeitnerDao() {
        // The unlocked check returns the cached DAO quickly. The synchronized block with a second
        // check makes sure only one instance is ever built, even if several threads call at once
        // on first use.
        if (this._leitnerWordDao != null) {
            return this._leitnerWordDao;
        }
        synchronized (this) {
            if (this._leitnerWordDao == null) {
                this._leitnerWordDao = new FiveOFourLeitnerDaoImpl(this);
            }
            return this._leitnerWordDao;
        }
    }
}
