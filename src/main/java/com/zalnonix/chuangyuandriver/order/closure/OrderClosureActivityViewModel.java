/*
 * Drives the closure screen. init binds the order, erases its data in OrderHelper, shows the
 * amount and a paid or pending badge, and listens for a message that turns the badge to paid. The
 * buttons broadcast and finish, open the evaluation screen, or leave through onBackPressed.
 * onBackPressed drops this order from OrderHelper and picks the next screen from the orders still
 * held there.
 */
package com.zalnonix.chuangyuandriver.order.closure;

import androidx.databinding.ObservableField;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityOrderClosureBinding;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.order.OrderActivity;
import com.zalnonix.chuangyuandriver.order.OrderHelper;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.chuangyuandriver.order.evaluate.OrderEvaluateActivity;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.log.LogUtil;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;

public class OrderClosureActivityViewModel extends BaseViewModel<ActivityOrderClosureBinding,
        OrderClosureActivityView> {

    public ObservableField<String> mTotalAmount = new ObservableField<>();

    public OrderClosureActivityViewModel(ActivityOrderClosureBinding viewBinding, OrderClosureActivityView view) {
        super(viewBinding, view);
    }

    @Override
    protected void init() {
        LogUtil.writerLog("OrderClosure : init()");
        getmBinding().setViewModel(this);
        getmBinding().setOrderBean(getmView().getOrderBean());

        OrderHelper.getInstance().eraseData(getmView().getOrderBean());

        mTotalAmount.set(getmView().getAmount());
        if (getmView().isPay()) {
            getmBinding().tvPayStatus.setText("已支付");
            getmBinding().tvPayStatus.setBackgroundResource(R.drawable.bg_conner_main_color);
        } else {
            getmBinding().tvPayStatus.setText("待支付");
            getmBinding().tvPayStatus.setBackgroundResource(R.drawable.bg_conner_orange);
        }
        // The handler is registered against the activity, which unregisters it in onDestroy. A
        // "20" message with no payload switches the badge to the paid state even if the screen
        // opened as pending.
        Messenger.getDefault().register(getmView().getmActivity(), "20",
                () -> {
            getmBinding().tvPayStatus.setText("已支付");
            getmBinding().tvPayStatus.setBackgroundResource(R.drawable.bg_conner_main_color);
        });
    }

    public void offLineClick() {
        Messenger.getDefault().sendNoMsg("19");
        getmView().getmActivity().finish();
    }

    public void goHomeClick() {
        onBackPressed();
    }

    public void goEvaluateClick() {
        // Passing true makes the evaluation screen's back handling navigate onward instead of only
        // closing. Its start also finishes this screen.
        OrderEvaluateActivity.start(getmView().getmActivity(), getmView().getOrderBean(), true);
    }

    public void onBackPressed() {
        OrderHelper.getInstance().removeOrder(getmView().getOrderBean().getId());
        ArrayList<Integer> ids = OrderHelper.getInstance().getmOrderIds();
        // Exactly one remaining order reopens that order's screen, while none, several or a null
        // list go to the main screen. For example, ids [12] opens order 12 and ids [12, 15] goes
        // to main.
        if (ids == null || ids.size() != 1) {
            LogUtil.writerLog("OrderClosure : MainActivity");
            Messenger.getDefault().sendNoMsg("24");
            MainActivity.start(getmView().getmActivity(), false);
        } else {
            OrderBean orderBean = OrderHelper.getInstance().getOrderBeanById(ids.get(0));
            LogUtil.writerLog("OrderClosure : " + orderBean.getOrderNo() + "," + orderBean.getOrderStatus());
            OrderActivity.start(getmView().getmActivity(), orderBean, false, false, true);
        }
    }
}
