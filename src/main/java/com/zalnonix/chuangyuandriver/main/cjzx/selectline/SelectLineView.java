package com.zalnonix.chuangyuandriver.main.cjzx.selectline;

import com.zalnonix.common.ui.baseview.BaseActivityView;

/**
 * 选择路线
 */
public interface SelectLineView extends BaseActivityView {

}
