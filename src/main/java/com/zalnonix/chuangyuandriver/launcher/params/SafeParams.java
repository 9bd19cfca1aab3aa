/*
 * Holds an ad click type and ad position. Unlike LauncherParams, it has no @Bindable getters, and
 * its setters only store the value without notifying any bindings.
 */
package com.zalnonix.chuangyuandriver.launcher.params;

import com.zalnonix.common.ui.bean.BaseBean;

public class SafeParams extends BaseBean {

    /**
     * 广告点击类型
     */
    private String adClickType;

    /**
     * 广告位置
     */
    private String adPosition;

    /**
     * Returns null until setAdClickType is called, because no constructor sets the field.
     */
    public String getAdClickType() {
        return adClickType;
    }

    public void setAdClickType(String adClickType) {
        this.adClickType = adClickType;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }
}
