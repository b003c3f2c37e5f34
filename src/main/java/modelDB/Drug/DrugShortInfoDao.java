/*
 * Persists DrugShortInfo objects in the DrugInfo table via greenDAO's AbstractDao, keyed by COD.
 * Unlike the other DAOs here, it has two Integer columns, COD and GOROH_DARMANI_COD, both bound
 * with bindLong and read with getInt, followed by two TEXT name columns. The base DAO calls
 * bindValues on writes and readKey or readEntity for each row, so Properties ordinals, table
 * columns, cursor offsets and bind indexes must line up.
 */
package modelDB.Drug;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "DrugInfo".
 */
public class DrugShortInfoDao extends AbstractDao<DrugShortInfo, Integer> {

    /**
     * Also written literally into createTable and dropTable, so change all three together.
     */
    public static final String TABLENAME = "DrugInfo";

    /**
     * Properties of entity DrugShortInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Cod = new Property(0, Integer.class, "cod", true, "COD");
        /**
         * Ordinal 1 is read at offset + 1 and bound at index 2. As a non-key column it may be
         * NULL.
         */
        public final static Property Goroh_darmani_cod = new Property(1, Integer.class, "goroh_darmani_cod", false, "GOROH_DARMANI_COD");
        public final static Property Nam_fa = new Property(2, String.class, "nam_fa", false, "NAM_FA");
        public final static Property Nam_en = new Property(3, String.class, "nam_en", false, "NAM_EN");
    }


    public DrugShortInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public DrugShortInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only COD carries a constraint; GOROH_DARMANI_COD and the TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DrugInfo\" (" + //
                "\"COD\" INTEGER PRIMARY KEY ," + // 0: cod
                "\"GOROH_DARMANI_COD\" INTEGER," + // 1: goroh_darmani_cod
                "\"NAM_FA\" TEXT," + // 2: nam_fa
                "\"NAM_EN\" TEXT);"); // 3: nam_en
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Without ifExists, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DrugInfo\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DrugShortInfo entity) {
        // Cleared first so that a skipped null field binds as NULL instead of the prior entity's
        // value.
        stmt.clearBindings();
 
        Integer cod = entity.getCod();
        if (cod != null) {
            stmt.bindLong(1, cod);
        }
 
        Integer goroh_darmani_cod = entity.getGoroh_darmani_cod();
        if (goroh_darmani_cod != null) {
            // The Integer unboxes and widens to long for bindLong; the column stays INTEGER.
            stmt.bindLong(2, goroh_darmani_cod);
        }
 
        String nam_fa = entity.getNam_fa();
        if (nam_fa != null) {
            stmt.bindString(3, nam_fa);
        }
 
        String nam_en = entity.getNam_en();
        if (nam_en != null) {
            stmt.bindString(4, nam_en);
        }
    }

    /**
     * Must bind the same four indexes as the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DrugShortInfo entity) {
        stmt.clearBindings();
 
        Integer cod = entity.getCod();
        if (cod != null) {
            stmt.bindLong(1, cod);
        }
 
        Integer goroh_darmani_cod = entity.getGoroh_darmani_cod();
        if (goroh_darmani_cod != null) {
            stmt.bindLong(2, goroh_darmani_cod);
        }
 
        String nam_fa = entity.getNam_fa();
        if (nam_fa != null) {
            stmt.bindString(3, nam_fa);
        }
 
        String nam_en = entity.getNam_en();
        if (nam_en != null) {
            stmt.bindString(4, nam_en);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities have setters for all four columns, which the in-place readEntity uses.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Integer readKey(Cursor cursor, int offset) {
        // isNull maps NULL to a null Integer, since getInt returns a primitive int.
        return cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DrugShortInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. With offset 2, cod comes from column 2 and
        // nam_en from column 5.
        DrugShortInfo entity = new DrugShortInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // cod
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // goroh_darmani_cod
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nam_fa
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // nam_en
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DrugShortInfo entity, int offset) {
        entity.setCod(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        // A NULL goroh_darmani_cod is stored as null, so callers must check it before unboxing.
        entity.setGoroh_darmani_cod(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setNam_fa(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNam_en(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Integer updateKeyAfterInsert(DrugShortInfo entity, long rowId) {
        // Returns the entity's cod. When cod is bound, SQLite's INTEGER PRIMARY KEY makes it the
        // rowid, so it matches rowId.
        return entity.getCod();
    }
    
    /** @inheritdoc */
    @Override
    public Integer getKey(DrugShortInfo entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getCod();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DrugShortInfo entity) {
        // A null entity throws NullPointerException; a null cod returns false.
        return entity.getCod() != null;
    }

}
