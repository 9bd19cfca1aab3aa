/*
 * Marker view contract for the certification screen; it adds nothing to BaseActivityView.
 */
package com.zalnonix.chuangyuandriver.menu.person.identification;

import com.zalnonix.common.ui.baseview.BaseActivityView;

public interface CertificateActivityView extends BaseActivityView {
}
