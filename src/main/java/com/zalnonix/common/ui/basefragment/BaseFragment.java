/*
 * Inflates the subclass layout into mContentBinding in onCreateView, then in onViewCreated creates
 * the ViewModel and calls onFragStart. The binding therefore exists when setViewModel runs, and
 * getmViewModel returns the stored model inside onFragStart.
 */
package com.zalnonix.common.ui.basefragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;

/**
 * 带页面布局和 ViewModel 的 Fragment 基类：布局由 setContentResId 给出，
 * 视图创建后依次 setViewModel、onFragStart。
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseMvvmFragment {

    protected B mContentBinding;
    private VM mViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mContentBinding = DataBindingUtil.inflate(inflater, setContentResId(), container, false);
        return mContentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before onFragStart, which may read getmViewModel.
        mViewModel = setViewModel();
        onFragStart(savedInstanceState);
    }

    public abstract int setContentResId();

    protected abstract VM setViewModel();

    public abstract void onFragStart(Bundle savedInstanceState);

    public VM getmViewModel() {
        return mViewModel;
    }
}
