/*
 * Rebuilds greenDAO tables to match the current DAO schemas while keeping their rows. migrate runs
 * four passes over the same DAO classes in a fixed order. It copies each existing table into a
 * temporary table, drops the real tables, recreates them through each DAO's static createTable,
 * then copies back the columns both versions share and drops the copies. Temporary tables belong
 * to one SQLite connection, so every pass must run on the same Database.
 */
package com.zalnonix.chuangyuandriver.database;

import android.database.Cursor;
import android.text.TextUtils;

import com.zalnonix.common.utils.log.LogUtil;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * greenDAO 升级迁移：旧表数据先复制到临时表，按当前实体重建表，再把新旧表共有的列复制回来。
 * 新增的列为空，删除的列丢弃。
 */
public class MigrationHelper {

    /**
     * Appended to the table name, e.g. AMAP_CITY_ENTITY becomes AMAP_CITY_ENTITY_TEMP;
     * createTempTables and restoreData must derive the same name from it.
     */
    private static final String TEMP_SUFFIX = "_TEMP";

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        LogUtil.writerLog("MigrationHelper migrate start");
        // Must run before the drop pass, or the rows are lost. This method opens no transaction of
        // its own, so an exception in a later pass leaves the earlier passes applied.
        createTempTables(db, daoClasses);
        callTableMethod(db, "dropTable", true, daoClasses);
        // ifNotExists is false because the drop pass has just removed every listed table.
        callTableMethod(db, "createTable", false, daoClasses);
        restoreData(db, daoClasses);
        LogUtil.writerLog("MigrationHelper migrate end");
    }

    /**
     * 已存在的表复制一份临时表（只有数据，没有约束）
     */
    @SafeVarargs
    private static void createTempTables(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String tableName = new DaoConfig(db, daoClass).tablename;
            // A table that is new in this schema has no rows to keep, so it gets no copy and
            // restoreData skips it.
            if (!tableExists(db, tableName)) {
                continue;
            }
            String tempTableName = tableName + TEMP_SUFFIX;
            // A copy left on this connection by an earlier run that stopped before restoreData
            // would make the CREATE below fail.
            db.execSQL("DROP TABLE IF EXISTS \"" + tempTableName + "\"");
            db.execSQL("CREATE TEMPORARY TABLE \"" + tempTableName + "\" AS SELECT * FROM \"" + tableName + "\"");
        }
    }

    /**
     * 调用 DAO 生成的静态方法 dropTable(Database, boolean) / createTable(Database, boolean)
     */
    @SafeVarargs
    private static void callTableMethod(Database db, String methodName, boolean ifExists,
                                        Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                // getDeclaredMethod looks only at the DAO class itself. The method is static, so
                // invoke gets a null target.
                Method method = daoClass.getDeclaredMethod(methodName, Database.class, boolean.class);
                method.invoke(null, db, ifExists);
            } catch (Exception e) {
                // The loop stops at the first DAO whose method is missing or throws; the wrapped
                // cause keeps the original error.
                throw new IllegalStateException(methodName + " failed for " + daoClass.getSimpleName(), e);
            }
        }
    }

    /**
     * 共有列复制回新表，然后删除临时表
     */
    @SafeVarargs
    private static void restoreData(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String tableName = new DaoConfig(db, daoClass).tablename;
            String tempTableName = tableName + TEMP_SUFFIX;
            // Only tables that createTempTables copied are restored.
            if (!tableExists(db, tempTableName)) {
                continue;
            }
            List<String> newColumns = getColumns(db, tableName);
            List<String> oldColumns = getColumns(db, tempTableName);
            List<String> common = new ArrayList<>();
            // Walks the new columns in order and keeps those the old table also had. For example,
            // old _id, NAME and new _id, NAME, LEVEL give "_id","NAME": LEVEL stays NULL and
            // columns found only in the old table are dropped.
            for (String column : newColumns) {
                if (oldColumns.contains(column)) {
                    common.add("\"" + column + "\"");
                }
            }
            // With no shared column nothing is copied, but the copy is still dropped below.
            if (common.size() > 0) {
                String columns = TextUtils.join(",", common);
                // REPLACE deletes any existing row whose key clashes with an incoming one before
                // inserting it.
                db.execSQL("REPLACE INTO \"" + tableName + "\" (" + columns + ") SELECT " + columns + " FROM \"" + tempTableName + "\"");
            }
            db.execSQL("DROP TABLE \"" + tempTableName + "\"");
        }
    }

    /**
     * 普通表和临时表都查（临时表在 sqlite_temp_master 里）
     */
    private static boolean tableExists(Database db, String tableName) {
        Cursor cursor = null;
        try {
            // Counts matches in both the main and the temporary schema; the name is bound as a
            // parameter, not joined into the SQL.
            cursor = db.rawQuery("SELECT COUNT(*) FROM (SELECT name FROM sqlite_master WHERE type = ? AND name = ?"
                    + " UNION ALL SELECT name FROM sqlite_temp_master WHERE type = ? AND name = ?)",
                    new String[]{"table", tableName, "table", tableName});
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 用 PRAGMA 逐行读列名（缓存的 SELECT * 语句在表结构变化后会给出旧列名）
     */
    private static List<String> getColumns(Database db, String tableName) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("PRAGMA table_info(\"" + tableName + "\")", null);
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
            return columns;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
