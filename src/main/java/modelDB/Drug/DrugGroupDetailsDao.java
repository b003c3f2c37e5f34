/*
 * Reads and writes DrugGroupDetails objects in the goroh_daroei table through greenDAO's
 * AbstractDao, using two columns: the Integer key COD and the TEXT column NAM. The base DAO drives
 * it, calling bindValues on insert and update and readKey or readEntity for each cursor row. The
 * column order in Properties, CREATE TABLE, the cursor reads and the bind indexes must therefore
 * agree.
 */
package modelDB.Drug;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "goroh_daroei".
 */
public class DrugGroupDetailsDao extends AbstractDao<DrugGroupDetails, Integer> {

    /**
     * Kept equal to the name hard-coded in the create and drop SQL.
     */
    public static final String TABLENAME = "goroh_daroei";

    /**
     * Properties of entity DrugGroupDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Cod = new Property(0, Integer.class, "cod", true, "COD");
        /**
         * Ordinal 1 maps to cursor offset + 1 and to bind index 2.
         */
        public final static Property Nam = new Property(1, String.class, "nam", false, "NAM");
    }


    public DrugGroupDetailsDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public DrugGroupDetailsDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The optional IF NOT EXISTS lets callers run this on a database that may already hold the
        // table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"goroh_daroei\" (" + //
                "\"COD\" INTEGER PRIMARY KEY ," + // 0: cod
                "\"NAM\" TEXT);"); // 1: nam
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"goroh_daroei\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DrugGroupDetails entity) {
        // Cleared so that a null nam leaves parameter 2 as NULL rather than the last bound string.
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

    /**
     * Mirror of the overload above for SQLiteStatement; keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DrugGroupDetails entity) {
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
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Integer readKey(Cursor cursor, int offset) {
        // The key column comes first, at offset + 0, and NULL becomes a null Integer.
        return cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DrugGroupDetails readEntity(Cursor cursor, int offset) {
        // With offset 0, cod comes from column 0 and nam from column 1; a nonzero offset shifts
        // both.
        DrugGroupDetails entity = new DrugGroupDetails( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // cod
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // nam
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DrugGroupDetails entity, int offset) {
        entity.setCod(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setNam(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Integer updateKeyAfterInsert(DrugGroupDetails entity, long rowId) {
        // Returns the cod already set, so when cod was null the returned key is null too.
        return entity.getCod();
    }
    
    /** @inheritdoc */
    @Override
    public Integer getKey(DrugGroupDetails entity) {
        if(entity != null) {
            return entity.getCod();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DrugGroupDetails entity) {
        // Throws NullPointerException for a null entity, unlike getKey.
        return entity.getCod() != null;
    }

}
