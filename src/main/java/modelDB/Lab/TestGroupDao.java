/*
 * Maps TestGroup objects to the five-column TestGroup table. It writes the table's DDL, binds
 * entity fields into insert and update statements, and rebuilds entities from cursor rows. One
 * column order is shared by createTable, both bindValues overloads, both readEntity methods and
 * Properties, so a change to one must be made in all of them. The DAO keeps its session and gives
 * it to each entity it attaches. That lets a loaded TestGroup fetch its items lazily and call
 * delete, update or refresh on itself.
 */
package modelDB.Lab;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class TestGroupDao extends AbstractDao<TestGroup, Integer> {

    public static final String TABLENAME = "TestGroup";

    /**
     * Stays null when the one-argument constructor is used; entities attached by such a DAO get a
     * null session and stay detached.
     */
    private DaoSession daoSession;


    public TestGroupDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public TestGroupDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "TestGroup"
        // (...), which does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL(

                "CREATE TABLE " + constraint + "\"TestGroup\" (" +
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: Id
                "\"ENAME\" TEXT," + // 1: Ename
                "\"FNAME\" TEXT," + // 2: Fname
                "\"DETAIL\" TEXT," + // 3: Detail
                "\"ISPARENT\" INTEGER);"); // 4: Isparent
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TestGroup\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TestGroup entity) {
        // Clearing first leaves each null field unbound, so it is stored as SQL NULL instead of a
        // value from an earlier binding.
        stmt.clearBindings();

        Integer Id = entity.getId();
        if (Id != null) {
            // Bind indexes are 1-based while Property ordinals are 0-based, so ordinal 0 (Id) goes
            // to index 1 and ordinal 4 (Isparent) goes to index 5.
            stmt.bindLong(1, Id);
        }

        String Ename = entity.getEname();
        if (Ename != null) {
            stmt.bindString(2, Ename);
        }

        String Fname = entity.getFname();
        if (Fname != null) {
            stmt.bindString(3, Fname);
        }

        String Detail = entity.getDetail();
        if (Detail != null) {
            stmt.bindString(4, Detail);
        }

        Boolean Isparent = entity.getIsparent();
        if (Isparent != null) {
            // Booleans are stored as integers: true is written as 1 and false as 0.
            stmt.bindLong(5, Isparent ? 1L: 0L);
        }
    }

    @Override
    protected final void attachEntity(TestGroup entity) {
        super.attachEntity(entity);
        // Handing the session to the entity lets it reach the session's TestItemDao when its Items
        // list is first read.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Integer readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public TestGroup readEntity(Cursor cursor, int offset) {
        // Columns are read starting at offset, so with offset 2 Id comes from column 2 and
        // Isparent from column 6; each NULL column gives a null field.
        TestGroup entity = new TestGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Ename
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Fname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Detail
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0 // Isparent
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TestGroup entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setEname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDetail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Any non-zero stored value reads as true: 1 gives true, 0 gives false, and NULL gives
        // null.
        entity.setIsparent(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
     }

    /** @inheritdoc */
    @Override
    protected final Integer updateKeyAfterInsert(TestGroup entity, long rowId) {
        // The key comes from the Id the entity already holds, not from rowId.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public Integer getKey(TestGroup entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(TestGroup entity) {
        // A TestGroup whose Id is null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TestGroup entity) {
        // Does the same binding as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement; the two must stay in step.
        stmt.clearBindings();
 
        Integer Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        String Ename = entity.getEname();
        if (Ename != null) {
            stmt.bindString(2, Ename);
        }
 
        String Fname = entity.getFname();
        if (Fname != null) {
            stmt.bindString(3, Fname);
        }
 
        String Detail = entity.getDetail();
        if (Detail != null) {
            stmt.bindString(4, Detail);
        }
 
        Boolean Isparent = entity.getIsparent();
        if (Isparent != null) {
            stmt.bindLong(5, Isparent ? 1L: 0L);
        }
    }

    /** Properties of entity TestGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name;
         * each ordinal matches the column's cursor position, and the flag is true only for Id.
         */
        public final static Property Id = new Property(0, Integer.class, "Id", true, "ID");
        public final static Property Ename = new Property(1, String.class, "Ename", false, "ENAME");
        public final static Property Fname = new Property(2, String.class, "Fname", false, "FNAME");
        public final static Property Detail = new Property(3, String.class, "Detail", false, "DETAIL");
        public final static Property Isparent = new Property(4, Boolean.class, "Isparent", false, "ISPARENT");
    };


}
