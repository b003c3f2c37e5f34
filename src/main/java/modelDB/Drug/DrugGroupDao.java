/*
 * Maps DrugGroup objects to rows of the goroh_darmani SQLite table through greenDAO's AbstractDao,
 * keyed by the Integer column COD. createTable and dropTable issue the schema SQL. On writes the
 * base DAO calls bindValues to fill a compiled statement, and on reads it calls readKey and
 * readEntity to rebuild objects from a cursor. The Properties ordinals, the CREATE TABLE column
 * order, the cursor offsets and the bind indexes must all stay aligned.
 */
package modelDB.Drug;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "goroh_darmani".
 */
public class DrugGroupDao extends AbstractDao<DrugGroup, Integer> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "goroh_darmani";

    /**
     * Properties of entity DrugGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal; it must match the cursor offsets in
         * readEntity and, plus one, the bind indexes in bindValues.
         */
        public final static Property Cod = new Property(0, Integer.class, "cod", true, "COD");
        public final static Property Nam_fa = new Property(1, String.class, "nam_fa", false, "NAM_FA");
        public final static Property Nam_en = new Property(2, String.class, "nam_en", false, "NAM_EN");
        public final static Property Giyahi_ya_shimiyaei = new Property(3, String.class, "giyahi_ya_shimiyaei", false, "GIYAHI_YA_SHIMIYAEI");
        /**
         * Ordinals run from 0 to 4, so each entity spans five consecutive cursor columns.
         */
        public final static Property Image = new Property(4, String.class, "image", false, "IMAGE");
    }


    public DrugGroupDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public DrugGroupDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists false, a second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // COD is an INTEGER PRIMARY KEY, which SQLite uses as the rowid. The TEXT columns have no
        // NOT NULL, so each may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"goroh_darmani\" (" + //
                "\"COD\" INTEGER PRIMARY KEY ," + // 0: cod
                "\"NAM_FA\" TEXT," + // 1: nam_fa
                "\"NAM_EN\" TEXT," + // 2: nam_en
                "\"GIYAHI_YA_SHIMIYAEI\" TEXT," + // 3: giyahi_ya_shimiyaei
                "\"IMAGE\" TEXT);"); // 4: image
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"goroh_darmani\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DrugGroup entity) {
        // The statement is reused across entities, so its bindings are cleared first. A null field
        // is skipped below and stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Integer cod = entity.getCod();
        if (cod != null) {
            // Bind indexes are 1-based, one above the ordinal: cod is ordinal 0 and index 1. The
            // Integer unboxes and widens to long.
            stmt.bindLong(1, cod);
        }
 
        String nam_fa = entity.getNam_fa();
        if (nam_fa != null) {
            stmt.bindString(2, nam_fa);
        }
 
        String nam_en = entity.getNam_en();
        if (nam_en != null) {
            stmt.bindString(3, nam_en);
        }
 
        String giyahi_ya_shimiyaei = entity.getGiyahi_ya_shimiyaei();
        if (giyahi_ya_shimiyaei != null) {
            stmt.bindString(4, giyahi_ya_shimiyaei);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }
    }

    /**
     * Same binding for Android's SQLiteStatement; both overloads must change together whenever the
     * columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DrugGroup entity) {
        stmt.clearBindings();
 
        Integer cod = entity.getCod();
        if (cod != null) {
            stmt.bindLong(1, cod);
        }
 
        String nam_fa = entity.getNam_fa();
        if (nam_fa != null) {
            stmt.bindString(2, nam_fa);
        }
 
        String nam_en = entity.getNam_en();
        if (nam_en != null) {
            stmt.bindString(3, nam_en);
        }
 
        String giyahi_ya_shimiyaei = entity.getGiyahi_ya_shimiyaei();
        if (giyahi_ya_shimiyaei != null) {
            stmt.bindString(4, giyahi_ya_shimiyaei);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // DrugGroup has setters for every column, which the in-place readEntity below relies on.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Integer readKey(Cursor cursor, int offset) {
        // isNull turns SQL NULL into a null Integer, which getInt's primitive int cannot express.
        return cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DrugGroup readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row. With offset 3, cod is read from
        // column 3 and image from column 7.
        DrugGroup entity = new DrugGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // cod
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nam_fa
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nam_en
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // giyahi_ya_shimiyaei
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // image
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DrugGroup entity, int offset) {
        // Overwrites every field in place, setting a field to null where its column is NULL.
        entity.setCod(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setNam_fa(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNam_en(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGiyahi_ya_shimiyaei(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Integer updateKeyAfterInsert(DrugGroup entity, long rowId) {
        // The key is the entity's own cod, not rowId. A bound cod becomes the rowid, so the two
        // agree.
        return entity.getCod();
    }
    
    /** @inheritdoc */
    @Override
    public Integer getKey(DrugGroup entity) {
        if(entity != null) {
            return entity.getCod();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DrugGroup entity) {
        // Unlike getKey, this throws NullPointerException for a null entity; a null cod gives
        // false.
        return entity.getCod() != null;
    }

}
