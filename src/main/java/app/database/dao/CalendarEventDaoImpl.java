/*
 * Room data-access code for the calendar_events table: it writes CalendarEvent rows through three
 * prebuilt statement adapters and reads them back with SQL queries that map each cursor row into a
 * new CalendarEvent. All adapters and queries share the one RoomDatabase held in __db. The four
 * write methods and three of the list queries block on the caller's thread. The other four read
 * methods return Flows that Room re-runs whenever calendar_events changes. Every operation is
 * wrapped in a Sentry child span opened under the caller's active span; the span is marked OK, or
 * INTERNAL_ERROR together with the exception, and finished once the transaction ends or the cursor
 * closes.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.calendar.entity.CalendarEvent;

import io.sentry.SpanStatus;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Column order everywhere here is id, title, day, month, year, colorId, calendarType, startTime,
 * endTime, preRemind, hasRemind, remindSoundPath, remindVolume. The insert and update binds use
 * this order, and so do the CalendarEvent constructor calls in the read methods, so adding or
 * moving a column means editing every one of these places together.
 */
public final class CalendarEventDaoImpl implements CalendarEventDao {
    /**
     * Single database used by every adapter, query and Flow in this class; the anonymous Flow
     * callables reach it through getDatabase.
     */
    private final RoomDatabase __db;
    /**
     * Deletes one row per entity, matching on id alone.
     */
    private final EntityDeletionOrUpdateAdapter<CalendarEvent> __deletionAdapterOfCalendarEvent;
    /**
     * Inserts a full row, or replaces an existing row with the same id.
     */
    private final EntityInsertionAdapter<CalendarEvent> __insertionAdapterOfCalendarEvent;
    /**
     * Rewrites every column of the row whose id equals the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<CalendarEvent> __updateAdapterOfCalendarEvent;

    /**
     * Builds the three adapters against the same database. Room compiles each adapter's
     * createQuery string into a shared statement and rebinds that statement for every entity
     * passed in, so no SQL is parsed again per write.
     */
    public CalendarEventDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfCalendarEvent = new EntityInsertionAdapter<CalendarEvent>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @Nullable CalendarEvent calendarEvent) {
                // Parameter 1 is the id; the nullif in the insert SQL turns an id of 0 into NULL.
                supportSQLiteStatement.bindLong(1, calendarEvent.getId());
                // Title and remindSoundPath are the only text fields, and only they may be null,
                // so they get bindNull when absent; every other field is bound as an integer.
                if (calendarEvent.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, calendarEvent.getTitle());
                }
                // Day, month and year are stored as three separate integers; the queries below
                // compare them either field by field or through a combined numeric key.
                supportSQLiteStatement.bindLong(3, calendarEvent.getDay());
                supportSQLiteStatement.bindLong(4, calendarEvent.getMonth());
                supportSQLiteStatement.bindLong(5, calendarEvent.getYear());
                supportSQLiteStatement.bindLong(6, calendarEvent.getColorId());
                supportSQLiteStatement.bindLong(7, calendarEvent.getCalendarType());
                supportSQLiteStatement.bindLong(8, calendarEvent.getStartTime());
                supportSQLiteStatement.bindLong(9, calendarEvent.getEndTime());
                supportSQLiteStatement.bindLong(10, calendarEvent.getPreRemind());
                // The boolean is stored as 1 or 0; the read methods turn any non-zero value back
                // into true.
                supportSQLiteStatement.bindLong(11, calendarEvent.getHasRemind() ? 1L : 0L);
                if (calendarEvent.getRemindSoundPath() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, calendarEvent.getRemindSoundPath());
                }
                supportSQLiteStatement.bindLong(13, calendarEvent.getRemindVolume());
            }

            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            protected String createQuery() {
                // INSERT OR REPLACE means a row whose id already exists is replaced instead of
                // raising a conflict. nullif(?, 0) binds NULL when the id is 0, so the database
                // assigns a fresh id. For example, an event with id 0 becomes a new row, while an
                // event with id 12 overwrites row 12.
                return "INSERT OR REPLACE INTO `calendar_events` (`id`,`title`,`day`,`month`,`year`,`colorId`,`calendarType`,`startTime`,`endTime`,`preRemind`,`hasRemind`,`remindSoundPath`,`remindVolume`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfCalendarEvent = new EntityDeletionOrUpdateAdapter<CalendarEvent>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            protected void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @Nullable CalendarEvent calendarEvent) {
                // Only the key is bound, so the other fields of the passed event play no part in
                // which row is removed.
                supportSQLiteStatement.bindLong(1, calendarEvent.getId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `calendar_events` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfCalendarEvent = new EntityDeletionOrUpdateAdapter<CalendarEvent>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            protected void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @Nullable CalendarEvent calendarEvent) {
                // Parameter 1 feeds SET id and parameter 14 feeds the WHERE clause; both take the
                // same getId value, so an update never moves a row to a different id.
                supportSQLiteStatement.bindLong(1, calendarEvent.getId());
                if (calendarEvent.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, calendarEvent.getTitle());
                }
                supportSQLiteStatement.bindLong(3, calendarEvent.getDay());
                supportSQLiteStatement.bindLong(4, calendarEvent.getMonth());
                supportSQLiteStatement.bindLong(5, calendarEvent.getYear());
                supportSQLiteStatement.bindLong(6, calendarEvent.getColorId());
                supportSQLiteStatement.bindLong(7, calendarEvent.getCalendarType());
                supportSQLiteStatement.bindLong(8, calendarEvent.getStartTime());
                supportSQLiteStatement.bindLong(9, calendarEvent.getEndTime());
                supportSQLiteStatement.bindLong(10, calendarEvent.getPreRemind());
                supportSQLiteStatement.bindLong(11, calendarEvent.getHasRemind() ? 1L : 0L);
                if (calendarEvent.getRemindSoundPath() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, calendarEvent.getRemindSoundPath());
                }
                supportSQLiteStatement.bindLong(13, calendarEvent.getRemindVolume());
                // Must stay the same value as parameter 1. An event whose id matches no row
                // updates nothing and raises no error.
                supportSQLiteStatement.bindLong(14, calendarEvent.getId());
            }

            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            protected String createQuery() {
                // UPDATE OR REPLACE: if the new values clash with a uniqueness constraint held by
                // another row, SQLite deletes that other row instead of failing the update.
                return "UPDATE OR REPLACE `calendar_events` SET `id` = ?,`title` = ?,`day` = ?,`month` = ?,`year` = ?,`colorId` = ?,`calendarType` = ?,`startTime` = ?,`endTime` = ?,`preRemind` = ?,`hasRemind` = ?,`remindSoundPath` = ?,`remindVolume` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Static accessor the anonymous Flow callables use to reach the database they query on each
     * run.
     */
    static RoomDatabase getDatabase(CalendarEventDaoImpl calendarEventDaoImpl) {
        return calendarEventDaoImpl.__db;
    }

    /**
     * No type converters are needed because every column maps directly to an int, a String, or a
     * boolean stored as an integer.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Deletes each passed event by id inside one transaction, so either every delete commits or,
     * on an exception, none of them do.
     */
    @Override // app.database.dao.CalendarEventDao
    public void deleteEvents(CalendarEvent... events) {
        // Child span for Sentry performance tracing of this DAO call, if a parent span is active
        io.sentry.ISpan parentSpan = Sentry.getSpan();
        // With no active span this stays null, and every later span step is skipped by its null
        // check.
        io.sentry.ISpan span = parentSpan != null ? parentSpan.startChild("db", "com.app.tlbx.database.dao.CalendarEventsDao") : null;
        // Room check that this blocking call is not made inside a coroutine (suspending)
        // transaction on this thread.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the compiled DELETE once per array element. Events whose id is
            // not in the table delete nothing, and an empty array runs no statement.
            this.__deletionAdapterOfCalendarEvent.handleMultiple(events);
            // Without this mark, endTransaction in the finally block rolls back every delete made
            // above.
            this.__db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            // The exception is rethrown after being recorded, so callers still see the failure and
            // the transaction is not marked successful.
            throw e;
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached. The span
            // finishes afterwards, so its duration includes the commit or rollback.
            this.__db.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }

    /**
     * Builds one DELETE with an IN list sized to the array. For example, ids {4, 7, 9} give "IN
     * (?,?,?)", bound as 4, 7 and 9 at positions 1 to 3.
     */
    @Override // app.database.dao.CalendarEventDao
    public void deleteEventsById(int... ids) {
        io.sentry.ISpan parentSpan = Sentry.getSpan();
        io.sentry.ISpan span = parentSpan != null ? parentSpan.startChild("db", "com.app.tlbx.database.dao.CalendarEventsDao") : null;
        this.__db.assertNotSuspendingTransaction();
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("DELETE FROM calendar_events WHERE id IN (");
        StringUtil.appendPlaceholders(newStringBuilder, ids.length);
        newStringBuilder.append(")");
        String sb = newStringBuilder.toString();
        // A fresh statement is compiled on every call because the number of placeholders changes
        // with the array length.
        SupportSQLiteStatement compileStatement = this.__db.compileStatement(sb);
        // SQLite parameter indexes start at 1, so the loop index runs from 1 to ids.length in step
        // with the array.
        int i = 1;
        for (int id : ids) {
            compileStatement.bindLong(i, id);
            i++;
        }
        // Binding happens before the transaction opens; only the execute runs inside it.
        this.__db.beginTransaction();
        try {
            // The count of deleted rows returned here is not used; ids that match nothing are
            // silently ignored.
            compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            throw e;
        } finally {
            this.__db.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }

    /**
     * Emits every event with the newest date first, and emits the whole list again whenever
     * calendar_events changes.
     */
    @Override // app.database.dao.CalendarEventDao
    public Flow<List<CalendarEvent>> getAllEvents() {
        // Columns are selected by name in constructor order, so call() can read them at fixed
        // positions 0 to 12 instead of looking them up. Rows sort by year, then month, then day,
        // each descending; events on the same day have no defined order among themselves.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `calendar_events`.`id` AS `id`, `calendar_events`.`title` AS `title`, `calendar_events`.`day` AS `day`, `calendar_events`.`month` AS `month`, `calendar_events`.`year` AS `year`, `calendar_events`.`colorId` AS `colorId`, `calendar_events`.`calendarType` AS `calendarType`, `calendar_events`.`startTime` AS `startTime`, `calendar_events`.`endTime` AS `endTime`, `calendar_events`.`preRemind` AS `preRemind`, `calendar_events`.`hasRemind` AS `hasRemind`, `calendar_events`.`remindSoundPath` AS `remindSoundPath`, `calendar_events`.`remindVolume` AS `remindVolume` FROM calendar_events ORDER BY year DESC , month DESC , day DESC", 0);
        // createFlow re-runs the callable each time calendar_events is invalidated by a write;
        // false means each run is not wrapped in a transaction. The single bound query acquired
        // above is reused on every run.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"calendar_events"}, new Callable<List<CalendarEvent>>() {
            @Override // java.lang.Object
            protected void finalize() {
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            @NonNull
            public List<CalendarEvent> call() {
                String title;
                io.sentry.ISpan parentSpan = Sentry.getSpan();
                io.sentry.ISpan span = parentSpan != null ? parentSpan.startChild("db", "com.app.tlbx.database.dao.CalendarEventsDao") : null;
                // The cursor is not copied into memory first and no cancellation signal is passed,
                // so rows stream straight from the query.
                Cursor query = DBUtil.query(CalendarEventDaoImpl.getDatabase(CalendarEventDaoImpl.this), acquire, false, null);
                List<CalendarEvent> arrayList;
                try {
                    try {
                        // The list is presized to the row count so it does not grow while rows are
                        // added.
                        arrayList = new ArrayList<>(query.getCount());
                        while (query.moveToNext()) {
                            // Position 0 is id only because of the explicit select order above;
                            // reordering that SELECT requires changing every index read here.
                            int eventId = query.getInt(0);
                            if (query.isNull(1)) {
                                title = null;
                            } else {
                                title = query.getString(1);
                            }
                            // Position 10 holds hasRemind as an integer, mapped back to a boolean
                            // with != 0; position 11 may be NULL and then becomes a null sound
                            // path.
                            arrayList.add(new CalendarEvent(eventId, title, query.getInt(2), query.getInt(3), query.getInt(4), query.getInt(5), query.getInt(6), query.getInt(7), query.getInt(8), query.getInt(9), query.getInt(10) != 0, query.isNull(11) ? null : query.getString(11), query.getInt(12)));
                        }
                    } catch (Exception e) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable t) {
                    // On failure the span is finished without a status argument, keeping the
                    // INTERNAL_ERROR set by the inner catch when there was one.
                    query.close();
                    if (span != null) {
                        span.finish();
                    }
                    throw t;
                }
                // Success path: close the cursor first, then finish the span as OK, so the span
                // covers the whole read.
                query.close();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
                return arrayList;
            }
        });
    }

    /**
     * Blocking query for every event whose date falls inside an inclusive range; the rows are
     * returned in whatever order SQLite produces them.
     */
    @Override // app.database.dao.CalendarEventDao
    public List<CalendarEvent> getEventsBetweenDates(int startDay, int startMonth, int startYear, int endDay, int endMonth, int endYear) {
        String title;
        io.sentry.ISpan parentSpan = Sentry.getSpan();
        io.sentry.ISpan span = parentSpan != null ? parentSpan.startChild("db", "com.app.tlbx.database.dao.CalendarEventsDao") : null;
        // Year, month and day are combined into one ordered date key, so the range is checked as
        // whole dates. Bind order must match the placeholder order in the SQL: start year, month,
        // day, then end year, month, day.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM calendar_events WHERE (year * 10000 + month * 100 + day) BETWEEN (? * 10000 + ? * 100 + ?) and (? * 10000 + ? * 100 + ?)", 6);
        // Worked example: year 5, month 12, day 31 gives 5*10000 + 12*100 + 31 = 51231, and year
        // 6, month 1, day 1 gives 60101, so the later date has the larger key. Both ends of
        // BETWEEN are inclusive, so events on the start and end dates are included.
        acquire.bindLong(1, startYear);
        acquire.bindLong(2, startMonth);
        acquire.bindLong(3, startDay);
        acquire.bindLong(4, endYear);
        acquire.bindLong(5, endMonth);
        acquire.bindLong(6, endDay);
        // Checked before the query runs, so the call fails early if it is made inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        List<CalendarEvent> arrayList;
        try {
            try {
                // SELECT * leaves column order to the table definition, so each column is looked
                // up by name; a column missing from the result throws here, before any row is
                // read.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "day");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "month");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "year");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "colorId");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "calendarType");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "startTime");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "endTime");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "preRemind");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "hasRemind");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "remindSoundPath");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "remindVolume");
                // Presized to the row count, as in getAllEvents.
                arrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    int eventId = query.getInt(columnIndexOrThrow);
                    if (query.isNull(columnIndexOrThrow2)) {
                        title = null;
                    } else {
                        title = query.getString(columnIndexOrThrow2);
                    }
                    // Arguments follow the column order given in the class comment; hasRemind maps
                    // back with != 0, and a NULL sound path stays null.
                    arrayList.add(new CalendarEvent(eventId, title, query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0, query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13)));
                }
            } catch (Exception e) {
                if (span != null) {
                    span.setStatus(SpanStatus.INTERNAL_ERROR);
                    span.setThrowable(e);
                }
                throw e;
            }
        } catch (Throwable t) {
            // Failure path: the cursor is closed, the span finished, and the query returned to the
            // pool before the rethrow, so nothing stays open.
            query.close();
            if (span != null) {
                span.finish();
            }
            acquire.release();
            throw t;
        }
        query.close();
        if (span != null) {
            span.finish(SpanStatus.OK);
        }
        // The query is released only after the cursor is closed, on both the success and the
        // failure path.
        acquire.release();
        return arrayList;
    }

    /**
     * Emits the event with this id, or null when no row has it, and emits again on any change to
     * calendar_events, including changes to other rows.
     */
    @Override // app.database.dao.CalendarEventDao
    public Flow<CalendarEvent> getEventById(int id) {
        // The id is bound once here, and every re-run of the Flow repeats this same lookup.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM calendar_events WHERE id = ?", 1);
        acquire.bindLong(1, id);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"calendar_events"}, new Callable<CalendarEvent>() {
            @Override // java.lang.Object
            protected void finalize() {
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            @NonNull
            public CalendarEvent call() {
                String title;
                CalendarEvent calendarEvent;
                io.sentry.ISpan parentSpan = Sentry.getSpan();
                io.sentry.ISpan span = parentSpan != null ? parentSpan.startChild("db", "com.app.tlbx.database.dao.CalendarEventsDao") : null;
                Cursor query = DBUtil.query(CalendarEventDaoImpl.getDatabase(CalendarEventDaoImpl.this), acquire, false, null);
                try {
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "day");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "month");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "year");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "colorId");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "calendarType");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "startTime");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "endTime");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "preRemind");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "hasRemind");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "remindSoundPath");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "remindVolume");
                        // Only the first row is read. An empty result leaves calendarEvent null,
                        // and that null is what the Flow emits.
                        if (query.moveToFirst()) {
                            int eventId = query.getInt(columnIndexOrThrow);
                            if (query.isNull(columnIndexOrThrow2)) {
                                title = null;
                            } else {
                                title = query.getString(columnIndexOrThrow2);
                            }
                            calendarEvent = new CalendarEvent(eventId, title, query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0, query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13));
                        } else {
                            calendarEvent = null;
                        }
                    } catch (Exception e) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable t) {
                    // Same cleanup as the list queries: on any failure the cursor is closed and
                    // the span finished before the rethrow.
                    query.close();
                    if (span != null) {
                        span.finish();
                    }
                    throw t;
                }
                query.close();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
                return calendarEvent;
            }
        });
    }

    /**
     * Emits every event on one exact day, month and year, and emits again whenever the table
     * changes. There is no ORDER BY, so the list keeps whatever order SQLite returns.
     */
    @Override // app.database.dao.CalendarEventDao
    public Flow<List<CalendarEvent>> getEventsForDay(int day, int month, int year) {
        // All three fields must match exactly; an event on the same day number in another month or
        // year is excluded.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM calendar_events WHERE day = ? and month = ? and year = ?", 3);
        acquire.bindLong(1, day);
        acquire.bindLong(2, month);
        acquire.bindLong(3, year);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"calendar_events"}, new Callable<List<CalendarEvent>>() {
            @Override // java.lang.Object
            protected void finalize() {
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            @NonNull
            public List<CalendarEvent> call() {
                String title;
                io.sentry.ISpan parentSpan = Sentry.getSpan();
                io.sentry.ISpan span = parentSpan != null ? parentSpan.startChild("db", "com.app.tlbx.database.dao.CalendarEventsDao") : null;
                // Same read-and-map path as the other list queries; columns are found by name
                // because of SELECT *.
                Cursor query = DBUtil.query(CalendarEventDaoImpl.getDatabase(CalendarEventDaoImpl.this), acquire, false, null);
                List<CalendarEvent> arrayList;
                try {
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "day");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "month");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "year");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "colorId");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "calendarType");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "startTime");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "endTime");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "preRemind");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "hasRemind");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "remindSoundPath");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "remindVolume");
                        arrayList = new ArrayList<>(query.getCount());
                        while (query.moveToNext()) {
                            int eventId = query.getInt(columnIndexOrThrow);
                            if (query.isNull(columnIndexOrThrow2)) {
                                title = null;
                            } else {
                                title = query.getString(columnIndexOrThrow2);
                            }
                            arrayList.add(new CalendarEvent(eventId, title, query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0, query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13)));
                        }
                    } catch (Exception e) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable t) {
                    query.close();
                    if (span != null) {
                        span.finish();
                    }
                    throw t;
                }
                query.close();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
                return arrayList;
            }
        });
    }

    /**
     * Blocking query for every event in one month of one year, matched on both fields exactly,
     * with no ordering applied.
     */
    @Override // app.database.dao.CalendarEventDao
    public List<CalendarEvent> getEventsForMonth(int month, int year) {
        String title;
        io.sentry.ISpan parentSpan = Sentry.getSpan();
        io.sentry.ISpan span = parentSpan != null ? parentSpan.startChild("db", "com.app.tlbx.database.dao.CalendarEventsDao") : null;
        // Month and year are bound at positions 1 and 2 in the order they appear in the WHERE
        // clause.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM calendar_events WHERE month = ? and year = ?", 2);
        acquire.bindLong(1, month);
        acquire.bindLong(2, year);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        List<CalendarEvent> arrayList;
        try {
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "day");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "month");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "year");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "colorId");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "calendarType");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "startTime");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "endTime");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "preRemind");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "hasRemind");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "remindSoundPath");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "remindVolume");
                arrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    int eventId = query.getInt(columnIndexOrThrow);
                    if (query.isNull(columnIndexOrThrow2)) {
                        title = null;
                    } else {
                        title = query.getString(columnIndexOrThrow2);
                    }
                    arrayList.add(new CalendarEvent(eventId, title, query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0, query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13)));
                }
            } catch (Exception e) {
                if (span != null) {
                    span.setStatus(SpanStatus.INTERNAL_ERROR);
                    span.setThrowable(e);
                }
                throw e;
            }
        } catch (Throwable t) {
            query.close();
            if (span != null) {
                span.finish();
            }
            // The pooled query is released on the failure path as well.
            acquire.release();
            throw t;
        }
        query.close();
        if (span != null) {
            span.finish(SpanStatus.OK);
        }
        acquire.release();
        return arrayList;
    }

    /**
     * Blocking query for events in one month whose day lies from startDay to endDay inclusive. For
     * example, 10 and 20 include days 10, 15 and 20. A startDay greater than endDay matches
     * nothing and returns an empty list.
     */
    @Override // app.database.dao.CalendarEventDao
    public List<CalendarEvent> getEventsForMonthInDayRange(int month, int year, int startDay, int endDay) {
        String title;
        io.sentry.ISpan parentSpan = Sentry.getSpan();
        io.sentry.ISpan span = parentSpan != null ? parentSpan.startChild("db", "com.app.tlbx.database.dao.CalendarEventsDao") : null;
        // The day range applies only inside the single given month; it never crosses into a
        // neighbouring month.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM calendar_events WHERE month = ? and year = ? and day BETWEEN ? and ?", 4);
        acquire.bindLong(1, month);
        acquire.bindLong(2, year);
        acquire.bindLong(3, startDay);
        acquire.bindLong(4, endDay);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        List<CalendarEvent> arrayList;
        try {
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "day");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "month");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "year");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "colorId");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "calendarType");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "startTime");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "endTime");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "preRemind");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "hasRemind");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "remindSoundPath");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "remindVolume");
                arrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    int eventId = query.getInt(columnIndexOrThrow);
                    if (query.isNull(columnIndexOrThrow2)) {
                        title = null;
                    } else {
                        title = query.getString(columnIndexOrThrow2);
                    }
                    arrayList.add(new CalendarEvent(eventId, title, query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0, query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13)));
                }
            } catch (Exception e) {
                if (span != null) {
                    span.setStatus(SpanStatus.INTERNAL_ERROR);
                    span.setThrowable(e);
                }
                throw e;
            }
        } catch (Throwable t) {
            query.close();
            if (span != null) {
                span.finish();
            }
            acquire.release();
            throw t;
        }
        query.close();
        if (span != null) {
            span.finish(SpanStatus.OK);
        }
        // The query is released after the cursor is closed, on this success path too.
        acquire.release();
        return arrayList;
    }

    /**
     * Emits the events on one day that lie wholly inside the window: they start at or after
     * startTime and end at or before endTime. With a window of 900 to 1700, an event from 1000 to
     * 1200 is included, and one from 800 to 1000 is not, because it starts before the window.
     */
    @Override // app.database.dao.CalendarEventDao
    public Flow<List<CalendarEvent>> getEventsInTimeRange(int startTime, int endTime, int day, int month, int year) {
        // Bind positions follow the WHERE clause order: the two times first, then day, month and
        // year.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM calendar_events WHERE startTime >= ? and endTime <= ? and day = ? and month = ? and year = ?", 5);
        acquire.bindLong(1, startTime);
        acquire.bindLong(2, endTime);
        acquire.bindLong(3, day);
        acquire.bindLong(4, month);
        acquire.bindLong(5, year);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"calendar_events"}, new Callable<List<CalendarEvent>>() {
            @Override // java.lang.Object
            protected void finalize() {
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            @NonNull
            public List<CalendarEvent> call() {
                String title;
                io.sentry.ISpan parentSpan = Sentry.getSpan();
                io.sentry.ISpan span = parentSpan != null ? parentSpan.startChild("db", "com.app.tlbx.database.dao.CalendarEventsDao") : null;
                // Same read-and-map path as getEventsForDay, run again on each change to
                // calendar_events.
                Cursor query = DBUtil.query(CalendarEventDaoImpl.getDatabase(CalendarEventDaoImpl.this), acquire, false, null);
                List<CalendarEvent> arrayList;
                try {
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "day");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "month");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "year");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "colorId");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "calendarType");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "startTime");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "endTime");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "preRemind");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "hasRemind");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "remindSoundPath");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "remindVolume");
                        arrayList = new ArrayList<>(query.getCount());
                        while (query.moveToNext()) {
                            int eventId = query.getInt(columnIndexOrThrow);
                            if (query.isNull(columnIndexOrThrow2)) {
                                title = null;
                            } else {
                                title = query.getString(columnIndexOrThrow2);
                            }
                            arrayList.add(new CalendarEvent(eventId, title, query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0, query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13)));
                        }
                    } catch (Exception e) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable t) {
                    query.close();
                    if (span != null) {
                        span.finish();
                    }
                    throw t;
                }
                query.close();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
                return arrayList;
            }
        });
    }

    /**
     * Inserts or replaces one event in a transaction and returns the row id SQLite reports for it.
     */
    @Override // app.database.dao.CalendarEventDao
    public long insertEvent(CalendarEvent calendarEvent) {
        long insertAndReturnId;
        io.sentry.ISpan parentSpan = Sentry.getSpan();
        io.sentry.ISpan span = parentSpan != null ? parentSpan.startChild("db", "com.app.tlbx.database.dao.CalendarEventsDao") : null;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // insertAndReturnId runs the INSERT OR REPLACE statement and returns the row id. For
            // an event with id 0, this is the id the database assigned; it is not written back
            // into the passed event, so callers that need it must use this return value.
            insertAndReturnId = this.__insertionAdapterOfCalendarEvent.insertAndReturnId(calendarEvent);
            this.__db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            throw e;
        } finally {
            // Commits only if the insert succeeded; otherwise the transaction rolls back and the
            // exception from the catch propagates.
            this.__db.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // Reached only on success, because any exception is rethrown before this line.
        return insertAndReturnId;
    }

    /**
     * Rewrites every column of the row that matches the event's id, in one transaction. The
     * affected-row count that handle returns is dropped, so a missing row goes unreported.
     */
    @Override // app.database.dao.CalendarEventDao
    public void updateEvent(CalendarEvent calendarEvent) {
        io.sentry.ISpan parentSpan = Sentry.getSpan();
        io.sentry.ISpan span = parentSpan != null ? parentSpan.startChild("db", "com.app.tlbx.database.dao.CalendarEventsDao") : null;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds all fourteen parameters of the update statement for this one event and
            // executes it once.
            this.__updateAdapterOfCalendarEvent.handle(calendarEvent);
            this.__db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(e);
            }
            throw e;
        } finally {
            // As in the other write methods, the transaction ends and only then does the span
            // finish.
            this.__db.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
