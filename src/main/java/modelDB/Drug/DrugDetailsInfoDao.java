/*
 * Maps DrugDetailsInfo objects to rows of the etelaat_daro_shimiyaei table through greenDAO. The
 * table has three columns, TITLE, DETAILS and LOGO in that order, and no primary key, which is why
 * the key type is Void. Writes bind Title, Details and Logo to parameters 1 to 3, and reads take
 * them from cursor offsets 0 to 2. Every key method returns null or false, so the DAO has no key
 * by which to single out one stored row.
 */
package modelDB.Drug;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "etelaat_daro_shimiyaei".
*/
public class DrugDetailsInfoDao extends AbstractDao<DrugDetailsInfo, Void> {

    /**
     * createTable and dropTable write this name out literally instead of using TABLENAME, so a
     * rename has to change all three places.
     */
    public static final String TABLENAME = "etelaat_daro_shimiyaei";

    /**
     * Properties of entity DrugDetailsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are the cursor offsets used in readEntity; the bind indexes are one
         * higher.
         */
        public final static Property Title = new Property(0, String.class, "Title", false, "TITLE");
        public final static Property Details = new Property(1, String.class, "Details", false, "DETAILS");
        public final static Property Logo = new Property(2, Integer.class, "Logo", false, "LOGO");
    }


    public DrugDetailsInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public DrugDetailsInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared a primary key, so rows differ only by SQLite's hidden rowid, which
        // nothing here reads.
        db.execSQL("CREATE TABLE " + constraint + "\"etelaat_daro_shimiyaei\" (" + //
                "\"TITLE\" TEXT," + // 0: Title
                "\"DETAILS\" TEXT," + // 1: Details
                "\"LOGO\" INTEGER);"); // 2: Logo
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"etelaat_daro_shimiyaei\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DrugDetailsInfo entity) {
        // Cleared first so that a null Title, Details or Logo is written as NULL rather than
        // keeping a value bound for an earlier entity.
        stmt.clearBindings();
 
        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(1, Title);
        }
 
        String Details = entity.getDetails();
        if (Details != null) {
            stmt.bindString(2, Details);
        }
 
        Integer Logo = entity.getLogo();
        if (Logo != null) {
            // Logo is unboxed and widened to long to bind it into the INTEGER column.
            stmt.bindLong(3, Logo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DrugDetailsInfo entity) {
        // Must bind the same indexes, with the same null handling, as the DatabaseStatement
        // overload.
        stmt.clearBindings();
 
        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(1, Title);
        }
 
        String Details = entity.getDetails();
        if (Details != null) {
            stmt.bindString(2, Details);
        }
 
        Integer Logo = entity.getLogo();
        if (Logo != null) {
            stmt.bindLong(3, Logo);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so this returns null whatever the cursor holds.
        return null;
    }    

    @Override
    public DrugDetailsInfo readEntity(Cursor cursor, int offset) {
        // The arguments follow the DrugDetailsInfo constructor's order: title, details, logo.
        DrugDetailsInfo entity = new DrugDetailsInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // Title
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Details
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // Logo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DrugDetailsInfo entity, int offset) {
        entity.setTitle(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDetails(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLogo(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    /**
     * Nothing is copied back from rowId, so the entity stays without a key after insert.
     */
    @Override
    protected final Void updateKeyAfterInsert(DrugDetailsInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(DrugDetailsInfo entity) {
        return null;
    }
    
    /**
     * Always false, since entities of this type never hold a key.
     */
    @Override
    public boolean hasKey(DrugDetailsInfo entity) {
        return false;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
