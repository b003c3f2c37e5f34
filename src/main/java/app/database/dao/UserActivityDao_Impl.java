/*
 * Stores, reads and prunes user activity rows in the user_activity table through Room. When a
 * Sentry span is active on the current scope, each database call is wrapped in a child span. The
 * constructor builds three reusable statement holders on one shared RoomDatabase: an INSERT OR
 * REPLACE adapter, a delete-by-eventId adapter and a fixed delete of rows older than two months.
 * Each coroutine method passes a Callable and the caller's Continuation to CoroutinesRoom.execute,
 * which dispatches the work and returns either the result or the suspension marker. Writes run
 * inside an explicit transaction, and the read builds entities from a cursor one column at a time.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.analytics.entity.UserActivityEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements UserActivityDao. Every public instance method takes a Continuation and returns
 * whatever CoroutinesRoom.execute returns for it.
 */
public final class UserActivityDao_Impl implements UserActivityDao {
    /**
     * Shared database handle: all three statement holders are bound to it, and every transaction
     * begins and ends on it.
     */
    private final RoomDatabase __db;
    /**
     * Built once and reused by insertActivity, so the column list in createQuery and the bind
     * indices in bind must stay in step.
     */
    private final EntityInsertionAdapter<UserActivityEntity> __insertionAdapterOfUserActivityEntity;
    /**
     * Only ever used here to delete; its statement matches rows on eventId alone.
     */
    private final EntityDeletionOrUpdateAdapter<UserActivityEntity> __deletionAdapterOfUserActivityEntity;
    /**
     * Holds the parameterless retention delete; deleteOldActivities gets a statement from it with
     * acquire() and hands it back with release().
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteOld;
    /**
     * Builds the three statement holders; the SQL text of each is fixed here and does not depend
     * on any call's arguments.
     */
    public UserActivityDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // createQuery supplies the SQL, and bind fills one entity's values into the reused
        // statement on each insert.
        this.__insertionAdapterOfUserActivityEntity = new EntityInsertionAdapter<UserActivityEntity>(__db) {
            @NonNull
            @Override
            protected String createQuery() {
                // With INSERT OR REPLACE, a new row that collides with an existing one on a unique
                // or primary key constraint makes SQLite delete the old row and insert this one,
                // so it overwrites instead of failing. There are 33 columns and 33 placeholders;
                // placeholder n is filled by bind index n below.
                return "INSERT OR REPLACE INTO `user_activity` (`eventId`,`object`,`objectType`,`action`,`device`,`deviceBrand`,`osName`,`osVersion`,`userId`,`region`,`isp`,`fcm`,`androidId`,`uniqueInstallationId`,`mobile`,`screenSize`,`appVersion`,`appLanguage`,`market`,`adIsSuccess`,`adId`,`videoDuration`,`videoWatchTime`,`videoPauseTime`,`videoId`,`paymentIsInvoice`,`paymentAmount`,`paymentTransactionId`,`paymentDone`,`paymentMessage`,`paymentType`,`session`,`actionTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                                @Nullable final UserActivityEntity value) {
                // Every column uses the same pattern: a null getter result binds SQL NULL,
                // otherwise the value binds as text. Index 1 is eventId, the first name in the
                // column list; shifting any index would store a value in the wrong column.
                if (value.getEventId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEventId());
                }
                if (value.getObject() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getObject());
                }
                if (value.getObjectType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getObjectType());
                }
                if (value.getAction() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAction());
                }
                if (value.getDevice() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDevice());
                }
                if (value.getDeviceBrand() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDeviceBrand());
                }
                if (value.getOsName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOsName());
                }
                if (value.getOsVersion() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getOsVersion());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUserId());
                }
                if (value.getRegion() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getRegion());
                }
                if (value.getIsp() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getIsp());
                }
                if (value.getFcm() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getFcm());
                }
                if (value.getAndroidId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAndroidId());
                }
                if (value.getUniqueInstallationId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getUniqueInstallationId());
                }
                if (value.getMobile() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getMobile());
                }
                if (value.getScreenSize() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getScreenSize());
                }
                if (value.getAppVersion() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAppVersion());
                }
                if (value.getAppLanguage() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getAppLanguage());
                }
                if (value.getMarket() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getMarket());
                }
                // adIsSuccess is held and bound as a string, not a boolean, so whatever text the
                // entity carries is stored unchanged.
                if (value.getAdIsSuccess() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getAdIsSuccess());
                }
                if (value.getAdId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getAdId());
                }
                if (value.getVideoDuration() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getVideoDuration());
                }
                if (value.getVideoWatchTime() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getVideoWatchTime());
                }
                if (value.getVideoPauseTime() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getVideoPauseTime());
                }
                if (value.getVideoId() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getVideoId());
                }
                if (value.getPaymentIsInvoice() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getPaymentIsInvoice());
                }
                // Payment and video figures are strings too; no numeric conversion happens on the
                // way in.
                if (value.getPaymentAmount() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getPaymentAmount());
                }
                if (value.getPaymentTransactionId() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getPaymentTransactionId());
                }
                if (value.getPaymentDone() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getPaymentDone());
                }
                if (value.getPaymentMessage() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getPaymentMessage());
                }
                if (value.getPaymentType() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getPaymentType());
                }
                if (value.getSession() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getSession());
                }
                // actionTime, the last placeholder, is also bound as text. The retention delete
                // and the read's ordering both depend on this column.
                if (value.getActionTime() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getActionTime());
                }
            }
        };
        // handleMultiple runs this adapter's statement once per entity, binding only that entity's
        // eventId.
        this.__deletionAdapterOfUserActivityEntity = new EntityDeletionOrUpdateAdapter<UserActivityEntity>(__db) {
            @NonNull
            @Override
            protected String createQuery() {
                // Rows match on eventId only. A null eventId binds NULL, and since eventId = NULL
                // is never true in SQL, such an entity deletes nothing.
                return "DELETE FROM `user_activity` WHERE `eventId` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                                @Nullable final UserActivityEntity value) {
                if (value.getEventId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEventId());
                }
            }
        };
        // Holds the retention delete so its compiled statement can be reused across calls through
        // acquire and release.
        this.__preparedStmtOfDeleteOld = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // strftime('%s', ...) gives the seconds since the epoch for the moment two months
                // before now, and multiplying by 1000 turns that into milliseconds. For example, a
                // cutoff of 1,000,000 seconds becomes 1,000,000,000, and every row whose
                // actionTime is at or below that number is removed. SQLite computes 'now' each
                // time the statement runs, so a reused statement never carries an old cutoff.
                final String _query = "DELETE FROM user_activity WHERE actionTime <= strftime('%s', datetime('now', '-2 months'))*1000;";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because no type converters are needed: every column is written and
     * read as a String.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Writes one entity. When it finishes, the Continuation resumes with Unit, or with the
     * exception if the write failed.
     */
    @Override
    public Object insertActivity(final UserActivityEntity activity,
                                 final Continuation<? super Unit> $completion) {
        // The true flag has Room run the Callable in its transaction context; the Callable also
        // opens its own transaction below.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                // Sentry.getSpan() returns the span active on the current scope, or null when
                // there is none. With null, no child span is made and every span call below is
                // skipped.
                final ISpan span = Sentry.getSpan();
                final ISpan childSpan;
                if (span != null) {
                    childSpan = span.startChild("db", "com.app.tlbx.database.dao.UserActivityDao");
                } else {
                    childSpan = null;
                }
                // The transaction must begin before the adapter runs so the insert joins it and
                // commits or rolls back as one unit.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUserActivityEntity.insert(activity);
                    // Marking success before endTransaction is what makes it commit. If insert
                    // throws, this line is skipped and endTransaction rolls back.
                    __db.setTransactionSuccessful();
                    if (childSpan != null) {
                        childSpan.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    if (childSpan != null) {
                        childSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                        childSpan.setThrowable(e);
                    }
                    throw e;
                } finally {
                    // Runs on both paths, so the transaction always closes and the child span
                    // always finishes with whatever status was set above.
                    __db.endTransaction();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                }
            }
        }, $completion);
    }

    /**
     * Deletes each listed entity by its eventId inside a single transaction.
     */
    @Override
    public Object deleteActivities(final List<UserActivityEntity> activity,
                                   final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                // Same span setup as insertActivity: a child span exists only when a parent span
                // is active.
                final ISpan span = Sentry.getSpan();
                final ISpan childSpan;
                if (span != null) {
                    childSpan = span.startChild("db", "com.app.tlbx.database.dao.UserActivityDao");
                } else {
                    childSpan = null;
                }
                __db.beginTransaction();
                try {
                    // handleMultiple binds and runs the delete once per entity. An empty list
                    // deletes nothing and still commits, and an eventId that matches no row is
                    // passed over. Because all deletes share one transaction, a failure partway
                    // through also undoes the deletes already done.
                    __deletionAdapterOfUserActivityEntity.handleMultiple(activity);
                    __db.setTransactionSuccessful();
                    if (childSpan != null) {
                        childSpan.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    if (childSpan != null) {
                        childSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                        childSpan.setThrowable(e);
                    }
                    throw e;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful ran; on the
                    // exception path it undoes every delete in the list.
                    __db.endTransaction();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                }
            }
        }, $completion);
    }

    /**
     * Removes every row whose actionTime is at or before the two-month cutoff that SQLite
     * computes.
     */
    @Override
    public Object deleteOldActivities(final Continuation<? super Unit> $completion) {
        // Transaction and span handling match insertActivity, but the statement comes from the
        // shared holder instead of an adapter.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                final ISpan span = Sentry.getSpan();
                final ISpan childSpan;
                if (span != null) {
                    childSpan = span.startChild("db", "com.app.tlbx.database.dao.UserActivityDao");
                } else {
                    childSpan = null;
                }
                // Acquired before the transaction begins. The statement has no placeholders, so
                // nothing is bound before it runs.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOld.acquire();
                __db.beginTransaction();
                final Unit _result;
                try {
                    // executeUpdateDelete returns the number of deleted rows, which is discarded
                    // here; callers learn only whether the call succeeded or failed.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    if (childSpan != null) {
                        childSpan.setStatus(SpanStatus.OK);
                    }
                    _result = Unit.INSTANCE;
                } catch (Exception e) {
                    if (childSpan != null) {
                        childSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                        childSpan.setThrowable(e);
                    }
                    throw e;
                } finally {
                    // Commits only if the success mark above was set; otherwise the delete is
                    // rolled back before the exception leaves call().
                    __db.endTransaction();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                }
                // The statement goes back to the pool only after a successful run
                __preparedStmtOfDeleteOld.release(_stmt);
                // _result is assigned inside the try and returned only after the transaction has
                // ended and the span has finished.
                return _result;
            }
        }, $completion);
    }

    /**
     * Returns up to limit rows as entities, in the order the query below sets.
     */
    @Override
    public Object getRecentActivities(final int limit,
                                      final Continuation<? super List<UserActivityEntity>> $completion) {
        // Sorts by actionTime ascending, so LIMIT keeps the rows with the lowest actionTime
        // values. For example, with limit 3 and five rows stored, the three lowest come back in
        // ascending order. SQLite treats a negative LIMIT as no limit, and a limit of 0 gives an
        // empty list.
        final String _sql = "SELECT * FROM user_activity ORDER BY actionTime LIMIT ?";
        // The second argument is the placeholder count, 1 for the LIMIT value. The query object
        // comes from Room's pool and is released on both exit paths of call() below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The limit is bound on the calling thread before the Callable is dispatched, so the
        // Callable only reads the prepared query.
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened for this read; the cancellation signal is passed to
        // execute along with the Callable.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserActivityEntity>>() {
            @Override
            @Nullable
            public List<UserActivityEntity> call() {
                // As in the write methods, a child span is opened only when a parent span is
                // active.
                final ISpan span = Sentry.getSpan();
                final ISpan childSpan;
                if (span != null) {
                    childSpan = span.startChild("db", "com.app.tlbx.database.dao.UserActivityDao");
                } else {
                    childSpan = null;
                }
                // Runs the bound query. The cursor it returns is closed on both exit paths below.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                final List<UserActivityEntity> _result;
                try {
                    // Exceptions are recorded on the span; any failure closes the cursor and finishes the span
                    try {
                        // Columns are looked up by name, so the order that SELECT * returns them
                        // in does not matter. getColumnIndexOrThrow throws if a column is missing,
                        // and the catch below records that on the span.
                        final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
                        final int _cursorIndexOfObject = CursorUtil.getColumnIndexOrThrow(_cursor, "object");
                        final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
                        final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                        final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
                        final int _cursorIndexOfDeviceBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceBrand");
                        final int _cursorIndexOfOsName = CursorUtil.getColumnIndexOrThrow(_cursor, "osName");
                        final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                        final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
                        final int _cursorIndexOfIsp = CursorUtil.getColumnIndexOrThrow(_cursor, "isp");
                        final int _cursorIndexOfFcm = CursorUtil.getColumnIndexOrThrow(_cursor, "fcm");
                        final int _cursorIndexOfAndroidId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidId");
                        final int _cursorIndexOfUniqueInstallationId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueInstallationId");
                        final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
                        final int _cursorIndexOfScreenSize = CursorUtil.getColumnIndexOrThrow(_cursor, "screenSize");
                        final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                        final int _cursorIndexOfAppLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "appLanguage");
                        final int _cursorIndexOfMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "market");
                        final int _cursorIndexOfAdIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "adIsSuccess");
                        final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
                        final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
                        final int _cursorIndexOfVideoWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoWatchTime");
                        final int _cursorIndexOfVideoPauseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPauseTime");
                        final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
                        final int _cursorIndexOfPaymentIsInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentIsInvoice");
                        final int _cursorIndexOfPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentAmount");
                        final int _cursorIndexOfPaymentTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTransactionId");
                        final int _cursorIndexOfPaymentDone = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentDone");
                        final int _cursorIndexOfPaymentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMessage");
                        final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
                        final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
                        final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
                        // Sized to the cursor's row count so the list never has to grow. With no
                        // rows the loop is skipped and an empty list is returned, not null.
                        _result = new ArrayList<UserActivityEntity>(_cursor.getCount());
                        // The cursor starts before the first row and moveToNext returns false
                        // after the last row, so each row is visited once.
                        while (_cursor.moveToNext()) {
                            final UserActivityEntity _item;
                            final String _tmpEventId;
                            // Every column mirrors the insert's binding: SQL NULL becomes a Java
                            // null, and anything else is read with getString, so text written by
                            // the insert comes back as the same text.
                            if (_cursor.isNull(_cursorIndexOfEventId)) {
                                _tmpEventId = null;
                            } else {
                                _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
                            }
                            final String _tmpObject;
                            if (_cursor.isNull(_cursorIndexOfObject)) {
                                _tmpObject = null;
                            } else {
                                _tmpObject = _cursor.getString(_cursorIndexOfObject);
                            }
                            final String _tmpObjectType;
                            if (_cursor.isNull(_cursorIndexOfObjectType)) {
                                _tmpObjectType = null;
                            } else {
                                _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
                            }
                            final String _tmpAction;
                            if (_cursor.isNull(_cursorIndexOfAction)) {
                                _tmpAction = null;
                            } else {
                                _tmpAction = _cursor.getString(_cursorIndexOfAction);
                            }
                            final String _tmpDevice;
                            if (_cursor.isNull(_cursorIndexOfDevice)) {
                                _tmpDevice = null;
                            } else {
                                _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
                            }
                            final String _tmpDeviceBrand;
                            if (_cursor.isNull(_cursorIndexOfDeviceBrand)) {
                                _tmpDeviceBrand = null;
                            } else {
                                _tmpDeviceBrand = _cursor.getString(_cursorIndexOfDeviceBrand);
                            }
                            final String _tmpOsName;
                            if (_cursor.isNull(_cursorIndexOfOsName)) {
                                _tmpOsName = null;
                            } else {
                                _tmpOsName = _cursor.getString(_cursorIndexOfOsName);
                            }
                            final String _tmpOsVersion;
                            if (_cursor.isNull(_cursorIndexOfOsVersion)) {
                                _tmpOsVersion = null;
                            } else {
                                _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
                            }
                            final String _tmpUserId;
                            if (_cursor.isNull(_cursorIndexOfUserId)) {
                                _tmpUserId = null;
                            } else {
                                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                            }
                            final String _tmpRegion;
                            if (_cursor.isNull(_cursorIndexOfRegion)) {
                                _tmpRegion = null;
                            } else {
                                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                            }
                            final String _tmpIsp;
                            if (_cursor.isNull(_cursorIndexOfIsp)) {
                                _tmpIsp = null;
                            } else {
                                _tmpIsp = _cursor.getString(_cursorIndexOfIsp);
                            }
                            final String _tmpFcm;
                            if (_cursor.isNull(_cursorIndexOfFcm)) {
                                _tmpFcm = null;
                            } else {
                                _tmpFcm = _cursor.getString(_cursorIndexOfFcm);
                            }
                            final String _tmpAndroidId;
                            if (_cursor.isNull(_cursorIndexOfAndroidId)) {
                                _tmpAndroidId = null;
                            } else {
                                _tmpAndroidId = _cursor.getString(_cursorIndexOfAndroidId);
                            }
                            final String _tmpUniqueInstallationId;
                            if (_cursor.isNull(_cursorIndexOfUniqueInstallationId)) {
                                _tmpUniqueInstallationId = null;
                            } else {
                                _tmpUniqueInstallationId = _cursor.getString(_cursorIndexOfUniqueInstallationId);
                            }
                            final String _tmpMobile;
                            if (_cursor.isNull(_cursorIndexOfMobile)) {
                                _tmpMobile = null;
                            } else {
                                _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                            }
                            final String _tmpScreenSize;
                            if (_cursor.isNull(_cursorIndexOfScreenSize)) {
                                _tmpScreenSize = null;
                            } else {
                                _tmpScreenSize = _cursor.getString(_cursorIndexOfScreenSize);
                            }
                            final String _tmpAppVersion;
                            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                                _tmpAppVersion = null;
                            } else {
                                _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                            }
                            final String _tmpAppLanguage;
                            if (_cursor.isNull(_cursorIndexOfAppLanguage)) {
                                _tmpAppLanguage = null;
                            } else {
                                _tmpAppLanguage = _cursor.getString(_cursorIndexOfAppLanguage);
                            }
                            final String _tmpMarket;
                            if (_cursor.isNull(_cursorIndexOfMarket)) {
                                _tmpMarket = null;
                            } else {
                                _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
                            }
                            final String _tmpAdIsSuccess;
                            if (_cursor.isNull(_cursorIndexOfAdIsSuccess)) {
                                _tmpAdIsSuccess = null;
                            } else {
                                _tmpAdIsSuccess = _cursor.getString(_cursorIndexOfAdIsSuccess);
                            }
                            final String _tmpAdId;
                            if (_cursor.isNull(_cursorIndexOfAdId)) {
                                _tmpAdId = null;
                            } else {
                                _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
                            }
                            final String _tmpVideoDuration;
                            if (_cursor.isNull(_cursorIndexOfVideoDuration)) {
                                _tmpVideoDuration = null;
                            } else {
                                _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
                            }
                            final String _tmpVideoWatchTime;
                            if (_cursor.isNull(_cursorIndexOfVideoWatchTime)) {
                                _tmpVideoWatchTime = null;
                            } else {
                                _tmpVideoWatchTime = _cursor.getString(_cursorIndexOfVideoWatchTime);
                            }
                            final String _tmpVideoPauseTime;
                            if (_cursor.isNull(_cursorIndexOfVideoPauseTime)) {
                                _tmpVideoPauseTime = null;
                            } else {
                                _tmpVideoPauseTime = _cursor.getString(_cursorIndexOfVideoPauseTime);
                            }
                            final String _tmpVideoId;
                            if (_cursor.isNull(_cursorIndexOfVideoId)) {
                                _tmpVideoId = null;
                            } else {
                                _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
                            }
                            final String _tmpPaymentIsInvoice;
                            if (_cursor.isNull(_cursorIndexOfPaymentIsInvoice)) {
                                _tmpPaymentIsInvoice = null;
                            } else {
                                _tmpPaymentIsInvoice = _cursor.getString(_cursorIndexOfPaymentIsInvoice);
                            }
                            final String _tmpPaymentAmount;
                            if (_cursor.isNull(_cursorIndexOfPaymentAmount)) {
                                _tmpPaymentAmount = null;
                            } else {
                                _tmpPaymentAmount = _cursor.getString(_cursorIndexOfPaymentAmount);
                            }
                            final String _tmpPaymentTransactionId;
                            if (_cursor.isNull(_cursorIndexOfPaymentTransactionId)) {
                                _tmpPaymentTransactionId = null;
                            } else {
                                _tmpPaymentTransactionId = _cursor.getString(_cursorIndexOfPaymentTransactionId);
                            }
                            final String _tmpPaymentDone;
                            if (_cursor.isNull(_cursorIndexOfPaymentDone)) {
                                _tmpPaymentDone = null;
                            } else {
                                _tmpPaymentDone = _cursor.getString(_cursorIndexOfPaymentDone);
                            }
                            final String _tmpPaymentMessage;
                            if (_cursor.isNull(_cursorIndexOfPaymentMessage)) {
                                _tmpPaymentMessage = null;
                            } else {
                                _tmpPaymentMessage = _cursor.getString(_cursorIndexOfPaymentMessage);
                            }
                            final String _tmpPaymentType;
                            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
                                _tmpPaymentType = null;
                            } else {
                                _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
                            }
                            final String _tmpSession;
                            if (_cursor.isNull(_cursorIndexOfSession)) {
                                _tmpSession = null;
                            } else {
                                _tmpSession = _cursor.getString(_cursorIndexOfSession);
                            }
                            // actionTime is read back as a String, matching how the insert bound
                            // it.
                            final String _tmpActionTime;
                            if (_cursor.isNull(_cursorIndexOfActionTime)) {
                                _tmpActionTime = null;
                            } else {
                                _tmpActionTime = _cursor.getString(_cursorIndexOfActionTime);
                            }
                            // The constructor arguments follow the same 33-column order as the
                            // insert's column list; any change to the entity's constructor must
                            // keep this order.
                            _item = new UserActivityEntity(_tmpEventId, _tmpObject, _tmpObjectType, _tmpAction, _tmpDevice, _tmpDeviceBrand, _tmpOsName, _tmpOsVersion, _tmpUserId, _tmpRegion, _tmpIsp, _tmpFcm, _tmpAndroidId, _tmpUniqueInstallationId, _tmpMobile, _tmpScreenSize, _tmpAppVersion, _tmpAppLanguage, _tmpMarket, _tmpAdIsSuccess, _tmpAdId, _tmpVideoDuration, _tmpVideoWatchTime, _tmpVideoPauseTime, _tmpVideoId, _tmpPaymentIsInvoice, _tmpPaymentAmount, _tmpPaymentTransactionId, _tmpPaymentDone, _tmpPaymentMessage, _tmpPaymentType, _tmpSession, _tmpActionTime);
                            _result.add(_item);
                        }
                    } catch (Exception e) {
                        // Only Exceptions reach here. The span gets an error status first, and the
                        // outer catch then finishes it without overwriting that status.
                        if (childSpan != null) {
                            childSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                            childSpan.setThrowable(e);
                        }
                        throw e;
                    }
                } catch (Throwable t) {
                    // Cleanup for any Throwable, including an Error that skipped the inner catch
                    // and so leaves the span without an error status.
                    _cursor.close();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                    // The query object goes back to the pool before the throwable is rethrown to
                    // the coroutine.
                    _statement.release();
                    throw t;
                }
                // On success, the cursor is closed only after every row has been copied into an
                // entity.
                _cursor.close();
                if (childSpan != null) {
                    // finish(SpanStatus.OK) sets the status and closes the span in one call.
                    childSpan.finish(SpanStatus.OK);
                }
                // Returns the query object to the pool; the filled list no longer depends on it or
                // on the cursor.
                _statement.release();
                return _result;
            }
        }, $completion);
    }
}
