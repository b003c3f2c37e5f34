/*
 * Implements the lab tests database declared in LabTestsRoomHelper on top of Room's open-helper
 * classes. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop, open and
 * validate the TestGroup and TestItem tables at schema version 1. On open, the delegate stores the
 * database and starts the invalidation tracker that createInvalidationTracker built for the same
 * two tables. getLabTestsDao hands out one lazily built LabTestDaoImpl per database instance, and
 * clearAllTables empties both tables in a single transaction.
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

import app.database.dao.TestGroupDao;
import app.database.dao.LabTestDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class LabTestsRoomHelper_Impl extends LabTestsRoomHelper {
    /**
     * Assigned at most once, under the lock in getLabTestsDao; volatile so that the unlocked first
     * read there sees a fully built DAO.
     */
    private volatile TestGroupDao _testGroupDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Delegate(1) must equal the version in LabTestsRoomHelper's @Database, because
        // RoomOpenHelper compares it with the file's stored version to choose between creating,
        // migrating or just opening. The two trailing strings are the hashes it accepts from
        // room_master_table, and the first is the value createAllTables writes.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Id is the sole primary key column and Isparent is stored as TEXT;
                // onValidateSchema expects exactly these columns, so any change here has to be
                // matched there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TestGroup` (`Id` INTEGER NOT NULL, `Ename` TEXT, `Fname` TEXT, `Detail` TEXT, `Isparent` TEXT, PRIMARY KEY(`Id`))");
                // Group_Id is NOT NULL but has no foreign key or index, so SQLite does not tie an
                // item to an existing TestGroup row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TestItem` (`Id` INTEGER NOT NULL, `Group_Id` INTEGER NOT NULL, `Title` TEXT, `Normal_Value` TEXT, `Detail` TEXT, PRIMARY KEY(`Id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE keeps a single row at that fixed id, so running this again overwrites
                // the stored hash instead of adding a second one.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '086983cbea83252542c0f43dac8ea2e0')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Both data tables are dropped before the listeners are told, and RoomOpenHelper
                // then calls createAllTables to rebuild them empty.
                _db.execSQL("DROP TABLE IF EXISTS `TestGroup`");
                _db.execSQL("DROP TABLE IF EXISTS `TestItem`");
                // The callback list is null-checked because the database may have been built
                // without any callbacks.
                List<? extends RoomDatabase.Callback> list = LabTestsRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = LabTestsRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker set up before any onOpen
                // callback runs, so callbacks that query or observe find both ready.
                LabTestsRoomHelper_Impl.this.mDatabase = _db;
                LabTestsRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = LabTestsRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Neither table is an FTS table, so this only removes FTS sync triggers that the
                // file might already hold before migrations run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing has to be restored after a migration, since no FTS triggers or views are
            // defined here.
            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // The expected shape of TestGroup. The column name, type affinity, NOT NULL flag
                // and primary-key position (1 for Id, 0 for the others) must all match what
                // TableInfo.read finds in the file.
                HashMap<String, TableInfo.Column> _columnsTestGroup = new HashMap<>(5);
                _columnsTestGroup.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTestGroup.put("Ename", new TableInfo.Column("Ename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTestGroup.put("Fname", new TableInfo.Column("Fname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTestGroup.put("Detail", new TableInfo.Column("Detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTestGroup.put("Isparent", new TableInfo.Column("Isparent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The empty foreign-key and index sets are compared as well, so an existing
                // TestGroup that carries any foreign key or index fails validation.
                HashSet<TableInfo.ForeignKey> _foreignKeysTestGroup = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTestGroup = new HashSet<>(0);
                TableInfo _infoTestGroup = new TableInfo("TestGroup", _columnsTestGroup, _foreignKeysTestGroup, _indicesTestGroup);
                TableInfo _existingTestGroup = TableInfo.read(_db, "TestGroup");
                // The first table that does not match ends validation with a message printing both
                // shapes; in that case TestItem is never checked.
                if (!_infoTestGroup.equals(_existingTestGroup)) {
                    return new RoomOpenHelper.ValidationResult(false, "TestGroup(app.test.db.TestGroupEntity).\n Expected:\n" + _infoTestGroup + "\n Found:\n" + _existingTestGroup);
                }
                HashMap<String, TableInfo.Column> _columnsTestItem = new HashMap<>(5);
                _columnsTestItem.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Group_Id is required (NOT NULL true) but has position 0, so it is not part of
                // the key.
                _columnsTestItem.put("Group_Id", new TableInfo.Column("Group_Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTestItem.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTestItem.put("Normal_Value", new TableInfo.Column("Normal_Value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTestItem.put("Detail", new TableInfo.Column("Detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysTestItem = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTestItem = new HashSet<>(0);
                TableInfo _infoTestItem = new TableInfo("TestItem", _columnsTestItem, _foreignKeysTestItem, _indicesTestItem);
                TableInfo _existingTestItem = TableInfo.read(_db, "TestItem");
                if (!_infoTestItem.equals(_existingTestItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "TestItem(app.test.db.TestItemEntity).\n Expected:\n" + _infoTestItem + "\n Found:\n" + _existingTestItem);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "086983cbea83252542c0f43dac8ea2e0", "b077b7a0f5c6fdaef12744ae30915f86");
        // The helper gets the configured context, the file name and the callback built above, and
        // the configured factory chooses the concrete SQLite helper.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps are empty. The table names must be
        // spelled as in createAllTables for change tracking to find them.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "TestGroup", "TestItem");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes and VACUUM below block.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so if either one throws, neither table's rows
            // are removed.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `TestGroup`");
            _db.execSQL("DELETE FROM `TestItem`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs even after a failure. The checkpoint moves the write-ahead log back into
            // the main file, and VACUUM is skipped while an outer transaction is still open,
            // because SQLite rejects VACUUM inside a transaction.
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
        // The map is keyed by the DAO interface and holds the converter classes that
        // LabTestDaoImpl reports, which Room matches against the converters given to the builder.
        _typeConvertersMap.put(TestGroupDao.class, LabTestDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migration specs, so Room has none to look up in the builder.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations exist, so a version change needs a Migration added to the builder or
        // a destructive fallback.
        return new ArrayList<>();
    }

    @Override
    public TestGroupDao getLabTestsDao() {
        // This fast path takes no lock once the DAO exists. The second null check inside the lock
        // stops two threads that both saw null from building two DAOs.
        if (this._testGroupDao != null) {
            return this._testGroupDao;
        }
        synchronized (this) {
            if (this._testGroupDao == null) {
                this._testGroupDao = new LabTestDaoImpl(this);
            }
            return this._testGroupDao;
        }
    }
}
