/*
 * View type for the city picker that adds no methods of its own.
 */
package com.zalnonix.chuangyuandriver.main.addrselector.city;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface ChooseCityActivityView extends BaseActivityView {
}
