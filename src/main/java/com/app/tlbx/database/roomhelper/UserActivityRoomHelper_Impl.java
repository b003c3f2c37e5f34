/*
 * Opens the user_activity SQLite database through Room and exposes one DAO over it.
 * createOpenHelper gives RoomOpenHelper a version-1 delegate that owns the table's DDL, its
 * expected shape and the identity hash. The configured factory turns that callback into the real
 * helper. On each open Room runs create or migrate, then schema validation, then onOpen. onOpen
 * records the handle and starts change tracking for user_activity. clearAllTables empties the
 * table in a transaction and then compacts the file, and the DAO getter builds one DAO lazily and
 * reuses it.
 */
package com.app.tlbx.database.roomhelper;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.UserActivityDao;
import app.database.dao.UserActivityDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Written by hand in the shape of Room's generated databases (no annotation processor runs here). */
public final class UserActivityRoomHelper_Impl extends UserActivityRoomHelper {
    /**
     * Volatile so the unlocked read in getUserActivityDao sees a DAO fully built by whichever
     * thread created it under the lock.
     */
    private volatile UserActivityDao _userActivityDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Version 1 here must match version = 1 on the @Database annotation; RoomOpenHelper uses
        // it against the file's stored version to decide whether to create, migrate or just open.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // eventId is a TEXT primary key, so a second event with the same id conflicts with
                // the first. appVersion, appLanguage and market default to 'NotSet' when an insert
                // omits them. The other NOT NULL columns, such as session and actionTime, have no
                // default, so an insert without them fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_activity` (`eventId` TEXT NOT NULL, `object` TEXT, `objectType` TEXT, `action` TEXT, `device` TEXT NOT NULL, `deviceBrand` TEXT NOT NULL, `osName` TEXT NOT NULL, `osVersion` TEXT NOT NULL, `userId` TEXT, `region` TEXT, `isp` TEXT, `fcm` TEXT, `androidId` TEXT, `uniqueInstallationId` TEXT, `mobile` TEXT, `screenSize` TEXT NOT NULL, `appVersion` TEXT NOT NULL DEFAULT 'NotSet', `appLanguage` TEXT NOT NULL DEFAULT 'NotSet', `market` TEXT NOT NULL DEFAULT 'NotSet', `adIsSuccess` TEXT, `adId` TEXT, `videoDuration` TEXT, `videoWatchTime` TEXT, `videoPauseTime` TEXT, `videoId` TEXT, `paymentIsInvoice` TEXT, `paymentAmount` TEXT, `paymentTransactionId` TEXT, `paymentDone` TEXT, `paymentMessage` TEXT, `paymentType` TEXT, `session` TEXT NOT NULL, `actionTime` TEXT NOT NULL, PRIMARY KEY(`eventId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one master row, so recreating tables overwrites
                // the hash; the value must equal the first hash handed to RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fb01adb53e402bce380cefada7162f9a')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Called by Room on a destructive migration, so every queued event row is lost
                // before the table is rebuilt.
                _db.execSQL("DROP TABLE IF EXISTS `user_activity`");
                // mCallbacks is null when no callbacks were added to the builder; the same null
                // check guards onCreate and onOpen.
                List<? extends RoomDatabase.Callback> list = UserActivityRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                // Runs after createAllTables on a new file, so each callback already finds the
                // empty table in place.
                List<? extends RoomDatabase.Callback> list = UserActivityRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // Assigned first, so the tracker setup and the callbacks that follow act on this
                // freshly opened connection.
                UserActivityRoomHelper_Impl.this.mDatabase = _db;
                // Without this step, observable queries on user_activity would not hear about
                // writes made through this database.
                UserActivityRoomHelper_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = UserActivityRoomHelper_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback roomCallback : list) {
                        roomCallback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before migration steps run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Empty, as nothing has to be rebuilt after a migration for this single plain table.
            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Capacity 33 matches the 33 columns in the CREATE statement. Only eventId carries
                // primary key position 1, and every other column has 0.
                HashMap<String, TableInfo.Column> _columnsUserActivity = new HashMap<>(33);
                _columnsUserActivity.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("object", new TableInfo.Column("object", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("objectType", new TableInfo.Column("objectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("device", new TableInfo.Column("device", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("deviceBrand", new TableInfo.Column("deviceBrand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("osName", new TableInfo.Column("osName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("osVersion", new TableInfo.Column("osVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("isp", new TableInfo.Column("isp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("fcm", new TableInfo.Column("fcm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("androidId", new TableInfo.Column("androidId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("uniqueInstallationId", new TableInfo.Column("uniqueInstallationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("screenSize", new TableInfo.Column("screenSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The default is the quoted SQL literal exactly as in the CREATE statement. A
                // table on disk whose appVersion has no such default fails the comparison, and so
                // do appLanguage and market below.
                _columnsUserActivity.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, "'NotSet'", TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("appLanguage", new TableInfo.Column("appLanguage", "TEXT", true, 0, "'NotSet'", TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("market", new TableInfo.Column("market", "TEXT", true, 0, "'NotSet'", TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("adIsSuccess", new TableInfo.Column("adIsSuccess", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("adId", new TableInfo.Column("adId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("videoDuration", new TableInfo.Column("videoDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("videoWatchTime", new TableInfo.Column("videoWatchTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("videoPauseTime", new TableInfo.Column("videoPauseTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("paymentIsInvoice", new TableInfo.Column("paymentIsInvoice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("paymentAmount", new TableInfo.Column("paymentAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("paymentTransactionId", new TableInfo.Column("paymentTransactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("paymentDone", new TableInfo.Column("paymentDone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("paymentMessage", new TableInfo.Column("paymentMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // session and actionTime are NOT NULL with no default, matching the DDL; changing
                // either flag here without the DDL breaks the next open.
                _columnsUserActivity.put("session", new TableInfo.Column("session", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserActivity.put("actionTime", new TableInfo.Column("actionTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> _foreignKeysUserActivity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUserActivity = new HashSet<>(0);
                TableInfo _infoUserActivity = new TableInfo("user_activity", _columnsUserActivity, _foreignKeysUserActivity, _indicesUserActivity);
                // TableInfo.read reads the columns, foreign keys and indices of the table on disk;
                // equals fails on any difference, such as one column with another affinity.
                TableInfo _existingUserActivity = TableInfo.read(_db, "user_activity");
                if (!_infoUserActivity.equals(_existingUserActivity)) {
                    // When valid is false, RoomOpenHelper aborts the open with an error carrying
                    // this text. It shows the expected and found shapes side by side.
                    return new RoomOpenHelper.ValidationResult(false, "user_activity(app.analytics.entity.UserActivityEntity).\n Expected:\n" + _infoUserActivity + "\n Found:\n" + _existingUserActivity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "fb01adb53e402bce380cefada7162f9a", "7868936c8f7b1a88c88854dbf863bdac");
        // The context, name and callback come from the builder's configuration, and the factory it
        // supplies creates the actual helper.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps declare no shadow tables and no views, so only user_activity is tracked.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "user_activity");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // DELETE keeps the table and its master row, so the schema and hash stay valid after
            // clearing.
            _db.execSQL("DELETE FROM `user_activity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction closes, a full WAL checkpoint moves logged pages into the main
            // file; the returned cursor is closed immediately.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it runs only when no outer transaction is
            // still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Lets Room verify that every converter class UserActivityDao_Impl needs was supplied to
        // the builder.
        _typeConvertersMap.put(UserActivityDao.class, UserActivityDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // With no auto-migrations and no specs, any version change needs a manual migration or a
        // destructive fallback.
        return new ArrayList<>();
    }

    @Override
    public UserActivityDao getUserActivityDao() {
        if (this._userActivityDao != null) {
            return this._userActivityDao;
        }
        // The lock is taken only while the DAO is still null; later calls return from the check
        // above without locking.
        synchronized (this) {
            // Rechecked inside the lock because another thread may have created the DAO in the
            // meantime, which keeps one instance per database object.
            if (this._userActivityDao == null) {
                this._userActivityDao = new UserActivityDao_Impl(this);
            }
            return this._userActivityDao;
        }
    }
}
