/*
 * Map tab fragment. Its code passes the fragment lifecycle through to MapViewModel. setUpMap
 * receives the saved state before init runs. Resume, pause and save-instance-state reach the view
 * model after the fragment's super call, and destroy reaches it before.
 */
package com.zalnonix.chuangyuandriver.main;

import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityMapBinding;
import com.zalnonix.common.ui.basefragment.BaseFragment;

public class MapFrag extends BaseFragment<ActivityMapBinding, MapViewModel> implements MapFragView {


    @Override
    public void onFragStart(Bundle savedInstanceState) {
        // setUpMap must get the saved state before init uses the map.
        getmViewModel().setUpMap(savedInstanceState);

        getmViewModel().init();
    }

    @Override
    public int setContentResId() {
        return R.layout.activity_map;
    }

    @Override
    protected MapViewModel setViewModel() {
        return new MapViewModel(mContentBinding, this);
    }

    @Override
    public void onResume(){
        super.onResume();
        getmViewModel().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getmViewModel().onPause();
    }

    @Override
    public void onDestroy() {
        getmViewModel().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getmViewModel().onSaveInstanceState(outState);
    }
}
