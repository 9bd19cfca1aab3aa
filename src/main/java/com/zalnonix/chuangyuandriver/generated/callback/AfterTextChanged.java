/*
 * Adapts TextViewBindingAdapter.AfterTextChanged to one Listener method. Each edit is forwarded
 * together with the source id fixed at construction, so a single listener object can serve several
 * text fields and tell them apart by that id.
 */
package com.zalnonix.chuangyuandriver.generated.callback;

/**
 * 绑定类里的文字变化回调: 把 afterTextChanged 连同固定的 sourceId 交回 Listener。
 */
public final class AfterTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;

    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(android.text.Editable callbackArg_0) {
        mListener._internalCallbackAfterTextChanged(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0);
    }
}
