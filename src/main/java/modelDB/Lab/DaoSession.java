package modelDB.Lab;

import java.util.Map;

import org.greenrobot.greendao.c_2;
import org.greenrobot.greendao.h.d_2;
import org.greenrobot.greendao.i.a_2;

/**
 * One session holds its own copy of each DAO config, so identity scopes are never shared between
 * sessions.
 */
public class DaoSession extends c_2 {
    private final a_2 testItemDaoConfig;
    private final a_2 testGroupDaoConfig;
    private final TestItemDao testItemDao;
    private final TestGroupDao testGroupDao;
    public DaoSession(org.greenrobot.greendao.g.a_2 db, d_2 type, Map<Class<? extends org.greenrobot.greendao.a_2<?, ?>>, a_2> daoConfigMap) {
        super(db);
        // The config is cloned so that setting the scope type and clearing below affect this
        // session only, not the map held by DaoMaster.
        testItemDaoConfig=daoConfigMap.get(TestItemDao.class).clone();
        testItemDaoConfig.d(type);
        testGroupDaoConfig=daoConfigMap.get(TestGroupDao.class).clone();
        testGroupDaoConfig.d(type);
        testItemDao=new TestItemDao(testItemDaoConfig,this);
        testGroupDao=new TestGroupDao(testGroupDaoConfig,this);
        // Registering by entity class lets session-level calls find the DAO for a TestItem or
        // TestGroup.
        registerDao(TestItem.class, testItemDao);
        registerDao(TestGroup.class, testGroupDao);
    }
    /**
     * Clears the per-session config state of both DAOs; entities already handed out keep their
     * loaded fields.
     */
    public void clear(){
        testItemDaoConfig.a();
        testGroupDaoConfig.a();
    }
    public TestGroupDao getTestGroupDao() {
        return testGroupDao;
    }
    public TestItemDao getTestItemDao() {
        return testItemDao;
    }

}
