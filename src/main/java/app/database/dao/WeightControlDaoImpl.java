/*
 * Implements the weight-record data-access interface on Room for the weight_control table, turning
 * each call into SQL and mapping each result row back into a WeightControlEntity. The constructor
 * builds the reusable insert, upsert and delete statements once, and every later call shares them
 * through the same RoomDatabase. Reads come in two forms: a coroutine Flow of one profile's rows
 * that re-queries whenever the table changes, and blocking lists that must not be called from
 * inside a suspending transaction. Every read and write opens a child Sentry span under the
 * current span, when there is one, and marks it OK or INTERNAL_ERROR before finishing it.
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

import com.app.tlbx.database.entity.healthprofile.WeightControlEntity;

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

/**
 * Each method wraps its database work in the same span pattern. It takes Sentry's current span and
 * starts a "db" child only if one exists. Every later span call is therefore null-guarded, and
 * nothing is traced when no span is active.
 */
@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava"})
public final class WeightControlDaoImpl implements WeightControlDao {
  // Every statement is compiled against this database, and transactions, invalidation tracking and
  // query execution all go through it.
  private final RoomDatabase __db;

  // Used by insertWeightRecord; its INSERT OR REPLACE means a row whose key already exists is
  // replaced instead of failing.
  private final EntityInsertionAdapter<WeightControlEntity> __insertionAdapterOfWeightControlEntity;

  // Compiled once and reused by deleteWeightRecord; acquire and release must be paired so the next
  // caller can reuse the same compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWeightRecord;

  // Shared by deleteAllWeightRecords under the same acquire and release pairing as the single-row
  // delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWeightRecords;

  // Pairs a plain INSERT with an UPDATE by id, so upsertWeightRecord can add a new row or
  // overwrite an existing one.
  private final EntityUpsertionAdapter<WeightControlEntity> __upsertionAdapterOfWeightControlEntity;

  // Only builds statement holders; each one compiles its SQL lazily on first use, so constructing
  // the DAO runs no SQL.
  public WeightControlDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeightControlEntity = new EntityInsertionAdapter<WeightControlEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes bind indexes 1 to 9 below. With OR REPLACE, SQLite deletes
        // any row that conflicts on a unique key and then inserts this one.
        return "INSERT OR REPLACE INTO `weight_control` (`id`,`server_id`,`profile_id`,`server_profile_id`,`weight`,`creationDate`,`updateDate`,`is_synced`,`is_deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // The two text ids and the two numeric server ids are bound as NULL when absent. Weight,
      // both dates and both flags are bound without a null check.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final WeightControlEntity entity) {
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
        statement.bindDouble(5, entity.getWeight());
        statement.bindLong(6, entity.getCreationDate());
        statement.bindLong(7, entity.getUpdateDate());
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false. The
        // readers below treat any nonzero value as true.
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
      }
    };
    // Takes one parameter, the record id, which is bound fresh on each deleteWeightRecord call.
    this.__preparedStmtOfDeleteWeightRecord = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM weight_control WHERE id = ?";
        return _query;
      }
    };
    // Has no parameters, so the acquired statement needs no binding before it runs.
    this.__preparedStmtOfDeleteAllWeightRecords = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM weight_control";
        return _query;
      }
    };
    // Room's upsertion adapter tries this plain INSERT first. When the insert fails on a unique or
    // primary key constraint, it runs the UPDATE below for the same entity instead.
    this.__upsertionAdapterOfWeightControlEntity = new EntityUpsertionAdapter<WeightControlEntity>(new EntityInsertionAdapter<WeightControlEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insertion adapter above, this INSERT has no conflict clause. A duplicate key
        // therefore raises the constraint error that switches to the update path.
        return "INSERT INTO `weight_control` (`id`,`server_id`,`profile_id`,`server_profile_id`,`weight`,`creationDate`,`updateDate`,`is_synced`,`is_deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binds the same nine values in the same order as the insert-or-replace adapter.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final WeightControlEntity entity) {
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
        statement.bindDouble(5, entity.getWeight());
        statement.bindLong(6, entity.getCreationDate());
        statement.bindLong(7, entity.getUpdateDate());
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
      }
    }, new EntityDeletionOrUpdateAdapter<WeightControlEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Takes ten parameters: the nine SET values, then the id again for the WHERE clause. For
        // an entity with id "r1", this sets id to "r1" on the row WHERE id = "r1".
        return "UPDATE `weight_control` SET `id` = ?,`server_id` = ?,`profile_id` = ?,`server_profile_id` = ?,`weight` = ?,`creationDate` = ?,`updateDate` = ?,`is_synced` = ?,`is_deleted` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final WeightControlEntity entity) {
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
        statement.bindDouble(5, entity.getWeight());
        statement.bindLong(6, entity.getCreationDate());
        statement.bindLong(7, entity.getUpdateDate());
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        // Parameter 10 repeats the record id for the WHERE clause. A null id binds NULL, and `id =
        // NULL` matches no row, so nothing is updated.
        if (entity.getRecordId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRecordId());
        }
      }
    });
  }

  // Every mapped column is a text, integer or real value handled directly, so no type converters
  // are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds the query once and returns a cold Flow. Room runs the callable on first collection and
  // again whenever weight_control is written through this database, emitting a fresh list each
  // time.
  @Override
  public Flow<List<WeightControlEntity>> getWeightRecords(final String profileId) {
    // Rows come back newest first: a row with creationDate 200 comes before one with 100.
    final String _sql = "SELECT * from weight_control WHERE profile_id = ? ORDER BY creationDate DESC";
    // The 1 is the parameter count. The statement is bound here, outside the callable, and the
    // same bound statement serves every re-query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null profileId binds NULL, and `profile_id = NULL` is never true in SQLite, so the flow
    // then emits only empty lists.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // The false argument runs the query outside a transaction; the table array names what the flow
    // watches for invalidation.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"weight_control"}, new Callable<List<WeightControlEntity>>() {
      @Override
      @NonNull
      public List<WeightControlEntity> call() {
        // Looked up on each run of the query, so each emission gets its own child span, or none
        // when no span is active at that moment.
        final ISpan _tmp_r___span = Sentry.getSpan();
        String _description = "com.app.tlbx.database.dao.WeightControlDao";
        final ISpan _tmp___span;
        if (_tmp_r___span != null) {
          _tmp___span = _tmp_r___span.startChild("db", _description);
        } else {
          _tmp___span = null;
        }
        // The false argument uses the cursor directly rather than copying it into memory; null
        // passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<WeightControlEntity> _result;
        try {
          // The inner catch only records the failure on the span. The outer catch closes the
          // cursor and finishes the span for any Throwable, including Errors the inner catch does
          // not see, then rethrows.
          try {
            // Looked up by name because SELECT * does not fix column positions in the query text.
            // A missing column throws instead of reading the wrong one.
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
            final int _cursorIndexOfServerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_profile_id");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
            final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
            // Presized to the row count, so the list does not grow during the loop.
            _result = new ArrayList<WeightControlEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final WeightControlEntity _item;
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
              final float _tmpWeight;
              // The entity takes a float weight, so the stored double is narrowed on read. A float
              // written earlier through bindDouble round-trips to the same value.
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
              final long _tmpCreationDate;
              _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
              final long _tmpUpdateDate;
              _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
              final boolean _tmpIsSynced;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
              // Any nonzero stored value reads as true, so a stored 2 would map to synced just as
              // 1 does.
              _tmpIsSynced = _tmp != 0;
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_1 != 0;
              // Constructor arguments follow the table's column order.
              _item = new WeightControlEntity(_tmpRecordId,_tmpServerId,_tmpProfileId,_tmpServerProfileId,_tmpWeight,_tmpCreationDate,_tmpUpdateDate,_tmpIsSynced,_tmpIsDeleted);
              _result.add(_item);
            }
          } catch (Exception _ex) {
            if (_tmp___span != null) {
              _tmp___span.setStatus(SpanStatus.INTERNAL_ERROR);
              _tmp___span.setThrowable(_ex);
            }
            throw _ex;
          }
        } catch (Throwable _error) {
          // The cursor is closed here as well as on the normal path, so it does not leak when
          // mapping throws. The span finishes without a new status and keeps INTERNAL_ERROR if the
          // inner catch set it.
          _cursor.close();
          if (_tmp___span != null) {
            _tmp___span.finish();
          }
          throw _error;
        }
        // On success the cursor is closed before the span is marked OK, so the span covers the
        // query and the mapping.
        _cursor.close();
        if (_tmp___span != null) {
          _tmp___span.finish(SpanStatus.OK);
        }
        return _result;
      }

      // The statement cannot be released after one run because every re-query reuses it. It goes
      // back to Room's pool only when the callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking: runs on the caller's thread in its own transaction and removes every row of every
  // profile, including unsynced and deleted-flagged ones.
  @Override
  public void deleteAllWeightRecords() {
    final ISpan _tmp_r___span = Sentry.getSpan();
    String _description = "com.app.tlbx.database.dao.WeightControlDao";
    final ISpan _tmp___span;
    if (_tmp_r___span != null) {
      _tmp___span = _tmp_r___span.startChild("db", _description);
    } else {
      _tmp___span = null;
    }
    // Room forbids blocking DAO calls inside a suspending transaction and throws here in that
    // case.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWeightRecords.acquire();
    // If the delete throws, setTransactionSuccessful is skipped, so endTransaction in the finally
    // block rolls the transaction back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (_tmp___span != null) {
        _tmp___span.setStatus(SpanStatus.OK);
      }
    } catch (Exception _ex) {
      if (_tmp___span != null) {
        _tmp___span.setStatus(SpanStatus.INTERNAL_ERROR);
        _tmp___span.setThrowable(_ex);
      }
      throw _ex;
    } finally {
      __db.endTransaction();
      if (_tmp___span != null) {
        _tmp___span.finish();
      }
    }
    // Returns the compiled statement so the next caller can reuse it.
    __preparedStmtOfDeleteAllWeightRecords.release(_stmt);
  }

  // Suspending: hands Room's result object to the coroutine machinery. Because the true argument
  // asks for a transaction, the callable runs on Room's transaction executor.
  @Override
  public Object deleteWeightRecord(final String recordId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final ISpan _tmp_r___span = Sentry.getSpan();
        String _description = "com.app.tlbx.database.dao.WeightControlDao";
        final ISpan _tmp___span;
        if (_tmp_r___span != null) {
          _tmp___span = _tmp_r___span.startChild("db", _description);
        } else {
          _tmp___span = null;
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeightRecord.acquire();
        int _argIndex = 1;
        // A null recordId binds NULL and deletes nothing, since `id = NULL` never matches.
        if (recordId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, recordId);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is not used, so deleting an id that does not exist completes
          // without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_tmp___span != null) {
            _tmp___span.setStatus(SpanStatus.OK);
          }
        } catch (Exception _ex) {
          if (_tmp___span != null) {
            _tmp___span.setStatus(SpanStatus.INTERNAL_ERROR);
            _tmp___span.setThrowable(_ex);
          }
          throw _ex;
        } finally {
          __db.endTransaction();
          if (_tmp___span != null) {
            _tmp___span.finish();
          }
        }
        __preparedStmtOfDeleteWeightRecord.release(_stmt);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  // Blocking read of rows flagged deleted across all profiles. The query has no ORDER BY, so row
  // order is not defined.
  @Override
  public List<WeightControlEntity> getDeletedWeightRecords() {
    final ISpan _tmp_r___span = Sentry.getSpan();
    String _description = "com.app.tlbx.database.dao.WeightControlDao";
    final ISpan _tmp___span;
    if (_tmp_r___span != null) {
      _tmp___span = _tmp_r___span.startChild("db", _description);
    } else {
      _tmp___span = null;
    }
    // Columns are listed explicitly in table order, which lets the mapping below use fixed
    // positions 0 to 8 instead of name lookups.
    final String _sql = "SELECT `weight_control`.`id` AS `id`, `weight_control`.`server_id` AS `server_id`, `weight_control`.`profile_id` AS `profile_id`, `weight_control`.`server_profile_id` AS `server_profile_id`, `weight_control`.`weight` AS `weight`, `weight_control`.`creationDate` AS `creationDate`, `weight_control`.`updateDate` AS `updateDate`, `weight_control`.`is_synced` AS `is_synced`, `weight_control`.`is_deleted` AS `is_deleted` from weight_control WHERE is_deleted = 1";
    // Has no parameters, so nothing is bound. The pooled query is released on both the normal and
    // the failing path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<WeightControlEntity> _result;
    try {
      try {
        // These positions match the column list in the SQL, so reordering that list means changing
        // these indexes too.
        final int _cursorIndexOfRecordId = 0;
        final int _cursorIndexOfServerId = 1;
        final int _cursorIndexOfProfileId = 2;
        final int _cursorIndexOfServerProfileId = 3;
        final int _cursorIndexOfWeight = 4;
        final int _cursorIndexOfCreationDate = 5;
        final int _cursorIndexOfUpdateDate = 6;
        final int _cursorIndexOfIsSynced = 7;
        final int _cursorIndexOfIsDeleted = 8;
        _result = new ArrayList<WeightControlEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final WeightControlEntity _item;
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
          final float _tmpWeight;
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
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
          // Every row here has is_deleted = 1 because of the WHERE clause, so this is always true.
          _tmpIsDeleted = _tmp_1 != 0;
          _item = new WeightControlEntity(_tmpRecordId,_tmpServerId,_tmpProfileId,_tmpServerProfileId,_tmpWeight,_tmpCreationDate,_tmpUpdateDate,_tmpIsSynced,_tmpIsDeleted);
          _result.add(_item);
        }
      } catch (Exception _ex) {
        if (_tmp___span != null) {
          _tmp___span.setStatus(SpanStatus.INTERNAL_ERROR);
          _tmp___span.setThrowable(_ex);
        }
        throw _ex;
      }
    } catch (Throwable _error) {
      _cursor.close();
      if (_tmp___span != null) {
        _tmp___span.finish();
      }
      // Releasing returns the query object to Room's shared pool, so it is not held when mapping
      // throws.
      _statement.release();
      throw _error;
    }
    _cursor.close();
    if (_tmp___span != null) {
      _tmp___span.finish(SpanStatus.OK);
    }
    _statement.release();
    return _result;
  }

  // Blocking read of rows whose is_synced is 0 across all profiles, including rows also flagged
  // deleted. The query has no ORDER BY, so order is not defined.
  @Override
  public List<WeightControlEntity> getUnsyncedWeightRecords() {
    final ISpan _tmp_r___span = Sentry.getSpan();
    String _description = "com.app.tlbx.database.dao.WeightControlDao";
    final ISpan _tmp___span;
    if (_tmp_r___span != null) {
      _tmp___span = _tmp_r___span.startChild("db", _description);
    } else {
      _tmp___span = null;
    }
    // Only rows stored with exactly 0 match. The writers store flags only as 0 or 1, so these are
    // the rows whose isSynced was false when written.
    final String _sql = "SELECT `weight_control`.`id` AS `id`, `weight_control`.`server_id` AS `server_id`, `weight_control`.`profile_id` AS `profile_id`, `weight_control`.`server_profile_id` AS `server_profile_id`, `weight_control`.`weight` AS `weight`, `weight_control`.`creationDate` AS `creationDate`, `weight_control`.`updateDate` AS `updateDate`, `weight_control`.`is_synced` AS `is_synced`, `weight_control`.`is_deleted` AS `is_deleted` from weight_control WHERE is_synced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<WeightControlEntity> _result;
    try {
      try {
        final int _cursorIndexOfRecordId = 0;
        final int _cursorIndexOfServerId = 1;
        final int _cursorIndexOfProfileId = 2;
        final int _cursorIndexOfServerProfileId = 3;
        final int _cursorIndexOfWeight = 4;
        final int _cursorIndexOfCreationDate = 5;
        final int _cursorIndexOfUpdateDate = 6;
        final int _cursorIndexOfIsSynced = 7;
        final int _cursorIndexOfIsDeleted = 8;
        _result = new ArrayList<WeightControlEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final WeightControlEntity _item;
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
          final float _tmpWeight;
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
          final long _tmpCreationDate;
          _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
          final long _tmpUpdateDate;
          _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
          final boolean _tmpIsSynced;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
          // Always false here, because the WHERE clause admits only is_synced = 0.
          _tmpIsSynced = _tmp != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_1 != 0;
          _item = new WeightControlEntity(_tmpRecordId,_tmpServerId,_tmpProfileId,_tmpServerProfileId,_tmpWeight,_tmpCreationDate,_tmpUpdateDate,_tmpIsSynced,_tmpIsDeleted);
          _result.add(_item);
        }
      } catch (Exception _ex) {
        if (_tmp___span != null) {
          _tmp___span.setStatus(SpanStatus.INTERNAL_ERROR);
          _tmp___span.setThrowable(_ex);
        }
        throw _ex;
      }
    } catch (Throwable _error) {
      _cursor.close();
      if (_tmp___span != null) {
        _tmp___span.finish();
      }
      _statement.release();
      throw _error;
    }
    _cursor.close();
    if (_tmp___span != null) {
      _tmp___span.finish(SpanStatus.OK);
    }
    _statement.release();
    return _result;
  }

  // Runs the insert-or-replace adapter inside a transaction on Room's coroutine executor. An
  // existing row with the same key is replaced rather than causing an error.
  @Override
  public Object insertWeightRecord(final WeightControlEntity weightRecord,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final ISpan _tmp_r___span = Sentry.getSpan();
        String _description = "com.app.tlbx.database.dao.WeightControlDao";
        final ISpan _tmp___span;
        if (_tmp_r___span != null) {
          _tmp___span = _tmp_r___span.startChild("db", _description);
        } else {
          _tmp___span = null;
        }
        __db.beginTransaction();
        try {
          // The adapter acquires, binds, executes and releases its shared statement itself.
          __insertionAdapterOfWeightControlEntity.insert(weightRecord);
          __db.setTransactionSuccessful();
          if (_tmp___span != null) {
            _tmp___span.setStatus(SpanStatus.OK);
          }
          // Returning inside try still runs the finally block, so the transaction ends and the
          // span finishes before Unit reaches the caller.
          return Unit.INSTANCE;
        } catch (Exception _ex) {
          if (_tmp___span != null) {
            _tmp___span.setStatus(SpanStatus.INTERNAL_ERROR);
            _tmp___span.setThrowable(_ex);
          }
          throw _ex;
        } finally {
          // Ends the transaction in every case; if setTransactionSuccessful was not reached, the
          // transaction rolls back.
          __db.endTransaction();
          if (_tmp___span != null) {
            _tmp___span.finish();
          }
        }
      }
    }, $completion);
  }

  // Uses the same transaction and span pattern as insertWeightRecord but goes through the
  // upsertion adapter. An existing row is updated in place rather than deleted and reinserted.
  @Override
  public Object upsertWeightRecord(final WeightControlEntity weightRecord,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final ISpan _tmp_r___span = Sentry.getSpan();
        String _description = "com.app.tlbx.database.dao.WeightControlDao";
        final ISpan _tmp___span;
        if (_tmp_r___span != null) {
          _tmp___span = _tmp_r___span.startChild("db", _description);
        } else {
          _tmp___span = null;
        }
        __db.beginTransaction();
        try {
          // If the insert fails for a reason other than a key conflict, the exception propagates
          // and the transaction rolls back.
          __upsertionAdapterOfWeightControlEntity.upsert(weightRecord);
          __db.setTransactionSuccessful();
          if (_tmp___span != null) {
            _tmp___span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception _ex) {
          if (_tmp___span != null) {
            _tmp___span.setStatus(SpanStatus.INTERNAL_ERROR);
            _tmp___span.setThrowable(_ex);
          }
          throw _ex;
        } finally {
          __db.endTransaction();
          if (_tmp___span != null) {
            _tmp___span.finish();
          }
        }
      }
    }, $completion);
  }

  // Every row of every profile, for the sync workers (blocking).
  @Override
  public List<WeightControlEntity> getAllWeightRecords() {
    // Same blocking shape as the filtered reads. The only difference is the missing WHERE clause,
    // so deleted-flagged and unsynced rows are included, in no defined order.
    final ISpan _tmp_r___span = Sentry.getSpan();
    String _description = "com.app.tlbx.database.dao.WeightControlDao";
    final ISpan _tmp___span;
    if (_tmp_r___span != null) {
      _tmp___span = _tmp_r___span.startChild("db", _description);
    } else {
      _tmp___span = null;
    }
    // The explicit column list in table order matches the fixed positions read below.
    final String _sql = "SELECT `weight_control`.`id` AS `id`, `weight_control`.`server_id` AS `server_id`, `weight_control`.`profile_id` AS `profile_id`, `weight_control`.`server_profile_id` AS `server_profile_id`, `weight_control`.`weight` AS `weight`, `weight_control`.`creationDate` AS `creationDate`, `weight_control`.`updateDate` AS `updateDate`, `weight_control`.`is_synced` AS `is_synced`, `weight_control`.`is_deleted` AS `is_deleted` from weight_control";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<WeightControlEntity> _result;
    try {
      try {
        final int _cursorIndexOfRecordId = 0;
        final int _cursorIndexOfServerId = 1;
        final int _cursorIndexOfProfileId = 2;
        final int _cursorIndexOfServerProfileId = 3;
        final int _cursorIndexOfWeight = 4;
        final int _cursorIndexOfCreationDate = 5;
        final int _cursorIndexOfUpdateDate = 6;
        final int _cursorIndexOfIsSynced = 7;
        final int _cursorIndexOfIsDeleted = 8;
        _result = new ArrayList<WeightControlEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final WeightControlEntity _item;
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
          final float _tmpWeight;
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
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
          _item = new WeightControlEntity(_tmpRecordId,_tmpServerId,_tmpProfileId,_tmpServerProfileId,_tmpWeight,_tmpCreationDate,_tmpUpdateDate,_tmpIsSynced,_tmpIsDeleted);
          _result.add(_item);
        }
      } catch (Exception _ex) {
        if (_tmp___span != null) {
          _tmp___span.setStatus(SpanStatus.INTERNAL_ERROR);
          _tmp___span.setThrowable(_ex);
        }
        throw _ex;
      }
    } catch (Throwable _error) {
      _cursor.close();
      if (_tmp___span != null) {
        _tmp___span.finish();
      }
      _statement.release();
      throw _error;
    }
    // The cursor is closed before the span finishes, so the span's duration covers the query and
    // the mapping.
    _cursor.close();
    if (_tmp___span != null) {
      _tmp___span.finish(SpanStatus.OK);
    }
    _statement.release();
    return _result;
  }
}
