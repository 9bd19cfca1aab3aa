/*
 * Wraps one private SharedPreferences file behind typed getters and setters, reached through two
 * lazily created singletons that hold no state of their own. Every call reopens the file through
 * Utils.getApp(), so both entry points read and write the same keys. Writes use apply, which
 * updates the in-memory values at once and saves to disk in the background.
 */
package com.zalnonix.common.Preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 本地存储：司机端、客户端两个入口。
 * The app writes some values through one entry and reads them through the other (driverAgreement, filePath,
 * userName, isLogin), so both entries share one SharedPreferences file.
 * Context 取自 Utils.getApp()，DriverApplication 先调用 Utils.init。
 */
public class PreferenceImpl {
    /**
     * All reads and writes go to this file name; changing it points them at a different file, so
     * values stored before the change would no longer be found.
     */
    private static final String FILE = "driver_preference";

    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_IS_LOGIN = "isLogin";
    private static final String KEY_AREA_CODE = "areaCode";
    private static final String KEY_CITY_CODE = "cityCode";
    private static final String KEY_GPS_ERROR = "gpsError";
    private static final String KEY_TAKE_PASSENGER_TIME = "takePassengerTime";
    private static final String KEY_DRIVER_AGREEMENT = "driverAgreement";
    private static final String KEY_FIRST_LAUNCH = "firstLaunch";
    /**
     * 与 LauncherActivityViewModel 直接读写的 "adContent" 同一个键
     */
    private static final String KEY_AD_CONTENT = "adContent";

    /**
     * Two distinct objects, but the only fields in the class are these statics, so both instances
     * behave identically.
     */
    private static PreferenceImpl sDriverPreference;
    private static PreferenceImpl sClientPreference;

    private PreferenceImpl() {
    }

    /**
     * Taken from the current Application each time, so a new Application (a new process) never sees an old one.
     */
    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * 司机端存储
     */
    public static synchronized PreferenceImpl getDriverPreference() {
        // The synchronized method keeps two threads from each creating an instance on first use.
        if (sDriverPreference == null) {
            sDriverPreference = new PreferenceImpl();
        }
        return sDriverPreference;
    }

    /**
     * 客户端存储
     */
    public static synchronized PreferenceImpl getClientPreference() {
        if (sClientPreference == null) {
            sClientPreference = new PreferenceImpl();
        }
        return sClientPreference;
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // A missing key returns null; a key holding another type, such as a boolean, makes
        // SharedPreferences throw ClassCastException.
        return sp().getString(key, null);
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false.
        return sp().getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public String getUserName() {
        return getString(KEY_USER_NAME);
    }

    public void setUserName(String userName) {
        put(KEY_USER_NAME, userName);
    }

    /**
     * Keeps only the password's SHA-256, never the password itself.
     */
    public void setPassword(String password) {
        // The stored value is a digest string, so it can only be compared with another digest of
        // the same input; it cannot be read back.
        put(KEY_PASSWORD, EncryptUtils.encryptSHA256ToString(password));
    }

    public String getToken() {
        return getString(KEY_TOKEN);
    }

    public void setToken(String token) {
        put(KEY_TOKEN, token);
    }

    public boolean getIsLogin() {
        return getBoolean(KEY_IS_LOGIN);
    }

    public void setIsLogin(boolean isLogin) {
        put(KEY_IS_LOGIN, isLogin);
    }

    public String getAreaCode() {
        return getString(KEY_AREA_CODE);
    }

    public void setAreaCode(String areaCode) {
        put(KEY_AREA_CODE, areaCode);
    }

    /**
     * No getter exists here for this key, so reading it means calling getString("cityCode")
     * directly.
     */
    public void setCityCode(String cityCode) {
        put(KEY_CITY_CODE, cityCode);
    }

    public boolean getGpsError() {
        return getBoolean(KEY_GPS_ERROR);
    }

    public void setGpsError(boolean gpsError) {
        put(KEY_GPS_ERROR, gpsError);
    }

    /**
     * 接到乘客的时间（毫秒），0 表示没有
     */
    public long getTakePassengerTime() {
        // Stored as a long through putLong only; writing a string or boolean under this key with
        // put would make getLong throw ClassCastException.
        return sp().getLong(KEY_TAKE_PASSENGER_TIME, 0);
    }

    public void setTakePassengerTime(long time) {
        sp().edit().putLong(KEY_TAKE_PASSENGER_TIME, time).apply();
    }

    /**
     * 是否已同意使用协议和隐私协议
     */
    public boolean getDriverAgreement() {
        return getBoolean(KEY_DRIVER_AGREEMENT);
    }

    public void setDriverAgreement(boolean agree) {
        put(KEY_DRIVER_AGREEMENT, agree);
    }

    /**
     * 是否首次启动，未记录时为 true
     */
    public boolean isFirstlaunch() {
        // The default of true means a fresh install reports first launch until
        // setFirstLaunch(false) has been called.
        return getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        put(KEY_FIRST_LAUNCH, firstLaunch);
    }

    public String getAdContent() {
        // Null until a value has been written under this key.
        return getString(KEY_AD_CONTENT);
    }

    public void setAdContent(String adContent) {
        put(KEY_AD_CONTENT, adContent);
    }
}
