/*
 * Gives Room everything it needs to run the `five_o_four` table: the open helper, the invalidation
 * tracker, table clearing and DAO access. createOpenHelper wraps an anonymous
 * RoomOpenHelper.Delegate in a RoomOpenHelper callback, and the configured factory builds the
 * SQLite helper around it. On first open the delegate creates the table, and on each open Room
 * validates the stored schema and then calls onOpen. onOpen publishes the database and starts
 * invalidation tracking, and after that getFiveOFourDao lazily builds one DAO bound to this
 * instance.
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

import app.database.dao.FiveOFourDao;
import app.database.dao.FiveOFourDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class FiveOFourRoomHelper_Impl extends FiveOFourRoomHelper {
    /**
     * Volatile so that the double-checked lazy creation in getFiveOFourDao hands other threads a
     * fully constructed DAO without taking the lock on every read.
     */
    private volatile FiveOFourDao _fiveOFourDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The 1 given to Delegate is the schema version that RoomOpenHelper compares with the
        // version stored in the file. It must stay equal to version = 1 on FiveOFourRoomHelper.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Every column is nullable, including the INTEGER primary key id. onValidateSchema
                // lists the same ten columns with notNull false, so a column added or changed here
                // must change there too or the next open fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `five_o_four` (`id` INTEGER, `lesson` INTEGER, `word` TEXT, `code` TEXT, `pronunciation` TEXT, `example` TEXT, `english_synonyms` TEXT, `persian_synonyms` TEXT, `is_favorite` INTEGER, `is_passed` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id makes INSERT OR REPLACE keep a single row. The hash written
                // here must equal the first hash passed to RoomOpenHelper below, because Room
                // compares the two to decide whether the file holds this schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b02f07784b3399b5346a3705581b575')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `five_o_four`");
                List<? extends RoomDatabase.Callback> list = FiveOFourRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = FiveOFourRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker is initialised and before user
                // onOpen callbacks run, so both already see the open database through this
                // instance.
                FiveOFourRoomHelper_Impl.this.mDatabase = _db;
                FiveOFourRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = FiveOFourRoomHelper_Impl.this.mCallbacks;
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
                // The expected shape of the table. Each Column takes a name, a declared type,
                // notNull, a primary key position and a default value, so id is the only key
                // column at position 1 and the other nine use 0.
                HashMap<String, TableInfo.Column> _columnsFiveOFour = new HashMap<>(10);
                _columnsFiveOFour.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFour.put("lesson", new TableInfo.Column("lesson", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFour.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFour.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFour.put("pronunciation", new TableInfo.Column("pronunciation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFour.put("example", new TableInfo.Column("example", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFour.put("english_synonyms", new TableInfo.Column("english_synonyms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFour.put("persian_synonyms", new TableInfo.Column("persian_synonyms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFour.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFiveOFour.put("is_passed", new TableInfo.Column("is_passed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysFiveOFour = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesFiveOFour = new HashSet<>(0);
                TableInfo _infoFiveOFour = new TableInfo("five_o_four", _columnsFiveOFour, _foreignKeysFiveOFour, _indicesFiveOFour);
                // The live table is read back and compared with the expected one. For example, a
                // `word` column created as TEXT NOT NULL would differ in notNull and make equals
                // return false.
                TableInfo _existingFiveOFour = TableInfo.read(_db, "five_o_four");
                if (!_infoFiveOFour.equals(_existingFiveOFour)) {
                    return new RoomOpenHelper.ValidationResult(false, "five_o_four(app.fiveofour.entity.FiveOFourWord).\n Expected:\n" + _infoFiveOFour + "\n Found:\n" + _existingFiveOFour);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9b02f07784b3399b5346a3705581b575", "5a74b713af454dfe008653cb6c0cb0f7");
        // Only the context, the name and the Room callback are taken from configuration; the
        // factory decides which SQLite helper opens the file.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "five_o_four");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `five_o_four`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the delete commits, a full WAL checkpoint moves the changes into the main
            // file, and VACUUM then compacts it. SQLite refuses VACUUM inside a transaction, so it
            // is skipped when this call runs within an outer one.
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
        // Room reads this map to link each DAO with the converter classes its implementation
        // reports through getRequiredConverters.
        _typeConvertersMap.put(FiveOFourDao.class, FiveOFourDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migration specs or auto-migrations at schema version 1, so both this
        // method and getAutoMigrations return empty collections.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public FiveOFourDao getFiveOFourDao() {
        // Lock-free fast path. The second null check inside synchronized stops two threads that
        // both saw null from creating two DAOs.
        if (this._fiveOFourDao != null) {
            return this._fiveOFourDao;
        }
        synchronized (this) {
            if (this._fiveOFourDao == null) {
                this._fiveOFourDao = new FiveOFourDaoImpl(this);
            }
            return this._fiveOFourDao;
        }
    }
}
