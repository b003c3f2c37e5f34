/*
 * Maps Drug objects to rows of the DrugInfo SQLite table and back through greenDAO's AbstractDao,
 * keyed by the Integer cod column. The Properties ordinals, the column order in createTable, the
 * bind indexes in both bindValues overloads and the cursor offsets in both readEntity overloads
 * all follow one column order, 0 through 18, so a change to one must be made in all of them. On
 * writes greenDAO passes a statement to bindValues, which fills its parameters from the entity's
 * getters. On reads greenDAO passes a cursor and a starting column offset to readEntity or
 * readKey. A null field is left unbound on write and comes back as null on read.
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
public class DrugDao extends AbstractDao<Drug, Integer> {

    /**
     * Used in the quoted table identifier of both createTable and dropTable, so changing it
     * renames the table in both.
     */
    public static final String TABLENAME = "DrugInfo";

    /**
     * Properties of entity Drug.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal equals the column's position in the table and its cursor offset, and
         * is one less than its bind index. Only Cod is flagged as the primary key.
         */
        public final static Property Cod = new Property(0, Integer.class, "cod", true, "COD");
        public final static Property Goroh_darmani_detail_cod = new Property(1, Integer.class, "goroh_darmani_detail_cod", false, "GOROH_DARMANI_DETAIL_COD");
        public final static Property Goroh_farmakologic_cod = new Property(2, Integer.class, "goroh_farmakologic_cod", false, "GOROH_FARMAKOLOGIC_COD");
        public final static Property Goroh_daroei_cod = new Property(3, Integer.class, "goroh_daroei_cod", false, "GOROH_DAROEI_COD");
        public final static Property Goroh_darmani_cod = new Property(4, Integer.class, "goroh_darmani_cod", false, "GOROH_DARMANI_COD");
        /**
         * String properties start at ordinal 5; for example, Nam_fa is ordinal 5, is read from
         * cursor position offset + 5 and is bound to parameter 6.
         */
        public final static Property Nam_fa = new Property(5, String.class, "nam_fa", false, "NAM_FA");
        public final static Property Nam_en = new Property(6, String.class, "nam_en", false, "NAM_EN");
        public final static Property Mavaredmasraf = new Property(7, String.class, "mavaredmasraf", false, "MAVAREDMASRAF");
        public final static Property Meghdarmasraf = new Property(8, String.class, "meghdarmasraf", false, "MEGHDARMASRAF");
        public final static Property Masrafdarhamelegi = new Property(9, String.class, "masrafdarhamelegi", false, "MASRAFDARHAMELEGI");
        public final static Property Masrafdarshirdehi = new Property(10, String.class, "masrafdarshirdehi", false, "MASRAFDARSHIRDEHI");
        public final static Property Manemasraf = new Property(11, String.class, "manemasraf", false, "MANEMASRAF");
        public final static Property Avarez = new Property(12, String.class, "avarez", false, "AVAREZ");
        public final static Property Tadakhol = new Property(13, String.class, "tadakhol", false, "TADAKHOL");
        public final static Property Mekanismtasir = new Property(14, String.class, "mekanismtasir", false, "MEKANISMTASIR");
        public final static Property Nokte = new Property(15, String.class, "nokte", false, "NOKTE");
        public final static Property Hoshdar = new Property(16, String.class, "hoshdar", false, "HOSHDAR");
        public final static Property Sharayetnegahdari = new Property(17, String.class, "sharayetnegahdari", false, "SHARAYETNEGAHDARI");
        public final static Property Ashkal_daroei = new Property(18, String.class, "ashkal_daroei", false, "ASHKAL_DAROEI");
    }


    /**
     * Builds the DAO from greenDAO's DaoConfig alone, without a session.
     */
    public DrugDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * Same as the config-only constructor, but also hands the DaoSession to AbstractDao.
     */
    public DrugDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // COD is declared INTEGER PRIMARY KEY, which in SQLite makes it the table's rowid. SQLite
        // therefore rejects duplicate values, and a row inserted with COD left NULL gets a new
        // rowid from SQLite. The column order here must stay in step with the Property ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" + //
                "\"COD\" INTEGER PRIMARY KEY ," + // 0: cod
                "\"GOROH_DARMANI_DETAIL_COD\" INTEGER," + // 1: goroh_darmani_detail_cod
                "\"GOROH_FARMAKOLOGIC_COD\" INTEGER," + // 2: goroh_farmakologic_cod
                "\"GOROH_DAROEI_COD\" INTEGER," + // 3: goroh_daroei_cod
                "\"GOROH_DARMANI_COD\" INTEGER," + // 4: goroh_darmani_cod
                "\"NAM_FA\" TEXT," + // 5: nam_fa
                "\"NAM_EN\" TEXT," + // 6: nam_en
                "\"MAVAREDMASRAF\" TEXT," + // 7: mavaredmasraf
                "\"MEGHDARMASRAF\" TEXT," + // 8: meghdarmasraf
                "\"MASRAFDARHAMELEGI\" TEXT," + // 9: masrafdarhamelegi
                "\"MASRAFDARSHIRDEHI\" TEXT," + // 10: masrafdarshirdehi
                "\"MANEMASRAF\" TEXT," + // 11: manemasraf
                "\"AVAREZ\" TEXT," + // 12: avarez
                "\"TADAKHOL\" TEXT," + // 13: tadakhol
                "\"MEKANISMTASIR\" TEXT," + // 14: mekanismtasir
                "\"NOKTE\" TEXT," + // 15: nokte
                "\"HOSHDAR\" TEXT," + // 16: hoshdar
                "\"SHARAYETNEGAHDARI\" TEXT," + // 17: sharayetnegahdari
                "\"ASHKAL_DAROEI\" TEXT);"); // 18: ashkal_daroei
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there raises no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's Database wrapper.
     * Parameter n takes the field whose Property ordinal is n - 1, because SQLite numbers
     * parameters from 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Drug entity) {
        // Statements can be reused from one entity to the next, so earlier values are cleared
        // first. Without this, a field that is null now would keep the value bound for the
        // previous entity instead of being written as NULL.
        stmt.clearBindings();

        // A null cod is left unbound, so it is written as NULL, which on insert lets SQLite choose
        // the key.
        Integer cod = entity.getCod();
        if (cod != null) {
            // The Integer is unboxed and widened to long for bindLong; any int value fits.
            stmt.bindLong(1, cod);
        }

        Integer goroh_darmani_detail_cod = entity.getGoroh_darmani_detail_cod();
        if (goroh_darmani_detail_cod != null) {
            stmt.bindLong(2, goroh_darmani_detail_cod);
        }

        Integer goroh_farmakologic_cod = entity.getGoroh_farmakologic_cod();
        if (goroh_farmakologic_cod != null) {
            stmt.bindLong(3, goroh_farmakologic_cod);
        }

        Integer goroh_daroei_cod = entity.getGoroh_daroei_cod();
        if (goroh_daroei_cod != null) {
            stmt.bindLong(4, goroh_daroei_cod);
        }

        Integer goroh_darmani_cod = entity.getGoroh_darmani_cod();
        if (goroh_darmani_cod != null) {
            stmt.bindLong(5, goroh_darmani_cod);
        }

        // String fields follow the same pattern: each is bound with bindString only when non-null,
        // and otherwise stays NULL after the clear above.
        String nam_fa = entity.getNam_fa();
        if (nam_fa != null) {
            stmt.bindString(6, nam_fa);
        }

        String nam_en = entity.getNam_en();
        if (nam_en != null) {
            stmt.bindString(7, nam_en);
        }

        String mavaredmasraf = entity.getMavaredmasraf();
        if (mavaredmasraf != null) {
            stmt.bindString(8, mavaredmasraf);
        }

        String meghdarmasraf = entity.getMeghdarmasraf();
        if (meghdarmasraf != null) {
            stmt.bindString(9, meghdarmasraf);
        }

        String masrafdarhamelegi = entity.getMasrafdarhamelegi();
        if (masrafdarhamelegi != null) {
            stmt.bindString(10, masrafdarhamelegi);
        }

        String masrafdarshirdehi = entity.getMasrafdarshirdehi();
        if (masrafdarshirdehi != null) {
            stmt.bindString(11, masrafdarshirdehi);
        }

        String manemasraf = entity.getManemasraf();
        if (manemasraf != null) {
            stmt.bindString(12, manemasraf);
        }

        String avarez = entity.getAvarez();
        if (avarez != null) {
            stmt.bindString(13, avarez);
        }

        String tadakhol = entity.getTadakhol();
        if (tadakhol != null) {
            stmt.bindString(14, tadakhol);
        }

        String mekanismtasir = entity.getMekanismtasir();
        if (mekanismtasir != null) {
            stmt.bindString(15, mekanismtasir);
        }

        String nokte = entity.getNokte();
        if (nokte != null) {
            stmt.bindString(16, nokte);
        }

        String hoshdar = entity.getHoshdar();
        if (hoshdar != null) {
            stmt.bindString(17, hoshdar);
        }

        String sharayetnegahdari = entity.getSharayetnegahdari();
        if (sharayetnegahdari != null) {
            stmt.bindString(18, sharayetnegahdari);
        }

        String ashkal_daroei = entity.getAshkal_daroei();
        if (ashkal_daroei != null) {
            // Index 19 is the last parameter and matches Ashkal_daroei at ordinal 18.
            stmt.bindString(19, ashkal_daroei);
        }
    }

    /**
     * Does the same binding on a raw Android SQLiteStatement. Its indexes and null handling must
     * match the DatabaseStatement overload exactly, or a row would be written differently
     * depending on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Drug entity) {
        // Cleared for the same reason as in the DatabaseStatement overload.
        stmt.clearBindings();

        Integer cod = entity.getCod();
        if (cod != null) {
            stmt.bindLong(1, cod);
        }

        Integer goroh_darmani_detail_cod = entity.getGoroh_darmani_detail_cod();
        if (goroh_darmani_detail_cod != null) {
            stmt.bindLong(2, goroh_darmani_detail_cod);
        }

        Integer goroh_farmakologic_cod = entity.getGoroh_farmakologic_cod();
        if (goroh_farmakologic_cod != null) {
            stmt.bindLong(3, goroh_farmakologic_cod);
        }

        Integer goroh_daroei_cod = entity.getGoroh_daroei_cod();
        if (goroh_daroei_cod != null) {
            stmt.bindLong(4, goroh_daroei_cod);
        }

        Integer goroh_darmani_cod = entity.getGoroh_darmani_cod();
        if (goroh_darmani_cod != null) {
            stmt.bindLong(5, goroh_darmani_cod);
        }

        String nam_fa = entity.getNam_fa();
        if (nam_fa != null) {
            stmt.bindString(6, nam_fa);
        }

        String nam_en = entity.getNam_en();
        if (nam_en != null) {
            stmt.bindString(7, nam_en);
        }

        String mavaredmasraf = entity.getMavaredmasraf();
        if (mavaredmasraf != null) {
            stmt.bindString(8, mavaredmasraf);
        }

        String meghdarmasraf = entity.getMeghdarmasraf();
        if (meghdarmasraf != null) {
            stmt.bindString(9, meghdarmasraf);
        }

        String masrafdarhamelegi = entity.getMasrafdarhamelegi();
        if (masrafdarhamelegi != null) {
            stmt.bindString(10, masrafdarhamelegi);
        }

        String masrafdarshirdehi = entity.getMasrafdarshirdehi();
        if (masrafdarshirdehi != null) {
            stmt.bindString(11, masrafdarshirdehi);
        }

        String manemasraf = entity.getManemasraf();
        if (manemasraf != null) {
            stmt.bindString(12, manemasraf);
        }

        String avarez = entity.getAvarez();
        if (avarez != null) {
            stmt.bindString(13, avarez);
        }

        String tadakhol = entity.getTadakhol();
        if (tadakhol != null) {
            stmt.bindString(14, tadakhol);
        }

        String mekanismtasir = entity.getMekanismtasir();
        if (mekanismtasir != null) {
            stmt.bindString(15, mekanismtasir);
        }

        String nokte = entity.getNokte();
        if (nokte != null) {
            stmt.bindString(16, nokte);
        }

        String hoshdar = entity.getHoshdar();
        if (hoshdar != null) {
            stmt.bindString(17, hoshdar);
        }

        String sharayetnegahdari = entity.getSharayetnegahdari();
        if (sharayetnegahdari != null) {
            stmt.bindString(18, sharayetnegahdari);
        }

        String ashkal_daroei = entity.getAshkal_daroei();
        if (ashkal_daroei != null) {
            stmt.bindString(19, ashkal_daroei);
        }
    }

    /**
     * Runs after an insert. It ignores rowId and returns the entity's current cod, so an entity
     * inserted with a null cod still holds null even though SQLite gave its row a key.
     */
    @Override
    protected final Integer updateKeyAfterInsert(Drug entity, long rowId) {
        return entity.getCod();
    }

    /**
     * Returns null for a null entity and otherwise the entity's cod, which may itself be null.
     */
    @Override
    public Integer getKey(Drug entity) {
        if (entity != null) {
            return entity.getCod();
        } else {
            return null;
        }
    }

    /**
     * Creates a new Drug from the 19 columns starting at offset. The offset lets the same code
     * read these columns when they sit after other columns in a wider cursor.
     */
    @Override
    public Drug readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL becomes null rather than whatever
        // getInt or getString returns for NULL. The arguments go to the Drug constructor in
        // ordinal order, so that constructor's parameter order must match.
        Drug entity = new Drug( //
                cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // cod
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // goroh_darmani_detail_cod
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // goroh_farmakologic_cod
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // goroh_daroei_cod
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // goroh_darmani_cod
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nam_fa
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nam_en
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mavaredmasraf
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // meghdarmasraf
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // masrafdarhamelegi
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // masrafdarshirdehi
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // manemasraf
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // avarez
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // tadakhol
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // mekanismtasir
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // nokte
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // hoshdar
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // sharayetnegahdari
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // ashkal_daroei
        );
        return entity;
    }

    /**
     * Refreshes an existing Drug in place from the same 19 columns. Every field is overwritten,
     * and any field whose column is NULL is set to null.
     */
    @Override
    public void readEntity(Cursor cursor, Drug entity, int offset) {
        entity.setCod(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setGoroh_darmani_detail_cod(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setGoroh_farmakologic_cod(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setGoroh_daroei_cod(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setGoroh_darmani_cod(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setNam_fa(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNam_en(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMavaredmasraf(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMeghdarmasraf(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMasrafdarhamelegi(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMasrafdarshirdehi(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setManemasraf(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAvarez(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTadakhol(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMekanismtasir(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setNokte(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setHoshdar(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSharayetnegahdari(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAshkal_daroei(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    }

    /**
     * Reads only the key column at offset + 0 and returns null when it is NULL.
     */
    @Override
    public Integer readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
    }

    /**
     * Reports whether cod is set. Unlike getKey, it dereferences the entity directly, so the
     * entity must not be null.
     */
    @Override
    public boolean hasKey(Drug entity) {
        return entity.getCod() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
