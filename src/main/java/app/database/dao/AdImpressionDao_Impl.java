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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-style DAO for the ad_impression table (in the shape of UserActivityDao_Impl).
 */
public final class AdImpressionDao_Impl implements AdImpressionDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AdImpressionEntity> __insertionAdapterOfAdImpression;
    private final SharedSQLiteStatement __preparedStmtOfDeleteOldImpressions;

    public AdImpressionDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAdImpression = new EntityInsertionAdapter<AdImpressionEntity>(__db) {
            @NonNull
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `ad_impression` (`uid`,`ad_id`,`page_id`,`widget_id`,`campaign_id`,`shortcut_id`,`action_time`,`mode`,`daily_view`,`daily_click`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final AdImpressionEntity value) {
                stmt.bindLong(1, value.getUid());
                stmt.bindLong(2, value.getAdId());
                stmt.bindLong(3, value.getPageId());
                stmt.bindLong(4, value.getWidgetId());
                stmt.bindLong(5, value.getCampaignId());
                if (value.getShortcutId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getShortcutId());
                }
                stmt.bindLong(7, value.getActionTime());
                stmt.bindString(8, value.getMode().name());
                stmt.bindLong(9, value.getDailyView());
                stmt.bindLong(10, value.getDailyClick());
            }
        };
        this.__preparedStmtOfDeleteOldImpressions = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                return "DELETE FROM ad_impression WHERE action_time <= strftime('%s', datetime('now', '-2 months'))*1000;";
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertImpression(final AdImpressionEntity imp, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfAdImpression.insert(imp);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteOldImpressions(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldImpressions.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteOldImpressions.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteImpressions(final List<Long> imps, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("delete from ad_impression where uid in (");
                StringUtil.appendPlaceholders(_stringBuilder, imps.size());
                _stringBuilder.append(")");
                final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
                int _argIndex = 1;
                for (Long _item : imps) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getOldestImpressions(final int limit, final Continuation<? super List<AdImpressionEntity>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ad_impression ORDER BY action_time LIMIT ?", 1);
        _statement.bindLong(1, limit);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AdImpressionEntity>>() {
            @Override
            @NonNull
            public List<AdImpressionEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _uid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _adId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
                    final int _pageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
                    final int _widgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_id");
                    final int _campaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
                    final int _shortcutId = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcut_id");
                    final int _actionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "action_time");
                    final int _mode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
                    final int _dailyView = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_view");
                    final int _dailyClick = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_click");
                    final List<AdImpressionEntity> _result = new ArrayList<AdImpressionEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new AdImpressionEntity(_cursor.getLong(_uid), _cursor.getLong(_adId), _cursor.getLong(_pageId),
                                _cursor.getLong(_widgetId), _cursor.getLong(_campaignId),
                                _cursor.isNull(_shortcutId) ? null : _cursor.getLong(_shortcutId), _cursor.getLong(_actionTime),
                                AdImpressionMode.valueOf(_cursor.getString(_mode)), (byte) _cursor.getShort(_dailyView),
                                (byte) _cursor.getShort(_dailyClick)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
