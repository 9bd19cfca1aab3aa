/*
 * Holds one DAO per entity for a single session. Each DAO is built from this session's own copy of
 * the master's configuration, so identity caches are kept per session. The constructor clones each
 * config, sets up its identity scope, creates the DAO on that config and registers it by entity
 * class, which lets the base session's generic insert, load and query calls find it. clear empties
 * every cache at once, and the getters return the same DAO instances for the whole life of the
 * session.
 */
package com.zalnonix.chuangyuandriver.database.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zalnonix.chuangyuandriver.database.entity.AMapCityEntity;
import com.zalnonix.chuangyuandriver.database.entity.CalFeeEntity;
import com.zalnonix.chuangyuandriver.database.entity.OnlineCarEntity;
import com.zalnonix.chuangyuandriver.database.entity.OrderLogEntity;
import com.zalnonix.chuangyuandriver.database.entity.PersonalEntity;
import com.zalnonix.chuangyuandriver.database.entity.PushEntity;

import com.zalnonix.chuangyuandriver.database.greendao.AMapCityEntityDao;
import com.zalnonix.chuangyuandriver.database.greendao.CalFeeEntityDao;
import com.zalnonix.chuangyuandriver.database.greendao.OnlineCarEntityDao;
import com.zalnonix.chuangyuandriver.database.greendao.OrderLogEntityDao;
import com.zalnonix.chuangyuandriver.database.greendao.PersonalEntityDao;
import com.zalnonix.chuangyuandriver.database.greendao.PushEntityDao;

// Written in the form the greenDAO 3.3.0 generator gives (no generator runs in this build): keep in step with the DAOs.

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Kept as fields so clear can reach each identity scope later.
     */
    private final DaoConfig aMapCityEntityDaoConfig;
    private final DaoConfig calFeeEntityDaoConfig;
    private final DaoConfig onlineCarEntityDaoConfig;
    private final DaoConfig orderLogEntityDaoConfig;
    private final DaoConfig personalEntityDaoConfig;
    private final DaoConfig pushEntityDaoConfig;

    /**
     * Each DAO is created once in the constructor and then shared by every caller of its getter.
     */
    private final AMapCityEntityDao aMapCityEntityDao;
    private final CalFeeEntityDao calFeeEntityDao;
    private final OnlineCarEntityDao onlineCarEntityDao;
    private final OrderLogEntityDao orderLogEntityDao;
    private final PersonalEntityDao personalEntityDao;
    private final PushEntityDao pushEntityDao;

    /**
     * daoConfigMap must hold an entry for every DAO class used below; DaoMaster's constructor
     * registers all six.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so the identity scope set up next is not
        // shared with other sessions made from the same master.
        aMapCityEntityDaoConfig = daoConfigMap.get(AMapCityEntityDao.class).clone();
        // With IdentityScopeType.None no cache is made; with Session the DAO keeps loaded entities
        // keyed by primary key.
        aMapCityEntityDaoConfig.initIdentityScope(type);

        calFeeEntityDaoConfig = daoConfigMap.get(CalFeeEntityDao.class).clone();
        calFeeEntityDaoConfig.initIdentityScope(type);

        onlineCarEntityDaoConfig = daoConfigMap.get(OnlineCarEntityDao.class).clone();
        onlineCarEntityDaoConfig.initIdentityScope(type);

        orderLogEntityDaoConfig = daoConfigMap.get(OrderLogEntityDao.class).clone();
        orderLogEntityDaoConfig.initIdentityScope(type);

        personalEntityDaoConfig = daoConfigMap.get(PersonalEntityDao.class).clone();
        personalEntityDaoConfig.initIdentityScope(type);

        pushEntityDaoConfig = daoConfigMap.get(PushEntityDao.class).clone();
        pushEntityDaoConfig.initIdentityScope(type);

        // Configs must be cloned and scoped before this point, because each DAO takes its identity
        // scope from the config it is given.
        aMapCityEntityDao = new AMapCityEntityDao(aMapCityEntityDaoConfig, this);
        calFeeEntityDao = new CalFeeEntityDao(calFeeEntityDaoConfig, this);
        onlineCarEntityDao = new OnlineCarEntityDao(onlineCarEntityDaoConfig, this);
        orderLogEntityDao = new OrderLogEntityDao(orderLogEntityDaoConfig, this);
        personalEntityDao = new PersonalEntityDao(personalEntityDaoConfig, this);
        pushEntityDao = new PushEntityDao(pushEntityDaoConfig, this);

        // Maps entity class to DAO, so a base-session call such as insert(entity) picks the right
        // DAO from the object's class.
        registerDao(AMapCityEntity.class, aMapCityEntityDao);
        registerDao(CalFeeEntity.class, calFeeEntityDao);
        registerDao(OnlineCarEntity.class, onlineCarEntityDao);
        registerDao(OrderLogEntity.class, orderLogEntityDao);
        registerDao(PersonalEntity.class, personalEntityDao);
        registerDao(PushEntity.class, pushEntityDao);
    }
    
    /**
     * Drops cached entities, so later loads read rows from the database instead of returning
     * objects already in memory; the stored rows are untouched.
     */
    public void clear() {
        aMapCityEntityDaoConfig.clearIdentityScope();
        calFeeEntityDaoConfig.clearIdentityScope();
        onlineCarEntityDaoConfig.clearIdentityScope();
        orderLogEntityDaoConfig.clearIdentityScope();
        personalEntityDaoConfig.clearIdentityScope();
        pushEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call, bound to this session's configs and caches.
     */
    public AMapCityEntityDao getAMapCityEntityDao() {
        return aMapCityEntityDao;
    }

    public CalFeeEntityDao getCalFeeEntityDao() {
        return calFeeEntityDao;
    }

    public OnlineCarEntityDao getOnlineCarEntityDao() {
        return onlineCarEntityDao;
    }

    public OrderLogEntityDao getOrderLogEntityDao() {
        return orderLogEntityDao;
    }

    public PersonalEntityDao getPersonalEntityDao() {
        return personalEntityDao;
    }

    public PushEntityDao getPushEntityDao() {
        return pushEntityDao;
    }

}
