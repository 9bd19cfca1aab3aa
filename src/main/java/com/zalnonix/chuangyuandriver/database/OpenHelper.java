/*
 * Supplies the app's greenDAO database helper, which on a schema upgrade passes the six entity DAO
 * classes listed below to MigrationHelper in one call.
 */
package com.zalnonix.chuangyuandriver.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalnonix.chuangyuandriver.database.greendao.AMapCityEntityDao;
import com.zalnonix.chuangyuandriver.database.greendao.CalFeeEntityDao;
import com.zalnonix.chuangyuandriver.database.greendao.DaoMaster;
import com.zalnonix.chuangyuandriver.database.greendao.OnlineCarEntityDao;
import com.zalnonix.chuangyuandriver.database.greendao.OrderLogEntityDao;
import com.zalnonix.chuangyuandriver.database.greendao.PersonalEntityDao;
import com.zalnonix.chuangyuandriver.database.greendao.PushEntityDao;

import org.greenrobot.greendao.database.Database;

public class OpenHelper extends DaoMaster.OpenHelper {


    public OpenHelper(Context context, String name) {
        super(context, name);
    }

    public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are ignored, so this same call runs for every upgrade. An
        // entity's DAO class must be listed here for the migration to receive it.
        MigrationHelper.migrate(db,
                AMapCityEntityDao.class,
                CalFeeEntityDao.class,
                OnlineCarEntityDao.class,
                OrderLogEntityDao.class,
                PersonalEntityDao.class,
                PushEntityDao.class
                );

    }

}
