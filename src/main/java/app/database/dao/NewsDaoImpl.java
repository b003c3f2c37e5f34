/*
 * Saves and looks up two per-channel post markers, a latest post and a recently read post, each
 * kept in its own SQLite table through Room, with every call exposed as a coroutine suspend
 * function via CoroutinesRoom.execute. Writes go through the two insertion adapters built once in
 * the constructor and run inside a write transaction; reads bind the channel id, run a query and
 * map the first row to an entity or null. Every operation opens a Sentry child span under the
 * current span when one exists, sets its status, and finishes it on both success and failure
 * paths.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.news.entity.LatestPost;
import app.news.entity.NewsChannelRecentReadPost;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NewsDaoImpl implements NewsChannelDao {
    /**
     * Shared by every method: it backs both insertion adapters, opens and ends write transactions,
     * and runs the read queries.
     */
    private final RoomDatabase __db;

    /**
     * Writes with INSERT OR REPLACE, so SQLite deletes any existing row that clashes on a primary
     * or unique key and stores the new one instead of failing.
     */
    private final EntityInsertionAdapter<LatestPost> __insertionAdapterOfLatestPost;

    private final EntityInsertionAdapter<NewsChannelRecentReadPost> __insertionAdapterOfNewsChannelRecentReadPost;

    public NewsDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLatestPost = new EntityInsertionAdapter<LatestPost>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `news_channel_latest_post` (`channel_id`,`post_id`,`date`) VALUES (?,?,?)";
            }

            // Placeholder indexes 1 to 3 must stay in the same order as the column list
            // (channel_id, post_id, date) in createQuery, or values land in the wrong columns.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt, @Nullable final LatestPost value) {
                stmt.bindLong(1, value.getChannelId());
                stmt.bindLong(2, value.getPostId());
                stmt.bindLong(3, value.getDate());
            }
        };
        // Same conflict rule as the latest-post adapter, aimed at the recently read post table.
        this.__insertionAdapterOfNewsChannelRecentReadPost = new EntityInsertionAdapter<NewsChannelRecentReadPost>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `news_channel_recent_read_post` (`channel_id`,`post_id`,`date`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt, @Nullable final NewsChannelRecentReadPost value) {
                stmt.bindLong(1, value.getChannelId());
                stmt.bindLong(2, value.getPostId());
                stmt.bindLong(3, value.getDate());
            }
        };
    }

    @Override
    public Object insertLatestPost(final LatestPost newsChannelLatestPost,
            final Continuation<? super Unit> $completion) {
        // Passing true runs the callable as a write in a transaction context; the caller suspends
        // until it returns Unit or throws.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                ISpan __sentry_tracingSpan = Sentry.getSpan();
                // With no active span the child is null, so each later span call is guarded and
                // tracing is skipped.
                ISpan _tmp_1 = __sentry_tracingSpan != null ? __sentry_tracingSpan.startChild("db", "com.app.tlbx.database.dao.NewsDao") : null;
                // The insert is committed only if setTransactionSuccessful runs before
                // endTransaction; when an exception skips it, endTransaction rolls the insert
                // back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfLatestPost.insert(newsChannelLatestPost);
                    __db.setTransactionSuccessful();
                    if (_tmp_1 != null) _tmp_1.setStatus(SpanStatus.OK);
                    return Unit.INSTANCE;
                } catch (Exception exception) {
                    if (_tmp_1 != null) {
                        _tmp_1.setStatus(SpanStatus.INTERNAL_ERROR);
                        _tmp_1.setThrowable(exception);
                    }
                    // Rethrown after the span records it, so the suspending caller receives the
                    // database failure.
                    throw exception;
                } finally {
                    // endTransaction runs before the span finishes, so the span's timing includes
                    // the commit or rollback.
                    __db.endTransaction();
                    if (_tmp_1 != null) _tmp_1.finish();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertRecentReadPost(final NewsChannelRecentReadPost newsChannelRecentReadPost,
            final Continuation<? super Unit> $completion) {
        // Same transaction and span flow as insertLatestPost, writing to the recently read post
        // table instead.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                ISpan __sentry_tracingSpan = Sentry.getSpan();
                ISpan _tmp_1 = __sentry_tracingSpan != null ? __sentry_tracingSpan.startChild("db", "com.app.tlbx.database.dao.NewsDao") : null;
                __db.beginTransaction();
                try {
                    __insertionAdapterOfNewsChannelRecentReadPost.insert(newsChannelRecentReadPost);
                    __db.setTransactionSuccessful();
                    if (_tmp_1 != null) _tmp_1.setStatus(SpanStatus.OK);
                    return Unit.INSTANCE;
                } catch (Exception exception) {
                    if (_tmp_1 != null) {
                        _tmp_1.setStatus(SpanStatus.INTERNAL_ERROR);
                        _tmp_1.setThrowable(exception);
                    }
                    throw exception;
                } finally {
                    __db.endTransaction();
                    if (_tmp_1 != null) _tmp_1.finish();
                }
            }
        }, $completion);
    }

    @Override
    public Object getLatestPost(final long channelId, final Continuation<? super LatestPost> $completion) {
        final String _sql = "SELECT * FROM news_channel_latest_post WHERE channel_id=?";
        // Takes a pooled statement with room for one argument; it must be released on every path
        // so the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Argument indexes start at 1, so channelId 42 yields WHERE channel_id=42.
        _statement.bindLong(_argIndex, channelId);
        // Created before execute so coroutine cancellation can be tied to this read.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means a plain read with no transaction; the result may be null, matching the
        // nullable return.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LatestPost>() {
            @Override
            @Nullable
            public LatestPost call() throws Exception {
                ISpan __sentry_tracingSpan = Sentry.getSpan();
                ISpan _tmp_1 = __sentry_tracingSpan != null ? __sentry_tracingSpan.startChild("db", "com.app.tlbx.database.dao.NewsDao") : null;
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                final LatestPost _result;
                try {
                    try {
                        // Column positions are looked up by name, and a missing column throws,
                        // which takes the error path below.
                        final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
                        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        // Only the first row is read and any further rows are ignored; an empty
                        // result gives null rather than an exception.
                        if (_cursor.moveToFirst()) {
                            final long _tmpChannelId;
                            _tmpChannelId = _cursor.getLong(_cursorIndexOfChannelId);
                            final long _tmpPostId;
                            _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
                            final long _tmpDate;
                            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                            _result = new LatestPost(_tmpChannelId,_tmpPostId,_tmpDate);
                        } else {
                            _result = null;
                        }
                    } catch (Exception exception) {
                        if (_tmp_1 != null) {
                            _tmp_1.setStatus(SpanStatus.INTERNAL_ERROR);
                            _tmp_1.setThrowable(exception);
                        }
                        throw exception;
                    }
                } catch (Throwable throwable) {
                    // On failure the cursor is closed, the span finished and the statement
                    // released before rethrowing, so nothing stays open.
                    _cursor.close();
                    if (_tmp_1 != null) _tmp_1.finish();
                    _statement.release();
                    throw throwable;
                }
                // The success path repeats the cleanup and marks the span OK; the statement must
                // not be used after release.
                _cursor.close();
                if (_tmp_1 != null) _tmp_1.finish(SpanStatus.OK);
                _statement.release();
                return _result;
            }
        }, $completion);
    }

    @Override
    public Object getRecentReadPost(final long channelId,
            final Continuation<? super NewsChannelRecentReadPost> $completion) {
        final String _sql = "SELECT * FROM news_channel_recent_read_post WHERE channel_id=?";
        // Same pooled, one-argument statement as getLatestPost, here querying the recently read
        // post table.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, channelId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Mirrors getLatestPost step for step; only the table and the entity type built from the
        // row differ.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NewsChannelRecentReadPost>() {
            @Override
            @Nullable
            public NewsChannelRecentReadPost call() throws Exception {
                ISpan __sentry_tracingSpan = Sentry.getSpan();
                ISpan _tmp_1 = __sentry_tracingSpan != null ? __sentry_tracingSpan.startChild("db", "com.app.tlbx.database.dao.NewsDao") : null;
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                final NewsChannelRecentReadPost _result;
                try {
                    try {
                        final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
                        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
                        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        // A channel with no stored recently read post gives null, because
                        // moveToFirst is false on an empty cursor.
                        if (_cursor.moveToFirst()) {
                            final long _tmpChannelId;
                            _tmpChannelId = _cursor.getLong(_cursorIndexOfChannelId);
                            final long _tmpPostId;
                            _tmpPostId = _cursor.getLong(_cursorIndexOfPostId);
                            final long _tmpDate;
                            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                            _result = new NewsChannelRecentReadPost(_tmpChannelId,_tmpPostId,_tmpDate);
                        } else {
                            _result = null;
                        }
                    } catch (Exception exception) {
                        // Records the Exception on the span; the outer catch then closes the
                        // cursor and releases the statement.
                        if (_tmp_1 != null) {
                            _tmp_1.setStatus(SpanStatus.INTERNAL_ERROR);
                            _tmp_1.setThrowable(exception);
                        }
                        throw exception;
                    }
                } catch (Throwable throwable) {
                    _cursor.close();
                    if (_tmp_1 != null) _tmp_1.finish();
                    _statement.release();
                    throw throwable;
                }
                // Cursor closed and statement released only after the result object has been fully
                // built from the row.
                _cursor.close();
                if (_tmp_1 != null) _tmp_1.finish(SpanStatus.OK);
                _statement.release();
                return _result;
            }
        }, $completion);
    }

    /**
     * Neither table needs type converters because every column is read and written as a long, so
     * the list is empty.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
