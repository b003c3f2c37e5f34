package modelDB.Lab;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Entity for the TestGroup table; to-many link to TestItem rows through their GroupId.
 */
public class TestGroup {

    /** Used for active entity operations. */
    private transient TestGroupDao myDao;
    private transient DaoSession daoSession;

    private Integer Id;
    private String Ename;
    private String Fname;
    private String Detail;
    private Boolean Isparent;
    private List<TestItem> Items;

    public TestGroup() {
    }

    public TestGroup(Integer id) {
        this.Id = id;
    }

    public TestGroup(Integer id, String ename, String fname, String detail, Boolean isparent) {
        this.Id = id;
        Ename = ename;
        Fname = fname;
        Detail = detail;
        Isparent = isparent;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public String getEname() {
        return Ename;
    }

    public void setEname(String ename) {
        Ename = ename;
    }

    public String getFname() {
        return Fname;
    }

    public void setFname(String fname) {
        Fname = fname;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public Boolean getIsparent() {
        return Isparent;
    }

    public void setIsparent(Boolean isparent) {
        Isparent = isparent;
    }

    /**
     * Loads lazily and caches; a null Id queries for items whose GroupId is null. The query runs
     * outside the lock, so two threads may both query, but only the first result is kept.
     */
    public List<TestItem> getItems() {
        if (Items == null) {
            __throwIfDetached();
            List<TestItem> ItemsNew = daoSession.getTestItemDao()._queryTestGroup_Items(Id);
            synchronized (this) {
                if(Items == null) {
                    Items = ItemsNew;
                }
            }
        }
        return Items;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetItems() {
        Items = null;
    }

    /** Convenient call for the DAO's delete. Entity must attached to an entity context. */
    public void delete() {
        __throwIfDetached();
        myDao.delete(this);
    }

    /** Convenient call for the DAO's update. Entity must attached to an entity context. */
    public void update() {
        __throwIfDetached();
        myDao.update(this);
    }

    /** Convenient call for the DAO's refresh. Entity must attached to an entity context. */
    public void refresh() {
        __throwIfDetached();
        myDao.refresh(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity, after which delete, update, refresh and getItems throw
        // DaoException.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTestGroupDao() : null;
    }

    private void __throwIfDetached() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
    }

}
