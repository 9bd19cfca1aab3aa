/*
 * Contract the add-client view model uses to reach its activity, including the dispatch it adds a
 * client to.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient;

import com.zalnonix.chuangyuandriver.main.bean.LineDispatchBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface AddClientActivityView extends BaseActivityView {

    LineDispatchBean getLineDispatchBean();
}
