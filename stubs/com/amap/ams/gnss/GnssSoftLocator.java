// Stand-in for com.amap.ams.gnss.GnssSoftLocator, AMap's soft-RTK GNSS module: a separate AMap package that
// the served location 11.1.001 jar creates (when its cloud config names a soft RTK type) but does not hold,
// and that no registry here serves. Soft RTK needs the device's raw GNSS measurements and AMap's correction
// service, so this locator computes no position: the SDK's own GNSS and network locators give the fixes.
package com.amap.ams.gnss;

import com.amap.location.support.location.AbstractLocator;

/**
 * 软件 RTK 定位模块（不产生定位结果）。
 */
public class GnssSoftLocator extends AbstractLocator {

    @Override
    public void init() {
    }

    @Override
    public void release() {
    }

    @Override
    public boolean isRunning() {
        return hasStart();
    }

    @Override
    public void startLocation() {
    }

    @Override
    public void stopLocation() {
    }
}
