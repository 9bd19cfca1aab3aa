// Stand-in for com.autonavi.tbt.TrafficFacilityInfo, a type of older AMap navigation SDKs that the
// served navi-3dmap 10.0.800 no longer has. The app names it only as the parameter of one
// MapNaviWidgt.NaviListener callback, which the 10.x SDK never calls.
package com.autonavi.tbt;

/**
 * 交通设施信息（旧版导航 SDK 的回调参数）。
 */
public class TrafficFacilityInfo {
}
