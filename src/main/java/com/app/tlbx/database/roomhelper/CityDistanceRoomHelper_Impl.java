/*
 * Provides the concrete Room database for the city-distance table. It creates that table, checks
 * any existing file against the expected columns, and returns one shared DAO. RoomOpenHelper calls
 * the anonymous delegate for each lifecycle event, and those events use the instance's mCallbacks
 * and mDatabase fields. clearAllTables and getCityDistanceDao depend on the open helper that
 * createOpenHelper builds first.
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

import app.database.dao.CityDistanceDao;
import app.database.dao.CityDistanceDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class CityDistanceRoomHelper_Impl extends CityDistanceRoomHelper {
    /**
     * Holds the lazily built DAO. Being volatile lets getCityDistanceDao read it safely without
     * taking the lock.
     */
    private volatile CityDistanceDao _cityDistanceDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Schema version 1, compared against the file's user_version. With no auto migrations, a
        // file of another version opens only if the builder adds a migration or allows destructive
        // fallback.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // `order` is a reserved SQL keyword, so the backticks are required. The composite
                // key (start, end) makes each ordered pair unique: a row for A→B and a row for B→A
                // can both exist, but a second A→B row conflicts.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `city_distance` (`order` INTEGER NOT NULL, `start` TEXT NOT NULL, `end` TEXT NOT NULL, `distance` REAL NOT NULL, PRIMARY KEY(`start`, `end`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Keeps a single identity row under id 42. Its hash must match the first hash
                // passed to RoomOpenHelper below, or the file fails Room's identity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b84a83f58ec637efc13e74ca96bfd171')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Drops only the distance table, then tells each callback that a destructive
                // migration has happened.
                _db.execSQL("DROP TABLE IF EXISTS `city_distance`");
                List<? extends RoomDatabase.Callback> list = CityDistanceRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = CityDistanceRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // Records the open connection and sets up change tracking before the registered
                // callbacks' onOpen runs.
                CityDistanceRoomHelper_Impl.this.mDatabase = _db;
                CityDistanceRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = CityDistanceRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Clears Room's FTS sync triggers before migrating. There is no FTS table in this
                // schema, so onPostMigrate restores nothing.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Holds four columns. The key positions are start 1 and end 2, matching PRIMARY
                // KEY(`start`, `end`), while order and distance have 0. All four are NOT NULL.
                HashMap<String, TableInfo.Column> _columnsCityDistance = new HashMap<>(4);
                _columnsCityDistance.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCityDistance.put("start", new TableInfo.Column("start", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCityDistance.put("end", new TableInfo.Column("end", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCityDistance.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysCityDistance = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesCityDistance = new HashSet<>(0);
                TableInfo _infoCityDistance = new TableInfo("city_distance", _columnsCityDistance, _foreignKeysCityDistance, _indicesCityDistance);
                // If the file has no city_distance table, the read yields no columns and the
                // comparison fails.
                TableInfo _existingCityDistance = TableInfo.read(_db, "city_distance");
                if (!_infoCityDistance.equals(_existingCityDistance)) {
                    // Returning false stops the open, and the message lists the expected and the
                    // found table.
                    return new RoomOpenHelper.ValidationResult(false, "city_distance(app.citydistance.CityDistanceEntity).\n Expected:\n" + _infoCityDistance + "\n Found:\n" + _existingCityDistance);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b84a83f58ec637efc13e74ca96bfd171", "8832be28779b6cf01142ae64b1d6ffd5");
        // Name and factory come from the builder, so an asset-copying or other wrapping factory
        // configured there is used here.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only city_distance and declares no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "city_distance");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `city_distance`");
            super.setTransactionSuccessful();
        } finally {
            // Rolls back the DELETE unless setTransactionSuccessful ran. The WAL is then
            // checkpointed, and VACUUM runs only once no transaction is open, since SQLite forbids
            // it inside one.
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
        // Records which converters the DAO implementation needs so that Room can check them
        // against the builder's converters.
        _typeConvertersMap.put(CityDistanceDao.class, CityDistanceDaoImpl.getRequiredConverters());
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
        // There are no auto migrations, so any version change depends on what the builder
        // provides.
        return new ArrayList<>();
    }

    @Override
    public CityDistanceDao getCityDistanceDao() {
        // Double-checked locking: the fast path skips the lock after the first build, and the
        // inner check keeps the build to a single instance.
        if (this._cityDistanceDao != null) {
            return this._cityDistanceDao;
        }
        synchronized (this) {
            if (this._cityDistanceDao == null) {
                this._cityDistanceDao = new CityDistanceDaoImpl(this);
            }
            return this._cityDistanceDao;
        }
    }
}
