/*
 * Builds a session that holds one TestItemDao and one TestGroupDao over a shared database. Each
 * DAO gets its own copy of the config from DaoMaster, so the identity scope chosen for this
 * session does not leak into other sessions; clear empties both scopes.
 */
package modelDB.Lab;

import java.util.Map;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
    private final DaoConfig testItemDaoConfig;
    private final DaoConfig testGroupDaoConfig;
    private final TestItemDao testItemDao;
    private final TestGroupDao testGroupDao;
    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        testItemDaoConfig=daoConfigMap.get(TestItemDao.class).clone();
        testItemDaoConfig.initIdentityScope(type);
        testGroupDaoConfig=daoConfigMap.get(TestGroupDao.class).clone();
        testGroupDaoConfig.initIdentityScope(type);
        testItemDao=new TestItemDao(testItemDaoConfig,this);
        testGroupDao=new TestGroupDao(testGroupDaoConfig,this);
        // Registering the entity classes lets the inherited session methods find the right DAO for
        // a TestItem or TestGroup passed to them.
        registerDao(TestItem.class, testItemDao);
        registerDao(TestGroup.class, testGroupDao);
    }
    public void clear(){
        testItemDaoConfig.clearIdentityScope();
        testGroupDaoConfig.clearIdentityScope();
    }
    public TestGroupDao getTestGroupDao() {
        return testGroupDao;
    }
    public TestItemDao getTestItemDao() {
        return testItemDao;
    }

}
