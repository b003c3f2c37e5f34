package modelDB.AppData;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.b;
import org.greenrobot.greendao.g.f_2;
import org.greenrobot.greendao.h.d_2;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends b {
    /**
     * Used as the version for the base class and both open helpers. A stored database at a lower
     * version goes through onUpgrade, which in DevOpenHelper drops all data.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.g.a_2 db, boolean ifNotExists) {
        // Every entity needs a line here, in dropAllTables, a registerDaoClass call and its own
        // config in DaoSession.
        ZekrDao.createTable(db, ifNotExists);
        PostInfoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.g.a_2 db, boolean ifExists) {
        ZekrDao.dropTable(db, ifExists);
        PostInfoDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        org.greenrobot.greendao.g.a_2 db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new f_2(db));
    }
    
    public DaoMaster(org.greenrobot.greendao.g.a_2 db) {
        super(db, SCHEMA_VERSION);
        // DaoSession clones a config per DAO class from daoConfigMap. If either class has no
        // entry, that lookup is null and the session constructor fails on clone().
        registerDaoClass(ZekrDao.class);
        registerDaoClass(PostInfoDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Without an explicit type, sessions use d_2.Session.
        return new DaoSession(db, d_2.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(d_2 type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(org.greenrobot.greendao.g.a_2, boolean)} in {@link #onCreate(org.greenrobot.greendao.g.a_2)}.
     */
    public static abstract class OpenHelper extends org.greenrobot.greendao.g.b {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }
        
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
        
        @Override
        public void onCreate(org.greenrobot.greendao.g.a_2 db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false: onCreate runs on a fresh database, and in DevOpenHelper only after every
            // table was dropped.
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
        public void onUpgrade(org.greenrobot.greendao.g.a_2 db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS lets the upgrade proceed even when a table is already missing. Every row
            // in both tables is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
