package com.zalnonix.chuangyuandriver.menu.setting;

import com.zalnonix.common.ui.baseview.BaseActivityView;

/**
 * 设置界面的View
 */

public interface SettingActivityView extends BaseActivityView {
}
