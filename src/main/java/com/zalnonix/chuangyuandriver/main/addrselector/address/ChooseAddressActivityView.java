/*
 * Gives the address view model the launch parameters the activity unpacked from its nested bundle.
 */
package com.zalnonix.chuangyuandriver.main.addrselector.address;

import com.zalnonix.common.ui.baseview.BaseListActivityView;

public interface ChooseAddressActivityView extends BaseListActivityView {

    /**
     * 调用方传入的区域编码（搜索城市）
     */
    String getAdCode();

    /**
     * 调用方传入的初始关键字，可为 null
     */
    String getQueryWord();
}
