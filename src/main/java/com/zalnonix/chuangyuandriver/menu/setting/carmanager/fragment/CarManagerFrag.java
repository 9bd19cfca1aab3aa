/*
 * Hosts the car list as a pull-to-refresh page without load-more, wiring in CarManagerAdapter and
 * CarManagerFragViewModel. Start-up registers the item click handlers once, while the list is
 * fetched again on every resume, pull refresh and error retry, each first switching back to
 * content state 0.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.basefragment.BaseListFragment;

public class CarManagerFrag extends BaseListFragment<CarManagerFragViewModel> implements CarManagerFragView {

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter<CarInfoBean> setRecyclerViewAdapter() {
        return new CarManagerAdapter();
    }

    @Override
    public CarManagerAdapter getAdapter() {
        // The cast holds because setRecyclerViewAdapter always creates a CarManagerAdapter.
        return (CarManagerAdapter) mAdapter;
    }

    @Override
    public CarManagerFragViewModel setmViewModel() {
        return new CarManagerFragViewModel(mBaseBinding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        // Only installs click handlers here; the first fetch comes from onResume.
        getmViewModel().init();
    }

    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        showContent(0);
        getmViewModel().loadData();
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        showContent(0);
        getmViewModel().loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        showContent(0);
        // Reloading on each resume refreshes the list when the user comes back from editing a car.
        getmViewModel().loadData();
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public void showProgress(boolean show, int type) {
        // Type 0 shows the progress indicator, type 1 shows content state 0, and any other type
        // with show true does nothing.
        if (show) {
            switch (type) {
                case 0:
                    showProgress(true, null);
                    break;
                case 1:
                    showContent(0);
                    break;
            }
        } else {
            showProgress(false, null);
        }
    }

}
