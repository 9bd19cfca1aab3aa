/*
 * Maps PushEntity objects to rows of the PUSH_ENTITY table and back, as greenDAO's AbstractDao
 * requires. createTable and dropTable issue the DDL. bindValues copies the four fields into a
 * prepared insert or update statement by 1-based index, and readEntity reads them back by 0-based
 * cursor offset. Column order in createTable, the Properties ordinals, the bind indexes and the
 * cursor offsets must all agree. The table has no primary key column, so the key type is Void and
 * every key method returns null or false.
 */
package com.zalnonix.chuangyuandriver.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalnonix.chuangyuandriver.database.entity.PushEntity;

// Written in the form the greenDAO 3.3.0 generator gives (no generator runs in this build): keep in step with the entity.
/** 
 * DAO for table "PUSH_ENTITY".
*/
public class PushEntityDao extends AbstractDao<PushEntity, Void> {

    public static final String TABLENAME = "PUSH_ENTITY";

    /**
     * Properties of entity PushEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag (false for all four) and
         * column name; the ordinal equals the cursor offset and is one less than the bind index.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property MessageType = new Property(1, Integer.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property PushType = new Property(2, String.class, "pushType", false, "PUSH_TYPE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
    }


    public PushEntityDao(DaoConfig config) {
        super(config);
    }
    
    public PushEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "PUSH_ENTITY", so
        // calling it when the table already exists does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_ENTITY\" (" + //
                "\"ID\" TEXT," + // 0: id
                "\"MESSAGE_TYPE\" INTEGER," + // 1: messageType
                "\"PUSH_TYPE\" TEXT," + // 2: pushType
                "\"CONTENT\" TEXT);"); // 3: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this gives DROP TABLE IF EXISTS "PUSH_ENTITY"; with false it throws
        // when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PushEntity entity) {
        // The statement is reused across entities, and null fields are skipped below, so bindings
        // are cleared first; a skipped slot then stays SQL NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        Integer messageType = entity.getMessageType();
        if (messageType != null) {
            // The Integer is unboxed and widened to long, which SQLite stores in the INTEGER
            // column.
            stmt.bindLong(2, messageType);
        }

        String pushType = entity.getPushType();
        if (pushType != null) {
            stmt.bindString(3, pushType);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement; both overloads must change together with the
     * columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PushEntity entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        Integer messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindLong(2, messageType);
        }

        String pushType = entity.getPushType();
        if (pushType != null) {
            stmt.bindString(3, pushType);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
    }

    /**
     * The table has no key column, so there is no key to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public PushEntity readEntity(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor row, so with offset 0 CONTENT
        // is column 3; each column is tested with isNull so a stored NULL reaches the entity as
        // null rather than a default value.
        PushEntity entity = new PushEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // messageType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pushType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // content
        );
        return entity;
    }
     
    /**
     * Fills an existing entity in place with the same offsets and null handling as the constructor
     * form above.
     */
    @Override
    public void readEntity(Cursor cursor, PushEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMessageType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setPushType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * The SQLite rowId is ignored and nothing is written back into the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(PushEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(PushEntity entity) {
        return null;
    }

    @Override
    public boolean hasKey(PushEntity entity) {
        // TODO
        return false;
    }

    /**
     * Returning true lets AbstractDao run update statements for this entity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
