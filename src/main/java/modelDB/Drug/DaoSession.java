/*
 * Builds the seven drug DAOs for one session from the DaoMaster's config map. Each config is
 * cloned and given this session's identity scope type, so cached entities stay within the session.
 * Each DAO is then created with its config and linked to this session. Each DAO is registered
 * under its entity class so the base session can route generic calls. clear empties those caches,
 * and the getters return the DAOs made once in the constructor.
 */
package modelDB.Drug;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Kept after construction so clear can reach each DAO's identity scope.
     */
    private final DaoConfig drugDaoConfig;
    private final DaoConfig drugCommercialNameDaoConfig;
    private final DaoConfig drugDetailsInfoDaoConfig;
    private final DaoConfig drugGroupDaoConfig;
    private final DaoConfig drugGroupDetailsDaoConfig;
    private final DaoConfig drugShortInfoDaoConfig;
    private final DaoConfig drugTherapyDaoConfig;

    private final DrugDao drugDao;
    private final DrugCommercialNameDao drugCommercialNameDao;
    private final DrugDetailsInfoDao drugDetailsInfoDao;
    private final DrugGroupDao drugGroupDao;
    private final DrugGroupDetailsDao drugGroupDetailsDao;
    private final DrugShortInfoDao drugShortInfoDao;
    private final DrugTherapyDao drugTherapyDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Works on a clone rather than the master's shared entry, so the scope set up on the next
        // line belongs to this session alone. If the DAO class was not registered in DaoMaster,
        // get returns null and this line throws.
        drugDaoConfig = daoConfigMap.get(DrugDao.class).clone();
        // The type comes from DaoMaster.newSession, which passes Session when the caller gives
        // none.
        drugDaoConfig.initIdentityScope(type);

        drugCommercialNameDaoConfig = daoConfigMap.get(DrugCommercialNameDao.class).clone();
        drugCommercialNameDaoConfig.initIdentityScope(type);

        drugDetailsInfoDaoConfig = daoConfigMap.get(DrugDetailsInfoDao.class).clone();
        drugDetailsInfoDaoConfig.initIdentityScope(type);

        drugGroupDaoConfig = daoConfigMap.get(DrugGroupDao.class).clone();
        drugGroupDaoConfig.initIdentityScope(type);

        drugGroupDetailsDaoConfig = daoConfigMap.get(DrugGroupDetailsDao.class).clone();
        drugGroupDetailsDaoConfig.initIdentityScope(type);

        drugShortInfoDaoConfig = daoConfigMap.get(DrugShortInfoDao.class).clone();
        drugShortInfoDaoConfig.initIdentityScope(type);

        drugTherapyDaoConfig = daoConfigMap.get(DrugTherapyDao.class).clone();
        drugTherapyDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all configs have their identity scopes set up, since each
        // DAO takes its config. Passing this links each DAO back to the session.
        drugDao = new DrugDao(drugDaoConfig, this);
        drugCommercialNameDao = new DrugCommercialNameDao(drugCommercialNameDaoConfig, this);
        drugDetailsInfoDao = new DrugDetailsInfoDao(drugDetailsInfoDaoConfig, this);
        drugGroupDao = new DrugGroupDao(drugGroupDaoConfig, this);
        drugGroupDetailsDao = new DrugGroupDetailsDao(drugGroupDetailsDaoConfig, this);
        drugShortInfoDao = new DrugShortInfoDao(drugShortInfoDaoConfig, this);
        drugTherapyDao = new DrugTherapyDao(drugTherapyDaoConfig, this);

        // Registering by entity class lets the base session's generic calls find the DAO, so a
        // Drug object is handled by drugDao.
        registerDao(Drug.class, drugDao);
        registerDao(DrugCommercialName.class, drugCommercialNameDao);
        registerDao(DrugDetailsInfo.class, drugDetailsInfoDao);
        registerDao(DrugGroup.class, drugGroupDao);
        registerDao(DrugGroupDetails.class, drugGroupDetailsDao);
        registerDao(DrugShortInfo.class, drugShortInfoDao);
        registerDao(DrugTherapy.class, drugTherapyDao);
    }
    
    /**
     * Only cached entities are dropped, and table rows are untouched; later loads read fresh from
     * the database.
     */
    public void clear() {
        drugDaoConfig.clearIdentityScope();
        drugCommercialNameDaoConfig.clearIdentityScope();
        drugDetailsInfoDaoConfig.clearIdentityScope();
        drugGroupDaoConfig.clearIdentityScope();
        drugGroupDetailsDaoConfig.clearIdentityScope();
        drugShortInfoDaoConfig.clearIdentityScope();
        drugTherapyDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the one instance made in the constructor, so repeated calls share its identity
     * scope.
     */
    public DrugDao getDrugDao() {
        return drugDao;
    }

    public DrugCommercialNameDao getDrugCommercialNameDao() {
        return drugCommercialNameDao;
    }

    public DrugDetailsInfoDao getDrugDetailsInfoDao() {
        return drugDetailsInfoDao;
    }

    public DrugGroupDao getDrugGroupDao() {
        return drugGroupDao;
    }

    public DrugGroupDetailsDao getDrugGroupDetailsDao() {
        return drugGroupDetailsDao;
    }

    public DrugShortInfoDao getDrugShortInfoDao() {
        return drugShortInfoDao;
    }

    public DrugTherapyDao getDrugTherapyDao() {
        return drugTherapyDao;
    }

}
