/*
 * A View.OnClickListener that forwards each click and its view to
 * Listener._internalCallbackOnClick with the source id fixed at construction. The pop bindings
 * create one per clickable view and switch on that id.
 */
package com.zalnonix.chuangyuandriver.generated.callback;

/**
 * 绑定类里的点击回调: 把点击连同固定的 sourceId 交回 Listener。
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
