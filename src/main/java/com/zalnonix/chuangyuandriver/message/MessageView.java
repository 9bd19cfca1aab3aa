/*
 * Marker interface that gives the message view model its activity contract.
 */
package com.zalnonix.chuangyuandriver.message;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface MessageView extends BaseActivityView {
}
