/*
 * Stores and reads health profile rows in the `health_profile` table through Room, mapping each
 * row to and from a sixteen-field HealthProfileEntity. Writes bind columns in one fixed order, 1
 * through 16, and reads take them back from fixed cursor positions 0 through 15, so the column
 * order in the SQL text, the bind slots, the cursor indices and the entity constructor must all
 * change together. Gender and the four measurement objects pass through a shared
 * HealthProfileConverters instance as strings, and booleans are stored as 1 or 0. Each query and
 * write opens a "db" child of the current Sentry span, if there is one, to record its outcome.
 * Suspend methods run through CoroutinesRoom, while the plain methods block the calling thread.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.HealthProfileConverters;

import com.app.tlbx.database.entity.healthprofile.HealthProfileEntity;
import com.app.tlbx.domain.model.healthprofile.BloodPressure;
import com.app.tlbx.domain.model.healthprofile.HealthProfileGender;
import com.app.tlbx.domain.model.healthprofile.HeartBeat;
import com.app.tlbx.domain.model.healthprofile.Height;
import com.app.tlbx.domain.model.healthprofile.Weight;

import io.sentry.SpanStatus;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class HealthProfileDaoImpl implements HealthProfileDao {
  /**
   * Database that every adapter, shared statement and query in this class targets, and on which
   * each write begins and ends its transaction.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance serves both directions: the bind code turns gender and measurement
   * objects into column strings, and the read loops turn those strings back into objects.
   */
  private final HealthProfileConverters __healthProfileConverters = new HealthProfileConverters();

  private final EntityInsertionAdapter<HealthProfileEntity> __insertionAdapterOfHealthProfileEntity;

  /**
   * A reusable DELETE statement for a single profile. Callers acquire it, bind slot 1, run it and
   * release it, so the same statement object serves every deleteProfile call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * A reusable DELETE statement with no parameters, used by deleteAllProfiles.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Pairs an INSERT with an UPDATE keyed on profile_id. Only upsertProfile uses it, inside its own
   * transaction.
   */
  private final EntityUpsertionAdapter<HealthProfileEntity> __upsertionAdapterOfHealthProfileEntity;

  /**
   * The constructor only stores the database and builds the adapter and statement objects with
   * their SQL and bind logic. No query runs here.
   */
  public HealthProfileDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHealthProfileEntity = new EntityInsertionAdapter<HealthProfileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `health_profile` (`profile_id`,`server_profile_id`,`avatar`,`first_name`,`last_name`,`gender`,`birth_date`,`local_create_date`,`updateDate`,`is_self`,`is_synced`,`is_deleted`,`height`,`weight`,`blood_pressure`,`heart_beat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final HealthProfileEntity entity) {
        if (entity.getProfileId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getProfileId());
        }
        if (entity.getServerProfileId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServerProfileId());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAvatar());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastName());
        }
        final String _tmp_1 = __healthProfileConverters.genderToString(entity.getGender());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        statement.bindLong(7, entity.getBirthDate());
        statement.bindLong(8, entity.getCreationDate());
        statement.bindLong(9, entity.getUpdateDate());
        final int _tmp_2 = entity.isMainProfile() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        final int _tmp_3 = entity.isSynced() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        final int _tmp_4 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        final String _tmp_5 = __healthProfileConverters.heightToJson(entity.getHeight());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_5);
        }
        final String _tmp_6 = __healthProfileConverters.weightToJson(entity.getWeight());
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_6);
        }
        final String _tmp_7 = __healthProfileConverters.bloodPressureToJson(entity.getBloodPressure());
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_7);
        }
        final String _tmp_8 = __healthProfileConverters.heartBeatToJson(entity.getHeartBeat());
        if (_tmp_8 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_8);
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The only placeholder is filled by deleteProfile. When the id is null the bound value is
        // SQL NULL, and `profile_id = NULL` never matches in SQL, so no row is deleted.
        final String _query = "DELETE FROM health_profile WHERE profile_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause this removes every row, whatever its is_synced or is_deleted flags.
        final String _query = "DELETE FROM health_profile";
        return _query;
      }
    };
    // Inserts the row, or updates it by profile_id when it already exists.
    this.__upsertionAdapterOfHealthProfileEntity = new EntityUpsertionAdapter<HealthProfileEntity>(new EntityInsertionAdapter<HealthProfileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This is a plain INSERT with no OR REPLACE, so a row that already has this key makes it
        // fail with a constraint error. The upsertion adapter catches that error and runs the
        // UPDATE defined below instead.
        return "INSERT INTO `health_profile` (`profile_id`,`server_profile_id`,`avatar`,`first_name`,`last_name`,`gender`,`birth_date`,`local_create_date`,`updateDate`,`is_self`,`is_synced`,`is_deleted`,`height`,`weight`,`blood_pressure`,`heart_beat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final HealthProfileEntity entity) {
        // Slot numbers follow the column list above: 1 is profile_id and 16 is heart_beat. A null
        // reference column is written as SQL NULL rather than being skipped, because every
        // placeholder must be bound.
        if (entity.getProfileId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getProfileId());
        }
        if (entity.getServerProfileId() == null) {
          statement.bindNull(2);
        } else {
          // The Integer server id is widened to long for binding. The read loops take it back with
          // getInt into an Integer.
          statement.bindLong(2, entity.getServerProfileId());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAvatar());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastName());
        }
        // Gender is stored as whatever text the converter returns for it. If the converter returns
        // null, the column gets SQL NULL.
        final String _tmp = __healthProfileConverters.genderToString(entity.getGender());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // The three timestamps are primitive longs written without conversion, so these columns
        // are never NULL from this code.
        statement.bindLong(7, entity.getBirthDate());
        statement.bindLong(8, entity.getCreationDate());
        statement.bindLong(9, entity.getUpdateDate());
        // Each boolean flag becomes 1 for true or 0 for false. The `is_synced = 0` and `is_deleted
        // = 1` filters in the queries rely on exactly these two values.
        final int _tmp_1 = entity.isMainProfile() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.isSynced() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        // Each measurement object is stored as the string its converter produces. A null result
        // from the converter binds NULL, for example when the entity has no height.
        final String _tmp_4 = __healthProfileConverters.heightToJson(entity.getHeight());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        final String _tmp_5 = __healthProfileConverters.weightToJson(entity.getWeight());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_5);
        }
        final String _tmp_6 = __healthProfileConverters.bloodPressureToJson(entity.getBloodPressure());
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_6);
        }
        final String _tmp_7 = __healthProfileConverters.heartBeatToJson(entity.getHeartBeat());
        if (_tmp_7 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_7);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<HealthProfileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // This sets all sixteen columns, profile_id included, and finds the row through a
        // seventeenth placeholder. Slot 1 and slot 17 both take the entity's own id, so the key
        // value stays the same.
        return "UPDATE `health_profile` SET `profile_id` = ?,`server_profile_id` = ?,`avatar` = ?,`first_name` = ?,`last_name` = ?,`gender` = ?,`birth_date` = ?,`local_create_date` = ?,`updateDate` = ?,`is_self` = ?,`is_synced` = ?,`is_deleted` = ?,`height` = ?,`weight` = ?,`blood_pressure` = ?,`heart_beat` = ? WHERE `profile_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final HealthProfileEntity entity) {
        // Slots 1 to 16 repeat the insert binding exactly, so an updated row ends up with the same
        // stored form as a freshly inserted one.
        if (entity.getProfileId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getProfileId());
        }
        if (entity.getServerProfileId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getServerProfileId());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAvatar());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastName());
        }
        final String _tmp = __healthProfileConverters.genderToString(entity.getGender());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        statement.bindLong(7, entity.getBirthDate());
        statement.bindLong(8, entity.getCreationDate());
        statement.bindLong(9, entity.getUpdateDate());
        final int _tmp_1 = entity.isMainProfile() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.isSynced() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        final int _tmp_3 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final String _tmp_4 = __healthProfileConverters.heightToJson(entity.getHeight());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_4);
        }
        final String _tmp_5 = __healthProfileConverters.weightToJson(entity.getWeight());
        if (_tmp_5 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_5);
        }
        final String _tmp_6 = __healthProfileConverters.bloodPressureToJson(entity.getBloodPressure());
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_6);
        }
        final String _tmp_7 = __healthProfileConverters.heartBeatToJson(entity.getHeartBeat());
        if (_tmp_7 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_7);
        }
        // Slot 17 feeds the WHERE clause. A null profile id makes the condition `profile_id =
        // NULL`, which matches no row, so such an update changes nothing.
        if (entity.getProfileId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getProfileId());
        }
      }
    });
  }

  /**
   * Returns an empty list, because the only converter object is created inside this class as a
   * field.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns a Flow that emits the whole table, including rows flagged deleted or unsynced. It runs
   * the query again whenever Room reports a change to `health_profile`, so every upsert or delete
   * through this DAO triggers a new emission.
   */
  @Override
  public Flow<List<HealthProfileEntity>> getAllProfiles() {
    final String _sql = "SELECT `health_profile`.`profile_id` AS `profile_id`, `health_profile`.`server_profile_id` AS `server_profile_id`, `health_profile`.`avatar` AS `avatar`, `health_profile`.`first_name` AS `first_name`, `health_profile`.`last_name` AS `last_name`, `health_profile`.`gender` AS `gender`, `health_profile`.`birth_date` AS `birth_date`, `health_profile`.`local_create_date` AS `local_create_date`, `health_profile`.`updateDate` AS `updateDate`, `health_profile`.`is_self` AS `is_self`, `health_profile`.`is_synced` AS `is_synced`, `health_profile`.`is_deleted` AS `is_deleted`, `health_profile`.`height` AS `height`, `health_profile`.`weight` AS `weight`, `health_profile`.`blood_pressure` AS `blood_pressure`, `health_profile`.`heart_beat` AS `heart_beat` from health_profile";
    // The query has no bind arguments, so it is acquired with 0. The same statement object is kept
    // for the flow's lifetime because call() may run once per table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs each query outside a transaction. The table array names what the flow
    // watches for invalidation.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"health_profile"}, new Callable<List<HealthProfileEntity>>() {
      @Override
      @NonNull
      public List<HealthProfileEntity> call() {
        // Tracing is optional. With no active span, _spInner stays null and every later span call
        // is skipped by its null check.
        final io.sentry.ISpan _managedSpan = Sentry.getSpan();
        io.sentry.ISpan _managedSpan_1 = null;
        if (_managedSpan != null) {
          _managedSpan_1 = _managedSpan.startChild("db", "com.app.tlbx.database.dao.HealthProfileDao");
        }
        final io.sentry.ISpan _spInner = _managedSpan_1;
        // The cursor is queried without copying and with no cancellation signal, and it must be
        // closed on every path below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<HealthProfileEntity> _result;
        try {
          try {
            // These positions are hard-coded rather than looked up by name. They are correct only
            // because the SELECT lists the sixteen aliased columns in this same order.
            final int _cursorIndexOfProfileId = 0;
            final int _cursorIndexOfServerProfileId = 1;
            final int _cursorIndexOfAvatar = 2;
            final int _cursorIndexOfFirstName = 3;
            final int _cursorIndexOfLastName = 4;
            final int _cursorIndexOfGender = 5;
            final int _cursorIndexOfBirthDate = 6;
            final int _cursorIndexOfLocalCreateDate = 7;
            final int _cursorIndexOfUpdateDate = 8;
            final int _cursorIndexOfIsSelf = 9;
            final int _cursorIndexOfIsSynced = 10;
            final int _cursorIndexOfIsDeleted = 11;
            final int _cursorIndexOfHeight = 12;
            final int _cursorIndexOfWeight = 13;
            final int _cursorIndexOfBloodPressure = 14;
            final int _cursorIndexOfHeartBeat = 15;
            // The list is sized from the row count. An empty table yields an empty list, never
            // null.
            _result = new ArrayList<HealthProfileEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HealthProfileEntity _item;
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
                // The server id was written as a long but is read as an int here, then boxed into
                // the nullable Integer field.
                _tmpServerProfileId = _cursor.getInt(_cursorIndexOfServerProfileId);
              }
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfGender);
              }
              // The converter receives null when the gender column is NULL. Whatever it returns
              // for null becomes the entity's gender.
              final HealthProfileGender _tmpGender = __healthProfileConverters.toHealthProfileGender(_tmp);
              final long _tmpBirthDate;
              // Timestamps are read as primitives with no null check. A NULL here would come back
              // as whatever getLong returns for NULL, not as a missing value.
              _tmpBirthDate = _cursor.getLong(_cursorIndexOfBirthDate);
              final long _tmpLocalCreateDate;
              _tmpLocalCreateDate = _cursor.getLong(_cursorIndexOfLocalCreateDate);
              final long _tmpUpdateDate;
              _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
              final boolean _tmpIsSelf;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelf);
              // Any nonzero stored value reads as true. A stored 1 or 2 becomes true, and only 0
              // becomes false.
              _tmpIsSelf = _tmp_1 != 0;
              final boolean _tmpIsSynced;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSynced);
              _tmpIsSynced = _tmp_2 != 0;
              final boolean _tmpIsDeleted;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_3 != 0;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfHeight)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfHeight);
              }
              // Each measurement column is read as nullable text and handed to its converter,
              // mirroring the binding in the write adapters.
              final Height _tmpHeight = __healthProfileConverters.toHeight(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfWeight)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfWeight);
              }
              final Weight _tmpWeight = __healthProfileConverters.toWeight(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfBloodPressure)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfBloodPressure);
              }
              final BloodPressure _tmpBloodPressure = __healthProfileConverters.toBloodPressure(_tmp_6);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfHeartBeat)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfHeartBeat);
              }
              final HeartBeat _tmpHeartBeat = __healthProfileConverters.toHeartBeat(_tmp_7);
              // Arguments go in the entity constructor's order, which matches column order here:
              // id, server id, avatar, names, gender, three timestamps, three flags, then four
              // measurements.
              _item = new HealthProfileEntity(_tmpProfileId,_tmpServerProfileId,_tmpAvatar,_tmpFirstName,_tmpLastName,_tmpGender,_tmpBirthDate,_tmpLocalCreateDate,_tmpUpdateDate,_tmpIsSelf,_tmpIsSynced,_tmpIsDeleted,_tmpHeight,_tmpWeight,_tmpBloodPressure,_tmpHeartBeat);
              _result.add(_item);
            }
          } catch (Exception _exception) {
            if (_spInner != null) {
              _spInner.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
              _spInner.setThrowable(_exception);
            }
            throw _exception;
          }
        } catch (Throwable _throwable) {
          _cursor.close();
          if (_spInner != null) {
            _spInner.finish();
          }
          throw _throwable;
        }
        // On success the cursor is closed first, then the span is finished with status OK.
        _cursor.close();
        if (_spInner != null) {
          _spInner.finish(io.sentry.SpanStatus.OK);
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A suspend delete of one profile by id. CoroutinesRoom.execute with true runs the callable on
   * Room's transaction dispatcher and resumes the continuation with Unit when it finishes.
   */
  @Override
  public Object deleteProfile(final String profileId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final io.sentry.ISpan _managedSpan = Sentry.getSpan();
        io.sentry.ISpan _managedSpan_1 = null;
        if (_managedSpan != null) {
          _managedSpan_1 = _managedSpan.startChild("db", "com.app.tlbx.database.dao.HealthProfileDao");
        }
        final io.sentry.ISpan _spInner = _managedSpan_1;
        // The shared statement is acquired and its single slot is filled with the id, or NULL when
        // the id is null.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        if (profileId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileId);
        }
        // The delete runs inside an explicit transaction. endTransaction commits only if
        // setTransactionSuccessful was reached first; otherwise the delete is rolled back.
        __db.beginTransaction();
        try {
          // The number of deleted rows is ignored, so deleting an id that does not exist completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_spInner != null) {
            _spInner.setStatus(io.sentry.SpanStatus.OK);
          }
        } catch (Exception _exception) {
          if (_spInner != null) {
            _spInner.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
            _spInner.setThrowable(_exception);
          }
          throw _exception;
        } finally {
          // The finally block ends the transaction and closes the span on both the success and the
          // failure path. A failure has already set the span's error status before this runs.
          __db.endTransaction();
          if (_spInner != null) {
            _spInner.finish();
          }
        }
        // Hands the statement back so the next deleteProfile call can reuse it.
        __preparedStmtOfDeleteById.release(_stmt);
        return Unit.INSTANCE;
      }
    }, continuation);
  }

  /**
   * Blocks the calling thread and returns every row whose is_synced column is 0, including rows
   * that are also flagged deleted. A table with no such rows gives an empty list.
   */
  @Override
  public List<HealthProfileEntity> getUnsyncedProfiles() {
    // The span is opened before the query runs, so it covers both the cursor read and the row
    // mapping.
    final io.sentry.ISpan _managedSpan = Sentry.getSpan();
    io.sentry.ISpan _managedSpan_1 = null;
    if (_managedSpan != null) {
      _managedSpan_1 = _managedSpan.startChild("db", "com.app.tlbx.database.dao.HealthProfileDao");
    }
    final io.sentry.ISpan _spInner = _managedSpan_1;
    final String _sql = "SELECT `health_profile`.`profile_id` AS `profile_id`, `health_profile`.`server_profile_id` AS `server_profile_id`, `health_profile`.`avatar` AS `avatar`, `health_profile`.`first_name` AS `first_name`, `health_profile`.`last_name` AS `last_name`, `health_profile`.`gender` AS `gender`, `health_profile`.`birth_date` AS `birth_date`, `health_profile`.`local_create_date` AS `local_create_date`, `health_profile`.`updateDate` AS `updateDate`, `health_profile`.`is_self` AS `is_self`, `health_profile`.`is_synced` AS `is_synced`, `health_profile`.`is_deleted` AS `is_deleted`, `health_profile`.`height` AS `height`, `health_profile`.`weight` AS `weight`, `health_profile`.`blood_pressure` AS `blood_pressure`, `health_profile`.`heart_beat` AS `heart_beat` from health_profile WHERE is_synced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room checks that this blocking read is not being made from inside a suspending transaction
    // context.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<HealthProfileEntity> _result;
    try {
      try {
        final int _cursorIndexOfProfileId = 0;
        final int _cursorIndexOfServerProfileId = 1;
        final int _cursorIndexOfAvatar = 2;
        final int _cursorIndexOfFirstName = 3;
        final int _cursorIndexOfLastName = 4;
        final int _cursorIndexOfGender = 5;
        final int _cursorIndexOfBirthDate = 6;
        final int _cursorIndexOfLocalCreateDate = 7;
        final int _cursorIndexOfUpdateDate = 8;
        final int _cursorIndexOfIsSelf = 9;
        final int _cursorIndexOfIsSynced = 10;
        final int _cursorIndexOfIsDeleted = 11;
        final int _cursorIndexOfHeight = 12;
        final int _cursorIndexOfWeight = 13;
        final int _cursorIndexOfBloodPressure = 14;
        final int _cursorIndexOfHeartBeat = 15;
        // Rows are mapped exactly as in getAllProfiles. Only the WHERE clause differs.
        _result = new ArrayList<HealthProfileEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final HealthProfileEntity _item;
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
          final String _tmpAvatar;
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfGender)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfGender);
          }
          final HealthProfileGender _tmpGender = __healthProfileConverters.toHealthProfileGender(_tmp);
          final long _tmpBirthDate;
          _tmpBirthDate = _cursor.getLong(_cursorIndexOfBirthDate);
          final long _tmpLocalCreateDate;
          _tmpLocalCreateDate = _cursor.getLong(_cursorIndexOfLocalCreateDate);
          final long _tmpUpdateDate;
          _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
          final boolean _tmpIsSelf;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelf);
          _tmpIsSelf = _tmp_1 != 0;
          final boolean _tmpIsSynced;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSynced);
          _tmpIsSynced = _tmp_2 != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_3 != 0;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfHeight);
          }
          final Height _tmpHeight = __healthProfileConverters.toHeight(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfWeight)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfWeight);
          }
          final Weight _tmpWeight = __healthProfileConverters.toWeight(_tmp_5);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfBloodPressure)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfBloodPressure);
          }
          final BloodPressure _tmpBloodPressure = __healthProfileConverters.toBloodPressure(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfHeartBeat)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfHeartBeat);
          }
          final HeartBeat _tmpHeartBeat = __healthProfileConverters.toHeartBeat(_tmp_7);
          _item = new HealthProfileEntity(_tmpProfileId,_tmpServerProfileId,_tmpAvatar,_tmpFirstName,_tmpLastName,_tmpGender,_tmpBirthDate,_tmpLocalCreateDate,_tmpUpdateDate,_tmpIsSelf,_tmpIsSynced,_tmpIsDeleted,_tmpHeight,_tmpWeight,_tmpBloodPressure,_tmpHeartBeat);
          _result.add(_item);
        }
      } catch (Exception _exception) {
        if (_spInner != null) {
          _spInner.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
          _spInner.setThrowable(_exception);
        }
        throw _exception;
      }
    } catch (Throwable _throwable) {
      _cursor.close();
      if (_spInner != null) {
        _spInner.finish();
      }
      // On the failure path the one-shot query is released here, after the cursor is closed and
      // the span is finished.
      _statement.release();
      throw _throwable;
    }
    _cursor.close();
    if (_spInner != null) {
      _spInner.finish(io.sentry.SpanStatus.OK);
    }
    // Unlike the flow query, this statement is used only once, so it is released right after the
    // result is built.
    _statement.release();
    return _result;
  }

  /**
   * Blocking delete of every row in the table, run inside a transaction like deleteProfile but on
   * the calling thread.
   */
  @Override
  public void deleteAllProfiles() {
    final io.sentry.ISpan _managedSpan = Sentry.getSpan();
    io.sentry.ISpan _managedSpan_1 = null;
    if (_managedSpan != null) {
      _managedSpan_1 = _managedSpan.startChild("db", "com.app.tlbx.database.dao.HealthProfileDao");
    }
    final io.sentry.ISpan _spInner = _managedSpan_1;
    // Checks that this blocking call is not being made inside a suspending transaction, then
    // acquires the shared statement, which has no parameters to bind.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The delete is committed at endTransaction only after setTransactionSuccessful has run. If
      // execution throws, the transaction rolls back and the exception propagates.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (_spInner != null) {
        _spInner.setStatus(io.sentry.SpanStatus.OK);
      }
    } catch (Exception _exception) {
      if (_spInner != null) {
        _spInner.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
        _spInner.setThrowable(_exception);
      }
      throw _exception;
    } finally {
      __db.endTransaction();
      if (_spInner != null) {
        _spInner.finish();
      }
    }
    // Returns the shared statement for reuse once the transaction has ended.
    __preparedStmtOfDeleteAll.release(_stmt);
  }

  /**
   * Blocking read of rows whose is_deleted column is 1. These are rows flagged as deleted that
   * still exist; a profile removed through deleteProfile is gone and never appears here.
   */
  @Override
  public List<HealthProfileEntity> getDeletedProfiles() {
    final io.sentry.ISpan _managedSpan = Sentry.getSpan();
    io.sentry.ISpan _managedSpan_1 = null;
    if (_managedSpan != null) {
      _managedSpan_1 = _managedSpan.startChild("db", "com.app.tlbx.database.dao.HealthProfileDao");
    }
    final io.sentry.ISpan _spInner = _managedSpan_1;
    final String _sql = "SELECT `health_profile`.`profile_id` AS `profile_id`, `health_profile`.`server_profile_id` AS `server_profile_id`, `health_profile`.`avatar` AS `avatar`, `health_profile`.`first_name` AS `first_name`, `health_profile`.`last_name` AS `last_name`, `health_profile`.`gender` AS `gender`, `health_profile`.`birth_date` AS `birth_date`, `health_profile`.`local_create_date` AS `local_create_date`, `health_profile`.`updateDate` AS `updateDate`, `health_profile`.`is_self` AS `is_self`, `health_profile`.`is_synced` AS `is_synced`, `health_profile`.`is_deleted` AS `is_deleted`, `health_profile`.`height` AS `height`, `health_profile`.`weight` AS `weight`, `health_profile`.`blood_pressure` AS `blood_pressure`, `health_profile`.`heart_beat` AS `heart_beat` from health_profile WHERE is_deleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs on the calling thread with the same fixed column positions used by the other
    // queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    final List<HealthProfileEntity> _result;
    try {
      try {
        final int _cursorIndexOfProfileId = 0;
        final int _cursorIndexOfServerProfileId = 1;
        final int _cursorIndexOfAvatar = 2;
        final int _cursorIndexOfFirstName = 3;
        final int _cursorIndexOfLastName = 4;
        final int _cursorIndexOfGender = 5;
        final int _cursorIndexOfBirthDate = 6;
        final int _cursorIndexOfLocalCreateDate = 7;
        final int _cursorIndexOfUpdateDate = 8;
        final int _cursorIndexOfIsSelf = 9;
        final int _cursorIndexOfIsSynced = 10;
        final int _cursorIndexOfIsDeleted = 11;
        final int _cursorIndexOfHeight = 12;
        final int _cursorIndexOfWeight = 13;
        final int _cursorIndexOfBloodPressure = 14;
        final int _cursorIndexOfHeartBeat = 15;
        _result = new ArrayList<HealthProfileEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final HealthProfileEntity _item;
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
          final String _tmpAvatar;
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfGender)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfGender);
          }
          final HealthProfileGender _tmpGender = __healthProfileConverters.toHealthProfileGender(_tmp);
          final long _tmpBirthDate;
          _tmpBirthDate = _cursor.getLong(_cursorIndexOfBirthDate);
          final long _tmpLocalCreateDate;
          _tmpLocalCreateDate = _cursor.getLong(_cursorIndexOfLocalCreateDate);
          final long _tmpUpdateDate;
          _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
          final boolean _tmpIsSelf;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelf);
          _tmpIsSelf = _tmp_1 != 0;
          final boolean _tmpIsSynced;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSynced);
          _tmpIsSynced = _tmp_2 != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_3 != 0;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfHeight);
          }
          final Height _tmpHeight = __healthProfileConverters.toHeight(_tmp_4);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfWeight)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfWeight);
          }
          final Weight _tmpWeight = __healthProfileConverters.toWeight(_tmp_5);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfBloodPressure)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfBloodPressure);
          }
          final BloodPressure _tmpBloodPressure = __healthProfileConverters.toBloodPressure(_tmp_6);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfHeartBeat)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfHeartBeat);
          }
          final HeartBeat _tmpHeartBeat = __healthProfileConverters.toHeartBeat(_tmp_7);
          _item = new HealthProfileEntity(_tmpProfileId,_tmpServerProfileId,_tmpAvatar,_tmpFirstName,_tmpLastName,_tmpGender,_tmpBirthDate,_tmpLocalCreateDate,_tmpUpdateDate,_tmpIsSelf,_tmpIsSynced,_tmpIsDeleted,_tmpHeight,_tmpWeight,_tmpBloodPressure,_tmpHeartBeat);
          _result.add(_item);
        }
      } catch (Exception _exception) {
        if (_spInner != null) {
          _spInner.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
          _spInner.setThrowable(_exception);
        }
        throw _exception;
      }
    } catch (Throwable _throwable) {
      _cursor.close();
      if (_spInner != null) {
        _spInner.finish();
      }
      // The query is released on the failure path as well, once the cursor is closed and the span
      // is finished.
      _statement.release();
      throw _throwable;
    }
    _cursor.close();
    if (_spInner != null) {
      _spInner.finish(io.sentry.SpanStatus.OK);
    }
    _statement.release();
    return _result;
  }

  /**
   * A suspend insert-or-update of one profile. It runs on the transaction dispatcher, so callers
   * wait for the commit before resuming.
   */
  @Override
  public Object upsertProfile(final HealthProfileEntity profile,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final io.sentry.ISpan _managedSpan = Sentry.getSpan();
        io.sentry.ISpan _managedSpan_1 = null;
        if (_managedSpan != null) {
          _managedSpan_1 = _managedSpan.startChild("db", "com.app.tlbx.database.dao.HealthProfileDao");
        }
        final io.sentry.ISpan _spInner = _managedSpan_1;
        // The transaction wraps the whole upsert, so a failed INSERT attempt and the fallback
        // UPDATE commit or roll back together.
        __db.beginTransaction();
        try {
          // The INSERT is tried first. If it hits a key conflict, the UPDATE keyed on profile_id
          // runs instead. An entity with a null profile id is never updated through that path,
          // because its WHERE matches no row.
          __upsertionAdapterOfHealthProfileEntity.upsert(profile);
          __db.setTransactionSuccessful();
          if (_spInner != null) {
            _spInner.setStatus(io.sentry.SpanStatus.OK);
          }
          // The return sits inside the try block, but the finally block still ends the transaction
          // and finishes the span before control leaves the method.
          return Unit.INSTANCE;
        } catch (Exception _exception) {
          if (_spInner != null) {
            _spInner.setStatus(io.sentry.SpanStatus.INTERNAL_ERROR);
            _spInner.setThrowable(_exception);
          }
          throw _exception;
        } finally {
          __db.endTransaction();
          if (_spInner != null) {
            _spInner.finish();
          }
        }
      }
    }, continuation);
  }
}
