/*
 * Maps OrderLogEntity objects to rows of the ORDER_LOG_ENTITY SQLite table for greenDAO's
 * AbstractDao, which runs the SQL and calls back into this class to bind, read and key rows. Each
 * of the four Long fields has one fixed position, used in four places: Properties ordinal n,
 * column n of createTable, statement parameter n+1, and cursor column offset+n. Those four places
 * must change together. The id column is the key: the base class reads it with readKey or getKey,
 * tests it with hasKey, and stores the new row id through updateKeyAfterInsert after an insert.
 */
package com.zalnonix.chuangyuandriver.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalnonix.chuangyuandriver.database.entity.OrderLogEntity;

// Written in the form the greenDAO 3.3.0 generator gives (no generator runs in this build): keep in step with the entity.
/** 
 * DAO for table "ORDER_LOG_ENTITY".
*/
public class OrderLogEntityDao extends AbstractDao<OrderLogEntity, Long> {

    public static final String TABLENAME = "ORDER_LOG_ENTITY";

    /**
     * Properties of entity OrderLogEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make id the key; its column is named _id, not ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OrderId = new Property(1, Long.class, "orderId", false, "ORDER_ID");
        public final static Property Time = new Property(2, Long.class, "time", false, "TIME");
        public final static Property Action = new Property(3, Long.class, "action", false, "ACTION");
    }


    public OrderLogEntityDao(DaoConfig config) {
        super(config);
    }
    
    public OrderLogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which SQLite treats as an alias of the rowid, so an
        // insert that leaves it NULL gets a fresh row id.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_LOG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ORDER_ID\" INTEGER," + // 1: orderId
                "\"TIME\" INTEGER," + // 2: time
                "\"ACTION\" INTEGER);"); // 3: action
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_LOG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderLogEntity entity) {
        // A statement can be reused across entities, and null fields below are skipped rather than
        // bound. Without clearing first, a null field would keep the previous entity's value
        // instead of being written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(2, orderId);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }

        Long action = entity.getAction();
        if (action != null) {
            stmt.bindLong(4, action);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderLogEntity entity) {
        // Same bindings as the DatabaseStatement overload, for an Android SQLiteStatement; both
        // bodies must keep the same indexes and types.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(2, orderId);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }

        Long action = entity.getAction();
        if (action != null) {
            stmt.bindLong(4, action);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is checked with isNull first, so a NULL key column gives null rather than a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OrderLogEntity readEntity(Cursor cursor, int offset) {
        // offset lets the four columns start later in a wider cursor; with offset 3, id is read
        // from column 3 and action from column 6.
        OrderLogEntity entity = new OrderLogEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // orderId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // action
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrderLogEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAction(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OrderLogEntity entity, long rowId) {
        // Example: an entity inserted with a null id that SQLite numbers 12 leaves here with id
        // 12, so later updates and deletes find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OrderLogEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderLogEntity entity) {
        // A null id counts as having no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
