/*
 * Maps FinancialDictionary objects to rows of a six-column SQLite table through greenDAO's
 * AbstractDao, keyed by the Integer Id. The Properties ordinals, the CREATE TABLE column order,
 * the 1-based bind indexes in both bindValues overloads and the cursor offsets in readEntity all
 * follow one sequence, so a column added or moved must change in every place together. Writes pass
 * through bindValues, reads through readKey and readEntity, and the key methods tell the base
 * class where an entity's Id lives.
 */
package modelDB.Lab;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FinancialDictionary".
*/
public class FinancialDictionaryDao extends AbstractDao<FinancialDictionary, Integer> {

    public static final String TABLENAME = "FinancialDictionary";

    /**
     * Properties of entity FinancialDictionary.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, entity field name, whether it is the primary
         * key and its column name; the ordinal equals the column's position in the table and its
         * cursor offset from the entity's first column.
         */
        public final static Property Id = new Property(0, Integer.class, "Id", true, "ID");
        public final static Property GroupId = new Property(1, Integer.class, "GroupId", false, "GROUP_ID");
        public final static Property Fname = new Property(2, String.class, "Fname", false, "FNAME");
        public final static Property Ename = new Property(3, String.class, "Ename", false, "ENAME");
        public final static Property Tag = new Property(4, String.class, "Tag", false, "TAG");
        public final static Property Desc = new Property(5, String.class, "Desc", false, "DESC");
    }


    public FinancialDictionaryDao(DaoConfig config) {
        super(config);
    }
    
    public FinancialDictionaryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FinancialDictionary\" (" +
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: Id
                "\"GROUP_ID\" INTEGER," + // 1: GroupId
                "\"FNAME\" TEXT," + // 2: Fname
                "\"ENAME\" TEXT," + // 3: Ename
                "\"TAG\" TEXT," + // 4: Tag
                "\"DESC\" TEXT);"); // 5: Desc
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FinancialDictionary\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FinancialDictionary entity) {
        // Clearing first matters because a reused statement keeps the values bound for the
        // previous entity; after clearing, any field left unbound here goes in as SQL NULL.
        stmt.clearBindings();
        Integer Id = entity.getId();
        if (Id != null) {
            // Bind indexes are 1-based, one above the Property ordinal, so Id at ordinal 0 binds
            // to index 1 and Desc at ordinal 5 to index 6.
            stmt.bindLong(1, Id);
        }
 
        Integer GroupId = entity.getGroupId();
        if (GroupId != null) {
            stmt.bindLong(2, GroupId);
        }
 
        String Fname = entity.getFname();
        if (Fname != null) {
            stmt.bindString(3, Fname);
        }
 
        String Ename = entity.getEname();
        if (Ename != null) {
            stmt.bindString(4, Ename);
        }
 
        String Tag = entity.getTag();
        if (Tag != null) {
            stmt.bindString(5, Tag);
        }
 
        String Desc = entity.getDesc();
        if (Desc != null) {
            stmt.bindString(6, Desc);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for a raw Android SQLiteStatement; both
     * must stay in step with the column order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FinancialDictionary entity) {
        stmt.clearBindings();
 
        Integer Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        Integer GroupId = entity.getGroupId();
        if (GroupId != null) {
            stmt.bindLong(2, GroupId);
        }
 
        String Fname = entity.getFname();
        if (Fname != null) {
            stmt.bindString(3, Fname);
        }
 
        String Ename = entity.getEname();
        if (Ename != null) {
            stmt.bindString(4, Ename);
        }
 
        String Tag = entity.getTag();
        if (Tag != null) {
            stmt.bindString(5, Tag);
        }
 
        String Desc = entity.getDesc();
        if (Desc != null) {
            stmt.bindString(6, Desc);
        }
    }

    @Override
    public Integer readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key is the first
        // of them; a NULL column gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FinancialDictionary readEntity(Cursor cursor, int offset) {
        // Columns are read at offset+0 to offset+5 in constructor argument order, and each NULL
        // column becomes a null field; with offset 3, for example, Fname comes from cursor column
        // 5.
        FinancialDictionary entity = new FinancialDictionary(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // GroupId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Fname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Ename
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Tag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // Desc
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FinancialDictionary entity, int offset) {
        // Fills an existing entity in place with the same column mapping as the constructing
        // readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setFname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Integer updateKeyAfterInsert(FinancialDictionary entity, long rowId) {
        // The key is taken from the entity's own Id and rowId is not written back into it, so an
        // entity inserted with a null Id still has a null Id afterwards.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public Integer getKey(FinancialDictionary entity) {
        // Null-tolerant: a null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FinancialDictionary entity) {
        // Unlike getKey, this dereferences entity directly, so the caller must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations for this entity type.
        return true;
    }
    
}
