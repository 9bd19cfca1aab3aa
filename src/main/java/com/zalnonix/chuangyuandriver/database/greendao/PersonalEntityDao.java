/*
 * Maps PersonalEntity objects to the 41-column PERSONAL_ENTITY SQLite table for greenDAO's
 * AbstractDao, which issues the SQL and calls back into this class to bind, read and key rows.
 * Each field has one fixed position used in four places: Properties ordinal n, column n of
 * createTable, statement parameter n+1 in both bindValues methods, and cursor column offset+n in
 * both readEntity methods. A field that is added or moved must change in all of them. The key is
 * entityId (column ENTITY_ID), not the separate Integer id field. Strings are stored as TEXT,
 * Integer and Long values as INTEGER, and point as REAL.
 */
package com.zalnonix.chuangyuandriver.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalnonix.chuangyuandriver.database.entity.PersonalEntity;

// Written in the form the greenDAO 3.3.0 generator gives (no generator runs in this build): keep in step with the entity.
/** 
 * DAO for table "PERSONAL_ENTITY".
*/
public class PersonalEntityDao extends AbstractDao<PersonalEntity, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which spell it out rather
     * than use this constant.
     */
    public static final String TABLENAME = "PERSONAL_ENTITY";

    /**
     * Properties of entity PersonalEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set makes entityId the key. The Property arguments
         * are ordinal, Java type, field name, key flag and column name.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "ENTITY_ID");
        /**
         * Integer properties such as this one are widened to long and written with bindLong, then
         * read back with cursor.getInt.
         */
        public final static Property LoginId = new Property(1, Integer.class, "loginId", false, "LOGIN_ID");
        /**
         * This id is an ordinary nullable column with no key role. Lookups by key use entityId,
         * and the table has no UNIQUE constraint here, so two rows may share an id value.
         */
        public final static Property Id = new Property(2, Integer.class, "id", false, "ID");
        public final static Property LoginUsername = new Property(3, String.class, "loginUsername", false, "LOGIN_USERNAME");
        public final static Property LoginType = new Property(4, String.class, "loginType", false, "LOGIN_TYPE");
        public final static Property DriverName = new Property(5, String.class, "driverName", false, "DRIVER_NAME");
        public final static Property DriverNickname = new Property(6, String.class, "driverNickname", false, "DRIVER_NICKNAME");
        public final static Property CompanyName = new Property(7, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property DriverTelephone = new Property(8, String.class, "driverTelephone", false, "DRIVER_TELEPHONE");
        public final static Property DriverSex = new Property(9, String.class, "driverSex", false, "DRIVER_SEX");
        public final static Property DriverHeader = new Property(10, String.class, "driverHeader", false, "DRIVER_HEADER");
        public final static Property DriverAccount = new Property(11, String.class, "driverAccount", false, "DRIVER_ACCOUNT");
        public final static Property DriverType = new Property(12, String.class, "driverType", false, "DRIVER_TYPE");
        /**
         * Properties can be passed to a greenDAO QueryBuilder, for example
         * Properties.DriverStatus.eq(value), to filter on this column by its mapped name instead
         * of a literal column string.
         */
        public final static Property DriverTypeName = new Property(13, String.class, "driverTypeName", false, "DRIVER_TYPE_NAME");
        public final static Property DriverStatus = new Property(14, String.class, "driverStatus", false, "DRIVER_STATUS");
        public final static Property DriverAccountStatus = new Property(15, String.class, "driverAccountStatus", false, "DRIVER_ACCOUNT_STATUS");
        public final static Property Profession = new Property(16, String.class, "profession", false, "PROFESSION");
        public final static Property PersonalSignature = new Property(17, String.class, "personalSignature", false, "PERSONAL_SIGNATURE");
        public final static Property DriverIdcard = new Property(18, String.class, "driverIdcard", false, "DRIVER_IDCARD");
        public final static Property DriverLicenseNumber = new Property(19, String.class, "driverLicenseNumber", false, "DRIVER_LICENSE_NUMBER");
        /**
         * The only Long property besides the key; it is stored as INTEGER and kept as a full
         * 64-bit value through bindLong and getLong.
         */
        public final static Property DriverLicenseGetDate = new Property(20, Long.class, "driverLicenseGetDate", false, "DRIVER_LICENSE_GET_DATE");
        public final static Property CruisingTaxDriverFlag = new Property(21, String.class, "cruisingTaxDriverFlag", false, "CRUISING_TAX_DRIVER_FLAG");
        public final static Property QuasiDrivingModel = new Property(22, String.class, "quasiDrivingModel", false, "QUASI_DRIVING_MODEL");
        public final static Property DriverBlackListFlag = new Property(23, String.class, "driverBlackListFlag", false, "DRIVER_BLACK_LIST_FLAG");
        public final static Property ServiceType = new Property(24, String.class, "serviceType", false, "SERVICE_TYPE");
        public final static Property WorkType = new Property(25, String.class, "workType", false, "WORK_TYPE");
        public final static Property DriverEmail = new Property(26, String.class, "driverEmail", false, "DRIVER_EMAIL");
        public final static Property CompanyId = new Property(27, Integer.class, "companyId", false, "COMPANY_ID");
        public final static Property RecommendPeople = new Property(28, Integer.class, "recommendPeople", false, "RECOMMEND_PEOPLE");
        public final static Property RecommendTelephone = new Property(29, String.class, "recommendTelephone", false, "RECOMMEND_TELEPHONE");
        public final static Property IntroducerName = new Property(30, String.class, "introducerName", false, "INTRODUCER_NAME");
        public final static Property EmergencyContactName = new Property(31, String.class, "emergencyContactName", false, "EMERGENCY_CONTACT_NAME");
        public final static Property EmergencyContactTelephone = new Property(32, String.class, "emergencyContactTelephone", false, "EMERGENCY_CONTACT_TELEPHONE");
        public final static Property EmergencyContactAddress = new Property(33, String.class, "emergencyContactAddress", false, "EMERGENCY_CONTACT_ADDRESS");
        public final static Property DriverPhoto = new Property(34, String.class, "driverPhoto", false, "DRIVER_PHOTO");
        public final static Property QualificationCertificate = new Property(35, String.class, "qualificationCertificate", false, "QUALIFICATION_CERTIFICATE");
        public final static Property DriverLicense = new Property(36, String.class, "driverLicense", false, "DRIVER_LICENSE");
        public final static Property CardPhotoBack = new Property(37, String.class, "cardPhotoBack", false, "CARD_PHOTO_BACK");
        public final static Property CardPhotoFront = new Property(38, String.class, "cardPhotoFront", false, "CARD_PHOTO_FRONT");
        /**
         * The one floating-point property, bound with bindDouble and read with getDouble against a
         * REAL column.
         */
        public final static Property Point = new Property(39, Double.class, "point", false, "POINT");
        /**
         * The last ordinal is 40, so the table has 41 columns and the highest statement parameter
         * is 41.
         */
        public final static Property OrderCount = new Property(40, Integer.class, "orderCount", false, "ORDER_COUNT");
    }


    /**
     * Builds the DAO from a configuration alone, with no owning session.
     */
    public PersonalEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a session; both the configuration and the session go to
     * AbstractDao.
     */
    public PersonalEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes each property's ordinal. ENTITY_ID is INTEGER PRIMARY KEY,
        // so SQLite treats it as the rowid and assigns a value when an insert leaves it NULL. With
        // ifNotExists true, an existing table is left as is; otherwise the CREATE fails on it.
        db.execSQL("CREATE TABLE " + constraint + "\"PERSONAL_ENTITY\" (" + //
                "\"ENTITY_ID\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"LOGIN_ID\" INTEGER," + // 1: loginId
                "\"ID\" INTEGER," + // 2: id
                "\"LOGIN_USERNAME\" TEXT," + // 3: loginUsername
                "\"LOGIN_TYPE\" TEXT," + // 4: loginType
                "\"DRIVER_NAME\" TEXT," + // 5: driverName
                "\"DRIVER_NICKNAME\" TEXT," + // 6: driverNickname
                "\"COMPANY_NAME\" TEXT," + // 7: companyName
                "\"DRIVER_TELEPHONE\" TEXT," + // 8: driverTelephone
                "\"DRIVER_SEX\" TEXT," + // 9: driverSex
                "\"DRIVER_HEADER\" TEXT," + // 10: driverHeader
                "\"DRIVER_ACCOUNT\" TEXT," + // 11: driverAccount
                "\"DRIVER_TYPE\" TEXT," + // 12: driverType
                "\"DRIVER_TYPE_NAME\" TEXT," + // 13: driverTypeName
                "\"DRIVER_STATUS\" TEXT," + // 14: driverStatus
                "\"DRIVER_ACCOUNT_STATUS\" TEXT," + // 15: driverAccountStatus
                "\"PROFESSION\" TEXT," + // 16: profession
                "\"PERSONAL_SIGNATURE\" TEXT," + // 17: personalSignature
                "\"DRIVER_IDCARD\" TEXT," + // 18: driverIdcard
                "\"DRIVER_LICENSE_NUMBER\" TEXT," + // 19: driverLicenseNumber
                "\"DRIVER_LICENSE_GET_DATE\" INTEGER," + // 20: driverLicenseGetDate
                "\"CRUISING_TAX_DRIVER_FLAG\" TEXT," + // 21: cruisingTaxDriverFlag
                "\"QUASI_DRIVING_MODEL\" TEXT," + // 22: quasiDrivingModel
                "\"DRIVER_BLACK_LIST_FLAG\" TEXT," + // 23: driverBlackListFlag
                "\"SERVICE_TYPE\" TEXT," + // 24: serviceType
                "\"WORK_TYPE\" TEXT," + // 25: workType
                "\"DRIVER_EMAIL\" TEXT," + // 26: driverEmail
                "\"COMPANY_ID\" INTEGER," + // 27: companyId
                "\"RECOMMEND_PEOPLE\" INTEGER," + // 28: recommendPeople
                "\"RECOMMEND_TELEPHONE\" TEXT," + // 29: recommendTelephone
                "\"INTRODUCER_NAME\" TEXT," + // 30: introducerName
                "\"EMERGENCY_CONTACT_NAME\" TEXT," + // 31: emergencyContactName
                "\"EMERGENCY_CONTACT_TELEPHONE\" TEXT," + // 32: emergencyContactTelephone
                "\"EMERGENCY_CONTACT_ADDRESS\" TEXT," + // 33: emergencyContactAddress
                "\"DRIVER_PHOTO\" TEXT," + // 34: driverPhoto
                "\"QUALIFICATION_CERTIFICATE\" TEXT," + // 35: qualificationCertificate
                "\"DRIVER_LICENSE\" TEXT," + // 36: driverLicense
                "\"CARD_PHOTO_BACK\" TEXT," + // 37: cardPhotoBack
                "\"CARD_PHOTO_FRONT\" TEXT," + // 38: cardPhotoFront
                "\"POINT\" REAL," + // 39: point
                "\"ORDER_COUNT\" INTEGER);"); // 40: orderCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the DROP fails when the table is missing; dropping the table
        // removes every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERSONAL_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, one parameter per field in ordinal
     * order; only non-null fields are bound.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PersonalEntity entity) {
        // The statement object is reused between entities, and null fields below are skipped
        // rather than bound. Without clearing first, a null field would reuse the value bound for
        // the previous entity instead of becoming NULL.
        stmt.clearBindings();

        // The parameter index is ordinal plus one because SQLite numbers parameters from 1. A null
        // entityId leaves parameter 1 NULL, so SQLite picks the row id on insert.
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }

        // An Integer reaches bindLong by unboxing and widening, so loginId 42 is bound as the long
        // 42 and stored in the INTEGER column.
        Integer loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindLong(2, loginId);
        }

        // The non-key id goes to parameter 3 like any other column and has no part in locating the
        // row.
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }

        // Up to parameter 20, every String is bound as TEXT only when non-null; null stays NULL
        // and any other string is stored as given.
        String loginUsername = entity.getLoginUsername();
        if (loginUsername != null) {
            stmt.bindString(4, loginUsername);
        }

        String loginType = entity.getLoginType();
        if (loginType != null) {
            stmt.bindString(5, loginType);
        }

        String driverName = entity.getDriverName();
        if (driverName != null) {
            stmt.bindString(6, driverName);
        }

        String driverNickname = entity.getDriverNickname();
        if (driverNickname != null) {
            stmt.bindString(7, driverNickname);
        }

        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(8, companyName);
        }

        String driverTelephone = entity.getDriverTelephone();
        if (driverTelephone != null) {
            stmt.bindString(9, driverTelephone);
        }

        String driverSex = entity.getDriverSex();
        if (driverSex != null) {
            stmt.bindString(10, driverSex);
        }

        String driverHeader = entity.getDriverHeader();
        if (driverHeader != null) {
            stmt.bindString(11, driverHeader);
        }

        // A field's parameter is its Properties ordinal plus one; for example, driverStatus has
        // ordinal 14 and binds at 15.
        String driverAccount = entity.getDriverAccount();
        if (driverAccount != null) {
            stmt.bindString(12, driverAccount);
        }

        String driverType = entity.getDriverType();
        if (driverType != null) {
            stmt.bindString(13, driverType);
        }

        String driverTypeName = entity.getDriverTypeName();
        if (driverTypeName != null) {
            stmt.bindString(14, driverTypeName);
        }

        String driverStatus = entity.getDriverStatus();
        if (driverStatus != null) {
            stmt.bindString(15, driverStatus);
        }

        String driverAccountStatus = entity.getDriverAccountStatus();
        if (driverAccountStatus != null) {
            stmt.bindString(16, driverAccountStatus);
        }

        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(17, profession);
        }

        String personalSignature = entity.getPersonalSignature();
        if (personalSignature != null) {
            stmt.bindString(18, personalSignature);
        }

        String driverIdcard = entity.getDriverIdcard();
        if (driverIdcard != null) {
            stmt.bindString(19, driverIdcard);
        }

        String driverLicenseNumber = entity.getDriverLicenseNumber();
        if (driverLicenseNumber != null) {
            stmt.bindString(20, driverLicenseNumber);
        }

        // driverLicenseGetDate is the Long field between the runs of strings; it goes to parameter
        // 21 as a 64-bit integer.
        Long driverLicenseGetDate = entity.getDriverLicenseGetDate();
        if (driverLicenseGetDate != null) {
            stmt.bindLong(21, driverLicenseGetDate);
        }

        String cruisingTaxDriverFlag = entity.getCruisingTaxDriverFlag();
        if (cruisingTaxDriverFlag != null) {
            stmt.bindString(22, cruisingTaxDriverFlag);
        }

        String quasiDrivingModel = entity.getQuasiDrivingModel();
        if (quasiDrivingModel != null) {
            stmt.bindString(23, quasiDrivingModel);
        }

        String driverBlackListFlag = entity.getDriverBlackListFlag();
        if (driverBlackListFlag != null) {
            stmt.bindString(24, driverBlackListFlag);
        }

        String serviceType = entity.getServiceType();
        if (serviceType != null) {
            stmt.bindString(25, serviceType);
        }

        String workType = entity.getWorkType();
        if (workType != null) {
            stmt.bindString(26, workType);
        }

        String driverEmail = entity.getDriverEmail();
        if (driverEmail != null) {
            stmt.bindString(27, driverEmail);
        }

        // companyId and recommendPeople are the two Integer fields in the middle of the row, bound
        // at 28 and 29 by widening to long.
        Integer companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(28, companyId);
        }

        Integer recommendPeople = entity.getRecommendPeople();
        if (recommendPeople != null) {
            stmt.bindLong(29, recommendPeople);
        }

        // From 30 to 39 the remaining TEXT fields bind in ordinal order; cardPhotoFront, ordinal
        // 38, binds at 39.
        String recommendTelephone = entity.getRecommendTelephone();
        if (recommendTelephone != null) {
            stmt.bindString(30, recommendTelephone);
        }

        String introducerName = entity.getIntroducerName();
        if (introducerName != null) {
            stmt.bindString(31, introducerName);
        }

        String emergencyContactName = entity.getEmergencyContactName();
        if (emergencyContactName != null) {
            stmt.bindString(32, emergencyContactName);
        }

        String emergencyContactTelephone = entity.getEmergencyContactTelephone();
        if (emergencyContactTelephone != null) {
            stmt.bindString(33, emergencyContactTelephone);
        }

        String emergencyContactAddress = entity.getEmergencyContactAddress();
        if (emergencyContactAddress != null) {
            stmt.bindString(34, emergencyContactAddress);
        }

        String driverPhoto = entity.getDriverPhoto();
        if (driverPhoto != null) {
            stmt.bindString(35, driverPhoto);
        }

        String qualificationCertificate = entity.getQualificationCertificate();
        if (qualificationCertificate != null) {
            stmt.bindString(36, qualificationCertificate);
        }

        String driverLicense = entity.getDriverLicense();
        if (driverLicense != null) {
            stmt.bindString(37, driverLicense);
        }

        String cardPhotoBack = entity.getCardPhotoBack();
        if (cardPhotoBack != null) {
            stmt.bindString(38, cardPhotoBack);
        }

        String cardPhotoFront = entity.getCardPhotoFront();
        if (cardPhotoFront != null) {
            stmt.bindString(39, cardPhotoFront);
        }

        // point is the only value bound with bindDouble, matching its REAL column; a value of 4.5
        // is stored as the double 4.5.
        Double point = entity.getPoint();
        if (point != null) {
            stmt.bindDouble(40, point);
        }

        // orderCount takes the last parameter, 41, one past its ordinal 40.
        Integer orderCount = entity.getOrderCount();
        if (orderCount != null) {
            stmt.bindLong(41, orderCount);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PersonalEntity entity) {
        // Same field-by-field bindings as the DatabaseStatement overload, for an Android
        // SQLiteStatement. greenDAO calls whichever overload matches the statement it holds, so
        // both bodies must keep identical indexes and types.
        stmt.clearBindings();

        // As in the other overload, a null key leaves parameter 1 NULL after clearBindings, which
        // lets SQLite assign the row id.
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }

        Integer loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindLong(2, loginId);
        }

        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }

        String loginUsername = entity.getLoginUsername();
        if (loginUsername != null) {
            stmt.bindString(4, loginUsername);
        }

        String loginType = entity.getLoginType();
        if (loginType != null) {
            stmt.bindString(5, loginType);
        }

        String driverName = entity.getDriverName();
        if (driverName != null) {
            stmt.bindString(6, driverName);
        }

        String driverNickname = entity.getDriverNickname();
        if (driverNickname != null) {
            stmt.bindString(7, driverNickname);
        }

        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(8, companyName);
        }

        String driverTelephone = entity.getDriverTelephone();
        if (driverTelephone != null) {
            stmt.bindString(9, driverTelephone);
        }

        String driverSex = entity.getDriverSex();
        if (driverSex != null) {
            stmt.bindString(10, driverSex);
        }

        String driverHeader = entity.getDriverHeader();
        if (driverHeader != null) {
            stmt.bindString(11, driverHeader);
        }

        // driverAccount, ordinal 11, binds at 12 here exactly as in the DatabaseStatement
        // overload.
        String driverAccount = entity.getDriverAccount();
        if (driverAccount != null) {
            stmt.bindString(12, driverAccount);
        }

        String driverType = entity.getDriverType();
        if (driverType != null) {
            stmt.bindString(13, driverType);
        }

        String driverTypeName = entity.getDriverTypeName();
        if (driverTypeName != null) {
            stmt.bindString(14, driverTypeName);
        }

        String driverStatus = entity.getDriverStatus();
        if (driverStatus != null) {
            stmt.bindString(15, driverStatus);
        }

        String driverAccountStatus = entity.getDriverAccountStatus();
        if (driverAccountStatus != null) {
            stmt.bindString(16, driverAccountStatus);
        }

        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(17, profession);
        }

        String personalSignature = entity.getPersonalSignature();
        if (personalSignature != null) {
            stmt.bindString(18, personalSignature);
        }

        String driverIdcard = entity.getDriverIdcard();
        if (driverIdcard != null) {
            stmt.bindString(19, driverIdcard);
        }

        // Index 20 here, and 21 for the next Long, must line up with the DatabaseStatement
        // overload. Otherwise rows written through the two paths would differ.
        String driverLicenseNumber = entity.getDriverLicenseNumber();
        if (driverLicenseNumber != null) {
            stmt.bindString(20, driverLicenseNumber);
        }

        Long driverLicenseGetDate = entity.getDriverLicenseGetDate();
        if (driverLicenseGetDate != null) {
            stmt.bindLong(21, driverLicenseGetDate);
        }

        String cruisingTaxDriverFlag = entity.getCruisingTaxDriverFlag();
        if (cruisingTaxDriverFlag != null) {
            stmt.bindString(22, cruisingTaxDriverFlag);
        }

        String quasiDrivingModel = entity.getQuasiDrivingModel();
        if (quasiDrivingModel != null) {
            stmt.bindString(23, quasiDrivingModel);
        }

        String driverBlackListFlag = entity.getDriverBlackListFlag();
        if (driverBlackListFlag != null) {
            stmt.bindString(24, driverBlackListFlag);
        }

        String serviceType = entity.getServiceType();
        if (serviceType != null) {
            stmt.bindString(25, serviceType);
        }

        String workType = entity.getWorkType();
        if (workType != null) {
            stmt.bindString(26, workType);
        }

        String driverEmail = entity.getDriverEmail();
        if (driverEmail != null) {
            stmt.bindString(27, driverEmail);
        }

        Integer companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(28, companyId);
        }

        Integer recommendPeople = entity.getRecommendPeople();
        if (recommendPeople != null) {
            stmt.bindLong(29, recommendPeople);
        }

        String recommendTelephone = entity.getRecommendTelephone();
        if (recommendTelephone != null) {
            stmt.bindString(30, recommendTelephone);
        }

        String introducerName = entity.getIntroducerName();
        if (introducerName != null) {
            stmt.bindString(31, introducerName);
        }

        String emergencyContactName = entity.getEmergencyContactName();
        if (emergencyContactName != null) {
            stmt.bindString(32, emergencyContactName);
        }

        String emergencyContactTelephone = entity.getEmergencyContactTelephone();
        if (emergencyContactTelephone != null) {
            stmt.bindString(33, emergencyContactTelephone);
        }

        String emergencyContactAddress = entity.getEmergencyContactAddress();
        if (emergencyContactAddress != null) {
            stmt.bindString(34, emergencyContactAddress);
        }

        String driverPhoto = entity.getDriverPhoto();
        if (driverPhoto != null) {
            stmt.bindString(35, driverPhoto);
        }

        String qualificationCertificate = entity.getQualificationCertificate();
        if (qualificationCertificate != null) {
            stmt.bindString(36, qualificationCertificate);
        }

        String driverLicense = entity.getDriverLicense();
        if (driverLicense != null) {
            stmt.bindString(37, driverLicense);
        }

        String cardPhotoBack = entity.getCardPhotoBack();
        if (cardPhotoBack != null) {
            stmt.bindString(38, cardPhotoBack);
        }

        String cardPhotoFront = entity.getCardPhotoFront();
        if (cardPhotoFront != null) {
            stmt.bindString(39, cardPhotoFront);
        }

        // bindDouble at 40 is the single floating-point bind in this overload too.
        Double point = entity.getPoint();
        if (point != null) {
            stmt.bindDouble(40, point);
        }

        Integer orderCount = entity.getOrderCount();
        if (orderCount != null) {
            stmt.bindLong(41, orderCount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only ENTITY_ID at offset+0. It is checked with isNull first, so a NULL key gives
        // null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PersonalEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 41 consecutive columns starting at offset, passed to the
        // constructor in ordinal order. Each column is checked with isNull, so NULL becomes a Java
        // null instead of a zero. With offset 0, point comes from column 39 and orderCount from
        // column 40; with offset 2, they come from 41 and 42.
        PersonalEntity entity = new PersonalEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // loginId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // loginUsername
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // loginType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // driverName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // driverNickname
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // companyName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // driverTelephone
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // driverSex
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // driverHeader
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // driverAccount
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // driverType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // driverTypeName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // driverStatus
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // driverAccountStatus
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // profession
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // personalSignature
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // driverIdcard
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // driverLicenseNumber
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // driverLicenseGetDate
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // cruisingTaxDriverFlag
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // quasiDrivingModel
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // driverBlackListFlag
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // serviceType
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // workType
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // driverEmail
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // companyId
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // recommendPeople
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // recommendTelephone
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // introducerName
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // emergencyContactName
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // emergencyContactTelephone
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // emergencyContactAddress
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // driverPhoto
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // qualificationCertificate
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // driverLicense
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // cardPhotoBack
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // cardPhotoFront
            cursor.isNull(offset + 39) ? null : cursor.getDouble(offset + 39), // point
            cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40) // orderCount
        );
        return entity;
    }
     
    /**
     * Refills an existing instance in place from the same columns by calling every setter. Each
     * field, entityId included, is overwritten, and NULL columns set fields back to null.
     */
    @Override
    public void readEntity(Cursor cursor, PersonalEntity entity, int offset) {
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Integer fields are read with getInt and boxed; Long fields such as entityId and
        // driverLicenseGetDate use getLong.
        entity.setLoginId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        // String columns come back through getString after the isNull check, so a null written by
        // bindValues reads back as null.
        entity.setLoginUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLoginType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDriverName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDriverNickname(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCompanyName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDriverTelephone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDriverSex(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDriverHeader(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDriverAccount(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDriverType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDriverTypeName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDriverStatus(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDriverAccountStatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setProfession(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPersonalSignature(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDriverIdcard(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDriverLicenseNumber(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // getLong keeps the full 64-bit value that bindLong stored at parameter 21.
        entity.setDriverLicenseGetDate(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setCruisingTaxDriverFlag(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setQuasiDrivingModel(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDriverBlackListFlag(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setServiceType(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setWorkType(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setDriverEmail(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // companyId and recommendPeople at offset+27 and offset+28 come back through getInt,
        // mirroring the bindLong writes at parameters 28 and 29.
        entity.setCompanyId(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setRecommendPeople(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setRecommendTelephone(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setIntroducerName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setEmergencyContactName(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setEmergencyContactTelephone(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setEmergencyContactAddress(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setDriverPhoto(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setQualificationCertificate(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setDriverLicense(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setCardPhotoBack(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setCardPhotoFront(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // point at offset+39 is read with getDouble, matching its REAL column and the bindDouble
        // write.
        entity.setPoint(cursor.isNull(offset + 39) ? null : cursor.getDouble(offset + 39));
        // orderCount at offset+40 is the last column this DAO reads; any later columns in a wider
        // cursor are left alone.
        entity.setOrderCount(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PersonalEntity entity, long rowId) {
        // Called after an insert with the row id SQLite returned. Because ENTITY_ID aliases the
        // rowid, the new entityId equals it. Example: inserting with a null entityId that SQLite
        // numbers 15 leaves the entity with entityId 15, which later updates and deletes use to
        // find the row.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PersonalEntity entity) {
        // A null entity gives a null key instead of throwing; otherwise the key is entityId, not
        // the id field.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PersonalEntity entity) {
        // A null entityId means the entity has no key yet; the id field plays no part in this
        // test.
        return entity.getEntityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because the entity's fields are settable, which updateKeyAfterInsert and the
        // in-place readEntity rely on.
        return true;
    }
    
}
