/*
 * Stores DrugTherapy objects in the goroh_darmani_detail table through greenDAO's AbstractDao,
 * with the Integer key COD and one TEXT column NAM. The base DAO calls bindValues when writing and
 * readKey or readEntity for each cursor row, while createTable and dropTable manage the schema.
 * The two-column layout is the same as DrugGroupDetailsDao's, but against a different table.
 */
package modelDB.Drug;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "goroh_darmani_detail".
 */
public class DrugTherapyDao extends AbstractDao<DrugTherapy, Integer> {

    /**
     * Must equal the table name in the create and drop SQL.
     */
    public static final String TABLENAME = "goroh_darmani_detail";

    /**
     * Properties of entity DrugTherapy.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Cod = new Property(0, Integer.class, "cod", true, "COD");
        /**
         * Read at offset + 1 and bound at index 2.
         */
        public final static Property Nam = new Property(1, String.class, "nam", false, "NAM");
    }


    public DrugTherapyDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public DrugTherapyDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // As an INTEGER PRIMARY KEY, COD is SQLite's rowid; NAM may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"goroh_darmani_detail\" (" + //
                "\"COD\" INTEGER PRIMARY KEY ," + // 0: cod
                "\"NAM\" TEXT);"); // 1: nam
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"goroh_darmani_detail\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DrugTherapy entity) {
        // Clearing means a null nam is left as NULL instead of the previously bound string.
        stmt.clearBindings();
 
        Integer cod = entity.getCod();
        if (cod != null) {
            // Index 1 holds ordinal 0, and the Integer widens to long.
            stmt.bindLong(1, cod);
        }
 
        String nam = entity.getNam();
        if (nam != null) {
            stmt.bindString(2, nam);
        }
    }

    /**
     * SQLiteStatement twin of the method above; keep their indexes identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DrugTherapy entity) {
        stmt.clearBindings();
 
        Integer cod = entity.getCod();
        if (cod != null) {
            stmt.bindLong(1, cod);
        }
 
        String nam = entity.getNam();
        if (nam != null) {
            stmt.bindString(2, nam);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // DrugTherapy exposes setters for both columns, which the in-place readEntity uses.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Integer readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DrugTherapy readEntity(Cursor cursor, int offset) {
        // With offset 4, cod is read from column 4 and nam from column 5.
        DrugTherapy entity = new DrugTherapy( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // cod
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // nam
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DrugTherapy entity, int offset) {
        // Overwrites both fields, nulling any whose column is NULL.
        entity.setCod(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setNam(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Integer updateKeyAfterInsert(DrugTherapy entity, long rowId) {
        // The key comes from cod, not rowId, so a null cod yields a null key.
        return entity.getCod();
    }
    
    /** @inheritdoc */
    @Override
    public Integer getKey(DrugTherapy entity) {
        if(entity != null) {
            return entity.getCod();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DrugTherapy entity) {
        // Unlike getKey, this throws NullPointerException for a null entity.
        return entity.getCod() != null;
    }

}
