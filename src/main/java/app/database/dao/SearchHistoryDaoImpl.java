/*
 * Keeps shortcut ids with their creation times in the search_history table. insertAll writes
 * entries with insert-or-replace in one transaction, and getAll exposes every row, newest first,
 * as a Flow that re-queries on each change. deleteAll runs the trim statement, which keeps only
 * rows whose shortcut id is among the eight newest. addHistory wraps the base class's own body in
 * withTransaction, so its calls share one transaction. Each database call opens a Sentry child
 * span when a parent span is active.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.tlbx.database.dao.SearchHistoryDao;

import app.search.history.SearchHistoryEntry;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SearchHistoryDaoImpl extends SearchHistoryDao {
   private final RoomDatabase database;

   private final EntityInsertionAdapter<SearchHistoryEntry> insertionAdapter;

   private final SharedSQLiteStatement deleteOldStatement;

   public SearchHistoryDaoImpl(@NonNull RoomDatabase __db) {
      this.database = __db;
      this.insertionAdapter = new EntityInsertionAdapter<SearchHistoryEntry>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
           // OR REPLACE removes any stored row that conflicts on a unique constraint before
           // inserting, so a clashing entry replaces the old one instead of failing.
           return "INSERT OR REPLACE INTO `search_history` (`shortcut_id`,`create_time`) VALUES (?,?)";
         }

         @Override
         protected void bind(@NonNull SupportSQLiteStatement statement,
             @Nullable SearchHistoryEntry entity) {
           statement.bindLong(1, entity.getShortcutId());
           // create_time is filled from getLastModified; the trim statement and getAll both order
           // by this column.
           statement.bindLong(2, entity.getLastModified());
         }
      };
      this.deleteOldStatement = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
           // Example: with ten rows whose create_time runs from 1 to 10, the subquery returns the
           // ids at times 3 to 10, so the rows at times 1 and 2 are deleted. With eight rows or
           // fewer nothing is removed. Rows tied on create_time at the cut-off are kept or dropped
           // in no defined order.
           final String _query = "\n        DELETE\n        FROM search_history\n        WHERE shortcut_id NOT IN (\n            SELECT shortcut_id\n            from search_history\n            order by create_time desc\n            limit 8\n        )\n        ";
           return _query;
         }
      };
   }

   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.<Class<?>>emptyList();
   }

   // Base implementation; addHistory runs it inside a transaction.
   private Object addHistoryInTransaction(final long shortcutId, final Continuation continuation) {
      // The super call reaches the base class's addHistory body, not the override, so there is no
      // recursion.
      return super.addHistory(shortcutId, continuation);
   }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Child span for this database call, only when a parent span is active
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.app.tlbx.database.dao.SearchHistoryDao");
        }
        // This acquires the trim statement, so only rows whose shortcut_id falls outside the eight
        // newest are deleted, not the whole table.
        final SupportSQLiteStatement _stmt = deleteOldStatement.acquire();
        database.beginTransaction();
        final Unit _result;
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          _result = Unit.INSTANCE;
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          // endTransaction commits only when setTransactionSuccessful has run; after a failed
          // delete it rolls back, and the span keeps the error status set above.
          database.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
        deleteOldStatement.release(_stmt);
        return _result;
      }
    }, $completion);
  }

  @Override
  public Flow<List<SearchHistoryEntry>> getAll() {
    // Columns come in a fixed order with aliases, so the loop below reads them by position: 0 is
    // shortcut_id, 1 is create_time.
    final String _sql = "SELECT `search_history`.`shortcut_id` AS `shortcut_id`, `search_history`.`create_time` AS `create_time` from search_history order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits a new list each time search_history changes; an empty table gives an empty list, not
    // null.
    return CoroutinesRoom.createFlow(database, false, new String[] {"search_history"}, new Callable<List<SearchHistoryEntry>>() {
      @Override
      @NonNull
      public List<SearchHistoryEntry> call() throws Exception {
        final ISpan parentSpan = Sentry.getSpan();
        final ISpan span = parentSpan != null ? parentSpan.startChild("db", "com.app.tlbx.database.dao.SearchHistoryDao") : null;
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final List<SearchHistoryEntry> _result;
        try {
          try {
            _result = new ArrayList<SearchHistoryEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SearchHistoryEntry _item;
              final long _tmpShortcutId;
              _tmpShortcutId = _cursor.getLong(0);
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(1);
              _item = new SearchHistoryEntry(_tmpShortcutId, _tmpCreateTime);
              _result.add(_item);
            }
          } catch (Exception e) {
            if (span != null) {
              span.setStatus(SpanStatus.INTERNAL_ERROR);
              span.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          _cursor.close();
          if (span != null) {
            span.finish();
          }
          throw e;
        }
        _cursor.close();
        if (span != null) {
          span.finish(SpanStatus.OK);
        }
        return _result;
      }

      // Released here rather than in call, because the Flow reuses the same statement for every
      // re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object addHistory(final long shortcutId, Continuation<? super Unit> $completion) {
    // withTransaction keeps one transaction across the base body's suspend calls, so its writes
    // commit or roll back together.
    return RoomDatabaseKt.withTransaction(database, (continuation) -> SearchHistoryDaoImpl.this.addHistoryInTransaction(shortcutId, continuation), $completion);
  }

  @Override
  public Object insertAll(final SearchHistoryEntry[] entries,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.app.tlbx.database.dao.SearchHistoryDao");
        }
        // The whole array is written in one transaction; an exception on any entry rolls back
        // every entry.
        database.beginTransaction();
        try {
          insertionAdapter.insert(entries);
          database.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
            span.setThrowable(e);
          }
          throw e;
        } finally {
          database.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
    }, $completion);
  }
}
