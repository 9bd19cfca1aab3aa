package com.zalnonix.chuangyuandriver.main.selectioncar;

import com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

import java.util.ArrayList;

/**
 * 描述： 选择司机认证类型对应的接口
 */
public interface SelectionCarActivityView extends BaseActivityView {

    /**
     * 获取数据源
     */
    ArrayList<CarInfoBean> getCarInfoBean();

}
