/*
 * Shows the chat log for one order with one counterpart, together with a footer input bar, on top
 * of a paged-list base activity. Callers launch it through the start overloads, which pack the
 * partner name, client id, order id and, optionally, company id and order status into the intent
 * extras. The getters read those extras back and return null when a value is absent. setViewModel
 * builds the ChatActivityViewModel, and onActivityStart calls its init. Later pages are requested
 * from onRecyclerLoadMore and errorRefresh, and the adapter and footer binding are exposed to the
 * view model through the ChatActivityView getters.
 */
package com.zalnonix.chuangyuandriver.message.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityChatFootBinding;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.common.databinding.LayoutDefalutBinding;
import com.zalnonix.common.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.common.ui.baseactivity.BaseListMoreActivity;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StatusBarUtil;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.List;

public class ChatActivity extends BaseListMoreActivity<LayoutDefalutBinding, ActivityChatFootBinding, ChatActivityViewModel>
    implements ChatActivityView{

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(getmActivity());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The title is the partner name from the extras. With the bare start(Activity) it is null,
        // because that launch carries no extras.
        setActionBarBean(new ActionBarBean(getChatPersonName(), R.mipmap.ic_back_white, 0, R.color.color_title_bg));
        mActionbarBaseBinding.title.setTextColor(ResUtils.getColor(R.color.color_white));
        mBaseBinding.includeContent.xrv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBaseBinding.includeContent.xrv.setLoadMoreGone();
        mErrorBean.setImg(ResUtils.getDrawable(getmActivity(), R.mipmap.progress_no_msg));
        // Has to run after the list and error views above are set up, because init reads the
        // footer binding and the adapter and starts the first page load.
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        // Uses a reversed layout: position 0 is drawn at the bottom. Messages the view model
        // inserts at index 0 therefore appear at the bottom, and rows appended by later pages
        // appear above the earlier rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getmActivity(), RecyclerView.VERTICAL, true);
        return linearLayoutManager;
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new ChatAdapter(this);
    }

    @Override
    public ChatAdapter getAdapter() {
        return (ChatAdapter) mAdapter;
    }

    @Override
    public ActivityChatFootBinding getFootBinding() {
        return mFooterBinding;
    }


    /**
     * Leaves companyid and orderstatus unset. getOrderStatus then returns null and the view model
     * leaves both footer panels at their layout defaults.
     */
    public static void start(Activity activity, String chatPersonName,String clientId,String orderId) {
        Intent intent = new Intent(activity, ChatActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("chatpersonname", chatPersonName);
        bundle.putString("clientid", clientId);
        bundle.putString("orderid", orderId);
        intent.putExtras(bundle);

        activity.startActivity(intent);
    }

    /**
     * Adds the company id, which the view model sends when it fetches quick replies. Order status
     * stays null.
     */
    public static void start(Activity activity, String chatPersonName,String clientId,String orderId,String locationCompanyId){
        Intent intent = new Intent(activity, ChatActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("chatpersonname", chatPersonName);
        bundle.putString("clientid", clientId);
        bundle.putString("orderid", orderId);
        bundle.putString("companyid", locationCompanyId);
        intent.putExtras(bundle);

        activity.startActivity(intent);
    }

    /**
     * The only overload that supplies orderstatus. For example, "5" makes init show the
     * finished-order footer and hide the quick-reply list.
     */
    public static void start(Activity activity, String chatPersonName,String clientId,String orderId,String locationCompanyId,String orderStatus){
        Intent intent = new Intent(activity, ChatActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("chatpersonname", chatPersonName);
        bundle.putString("clientid", clientId);
        bundle.putString("orderid", orderId);
        bundle.putString("companyid", locationCompanyId);
        bundle.putString("orderstatus", orderStatus);
        intent.putExtras(bundle);

        activity.startActivity(intent);
    }

    /**
     * Each getter reads the extras fresh on every call. Each returns null when there are no
     * extras, or when the key was never put.
     */
    @Override
    public String getChatPersonName() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString("chatpersonname");
        }
        return null;
    }

    @Override
    public String getOrderId() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString("orderid");
        }
        return null;
    }

    @Override
    public String getClientId() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString("clientid");
        }
        return null;
    }

    @Override
    public String getCompanyId() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString("companyid");
        }
        return null;
    }

    @Override
    public String getOrderStatus() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString("orderstatus");
        }
        return null;
    }

    /**
     * No start overload in this class puts isbacktomain, so this stays false unless some other
     * caller adds it to the intent.
     */
    @Override
    public boolean isBackToMain() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getBoolean("isbacktomain", false);
        }
        return false;
    }

    /**
     * After the base handling, reloads the page that getPage reports at that moment.
     */
    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        getmViewModel().loadData(getPage(), getPageSize());
    }

    /**
     * Requests the page that getPage reports once the base load-more handling has run.
     */
    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    /**
     * Pull-to-refresh is turned off by setRecyclerRefreshEnable, and this override only delegates
     * to the base class.
     */
    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
    }

    @Override
    protected ChatActivityViewModel setViewModel() {
        return new ChatActivityViewModel(mBaseBinding, this);
    }

    /**
     * Sends no extras. Every getter then returns null or false, and the title shows no name.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChatActivity.class);

        activity.startActivity(intent);
    }

    /**
     * Maps the view model's state codes to the view. If show is true, state 0 shows the progress
     * indicator and state 1 calls showContent(0); any other state does nothing. If show is false,
     * progress is hidden and showContent(1) is called, whatever the state.
     */
    @Override
    public void showProgress(boolean show, int state) {
        if (show) {
            switch (state) {
                case 0:
                    showProgress(true, null);
                    break;
                case 1:
                    showContent(0);
                    break;
            }
        } else {
            showProgress(false, null);
            showContent(1);
        }
    }

    @Override
    public void addRecyclerData(List data) {
        // Ends the refresh animation first in every case. A null or empty page only switches to
        // content state, while non-empty data is appended to the adapter. Nothing happens while
        // mAdapter is null.
        mBaseBinding.includeContent.xrv.refreshComplete();
        if (mAdapter != null) {
            if (data == null || data.size() == 0) {
                showContent(1);
            } else {
                mAdapter.addAll(data);
                showContent(1);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters this activity from Messenger. The view model registers its "400" listener
        // under getmActivity(), so that call has to return this activity for the listener to be
        // removed here.
        Messenger.getDefault().unregister(this);

    }


    @Override
    public void onBackPressed() {
        // The base call finishes this screen first. Only then is MainActivity started, and only
        // when the isbacktomain extra is true.
        super.onBackPressed();
        if (isBackToMain()) {
            MainActivity.start(getmActivity(), false);
        }

    }

    /**
     * Inflates the footer layout whose binding the view model reaches through getFootBinding.
     */
    @Override
    public int setFooterResId() {
        return R.layout.activity_chat_foot;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }
}
