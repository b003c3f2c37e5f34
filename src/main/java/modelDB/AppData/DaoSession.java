package modelDB.AppData;

import java.util.Map;

import org.greenrobot.greendao.c_2;
import org.greenrobot.greendao.h.d_2;
import org.greenrobot.greendao.i.a_2;

/**
 * @see org.greenrobot.greendao.c_2
 */
public class DaoSession extends c_2 {

    private final a_2 zekrDaoConfig;
    private final a_2 postInfoDaoConfig;

    private final ZekrDao zekrDao;
    private final PostInfoDao postInfoDao;

    public DaoSession(org.greenrobot.greendao.g.a_2 db, d_2 type, Map<Class<? extends org.greenrobot.greendao.a_2<?, ?>>, a_2>
            daoConfigMap) {
        super(db);

        // Each session clones the shared config before calling d(type), so the type is set on this
        // session's config rather than on the map entry other sessions start from.
        zekrDaoConfig = daoConfigMap.get(ZekrDao.class).clone();
        zekrDaoConfig.d(type);

        postInfoDaoConfig = daoConfigMap.get(PostInfoDao.class).clone();
        postInfoDaoConfig.d(type);

        zekrDao = new ZekrDao(zekrDaoConfig, this);
        postInfoDao = new PostInfoDao(postInfoDaoConfig, this);

        // Keyed by entity class, so each entity class maps to exactly one DAO here.
        registerDao(Zekr.class, zekrDao);
        registerDao(PostInfo.class, postInfoDao);
    }
    
    /**
     * Calls a() on this session's two configs only.
     */
    public void clear() {
        zekrDaoConfig.a();
        postInfoDaoConfig.a();
    }

    public PostInfoDao getPostInfoDao() {
        return postInfoDao;
    }

    public ZekrDao getZekrDao() {
        return zekrDao;
    }

}
