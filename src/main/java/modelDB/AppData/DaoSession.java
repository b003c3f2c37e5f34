/*
 * Holds one ZekrDao and one PostInfoDao per session, each built from a clone of the master's
 * DaoConfig initialised with the requested identity scope, and registers them by entity class so
 * generic session calls reach the right DAO.
 */
package modelDB.AppData;

import java.util.Map;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig zekrDaoConfig;
    private final DaoConfig postInfoDaoConfig;

    private final ZekrDao zekrDao;
    private final PostInfoDao postInfoDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions that share the
        // same master map.
        zekrDaoConfig = daoConfigMap.get(ZekrDao.class).clone();
        zekrDaoConfig.initIdentityScope(type);

        postInfoDaoConfig = daoConfigMap.get(PostInfoDao.class).clone();
        postInfoDaoConfig.initIdentityScope(type);

        zekrDao = new ZekrDao(zekrDaoConfig, this);
        postInfoDao = new PostInfoDao(postInfoDaoConfig, this);

        registerDao(Zekr.class, zekrDao);
        registerDao(PostInfo.class, postInfoDao);
    }
    
    /**
     * Empties both identity scopes; the DAOs and their configs remain in place and usable.
     */
    public void clear() {
        zekrDaoConfig.clearIdentityScope();
        postInfoDaoConfig.clearIdentityScope();
    }

    public PostInfoDao getPostInfoDao() {
        return postInfoDao;
    }

    public ZekrDao getZekrDao() {
        return zekrDao;
    }

}
