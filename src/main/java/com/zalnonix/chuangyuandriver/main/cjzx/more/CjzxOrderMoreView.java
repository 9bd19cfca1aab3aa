/*
 * Contract the pending-order view model uses to read, from the hosting activity, the dispatch list
 * and the matching order list passed to it.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.more;

import com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean;
import com.zalnonix.chuangyuandriver.main.bean.LineDispatchBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;

import java.util.ArrayList;

public interface CjzxOrderMoreView extends BaseActivityView {
    ArrayList<LineDispatchBean> getLineDispatchBeans();

    ArrayList<CJZXOrderBean> getCjzxOrderBeans();
}
