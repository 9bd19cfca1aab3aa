/*
 * Maps OnlineCarEntity objects to rows of one SQLite table with 33 nullable columns keyed by
 * ENTITY_ID. createTable and dropTable manage the table, and the two bindValues methods turn an
 * entity into statement parameters. The two readEntity methods turn a cursor row back into an
 * entity. One column order governs all of them: a Property's ordinal is its cursor index and one
 * less than its bind index, so a column added or moved must change the Properties, createTable,
 * both bindValues methods and both readEntity methods together. After an insert,
 * updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.zalnonix.chuangyuandriver.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalnonix.chuangyuandriver.database.entity.OnlineCarEntity;

// Written in the form the greenDAO 3.3.0 generator gives (no generator runs in this build): keep in step with the entity.
/** 
 * DAO for table "ONLINE_CAR_ENTITY".
*/
public class OnlineCarEntityDao extends AbstractDao<OnlineCarEntity, Long> {

    /**
     * Same name that createTable and dropTable quote in their SQL; the base class uses it when it
     * builds queries.
     */
    public static final String TABLENAME = "ONLINE_CAR_ENTITY";

    /**
     * Properties of entity OnlineCarEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, equal to the column's position in createTable and its
         * zero-based cursor index. EntityId is the only property passed true as primary key.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "ENTITY_ID");
        /**
         * Id is an ordinary nullable column and not the table key; lookups by key go through
         * EntityId.
         */
        public final static Property Id = new Property(1, Integer.class, "id", false, "ID");
        public final static Property DriverId = new Property(2, Integer.class, "driverId", false, "DRIVER_ID");
        public final static Property DriverName = new Property(3, String.class, "driverName", false, "DRIVER_NAME");
        public final static Property DriverTelephone = new Property(4, String.class, "driverTelephone", false, "DRIVER_TELEPHONE");
        public final static Property CarAuditStatus = new Property(5, String.class, "carAuditStatus", false, "CAR_AUDIT_STATUS");
        public final static Property CarAuditStatusName = new Property(6, String.class, "carAuditStatusName", false, "CAR_AUDIT_STATUS_NAME");
        public final static Property CarBrandId = new Property(7, Integer.class, "carBrandId", false, "CAR_BRAND_ID");
        public final static Property CarBrandName = new Property(8, String.class, "carBrandName", false, "CAR_BRAND_NAME");
        public final static Property CarModelId = new Property(9, Integer.class, "carModelId", false, "CAR_MODEL_ID");
        public final static Property CarModelName = new Property(10, String.class, "carModelName", false, "CAR_MODEL_NAME");
        public final static Property CarPlateAbbreviation = new Property(11, Integer.class, "carPlateAbbreviation", false, "CAR_PLATE_ABBREVIATION");
        public final static Property CarPlateAbbreviationName = new Property(12, String.class, "carPlateAbbreviationName", false, "CAR_PLATE_ABBREVIATION_NAME");
        public final static Property CarPlateNo = new Property(13, String.class, "carPlateNo", false, "CAR_PLATE_NO");
        public final static Property CarRegisterType = new Property(14, Integer.class, "carRegisterType", false, "CAR_REGISTER_TYPE");
        public final static Property CarRegisterName = new Property(15, String.class, "carRegisterName", false, "CAR_REGISTER_NAME");
        public final static Property VinCode = new Property(16, String.class, "vinCode", false, "VIN_CODE");
        /**
         * Held as Long, bound with bindLong and read with getLong, so values beyond the int range
         * survive.
         */
        public final static Property DrivingMileage = new Property(17, Long.class, "drivingMileage", false, "DRIVING_MILEAGE");
        public final static Property CarProvince = new Property(18, String.class, "carProvince", false, "CAR_PROVINCE");
        public final static Property CarCity = new Property(19, String.class, "carCity", false, "CAR_CITY");
        public final static Property CarTown = new Property(20, String.class, "carTown", false, "CAR_TOWN");
        public final static Property CarColor = new Property(21, String.class, "carColor", false, "CAR_COLOR");
        public final static Property CarColorName = new Property(22, String.class, "carColorName", false, "CAR_COLOR_NAME");
        public final static Property PlateColor = new Property(23, String.class, "plateColor", false, "PLATE_COLOR");
        public final static Property SeatingCapacity = new Property(24, Integer.class, "seatingCapacity", false, "SEATING_CAPACITY");
        /**
         * Also a Long stored as INTEGER; it is stored exactly as given, with no conversion.
         */
        public final static Property CarRegisterDate = new Property(25, Long.class, "carRegisterDate", false, "CAR_REGISTER_DATE");
        public final static Property ServiceType = new Property(26, String.class, "serviceType", false, "SERVICE_TYPE");
        public final static Property TransportPhoto = new Property(27, String.class, "transportPhoto", false, "TRANSPORT_PHOTO");
        public final static Property DrivingLicensePhoto = new Property(28, String.class, "drivingLicensePhoto", false, "DRIVING_LICENSE_PHOTO");
        public final static Property ServiceItemId = new Property(29, Integer.class, "serviceItemId", false, "SERVICE_ITEM_ID");
        public final static Property ServiceItemName = new Property(30, String.class, "serviceItemName", false, "SERVICE_ITEM_NAME");
        /**
         * A Boolean kept in an INTEGER column as 1 or 0, with NULL when unset, so it has three
         * states rather than two.
         */
        public final static Property DaiJia = new Property(31, Boolean.class, "daiJia", false, "DAI_JIA");
        public final static Property DaiJiaName = new Property(32, String.class, "daiJiaName", false, "DAI_JIA_NAME");
    }


    /**
     * Builds a DAO with no session; DaoSession uses the two-argument form instead.
     */
    public OnlineCarEntityDao(DaoConfig config) {
        super(config);
    }
    
    public OnlineCarEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without the flag a plain CREATE TABLE fails if the table already exists, which onCreate
        // accepts because it only runs on a new file.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ENTITY_ID INTEGER PRIMARY KEY makes the column SQLite's rowid alias, so an insert that
        // leaves it NULL gets a fresh id. The order of the columns here must match the ordinals in
        // Properties, because binding and reading go by position, not name.
        db.execSQL("CREATE TABLE " + constraint + "\"ONLINE_CAR_ENTITY\" (" + //
                "\"ENTITY_ID\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"ID\" INTEGER," + // 1: id
                "\"DRIVER_ID\" INTEGER," + // 2: driverId
                "\"DRIVER_NAME\" TEXT," + // 3: driverName
                "\"DRIVER_TELEPHONE\" TEXT," + // 4: driverTelephone
                "\"CAR_AUDIT_STATUS\" TEXT," + // 5: carAuditStatus
                "\"CAR_AUDIT_STATUS_NAME\" TEXT," + // 6: carAuditStatusName
                "\"CAR_BRAND_ID\" INTEGER," + // 7: carBrandId
                "\"CAR_BRAND_NAME\" TEXT," + // 8: carBrandName
                "\"CAR_MODEL_ID\" INTEGER," + // 9: carModelId
                "\"CAR_MODEL_NAME\" TEXT," + // 10: carModelName
                "\"CAR_PLATE_ABBREVIATION\" INTEGER," + // 11: carPlateAbbreviation
                "\"CAR_PLATE_ABBREVIATION_NAME\" TEXT," + // 12: carPlateAbbreviationName
                "\"CAR_PLATE_NO\" TEXT," + // 13: carPlateNo
                "\"CAR_REGISTER_TYPE\" INTEGER," + // 14: carRegisterType
                "\"CAR_REGISTER_NAME\" TEXT," + // 15: carRegisterName
                "\"VIN_CODE\" TEXT," + // 16: vinCode
                "\"DRIVING_MILEAGE\" INTEGER," + // 17: drivingMileage
                "\"CAR_PROVINCE\" TEXT," + // 18: carProvince
                "\"CAR_CITY\" TEXT," + // 19: carCity
                "\"CAR_TOWN\" TEXT," + // 20: carTown
                "\"CAR_COLOR\" TEXT," + // 21: carColor
                "\"CAR_COLOR_NAME\" TEXT," + // 22: carColorName
                "\"PLATE_COLOR\" TEXT," + // 23: plateColor
                "\"SEATING_CAPACITY\" INTEGER," + // 24: seatingCapacity
                "\"CAR_REGISTER_DATE\" INTEGER," + // 25: carRegisterDate
                "\"SERVICE_TYPE\" TEXT," + // 26: serviceType
                "\"TRANSPORT_PHOTO\" TEXT," + // 27: transportPhoto
                "\"DRIVING_LICENSE_PHOTO\" TEXT," + // 28: drivingLicensePhoto
                "\"SERVICE_ITEM_ID\" INTEGER," + // 29: serviceItemId
                "\"SERVICE_ITEM_NAME\" TEXT," + // 30: serviceItemName
                "\"DAI_JIA\" INTEGER," + // 31: daiJia
                "\"DAI_JIA_NAME\" TEXT);"); // 32: daiJiaName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without the flag, dropping a table that does not exist throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ONLINE_CAR_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OnlineCarEntity entity) {
        // Statements are reused across inserts. Clearing first makes every field skipped below go
        // in as NULL rather than keeping the previous entity's value.
        stmt.clearBindings();

        // Leaving entityId unbound leaves ENTITY_ID NULL, so SQLite picks a new rowid. A set value
        // targets that exact row, and under insertOrReplace it overwrites it.
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }

        Integer id = entity.getId();
        if (id != null) {
            // Bind indexes are one-based, one more than the property ordinal: id, ordinal 1, binds
            // at 2. Integer values widen to long for bindLong.
            stmt.bindLong(2, id);
        }

        Integer driverId = entity.getDriverId();
        if (driverId != null) {
            stmt.bindLong(3, driverId);
        }

        String driverName = entity.getDriverName();
        if (driverName != null) {
            // String fields go through bindString; a null is skipped, so the column stays NULL
            // rather than becoming an empty string.
            stmt.bindString(4, driverName);
        }

        String driverTelephone = entity.getDriverTelephone();
        if (driverTelephone != null) {
            stmt.bindString(5, driverTelephone);
        }

        String carAuditStatus = entity.getCarAuditStatus();
        if (carAuditStatus != null) {
            stmt.bindString(6, carAuditStatus);
        }

        String carAuditStatusName = entity.getCarAuditStatusName();
        if (carAuditStatusName != null) {
            stmt.bindString(7, carAuditStatusName);
        }

        Integer carBrandId = entity.getCarBrandId();
        if (carBrandId != null) {
            stmt.bindLong(8, carBrandId);
        }

        String carBrandName = entity.getCarBrandName();
        if (carBrandName != null) {
            stmt.bindString(9, carBrandName);
        }

        Integer carModelId = entity.getCarModelId();
        if (carModelId != null) {
            stmt.bindLong(10, carModelId);
        }

        String carModelName = entity.getCarModelName();
        if (carModelName != null) {
            stmt.bindString(11, carModelName);
        }

        Integer carPlateAbbreviation = entity.getCarPlateAbbreviation();
        if (carPlateAbbreviation != null) {
            // Same rule for every Integer column: ordinal 11 binds at 12, and its cursor index is
            // 11.
            stmt.bindLong(12, carPlateAbbreviation);
        }

        String carPlateAbbreviationName = entity.getCarPlateAbbreviationName();
        if (carPlateAbbreviationName != null) {
            stmt.bindString(13, carPlateAbbreviationName);
        }

        String carPlateNo = entity.getCarPlateNo();
        if (carPlateNo != null) {
            stmt.bindString(14, carPlateNo);
        }

        Integer carRegisterType = entity.getCarRegisterType();
        if (carRegisterType != null) {
            stmt.bindLong(15, carRegisterType);
        }

        String carRegisterName = entity.getCarRegisterName();
        if (carRegisterName != null) {
            stmt.bindString(16, carRegisterName);
        }

        String vinCode = entity.getVinCode();
        if (vinCode != null) {
            stmt.bindString(17, vinCode);
        }

        Long drivingMileage = entity.getDrivingMileage();
        if (drivingMileage != null) {
            // drivingMileage is already a Long, so no widening happens here, unlike the Integer
            // fields.
            stmt.bindLong(18, drivingMileage);
        }

        String carProvince = entity.getCarProvince();
        if (carProvince != null) {
            stmt.bindString(19, carProvince);
        }

        String carCity = entity.getCarCity();
        if (carCity != null) {
            stmt.bindString(20, carCity);
        }

        String carTown = entity.getCarTown();
        if (carTown != null) {
            stmt.bindString(21, carTown);
        }

        String carColor = entity.getCarColor();
        if (carColor != null) {
            stmt.bindString(22, carColor);
        }

        String carColorName = entity.getCarColorName();
        if (carColorName != null) {
            stmt.bindString(23, carColorName);
        }

        String plateColor = entity.getPlateColor();
        if (plateColor != null) {
            stmt.bindString(24, plateColor);
        }

        Integer seatingCapacity = entity.getSeatingCapacity();
        if (seatingCapacity != null) {
            // seatingCapacity, ordinal 24, binds at 25 and reads back from cursor column 24 with
            // getInt.
            stmt.bindLong(25, seatingCapacity);
        }

        Long carRegisterDate = entity.getCarRegisterDate();
        if (carRegisterDate != null) {
            stmt.bindLong(26, carRegisterDate);
        }

        String serviceType = entity.getServiceType();
        if (serviceType != null) {
            stmt.bindString(27, serviceType);
        }

        String transportPhoto = entity.getTransportPhoto();
        if (transportPhoto != null) {
            stmt.bindString(28, transportPhoto);
        }

        String drivingLicensePhoto = entity.getDrivingLicensePhoto();
        if (drivingLicensePhoto != null) {
            stmt.bindString(29, drivingLicensePhoto);
        }

        Integer serviceItemId = entity.getServiceItemId();
        if (serviceItemId != null) {
            stmt.bindLong(30, serviceItemId);
        }

        String serviceItemName = entity.getServiceItemName();
        if (serviceItemName != null) {
            stmt.bindString(31, serviceItemName);
        }

        Boolean daiJia = entity.isDaiJia();
        if (daiJia != null) {
            // true binds 1 and false binds 0; readEntity treats any non-zero as true. A null skips
            // the bind and leaves NULL, so all three states survive a round trip.
            stmt.bindLong(32, daiJia ? 1L: 0L);
        }

        String daiJiaName = entity.getDaiJiaName();
        if (daiJiaName != null) {
            // Index 33 is the last of the 33 columns. A new column would bind at 34 and also needs
            // a line in createTable, Properties, the other bindValues method and both readEntity
            // methods.
            stmt.bindString(33, daiJiaName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OnlineCarEntity entity) {
        // Clearing matters here for the same reason: stale values from the last entity would
        // otherwise stay bound for every null field.
        stmt.clearBindings();

        Long entityId = entity.getEntityId();
        if (entityId != null) {
            // Same key rule as above: unbound means SQLite assigns the rowid.
            stmt.bindLong(1, entityId);
        }

        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }

        Integer driverId = entity.getDriverId();
        if (driverId != null) {
            stmt.bindLong(3, driverId);
        }

        String driverName = entity.getDriverName();
        if (driverName != null) {
            stmt.bindString(4, driverName);
        }

        String driverTelephone = entity.getDriverTelephone();
        if (driverTelephone != null) {
            stmt.bindString(5, driverTelephone);
        }

        String carAuditStatus = entity.getCarAuditStatus();
        if (carAuditStatus != null) {
            stmt.bindString(6, carAuditStatus);
        }

        String carAuditStatusName = entity.getCarAuditStatusName();
        if (carAuditStatusName != null) {
            stmt.bindString(7, carAuditStatusName);
        }

        Integer carBrandId = entity.getCarBrandId();
        if (carBrandId != null) {
            stmt.bindLong(8, carBrandId);
        }

        String carBrandName = entity.getCarBrandName();
        if (carBrandName != null) {
            stmt.bindString(9, carBrandName);
        }

        Integer carModelId = entity.getCarModelId();
        if (carModelId != null) {
            stmt.bindLong(10, carModelId);
        }

        String carModelName = entity.getCarModelName();
        if (carModelName != null) {
            stmt.bindString(11, carModelName);
        }

        Integer carPlateAbbreviation = entity.getCarPlateAbbreviation();
        if (carPlateAbbreviation != null) {
            stmt.bindLong(12, carPlateAbbreviation);
        }

        String carPlateAbbreviationName = entity.getCarPlateAbbreviationName();
        if (carPlateAbbreviationName != null) {
            stmt.bindString(13, carPlateAbbreviationName);
        }

        String carPlateNo = entity.getCarPlateNo();
        if (carPlateNo != null) {
            stmt.bindString(14, carPlateNo);
        }

        Integer carRegisterType = entity.getCarRegisterType();
        if (carRegisterType != null) {
            stmt.bindLong(15, carRegisterType);
        }

        String carRegisterName = entity.getCarRegisterName();
        if (carRegisterName != null) {
            stmt.bindString(16, carRegisterName);
        }

        String vinCode = entity.getVinCode();
        if (vinCode != null) {
            stmt.bindString(17, vinCode);
        }

        Long drivingMileage = entity.getDrivingMileage();
        if (drivingMileage != null) {
            // Long fields bind as they are; Integer fields in this method widen to long in the
            // same way as in the other method.
            stmt.bindLong(18, drivingMileage);
        }

        String carProvince = entity.getCarProvince();
        if (carProvince != null) {
            stmt.bindString(19, carProvince);
        }

        String carCity = entity.getCarCity();
        if (carCity != null) {
            stmt.bindString(20, carCity);
        }

        String carTown = entity.getCarTown();
        if (carTown != null) {
            stmt.bindString(21, carTown);
        }

        String carColor = entity.getCarColor();
        if (carColor != null) {
            stmt.bindString(22, carColor);
        }

        String carColorName = entity.getCarColorName();
        if (carColorName != null) {
            stmt.bindString(23, carColorName);
        }

        String plateColor = entity.getPlateColor();
        if (plateColor != null) {
            stmt.bindString(24, plateColor);
        }

        Integer seatingCapacity = entity.getSeatingCapacity();
        if (seatingCapacity != null) {
            stmt.bindLong(25, seatingCapacity);
        }

        Long carRegisterDate = entity.getCarRegisterDate();
        if (carRegisterDate != null) {
            stmt.bindLong(26, carRegisterDate);
        }

        String serviceType = entity.getServiceType();
        if (serviceType != null) {
            stmt.bindString(27, serviceType);
        }

        String transportPhoto = entity.getTransportPhoto();
        if (transportPhoto != null) {
            stmt.bindString(28, transportPhoto);
        }

        String drivingLicensePhoto = entity.getDrivingLicensePhoto();
        if (drivingLicensePhoto != null) {
            stmt.bindString(29, drivingLicensePhoto);
        }

        Integer serviceItemId = entity.getServiceItemId();
        if (serviceItemId != null) {
            stmt.bindLong(30, serviceItemId);
        }

        String serviceItemName = entity.getServiceItemName();
        if (serviceItemName != null) {
            stmt.bindString(31, serviceItemName);
        }

        Boolean daiJia = entity.isDaiJia();
        if (daiJia != null) {
            // Same 1 or 0 encoding as the other method, so both paths read back through the same
            // getShort check.
            stmt.bindLong(32, daiJia ? 1L: 0L);
        }

        String daiJiaName = entity.getDaiJiaName();
        if (daiJiaName != null) {
            // Keep this final index at 33, matching the other method.
            stmt.bindString(33, daiJiaName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only ENTITY_ID at offset plus 0. The isNull check returns a null key for a NULL
        // column instead of letting getLong turn it into a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OnlineCarEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order exactly. Each isNull check keeps NULL
        // numeric columns as Java null rather than 0. offset lets this read an entity whose
        // columns start partway into a wider cursor; with offset 5, driverName comes from cursor
        // column 8.
        OnlineCarEntity entity = new OnlineCarEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // driverId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // driverName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // driverTelephone
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // carAuditStatus
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // carAuditStatusName
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // carBrandId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // carBrandName
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // carModelId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // carModelName
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // carPlateAbbreviation
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // carPlateAbbreviationName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // carPlateNo
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // carRegisterType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // carRegisterName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // vinCode
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // drivingMileage
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // carProvince
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // carCity
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // carTown
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // carColor
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // carColorName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // plateColor
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // seatingCapacity
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // carRegisterDate
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // serviceType
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // transportPhoto
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // drivingLicensePhoto
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // serviceItemId
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // serviceItemName
            cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0, // daiJia
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32) // daiJiaName
        );
        // Always a new object; any identity-scope caching is done by the base class around this
        // call, not here.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OnlineCarEntity entity, int offset) {
        // Fills an existing object in place, column for column like the constructor above. Every
        // field is overwritten, including fields set to null when their column is NULL.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setDriverId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setDriverName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDriverTelephone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCarAuditStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCarAuditStatusName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCarBrandId(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCarBrandName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCarModelId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setCarModelName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCarPlateAbbreviation(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setCarPlateAbbreviationName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCarPlateNo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCarRegisterType(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setCarRegisterName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setVinCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // getLong keeps the full 64-bit value written by bindLong at index 18.
        entity.setDrivingMileage(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setCarProvince(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCarCity(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCarTown(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCarColor(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCarColorName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPlateColor(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSeatingCapacity(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setCarRegisterDate(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setServiceType(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTransportPhoto(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setDrivingLicensePhoto(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setServiceItemId(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setServiceItemName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // getShort(...) != 0 mirrors the binding: 1 reads as true, 0 as false, and NULL stays
        // null.
        entity.setDaiJia(cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0);
        // Last column, cursor index 32, matching bind index 33 in both bindValues methods.
        entity.setDaiJiaName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OnlineCarEntity entity, long rowId) {
        // Because ENTITY_ID is the rowid alias, the insert's rowId is the new primary key. Writing
        // it back lets later update or delete calls find the row. For example, if SQLite assigns
        // rowid 42, entityId becomes 42 and 42 is returned as the key for the identity scope.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OnlineCarEntity entity) {
        // Returns null for a null entity and never dereferences it; the key itself may also be
        // null for an entity that has not been inserted.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OnlineCarEntity entity) {
        // Unlike getKey, this dereferences entity, so a null argument throws NullPointerException.
        // greenDAO's save uses the result to choose update when a key is set and insert when it is
        // not.
        return entity.getEntityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that the entity type has setters, so greenDAO may write values back into an
        // existing object, as updateKeyAfterInsert and the in-place readEntity do.
        return true;
    }
    
}
