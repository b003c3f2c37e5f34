/*
 * Stores and reads `TmkMedia` rows in the `tmk_media` table through a Room `RoomDatabase`. One
 * upsert adapter joins an INSERT with an UPDATE keyed on `id`, and `upsertPosition` runs it inside
 * a transaction. Three reads rebuild entities from cursors: a Flow of the 70 rows with the latest
 * `syncDate` that re-queries whenever the table changes, a lookup by a list of ids, and a lookup
 * by a single id. Every database callable opens a Sentry child span only when a span is active,
 * marks it as an error on failure and finishes it after the cursor or transaction is closed. The
 * thirteen columns appear in the same order in every bind and every read, so a new column must be
 * added in all of those places.
 */
package app.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import app.tmk.entity.TmkMedia;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class TmkMediaDaoImpl implements TmkMediaDao {
  // The single database handle that the adapter, the Flow and the coroutine calls all share; it is
  // set once in the constructor.
  private final RoomDatabase __db;

  // Holds both statements of the upsert; `upsertPosition` is its only caller in this class.
  private final EntityUpsertionAdapter<TmkMedia> __upsertAdapterOfTmkMedia;

  public TmkMediaDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The upsert adapter receives an insertion adapter and an update adapter. In Room it tries the
    // insert first and falls back to the update when the insert fails on a uniqueness constraint.
    this.__upsertAdapterOfTmkMedia = new EntityUpsertionAdapter<TmkMedia>(new EntityInsertionAdapter<TmkMedia>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final TmkMedia entity) {
        // Parameters 1 to 13 follow the column list of the INSERT below, so reordering either side
        // swaps values between columns. `id` is a primitive and always bound as a number.
        statement.bindLong(1, entity.getId());
        if (entity.getImage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImage());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        // `position` and `duration` are primitives on the entity and have no null branch; every
        // nullable field gets `bindNull` in its slot.
        statement.bindLong(5, entity.getPosition());
        statement.bindLong(6, entity.getDuration());
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getType());
        }
        if (entity.getSyncDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getSyncDate());
        }
        if (entity.getSb() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSb());
        }
        if (entity.getSbe() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSbe());
        }
        // `needSb` is a nullable Boolean stored as an integer column: true becomes 1, false
        // becomes 0, and null stays NULL.
        final Integer _tmp;
        if (entity.getNeedSb() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getNeedSb() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        if (entity.getBaseUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBaseUrl());
        }
        if (entity.getInterval() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getInterval());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Thirteen columns and thirteen `?` markers; `id` is inserted explicitly, so the caller's
        // id is kept and not assigned by the database.
        return "INSERT INTO `tmk_media` (`id`,`image`,`title`,`url`,`position`,`duration`,`type`,`syncDate`,`sb`,`sbe`,`needSb`,`baseUrl`,`interval`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<TmkMedia>(__db) {
      // The UPDATE half binds the same thirteen values in the same order as the insert, plus one
      // extra parameter for the WHERE clause.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final TmkMedia entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getImage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImage());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        statement.bindLong(5, entity.getPosition());
        statement.bindLong(6, entity.getDuration());
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getType());
        }
        if (entity.getSyncDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getSyncDate());
        }
        if (entity.getSb() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSb());
        }
        if (entity.getSbe() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSbe());
        }
        final Integer _tmp;
        if (entity.getNeedSb() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getNeedSb() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        if (entity.getBaseUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBaseUrl());
        }
        if (entity.getInterval() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getInterval());
        }
        // Parameter 14 is the WHERE `id`, taken from the same entity as the SET `id`, so the
        // update rewrites the row that has this id in place. With id 42, both parameter 1 and
        // parameter 14 are 42.
        statement.bindLong(14, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // The update's result is not used here; a row whose `id` is missing is simply not changed.
        return "UPDATE `tmk_media` SET `id` = ?,`image` = ?,`title` = ?,`url` = ?,`position` = ?,`duration` = ?,`type` = ?,`syncDate` = ?,`sb` = ?,`sbe` = ?,`needSb` = ?,`baseUrl` = ?,`interval` = ? WHERE `id` = ?";
      }
    });
  }

  // No type converters are needed: every column maps directly to a long, int, string or the
  // integer form of `needSb`.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<List<TmkMedia>> getRecentMedia() {
    // The columns are named and aliased explicitly, so the reader below can use fixed indexes 0 to
    // 12 with no name lookup. `ORDER BY syncDate DESC LIMIT 70` keeps the newest 70, and in SQLite
    // rows whose `syncDate` is NULL sort after every dated row in descending order.
    final String _sql = "SELECT `tmk_media`.`id` AS `id`, `tmk_media`.`image` AS `image`, `tmk_media`.`title` AS `title`, `tmk_media`.`url` AS `url`, `tmk_media`.`position` AS `position`, `tmk_media`.`duration` AS `duration`, `tmk_media`.`type` AS `type`, `tmk_media`.`syncDate` AS `syncDate`, `tmk_media`.`sb` AS `sb`, `tmk_media`.`sbe` AS `sbe`, `tmk_media`.`needSb` AS `needSb`, `tmk_media`.`baseUrl` AS `baseUrl`, `tmk_media`.`interval` AS `interval` from tmk_media ORDER BY `syncDate` DESC LIMIT 70";
    // The statement has no parameters. It is acquired once and reused every time the Flow re-runs
    // the callable, so it must not be released inside `call()`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `createFlow` watches the `tmk_media` table and runs the callable again after each write to
    // it, emitting a fresh list each time. `false` means the read does not run inside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tmk_media"}, new Callable<List<TmkMedia>>() {
      @Override
      @NonNull
      public List<TmkMedia> call() {
        // Tracing is optional: `Sentry.getSpan()` gives the current span or null, and with null
        // every later span step is skipped.
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db", "com.app.tlbx.database.dao.TmkMediaDao");
        } else {
          _sentry_span = null;
        }
        // The query runs with no cancellation signal, and the cursor is used directly without
        // copying.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<TmkMedia> _result;
        try {
          try {
            // The list is sized from the cursor's row count, which here is at most 70.
            _result = new ArrayList<TmkMedia>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TmkMedia _item;
              final long _tmpId;
              // Fixed indexes match the aliased SELECT order: 0 is `id` and 12 is `interval`.
              _tmpId = _cursor.getLong(0);
              final String _tmpImage;
              if (_cursor.isNull(1)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(1);
              }
              final String _tmpTitle;
              if (_cursor.isNull(2)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(2);
              }
              final String _tmpUrl;
              if (_cursor.isNull(3)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(3);
              }
              final long _tmpPosition;
              _tmpPosition = _cursor.getLong(4);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(5);
              final String _tmpType;
              if (_cursor.isNull(6)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(6);
              }
              // `syncDate` is a nullable Long, so a NULL column yields null and not 0.
              final Long _tmpSyncDate;
              if (_cursor.isNull(7)) {
                _tmpSyncDate = null;
              } else {
                _tmpSyncDate = _cursor.getLong(7);
              }
              final String _tmpSb;
              if (_cursor.isNull(8)) {
                _tmpSb = null;
              } else {
                _tmpSb = _cursor.getString(8);
              }
              final String _tmpSbe;
              if (_cursor.isNull(9)) {
                _tmpSbe = null;
              } else {
                _tmpSbe = _cursor.getString(9);
              }
              final Boolean _tmpNeedSb;
              final Integer _tmp;
              // `needSb` is rebuilt in two steps: NULL gives null, 0 gives false, and any other
              // integer, such as 1 or 2, gives true.
              if (_cursor.isNull(10)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(10);
              }
              if (_tmp == null) {
                _tmpNeedSb = null;
              } else {
                _tmpNeedSb = _tmp != 0;
              }
              final String _tmpBaseUrl;
              if (_cursor.isNull(11)) {
                _tmpBaseUrl = null;
              } else {
                _tmpBaseUrl = _cursor.getString(11);
              }
              final Integer _tmpInterval;
              if (_cursor.isNull(12)) {
                _tmpInterval = null;
              } else {
                // `interval` is read as an int, matching the nullable Integer on the entity.
                _tmpInterval = _cursor.getInt(12);
              }
              // The constructor arguments follow the column order, so a wrong position here would
              // mix fields with the same type, such as `sb` and `sbe`.
              _item = new TmkMedia(_tmpId,_tmpImage,_tmpTitle,_tmpUrl,_tmpPosition,_tmpDuration,_tmpType,_tmpSyncDate,_tmpSb,_tmpSbe,_tmpNeedSb,_tmpBaseUrl,_tmpInterval);
              _result.add(_item);
            }
          } catch (Exception _e) {
            // Only an Exception marks the span as an error and attaches the throwable. The outer
            // catch then closes the cursor and finishes the span without overwriting that status.
            if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentry_span.setThrowable(_e);
            }
            throw _e;
          }
        } catch (Throwable _t) {
          // Any Throwable, including Errors not caught above, still closes the cursor and ends the
          // span before being rethrown.
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
          throw _t;
        }
        // On success the cursor is closed first, then the span is finished with OK status.
        _cursor.close();
        if (_sentry_span != null) {
          _sentry_span.finish(SpanStatus.OK);
        }
        return _result;
      }

      // The statement is released when the callable is garbage-collected, because the Flow can
      // call `call()` many times and needs the statement until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Writes one entity with the upsert and returns a Long from the adapter; for a successful insert
  // that is the new row id.
  @Override
  public Object upsertPosition(final TmkMedia media, final Continuation<? super Long> $completion) {
    // `true` makes Room run the callable in its transaction context. The explicit begin/end below
    // wraps the insert and any fallback update as one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() {
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db", "com.app.tlbx.database.dao.TmkMediaDao");
        } else {
          _sentry_span = null;
        }
        // The transaction must start before the upsert so that a failed insert and its follow-up
        // update commit or roll back together.
        __db.beginTransaction();
        try {
          // The insert is tried first; only a uniqueness failure leads to the update, and other
          // errors propagate to the catch below.
          final Long _result = __upsertAdapterOfTmkMedia.upsertAndReturnId(media);
          // Marking success before `endTransaction` is what makes the finally block commit. If an
          // exception skips this line, the work is rolled back.
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception _e) {
          if (_sentry_span != null) {
            _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_span.setThrowable(_e);
          }
          throw _e;
        } finally {
          // This always runs, committing or rolling back, and the span is finished only after
          // that, so its timing covers the commit.
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }
    }, $completion);
  }

  // Builds an `IN (...)` query with one placeholder per id and returns every matching row.
  @Override
  public Object getMediaByIds(final List<Long> ids, final Continuation<? super List<TmkMedia>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // `SELECT *` gives no fixed column order, so the reader below looks up each column index by
    // name.
    _stringBuilder.append("SELECT * from tmk_media WHERE id IN (");
    final int _inputSize = ids.size();
    // One `?` is appended per id: for ids [4, 9, 12] the SQL becomes `... IN (?,?,?)`. An empty
    // list appends no placeholders and gives `IN ()`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The ids are bound in list order to parameters 1, 2, 3 and so on. A null id is bound as NULL,
    // which matches no row in an IN test.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The signal lets a cancelled coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Unlike the Flow, this runs once and then completes, so the statement can be released at the
    // end of `call()`.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TmkMedia>>() {
      @Override
      @NonNull
      public List<TmkMedia> call() {
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db", "com.app.tlbx.database.dao.TmkMediaDao");
        } else {
          _sentry_span = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<TmkMedia> _result;
        try {
          try {
            // Each index is resolved by name; if a column is missing the lookup throws, and the
            // error path below marks the span and closes the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
            final int _cursorIndexOfSb = CursorUtil.getColumnIndexOrThrow(_cursor, "sb");
            final int _cursorIndexOfSbe = CursorUtil.getColumnIndexOrThrow(_cursor, "sbe");
            final int _cursorIndexOfNeedSb = CursorUtil.getColumnIndexOrThrow(_cursor, "needSb");
            final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
            final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
            // Rows come back in the order SQLite chooses, because there is no ORDER BY. Repeated
            // ids in the input do not repeat rows: [5, 5] returns at most one row with id 5.
            _result = new ArrayList<TmkMedia>(_cursor.getCount());
            // The mapping is the same as in the Flow reader, except that columns are found through
            // the indexes looked up by name.
            while (_cursor.moveToNext()) {
              final TmkMedia _item_1;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final long _tmpPosition;
              _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final Long _tmpSyncDate;
              if (_cursor.isNull(_cursorIndexOfSyncDate)) {
                _tmpSyncDate = null;
              } else {
                _tmpSyncDate = _cursor.getLong(_cursorIndexOfSyncDate);
              }
              final String _tmpSb;
              if (_cursor.isNull(_cursorIndexOfSb)) {
                _tmpSb = null;
              } else {
                _tmpSb = _cursor.getString(_cursorIndexOfSb);
              }
              final String _tmpSbe;
              if (_cursor.isNull(_cursorIndexOfSbe)) {
                _tmpSbe = null;
              } else {
                _tmpSbe = _cursor.getString(_cursorIndexOfSbe);
              }
              final Boolean _tmpNeedSb;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfNeedSb)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfNeedSb);
              }
              if (_tmp == null) {
                _tmpNeedSb = null;
              } else {
                _tmpNeedSb = _tmp != 0;
              }
              final String _tmpBaseUrl;
              if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
                _tmpBaseUrl = null;
              } else {
                _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
              }
              final Integer _tmpInterval;
              if (_cursor.isNull(_cursorIndexOfInterval)) {
                _tmpInterval = null;
              } else {
                _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
              }
              _item_1 = new TmkMedia(_tmpId,_tmpImage,_tmpTitle,_tmpUrl,_tmpPosition,_tmpDuration,_tmpType,_tmpSyncDate,_tmpSb,_tmpSbe,_tmpNeedSb,_tmpBaseUrl,_tmpInterval);
              _result.add(_item_1);
            }
          } catch (Exception _e) {
            if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentry_span.setThrowable(_e);
            }
            throw _e;
          }
        } catch (Throwable _t) {
          // On failure the cursor is closed and the span finished before the statement goes back
          // to the pool.
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
          // The statement is released here because no other path frees it when the query throws.
          _statement.release();
          throw _t;
        }
        // The success path repeats the cleanup order: cursor, span with OK status, then statement.
        _cursor.close();
        if (_sentry_span != null) {
          _sentry_span.finish(SpanStatus.OK);
        }
        _statement.release();
        return _result;
      }
    }, $completion);
  }

  // Returns the entity whose `id` matches, or null when no row matches.
  @Override
  public Object getMediaById(final long id, final Continuation<? super TmkMedia> $completion) {
    final String _sql = "SELECT * from tmk_media WHERE id = ?";
    // A single parameter, bound right away to the requested id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Cancellation and the non-transactional read work as in `getMediaByIds`; the result is
    // nullable here.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TmkMedia>() {
      @Override
      @Nullable
      public TmkMedia call() {
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span;
        if (_sentry_tx != null) {
          _sentry_span = _sentry_tx.startChild("db", "com.app.tlbx.database.dao.TmkMediaDao");
        } else {
          _sentry_span = null;
        }
        // The cursor is opened outside the try blocks, so an error while opening it reaches the
        // caller without the span being marked as failed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final TmkMedia _result;
        try {
          try {
            // Columns are looked up by name because of `SELECT *`, as in the list query.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
            final int _cursorIndexOfSb = CursorUtil.getColumnIndexOrThrow(_cursor, "sb");
            final int _cursorIndexOfSbe = CursorUtil.getColumnIndexOrThrow(_cursor, "sbe");
            final int _cursorIndexOfNeedSb = CursorUtil.getColumnIndexOrThrow(_cursor, "needSb");
            final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
            final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
            // Only the first row is read; if more than one row had the same id, the rest would be
            // ignored.
            if (_cursor.moveToFirst()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final long _tmpPosition;
              _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final Long _tmpSyncDate;
              if (_cursor.isNull(_cursorIndexOfSyncDate)) {
                _tmpSyncDate = null;
              } else {
                _tmpSyncDate = _cursor.getLong(_cursorIndexOfSyncDate);
              }
              final String _tmpSb;
              if (_cursor.isNull(_cursorIndexOfSb)) {
                _tmpSb = null;
              } else {
                _tmpSb = _cursor.getString(_cursorIndexOfSb);
              }
              final String _tmpSbe;
              if (_cursor.isNull(_cursorIndexOfSbe)) {
                _tmpSbe = null;
              } else {
                _tmpSbe = _cursor.getString(_cursorIndexOfSbe);
              }
              final Boolean _tmpNeedSb;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfNeedSb)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfNeedSb);
              }
              if (_tmp == null) {
                _tmpNeedSb = null;
              } else {
                _tmpNeedSb = _tmp != 0;
              }
              final String _tmpBaseUrl;
              if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
                _tmpBaseUrl = null;
              } else {
                _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
              }
              final Integer _tmpInterval;
              if (_cursor.isNull(_cursorIndexOfInterval)) {
                _tmpInterval = null;
              } else {
                _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
              }
              // Each field is built just as in the list readers, using the same nullable-to-null
              // and 0/non-zero-to-Boolean rules.
              _result = new TmkMedia(_tmpId,_tmpImage,_tmpTitle,_tmpUrl,_tmpPosition,_tmpDuration,_tmpType,_tmpSyncDate,_tmpSb,_tmpSbe,_tmpNeedSb,_tmpBaseUrl,_tmpInterval);
            } else {
              // An empty result is not an error: it gives null and follows the success path.
              _result = null;
            }
          } catch (Exception _e) {
            if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentry_span.setThrowable(_e);
            }
            throw _e;
          }
        } catch (Throwable _t) {
          // The failure cleanup closes the cursor, ends the span, releases the statement and then
          // rethrows.
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
          _statement.release();
          throw _t;
        }
        _cursor.close();
        if (_sentry_span != null) {
          _sentry_span.finish(SpanStatus.OK);
        }
        // The statement is released after a successful read because this callable runs only once.
        _statement.release();
        return _result;
      }
    }, $completion);
  }
}
