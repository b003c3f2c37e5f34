/*
 * Stores, reads and deletes heart-beat rows in the Room `heart_beat` table and turns each cursor
 * row into a HeartBeatEntity. The constructor compiles the write statements once and the methods
 * reuse them: an INSERT OR REPLACE adapter, an upsert that tries a plain INSERT and falls back to
 * an UPDATE keyed on id, and two shared DELETE statements. getHeartBeats returns a Flow that
 * reruns its query whenever `heart_beat` changes, the other reads block the calling thread, and
 * the suspend writes run through CoroutinesRoom inside a transaction. The query and write methods
 * open a Sentry "db" child span only when a parent span is active, and close it with OK or
 * INTERNAL_ERROR plus the throwable.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.tlbx.database.entity.healthprofile.HeartBeatEntity;

import io.sentry.SpanStatus;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class HeartBeatDaoImpl implements HeartBeatDao {
    /**
     * Every statement is compiled against this database, and every transaction and query opened
     * here goes through it.
     */
    private final RoomDatabase database;
    /**
     * Uses INSERT OR REPLACE, so inserting an entity whose key matches an existing row replaces
     * that row instead of failing. Used by insertHeartBeat.
     */
    private final EntityInsertionAdapter<HeartBeatEntity> heartBeatInsertionAdapter;
    /**
     * Shared statement: acquire hands out the cached compiled DELETE and release returns it for
     * the next call. Used by deleteHeartBeat.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Has no WHERE clause, so it empties the table for every profile. Used by deleteAllHeartBeats.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Pairs a plain INSERT with an UPDATE on the same nine columns. upsert runs the insert first
     * and switches to the update only when the insert hits a uniqueness conflict.
     */
    private final EntityUpsertionAdapter<HeartBeatEntity> upsertionAdapter;

    public HeartBeatDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.heartBeatInsertionAdapter = new EntityInsertionAdapter<HeartBeatEntity>(database) {
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @Nullable final HeartBeatEntity entity) {
                // The nullable fields bind NULL explicitly because bindString and bindLong need a
                // value. Indexes 1 to 9 must follow the column order in createQuery below.
                if (entity.getRecordId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getRecordId());
                }
                if (entity.getServerId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getServerId());
                }
                if (entity.getProfileId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getProfileId());
                }
                if (entity.getServerProfileId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getServerProfileId());
                }
                // Beat and the two dates are bound with no null check, unlike the four id fields
                // above.
                statement.bindLong(5, entity.getBeat());
                statement.bindLong(6, entity.getCreationDate());
                statement.bindLong(7, entity.getUpdateDate());
                // SQLite has no boolean type, so flags are stored as 1 or 0. The readers below
                // turn any non-zero value back into true.
                final int _tmp = entity.isSynced() ? 1 : 0;
                statement.bindLong(8, _tmp);
                final int _tmp_1 = entity.isDeleted() ? 1 : 0;
                statement.bindLong(9, _tmp_1);
            }

            @Override
            @NonNull
            protected String createQuery() {
                // Nine placeholders, in the same order as the bind indexes above. A change to one
                // list needs the same change to the other.
                return "INSERT OR REPLACE INTO `heart_beat` (`id`,`server_id`,`profile_id`,`server_profile_id`,`beat`,`creationDate`,`updateDate`,`is_synced`,`is_deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // The one placeholder receives the record id bound in deleteHeartBeat.
                final String query = "DELETE FROM heart_beat WHERE id = ?";
                return query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String query = "DELETE FROM heart_beat";
                return query;
            }
        };
        // Both inner adapters bind the same nine values in the same order. The update adapter also
        // binds the id a second time, at position 10, for its WHERE clause.
        this.upsertionAdapter = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<HeartBeatEntity>(database) {
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @Nullable final HeartBeatEntity entity) {
                if (entity.getRecordId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getRecordId());
                }
                if (entity.getServerId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getServerId());
                }
                if (entity.getProfileId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getProfileId());
                }
                if (entity.getServerProfileId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getServerProfileId());
                }
                statement.bindLong(5, entity.getBeat());
                statement.bindLong(6, entity.getCreationDate());
                statement.bindLong(7, entity.getUpdateDate());
                final int _tmp = entity.isSynced() ? 1 : 0;
                statement.bindLong(8, _tmp);
                final int _tmp_1 = entity.isDeleted() ? 1 : 0;
                statement.bindLong(9, _tmp_1);
            }

            @Override
            @NonNull
            protected String createQuery() {
                // Plain INSERT with no conflict clause, so a duplicate id raises the constraint
                // error that makes the upsertion adapter fall back to the UPDATE below.
                return "INSERT INTO `heart_beat` (`id`,`server_id`,`profile_id`,`server_profile_id`,`beat`,`creationDate`,`updateDate`,`is_synced`,`is_deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        }, new EntityDeletionOrUpdateAdapter<HeartBeatEntity>(database) {
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @Nullable final HeartBeatEntity entity) {
                if (entity.getRecordId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getRecordId());
                }
                if (entity.getServerId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getServerId());
                }
                if (entity.getProfileId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getProfileId());
                }
                if (entity.getServerProfileId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getServerProfileId());
                }
                statement.bindLong(5, entity.getBeat());
                statement.bindLong(6, entity.getCreationDate());
                statement.bindLong(7, entity.getUpdateDate());
                final int _tmp = entity.isSynced() ? 1 : 0;
                statement.bindLong(8, _tmp);
                final int _tmp_1 = entity.isDeleted() ? 1 : 0;
                statement.bindLong(9, _tmp_1);
                // Parameter 10 feeds `WHERE id = ?`. It gets the same value as parameter 1, so the
                // UPDATE rewrites the row in place and leaves its id unchanged.
                if (entity.getRecordId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getRecordId());
                }
            }

            @Override
            @NonNull
            protected String createQuery() {
                // Every column, id included, is overwritten from the entity. Example: upserting id
                // "a" with beat 72 over a stored row "a" with beat 80 leaves beat 72 and the
                // entity's dates and flags.
                return "UPDATE `heart_beat` SET `id` = ?,`server_id` = ?,`profile_id` = ?,`server_profile_id` = ?,`beat` = ?,`creationDate` = ?,`updateDate` = ?,`is_synced` = ?,`is_deleted` = ? WHERE `id` = ?";
            }
        });
    }

    /**
     * Returns an empty list because every column is mapped by hand, as a string, an integer or a
     * 0/1 flag, with no type converter.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Flow<List<HeartBeatEntity>> getHeartBeats(final String profileId) {
        // Newest first by creationDate. Example: profileId "p1" yields only p1's rows, with the
        // largest creationDate first. A null profileId binds NULL, and `profile_id = NULL` is
        // never true in SQL, so that Flow emits only empty lists.
        final String _sql = "SELECT * from heart_beat WHERE profile_id = ? ORDER BY creationDate DESC";
        // The query is pooled with room for one argument. It is bound once here and reused on
        // every rerun of the Flow, so it is released only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (profileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, profileId);
        }
        // The false argument means the read runs outside a transaction. Room watches "heart_beat"
        // and calls call() again on each change, emitting a fresh list each time.
        return CoroutinesRoom.createFlow(database, false, new String[]{"heart_beat"}, new Callable<List<HeartBeatEntity>>() {
            @Override
            @NonNull
            public List<HeartBeatEntity> call() {
                io.sentry.ISpan __spannerSpan = null;
                // getSpan gives null when no span is active. In that case no child span is made,
                // which is why every later span call is guarded.
                final io.sentry.ISpan __parent = Sentry.getSpan();
                if (__parent != null) {
                    __spannerSpan = __parent.startChild("db", "com.app.tlbx.database.dao.HeartBeatDao");
                }
                // No cancellation signal is passed. The returned cursor has to be closed on both
                // the success path and the failure path below.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                final List<HeartBeatEntity> _result;
                try {
                    try {
                        // With SELECT * the column order comes from the table, not from the query
                        // text, so each index is looked up by name. A missing column throws here.
                        final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
                        final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                        final int _cursorIndexOfServerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_profile_id");
                        final int _cursorIndexOfBeat = CursorUtil.getColumnIndexOrThrow(_cursor, "beat");
                        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                        final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
                        final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
                        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
                        // The row count sets the list's starting capacity so it does not grow
                        // while rows are added.
                        _result = new ArrayList<HeartBeatEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final String _tmpRecordId;
                            // isNull is checked before each nullable read so a NULL column stays
                            // null in the entity. The getters alone could not tell NULL apart from
                            // a value.
                            if (_cursor.isNull(_cursorIndexOfRecordId)) {
                                _tmpRecordId = null;
                            } else {
                                _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
                            }
                            final Integer _tmpServerId;
                            if (_cursor.isNull(_cursorIndexOfServerId)) {
                                _tmpServerId = null;
                            } else {
                                _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
                            }
                            final String _tmpProfileId;
                            if (_cursor.isNull(_cursorIndexOfProfileId)) {
                                _tmpProfileId = null;
                            } else {
                                _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                            }
                            final Integer _tmpServerProfileId;
                            if (_cursor.isNull(_cursorIndexOfServerProfileId)) {
                                _tmpServerProfileId = null;
                            } else {
                                _tmpServerProfileId = _cursor.getInt(_cursorIndexOfServerProfileId);
                            }
                            final int _tmpBeat;
                            // Beat and the dates are read without a null check because the entity
                            // takes them as primitives.
                            _tmpBeat = _cursor.getInt(_cursorIndexOfBeat);
                            final long _tmpCreationDate;
                            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                            final long _tmpUpdateDate;
                            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                            final boolean _tmpIsSynced;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
                            // Any non-zero stored value reads as true. Example: 1 gives true and 0
                            // gives false.
                            _tmpIsSynced = _tmp != 0;
                            final boolean _tmpIsDeleted;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                            _tmpIsDeleted = _tmp_1 != 0;
                            _result.add(new HeartBeatEntity(_tmpRecordId, _tmpServerId, _tmpProfileId, _tmpServerProfileId, _tmpBeat, _tmpCreationDate, _tmpUpdateDate, _tmpIsSynced, _tmpIsDeleted));
                        }
                    } catch (final Exception __ex) {
                        // The inner catch only records the failure on the span and rethrows it.
                        // The outer catch then does the cleanup.
                        if (__spannerSpan != null) {
                            __spannerSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                            __spannerSpan.setThrowable(__ex);
                        }
                        throw __ex;
                    }
                } catch (final Throwable __t) {
                    // Catches any Throwable, closes the cursor and finishes the span before
                    // rethrowing, so a failed read does not leave the cursor open.
                    _cursor.close();
                    if (__spannerSpan != null) {
                        __spannerSpan.finish();
                    }
                    throw __t;
                }
                // Success path: close the cursor, then finish the span with OK before handing the
                // list to the Flow.
                _cursor.close();
                if (__spannerSpan != null) {
                    __spannerSpan.finish(SpanStatus.OK);
                }
                return _result;
            }

            @Override
            protected void finalize() {
                // The shared query lives as long as the Callable, because each rerun of the Flow
                // reuses it. It goes back to the pool only when the Callable is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public Object deleteHeartBeat(final String recordId,
            final Continuation<? super Unit> $completion) {
        // The true argument runs the Callable inside a Room transaction context. The Kotlin caller
        // suspends until it returns.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() {
                io.sentry.ISpan __spannerSpan = null;
                final io.sentry.ISpan __parent = Sentry.getSpan();
                if (__parent != null) {
                    __spannerSpan = __parent.startChild("db", "com.app.tlbx.database.dao.HeartBeatDao");
                }
                // The cached DELETE is acquired before binding and returned after the transaction
                // ends, so the next call can reuse it.
                final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
                int _argIndex = 1;
                // A null recordId binds NULL. `id = NULL` matches no row, so that call deletes
                // nothing.
                if (recordId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, recordId);
                }
                // setTransactionSuccessful must run before endTransaction for the delete to
                // commit. If an exception skips it, endTransaction in finally rolls the delete
                // back.
                database.beginTransaction();
                final Unit _result;
                try {
                    // The number of deleted rows is not used. Deleting an id that does not exist
                    // still counts as success.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    if (__spannerSpan != null) {
                        __spannerSpan.setStatus(SpanStatus.OK);
                    }
                    // Unit.INSTANCE is the value the suspending Kotlin caller resumes with.
                    _result = Unit.INSTANCE;
                } catch (final Exception __ex) {
                    if (__spannerSpan != null) {
                        __spannerSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                        __spannerSpan.setThrowable(__ex);
                    }
                    throw __ex;
                } finally {
                    // Runs whether or not the delete failed. It ends the transaction, with a
                    // commit or a rollback, and closes the span.
                    database.endTransaction();
                    if (__spannerSpan != null) {
                        __spannerSpan.finish();
                    }
                }
                deleteByIdStatement.release(_stmt);
                return _result;
            }
        }, $completion);
    }

    @Override
    public void deleteAllHeartBeats() {
        // Blocking variant: it runs on the caller's thread with no coroutine wrapper.
        io.sentry.ISpan __spannerSpan = null;
        final io.sentry.ISpan __parent = Sentry.getSpan();
        if (__parent != null) {
            __spannerSpan = __parent.startChild("db", "com.app.tlbx.database.dao.HeartBeatDao");
        }
        // Room checks here that the thread is not inside a suspending transaction, because this
        // blocking call must not run inside one.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // Removes every row of every profile, synced or not and deleted or not.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            if (__spannerSpan != null) {
                __spannerSpan.setStatus(SpanStatus.OK);
            }
        } catch (final Exception __ex) {
            if (__spannerSpan != null) {
                __spannerSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                __spannerSpan.setThrowable(__ex);
            }
            throw __ex;
        } finally {
            // Ends the transaction even on failure. Because setTransactionSuccessful was then
            // never reached, the delete is rolled back.
            database.endTransaction();
            if (__spannerSpan != null) {
                __spannerSpan.finish();
            }
        }
        // The cached statement goes back to the shared slot for the next call.
        deleteAllStatement.release(_stmt);
    }

    @Override
    public List<HeartBeatEntity> getDeletedHeartBeats() {
        io.sentry.ISpan __spannerSpan = null;
        final io.sentry.ISpan __parent = Sentry.getSpan();
        if (__parent != null) {
            __spannerSpan = __parent.startChild("db", "com.app.tlbx.database.dao.HeartBeatDao");
        }
        // The `is_deleted = 1` filter matches rows whose deleted flag was written as true, since
        // flags are stored as 1 or 0. The columns are listed explicitly in a fixed order.
        final String _sql = "SELECT `heart_beat`.`id` AS `id`, `heart_beat`.`server_id` AS `server_id`, `heart_beat`.`profile_id` AS `profile_id`, `heart_beat`.`server_profile_id` AS `server_profile_id`, `heart_beat`.`beat` AS `beat`, `heart_beat`.`creationDate` AS `creationDate`, `heart_beat`.`updateDate` AS `updateDate`, `heart_beat`.`is_synced` AS `is_synced`, `heart_beat`.`is_deleted` AS `is_deleted` from heart_beat WHERE is_deleted = 1";
        // Zero bind arguments: the filter is a constant in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Blocking read. Room checks that no suspending transaction is in progress on this thread.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final List<HeartBeatEntity> _result;
        try {
            try {
                // The indexes are fixed at 0 to 8 because the select list names the columns in
                // that order. Reordering that list means renumbering these indexes.
                final int _cursorIndexOfRecordId = 0;
                final int _cursorIndexOfServerId = 1;
                final int _cursorIndexOfProfileId = 2;
                final int _cursorIndexOfServerProfileId = 3;
                final int _cursorIndexOfBeat = 4;
                final int _cursorIndexOfCreationDate = 5;
                final int _cursorIndexOfUpdateDate = 6;
                final int _cursorIndexOfIsSynced = 7;
                final int _cursorIndexOfIsDeleted = 8;
                // Ends up as an empty list when no row is marked deleted.
                _result = new ArrayList<HeartBeatEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final String _tmpRecordId;
                    if (_cursor.isNull(_cursorIndexOfRecordId)) {
                        _tmpRecordId = null;
                    } else {
                        _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
                    }
                    final Integer _tmpServerId;
                    if (_cursor.isNull(_cursorIndexOfServerId)) {
                        _tmpServerId = null;
                    } else {
                        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
                    }
                    final String _tmpProfileId;
                    if (_cursor.isNull(_cursorIndexOfProfileId)) {
                        _tmpProfileId = null;
                    } else {
                        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                    }
                    final Integer _tmpServerProfileId;
                    if (_cursor.isNull(_cursorIndexOfServerProfileId)) {
                        _tmpServerProfileId = null;
                    } else {
                        _tmpServerProfileId = _cursor.getInt(_cursorIndexOfServerProfileId);
                    }
                    final int _tmpBeat;
                    _tmpBeat = _cursor.getInt(_cursorIndexOfBeat);
                    final long _tmpCreationDate;
                    _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                    final long _tmpUpdateDate;
                    _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                    final boolean _tmpIsSynced;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
                    _tmpIsSynced = _tmp != 0;
                    final boolean _tmpIsDeleted;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                    _tmpIsDeleted = _tmp_1 != 0;
                    _result.add(new HeartBeatEntity(_tmpRecordId, _tmpServerId, _tmpProfileId, _tmpServerProfileId, _tmpBeat, _tmpCreationDate, _tmpUpdateDate, _tmpIsSynced, _tmpIsDeleted));
                }
            } catch (final Exception __ex) {
                if (__spannerSpan != null) {
                    __spannerSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                    __spannerSpan.setThrowable(__ex);
                }
                throw __ex;
            }
        } catch (final Throwable __t) {
            // The failure path closes the cursor, finishes the span and releases the pooled query
            // before rethrowing.
            _cursor.close();
            if (__spannerSpan != null) {
                __spannerSpan.finish();
            }
            _statement.release();
            throw __t;
        }
        _cursor.close();
        if (__spannerSpan != null) {
            __spannerSpan.finish(SpanStatus.OK);
        }
        // The query is released only after the cursor is closed, since the cursor came from it.
        _statement.release();
        return _result;
    }

    @Override
    public List<HeartBeatEntity> getUnsyncedHeartBeats() {
        io.sentry.ISpan __spannerSpan = null;
        final io.sentry.ISpan __parent = Sentry.getSpan();
        if (__parent != null) {
            __spannerSpan = __parent.startChild("db", "com.app.tlbx.database.dao.HeartBeatDao");
        }
        // `is_synced = 0` selects rows not yet marked synced. A row can be both unsynced and
        // deleted, so it can appear here and in getDeletedHeartBeats too.
        final String _sql = "SELECT `heart_beat`.`id` AS `id`, `heart_beat`.`server_id` AS `server_id`, `heart_beat`.`profile_id` AS `profile_id`, `heart_beat`.`server_profile_id` AS `server_profile_id`, `heart_beat`.`beat` AS `beat`, `heart_beat`.`creationDate` AS `creationDate`, `heart_beat`.`updateDate` AS `updateDate`, `heart_beat`.`is_synced` AS `is_synced`, `heart_beat`.`is_deleted` AS `is_deleted` from heart_beat WHERE is_synced = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final List<HeartBeatEntity> _result;
        try {
            try {
                // The same fixed 0 to 8 column positions as the explicit select list above.
                final int _cursorIndexOfRecordId = 0;
                final int _cursorIndexOfServerId = 1;
                final int _cursorIndexOfProfileId = 2;
                final int _cursorIndexOfServerProfileId = 3;
                final int _cursorIndexOfBeat = 4;
                final int _cursorIndexOfCreationDate = 5;
                final int _cursorIndexOfUpdateDate = 6;
                final int _cursorIndexOfIsSynced = 7;
                final int _cursorIndexOfIsDeleted = 8;
                // Ends up as an empty list when every row is synced or the table is empty.
                _result = new ArrayList<HeartBeatEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final String _tmpRecordId;
                    if (_cursor.isNull(_cursorIndexOfRecordId)) {
                        _tmpRecordId = null;
                    } else {
                        _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
                    }
                    final Integer _tmpServerId;
                    if (_cursor.isNull(_cursorIndexOfServerId)) {
                        _tmpServerId = null;
                    } else {
                        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
                    }
                    final String _tmpProfileId;
                    if (_cursor.isNull(_cursorIndexOfProfileId)) {
                        _tmpProfileId = null;
                    } else {
                        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                    }
                    final Integer _tmpServerProfileId;
                    if (_cursor.isNull(_cursorIndexOfServerProfileId)) {
                        _tmpServerProfileId = null;
                    } else {
                        _tmpServerProfileId = _cursor.getInt(_cursorIndexOfServerProfileId);
                    }
                    final int _tmpBeat;
                    _tmpBeat = _cursor.getInt(_cursorIndexOfBeat);
                    final long _tmpCreationDate;
                    _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                    final long _tmpUpdateDate;
                    _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                    final boolean _tmpIsSynced;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
                    _tmpIsSynced = _tmp != 0;
                    final boolean _tmpIsDeleted;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                    _tmpIsDeleted = _tmp_1 != 0;
                    _result.add(new HeartBeatEntity(_tmpRecordId, _tmpServerId, _tmpProfileId, _tmpServerProfileId, _tmpBeat, _tmpCreationDate, _tmpUpdateDate, _tmpIsSynced, _tmpIsDeleted));
                }
            } catch (final Exception __ex) {
                if (__spannerSpan != null) {
                    __spannerSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                    __spannerSpan.setThrowable(__ex);
                }
                throw __ex;
            }
        } catch (final Throwable __t) {
            // The failure path closes the cursor, finishes the span and releases the query, then
            // rethrows.
            _cursor.close();
            if (__spannerSpan != null) {
                __spannerSpan.finish();
            }
            _statement.release();
            throw __t;
        }
        _cursor.close();
        if (__spannerSpan != null) {
            __spannerSpan.finish(SpanStatus.OK);
        }
        // The success path releases the query after closing the cursor and finishing the span with
        // OK.
        _statement.release();
        return _result;
    }

    @Override
    public Object upsertHeartBeat(final HeartBeatEntity heartBeat,
            final Continuation<? super Unit> $completion) {
        // Runs inside a Room transaction. The caller suspends until the upsert commits or throws.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() {
                io.sentry.ISpan __spannerSpan = null;
                final io.sentry.ISpan __parent = Sentry.getSpan();
                if (__parent != null) {
                    __spannerSpan = __parent.startChild("db", "com.app.tlbx.database.dao.HeartBeatDao");
                }
                database.beginTransaction();
                try {
                    // Tries the INSERT first and runs the UPDATE only on an id conflict. Example:
                    // id "a" not stored gives a new row; id "a" already stored gets all nine
                    // columns overwritten.
                    upsertionAdapter.upsert(heartBeat);
                    database.setTransactionSuccessful();
                    if (__spannerSpan != null) {
                        __spannerSpan.setStatus(SpanStatus.OK);
                    }
                    // The return runs inside try, but finally still calls endTransaction. Because
                    // the transaction was marked successful first, the upsert commits.
                    return Unit.INSTANCE;
                } catch (final Exception __ex) {
                    if (__spannerSpan != null) {
                        __spannerSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                        __spannerSpan.setThrowable(__ex);
                    }
                    // A rethrow skips setTransactionSuccessful, so endTransaction in finally rolls
                    // the upsert back.
                    throw __ex;
                } finally {
                    database.endTransaction();
                    if (__spannerSpan != null) {
                        __spannerSpan.finish();
                    }
                }
            }
        }, $completion);
    }

    @Override
    public Object insertHeartBeat(final HeartBeatEntity heartBeat,
            final Continuation<? super Unit> $completion) {
        // Same transaction and span handling as upsertHeartBeat, but through the INSERT OR REPLACE
        // adapter.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() {
                io.sentry.ISpan __spannerSpan = null;
                final io.sentry.ISpan __parent = Sentry.getSpan();
                if (__parent != null) {
                    __spannerSpan = __parent.startChild("db", "com.app.tlbx.database.dao.HeartBeatDao");
                }
                database.beginTransaction();
                try {
                    // With REPLACE, an existing row with the same key is removed and the new one
                    // inserted, instead of being updated in place as upsert does.
                    heartBeatInsertionAdapter.insert(heartBeat);
                    database.setTransactionSuccessful();
                    if (__spannerSpan != null) {
                        __spannerSpan.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } catch (final Exception __ex) {
                    if (__spannerSpan != null) {
                        __spannerSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                        __spannerSpan.setThrowable(__ex);
                    }
                    throw __ex;
                } finally {
                    // Commits when setTransactionSuccessful ran and rolls back otherwise, then
                    // closes the span.
                    database.endTransaction();
                    if (__spannerSpan != null) {
                        __spannerSpan.finish();
                    }
                }
            }
        }, $completion);
    }

    // Every row of every profile, for the sync workers (blocking).
    @Override
    public List<HeartBeatEntity> getAllHeartBeats() {
        io.sentry.ISpan __spannerSpan = null;
        final io.sentry.ISpan __parent = Sentry.getSpan();
        if (__parent != null) {
            __spannerSpan = __parent.startChild("db", "com.app.tlbx.database.dao.HeartBeatDao");
        }
        // No WHERE clause and no ORDER BY, so rows of every profile come back, deleted and synced
        // ones included, in no defined order.
        final String _sql = "SELECT `heart_beat`.`id` AS `id`, `heart_beat`.`server_id` AS `server_id`, `heart_beat`.`profile_id` AS `profile_id`, `heart_beat`.`server_profile_id` AS `server_profile_id`, `heart_beat`.`beat` AS `beat`, `heart_beat`.`creationDate` AS `creationDate`, `heart_beat`.`updateDate` AS `updateDate`, `heart_beat`.`is_synced` AS `is_synced`, `heart_beat`.`is_deleted` AS `is_deleted` from heart_beat";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Blocking read. Room checks that no suspending transaction is in progress on this thread.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final List<HeartBeatEntity> _result;
        try {
            try {
                // The fixed positions follow the explicit column list in the query above.
                final int _cursorIndexOfRecordId = 0;
                final int _cursorIndexOfServerId = 1;
                final int _cursorIndexOfProfileId = 2;
                final int _cursorIndexOfServerProfileId = 3;
                final int _cursorIndexOfBeat = 4;
                final int _cursorIndexOfCreationDate = 5;
                final int _cursorIndexOfUpdateDate = 6;
                final int _cursorIndexOfIsSynced = 7;
                final int _cursorIndexOfIsDeleted = 8;
                // Ends up as an empty list only when the table itself is empty.
                _result = new ArrayList<HeartBeatEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final String _tmpRecordId;
                    if (_cursor.isNull(_cursorIndexOfRecordId)) {
                        _tmpRecordId = null;
                    } else {
                        _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
                    }
                    final Integer _tmpServerId;
                    if (_cursor.isNull(_cursorIndexOfServerId)) {
                        _tmpServerId = null;
                    } else {
                        _tmpServerId = _cursor.getInt(_cursorIndexOfServerId);
                    }
                    final String _tmpProfileId;
                    if (_cursor.isNull(_cursorIndexOfProfileId)) {
                        _tmpProfileId = null;
                    } else {
                        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                    }
                    final Integer _tmpServerProfileId;
                    if (_cursor.isNull(_cursorIndexOfServerProfileId)) {
                        _tmpServerProfileId = null;
                    } else {
                        _tmpServerProfileId = _cursor.getInt(_cursorIndexOfServerProfileId);
                    }
                    final int _tmpBeat;
                    _tmpBeat = _cursor.getInt(_cursorIndexOfBeat);
                    final long _tmpCreationDate;
                    _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
                    final long _tmpUpdateDate;
                    _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                    final boolean _tmpIsSynced;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
                    _tmpIsSynced = _tmp != 0;
                    final boolean _tmpIsDeleted;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                    _tmpIsDeleted = _tmp_1 != 0;
                    _result.add(new HeartBeatEntity(_tmpRecordId, _tmpServerId, _tmpProfileId, _tmpServerProfileId, _tmpBeat, _tmpCreationDate, _tmpUpdateDate, _tmpIsSynced, _tmpIsDeleted));
                }
            } catch (final Exception __ex) {
                if (__spannerSpan != null) {
                    __spannerSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                    __spannerSpan.setThrowable(__ex);
                }
                throw __ex;
            }
        } catch (final Throwable __t) {
            // The failure path closes the cursor, finishes the span and releases the pooled query
            // before rethrowing.
            _cursor.close();
            if (__spannerSpan != null) {
                __spannerSpan.finish();
            }
            _statement.release();
            throw __t;
        }
        _cursor.close();
        if (__spannerSpan != null) {
            __spannerSpan.finish(SpanStatus.OK);
        }
        // The pooled query is returned after the cursor is closed and the span is finished with
        // OK.
        _statement.release();
        return _result;
    }
}
