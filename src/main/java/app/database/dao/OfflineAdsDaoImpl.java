/*
 * Stores and reads cached ads in the offline_shortcut_ad_cache table. Each ad is an
 * OfflineAdCacheEntity with an id, a language and a nested AdSettingsEntity. The insertion adapter
 * flattens that nested object into the ad_type, content, size and action columns, and getRandomAd
 * rebuilds it from the same columns. insertAll and deleteByLanguage go through
 * CoroutinesRoom.execute inside an explicit transaction, while replaceAll wraps the base class's
 * own body in withTransaction. getRandomAd returns a Flow that re-runs its query whenever the
 * table changes, and each database call opens a Sentry child span when a parent span is active.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ads.AdSettingsEntity;
import app.ads.OfflineAdCacheEntity;

import com.app.tlbx.database.dao.OfflineAdsDao;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The insertion adapter and the shared delete statement live as long as this instance and reuse
 * their compiled SQL across calls.
 */
public final class OfflineAdsDaoImpl extends OfflineAdsDao {
   private final RoomDatabase database;

   private final EntityInsertionAdapter<OfflineAdCacheEntity> insertionAdapter;

   private final SharedSQLiteStatement deleteByLanguageStatement;

   public OfflineAdsDaoImpl(@NonNull RoomDatabase __db) {
      this.database = __db;
      this.insertionAdapter = new EntityInsertionAdapter<OfflineAdCacheEntity>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // nullif turns an id of 0 into NULL, so an entity with id 0 is stored without a given
            // id, while any nonzero id is stored as is. OR REPLACE deletes a stored row that
            // conflicts on a unique constraint before inserting, so a clash overwrites rather than
            // fails.
            return "INSERT OR REPLACE INTO `offline_shortcut_ad_cache` (`id`,`language`,`ad_type`,`content`,`size`,`action`) VALUES (nullif(?, 0),?,?,?,?,?)";
         }

         @Override
         protected void bind(@NonNull SupportSQLiteStatement statement,
             @Nullable OfflineAdCacheEntity entity) {
           // The entity and its AdSettingsEntity are dereferenced without a null check. A null
           // entity or null ad setting throws here and aborts the enclosing insert transaction.
           statement.bindLong(1, entity.getId());
           if (entity.getLanguage() == null) {
             statement.bindNull(2);
           } else {
             statement.bindString(2, entity.getLanguage());
           }
           // Placeholders 3 to 6 follow the column list in createQuery: ad_type, content, size,
           // action. Reordering one side without the other writes values into the wrong columns.
           final AdSettingsEntity _tmpAdSettingEntity = entity.getAdSettingEntity();
           if (_tmpAdSettingEntity.getAdType() == null) {
             statement.bindNull(3);
           } else {
             statement.bindString(3, _tmpAdSettingEntity.getAdType());
           }
           if (_tmpAdSettingEntity.getContent() == null) {
             statement.bindNull(4);
           } else {
             statement.bindString(4, _tmpAdSettingEntity.getContent());
           }
           if (_tmpAdSettingEntity.getSize() == null) {
             statement.bindNull(5);
           } else {
             statement.bindString(5, _tmpAdSettingEntity.getSize());
           }
           if (_tmpAdSettingEntity.getAction() == null) {
             statement.bindNull(6);
           } else {
             statement.bindString(6, _tmpAdSettingEntity.getAction());
           }
         }
      };
      this.deleteByLanguageStatement = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
           // A shared statement is compiled once and handed out by acquire, and each caller must
           // release it so the next call can reuse it.
           final String _query = "DELETE FROM offline_shortcut_ad_cache WHERE language = ?";
           return _query;
         }
      };
   }

   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.<Class<?>>emptyList();
   }

   // Base implementation; replaceAll runs it inside a transaction.
   private Object replaceInTransaction(final List<OfflineAdCacheEntity> entries,
       final String language, final Continuation continuation) {
      // The super call reaches the base class's replaceAll body, not the override further down, so
      // it does not recurse.
      return super.replaceAll(entries, language, continuation);
   }

   @Override
   public Object deleteByLanguage(final String language, final Continuation<? super Unit> $completion) {
      // The true flag asks Room to run this on its transaction dispatcher; the Callable still
      // opens its own transaction around the delete.
      return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
           // Child span for this database call, only when a parent span is active
           ISpan parentSpan = Sentry.getSpan();
           ISpan span = null;
           if (parentSpan != null) {
             span = parentSpan.startChild("db", "com.app.tlbx.database.dao.OfflineAdsDao");
           }
           final SupportSQLiteStatement _stmt = deleteByLanguageStatement.acquire();
           // A null language binds NULL, and language = NULL matches no row, so nothing is
           // deleted.
           int _argIndex = 1;
           if (language == null) {
             _stmt.bindNull(_argIndex);
           } else {
             _stmt.bindString(_argIndex, language);
           }
           // The delete commits only if setTransactionSuccessful runs before endTransaction. If
           // executeUpdateDelete throws, the finally block ends the transaction without that mark
           // and the delete is rolled back.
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
             database.endTransaction();
             if (span != null) {
               span.finish();
             }
           }
           // The statement goes back to its shared slot only after the transaction has ended.
           deleteByLanguageStatement.release(_stmt);
           return _result;
         }
      }, $completion);
   }

   @Override
   public Flow<OfflineAdCacheEntity> getRandomAd(final String language, final String size) {
      // ORDER BY RANDOM() LIMIT 1 draws one matching row on each run. A null language or size, or
      // a pair with no cached ad, matches nothing and the Flow emits null.
      final String _sql = "SELECT * from offline_shortcut_ad_cache WHERE language = ? AND size = ? ORDER BY RANDOM() LIMIT 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      if (language == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, language);
      }
      _argIndex = 2;
      if (size == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, size);
      }
      // createFlow runs the Callable again each time offline_shortcut_ad_cache is written, even
      // for another language, and emits a new random pick, which may or may not be the same ad.
      return CoroutinesRoom.createFlow(database, false, new String[] {"offline_shortcut_ad_cache"}, new Callable<OfflineAdCacheEntity>() {
        @Override
        @Nullable
        public OfflineAdCacheEntity call() throws Exception {
          ISpan parentSpan = Sentry.getSpan();
          ISpan span = null;
          if (parentSpan != null) {
            span = parentSpan.startChild("db", "com.app.tlbx.database.dao.OfflineAdsDao");
          }
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          final OfflineAdCacheEntity _result;
          try {
            try {
              // Columns are found by name because of SELECT *; a missing column throws and the
              // span is marked as failed.
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
              final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_type");
              final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
              final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
              final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
              if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                  _tmpLanguage = null;
                } else {
                  _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                final String _tmpAdType;
                if (_cursor.isNull(_cursorIndexOfAdType)) {
                  _tmpAdType = null;
                } else {
                  _tmpAdType = _cursor.getString(_cursorIndexOfAdType);
                }
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpContent = null;
                } else {
                  _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final String _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                  _tmpSize = null;
                } else {
                  _tmpSize = _cursor.getString(_cursorIndexOfSize);
                }
                final String _tmpAction;
                if (_cursor.isNull(_cursorIndexOfAction)) {
                  _tmpAction = null;
                } else {
                  _tmpAction = _cursor.getString(_cursorIndexOfAction);
                }
                // The four ad columns are folded back into one AdSettingsEntity, mirroring how
                // bind split it apart.
                final AdSettingsEntity _tmpAdSettingEntity = new AdSettingsEntity(_tmpAdType, _tmpContent, _tmpSize, _tmpAction);
                _result = new OfflineAdCacheEntity(_tmpId, _tmpLanguage, _tmpAdSettingEntity);
              } else {
                _result = null;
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

        // The statement is not released inside call, because the Flow runs call again on every
        // table change; release waits until this Callable is garbage collected.
        @Override
        protected void finalize() {
          _statement.release();
        }
      });
    }

  @Override
  public Object replaceAll(final List<OfflineAdCacheEntity> entries, final String language,
      Continuation<? super Unit> $completion) {
    // withTransaction keeps one transaction open across the base body's suspend calls, so a
    // failure partway leaves the table as it was before replaceAll began.
    return RoomDatabaseKt.withTransaction(database, (continuation) -> OfflineAdsDaoImpl.this.replaceInTransaction(entries, language, continuation), $completion);
  }

  @Override
  public Object insertAll(final List<OfflineAdCacheEntity> entries,
      final Continuation<? super Unit> $completion) {
    // All entries go in through one transaction: if binding or inserting any entry throws, none of
    // them is kept.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
          span = parentSpan.startChild("db", "com.app.tlbx.database.dao.OfflineAdsDao");
        }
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
