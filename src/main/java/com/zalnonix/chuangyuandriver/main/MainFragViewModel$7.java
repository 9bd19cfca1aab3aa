package com.zalnonix.chuangyuandriver.main;

import android.view.View;

import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.kelin.mvvmlight.messenger.Messenger;

/**
 * 接单关闭界面
 */
class MainFragViewModel$7 implements CustomDialog.OnClickListener {

   /**
    * Dialog listener for a closing order. OK first sends the order id with the "TAKE_ORDER_CLOSE"
    * token, then closes the order screen. Cancel does nothing.
    */
   final MainFragViewModel viewModel;
    final int orderId;

    MainFragViewModel$7(MainFragViewModel viewModel, int orderId) {
        this.viewModel = viewModel;
        this.orderId = orderId;
    }

    @Override
    public void onOK(View v) {
        Messenger.getDefault().send(orderId,"TAKE_ORDER_CLOSE");
        viewModel.closeOrderSingleActivity();
    }

    @Override
    public void onCancel(View v) {

    }
}
