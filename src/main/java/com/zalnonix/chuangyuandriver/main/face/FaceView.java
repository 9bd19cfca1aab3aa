/*
 * Face-screen view contract, adding nothing to BaseActivityView.
 */
package com.zalnonix.chuangyuandriver.main.face;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface FaceView extends BaseActivityView {
}
