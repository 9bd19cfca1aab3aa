/*
 * Contract for MapFrag that adds no members beyond BaseFragView.
 */
package com.zalnonix.chuangyuandriver.main;

import com.zalnonix.common.ui.baseview.BaseFragView;

public interface MapFragView extends BaseFragView {


}
