/*
 * Reads and writes rows of the five_o_four table through Room, wrapping each database call in a
 * Sentry child span whenever a span is active on the current scope. Inserts go through an
 * insertion adapter that binds the ten entity fields to an INSERT OR REPLACE statement inside a
 * transaction run by CoroutinesRoom. getWordsByLesson runs a blocking query on the calling thread
 * and maps each cursor row into a FiveOFourWord. getAllWords returns a Flow that reruns the same
 * mapping whenever Room reports a change to five_o_four. Each query closes its cursor and each
 * traced call finishes its span on both success and failure.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fiveofour.entity.FiveOFourWord;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class FiveOFourDaoImpl implements FiveOFourDao {
  /**
   * Shared by all three operations; the insertion adapter below is bound to this same database in
   * the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertWord call.
   */
  private final EntityInsertionAdapter<FiveOFourWord> __insertionAdapterOfFiveOFourWord;

  public FiveOFourDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFiveOFourWord = new EntityInsertionAdapter<FiveOFourWord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes inserting a word whose id already exists overwrite that row instead of
        // failing; the ten placeholders are filled by bind in the same column order.
        return "INSERT OR REPLACE INTO `five_o_four` (`id`,`lesson`,`word`,`code`,`pronunciation`,`example`,`english_synonyms`,`persian_synonyms`,`is_favorite`,`is_passed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final FiveOFourWord entity) {
        // Each nullable field binds SQL NULL when absent; indexes 1 to 10 must match the column
        // order in createQuery, so adding a column means changing both.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getLesson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getLesson());
        }
        if (entity.getWord() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWord());
        }
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCode());
        }
        if (entity.getPronunciation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPronunciation());
        }
        if (entity.getExample() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExample());
        }
        if (entity.getEnglishSynonyms() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEnglishSynonyms());
        }
        if (entity.getPersianSynonyms() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPersianSynonyms());
        }
        // The flags are stored as plain integers taken straight from the Integer getters, so a
        // value of 1 is written as 1 with no boolean conversion here.
        if (entity.isFavorite() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.isFavorite());
        }
        if (entity.isPassed() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.isPassed());
        }
      }
    };
  }

  /**
   * Empty because every column maps directly to Integer or String, so no type converters are
   * needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<FiveOFourWord> getWordsByLesson(final int lesson) {
      // Trace the query as a child of the current Sentry span, if there is one
      ISpan transaction = Sentry.getSpan();
      // Stays null when no span is active, and every later span call is guarded by that null
      // check.
      ISpan span = null;
      if (transaction != null) {
          span = transaction.startChild("db", "com.app.tlbx.database.dao.FiveOFourDao");
      }
      final String _sql = "SELECT * from five_o_four WHERE lesson = ?";
    // Acquired with one argument slot from Room's statement pool; it is released on both exit
    // paths below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lesson);
    // Fails fast if the current thread is inside a suspending Room transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal are requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<FiveOFourWord> _result;
    try {
      try {
        // Columns are looked up by name because SELECT * does not fix their order in the SQL; a
        // missing column throws before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson");
        final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
        final int _cursorIndexOfExample = CursorUtil.getColumnIndexOrThrow(_cursor, "example");
        final int _cursorIndexOfEnglishSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "english_synonyms");
        final int _cursorIndexOfPersianSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "persian_synonyms");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
        final int _cursorIndexOfIsPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_passed");
        // Presized to the row count; a lesson with no rows yields an empty list, never null.
        _result = new ArrayList<FiveOFourWord>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final FiveOFourWord _item;
          final Integer _tmpId;
          // isNull is checked first because getInt on a NULL column returns 0, which would lose
          // the difference between absent and zero.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final Integer _tmpLesson;
          if (_cursor.isNull(_cursorIndexOfLesson)) {
            _tmpLesson = null;
          } else {
            _tmpLesson = _cursor.getInt(_cursorIndexOfLesson);
          }
          final String _tmpWord;
          if (_cursor.isNull(_cursorIndexOfWord)) {
            _tmpWord = null;
          } else {
            _tmpWord = _cursor.getString(_cursorIndexOfWord);
          }
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpPronunciation;
          if (_cursor.isNull(_cursorIndexOfPronunciation)) {
            _tmpPronunciation = null;
          } else {
            _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
          }
          final String _tmpExample;
          if (_cursor.isNull(_cursorIndexOfExample)) {
            _tmpExample = null;
          } else {
            _tmpExample = _cursor.getString(_cursorIndexOfExample);
          }
          final String _tmpEnglishSynonyms;
          if (_cursor.isNull(_cursorIndexOfEnglishSynonyms)) {
            _tmpEnglishSynonyms = null;
          } else {
            _tmpEnglishSynonyms = _cursor.getString(_cursorIndexOfEnglishSynonyms);
          }
          final String _tmpPersianSynonyms;
          if (_cursor.isNull(_cursorIndexOfPersianSynonyms)) {
            _tmpPersianSynonyms = null;
          } else {
            _tmpPersianSynonyms = _cursor.getString(_cursorIndexOfPersianSynonyms);
          }
          final Integer _tmpIsFavorite;
          if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
            _tmpIsFavorite = null;
          } else {
            _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite);
          }
          final Integer _tmpIsPassed;
          if (_cursor.isNull(_cursorIndexOfIsPassed)) {
            _tmpIsPassed = null;
          } else {
            _tmpIsPassed = _cursor.getInt(_cursorIndexOfIsPassed);
          }
          // Argument order must match FiveOFourWord's ten-field constructor, the same order as the
          // columns.
          _item = new FiveOFourWord(_tmpId,_tmpLesson,_tmpWord,_tmpCode,_tmpPronunciation,_tmpExample,_tmpEnglishSynonyms,_tmpPersianSynonyms,_tmpIsFavorite,_tmpIsPassed);
          _result.add(_item);
        }
      } catch (Exception e) {
          // Marks the span failed and records the exception, then rethrows so the outer handler
          // still cleans up.
          if (span != null) {
              span.setStatus(SpanStatus.INTERNAL_ERROR);
              span.setThrowable(e);
          }
          throw e;
      }
    } catch (Throwable e) {
        // Runs for any Throwable, including ones that skip the inner catch such as Errors; in that
        // case the span finishes without an error status set.
        _cursor.close();
        if (span != null) {
            span.finish();
        }
        _statement.release();
        throw e;
    }
    // Success path repeats the same cleanup in the same order, but finishes the span with OK.
    _cursor.close();
    if (span != null) {
        span.finish(SpanStatus.OK);
    }
    _statement.release();
    return _result;
  }

  @Override
  public Object insertWord(final FiveOFourWord word, final Continuation<? super Unit> $completion) {
    // With inTransaction true, Room runs the callable on its transaction dispatcher; the returned
    // Object follows Kotlin's suspend convention, either the result or the suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Trace the insert as a child of the current Sentry span, if there is one
        ISpan transaction = Sentry.getSpan();
        ISpan span = null;
        if (transaction != null) {
          span = transaction.startChild("db", "com.app.tlbx.database.dao.FiveOFourDao");
        }
        // setTransactionSuccessful must run before endTransaction for the insert to commit; if
        // insert throws, endTransaction runs without it and the change rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFiveOFourWord.insert(word);
          __db.setTransactionSuccessful();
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
          // Ends the transaction and finishes the span on both paths; the span keeps whichever
          // status was set above.
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<FiveOFourWord>> getAllWords() {
      // The explicit aliased column list fixes the column order, which lets the mapper below read
      // by position 0 to 9 instead of by name.
      final String _sql = "SELECT `five_o_four`.`id` AS `id`, `five_o_four`.`lesson` AS `lesson`, `five_o_four`.`word` AS `word`, `five_o_four`.`code` AS `code`, `five_o_four`.`pronunciation` AS `pronunciation`, `five_o_four`.`example` AS `example`, `five_o_four`.`english_synonyms` AS `english_synonyms`, `five_o_four`.`persian_synonyms` AS `persian_synonyms`, `five_o_four`.`is_favorite` AS `is_favorite`, `five_o_four`.`is_passed` AS `is_passed` from five_o_four";
      // Zero arguments; acquired once per Flow and reused for every re-query that the Flow
      // triggers.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Observes the five_o_four table, so each change Room reports reruns call() and emits a
      // fresh list; false means the query is not run inside a transaction.
      return CoroutinesRoom.createFlow(__db, false, new String[] {"five_o_four"}, new Callable<List<FiveOFourWord>>() {
          @Override
          protected void finalize() {
              // The statement is shared by every emission, so it is returned to the pool only when
              // this callable is garbage collected.
              _statement.release();
          }

          @NonNull
          @Override
          public List<FiveOFourWord> call() throws Exception {
              // Trace the query as a child of the current Sentry span, if there is one
              ISpan transaction = Sentry.getSpan();
              ISpan span = null;
              if (transaction != null) {
                  span = transaction.startChild("db", "com.app.tlbx.database.dao.FiveOFourDao");
              }
              // Runs once per emission, starting a new span and cursor each time.
              final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
              final List<FiveOFourWord> _result;
              try {
                  try {
                      _result = new ArrayList<FiveOFourWord>(_cursor.getCount());
                      while (_cursor.moveToNext()) {
                          final FiveOFourWord _item;
                          final Integer _tmpId;
                          // Positions follow the select list: 0 id, 1 lesson, 2 word, 3 code, 4
                          // pronunciation, 5 example, 6 english_synonyms, 7 persian_synonyms, 8
                          // is_favorite, 9 is_passed.
                          if (_cursor.isNull(0)) {
                              _tmpId = null;
                          } else {
                              _tmpId = _cursor.getInt(0);
                          }
                          final Integer _tmpLesson;
                          if (_cursor.isNull(1)) {
                              _tmpLesson = null;
                          } else {
                              _tmpLesson = _cursor.getInt(1);
                          }
                          final String _tmpWord;
                          if (_cursor.isNull(2)) {
                              _tmpWord = null;
                          } else {
                              _tmpWord = _cursor.getString(2);
                          }
                          final String _tmpCode;
                          if (_cursor.isNull(3)) {
                              _tmpCode = null;
                          } else {
                              _tmpCode = _cursor.getString(3);
                          }
                          final String _tmpPronunciation;
                          if (_cursor.isNull(4)) {
                              _tmpPronunciation = null;
                          } else {
                              _tmpPronunciation = _cursor.getString(4);
                          }
                          final String _tmpExample;
                          if (_cursor.isNull(5)) {
                              _tmpExample = null;
                          } else {
                              _tmpExample = _cursor.getString(5);
                          }
                          final String _tmpEnglishSynonyms;
                          if (_cursor.isNull(6)) {
                              _tmpEnglishSynonyms = null;
                          } else {
                              _tmpEnglishSynonyms = _cursor.getString(6);
                          }
                          final String _tmpPersianSynonyms;
                          if (_cursor.isNull(7)) {
                              _tmpPersianSynonyms = null;
                          } else {
                              _tmpPersianSynonyms = _cursor.getString(7);
                          }
                          final Integer _tmpIsFavorite;
                          if (_cursor.isNull(8)) {
                              _tmpIsFavorite = null;
                          } else {
                              _tmpIsFavorite = _cursor.getInt(8);
                          }
                          final Integer _tmpIsPassed;
                          if (_cursor.isNull(9)) {
                              _tmpIsPassed = null;
                          } else {
                              _tmpIsPassed = _cursor.getInt(9);
                          }
                          _item = new FiveOFourWord(_tmpId, _tmpLesson, _tmpWord, _tmpCode, _tmpPronunciation, _tmpExample, _tmpEnglishSynonyms, _tmpPersianSynonyms, _tmpIsFavorite, _tmpIsPassed);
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
                  // Unlike getWordsByLesson, the statement is not released here because later
                  // emissions reuse it.
                  _cursor.close();
                  if (span != null) {
                      span.finish();
                  }
                  throw e;
              }
              // Closes this emission's cursor and marks the span OK; the list is a new instance
              // for each emission.
              _cursor.close();
              if (span != null) {
                  span.finish(SpanStatus.OK);
              }
              return _result;
          }
      });
  }
}
