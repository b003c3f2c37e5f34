/*
 * Room data access for the TestItem and TestGroup tables, with reads only and no writes. Items of
 * one group come as a Flow that Room re-queries whenever TestItem changes, with each run recorded
 * as a Sentry child span when tracing is active. Groups come as paging sources, either all of them
 * or those whose Fname or Ename contains a search term, and Room loads them page by page with
 * LIMIT and OFFSET. Every text column may be NULL and is mapped to a null String.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.test.db.TestGroupEntity;
import app.test.db.TestItemEntity;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LabTestDaoImpl implements TestGroupDao {
  // The one database all three queries read from; the instance holds no other state.
  private final RoomDatabase __db;

  public LabTestDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Empty because every column maps to an int or a String without type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  @NonNull
  public Flow<List<TestItemEntity>> getItemsByGroupId(final int groupId) {
    // Matches items by exact Group_Id; a group with no items emits an empty list.
    final String _sql = "SELECT * FROM TestItem WHERE Group_Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // Room watches the TestItem table and runs the callable again after each change to it,
    // emitting a fresh list; false means no transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TestItem"}, new Callable<List<TestItemEntity>>() {
      @Override
      @NonNull
      public List<TestItemEntity> call() {
        final ISpan _d_span = Sentry.getSpan();
        final ISpan _d_child;
        if (_d_span != null) {
          _d_child = _d_span.startChild("db", "com.app.tlbx.database.dao.LabTestsDao");
        } else {
          _d_child = null;
        }

        // The same bound statement is reused for every emission of the flow.
        final Cursor _cursor = DBUtil.query(LabTestDaoImpl.this.__db, _statement, false, null);
        final List<TestItemEntity> _result;
        try {
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "Group_Id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
            final int _cursorIndexOfNormalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "Normal_Value");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "Detail");
            _result = new ArrayList<TestItemEntity>(_cursor.getCount());

            while (_cursor.moveToNext()) {
              // Id and Group_Id are read as int, while Title, Normal_Value and Detail are each
              // checked for NULL first.
              final int _item_id = _cursor.getInt(_cursorIndexOfId);
              final int _item_groupId = _cursor.getInt(_cursorIndexOfGroupId);
              final String _item_title;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _item_title = null;
              } else {
                _item_title = _cursor.getString(_cursorIndexOfTitle);
              }

              final String _item_normalValue;
              if (_cursor.isNull(_cursorIndexOfNormalValue)) {
                _item_normalValue = null;
              } else {
                _item_normalValue = _cursor.getString(_cursorIndexOfNormalValue);
              }

              final String _item_detail;
              if (_cursor.isNull(_cursorIndexOfDetail)) {
                _item_detail = null;
              } else {
                _item_detail = _cursor.getString(_cursorIndexOfDetail);
              }

              final TestItemEntity _item = new TestItemEntity(_item_id, _item_groupId, _item_title, _item_normalValue, _item_detail);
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
          _cursor.close();
          if (_d_child != null) {
            _d_child.finish();
          }
          throw e;
        }

        _cursor.close();
        // On success the span is finished as OK after the cursor is closed.
        if (_d_child != null) {
          _d_child.finish(SpanStatus.OK);
        }

        return _result;
      }

      // The statement outlives every single run, so it is handed back only when the callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  @NonNull
  public PagingSource<Integer, TestGroupEntity> getAllGroups() {
    // The explicit column list fixes the column order, which lets convertRows use fixed positions
    // instead of name lookups.
    final String _sql = "SELECT `TestGroup`.`Id` AS `Id`, `TestGroup`.`Ename` AS `Ename`, `TestGroup`.`Fname` AS `Fname`, `TestGroup`.`Detail` AS `Detail`, `TestGroup`.`Isparent` AS `Isparent` FROM TestGroup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The paging source adds LIMIT and OFFSET to this query for each page and invalidates itself
    // when TestGroup changes.
    return new LimitOffsetPagingSource<TestGroupEntity>(_statement, __db, "TestGroup") {
      @Override
      @NonNull
      protected List<TestGroupEntity> convertRows(@NonNull final Cursor cursor) {
        // Positions 0 to 4 follow the SELECT list above; reordering those columns without updating
        // these silently mixes up the fields.
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfEname = 1;
        final int _cursorIndexOfFname = 2;
        final int _cursorIndexOfDetail = 3;
        final int _cursorIndexOfIsparent = 4;
        final List<TestGroupEntity> _result = new ArrayList<TestGroupEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final int _item_id = cursor.getInt(_cursorIndexOfId);
          final String _item_ename;
          if (cursor.isNull(_cursorIndexOfEname)) {
            _item_ename = null;
          } else {
            _item_ename = cursor.getString(_cursorIndexOfEname);
          }
          final String _item_fname;
          if (cursor.isNull(_cursorIndexOfFname)) {
            _item_fname = null;
          } else {
            _item_fname = cursor.getString(_cursorIndexOfFname);
          }
          final String _item_detail;
          if (cursor.isNull(_cursorIndexOfDetail)) {
            _item_detail = null;
          } else {
            _item_detail = cursor.getString(_cursorIndexOfDetail);
          }
          // Isparent is kept as the stored text, not turned into a boolean.
          final String _item_isparent;
          if (cursor.isNull(_cursorIndexOfIsparent)) {
            _item_isparent = null;
          } else {
            _item_isparent = cursor.getString(_cursorIndexOfIsparent);
          }
          final TestGroupEntity _item = new TestGroupEntity(_item_id,_item_ename,_item_fname,_item_detail,_item_isparent);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  @NonNull
  public PagingSource<Integer, TestGroupEntity> searchGroups(final String term) {
    // Either name may contain the term anywhere; because it is placed inside LIKE without
    // escaping, % or _ in the term act as wildcards, and a null term makes both comparisons NULL
    // so no row matches.
    final String _sql = "SELECT * FROM TestGroup WHERE Fname LIKE '%' || ?  || '%' OR Ename LIKE  '%' || ?  || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same term fills both placeholders, once for Fname and once for Ename.
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    _argIndex = 2;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    return new LimitOffsetPagingSource<TestGroupEntity>(_statement, __db, "TestGroup") {
      @Override
      @NonNull
      protected List<TestGroupEntity> convertRows(@NonNull final Cursor cursor) {
        // SELECT * gives no fixed column order, so positions are looked up by name here, unlike in
        // getAllGroups.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
        final int _cursorIndexOfEname = CursorUtil.getColumnIndexOrThrow(cursor, "Ename");
        final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(cursor, "Fname");
        final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(cursor, "Detail");
        final int _cursorIndexOfIsparent = CursorUtil.getColumnIndexOrThrow(cursor, "Isparent");
        final List<TestGroupEntity> _result = new ArrayList<TestGroupEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final int _item_id = cursor.getInt(_cursorIndexOfId);
          final String _item_ename;
          if (cursor.isNull(_cursorIndexOfEname)) {
            _item_ename = null;
          } else {
            _item_ename = cursor.getString(_cursorIndexOfEname);
          }
          final String _item_fname;
          if (cursor.isNull(_cursorIndexOfFname)) {
            _item_fname = null;
          } else {
            _item_fname = cursor.getString(_cursorIndexOfFname);
          }
          final String _item_detail;
          if (cursor.isNull(_cursorIndexOfDetail)) {
            _item_detail = null;
          } else {
            _item_detail = cursor.getString(_cursorIndexOfDetail);
          }
          final String _item_isparent;
          if (cursor.isNull(_cursorIndexOfIsparent)) {
            _item_isparent = null;
          } else {
            _item_isparent = cursor.getString(_cursorIndexOfIsparent);
          }
          final TestGroupEntity _item = new TestGroupEntity(_item_id,_item_ename,_item_fname,_item_detail,_item_isparent);
          _result.add(_item);
        }
        return _result;
      }
    };
  }
}
