/*
 * Sets up the greenDAO database for the TestItem and TestGroup entities. It registers both DAO
 * classes, creates or drops their two tables together, and hands out DaoSession objects that carry
 * the registered configs. DevOpenHelper opens the SQLite file at SCHEMA_VERSION. When the stored
 * version is older, it drops both tables and recreates them, so stored rows do not survive an
 * upgrade. newDevSession chains these steps: it opens a writable database, wraps it in a
 * DaoMaster, then starts a session.
 */
package modelDB.Lab;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
        public DaoMaster(SQLiteDatabase database) {
            this(new StandardDatabase(database));
        }

        public DaoMaster(org.greenrobot.greendao.database.Database db) {
            super(db, SCHEMA_VERSION);
            // Both DAOs must be registered here, because DaoSession clones their configs out of
            // daoConfigMap, and a class missing from the map would give null there.
            registerDaoClass(TestItemDao.class);
            registerDaoClass(TestGroupDao.class);

    }

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // Tables are created in the same order the DAOs are registered; with ifNotExists false,
        // CREATE TABLE fails if the table already exists.
        TestItemDao.createTable(db, ifNotExists);
        TestGroupDao.createTable(db, ifNotExists);
    }



    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        TestItemDao.dropTable(db, ifExists);
        TestGroupDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        DevOpenHelper helper = new DevOpenHelper(context, name);
        org.greenrobot.greendao.database.Database db = helper.getWritableDb();
        return (new DaoMaster(db)).newSession();
    }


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
            // false is passed because onCreate runs only for a database that has no schema yet.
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
            // IF EXISTS keeps the drop from failing when a table was never created; onCreate then
            // rebuilds both tables empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
    @Override
    public DaoSession newSession(){
        // The default session uses the IdentityScopeType.Session identity scope; the overload below lets the
        // caller choose another.
        return new DaoSession(db,IdentityScopeType.Session,daoConfigMap);
    }
    @Override
    public DaoSession newSession(IdentityScopeType type){
        return new DaoSession(db,type,daoConfigMap);
    }
    /**
     * Passed to both the helper and AbstractDaoMaster; raising it makes an existing database go
     * through onUpgrade, which in DevOpenHelper wipes both tables.
     */
    public static final int SCHEMA_VERSION = 3;

}
