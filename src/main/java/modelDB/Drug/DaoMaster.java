/*
 * Ties seven drug-related DAO classes to one database and one schema version. It creates or drops
 * all their tables together and hands out DaoSession objects built from the registered DAO
 * configs. OpenHelper creates every table when the database file is first made. DevOpenHelper
 * handles a version change by dropping and recreating everything, so stored rows are lost. Callers
 * build a DaoMaster from an open Database, then call newSession to get the DAOs.
 */
package modelDB.Drug;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers; raising it makes an existing database run onUpgrade, which under
     * DevOpenHelper empties every table here.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // ifNotExists is passed to each table, so with true, tables that already exist are skipped
        // one by one.
        DrugDao.createTable(db, ifNotExists);
        DrugCommercialNameDao.createTable(db, ifNotExists);
        DrugDetailsInfoDao.createTable(db, ifNotExists);
        DrugGroupDao.createTable(db, ifNotExists);
        DrugGroupDetailsDao.createTable(db, ifNotExists);
        DrugShortInfoDao.createTable(db, ifNotExists);
        DrugTherapyDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, dropping still succeeds when some of the seven tables were never
        // created.
        DrugDao.dropTable(db, ifExists);
        DrugCommercialNameDao.dropTable(db, ifExists);
        DrugDetailsInfoDao.dropTable(db, ifExists);
        DrugGroupDao.dropTable(db, ifExists);
        DrugGroupDetailsDao.dropTable(db, ifExists);
        DrugShortInfoDao.dropTable(db, ifExists);
        DrugTherapyDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract, so callers pick a subclass such as DevOpenHelper.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs on a fresh database, where any CREATE failure
            // should surface rather than be skipped.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // For example, opening a version 1 file while SCHEMA_VERSION is 2 drops all seven
            // tables, then onCreate rebuilds them empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade as the stored
        // version requires, before the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig to daoConfigMap; DaoSession later looks these up by
        // DAO class, so a class left out here has no config there.
        registerDaoClass(DrugDao.class);
        registerDaoClass(DrugCommercialNameDao.class);
        registerDaoClass(DrugDetailsInfoDao.class);
        registerDaoClass(DrugGroupDao.class);
        registerDaoClass(DrugGroupDetailsDao.class);
        registerDaoClass(DrugShortInfoDao.class);
        registerDaoClass(DrugTherapyDao.class);
    }

    public DaoSession newSession() {
        // Uses the Session identity scope when no type is given.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
