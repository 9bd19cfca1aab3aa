/*
 * Marker contract for the passenger screen that declares nothing beyond BaseActivityView.
 */
package com.zalnonix.chuangyuandriver.main.create.kuaiche.passenger;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface PassengerActivityView extends BaseActivityView {
}
