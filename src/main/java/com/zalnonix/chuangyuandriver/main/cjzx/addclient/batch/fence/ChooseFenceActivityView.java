/*
 * The contract the fence-choosing view model uses to read launch extras, tell start from end, and
 * change the screen title.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.fence;

import com.zalnonix.chuangyuandriver.main.bean.DispatchBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface ChooseFenceActivityView extends BaseActivityView {

    void setActionTitle(String str);

    String getAdCode();
    DispatchBean getDispatchBean();
    String getPoints();

    int getRequestCode();

    boolean isStart();

}
