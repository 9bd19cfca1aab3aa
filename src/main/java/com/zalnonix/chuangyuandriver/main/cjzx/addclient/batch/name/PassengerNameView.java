/*
 * Contract the view model uses to read PassengerNameActivity's launch inputs: seat price,
 * passenger count, earlier names and request code.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.name;

import com.zalnonix.chuangyuandriver.main.bean.CJZXSeatPrice;
import com.zalnonix.chuangyuandriver.main.bean.HistoryNameBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

import java.util.ArrayList;

public interface PassengerNameView extends BaseActivityView {
    CJZXSeatPrice getCJZXSeatPrice();

    int peopleNum();

    ArrayList<HistoryNameBean> getHistoryNameBeanList();

    int requestCode();
}
