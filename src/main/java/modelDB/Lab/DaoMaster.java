package modelDB.Lab;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.b;
import org.greenrobot.greendao.g.f_2;
import org.greenrobot.greendao.h.d_2;

/**
 * Registers the DAO classes with the schema; every DAO that DaoSession looks up in daoConfigMap
 * must be registered here, or the session constructor fails on a missing config.
 */
public class DaoMaster extends b {
        public DaoMaster(SQLiteDatabase database) {
            this(new f_2(database));
        }

        public DaoMaster(org.greenrobot.greendao.g.a_2 db) {
            super(db, SCHEMA_VERSION);
            registerDaoClass(TestItemDao.class);
            registerDaoClass(TestGroupDao.class);

    }

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(org.greenrobot.greendao.g.a_2 db, boolean ifNotExists) {
        // Each table is created on its own, and the schema declares no foreign key between
        // TestItem.GROUP_ID and TestGroup.ID, so the order of these calls does not matter.
        TestItemDao.createTable(db, ifNotExists);
        TestGroupDao.createTable(db, ifNotExists);
    }



    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.g.a_2 db, boolean ifExists) {
        TestItemDao.dropTable(db, ifExists);
        TestGroupDao.dropTable(db, ifExists);
    }

    /**
     * Opens a writable database through DevOpenHelper, so any rise in SCHEMA_VERSION wipes all
     * stored rows the next time this is called.
     */
    public static DaoSession newDevSession(Context context, String name) {
        DevOpenHelper helper = new DevOpenHelper(context, name);
        org.greenrobot.greendao.g.a_2 db = helper.getWritableDb();
        return (new DaoMaster(db)).newSession();
    }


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
            // Passing false means CREATE TABLE fails if a table already exists; this runs only
            // when the database file has no schema yet.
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
            // Drops with IF EXISTS so a partial or empty schema still upgrades; recreating with
            // onCreate afterwards leaves the tables empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
    @Override
    public DaoSession newSession(){
        // The default session uses the d_2.Session identity scope; the overload below lets the
        // caller choose another.
        return new DaoSession(db,d_2.Session,daoConfigMap);
    }
    @Override
    public DaoSession newSession(d_2 type){
        return new DaoSession(db,type,daoConfigMap);
    }
    /**
     * Raising this value causes DevOpenHelper.onUpgrade to drop and recreate every table.
     */
    public static final int SCHEMA_VERSION = 3;

}
