/*
 * Fragment view contract that adds access to the host FragmentActivity on top of BaseView.
 */
package com.zalnonix.common.ui.baseview;

import androidx.fragment.app.FragmentActivity;

/**
 * Fragment 界面接口（BaseMvvmFragment 实现）
 */
public interface BaseFragView extends BaseView {

    FragmentActivity getmActivity();
}
