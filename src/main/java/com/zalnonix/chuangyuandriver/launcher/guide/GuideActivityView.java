/*
 * View contract that adds nothing to BaseActivityView.
 */
package com.zalnonix.chuangyuandriver.launcher.guide;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface GuideActivityView extends BaseActivityView {
}
