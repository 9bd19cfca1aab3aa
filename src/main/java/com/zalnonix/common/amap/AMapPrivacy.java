/*
 * Declares to the map, location, search and navigation parts of the AMap SDK that the privacy
 * notice was shown and accepted. A static flag guarded by the class lock makes every later call in
 * the process return at once.
 */
package com.zalnonix.common.amap;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.navi.NaviSetting;
import com.amap.api.services.core.ServiceSettings;

/**
 * 高德 SDK 的隐私合规声明。地图、定位、搜索、导航在创建实例前都要求已声明；
 * 应用在启动页用户同意协议后才会用到这些功能，所以首次使用时统一声明已展示并同意。
 */
final class AMapPrivacy {

    private static boolean sAgreed;

    private AMapPrivacy() {
    }

    static synchronized void agree(Context context) {
        if (sAgreed) {
            return;
        }
        // The application context is passed to every SDK call, whatever kind of context the caller
        // supplied.
        Context app = context.getApplicationContext();
        MapsInitializer.updatePrivacyShow(app, true, true);
        MapsInitializer.updatePrivacyAgree(app, true);
        AMapLocationClient.updatePrivacyShow(app, true, true);
        AMapLocationClient.updatePrivacyAgree(app, true);
        ServiceSettings.updatePrivacyShow(app, true, true);
        ServiceSettings.updatePrivacyAgree(app, true);
        NaviSetting.updatePrivacyShow(app, true, true);
        NaviSetting.updatePrivacyAgree(app, true);
        // Set only after all eight calls have returned; if any of them throws, the flag stays
        // false and the next call repeats all of them.
        sAgreed = true;
    }
}
