/*
 * Adds setRecyclerData to the activity view contract for single-page list screens.
 */
package com.zalnonix.common.ui.baseview;

import java.util.List;

/**
 * 列表页接口（BaseListActivity 实现）
 */
public interface BaseListActivityView extends BaseActivityView {

    void setRecyclerData(List data);
}
