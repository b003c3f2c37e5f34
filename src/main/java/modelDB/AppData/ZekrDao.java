/*
 * Maps the "zekr" SQLite table to Zekr objects for greenDAO: createTable and dropTable manage the
 * schema, the two bindValues methods copy an entity's five fields into an insert or update
 * statement, and the readEntity methods build or refill a Zekr from a cursor row. The same column
 * order (id, caption, arabic, count, counter) holds in every step. Property ordinals, cursor
 * offsets and bind indexes differ only by the one-based bind index. After an insert,
 * updateKeyAfterInsert writes the database row id back into the entity.
 */
package modelDB.AppData;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "zekr".
 */
public class ZekrDao extends AbstractDao<Zekr, Long> {

    public static final String TABLENAME = "zekr";

    /**
     * Properties of entity Zekr.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 match cursor offsets and bind indexes minus one; for example, Count has
         * ordinal 3, is read at offset + 3 and is bound at index 4. Only Id is flagged as the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Caption = new Property(1, String.class, "caption", false, "CAPTION");
        public final static Property Arabic = new Property(2, String.class, "arabic", false, "ARABIC");
        public final static Property Count = new Property(3, Integer.class, "count", false, "COUNT");
        public final static Property Counter = new Property(4, Integer.class, "counter", false, "COUNTER");
    }


    public ZekrDao(DaoConfig config) {
        super(config);
    }
    
    public ZekrDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with a null id lets SQLite pick
        // the key, which updateKeyAfterInsert then copies back.
        db.execSQL("CREATE TABLE " + constraint + "\"zekr\" (" +
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CAPTION\" TEXT," + // 1: caption
                "\"ARABIC\" TEXT," + // 2: arabic
                "\"COUNT\" INTEGER," + // 3: count
                "\"COUNTER\" INTEGER);"); // 4: counter
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"zekr\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Zekr entity) {
        // The statement is reused across entities, and each null field below is skipped rather
        // than bound. Without clearing, a skipped slot would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves slot 1 as NULL, which makes SQLite assign a new key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String caption = entity.getCaption();
        if (caption != null) {
            stmt.bindString(2, caption);
        }
 
        String arabic = entity.getArabic();
        if (arabic != null) {
            stmt.bindString(3, arabic);
        }
 
        Integer count = entity.getCount();
        if (count != null) {
            // The Integer is unboxed and widened to long, since SQLite integer binding takes a
            // long.
            stmt.bindLong(4, count);
        }
 
        Integer counter = entity.getCounter();
        if (counter != null) {
            stmt.bindLong(5, counter);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Zekr entity) {
        // Same binding as the DatabaseStatement overload, but for the Android statement type; both
        // must change together when a column is added or reordered.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String caption = entity.getCaption();
        if (caption != null) {
            stmt.bindString(2, caption);
        }
 
        String arabic = entity.getArabic();
        if (arabic != null) {
            stmt.bindString(3, arabic);
        }
 
        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(4, count);
        }
 
        Integer counter = entity.getCounter();
        if (counter != null) {
            stmt.bindLong(5, counter);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL ID column instead of a number, so callers can tell a missing key
        // from 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Zekr readEntity(Cursor cursor, int offset) {
        // The offset lets this row's columns start partway through a wider cursor. Each isNull
        // check keeps NULL as null rather than whatever getLong or getInt would return. The
        // argument order must match Zekr's five-argument constructor.
        Zekr entity = new Zekr(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // caption
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // arabic
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // count
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // counter
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Zekr entity, int offset) {
        // Refills an existing instance in place through its setters, using the same offsets as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCaption(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setArabic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCount(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCounter(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    @Override
    public Long getKey(Zekr entity) {
        // Null-safe, unlike hasKey below, which calls getId directly and so needs a non-null
        // entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Zekr entity) {
        return entity.getId() != null;
    }

    @Override
    protected final Long updateKeyAfterInsert(Zekr entity, long rowId) {
        // Copies the new row id into the entity and returns it; for example, the first insert into
        // an empty table gets rowId 1, so the entity's id becomes 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that Zekr instances can be changed in place, as the setter-based
        // readEntity and updateKeyAfterInsert do.
        return true;
    }
    
}
