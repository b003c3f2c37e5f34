/*
 * Maps TestItem objects to the five-column TestItem table and runs the lookup behind TestGroup's
 * Items list. createTable, both bindValues overloads, both readEntity methods and Properties share
 * one column order: ID, GROUP_ID, TITLE, NORMAL_VALUE, DETAIL. Unlike TestGroupDao, it does not
 * override attachEntity, so TestItem objects receive no session. The items query is built once per
 * DAO under a lock and then reused, with the group Id set as its only parameter on each call.
 */
package modelDB.Lab;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class TestItemDao extends AbstractDao<TestItem, Integer> {

    /**
     * The create and drop statements spell the table name out themselves, so a rename must change
     * them as well.
     */
    public static final String TABLENAME = "TestItem";



    public TestItemDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public TestItemDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which does
        // nothing when the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL(

                "CREATE TABLE " + constraint + "\"TestItem\" (" +
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: Id
                "\"GROUP_ID\" INTEGER," + // 1: GroupId
                "\"TITLE\" TEXT," + // 2: Title
                "\"NORMAL_VALUE\" TEXT," + // 3: NormalValue
                "\"DETAIL\" TEXT);"); // 4: Detail
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TestItem\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TestItem entity) {
        // Clearing before binding makes each null field go in as SQL NULL rather than a value from
        // an earlier binding.
        stmt.clearBindings();

        Integer Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }

        Integer GroupId = entity.getGroupId();
        if (GroupId != null) {
            // GroupId is the column that _queryTestGroup_Items compares; a null GroupId is stored
            // as NULL, which an SQL equality test never matches.
            stmt.bindLong(2, GroupId);
        }

        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(3, Title);
        }

        String NormalValue = entity.getNormalValue();
        if (NormalValue != null) {
            stmt.bindString(4, NormalValue);
        }

        String Detail = entity.getDetail();
        if (Detail != null) {
            stmt.bindString(5, Detail);
        }
    }

    @Override
    public Integer readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public TestItem readEntity(Cursor cursor, int offset) {
        // With offset 3, Id is read from column 3, GroupId from column 4 and Detail from column 7;
        // NULL columns become null fields.
        TestItem entity = new TestItem( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // GroupId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // NormalValue
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // Detail
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TestItem entity, int offset) {
        // Overwrites every field of an existing instance from the row, and sets a field to null
        // wherever its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNormalValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDetail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    /** @inheritdoc */
    @Override
    protected final Integer updateKeyAfterInsert(TestItem entity, long rowId) {
        // Returns the Id the entity already carries; rowId is not used.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public Integer getKey(TestItem entity) {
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
    public boolean hasKey(TestItem entity) {
        // An item with a null Id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TestItem entity) {
        // Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement; the index
        // order must match that overload.
        stmt.clearBindings();
 
        Integer Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        Integer GroupId = entity.getGroupId();
        if (GroupId != null) {
            stmt.bindLong(2, GroupId);
        }
 
        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(3, Title);
        }
 
        String NormalValue = entity.getNormalValue();
        if (NormalValue != null) {
            stmt.bindString(4, NormalValue);
        }
 
        String Detail = entity.getDetail();
        if (Detail != null) {
            stmt.bindString(5, Detail);
        }
    }

    /** Properties of entity TestItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Integer.class, "Id", true, "ID");
        /**
         * Ordinal 1 matches GROUP_ID's place in createTable and in the cursor; this property also
         * drives the items query filter.
         */
        public final static org.greenrobot.greendao.Property GroupId = new org.greenrobot.greendao.Property(1, Integer.class, "GroupId", false, "GROUP_ID");
        public final static org.greenrobot.greendao.Property Title = new org.greenrobot.greendao.Property(2, String.class, "Title", false, "TITLE");
        public final static org.greenrobot.greendao.Property NormalValue = new org.greenrobot.greendao.Property(3, String.class, "NormalValue", false, "NORMAL_VALUE");
        public final static org.greenrobot.greendao.Property Detail = new org.greenrobot.greendao.Property(4, String.class, "Detail", false, "DETAIL");
    }
/** Internal query to resolve the "Items" to-many relationship of TestGroup. */
    private Query<TestItem> testGroup_ItemsQuery;

    /** Internal query to resolve the "Items" to-many relationship of TestGroup. */
    public List<TestItem> _queryTestGroup_Items(Integer GroupId) {
        // The lock ensures that only one thread builds and stores the shared query; later calls
        // find it already set.
        synchronized (this) {
            if (testGroup_ItemsQuery == null) {
                QueryBuilder<TestItem> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 in the WHERE clause; the real group Id is set
                // on every call before the list is read.
                queryBuilder.where(Properties.GroupId.eq(null));
                testGroup_ItemsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a Query copy for the calling thread, so setting the parameter
        // does not disturb other threads using the same query.
        Query<TestItem> query = testGroup_ItemsQuery.forCurrentThread();
        query.setParameter(0, GroupId);
        // For example, GroupId 7 returns every TestItem row whose GROUP_ID is 7, or an empty list
        // when none match.
        return query.list();
    }

}
