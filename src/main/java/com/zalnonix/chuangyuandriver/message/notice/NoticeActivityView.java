/*
 * Lets the view model reach the list base view and the typed notice adapter.
 */
package com.zalnonix.chuangyuandriver.message.notice;

import com.zalnonix.common.ui.baseview.BaseListMoreActivityView;

public interface NoticeActivityView extends BaseListMoreActivityView {
    NoticeActivityAdapter getAdapter();
}
