/*
 * Describes the greenDAO schema for the Zekr and PostInfo tables at version 1. The static helpers
 * create or drop both tables through their DAOs, and the constructors register both DAO classes so
 * newSession can build a DaoSession from daoConfigMap. OpenHelper creates the tables when a
 * database is first made; DevOpenHelper additionally rebuilds them on any version change,
 * discarding stored rows.
 */
package modelDB.AppData;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the master and to every open helper; raising it makes DevOpenHelper drop and
     * recreate both tables.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists false a table that already exists makes CREATE TABLE fail; true turns
        // it into CREATE TABLE IF NOT EXISTS.
        ZekrDao.createTable(db, ifNotExists);
        PostInfoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        ZekrDao.dropTable(db, ifExists);
        PostInfoDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // The helper opens or creates the named database and runs onCreate or onUpgrade as needed
        // before the writable handle is returned.
        org.greenrobot.greendao.database.Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase and delegates to the other
        // constructor.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig entry to daoConfigMap, which DaoSession looks up by
        // DAO class; a DAO not registered here makes that lookup return null and the session
        // constructor fail on clone().
        registerDaoClass(ZekrDao.class);
        registerDaoClass(PostInfoDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Without an explicit type, sessions use IdentityScopeType.Session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Every session built here receives the shared map but clones its own configs in
        // DaoSession, so identity scopes are per session.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(org.greenrobot.greendao.database.Database, boolean)} in {@link #onCreate(org.greenrobot.greendao.database.Database)}.
     */
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }
        
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
        
        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // False here because onCreate runs on a fresh database, where neither table exists
            // yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        
        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so a database missing either table still upgrades; onCreate then
            // recreates both tables empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
