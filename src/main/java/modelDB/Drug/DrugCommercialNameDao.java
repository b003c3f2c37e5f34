/*
 * Maps DrugCommercialName objects to rows of the SQLite table etelaat_daro_shimiyaei through
 * greenDAO's AbstractDao, keyed by the Integer cod column. The static createTable and dropTable
 * build and remove the table. The bindValues methods copy an entity's eight fields into statement
 * parameters, and the readEntity methods turn a cursor row back into an entity. All these paths
 * share one column order, set by the Properties ordinals: the parameter index is the ordinal plus
 * one and the cursor column is offset plus the ordinal, so adding or moving a column means
 * changing every path together.
 */
package modelDB.Drug;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "etelaat_daro_shimiyaei".
*/
public class DrugCommercialNameDao extends AbstractDao<DrugCommercialName, Integer> {

    /**
     * The same name is also written as a literal in createTable and dropTable, so renaming the
     * table means editing all three places.
     */
    public static final String TABLENAME = "etelaat_daro_shimiyaei";

    /**
     * Properties of entity DrugCommercialName.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in createTable and its cursor offset, and one less
         * than its bind index. Only Cod is flagged as the primary key, and its Integer type
         * matches the DAO's key type.
         */
        public final static Property Cod = new Property(0, Integer.class, "cod", true, "COD");
        public final static Property Daro_shimiyaei_cod = new Property(1, Integer.class, "daro_shimiyaei_cod", false, "DARO_SHIMIYAEI_COD");
        public final static Property Sherkat_daroei_cod = new Property(2, Integer.class, "sherkat_daroei_cod", false, "SHERKAT_DAROEI_COD");
        public final static Property Vaziayt_daro = new Property(3, String.class, "vaziayt_daro", false, "VAZIAYT_DARO");
        public final static Property Shekl_daro_cod = new Property(4, Integer.class, "shekl_daro_cod", false, "SHEKL_DARO_COD");
        public final static Property Nam_tejari = new Property(5, String.class, "nam_tejari", false, "NAM_TEJARI");
        public final static Property Lang = new Property(6, String.class, "lang", false, "LANG");
        public final static Property Sherkat_varedkonande_cod = new Property(7, Integer.class, "sherkat_varedkonande_cod", false, "SHERKAT_VAREDKONANDE_COD");
    }


    public DrugCommercialNameDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form hands the DaoSession to the base class, which the single-argument form does
     * not.
     */
    public DrugCommercialNameDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a table that already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // COD is declared INTEGER PRIMARY KEY, which in SQLite makes it the rowid; no column
        // carries NOT NULL, so any field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"etelaat_daro_shimiyaei\" (" + //
                "\"COD\" INTEGER PRIMARY KEY ," + // 0: cod
                "\"DARO_SHIMIYAEI_COD\" INTEGER," + // 1: daro_shimiyaei_cod
                "\"SHERKAT_DAROEI_COD\" INTEGER," + // 2: sherkat_daroei_cod
                "\"VAZIAYT_DARO\" TEXT," + // 3: vaziayt_daro
                "\"SHEKL_DARO_COD\" INTEGER," + // 4: shekl_daro_cod
                "\"NAM_TEJARI\" TEXT," + // 5: nam_tejari
                "\"LANG\" TEXT," + // 6: lang
                "\"SHERKAT_VAREDKONANDE_COD\" INTEGER);"); // 7: sherkat_varedkonande_cod
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"etelaat_daro_shimiyaei\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DrugCommercialName entity) {
        // Clearing first resets all parameters to NULL, so a field left unbound below is stored as
        // NULL rather than keeping a value bound for an earlier entity on a reused statement.
        stmt.clearBindings();
 
        Integer cod = entity.getCod();
        if (cod != null) {
            // The Integer is unboxed and widened to long for bindLong; parameter 1 matches ordinal
            // 0.
            stmt.bindLong(1, cod);
        }
 
        Integer daro_shimiyaei_cod = entity.getDaro_shimiyaei_cod();
        if (daro_shimiyaei_cod != null) {
            stmt.bindLong(2, daro_shimiyaei_cod);
        }
 
        Integer sherkat_daroei_cod = entity.getSherkat_daroei_cod();
        if (sherkat_daroei_cod != null) {
            stmt.bindLong(3, sherkat_daroei_cod);
        }
 
        String vaziayt_daro = entity.getVaziayt_daro();
        if (vaziayt_daro != null) {
            stmt.bindString(4, vaziayt_daro);
        }
 
        Integer shekl_daro_cod = entity.getShekl_daro_cod();
        if (shekl_daro_cod != null) {
            stmt.bindLong(5, shekl_daro_cod);
        }
 
        String nam_tejari = entity.getNam_tejari();
        if (nam_tejari != null) {
            stmt.bindString(6, nam_tejari);
        }
 
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(7, lang);
        }
 
        Integer sherkat_varedkonande_cod = entity.getSherkat_varedkonande_cod();
        if (sherkat_varedkonande_cod != null) {
            stmt.bindLong(8, sherkat_varedkonande_cod);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for the plain Android
     * SQLiteStatement, so the two must be kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DrugCommercialName entity) {
        stmt.clearBindings();
 
        Integer cod = entity.getCod();
        if (cod != null) {
            stmt.bindLong(1, cod);
        }
 
        Integer daro_shimiyaei_cod = entity.getDaro_shimiyaei_cod();
        if (daro_shimiyaei_cod != null) {
            stmt.bindLong(2, daro_shimiyaei_cod);
        }
 
        Integer sherkat_daroei_cod = entity.getSherkat_daroei_cod();
        if (sherkat_daroei_cod != null) {
            stmt.bindLong(3, sherkat_daroei_cod);
        }
 
        String vaziayt_daro = entity.getVaziayt_daro();
        if (vaziayt_daro != null) {
            stmt.bindString(4, vaziayt_daro);
        }
 
        Integer shekl_daro_cod = entity.getShekl_daro_cod();
        if (shekl_daro_cod != null) {
            stmt.bindLong(5, shekl_daro_cod);
        }
 
        String nam_tejari = entity.getNam_tejari();
        if (nam_tejari != null) {
            stmt.bindString(6, nam_tejari);
        }
 
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(7, lang);
        }
 
        Integer sherkat_varedkonande_cod = entity.getSherkat_varedkonande_cod();
        if (sherkat_varedkonande_cod != null) {
            stmt.bindLong(8, sherkat_varedkonande_cod);
        }
    }

    @Override
    public Integer readKey(Cursor cursor, int offset) {
        // The key sits in the first of the entity's columns. For example, with offset 3 it is read
        // from cursor column 3, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DrugCommercialName readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity from eight consecutive columns starting at offset. With offset 3,
        // cod comes from column 3 and sherkat_varedkonande_cod from column 10, and each NULL
        // becomes null.
        DrugCommercialName entity = new DrugCommercialName( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // cod
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // daro_shimiyaei_cod
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // sherkat_daroei_cod
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // vaziayt_daro
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // shekl_daro_cod
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nam_tejari
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lang
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // sherkat_varedkonande_cod
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DrugCommercialName entity, int offset) {
        // Overwrites every field of an existing entity from the row, setting a field to null where
        // its column is NULL, so no earlier value survives.
        entity.setCod(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setDaro_shimiyaei_cod(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setSherkat_daroei_cod(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setVaziayt_daro(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShekl_daro_cod(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setNam_tejari(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLang(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSherkat_varedkonande_cod(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Integer updateKeyAfterInsert(DrugCommercialName entity, long rowId) {
        // Returns the cod already on the entity without using rowId, so the entity is not given
        // the rowid that SQLite reports for the insert.
        return entity.getCod();
    }
    
    /** @inheritdoc */
    @Override
    public Integer getKey(DrugCommercialName entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getCod();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DrugCommercialName entity) {
        // Unlike getKey, this calls getCod directly and so expects a non-null entity; it is true
        // only when cod has been set.
        return entity.getCod() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class treat these entities as updatable.
        return true;
    }
    
}
