/*
 * Maps CalFeeEntity objects to the fourteen-column CAL_FEE_ENTITY table: a row-id key plus Long,
 * Float, Double and Integer fields. The ordinal of each entry in Properties fixes the column's
 * place in createTable, its cursor offset in both readEntity methods and, plus one, its bind index
 * in both bindValues methods. Adding or moving a field means changing all five places together
 * and, for tables that already hold rows, running MigrationHelper, which calls createTable and
 * dropTable here by reflection. Float fields are written as doubles and read back as floats.
 */
package com.zalnonix.chuangyuandriver.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalnonix.chuangyuandriver.database.entity.CalFeeEntity;

// Written in the form the greenDAO 3.3.0 generator gives (no generator runs in this build): keep in step with the entity.
/** 
 * DAO for table "CAL_FEE_ENTITY".
*/
public class CalFeeEntityDao extends AbstractDao<CalFeeEntity, Long> {

    /**
     * Must match the quoted name in createTable and dropTable. DaoConfig, which MigrationHelper
     * builds, takes the table name from this field, so the temporary copy is named
     * CAL_FEE_ENTITY_TEMP.
     */
    public static final String TABLENAME = "CAL_FEE_ENTITY";

    /**
     * Properties of entity CalFeeEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. The
         * column name is the field name in upper case with underscores at word breaks, e.g.
         * mOrderStatus becomes M_ORDER_STATUS and isPush becomes IS_PUSH.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OrderId = new Property(1, Long.class, "orderId", false, "ORDER_ID");
        /**
         * Float properties map to REAL columns, which SQLite stores as 8-byte floating point.
         */
        public final static Property WaitDuration = new Property(2, Float.class, "waitDuration", false, "WAIT_DURATION");
        public final static Property ConsumeDuration = new Property(3, Float.class, "consumeDuration", false, "CONSUME_DURATION");
        public final static Property Distance = new Property(4, Float.class, "distance", false, "DISTANCE");
        public final static Property Latitude = new Property(5, Double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(6, Double.class, "longitude", false, "LONGITUDE");
        public final static Property LocTime = new Property(7, Long.class, "locTime", false, "LOC_TIME");
        public final static Property Accuracy = new Property(8, Float.class, "accuracy", false, "ACCURACY");
        public final static Property Bearing = new Property(9, Float.class, "bearing", false, "BEARING");
        public final static Property Speed = new Property(10, Float.class, "speed", false, "SPEED");
        public final static Property LocType = new Property(11, Integer.class, "locType", false, "LOC_TYPE");
        public final static Property IsPush = new Property(12, Integer.class, "isPush", false, "IS_PUSH");
        public final static Property MOrderStatus = new Property(13, Integer.class, "mOrderStatus", false, "M_ORDER_STATUS");
    }


    public CalFeeEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CalFeeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, an existing table is left as it is; MigrationHelper passes false because it
        // has just dropped the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id declared as INTEGER PRIMARY KEY becomes the SQLite row id, so a row inserted without
        // an id gets the next free one.
        db.execSQL("CREATE TABLE " + constraint + "\"CAL_FEE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ORDER_ID\" INTEGER," + // 1: orderId
                "\"WAIT_DURATION\" REAL," + // 2: waitDuration
                "\"CONSUME_DURATION\" REAL," + // 3: consumeDuration
                "\"DISTANCE\" REAL," + // 4: distance
                "\"LATITUDE\" REAL," + // 5: latitude
                "\"LONGITUDE\" REAL," + // 6: longitude
                "\"LOC_TIME\" INTEGER," + // 7: locTime
                "\"ACCURACY\" REAL," + // 8: accuracy
                "\"BEARING\" REAL," + // 9: bearing
                "\"SPEED\" REAL," + // 10: speed
                "\"LOC_TYPE\" INTEGER," + // 11: locType
                "\"IS_PUSH\" INTEGER," + // 12: isPush
                "\"M_ORDER_STATUS\" INTEGER);"); // 13: mOrderStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true turns a missing table into a no-op instead of an error; MigrationHelper
        // passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAL_FEE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CalFeeEntity entity) {
        // Statements are reused between entities, so clearing comes first. Any field skipped below
        // stays NULL rather than keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind index is ordinal plus one: id binds at 1 and mOrderStatus (ordinal 13) binds at
            // 14.
            stmt.bindLong(1, id);
        }

        Long orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(2, orderId);
        }

        Float waitDuration = entity.getWaitDuration();
        if (waitDuration != null) {
            // The float is widened to double, so 0.1f is stored as 0.10000000149011612. getFloat
            // in readEntity narrows it back to exactly 0.1f.
            stmt.bindDouble(3, waitDuration);
        }

        Float consumeDuration = entity.getConsumeDuration();
        if (consumeDuration != null) {
            stmt.bindDouble(4, consumeDuration);
        }

        Float distance = entity.getDistance();
        if (distance != null) {
            stmt.bindDouble(5, distance);
        }

        Double latitude = entity.getLatitude();
        if (latitude != null) {
            // Latitude and longitude are Double fields, so they keep full double precision and are
            // not narrowed on read.
            stmt.bindDouble(6, latitude);
        }

        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(7, longitude);
        }

        Long locTime = entity.getLocTime();
        if (locTime != null) {
            // locTime is a Long, bound and read as a 64-bit integer.
            stmt.bindLong(8, locTime);
        }

        Float accuracy = entity.getAccuracy();
        if (accuracy != null) {
            stmt.bindDouble(9, accuracy);
        }

        Float bearing = entity.getBearing();
        if (bearing != null) {
            stmt.bindDouble(10, bearing);
        }

        Float speed = entity.getSpeed();
        if (speed != null) {
            stmt.bindDouble(11, speed);
        }

        Integer locType = entity.getLocType();
        if (locType != null) {
            // Integer fields are widened to long for binding and read back with getInt.
            stmt.bindLong(12, locType);
        }

        Integer isPush = entity.getIsPush();
        if (isPush != null) {
            stmt.bindLong(13, isPush);
        }

        Integer mOrderStatus = entity.getMOrderStatus();
        if (mOrderStatus != null) {
            stmt.bindLong(14, mOrderStatus);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CalFeeEntity entity) {
        // Same order and indexes as the DatabaseStatement version; any change to one must go into
        // the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(2, orderId);
        }

        Float waitDuration = entity.getWaitDuration();
        if (waitDuration != null) {
            stmt.bindDouble(3, waitDuration);
        }

        Float consumeDuration = entity.getConsumeDuration();
        if (consumeDuration != null) {
            stmt.bindDouble(4, consumeDuration);
        }

        Float distance = entity.getDistance();
        if (distance != null) {
            stmt.bindDouble(5, distance);
        }

        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(6, latitude);
        }

        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(7, longitude);
        }

        Long locTime = entity.getLocTime();
        if (locTime != null) {
            stmt.bindLong(8, locTime);
        }

        Float accuracy = entity.getAccuracy();
        if (accuracy != null) {
            stmt.bindDouble(9, accuracy);
        }

        Float bearing = entity.getBearing();
        if (bearing != null) {
            stmt.bindDouble(10, bearing);
        }

        Float speed = entity.getSpeed();
        if (speed != null) {
            stmt.bindDouble(11, speed);
        }

        Integer locType = entity.getLocType();
        if (locType != null) {
            stmt.bindLong(12, locType);
        }

        Integer isPush = entity.getIsPush();
        if (isPush != null) {
            stmt.bindLong(13, isPush);
        }

        Integer mOrderStatus = entity.getMOrderStatus();
        if (mOrderStatus != null) {
            stmt.bindLong(14, mOrderStatus);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, and the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CalFeeEntity readEntity(Cursor cursor, int offset) {
        // isNull is checked per column so that a NULL column yields a null field instead of a
        // number. The arguments follow ordinals 0 to 13 in the constructor's parameter order.
        CalFeeEntity entity = new CalFeeEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // orderId
            cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2), // waitDuration
            cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3), // consumeDuration
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4), // distance
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // latitude
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // longitude
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // locTime
            cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8), // accuracy
            cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9), // bearing
            cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10), // speed
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // locType
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // isPush
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13) // mOrderStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CalFeeEntity entity, int offset) {
        // Refills an existing entity in place, reading the same offsets as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setWaitDuration(cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2));
        entity.setConsumeDuration(cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3));
        entity.setDistance(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
        entity.setLatitude(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setLongitude(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setLocTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setAccuracy(cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8));
        entity.setBearing(cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9));
        entity.setSpeed(cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10));
        entity.setLocType(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setIsPush(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setMOrderStatus(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CalFeeEntity entity, long rowId) {
        // rowId is the value SQLite put in _id. It is written back so the base class can find the
        // row by key in later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CalFeeEntity entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CalFeeEntity entity) {
        // A null id means the entity has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets the base class write keys into entities after insert through
        // updateKeyAfterInsert.
        return true;
    }
    
}
