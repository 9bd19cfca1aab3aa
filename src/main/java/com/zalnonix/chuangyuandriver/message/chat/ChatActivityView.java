package com.zalnonix.chuangyuandriver.message.chat;

import com.zalnonix.chuangyuandriver.databinding.ActivityChatFootBinding;
import com.zalnonix.common.ui.baseview.BaseListMoreActivityView;

/**
 * The contract the chat view model uses to reach its screen: launch extras (null when absent), the
 * back-to-main flag, the message adapter and the footer input binding.
 */
public interface ChatActivityView extends BaseListMoreActivityView {
    String getChatPersonName();
    String getOrderId();
    String getClientId();
    String getCompanyId();
    String getOrderStatus();

    boolean isBackToMain();
    ChatAdapter getAdapter();

    ActivityChatFootBinding getFootBinding();
}
