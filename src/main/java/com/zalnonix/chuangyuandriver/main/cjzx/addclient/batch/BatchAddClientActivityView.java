/*
 * Contract through which the batch view model reads what start put into the intent: the dispatch,
 * seat price, seat flag and list position.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch;

import com.zalnonix.chuangyuandriver.main.bean.CJZXSeatPrice;
import com.zalnonix.chuangyuandriver.main.bean.LineDispatchBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface BatchAddClientActivityView extends BaseActivityView {

    LineDispatchBean getLineDispatchBean();

    CJZXSeatPrice getCjzxSeatPrice();

    boolean isSeat();


    int position();
}
