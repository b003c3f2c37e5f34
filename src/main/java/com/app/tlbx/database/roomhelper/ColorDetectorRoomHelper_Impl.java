/*
 * Supplies the Room database for a single `color_detector` table at schema version 1.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens the
 * table, then hands that callback to the configuration's SQLite open-helper factory. When the
 * database opens, the delegate stores the handle and starts the invalidation tracker that
 * createInvalidationTracker builds for the same table. Registered RoomDatabase callbacks are
 * notified on create, on open and on destructive migration. getColorDetectorDao lazily builds one
 * shared ColorDetectorDaoImpl bound to this database, and clearAllTables empties the table inside
 * a transaction.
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

import app.database.dao.ColorDetectorDao;
import app.database.dao.ColorDetectorDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ColorDetectorRoomHelper_Impl extends ColorDetectorRoomHelper {
    /**
     * Volatile so that a DAO published inside the synchronized block in getColorDetectorDao is
     * seen by threads that take the unlocked fast path.
     */
    private volatile ColorDetectorDao _colorDetectorDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The 1 is the schema version, and the two strings after the delegate are the identity
        // hash and the legacy hash that Room compares with room_master_table to detect schema
        // changes.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `color_detector` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `color_int` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash, and it must equal the first hash given to
                // RoomOpenHelper, otherwise opening the database reports a schema mismatch.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa6de00474c41e24a282f0384e487bf4')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `color_detector`");
                // Only the entity table is dropped here, and callbacks are then told through
                // onDestructiveMigration that the data was lost.
                List<? extends RoomDatabase.Callback> list = ColorDetectorRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = ColorDetectorRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The open handle is stored first so that the invalidation tracker and the user
                // onOpen callbacks see an initialised database.
                ColorDetectorRoomHelper_Impl.this.mDatabase = _db;
                ColorDetectorRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = ColorDetectorRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Removes any FTS content-sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsColorDetector = new HashMap<>(2);
                // Here id is a nullable INTEGER at primary-key position 1, matching the
                // AUTOINCREMENT key in createAllTables, while color_int is NOT NULL with position
                // 0, meaning it is not part of the key.
                _columnsColorDetector.put("id", new TableInfo.Column("id", "INTEGER", false, 1, (String) null, 1));
                _columnsColorDetector.put("color_int", new TableInfo.Column("color_int", "INTEGER", true, 0, (String) null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysColorDetector = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesColorDetector = new HashSet<>(0);
                TableInfo _infoColorDetector = new TableInfo("color_detector", _columnsColorDetector, _foreignKeysColorDetector, _indicesColorDetector);
                // Reads the actual column, foreign-key and index metadata from the open database,
                // and equality with the expected TableInfo decides validity, so an extra column or
                // a changed type fails.
                TableInfo _existingColorDetector = TableInfo.read(_db, "color_detector");
                if (_infoColorDetector.equals(_existingColorDetector)) {
                    return new RoomOpenHelper.ValidationResult(true, (String) null);
                }
                // The failure message names the entity class and prints both table descriptions so
                // that a schema mismatch can be diagnosed.
                return new RoomOpenHelper.ValidationResult(false, "color_detector(com.app.tlbx.database.entity.colordetector.ColorDetectorEntity).\n Expected:\n" + _infoColorDetector + "\n" + " Found:\n" + _existingColorDetector);
            }
        }, "aa6de00474c41e24a282f0384e487bf4", "d59c30b318092e7105d9201ff55ad145");
        // The database file name and callback come from the configuration, and a null name gives
        // an in-memory database.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, and only color_detector is tracked, so observers of
        // that table are notified after writes to it.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "color_detector");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since the delete, checkpoint and vacuum block on
        // disk I/O.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `color_detector`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends whether or not the delete succeeded, and the
            // checkpoint flushes the write-ahead log back into the main file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open, and otherwise it shrinks the file after the delete.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Keys the DAO class to the converter classes its implementation reports needing, so Room
        // can check that each one has been supplied.
        _typeConvertersMap.put(ColorDetectorDao.class, ColorDetectorDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations are declared, so this method and
        // getAutoMigrations return empty collections.
        return new HashSet();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList();
    }

    // Lazily creates the DAO once, using double-checked locking.
    @Override
    public ColorDetectorDao getColorDetectorDao() {
        ColorDetectorDao colorDetectorDao;
        if (this._colorDetectorDao != null) {
            return this._colorDetectorDao;
        }
        synchronized (this) {
            if (this._colorDetectorDao == null) {
                this._colorDetectorDao = new ColorDetectorDaoImpl(this);
            }
            // Reads the field into a local while still holding the lock, so the returned value is
            // the one that was just checked or created.
            colorDetectorDao = this._colorDetectorDao;
        }
        return colorDetectorDao;
    }
}
