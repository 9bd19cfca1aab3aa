/*
 * Shows the full list of pending dispatch entries handed over by the caller. start packs a
 * dispatch list and an order list into intent extras, keyed by each bean's class name, and the two
 * getters read them back with the same keys. onActivityStart sets a white-titled action bar and
 * then runs the view model's init, which pulls both lists through this activity to fill the
 * screen.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityCjzxMoreBinding;
import com.zalnonix.chuangyuandriver.main.bean.CJZXOrderBean;
import com.zalnonix.chuangyuandriver.main.bean.LineDispatchBean;
import com.zalnonix.common.ui.baseactivity.BaseActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;

import java.util.ArrayList;

public class CjzxOrderMoreActivity extends BaseActivity<ActivityCjzxMoreBinding, CjzxOrderMoreViewModel> implements CjzxOrderMoreView{
    /**
     *  viewModel
     */
    @Override
    protected CjzxOrderMoreViewModel setViewModel() {
        return new CjzxOrderMoreViewModel(mContentBinding, this);
    }

    /**
     *  设置状态栏颜色
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    /**
     *  实例化
     */
    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean(getString(R.string.cjzx_todo_order), R.mipmap.ic_back_white,  0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));

        // init reads both lists through the getters below, so this screen only works when it was
        // opened through start, or with the same extras.
        getmViewModel().init();
    }

    public static void start(Activity activity, ArrayList<LineDispatchBean> dispatchBeans, ArrayList<CJZXOrderBean> cjzxOrders){
        Intent intent = new Intent(activity, CjzxOrderMoreActivity.class);

        Bundle bundle = new Bundle();
        // The key is the bean's fully qualified class name, and it must match the key used in
        // getLineDispatchBeans; the same holds for the order list and getCjzxOrderBeans.
        bundle.putParcelableArrayList(LineDispatchBean.class.getName(), dispatchBeans);
        bundle.putParcelableArrayList(CJZXOrderBean.class.getName(), cjzxOrders);
        intent.putExtras(bundle);

        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_cjzx_more;
    }

    @Override
    public ArrayList<LineDispatchBean> getLineDispatchBeans() {
        // Returns null when the extra is absent. init calls size() on this list, so the extra is
        // required.
        return getIntent().getParcelableArrayListExtra(LineDispatchBean.class.getName());
    }

    @Override
    public ArrayList<CJZXOrderBean> getCjzxOrderBeans() {
        return getIntent().getParcelableArrayListExtra(CJZXOrderBean.class.getName());
    }
}
