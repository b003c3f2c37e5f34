/*
 * Stores and reads Leitner review cards in the five_o_four_leitner table of a Room database,
 * flattening each card's embedded word model into columns prefixed with word_model. Inserts run as
 * a suspending write inside an explicit transaction. Due cards are read on the calling thread by
 * comparing review_date against a caller-supplied string. The whole table is exposed as a Flow
 * that re-runs its query when Room reports the table as changed. Each database call opens a Sentry
 * child span only when a parent span is active, marks it OK or INTERNAL_ERROR, and finishes it
 * before returning or rethrowing.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.tlbx.domain.model.fiveOFour.FiveOFourWordModel;

import app.fiveofour.entity.LeitnerCard;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class FiveOFourLeitnerDaoImpl implements LeitnerWordDao {
  // Database every statement and query below runs against; it also supplies the transactions and
  // the table invalidation that drives the Flow.
  private final RoomDatabase __db;

  // Compiled once and reused for every insert; its bind order must match the column list in its
  // INSERT text exactly.
  private final EntityInsertionAdapter<LeitnerCard> __insertionAdapterOfLeitnerCard;

  // Single-parameter delete keyed on the id column, kept as a shared statement so the compiled SQL
  // can be reused between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLeitnerWord;

  // Only builds the two statement holders; neither compiles any SQL until it is first used.
  public FiveOFourLeitnerDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeitnerCard = new EntityInsertionAdapter<LeitnerCard>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @Nullable final LeitnerCard value) {
        // Placeholders are 1-based and follow the column list in createQuery; the card id is a
        // primitive, so it has no null branch and a default of zero is bound as 0.
        statement.bindLong(1, value.getId());
        if (value.getStartDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getStartDate());
        }
        if (value.getReviewDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getReviewDate());
        }
        // The word model is dereferenced with no null check, so every card passed to insert must
        // carry a word model or binding throws NullPointerException before anything is written.
        final FiveOFourWordModel _tmpWord_model = value.getWordModel();
        if (_tmpWord_model.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmpWord_model.getId());
        }
        if (_tmpWord_model.getLesson() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmpWord_model.getLesson());
        }
        if (_tmpWord_model.getWord() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpWord_model.getWord());
        }
        if (_tmpWord_model.getCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpWord_model.getCode());
        }
        if (_tmpWord_model.getPronunciation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpWord_model.getPronunciation());
        }
        if (_tmpWord_model.getExample() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpWord_model.getExample());
        }
        if (_tmpWord_model.getEnglishSynonyms() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpWord_model.getEnglishSynonyms());
        }
        if (_tmpWord_model.getPersianSynonyms() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpWord_model.getPersianSynonyms());
        }
        // The box number is a primitive int and is always bound, so a model whose box was never
        // set is stored as 0.
        statement.bindLong(12, _tmpWord_model.getCurrentLeitnerBox());
        // SQLite has no boolean type, so the flag is stored as 1 or 0; both read paths turn any
        // nonzero value back into true.
        final int _tmp = _tmpWord_model.isPassed() ? 1 : 0;
        statement.bindLong(13, _tmp);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint is deleted and the new row
        // inserted in its place, so inserting a card again overwrites the stored one instead of
        // failing.
        return "INSERT OR REPLACE INTO `five_o_four_leitner` (`id`,`start_date`,`review_date`,`word_modelid`,`word_modellesson`,`word_modelword`,`word_modelcode`,`word_modelpronunciation`,`word_modelexample`,`word_modelenglishSynonyms`,`word_modelpersianSynonyms`,`word_modelcurrentLeitnerBox`,`word_modelisPassed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteLeitnerWord = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM five_o_four_leitner WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertLeitnerWord(final LeitnerCard leitnerCard,
      final Continuation<? super Unit> $completion) {
    // Passing true makes Room run the callable on its transaction executor, so the caller suspends
    // rather than blocking its own thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final ISpan _sentry_tracer = Sentry.getSpan();
        // The span only exists when a Sentry transaction is active on this thread; every later
        // span call is guarded by the null check for that reason.
        final ISpan _sentry_child = _sentry_tracer != null ? _sentry_tracer.startChild("db", "com.app.tlbx.database.dao.FiveOFourLeitnerDao") : null;
        // setTransactionSuccessful must run before endTransaction for the row to be committed; if
        // insert throws, the success flag is never set and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLeitnerCard.insert(leitnerCard);
          __db.setTransactionSuccessful();
          final Unit _result = Unit.INSTANCE;
          if (_sentry_child != null) {
            _sentry_child.setStatus(SpanStatus.OK);
          }
          return _result;
        } catch (Exception e) {
          if (_sentry_child != null) {
            _sentry_child.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry_child.setThrowable(e);
          }
          // Rethrowing hands the original failure to the suspended caller after the span has
          // recorded it.
          throw e;
        } finally {
          // Runs on success and failure alike, so the transaction is always closed and the span is
          // always finished exactly once.
          __db.endTransaction();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public List<LeitnerCard> getDueWords(final String currentDate) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    final ISpan _sentry_child = _sentry_tracer != null ? _sentry_tracer.startChild("db", "com.app.tlbx.database.dao.FiveOFourLeitnerDao") : null;
    // review_date is compared as text, so only a stored format whose text order matches time order
    // (zero-padded, largest unit first) yields the right due cards; rows with a null review_date
    // never match.
    final String _sql = "SELECT * from five_o_four_leitner WHERE review_date <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL when currentDate is null makes every comparison unknown, so the result is an
    // empty list rather than an error.
    if (currentDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDate);
    }
    // This method blocks, so Room makes it throw when called from inside a suspending transaction,
    // where it could deadlock against the transaction thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<LeitnerCard> _result;
    try {
      try {
        // SELECT * leaves column order to the table definition, so each index is looked up by
        // name; a missing column throws before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
        final int _cursorIndexOfReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "review_date");
        final int _cursorIndexOfWordModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_modelid");
        final int _cursorIndexOfWordModelLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "word_modellesson");
        final int _cursorIndexOfWordModelWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word_modelword");
        final int _cursorIndexOfWordModelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "word_modelcode");
        final int _cursorIndexOfWordModelPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "word_modelpronunciation");
        final int _cursorIndexOfWordModelExample = CursorUtil.getColumnIndexOrThrow(_cursor, "word_modelexample");
        final int _cursorIndexOfWordModelEnglishSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "word_modelenglishSynonyms");
        final int _cursorIndexOfWordModelPersianSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "word_modelpersianSynonyms");
        final int _cursorIndexOfWordModelCurrentLeitnerBox = CursorUtil.getColumnIndexOrThrow(_cursor, "word_modelcurrentLeitnerBox");
        final int _cursorIndexOfWordModelIsPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "word_modelisPassed");
        // Capacity is sized from the row count so the list does not grow while rows are appended.
        _result = new ArrayList<LeitnerCard>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final LeitnerCard _item;
          final int _tmpInt;
          // The card id column is read without a null check, matching the primitive id bound on
          // insert.
          _tmpInt = _cursor.getInt(_cursorIndexOfId);
          final String _tmpStartDate;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
          }
          final String _tmpReviewDate;
          if (_cursor.isNull(_cursorIndexOfReviewDate)) {
            _tmpReviewDate = null;
          } else {
            _tmpReviewDate = _cursor.getString(_cursorIndexOfReviewDate);
          }
          final FiveOFourWordModel _tmpWord_model;
          final Integer _tmpId;
          // The word model id and lesson are nullable Integers, so SQL NULL is kept as null
          // instead of being turned into 0.
          if (_cursor.isNull(_cursorIndexOfWordModelId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfWordModelId);
          }
          final Integer _tmpLesson;
          if (_cursor.isNull(_cursorIndexOfWordModelLesson)) {
            _tmpLesson = null;
          } else {
            _tmpLesson = _cursor.getInt(_cursorIndexOfWordModelLesson);
          }
          final String _tmpWord;
          if (_cursor.isNull(_cursorIndexOfWordModelWord)) {
            _tmpWord = null;
          } else {
            _tmpWord = _cursor.getString(_cursorIndexOfWordModelWord);
          }
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfWordModelCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfWordModelCode);
          }
          final String _tmpPronunciation;
          if (_cursor.isNull(_cursorIndexOfWordModelPronunciation)) {
            _tmpPronunciation = null;
          } else {
            _tmpPronunciation = _cursor.getString(_cursorIndexOfWordModelPronunciation);
          }
          final String _tmpExample;
          if (_cursor.isNull(_cursorIndexOfWordModelExample)) {
            _tmpExample = null;
          } else {
            _tmpExample = _cursor.getString(_cursorIndexOfWordModelExample);
          }
          final String _tmpEnglishSynonyms;
          if (_cursor.isNull(_cursorIndexOfWordModelEnglishSynonyms)) {
            _tmpEnglishSynonyms = null;
          } else {
            _tmpEnglishSynonyms = _cursor.getString(_cursorIndexOfWordModelEnglishSynonyms);
          }
          final String _tmpPersianSynonyms;
          if (_cursor.isNull(_cursorIndexOfWordModelPersianSynonyms)) {
            _tmpPersianSynonyms = null;
          } else {
            _tmpPersianSynonyms = _cursor.getString(_cursorIndexOfWordModelPersianSynonyms);
          }
          final int _tmpCurrentLeitnerBox;
          _tmpCurrentLeitnerBox = _cursor.getInt(_cursorIndexOfWordModelCurrentLeitnerBox);
          final boolean _tmpIsPassed;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfWordModelIsPassed);
          _tmpIsPassed = _tmp != 0;
          // A word model is built for every row, even when all of its columns are null, so each
          // returned card carries a non-null model.
          _tmpWord_model = new FiveOFourWordModel(_tmpId,_tmpLesson,_tmpWord,_tmpCode,_tmpPronunciation,_tmpExample,_tmpEnglishSynonyms,_tmpPersianSynonyms,_tmpCurrentLeitnerBox,_tmpIsPassed);
          _item = new LeitnerCard(_tmpInt,_tmpWord_model,_tmpStartDate,_tmpReviewDate);
          _result.add(_item);
        }
      } catch (Exception e) {
        // Only Exceptions are recorded on the span here; the outer catch still cleans up for
        // Errors, which skip this recording.
        if (_sentry_child != null) {
          _sentry_child.setStatus(SpanStatus.INTERNAL_ERROR);
          _sentry_child.setThrowable(e);
        }
        throw e;
      }
    } catch (Throwable e) {
      // The failure path closes the cursor, finishes the span and returns the query object to
      // Room's pool before rethrowing, so nothing is left open.
      _cursor.close();
      if (_sentry_child != null) {
        _sentry_child.finish();
      }
      _statement.release();
      throw e;
    }
    // The success path repeats the same cleanup, but finishes the span with OK.
    _cursor.close();
    if (_sentry_child != null) {
      _sentry_child.finish(io.sentry.SpanStatus.OK);
    }
    // release returns the query object to Room's shared pool, so it must not be touched after this
    // line.
    _statement.release();
    return _result;
  }

  @Override
  public Flow<List<LeitnerCard>> getAllLeitnerWords() {
    // The columns are listed explicitly, so their positions are fixed and the indexes below can be
    // constants instead of lookups by name.
    final String _sql = "SELECT `word_modelid`, `word_modellesson`, `word_modelword`, `word_modelcode`, `word_modelpronunciation`, `word_modelexample`, `word_modelenglishSynonyms`, `word_modelpersianSynonyms`, `word_modelcurrentLeitnerBox`, `word_modelisPassed`, `five_o_four_leitner`.`id` AS `id`, `five_o_four_leitner`.`start_date` AS `start_date`, `five_o_four_leitner`.`review_date` AS `review_date` from five_o_four_leitner";
    // Acquired once per Flow rather than per run, because the callable reuses the same bound query
    // on every re-emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false runs the query without a transaction; Room reruns the callable and emits a
    // fresh list whenever five_o_four_leitner is invalidated by a write.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"five_o_four_leitner"}, new Callable<List<LeitnerCard>>() {
      @Override
      @NonNull
      public List<LeitnerCard> call() {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_child = _sentry_tracer != null ? _sentry_tracer.startChild("db", "com.app.tlbx.database.dao.FiveOFourLeitnerDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<LeitnerCard> _result;
        try {
          try {
            // Positions match the SELECT list: the ten word model columns come first at 0 to 9,
            // then id, start_date and review_date at 10, 11 and 12. Reordering the SQL without
            // updating these would read the wrong columns.
            final int _cursorIndexOfId = 10;
            final int _cursorIndexOfStartDate = 11;
            final int _cursorIndexOfReviewDate = 12;
            final int _cursorIndexOfWordModelId = 0;
            final int _cursorIndexOfWordModelLesson = 1;
            final int _cursorIndexOfWordModelWord = 2;
            final int _cursorIndexOfWordModelCode = 3;
            final int _cursorIndexOfWordModelPronunciation = 4;
            final int _cursorIndexOfWordModelExample = 5;
            final int _cursorIndexOfWordModelEnglishSynonyms = 6;
            final int _cursorIndexOfWordModelPersianSynonyms = 7;
            final int _cursorIndexOfWordModelCurrentLeitnerBox = 8;
            final int _cursorIndexOfWordModelIsPassed = 9;
            _result = new ArrayList<LeitnerCard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LeitnerCard _item;
              final int _tmpInt;
              // Same row mapping as getDueWords, except the column positions come from the fixed
              // SELECT order rather than a lookup.
              _tmpInt = _cursor.getInt(_cursorIndexOfId);
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              }
              final String _tmpReviewDate;
              if (_cursor.isNull(_cursorIndexOfReviewDate)) {
                _tmpReviewDate = null;
              } else {
                _tmpReviewDate = _cursor.getString(_cursorIndexOfReviewDate);
              }
              final FiveOFourWordModel _tmpWord_model;
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfWordModelId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfWordModelId);
              }
              final Integer _tmpLesson;
              if (_cursor.isNull(_cursorIndexOfWordModelLesson)) {
                _tmpLesson = null;
              } else {
                _tmpLesson = _cursor.getInt(_cursorIndexOfWordModelLesson);
              }
              final String _tmpWord;
              if (_cursor.isNull(_cursorIndexOfWordModelWord)) {
                _tmpWord = null;
              } else {
                _tmpWord = _cursor.getString(_cursorIndexOfWordModelWord);
              }
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfWordModelCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfWordModelCode);
              }
              final String _tmpPronunciation;
              if (_cursor.isNull(_cursorIndexOfWordModelPronunciation)) {
                _tmpPronunciation = null;
              } else {
                _tmpPronunciation = _cursor.getString(_cursorIndexOfWordModelPronunciation);
              }
              final String _tmpExample;
              if (_cursor.isNull(_cursorIndexOfWordModelExample)) {
                _tmpExample = null;
              } else {
                _tmpExample = _cursor.getString(_cursorIndexOfWordModelExample);
              }
              final String _tmpEnglishSynonyms;
              if (_cursor.isNull(_cursorIndexOfWordModelEnglishSynonyms)) {
                _tmpEnglishSynonyms = null;
              } else {
                _tmpEnglishSynonyms = _cursor.getString(_cursorIndexOfWordModelEnglishSynonyms);
              }
              final String _tmpPersianSynonyms;
              if (_cursor.isNull(_cursorIndexOfWordModelPersianSynonyms)) {
                _tmpPersianSynonyms = null;
              } else {
                _tmpPersianSynonyms = _cursor.getString(_cursorIndexOfWordModelPersianSynonyms);
              }
              final int _tmpCurrentLeitnerBox;
              _tmpCurrentLeitnerBox = _cursor.getInt(_cursorIndexOfWordModelCurrentLeitnerBox);
              final boolean _tmpIsPassed;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfWordModelIsPassed);
              _tmpIsPassed = _tmp != 0;
              _tmpWord_model = new FiveOFourWordModel(_tmpId,_tmpLesson,_tmpWord,_tmpCode,_tmpPronunciation,_tmpExample,_tmpEnglishSynonyms,_tmpPersianSynonyms,_tmpCurrentLeitnerBox,_tmpIsPassed);
              _item = new LeitnerCard(_tmpInt,_tmpWord_model,_tmpStartDate,_tmpReviewDate);
              _result.add(_item);
            }
          } catch (Exception e) {
            if (_sentry_child != null) {
              _sentry_child.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentry_child.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable e) {
          // Unlike getDueWords, the statement is not released on failure, because later emissions
          // of the Flow still need it.
          _cursor.close();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
          throw e;
        }
        // The statement stays held after a successful run for the same reason; only the cursor is
        // closed and the span finished.
        _cursor.close();
        if (_sentry_child != null) {
          _sentry_child.finish(io.sentry.SpanStatus.OK);
        }
        return _result;
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the callable object is garbage collected, so it
        // stays reserved for as long as the Flow's callable remains reachable.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a primitive, boxed Integer or
    // String.
    return Collections.emptyList();
  }
}
