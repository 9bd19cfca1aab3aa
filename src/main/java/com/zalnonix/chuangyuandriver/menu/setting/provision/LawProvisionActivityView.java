/*
 * Gives the view model the list adapter and the launch type code that selects which list to load.
 */
package com.zalnonix.chuangyuandriver.menu.setting.provision;

import com.zalnonix.common.ui.baseview.BaseListActivityView;

public interface LawProvisionActivityView extends BaseListActivityView {
    LawProvisionAdapter getAdapter();
    int getType();
}
