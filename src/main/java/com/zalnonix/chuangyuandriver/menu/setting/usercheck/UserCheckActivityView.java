/*
 * Lets the check view model read the list of check results that the activity received in its
 * launch intent.
 */
package com.zalnonix.chuangyuandriver.menu.setting.usercheck;

import com.zalnonix.chuangyuandriver.menu.setting.usercheck.bean.UserCheckBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

import java.util.List;

public interface UserCheckActivityView extends BaseActivityView {
    List<UserCheckBean> getUserCheckBeans();
}
