/*
 * Creates a row view from a layout id and keeps its data binding. Each time the adapter binds the
 * row, the subclass fills it and executePendingBindings runs.
 */
package com.zalnonix.common.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项基类：按布局创建数据绑定，子类在 onBindViewHolder 里填数据。
 */
public abstract class BaseRecylerViewHolder<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    protected B mBinding;

    public BaseRecylerViewHolder(ViewGroup parent, int layoutId) {
        // Java allows no statement before super(...), so the binding is created inline and only
        // its root is passed up. The next line gets the binding back from that root.
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false).getRoot());
        mBinding = DataBindingUtil.getBinding(itemView);
    }

    protected abstract void onBindViewHolder(int position, T data);

    /**
     * 由 BaseRecyclerViewAdapter 调用：填数据后立即执行绑定
     */
    void onBaseBindViewHolder(int position, T data) {
        onBindViewHolder(position, data);
        // Applies the subclass's changes now rather than on the next frame, so the reused row is
        // measured and drawn with the new data.
        mBinding.executePendingBindings();
    }
}
