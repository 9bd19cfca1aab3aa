/*
 * Holds a list of T and binds each row through its holder. onBindViewHolder installs a whole-row
 * click listener and then calls onBaseBindViewHolder, which fills the row and executes its binding
 * at once. setData swaps in a copy of the caller's list, addAll appends to that copy, and both
 * redraw the whole list.
 */
package com.zalnonix.common.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：子类只需在 onCreateViewHolder 返回自己的 BaseRecylerViewHolder。
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecylerViewHolder> {

    private List<T> mData = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;

    @Override
    public void onBindViewHolder(@NonNull BaseRecylerViewHolder holder, int position) {
        final T bean = mData.get(position);
        // 先设整项点击，子类 holder 在 onBindViewHolder 里仍可改掉
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at click time, so one set after binding still applies. position
            // and bean are the values captured when the row was bound.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(position, bean);
            }
        });
        holder.onBaseBindViewHolder(position, bean);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * 替换全部数据（存一份副本：调用方之后再改自己的列表，不会与 addAll 重复）
     */
    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void addAll(List<T> data) {
        // data must not be null; unlike setData there is no check, and ArrayList.addAll throws
        // NullPointerException.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 整项点击。用可变参数：OwnerRegisterAdapter、CarPlateAdapter 自带同名的
     * setOnItemClickListener，对它们调用时先匹配子类方法，不会与这里冲突。
     */
    @SafeVarargs
    public final void setOnItemClickListener(OnItemClickListener<T>... listener) {
        // Calling with no argument clears the listener; any argument after the first is ignored.
        mOnItemClickListener = listener.length > 0 ? listener[0] : null;
    }

    public interface OnItemClickListener<T> {
        void onClick(int position, T data);
    }
}
