/*
 * Lets the view model reach the activity to toggle the carpooling popup, get its binding, and read
 * the launch FatigueBean, which can be null.
 */
package com.zalnonix.chuangyuandriver.main.create.kuaiche;

import com.zalnonix.chuangyuandriver.databinding.PopCreateCarpoolingBinding;
import com.zalnonix.chuangyuandriver.main.bean.FatigueBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface CreateKOrderActivityView extends BaseActivityView {
    //显示拼车弹窗
    void showCarpoolingPopWindow(boolean isShow);
    //获取拼车pop
    PopCreateCarpoolingBinding getPopCreateCarpoolingBinding();

    FatigueBean getFatigueBean();
}
