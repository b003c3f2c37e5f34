/*
 * Supplies the concrete Room database for calendar events: it builds the SQLite open helper,
 * creates and checks the one calendar_events table, and hands out a single shared DAO. Room's
 * builder creates the instance and calls createOpenHelper and createInvalidationTracker. From then
 * on, RoomOpenHelper drives the anonymous delegate through its create, open, migrate and validate
 * events. Those events read the instance's mCallbacks list and set its mDatabase field.
 * clearAllTables and getCalendarEventsDao both rely on the open helper built here, so they only
 * work once construction has finished.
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

import app.database.dao.CalendarEventDao;
import app.database.dao.CalendarEventDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class CalendarEventsRoomHelper_Impl extends CalendarEventsRoomHelper {
    /**
     * Holds the DAO once it is built. It is volatile so that a thread seeing it non-null in the
     * unlocked check of getCalendarEventsDao also sees a fully constructed object.
     */
    private volatile CalendarEventDao _calendarEventDao;

    /**
     * Room calls this once while building the database. Every create, open or upgrade event of the
     * SQLite helper is routed through the delegate defined inside.
     */
    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The version 1 given here is compared with the file's user_version. No auto migrations
        // are returned below, so opening a file of another version fails unless the builder
        // supplies a migration or allows destructive fallback. Destructive fallback runs
        // dropAllTables and then createAllTables.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Runs on a new file and again after a destructive reset; IF NOT EXISTS keeps it
                // from failing on a table that is already there. AUTOINCREMENT stops SQLite from
                // reusing ids, so if rows 1 to 5 are deleted, the next insert still gets id 6.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `day` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `colorId` INTEGER NOT NULL, `calendarType` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `preRemind` INTEGER NOT NULL, `hasRemind` INTEGER NOT NULL, `remindSoundPath` TEXT NOT NULL, `remindVolume` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 combined with INSERT OR REPLACE keeps the master table at one
                // row. This hash text must equal the first hash passed to RoomOpenHelper below, or
                // Room's identity check refuses to open the file.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c3a5d815439e1be19566af7bc90bccd')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Only the entity table is dropped here, and then the callbacks are told about the
                // destructive migration. room_master_table is written again when createAllTables
                // runs next.
                _db.execSQL("DROP TABLE IF EXISTS `calendar_events`");
                List<? extends RoomDatabase.Callback> list = CalendarEventsRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                // Called after createAllTables on a new file, so each registered callback sees the
                // finished schema.
                List<? extends RoomDatabase.Callback> list = CalendarEventsRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The connection is stored and change tracking is prepared before any registered
                // callback runs, so callbacks receive a database the instance has already set up.
                CalendarEventsRoomHelper_Impl.this.mDatabase = _db;
                CalendarEventsRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = CalendarEventsRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers ahead of a migration. This schema declares no
                // FTS table, which is why onPostMigrate below has nothing to restore.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Builds the expected shape with one entry per column, 13 in all. The fourth
                // Column argument is the primary-key position: 1 for id and 0 for every other
                // column. The third argument, true, means NOT NULL, matching the CREATE statement
                // above.
                HashMap<String, TableInfo.Column> _columnsCalendarEvents = new HashMap<>(13);
                _columnsCalendarEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvents.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvents.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvents.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvents.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvents.put("colorId", new TableInfo.Column("colorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvents.put("calendarType", new TableInfo.Column("calendarType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvents.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvents.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvents.put("preRemind", new TableInfo.Column("preRemind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvents.put("hasRemind", new TableInfo.Column("hasRemind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvents.put("remindSoundPath", new TableInfo.Column("remindSoundPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalendarEvents.put("remindVolume", new TableInfo.Column("remindVolume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysCalendarEvents = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesCalendarEvents = new HashSet<>(0);
                TableInfo _infoCalendarEvents = new TableInfo("calendar_events", _columnsCalendarEvents, _foreignKeysCalendarEvents, _indicesCalendarEvents);
                // Reads the live table from the file. A missing table reads back with no columns,
                // so it differs from the 13 expected ones and validation returns false.
                TableInfo _existingCalendarEvents = TableInfo.read(_db, "calendar_events");
                if (!_infoCalendarEvents.equals(_existingCalendarEvents)) {
                    // A false result makes Room abort the open. The message shows the expected and
                    // the found shapes, with the entity class named in parentheses.
                    return new RoomOpenHelper.ValidationResult(false, "calendar_events(app.calendar.entity.CalendarEvent).\n Expected:\n" + _infoCalendarEvents + "\n Found:\n" + _existingCalendarEvents);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9c3a5d815439e1be19566af7bc90bccd", "10eab406e74f9be7fb2a81423e084b6e");
        // The file name and the helper factory both come from the builder's configuration. A null
        // name gives an in-memory database, and any wrapping factory set on the builder, such as
        // one that copies an asset, also applies here.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views. Only calendar_events is
        // tracked, so observable queries are notified of changes to that table alone.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "calendar_events");
    }

    @Override
    public void clearAllTables() {
        // Room throws here when this is called on the main thread, unless the builder allowed
        // main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // RoomDatabase's own beginTransaction is used so that the invalidation tracker syncs
            // its triggers before the write.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `calendar_events`");
            super.setTransactionSuccessful();
        } finally {
            // Because it sits in finally, endTransaction commits only if setTransactionSuccessful
            // was reached, so a failed DELETE is rolled back. The checkpoint then copies WAL
            // content into the main file. VACUUM is skipped while any outer transaction is still
            // open, because SQLite rejects VACUUM inside a transaction.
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
        // Keys the DAO interface to the converter classes its implementation reports. Room checks
        // this list against the converters given to the builder.
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(CalendarEventDao.class, CalendarEventDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns a fresh empty set: no auto-migration specs are needed, in line with the empty
        // migration list below.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public CalendarEventDao getCalendarEventsDao() {
        // Double-checked lazy creation. The unlocked read serves every later call, and the second
        // check under the lock stops two threads from each building a DAO on first use.
        if (this._calendarEventDao != null) {
            return this._calendarEventDao;
        }
        synchronized (this) {
            if (this._calendarEventDao == null) {
                this._calendarEventDao = new CalendarEventDaoImpl(this);
            }
            return this._calendarEventDao;
        }
    }
}
