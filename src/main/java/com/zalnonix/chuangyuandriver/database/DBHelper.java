/*
 * Keeps a local greenDAO database for a driver app: the logged-in driver's profile, push messages
 * already received, the car each driver is online with, a city and district code table, and fare
 * records. A single shared instance is created lazily, and init must run first because every other
 * method goes through the DaoSession it opens. The profile and car methods copy fields between
 * network beans and stored entities, finding an existing row by a business key and choosing
 * between update and insert. The city table is filled once from a bundled JSON asset and guarded
 * by a preference flag, so lookups load it on demand.
 */
package com.zalnonix.chuangyuandriver.database;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalnonix.chuangyuandriver.database.entity.AMapCityEntity;
import com.zalnonix.chuangyuandriver.database.entity.CalFeeEntity;
import com.zalnonix.chuangyuandriver.database.entity.OnlineCarEntity;
import com.zalnonix.chuangyuandriver.database.entity.PersonalEntity;
import com.zalnonix.chuangyuandriver.database.entity.PushEntity;
import com.zalnonix.chuangyuandriver.database.greendao.AMapCityEntityDao;
import com.zalnonix.chuangyuandriver.database.greendao.DaoMaster;
import com.zalnonix.chuangyuandriver.database.greendao.DaoSession;
import com.zalnonix.chuangyuandriver.database.greendao.OnlineCarEntityDao;
import com.zalnonix.chuangyuandriver.database.greendao.PersonalEntityDao;
import com.zalnonix.chuangyuandriver.database.greendao.PushEntityDao;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean;
import com.zalnonix.chuangyuandriver.push.PushBean;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.utils.StringUtils;
import com.zalnonix.common.utils.log.LogUtil;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Process-wide access point to one database session, reached through getInstance and set up by
 * init.
 */
public class DBHelper {

    /**
     * File name passed to the open helper, so every session opens the same database.
     */
    private static final String DB_NAME = "DB_DRIVER";
    private static DBHelper instance;
    /**
     * Kept from init so the city table loader can read the bundled asset file.
     */
    private Application mContext;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    /**
     * Asset holding the city code records, read only while the loaded flag is false.
     */
    private final static  String DB_AMAP_CITY_ENTITY_FILE = "json_amap_city.json";
    /**
     * Preference key whose true value means the city table was fully loaded and the asset need not
     * be read again.
     */
    private final static  String DB_AMAP_CITY_ENTITY_INITIAL = "DB_AMAP_CITY_ENTITY";

    private DBHelper() {
    }

    /**
     * The outer null check skips locking once the instance exists, and the inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static DBHelper getInstance() {
        if (instance == null) {
            synchronized (DBHelper.class) {
                if (instance == null) {
                    instance = new DBHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化数据库
     *
     * @param context
     */
    public void init(Application context) {
        // Must be called before any query method, because the session getters return null until
        // these fields are set.
        this.mContext = context;

        // The helper opens the named database writable, and DaoMaster wraps it so newSession can
        // hand out the DAOs used below.
        DaoMaster.OpenHelper openHelper = new OpenHelper(context, DB_NAME, null);
        mDaoMaster = new DaoMaster(openHelper.getWritableDb());
        mDaoSession = mDaoMaster.newSession();
    }

    public DaoMaster getDaoMaster() {
        return mDaoMaster;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    // CRUD(Create 创建、Read 读取、Update 更新和 Delete 删除)

    /***************************************** 司机身份  START************************************************/
    /**
     * 新增或修改记录
     *
     * @param personBean
     */
    public void insertOrUpdatePersonal(PersonBean personBean) {
        // Rows are keyed by login username, so without one there is no way to find or store the
        // record.
        if (personBean == null || TextUtils.isEmpty(personBean.getLoginUsername())) {
            return;
        }

        // unique() returns null when no row matches and throws if more than one row shares the
        // username, so usernames are expected to be distinct.
        PersonalEntity querySingle = getDaoSession().getPersonalEntityDao().queryBuilder()
                .where(PersonalEntityDao.Properties.LoginUsername.eq(personBean.getLoginUsername())).unique();
        // Remembers whether the row came from the database, which decides update versus insert at
        // the end.
        boolean isExist = querySingle == null ? false : true;
        PersonalEntity currentEntity = querySingle == null ? new PersonalEntity() : querySingle;

        currentEntity.setLoginId(personBean.getLoginId());
        currentEntity.setId(personBean.getId());
        currentEntity.setLoginUsername(personBean.getLoginUsername());
        currentEntity.setLoginType(personBean.getLoginType());
        currentEntity.setDriverName(personBean.getDriverName());
        currentEntity.setDriverNickname(personBean.getDriverNickname());
        currentEntity.setCompanyName(personBean.getCompanyName());
        currentEntity.setDriverTelephone(personBean.getDriverTelephone());
        currentEntity.setDriverSex(personBean.getDriverSex());
        currentEntity.setDriverHeader(personBean.getDriverHeader());
        currentEntity.setDriverAccount(personBean.getDriverAccount());

        currentEntity.setDriverType(personBean.getDriverType());
        currentEntity.setDriverTypeName(personBean.getDriverTypeName());
        currentEntity.setDriverStatus(personBean.getDriverStatus());
        currentEntity.setDriverAccountStatus(personBean.getDriverAccountStatus());
        currentEntity.setProfession(personBean.getProfession());
        currentEntity.setPersonalSignature(personBean.getPersonalSignature());
        currentEntity.setDriverIdcard(personBean.getDriverIdcard());
        currentEntity.setDriverLicenseNumber(personBean.getDriverLicenseNumber());

        currentEntity.setDriverLicenseGetDate(personBean.getDriverLicenseGetDate());
        currentEntity.setCruisingTaxDriverFlag(personBean.getCruisingTaxDriverFlag());
        currentEntity.setQuasiDrivingModel(personBean.getQuasiDrivingModel());
        currentEntity.setDriverBlackListFlag(personBean.getDriverBlackListFlag());
        currentEntity.setServiceType(personBean.getServiceType());
        currentEntity.setWorkType(personBean.getWorkType());
        currentEntity.setDriverEmail(personBean.getDriverEmail());
        currentEntity.setCompanyId(personBean.getCompanyId());

        currentEntity.setRecommendPeople(personBean.getRecommendPeople());
        currentEntity.setRecommendTelephone(personBean.getRecommendTelephone());
        currentEntity.setIntroducerName(personBean.getIntroducerName());
        currentEntity.setEmergencyContactName(personBean.getEmergencyContactName());
        currentEntity.setEmergencyContactTelephone(personBean.getEmergencyContactTelephone());
        currentEntity.setEmergencyContactAddress(personBean.getEmergencyContactAddress());

        currentEntity.setPoint(personBean.getPoint());
        currentEntity.setOrderCount(personBean.getOrderCount());
        // The five photo fields are written only when the nested license object is present, so an
        // existing row keeps its stored photos and a new row leaves them null.
        if (personBean.getDriverLicense() != null) {
            currentEntity.setDriverPhoto(personBean.getDriverLicense().getDriverPhoto());
            currentEntity.setQualificationCertificate(personBean.getDriverLicense().getQualificationCertificate());
            currentEntity.setDriverLicense(personBean.getDriverLicense().getDriverLicense());
            currentEntity.setCardPhotoBack(personBean.getDriverLicense().getCardPhotoBack());
            currentEntity.setCardPhotoFront(personBean.getDriverLicense().getCardPhotoFront());
        }


        // greenDAO update needs a row that already exists, and insert would add a second row for
        // the same username, so the earlier lookup picks the call.
        if (isExist) {
            getDaoSession().getPersonalEntityDao().update(currentEntity);
        } else {
            getDaoSession().getPersonalEntityDao().insert(currentEntity);
        }
    }


    /**
     * 获取当前登录人
     *
     * @param loginUsername
     * @return
     */
    public PersonBean getLoginPerson(String loginUsername) {
        // Returns null both for an empty username and for a username with no stored row, so
        // callers cannot tell the two apart.
        if (TextUtils.isEmpty(loginUsername)) {
            return null;
        }

        PersonBean bean = null;
        PersonalEntity entity = getDaoSession().getPersonalEntityDao().queryBuilder().where(PersonalEntityDao.Properties.LoginUsername.eq(loginUsername))
                .unique();
        if (entity != null) {
            // Null numeric wrappers become 0 for the bean's primitive parameters, and a license
            // object is always built, even when all five of its photo fields are null.
            bean = new PersonBean(
                    entity.getLoginId() == null ? 0 : entity.getLoginId(),
                    entity.getId() == null ? 0 : entity.getId(),
                    entity.getLoginUsername(),
                    entity.getLoginType(),
                    entity.getDriverName(),
                    entity.getDriverNickname(),
                    entity.getCompanyName(),
                    entity.getDriverTelephone(),
                    entity.getDriverSex(),
                    entity.getDriverHeader(),
                    entity.getDriverAccount(),
                    entity.getDriverType(),
                    entity.getDriverTypeName(),
                    entity.getDriverStatus(),
                    entity.getDriverAccountStatus(),
                    entity.getProfession(),
                    entity.getPersonalSignature(),
                    entity.getDriverIdcard(),
                    entity.getDriverLicenseNumber(),
                    entity.getDriverLicenseGetDate() == null ? 0 : entity.getDriverLicenseGetDate(),
                    entity.getCruisingTaxDriverFlag(),
                    entity.getQuasiDrivingModel(),
                    entity.getDriverBlackListFlag(),
                    entity.getServiceType(),
                    entity.getWorkType(),
                    entity.getDriverEmail(),
                    entity.getCompanyId() == null ? 0 : entity.getCompanyId(),
                    entity.getRecommendPeople() == null ? 0 : entity.getRecommendPeople(),
                    entity.getRecommendTelephone(),
                    entity.getIntroducerName(),
                    entity.getEmergencyContactName(),
                    entity.getEmergencyContactTelephone(),
                    entity.getEmergencyContactAddress(),
                    new PersonBean.DriverLicense(
                            entity.getDriverPhoto(),
                            entity.getQualificationCertificate(),
                            entity.getDriverLicense(),
                            entity.getCardPhotoBack(),
                            entity.getCardPhotoFront()
                    ),
                    entity.getPoint(),
                    entity.getOrderCount()
            );
        }

        return bean;
    }
    /***************************************** 司机身份  END************************************************/



    /***************************************** 推送消息  START************************************************/
    public void insertPushId(PushBean pushBean){
        // A null bean is ignored. A non-null bean is inserted with no duplicate check, so callers
        // use hasPushId first.
        if (pushBean == null ){
            return;
        }

        // Takes the same class lock as hasPushId, which serialises each call on its own but does
        // not make a check followed by an insert atomic.
        synchronized (DBHelper.class){
            getDaoSession().getPushEntityDao().insert(new PushEntity(pushBean.getId(),pushBean.getMessageType(),pushBean.getPushType(),pushBean.getContent()));
        }
    }

    public boolean hasPushId(String id){

        synchronized (DBHelper.class){
            // Counts rows with the given id, so the answer is true for one or more matches.
            return getDaoSession().getPushEntityDao().queryBuilder().where(PushEntityDao.Properties.Id.eq(id)).count() > 0 ;
        }
    }
    /***************************************** 推送消息  END************************************************/


    /***************************************** 缓存上线司机车辆信息  START************************************************/
    /**
     * 1.存在则更新 不存在则新增
     */
    public void insertOrUpdateOnlineCar(CarInfoBean bean){
        if (bean == null){
            return;
        }

        // The car row is keyed by driver id, and unique() throws if a driver has more than one
        // stored row.
        OnlineCarEntity querySingle = getDaoSession().getOnlineCarEntityDao().queryBuilder().where(OnlineCarEntityDao.Properties.DriverId.eq(bean.getDriverId())).unique();
        // Decides at the end whether the filled entity is updated in place or inserted as new.
        boolean isExist = querySingle == null ? false :true ;
        OnlineCarEntity onlineCarEntity = querySingle == null ? new OnlineCarEntity() :querySingle ;

        onlineCarEntity.setId(bean.getId());
        onlineCarEntity.setDriverId(bean.getDriverId());
        onlineCarEntity.setDriverName(bean.getDriverName());
        onlineCarEntity.setDriverTelephone(bean.getDriverTelephone());
        onlineCarEntity.setCarAuditStatus(bean.getCarAuditStatus());
        onlineCarEntity.setCarAuditStatusName(bean.getCarAuditStatusName());

        onlineCarEntity.setCarBrandId(bean.getCarBrandId());
        onlineCarEntity.setCarBrandName(bean.getCarBrandName());
        onlineCarEntity.setCarModelId(bean.getCarModelId());
        onlineCarEntity.setCarModelName(bean.getCarModelName());
        onlineCarEntity.setCarPlateAbbreviation(bean.getCarPlateAbbreviation());
        onlineCarEntity.setCarPlateAbbreviationName(bean.getCarPlateAbbreviationName());
        onlineCarEntity.setCarPlateNo(bean.getCarPlateNo());
        onlineCarEntity.setCarRegisterType(bean.getCarRegisterType());
        onlineCarEntity.setCarRegisterName(bean.getCarRegisterName());

        onlineCarEntity.setVinCode(bean.getVinCode());
        // The mileage BigDecimal is truncated to a whole number when stored, so 123.9 becomes 123,
        // and a null mileage is stored as 0.
        onlineCarEntity.setDrivingMileage(bean.getDrivingMileage() != null ? bean.getDrivingMileage().longValue() : 0);
        onlineCarEntity.setCarProvince(bean.getCarProvince());
        onlineCarEntity.setCarCity(bean.getCarCity());
        onlineCarEntity.setCarTown(bean.getCarTown());

        onlineCarEntity.setCarColor(bean.getCarColor());
        onlineCarEntity.setCarColorName(bean.getCarColorName());
        onlineCarEntity.setPlateColor(bean.getPlateColor());
        onlineCarEntity.setSeatingCapacity(bean.getSeatingCapacity());
        onlineCarEntity.setCarRegisterDate(bean.getCarRegisterDate());

        onlineCarEntity.setServiceType(bean.getServiceType());
        onlineCarEntity.setTransportPhoto(bean.getTransportPhoto());
        onlineCarEntity.setDrivingLicensePhoto(bean.getDrivingLicensePhoto());

        onlineCarEntity.setServiceItemId(bean.getServiceItemId());
        onlineCarEntity.setServiceItemName(bean.getServiceItemName());

        onlineCarEntity.setDaiJia(bean.isDaiJia());
        onlineCarEntity.setDaiJiaName(bean.getDaiJiaName());

        // Updating the found row keeps at most one row per driver, which getOnlineCar and
        // deleteOnlineCar rely on through unique().
        if (isExist){
            getDaoSession().getOnlineCarEntityDao().update(onlineCarEntity);
        }else {
            getDaoSession().getOnlineCarEntityDao().insert(onlineCarEntity);
        }

    }

    /**
     * 通过司机ID获取 所在的上线车信息
     */
    public CarInfoBean getOnlineCar(int driverId){
        CarInfoBean bean = null;
        // Non-positive driver ids return null straight away, without querying.
        if (driverId <= 0){
            return null;
        }

        OnlineCarEntity onlineCarEntity = getDaoSession().getOnlineCarEntityDao().queryBuilder().where(OnlineCarEntityDao.Properties.DriverId.eq(driverId)).unique();
        if (onlineCarEntity != null){
            // Null stored numbers map to 0 and a null flag maps to false for the bean's primitive
            // parameters. Mileage is rebuilt as a whole-number BigDecimal, so any fraction lost on
            // save stays lost.
            bean = new CarInfoBean(
                    onlineCarEntity.getId() == null ? 0 : onlineCarEntity.getId(),
                    onlineCarEntity.getDriverId() == null ? 0 : onlineCarEntity.getDriverId(),
                    onlineCarEntity.getDriverName(),
                    onlineCarEntity.getDriverTelephone(),
                    onlineCarEntity.getCarAuditStatus(),
                    onlineCarEntity.getCarAuditStatusName(),
                    onlineCarEntity.getCarBrandId()==null ? 0 : onlineCarEntity.getCarBrandId(),
                    onlineCarEntity.getCarBrandName(),
                    onlineCarEntity.getCarModelId()==null ? 0 : onlineCarEntity.getCarModelId(),
                    onlineCarEntity.getCarModelName(),
                    onlineCarEntity.getCarPlateAbbreviation()==null ? 0 : onlineCarEntity.getCarPlateAbbreviation(),
                    onlineCarEntity.getCarPlateAbbreviationName(),
                    onlineCarEntity.getCarPlateNo(),
                    onlineCarEntity.getCarRegisterType()==null ? 0 : onlineCarEntity.getCarRegisterType(),
                    onlineCarEntity.getCarRegisterName(),
                    onlineCarEntity.getVinCode(),
                    new BigDecimal(onlineCarEntity.getDrivingMileage() == null ? 0 : onlineCarEntity.getDrivingMileage()),
                    onlineCarEntity.getCarProvince(),
                    onlineCarEntity.getCarCity(),
                    onlineCarEntity.getCarTown(),
                    onlineCarEntity.getCarColor(),
                    onlineCarEntity.getCarColorName(),
                    onlineCarEntity.getPlateColor(),
                    onlineCarEntity.getSeatingCapacity() == null ? 0 : onlineCarEntity.getSeatingCapacity(),
                    onlineCarEntity.getCarRegisterDate() == null ? 0 : onlineCarEntity.getCarRegisterDate(),
                    onlineCarEntity.getServiceType(),
                    onlineCarEntity.getTransportPhoto(),
                    onlineCarEntity.getDrivingLicensePhoto(),
                    onlineCarEntity.getServiceItemId() == null ? 0 : onlineCarEntity.getServiceItemId(),
                    onlineCarEntity.getServiceItemName(),
                    onlineCarEntity.isDaiJia() == null ? false : onlineCarEntity.isDaiJia(),
                    onlineCarEntity.getDaiJiaName()
            );
        }
        // Null when no row exists for the driver.
        return bean;
    }


    /**
     * 删除上线车信息
     */
    public void deleteOnlineCar(int driverId){
        // Invalid ids are ignored, and deleting a driver with no stored car does nothing.
        if (driverId <= 0){
            return;
        }
        OnlineCarEntity onlineCarEntity = getDaoSession().getOnlineCarEntityDao().queryBuilder().where(OnlineCarEntityDao.Properties.DriverId.eq(driverId)).unique();
        if (onlineCarEntity != null){
            getDaoSession().getOnlineCarEntityDao().delete(onlineCarEntity);
        }
    }
    /***************************************** 缓存上线司机车辆信息 END  ************************************************/


    /*************************************** 高德国标区县编码 START ********************************************/

    /**
     * 初始化插入 高德国标区县编码
     *    1.第一次装载
     */
    public void initAMapCityEntityIfNeeded(){
        // Any failure here is caught and printed, including a missing asset, bad JSON or a call
        // before init. In each case the flag stays false, so the next lookup tries the load again.
        try {
            // Start time for the duration written to the log at the end.
            long start = System.currentTimeMillis();
            // 是否已装载过
            boolean DB_AMAP_CITY_ENTITY = PreferenceImpl.getDriverPreference().getBoolean(DB_AMAP_CITY_ENTITY_INITIAL,false);
            // Once the flag is true, the whole load is skipped, and each later lookup costs only a
            // preference read.
            if (!DB_AMAP_CITY_ENTITY) {
                //删除所有旧资源
                if(mDaoSession.getAMapCityEntityDao().count() > 0){
                    mDaoSession.getAMapCityEntityDao().deleteAll();
                }
                String json = StringUtils.getFromAssets(mContext,DB_AMAP_CITY_ENTITY_FILE);
                //采用阿里fastJson解析
                JSONObject jsonObject = JSON.parseObject(json);
                // The records sit under a top-level RECORDS key. Each element is mapped onto
                // AMapCityEntity by fastjson.
                String records = jsonObject.getString("RECORDS");
                List<AMapCityEntity> amapCityEntityList = JSON.parseArray(records, AMapCityEntity.class);
                if (amapCityEntityList != null && amapCityEntityList.size() > 0){
                    // insertInTx writes the whole list in one transaction, so a failure leaves
                    // none of this batch stored.
                    mDaoSession.getAMapCityEntityDao().insertInTx(amapCityEntityList);
                }

                //再次check
                long count=mDaoSession.getAMapCityEntityDao().count();
                // The flag is set only when the table holds exactly as many rows as were parsed,
                // for example 3000 parsed and 3000 counted. A mismatch or an empty list leaves it
                // unset so the load runs again.
                if (count > 0 && amapCityEntityList != null && amapCityEntityList.size() == count){
                    LogUtil.writerLog("count() > 0:" + count);
                    PreferenceImpl.getDriverPreference().put(DB_AMAP_CITY_ENTITY_INITIAL, true);
                }
            }

            long end = System.currentTimeMillis();
            LogUtil.writerLog("end - start:" + (end - start));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取当前区域的区以上的编码
     * @param citycode
     * @return
     */
    public AMapCityEntity getCityAMapCityEntity(String citycode){
        // Looks up the code itself, which also makes sure the table is loaded.
        AMapCityEntity currentEntity = getAMapCityEntity(citycode);
        if (currentEntity != null ){
            // A null level makes this String switch throw NullPointerException. Province and city
            // entries are returned unchanged.
            switch (currentEntity.getLevel()){
                case "province":
                    break;
                case "city":
                    break;
                case "district": //区级取上级编码
                    // A district is replaced by its parent entry, so a district code gives back
                    // its city. If the parent code has no row, the result is null.
                    currentEntity = getAMapCityEntity(currentEntity.getParent());
                    break;
                default:
                    break;
            }
        }
        return currentEntity;
    }


    /**
     * 获取城市编码
     *
     * @param citycode
     * @return
     */
    public AMapCityEntity getAMapCityEntity(String citycode) {
        // Runs the one-time load before the empty check, so even a call with an empty code can
        // trigger loading the asset.
        initAMapCityEntityIfNeeded();
        if (TextUtils.isEmpty(citycode)) {
            return null;
        }

        // Matches on the adcode field. If several rows share a code, the first one in the returned
        // list is used.
        List<AMapCityEntity> list = getDaoSession().getAMapCityEntityDao().queryBuilder().where(AMapCityEntityDao.Properties.Adcode.eq(citycode)).build().list();
        if (list != null && list.size() > 0) {
            AMapCityEntity bean = list.get(0);
            return bean;
        }
        return null;
    }

    /*************************************** 高德国标区县编码 END ********************************************/

    /**
     * 计费单位更新
     * @param entity
     */
    public void updateCalFee(CalFeeEntity entity){
        // Passes the entity straight to greenDAO update with no null or existence check, so it
        // must be a row already stored under its key.
        getDaoSession().getCalFeeEntityDao().update(entity);
    }
}
