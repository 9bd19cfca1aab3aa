/*
 * Contract the view model uses to read the launch data and the mode, and to set the screen title.
 */
package com.zalnonix.chuangyuandriver.main.bus.choose.fence;

import com.zalnonix.chuangyuandriver.main.bean.DispatchBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface ChooseFenceActivityView extends BaseActivityView {
    void setActionTitle(String titleString);

    String getPoints();

    DispatchBean getDispatchBean();

    int getRequestCode();

    boolean isStart();
}
