/*
 * Room data access for the ad_impression table: it inserts impressions, prunes rows older than two
 * months, deletes rows by uid and reads the oldest rows up to a limit. Every operation is a
 * suspending call through CoroutinesRoom.execute and, when a Sentry span is active, records a
 * child "db" span that is marked OK or INTERNAL_ERROR with the thrown exception. Writes run inside
 * an explicit transaction that is ended in a finally block. The mode column holds text, converted
 * both ways by two private switch methods whose strings must stay identical.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ads.impression.AdImpressionEntity;

import com.app.tlbx.domain.model.ad.AdImpressionMode;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdImpressionDaoImpl implements AdImpressionDao {
  private final RoomDatabase __db;

  // Built once and reused for every insert; it compiles the query from createQuery and fills it
  // through bind.
  private final EntityInsertionAdapter<AdImpressionEntity> __insertAdapterOfAdImpression;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOld;

  public AdImpressionDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAdImpression = new EntityInsertionAdapter<AdImpressionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores an entity whose uid is still 0 with a NULL uid, and OR REPLACE
        // replaces any row that conflicts instead of failing.
        return "INSERT OR REPLACE INTO `ad_impression` (`uid`,`ad_id`,`page_id`,`widget_id`,`campaign_id`,`shortcut_id`,`action_time`,`mode`,`daily_view`,`daily_click`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @Nullable final AdImpressionEntity entity) {
        // Bind positions 1 to 10 follow the column order in the INSERT text, so both must change
        // together.
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getAdId());
        statement.bindLong(3, entity.getPageId());
        statement.bindLong(4, entity.getWidgetId());
        statement.bindLong(5, entity.getCampaignId());
        // shortcutId is the only boxed field here; null becomes SQL NULL.
        if (entity.getShortcutId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getShortcutId());
        }
        statement.bindLong(7, entity.getActionTime());
        // The mode is stored as "VIEW" or "Click"; any other enum value throws
        // IllegalArgumentException and aborts the insert.
        final String _tmp = convertModeToString(entity.getMode());
        statement.bindString(8, _tmp);
        statement.bindLong(9, entity.getDailyView());
        statement.bindLong(10, entity.getDailyClick());
      }
    };
    this.__preparedStmtOfDeleteOld = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // strftime('%s', ...) gives the cutoff in epoch seconds, and the factor of 1000 puts it on
        // the millisecond scale of action_time; a cutoff of 1,000 s becomes 1,000,000 ms, and rows
        // at or below it are deleted.
        final String _query = "DELETE FROM ad_impression WHERE action_time <= strftime('%s', datetime('now', '-2 months'))*1000;";
        return _query;
      }
    };
  }

  // The strings must match convertStringToMode exactly, including case, or rows written here
  // cannot be read back.
  private String convertModeToString(@NonNull final AdImpressionMode _value) {
    switch (_value) {
      case VIEW:
        return "VIEW";
      case Click:
        return "Click";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // A stored value of any other spelling, such as "CLICK", throws and fails the whole read that
  // met it.
  private AdImpressionMode convertStringToMode(@NonNull final String _value) {
    switch (_value) {
      case "VIEW":
        return AdImpressionMode.VIEW;
      case "Click":
        return AdImpressionMode.Click;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Empty because the mode conversion is done by the private methods above rather than by
  // registered type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertImpression(final AdImpressionEntity impression,
      final Continuation<? super Unit> $completion) {
    // The true argument runs the callable on Room's transaction dispatcher; the explicit
    // transaction below still wraps the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // Sentry.getSpan gives the current span or null, so a child span is only opened while
        // tracing is active.
        final ISpan _d_span = Sentry.getSpan();
        final ISpan _d_child;
        if (_d_span != null) {
          _d_child = _d_span.startChild("db", "com.app.tlbx.database.dao.AdImpressionDao");
        } else {
          _d_child = null;
        }

        // setTransactionSuccessful is reached only after the insert returns, so an exception
        // leaves the transaction unmarked and endTransaction rolls it back.
        __db.beginTransaction();
        try {
          __insertAdapterOfAdImpression.insert(impression);
          __db.setTransactionSuccessful();
          if (_d_child != null) {
            _d_child.setStatus(SpanStatus.OK);
          }

          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_d_child != null) {
            _d_child.setStatus(SpanStatus.INTERNAL_ERROR);
            _d_child.setThrowable(e);
          }

          // Rethrown so the suspending caller sees the failure; the finally block still ends the
          // transaction and finishes the span.
          throw e;
        } finally {
          __db.endTransaction();
          if (_d_child != null) {
            _d_child.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOldImpressions(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final ISpan _d_span = Sentry.getSpan();
        final ISpan _d_child;
        if (_d_span != null) {
          _d_child = _d_span.startChild("db", "com.app.tlbx.database.dao.AdImpressionDao");
        } else {
          _d_child = null;
        }

        // The shared statement is acquired before the transaction begins and handed back after it
        // ends, so later calls reuse the same compiled DELETE.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOld.acquire();
        __db.beginTransaction();

        final Unit _result;
        try {
          // The count of deleted rows is discarded; the caller only gets Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_d_child != null) {
            _d_child.setStatus(SpanStatus.OK);
          }

          _result = Unit.INSTANCE;
        } catch (Exception e) {
          if (_d_child != null) {
            _d_child.setStatus(SpanStatus.INTERNAL_ERROR);
            _d_child.setThrowable(e);
          }

          throw e;
        } finally {
          __db.endTransaction();
          if (_d_child != null) {
            _d_child.finish();
          }
        }

        // Returns the compiled statement to the shared holder for the next deleteOldImpressions
        // call.
        __preparedStmtOfDeleteOld.release(_stmt);
        return _result;
      }
    }, $completion);
  }

  @Override
  public Object deleteImpressions(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final ISpan _d_span = Sentry.getSpan();
        final ISpan _d_child;
        if (_d_span != null) {
          _d_child = _d_span.startChild("db", "com.app.tlbx.database.dao.AdImpressionDao");
        } else {
          _d_child = null;
        }

        // The SQL gets one placeholder per id, so ids [4, 9, 12] give "delete from ad_impression
        // where uid in (?,?,?)"; because the count varies, the statement is compiled on every
        // call.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from ad_impression where uid in (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Placeholders are 1-based; a null id is bound as NULL, which equals no uid and so removes
        // nothing.
        int _argIndex = 1;
        for (final Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }

          ++_argIndex;
        }

        // Compiling and binding happen before the transaction, which wraps only the execution.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_d_child != null) {
            _d_child.setStatus(SpanStatus.OK);
          }

          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_d_child != null) {
            _d_child.setStatus(SpanStatus.INTERNAL_ERROR);
            _d_child.setThrowable(e);
          }

          throw e;
        } finally {
          __db.endTransaction();
          if (_d_child != null) {
            _d_child.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object getOldestImpressions(final int limit,
      final Continuation<? super List<AdImpressionEntity>> $completion) {
    // Ascending action_time returns the oldest impressions first, at most limit rows.
    final String _sql = "SELECT * FROM ad_impression ORDER BY action_time LIMIT ?";
    // A pooled query object with one argument slot; it is released on both the success and the
    // failure path below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AdImpressionEntity>>() {
      @Override
      @Nullable
      public List<AdImpressionEntity> call() {
        final ISpan _d_span = Sentry.getSpan();
        final ISpan _d_child;
        if (_d_span != null) {
          _d_child = _d_span.startChild("db", "com.app.tlbx.database.dao.AdImpressionDao");
        } else {
          _d_child = null;
        }

        final Cursor _cursor = DBUtil.query(AdImpressionDaoImpl.this.__db, _statement, false, null);
        final List<AdImpressionEntity> _result;
        try {
          try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws before any row is read.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
            final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
            final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_id");
            final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
            final int _cursorIndexOfShortcutId = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcut_id");
            final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "action_time");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfDailyView = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_view");
            final int _cursorIndexOfDailyClick = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_click");
            _result = new ArrayList<AdImpressionEntity>(_cursor.getCount());

            while (_cursor.moveToNext()) {
              final long _item_uid = _cursor.getLong(_cursorIndexOfUid);
              final long _item_adId = _cursor.getLong(_cursorIndexOfAdId);
              final long _item_pageId = _cursor.getLong(_cursorIndexOfPageId);
              final long _item_widgetId = _cursor.getLong(_cursorIndexOfWidgetId);
              final long _item_campaignId = _cursor.getLong(_cursorIndexOfCampaignId);
              final Long _item_shortcutId;
              // shortcut_id is the only column checked for NULL; the others are read straight as
              // primitives.
              if (_cursor.isNull(_cursorIndexOfShortcutId)) {
                _item_shortcutId = null;
              } else {
                _item_shortcutId = _cursor.getLong(_cursorIndexOfShortcutId);
              }

              final long _item_actionTime = _cursor.getLong(_cursorIndexOfActionTime);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfMode);
              final AdImpressionMode _item_mode = convertStringToMode(_tmp);
              // The stored values are read as short and narrowed to byte, so anything outside -128
              // to 127 wraps, for example 200 becomes -56.
              final byte _item_dailyView = (byte)_cursor.getShort(_cursorIndexOfDailyView);
              final byte _item_dailyClick = (byte)_cursor.getShort(_cursorIndexOfDailyClick);
              final AdImpressionEntity _item = new AdImpressionEntity(_item_uid, _item_adId, _item_pageId, _item_widgetId, _item_campaignId, _item_shortcutId, _item_actionTime, _item_mode, _item_dailyView, _item_dailyClick);
              _result.add(_item);
            }
          } catch (Exception e) {
            if (_d_child != null) {
              _d_child.setStatus(SpanStatus.INTERNAL_ERROR);
              _d_child.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          // On failure the cursor is closed, the span finished and the query released before
          // rethrowing, so nothing stays open.
          _cursor.close();
          if (_d_child != null) {
            _d_child.finish();
          }

          _statement.release();
          throw e;
        }

        // On success the same cleanup runs, with the span finished as OK before the list is
        // returned.
        _cursor.close();
        if (_d_child != null) {
          _d_child.finish(SpanStatus.OK);
        }

        _statement.release();
        return _result;
      }
    }, $completion);
  }
}
