/*
 * Stores and reads blood pressure readings in the `blood_pressure` table through Room, turning
 * each `BloodPressureEntity` into ten bound columns and each cursor row back into an entity. The
 * constructor builds the write helpers once: a replacing insert, an upsert made of a plain insert
 * plus an update keyed on `id`, and two shared delete statements. The suspend methods run their
 * writes inside a transaction through `CoroutinesRoom.execute`, while the blocking methods run on
 * the caller's thread. Reads come as a per-profile `Flow` that re-runs on table changes, or as
 * blocking lists of unsynced, soft-deleted or all rows, each wrapped in an optional Sentry child
 * span.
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

import com.app.tlbx.database.entity.healthprofile.BloodPressureEntity;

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

public final class BloodPressureDaoImpl implements BloodPressureDao {
  /**
   * Database every adapter, shared statement and query in this class runs against; transactions
   * are begun and ended on it directly.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertBloodPressure; its SQL replaces a conflicting row rather than failing.
   */
  private final EntityInsertionAdapter<BloodPressureEntity> __insertAdapterOfBloodPressureEntity;

  /**
   * Shared compiled DELETE for one id; it must be acquired, bound and released around each use so
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBloodPressure;

  /**
   * Shared compiled DELETE with no parameters, reused by every deleteAllBloodPressures call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBloodPressures;

  /**
   * Used by upsertBloodPressure; pairs a plain INSERT with an UPDATE so an existing row is updated
   * instead of replaced.
   */
  private final EntityUpsertionAdapter<BloodPressureEntity> __upsertAdapterOfBloodPressureEntity;

  /**
   * Builds every helper once against the same database; each holds only its SQL and binding logic
   * and compiles its statement when first acquired.
   */
  public BloodPressureDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBloodPressureEntity = new EntityInsertionAdapter<BloodPressureEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @Nullable final BloodPressureEntity entity) {
        // The four nullable key columns bind NULL when the getter returns null, because the bind
        // calls take only non-null values.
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
        // Readings and both timestamps are bound as longs without a null check, so their getters
        // return primitives that always hold a value.
        statement.bindLong(5, entity.getSystolic());
        statement.bindLong(6, entity.getDiastolic());
        statement.bindLong(7, entity.getCreationDate());
        statement.bindLong(8, entity.getUpdateDate());
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; the
        // queries below filter on exactly these values.
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that conflicts on a unique or primary
        // key and then insert this one, so a conflicting second insert leaves only the second
        // call's values.
        return "INSERT OR REPLACE INTO `blood_pressure` (`id`,`server_id`,`profile_id`,`server_profile_id`,`systolic`,`diastolic`,`creationDate`,`updateDate`,`is_synced`,`is_deleted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteBloodPressure = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder takes the record id bound in deleteBloodPressure.
        final String _query = "DELETE FROM blood_pressure WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBloodPressures = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row of every profile is removed.
        final String _query = "DELETE FROM blood_pressure";
        return _query;
      }
    };
    // Room's upsertion adapter first runs the insert adapter and, when that insert fails on a
    // unique constraint, runs the update adapter with the same entity instead.
    this.__upsertAdapterOfBloodPressureEntity = new EntityUpsertionAdapter<BloodPressureEntity>(new EntityInsertionAdapter<BloodPressureEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final BloodPressureEntity entity) {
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
        statement.bindLong(5, entity.getSystolic());
        statement.bindLong(6, entity.getDiastolic());
        statement.bindLong(7, entity.getCreationDate());
        statement.bindLong(8, entity.getUpdateDate());
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Unlike the insert adapter above, this INSERT has no conflict clause, so an existing key
        // makes it fail with a constraint error, which is the signal for the upsert to fall back
        // to the UPDATE below.
        return "INSERT INTO `blood_pressure` (`id`,`server_id`,`profile_id`,`server_profile_id`,`systolic`,`diastolic`,`creationDate`,`updateDate`,`is_synced`,`is_deleted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    }, new EntityDeletionOrUpdateAdapter<BloodPressureEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final BloodPressureEntity entity) {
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
        statement.bindLong(5, entity.getSystolic());
        statement.bindLong(6, entity.getDiastolic());
        statement.bindLong(7, entity.getCreationDate());
        statement.bindLong(8, entity.getUpdateDate());
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        // WHERE `id` = ?
        if (entity.getRecordId() == null) {
          // Binding 11 repeats the record id for the WHERE clause; a null id binds NULL, and `id =
          // NULL` matches no row, so such an update changes nothing.
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRecordId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // The UPDATE rewrites all ten columns, `id` included, on the row found by the entity's own
        // id, so all eleven placeholders must be bound.
        return "UPDATE `blood_pressure` SET `id` = ?,`server_id` = ?,`profile_id` = ?,`server_profile_id` = ?,`systolic` = ?,`diastolic` = ?,`creationDate` = ?,`updateDate` = ?,`is_synced` = ?,`is_deleted` = ? WHERE `id` = ?";
      }
    });
  }

  /**
   * Empty because every column maps straight to a String, Integer, int, long or boolean, so no
   * type converter is needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<List<BloodPressureEntity>> getBloodPressures(final String userId) {
    // Newest first: a row with creationDate 200 comes before one with 100.
    final String _sql = "SELECT * from blood_pressure WHERE profile_id = ? ORDER BY creationDate DESC";
    // Acquired with room for one argument, the profile id bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and `profile_id = NULL` is never true in SQL, so the flow then
    // emits only empty lists.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The callable runs again each time the `blood_pressure` table is reported changed, so the
    // same bound statement is reused for every emission and released only in finalize.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"blood_pressure"}, new Callable<List<BloodPressureEntity>>() {
      @Override
      @NonNull
      public List<BloodPressureEntity> call() {
        // The span is a child of whatever span is active on the thread running the query; with
        // none active it stays null and every span call below is skipped.
        final ISpan __sentryRoomSpan = Sentry.getSpan();
        final ISpan  _sentry__cursor = __sentryRoomSpan != null ? __sentryRoomSpan.startChild("db", "com.app.tlbx.database.dao.BloodPressureDao") : null;
        // Runs the query without a cancellation signal, and the cursor stays open until one of the
        // close calls below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<BloodPressureEntity> _result;
        try {
          try {
            // SELECT * leaves column order to the table, so each index is looked up by name once
            // per run, and a missing column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
            final int _cursorIndexOfServerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_profile_id");
            final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
            final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
            final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
            // Pre-sizes the list to the cursor's row count; a profile with no rows yields an empty
            // list, never null.
            _result = new ArrayList<BloodPressureEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BloodPressureEntity _item;
              final String _tmpRecordId;
              // The id, server id, profile id and server profile id columns can hold NULL, so each
              // is checked before reading; server ids come back as boxed Integers.
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRecordId = null;
              } else {
                _tmpRecordId = _cursor.getString(_cursorIndexOfId);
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
              final int _tmpSystolic;
              _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
              final int _tmpDiastolic;
              _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
              final long _tmpCreationDate;
              _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
              final long _tmpUpdateDate;
              _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
              final boolean _tmpIsSynced;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
              // Any nonzero value reads as true, so 1 gives true and 0 gives false.
              _tmpIsSynced = _tmp != 0;
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_1 != 0;
              _item = new BloodPressureEntity(_tmpRecordId,_tmpServerId,_tmpProfileId,_tmpServerProfileId,_tmpSystolic,_tmpDiastolic,_tmpCreationDate,_tmpUpdateDate,_tmpIsSynced,_tmpIsDeleted);
              _result.add(_item);
            }
          } catch (Exception e) {
            // The inner catch only records the failure on the span and rethrows; closing the
            // cursor is left to the outer catch so it runs for errors as well as exceptions.
            if (_sentry__cursor != null) {
              _sentry__cursor.setStatus(SpanStatus.INTERNAL_ERROR);
              _sentry__cursor.setThrowable(e);
            }
            throw e;
          }
        } catch (Throwable t) {
          // On failure the cursor is closed and the span finished with the status set above, then
          // the throwable is rethrown to the flow's collector.
          _cursor.close();
          if (_sentry__cursor != null) {
            _sentry__cursor.finish();
          }
          throw t;
        }
        // Success path: cursor closed and span finished as OK, but the statement is kept for the
        // next emission.
        _cursor.close();
        if (_sentry__cursor != null) {
          _sentry__cursor.finish(SpanStatus.OK);
        }
        return _result;
      }

      @Override
      protected void finalize() {
        // Returns the shared query to Room's pool only when the callable is no longer reachable,
        // since the flow may run it many times.
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteBloodPressure(final String id, final Continuation<? super Unit> $completion) {
    // The `true` asks Room to run the callable on its transaction executor, off the caller's
    // thread, resuming the coroutine through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
            final ISpan __sentryRoomSpan = Sentry.getSpan();
            final ISpan  _sentry__cursor = __sentryRoomSpan != null ? __sentryRoomSpan.startChild("db", "com.app.tlbx.database.dao.BloodPressureDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBloodPressure.acquire();
        int _argIndex = 1;
        // A null id binds NULL, which matches no row, so the call completes without deleting
        // anything.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // The statement is bound before the transaction opens; setTransactionSuccessful must come
        // before endTransaction in finally, or the delete is rolled back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry__cursor != null) {
            _sentry__cursor.setStatus(SpanStatus.OK);
          }
        } catch (Exception e) {
          if (_sentry__cursor != null) {
            _sentry__cursor.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry__cursor.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_sentry__cursor != null) {
            _sentry__cursor.finish();
          }
        }
        // Hands the shared statement back so the next delete can acquire it.
        __preparedStmtOfDeleteBloodPressure.release(_stmt);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public void deleteAllBloodPressures() {
    // Runs on the caller's thread, so the caller must keep it off the main thread.
    final ISpan __sentryRoomSpan = Sentry.getSpan();
    final ISpan  _sentry__cursor = __sentryRoomSpan != null ? __sentryRoomSpan.startChild("db", "com.app.tlbx.database.dao.BloodPressureDao") : null;
    // Fails fast if called from inside a suspending Room transaction, where this blocking call
    // would run on the wrong thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBloodPressures.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marks the delete for commit; if executeUpdateDelete throws, this line is skipped and
      // endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
      if (_sentry__cursor != null) {
        _sentry__cursor.setStatus(SpanStatus.OK);
      }
    } catch (Exception e) {
      if (_sentry__cursor != null) {
        _sentry__cursor.setStatus(SpanStatus.INTERNAL_ERROR);
        _sentry__cursor.setThrowable(e);
      }
      throw e;
    } finally {
      __db.endTransaction();
      if (_sentry__cursor != null) {
        _sentry__cursor.finish();
      }
    }
    // Releases the shared statement after the transaction has ended.
    __preparedStmtOfDeleteAllBloodPressures.release(_stmt);
  }

  @Override
  public List<BloodPressureEntity> getUnsyncedBloodPressures() {
    final ISpan __sentryRoomSpan = Sentry.getSpan();
    final ISpan  _sentry__cursor = __sentryRoomSpan != null ? __sentryRoomSpan.startChild("db", "com.app.tlbx.database.dao.BloodPressureDao") : null;
    // Every column is selected by name with an alias, so the cursor positions are fixed at 0
    // through 9 and read directly below without a lookup.
    final String _sql = "SELECT `blood_pressure`.`id` AS `id`, `blood_pressure`.`server_id` AS `server_id`, `blood_pressure`.`profile_id` AS `profile_id`, `blood_pressure`.`server_profile_id` AS `server_profile_id`, `blood_pressure`.`systolic` AS `systolic`, `blood_pressure`.`diastolic` AS `diastolic`, `blood_pressure`.`creationDate` AS `creationDate`, `blood_pressure`.`updateDate` AS `updateDate`, `blood_pressure`.`is_synced` AS `is_synced`, `blood_pressure`.`is_deleted` AS `is_deleted` from blood_pressure WHERE is_synced = 0";
    // Zero arguments: the filter value is part of the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<BloodPressureEntity> _result;
    try {
      try {
        _result = new ArrayList<BloodPressureEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BloodPressureEntity _item;
          final String _tmpRecordId;
          // Position 0 is `id` because of the aliased select list; the positions must change
          // together with that list.
          if (_cursor.isNull(0)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getString(0);
          }
          final Integer _tmpServerId;
          if (_cursor.isNull(1)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = _cursor.getInt(1);
          }
          final String _tmpProfileId;
          if (_cursor.isNull(2)) {
            _tmpProfileId = null;
          } else {
            _tmpProfileId = _cursor.getString(2);
          }
          final Integer _tmpServerProfileId;
          if (_cursor.isNull(3)) {
            _tmpServerProfileId = null;
          } else {
            _tmpServerProfileId = _cursor.getInt(3);
          }
          final int _tmpSystolic;
          _tmpSystolic = _cursor.getInt(4);
          final int _tmpDiastolic;
          _tmpDiastolic = _cursor.getInt(5);
          final long _tmpCreationDate;
          _tmpCreationDate = _cursor.getLong(6);
          final long _tmpUpdateDate;
          _tmpUpdateDate = _cursor.getLong(7);
          final boolean _tmpIsSynced;
          final int _tmp;
          _tmp = _cursor.getInt(8);
          _tmpIsSynced = _tmp != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(9);
          _tmpIsDeleted = _tmp_1 != 0;
          _item = new BloodPressureEntity(_tmpRecordId,_tmpServerId,_tmpProfileId,_tmpServerProfileId,_tmpSystolic,_tmpDiastolic,_tmpCreationDate,_tmpUpdateDate,_tmpIsSynced,_tmpIsDeleted);
          _result.add(_item);
        }
      } catch (Exception e) {
        if (_sentry__cursor != null) {
          _sentry__cursor.setStatus(SpanStatus.INTERNAL_ERROR);
          _sentry__cursor.setThrowable(e);
        }
        throw e;
      }
    } catch (Throwable t) {
      _cursor.close();
      if (_sentry__cursor != null) {
        _sentry__cursor.finish();
      }
      // On the failure path the query object is also returned to Room's pool before rethrowing,
      // since this blocking call uses it only once.
      _statement.release();
      throw t;
    }
    _cursor.close();
    if (_sentry__cursor != null) {
      _sentry__cursor.finish(SpanStatus.OK);
    }
    // Success path mirrors the failure path: close the cursor, finish the span as OK, release the
    // query, then return the list.
    _statement.release();
    return _result;
  }

  @Override
  public List<BloodPressureEntity> getDeletedBloodPressures() {
    final ISpan __sentryRoomSpan = Sentry.getSpan();
    final ISpan  _sentry__cursor = __sentryRoomSpan != null ? __sentryRoomSpan.startChild("db", "com.app.tlbx.database.dao.BloodPressureDao") : null;
    // Matches the 1 that the binders store for a true isDeleted, so only soft-deleted rows are
    // returned.
    final String _sql = "SELECT `blood_pressure`.`id` AS `id`, `blood_pressure`.`server_id` AS `server_id`, `blood_pressure`.`profile_id` AS `profile_id`, `blood_pressure`.`server_profile_id` AS `server_profile_id`, `blood_pressure`.`systolic` AS `systolic`, `blood_pressure`.`diastolic` AS `diastolic`, `blood_pressure`.`creationDate` AS `creationDate`, `blood_pressure`.`updateDate` AS `updateDate`, `blood_pressure`.`is_synced` AS `is_synced`, `blood_pressure`.`is_deleted` AS `is_deleted` from blood_pressure WHERE is_deleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<BloodPressureEntity> _result;
    try {
      try {
        // Pre-sizes the list to the row count; with no deleted rows the result is an empty list.
        _result = new ArrayList<BloodPressureEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BloodPressureEntity _item;
          final String _tmpRecordId;
          if (_cursor.isNull(0)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getString(0);
          }
          final Integer _tmpServerId;
          if (_cursor.isNull(1)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = _cursor.getInt(1);
          }
          final String _tmpProfileId;
          if (_cursor.isNull(2)) {
            _tmpProfileId = null;
          } else {
            _tmpProfileId = _cursor.getString(2);
          }
          final Integer _tmpServerProfileId;
          if (_cursor.isNull(3)) {
            _tmpServerProfileId = null;
          } else {
            _tmpServerProfileId = _cursor.getInt(3);
          }
          final int _tmpSystolic;
          _tmpSystolic = _cursor.getInt(4);
          final int _tmpDiastolic;
          _tmpDiastolic = _cursor.getInt(5);
          final long _tmpCreationDate;
          _tmpCreationDate = _cursor.getLong(6);
          final long _tmpUpdateDate;
          _tmpUpdateDate = _cursor.getLong(7);
          final boolean _tmpIsSynced;
          final int _tmp;
          _tmp = _cursor.getInt(8);
          _tmpIsSynced = _tmp != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(9);
          _tmpIsDeleted = _tmp_1 != 0;
          _item = new BloodPressureEntity(_tmpRecordId,_tmpServerId,_tmpProfileId,_tmpServerProfileId,_tmpSystolic,_tmpDiastolic,_tmpCreationDate,_tmpUpdateDate,_tmpIsSynced,_tmpIsDeleted);
          _result.add(_item);
        }
      } catch (Exception e) {
        if (_sentry__cursor != null) {
          _sentry__cursor.setStatus(SpanStatus.INTERNAL_ERROR);
          _sentry__cursor.setThrowable(e);
        }
        throw e;
      }
    } catch (Throwable t) {
      _cursor.close();
      if (_sentry__cursor != null) {
        _sentry__cursor.finish();
      }
      _statement.release();
      throw t;
    }
    _cursor.close();
    if (_sentry__cursor != null) {
      _sentry__cursor.finish(SpanStatus.OK);
    }
    _statement.release();
    return _result;
  }

  @Override
  public Object insertBloodPressure(final BloodPressureEntity pressure,
      final Continuation<? super Unit> $completion) {
    // The insert runs inside its own transaction on Room's transaction executor, so the suspend
    // call returns only after it commits or fails.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
            final ISpan __sentryRoomSpan = Sentry.getSpan();
            final ISpan  _sentry__cursor = __sentryRoomSpan != null ? __sentryRoomSpan.startChild("db", "com.app.tlbx.database.dao.BloodPressureDao") : null;
        __db.beginTransaction();
        try {
          // Binds the entity's ten fields through the insert adapter and runs its INSERT OR
          // REPLACE.
          __insertAdapterOfBloodPressureEntity.insert(pressure);
          __db.setTransactionSuccessful();
          if (_sentry__cursor != null) {
            _sentry__cursor.setStatus(SpanStatus.OK);
          }
          // Returning inside try still runs finally, which ends the transaction and commits
          // because it was marked successful.
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_sentry__cursor != null) {
            _sentry__cursor.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry__cursor.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_sentry__cursor != null) {
            _sentry__cursor.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertBloodPressure(final BloodPressureEntity pressure,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
            final ISpan __sentryRoomSpan = Sentry.getSpan();
            final ISpan  _sentry__cursor = __sentryRoomSpan != null ? __sentryRoomSpan.startChild("db", "com.app.tlbx.database.dao.BloodPressureDao") : null;
        __db.beginTransaction();
        try {
          // Insert first, and only on a unique-constraint failure the UPDATE keyed on the entity's
          // id; both steps run inside this one transaction.
          __upsertAdapterOfBloodPressureEntity.upsert(pressure);
          __db.setTransactionSuccessful();
          if (_sentry__cursor != null) {
            _sentry__cursor.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception e) {
          if (_sentry__cursor != null) {
            _sentry__cursor.setStatus(SpanStatus.INTERNAL_ERROR);
            _sentry__cursor.setThrowable(e);
          }
          throw e;
        } finally {
          __db.endTransaction();
          if (_sentry__cursor != null) {
            _sentry__cursor.finish();
          }
        }
      }
    }, $completion);
  }

  // Every row of every profile, for the sync workers (blocking).
  @Override
  public List<BloodPressureEntity> getAllBloodPressures() {
    final ISpan __sentryRoomSpan = Sentry.getSpan();
    final ISpan  _sentry__cursor = __sentryRoomSpan != null ? __sentryRoomSpan.startChild("db", "com.app.tlbx.database.dao.BloodPressureDao") : null;
    // No WHERE clause, so rows of every profile are returned, including soft-deleted and unsynced
    // ones.
    final String _sql = "SELECT `blood_pressure`.`id` AS `id`, `blood_pressure`.`server_id` AS `server_id`, `blood_pressure`.`profile_id` AS `profile_id`, `blood_pressure`.`server_profile_id` AS `server_profile_id`, `blood_pressure`.`systolic` AS `systolic`, `blood_pressure`.`diastolic` AS `diastolic`, `blood_pressure`.`creationDate` AS `creationDate`, `blood_pressure`.`updateDate` AS `updateDate`, `blood_pressure`.`is_synced` AS `is_synced`, `blood_pressure`.`is_deleted` AS `is_deleted` from blood_pressure";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<BloodPressureEntity> _result;
    try {
      try {
        // Each row becomes a new entity in cursor order; the query sets no ORDER BY.
        _result = new ArrayList<BloodPressureEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BloodPressureEntity _item;
          final String _tmpRecordId;
          if (_cursor.isNull(0)) {
            _tmpRecordId = null;
          } else {
            _tmpRecordId = _cursor.getString(0);
          }
          final Integer _tmpServerId;
          if (_cursor.isNull(1)) {
            _tmpServerId = null;
          } else {
            _tmpServerId = _cursor.getInt(1);
          }
          final String _tmpProfileId;
          if (_cursor.isNull(2)) {
            _tmpProfileId = null;
          } else {
            _tmpProfileId = _cursor.getString(2);
          }
          final Integer _tmpServerProfileId;
          if (_cursor.isNull(3)) {
            _tmpServerProfileId = null;
          } else {
            _tmpServerProfileId = _cursor.getInt(3);
          }
          final int _tmpSystolic;
          _tmpSystolic = _cursor.getInt(4);
          final int _tmpDiastolic;
          _tmpDiastolic = _cursor.getInt(5);
          final long _tmpCreationDate;
          _tmpCreationDate = _cursor.getLong(6);
          final long _tmpUpdateDate;
          _tmpUpdateDate = _cursor.getLong(7);
          final boolean _tmpIsSynced;
          final int _tmp;
          _tmp = _cursor.getInt(8);
          _tmpIsSynced = _tmp != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(9);
          _tmpIsDeleted = _tmp_1 != 0;
          _item = new BloodPressureEntity(_tmpRecordId,_tmpServerId,_tmpProfileId,_tmpServerProfileId,_tmpSystolic,_tmpDiastolic,_tmpCreationDate,_tmpUpdateDate,_tmpIsSynced,_tmpIsDeleted);
          _result.add(_item);
        }
      } catch (Exception e) {
        if (_sentry__cursor != null) {
          _sentry__cursor.setStatus(SpanStatus.INTERNAL_ERROR);
          _sentry__cursor.setThrowable(e);
        }
        throw e;
      }
    } catch (Throwable t) {
      _cursor.close();
      if (_sentry__cursor != null) {
        _sentry__cursor.finish();
      }
      _statement.release();
      throw t;
    }
    _cursor.close();
    if (_sentry__cursor != null) {
      _sentry__cursor.finish(SpanStatus.OK);
    }
    // Releases the one-time query after the cursor is closed and before returning the list.
    _statement.release();
    return _result;
  }
}
