/*
 * Maps AMapCityEntity objects to rows of the five-column AMAP_CITY_ENTITY table. Each Properties
 * ordinal fixes three things together: the column's position in createTable, its cursor offset in
 * both readEntity methods and, plus one, its bind index in both bindValues methods. All of these
 * must change together with the entity. The _id column is an INTEGER PRIMARY KEY, so SQLite uses
 * it as the row id, and an entity inserted with a null id gets the new row id written back through
 * updateKeyAfterInsert. createTable and dropTable are static so that MigrationHelper can call them
 * by reflection with only a Database.
 */
package com.zalnonix.chuangyuandriver.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalnonix.chuangyuandriver.database.entity.AMapCityEntity;

// Written in the form the greenDAO 3.3.0 generator gives (no generator runs in this build): keep in step with the entity.
/** 
 * DAO for table "AMAP_CITY_ENTITY".
*/
public class AMapCityEntityDao extends AbstractDao<AMapCityEntity, Long> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "AMAP_CITY_ENTITY";

    /**
     * Properties of entity AMapCityEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. Only Id
         * is the key, and its column is _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Adcode = new Property(1, String.class, "adcode", false, "ADCODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Level = new Property(3, String.class, "level", false, "LEVEL");
        public final static Property Parent = new Property(4, String.class, "parent", false, "PARENT");
    }


    public AMapCityEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AMapCityEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // MigrationHelper passes false because it has just dropped the table. With true, an
        // existing table is left as it is.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AMAP_CITY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ADCODE\" TEXT," + // 1: adcode
                "\"NAME\" TEXT," + // 2: name
                "\"LEVEL\" TEXT," + // 3: level
                "\"PARENT\" TEXT);"); // 4: parent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws; MigrationHelper passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AMAP_CITY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AMapCityEntity entity) {
        // Statements are reused, so old values are cleared first. A parameter left unbound is
        // NULL, which is how null fields, and a null id on insert, reach the database.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1, so Id (ordinal 0) binds at 1 and Parent (ordinal 4) binds
            // at 5.
            stmt.bindLong(1, id);
        }

        String adcode = entity.getAdcode();
        if (adcode != null) {
            stmt.bindString(2, adcode);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(4, level);
        }

        String parent = entity.getParent();
        if (parent != null) {
            stmt.bindString(5, parent);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AMapCityEntity entity) {
        // Same bindings as the DatabaseStatement version, for the Android statement type; the two
        // must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String adcode = entity.getAdcode();
        if (adcode != null) {
            stmt.bindString(2, adcode);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(4, level);
        }

        String parent = entity.getParent();
        if (parent != null) {
            stmt.bindString(5, parent);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row, so column i is read
        // at offset + i.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AMapCityEntity readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull so that a NULL column becomes a null field rather
        // than a number or a string.
        AMapCityEntity entity = new AMapCityEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // adcode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // level
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // parent
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AMapCityEntity entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAdcode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLevel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AMapCityEntity entity, long rowId) {
        // rowId is the value SQLite assigned to _id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AMapCityEntity entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AMapCityEntity entity) {
        // A null id marks an entity that has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets the base class call updateKeyAfterInsert and set keys on entities after
        // insert.
        return true;
    }
    
}
