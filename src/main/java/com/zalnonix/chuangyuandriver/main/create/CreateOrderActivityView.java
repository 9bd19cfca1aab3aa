/*
 * Marker view contract for the create-order screen; it adds nothing to the base.
 */
package com.zalnonix.chuangyuandriver.main.create;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface CreateOrderActivityView extends BaseActivityView {
}
