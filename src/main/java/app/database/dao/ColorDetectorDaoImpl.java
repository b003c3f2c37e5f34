/*
 * Room-style data access for the `color_detector` table: it inserts or replaces a row, deletes a
 * row by id, and observes all rows as a Flow. The two writes are suspend calls through
 * `CoroutinesRoom.execute`, each wrapped in an explicit transaction. The read builds a new list
 * each time its query runs. It runs again whenever Room reports the table changed. Every operation
 * opens a Sentry child span only when a current span exists, sets its status, and finishes it. The
 * prepared insert and delete statements are built once in the constructor and shared by later
 * calls.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.colordetector.entity.ColorDetector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ColorDetectorDaoImpl implements ColorDetectorDao {
   private final RoomDatabase database;
   /**
    * Binds the entity's id and color into the insert below; used only by `insertColor`.
    */
   private final EntityInsertionAdapter<ColorDetector> insertionAdapter;
   /**
    * Acquired by each `deleteColor` call and released back after it runs.
    */
   private final SharedSQLiteStatement deleteStatement;

   public ColorDetectorDaoImpl(@NonNull RoomDatabase __db) {
      this.database = __db;
      this.insertionAdapter = new EntityInsertionAdapter<ColorDetector>(__db) {
         @Override
         protected void bind(@NonNull SupportSQLiteStatement statement, @Nullable ColorDetector entity) {
            // A null id is bound as SQL NULL rather than as a number.
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity.getId().intValue());
            }

            // The color int is widened to long for the second placeholder.
            statement.bindLong(2, entity.getColorInt());
         }

         @Override
         @NonNull
         protected String createQuery() {
            // OR REPLACE means a row whose id already exists is overwritten, so inserting with an
            // existing id changes that row's color.
            return "INSERT OR REPLACE INTO `color_detector` (`id`,`color_int`) VALUES (?,?)";
         }
      };
      this.deleteStatement = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            String _query = "DELETE FROM color_detector WHERE id = ?";
            return _query;
         }
      };
   }

   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      // The entity needs no type converters, so an empty list is returned.
      return Collections.emptyList();
   }

   @Override
   public Object deleteColor(final int colorId, Continuation<? super Unit> continuation) {
      // The `true` argument asks Room to run the callable in a transaction context; the call
      // suspends until the callable finishes.
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            ISpan _sentry_tracer = Sentry.getSpan();
            ISpan _sentry_span = null;
            // With no active Sentry span, tracing is skipped and every later span call is guarded
            // by a null check.
            if (_sentry_tracer != null) {
               _sentry_span = _sentry_tracer.startChild("db", "com.app.tlbx.database.dao.ColorDetectorDao");
            }

            SupportSQLiteStatement _stmt = deleteStatement.acquire();
            // The id goes into the single placeholder; an id with no matching row deletes nothing
            // and raises no error.
            _stmt.bindLong(1, colorId);
            database.beginTransaction();

            Unit result;
            try {
               _stmt.executeUpdateDelete();
               // Marked successful before `endTransaction` in the finally block, so the delete
               // commits; if an exception skips this line, the transaction rolls back.
               database.setTransactionSuccessful();
               if (_sentry_span != null) {
                  _sentry_span.setStatus(SpanStatus.OK);
               }

               result = Unit.INSTANCE;
            } catch (Exception e) {
               if (_sentry_span != null) {
                  _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);
                  _sentry_span.setThrowable(e);
               }

               // Rethrown after recording on the span, so the caller's coroutine still sees the
               // failure.
               throw e;
            } finally {
               database.endTransaction();
               if (_sentry_span != null) {
                  _sentry_span.finish();
               }

            }

            // Returns the statement to the shared holder for the next delete.
            deleteStatement.release(_stmt);
            return result;
         }
      }, continuation);
   }

   @Override
   public Flow<List<ColorDetector>> getAllColors() {
      final String _sql = "SELECT `color_detector`.`id` AS `id`, `color_detector`.`color_int` AS `color_int` from color_detector";
      // Zero bind arguments, because the query has no placeholders.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // `false` means no transaction; the table list tells Room which changes re-run the callable
      // and emit a new list.
      return CoroutinesRoom.createFlow(this.database, false, new String[]{"color_detector"}, new Callable<List<ColorDetector>>() {
         @Override
         @NonNull
         public List<ColorDetector> call() throws Exception {
            ISpan _sentry_tracer = Sentry.getSpan();
            ISpan _sentry_span = null;
            if (_sentry_tracer != null) {
               _sentry_span = _sentry_tracer.startChild("db", "com.app.tlbx.database.dao.ColorDetectorDao");
            }

            Cursor _cursor = DBUtil.query(database, _statement, false, null);

            List<ColorDetector> colors;
            try {
               try {
                  // Fixed indices match the SELECT, which names `id` first and `color_int` second.
                  int _cursorIndexOfId = 0;
                  int _cursorIndexOfColorInt = 1;
                  // Sized from the row count; an empty table yields an empty list, not null.
                  List<ColorDetector> _result = new ArrayList<>(_cursor.getCount());

                  while(true) {
                     if (!_cursor.moveToNext()) {
                        colors = _result;
                        break;
                     }

                     Integer _tmpId;
                     // A NULL id column maps to a null `Integer` instead of 0.
                     if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                     } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                     }

                     int _tmpColorInt = _cursor.getInt(_cursorIndexOfColorInt);
                     _result.add(new ColorDetector(_tmpId, _tmpColorInt));
                  }
               } catch (Exception e) {
                  if (_sentry_span != null) {
                     _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);
                     _sentry_span.setThrowable(e);
                  }

                  throw e;
               }
            } catch (Throwable t) {
               _cursor.close();
               if (_sentry_span != null) {
                  _sentry_span.finish();
               }

               throw t;
            }

            _cursor.close();
            if (_sentry_span != null) {
               // The OK status is set only when all rows were read.
               _sentry_span.finish(SpanStatus.OK);
            }

            return colors;
         }

         @Override
         protected void finalize() {
            // The query object is released only when this callable is collected, since the Flow
            // may run it many times.
            _statement.release();
         }
      });
   }

   @Override
   public Object insertColor(final ColorDetector colorDetector, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            ISpan _sentry_tracer = Sentry.getSpan();
            ISpan _sentry_span = null;
            if (_sentry_tracer != null) {
               _sentry_span = _sentry_tracer.startChild("db", "com.app.tlbx.database.dao.ColorDetectorDao");
            }

            // The insert runs inside its own transaction, committed or rolled back by the same
            // pattern as the delete.
            database.beginTransaction();

            Unit result;
            try {
               // The adapter acquires its statement, binds this entity, executes it, and releases
               // the statement.
               insertionAdapter.insert(colorDetector);
               database.setTransactionSuccessful();
               if (_sentry_span != null) {
                  _sentry_span.setStatus(SpanStatus.OK);
               }

               result = Unit.INSTANCE;
            } catch (Exception e) {
               if (_sentry_span != null) {
                  _sentry_span.setStatus(SpanStatus.INTERNAL_ERROR);
                  _sentry_span.setThrowable(e);
               }

               throw e;
            } finally {
               database.endTransaction();
               if (_sentry_span != null) {
                  _sentry_span.finish();
               }

            }

            return result;
         }
      }, continuation);
   }
}
