/*
 * Drives the chat screen. init sets the footer according to order status, loads the first page of
 * the chat log, binds the footer, listens on Messenger token "400" for pushed messages, fetches
 * quick replies and wires up the input field. chatBeanList mirrors the displayed messages. Page
 * loads replace or extend it, and sent or received messages are inserted at index 0, after which
 * the whole list is handed back to the view. The quick-reply adapter and its list are created in
 * initView, and any code that touches them has to run after that.
 */
package com.zalnonix.chuangyuandriver.message.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.message.chat.bean.ChatBean;
import com.zalnonix.chuangyuandriver.message.chat.bean.ChatDtBean;
import com.zalnonix.chuangyuandriver.message.chat.bean.ChatJpushBean;
import com.zalnonix.chuangyuandriver.message.chat.params.ChatDtParams;
import com.zalnonix.chuangyuandriver.message.chat.params.ChatParams;
import com.zalnonix.chuangyuandriver.notify.NotifyManager;
import com.zalnonix.common.databinding.ActivityBaseListMoreBinding;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.List;

public class ChatActivityViewModel extends BaseViewModel<ActivityBaseListMoreBinding, ChatActivityView> {


    /**
     * Index 0 holds the newest message, which the reversed layout draws at the bottom. A
     * first-page load replaces the list, and later pages and setContent grow it.
     */
    private List<ChatBean> chatBeanList = new ArrayList<>();

    private ChatDtAdapter chatDtAdapter;    // 快捷回复
    /**
     * Null until initView creates it. getCommonChat's success callback clears it, refills it and
     * passes it to chatDtAdapter.
     */
    private List<ChatDtBean> chatDtBeans;

    public ChatActivityViewModel(ActivityBaseListMoreBinding binding, ChatActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {

        // Runs only when the launch carried an order status; otherwise both footer panels keep
        // their layout defaults. Status "4", "5" or "6" shows the finished panel and hides the
        // quick-reply list, and any other value, such as "2", shows the start panel.
        if (getmView().getOrderStatus() != null) {
            if (getmView().getOrderStatus().equals("4")||getmView().getOrderStatus().equals("5")||getmView().getOrderStatus().equals("6")) { //已完成
                getmView().getFootBinding().llOrderOver.setVisibility(View.VISIBLE);
                getmView().getFootBinding().llOrderStart.setVisibility(View.GONE);
                getmView().getFootBinding().xrvResponse.setVisibility(View.GONE);
            } else {
                getmView().getFootBinding().llOrderOver.setVisibility(View.GONE);
                getmView().getFootBinding().llOrderStart.setVisibility(View.VISIBLE);
            }
        }

        if (getmView().getAdapter() != null) {
            // Registers an empty listener, so tapping a message row does nothing.
            getmView().getAdapter().setOnItemClickListener((position, bean) -> {
            });
        }

        // Requests the first page using the view's current page and page size. The result is
        // handled by loadData's page-one branch.
        loadData(getmView().getPage(), getmView().getPageSize());

        getmView().getFootBinding().setViewmodel(this);

        // A pushed message whose sendId equals the launch client id is shown as received (type 0).
        // Any other message becomes a notification that opens ChatActivity. When the launch
        // carried no client id, equals(null) is false, so every push becomes a notification.
        Messenger.getDefault().register(getmView().getmActivity(), "400", ChatJpushBean.class, bean -> {
            if (bean != null) {
                if (bean.getSendId().equals(getmView().getClientId())) {
                    setContent(bean.getMsg(), 0);
                }else { // 其他用户的消息转为通知
                    NotifyManager.getInstance().buildChatNotification(bean, false,ChatActivity.class);

                }
            }
        });

        getCommonChat();
        initView();



    }

    /**
     * 获取用户常用聊天信息
     */
    private void getCommonChat(){
        // The company id comes from the extras and may be null. The client type is always "0".
        ChatDtParams params=new ChatDtParams();
        params.setCompanyId(getmView().getCompanyId());
        params.setClientType("0");
        RetrofitRequest.getInstance().getCommonChatDTOInfo(this, params, new RetrofitRequest.ResultListener<List<ChatDtBean>>() {
            @Override
            public void onSuccess(Result<List<ChatDtBean>> result) {
                // A null result or null data leaves the list untouched. Otherwise the contents are
                // replaced rather than appended, so repeated fetches do not duplicate replies.
                if (result!=null&&result.getData()!=null){
                    chatDtBeans.clear();
                    chatDtBeans.addAll(result.getData());
                    chatDtAdapter.setData(chatDtBeans);
                }
            }
        });
    }


    private void initView(){
        // The quick-reply list turns off both refresh and load-more, so it shows only what
        // getCommonChat delivers.
        getmView().getFootBinding().xrvResponse.setPullRefreshEnabled(false);
        getmView().getFootBinding().xrvResponse.setLoadingMoreEnabled(false);
        getmView().getFootBinding().xrvResponse.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        chatDtAdapter=new ChatDtAdapter();
        getmView().getFootBinding().xrvResponse.setAdapter(chatDtAdapter);
        chatDtBeans=new ArrayList<>();

        // A tap sends two independent requests. The by-id lookup's result is ignored, while a
        // successful saveChat hides the list and shows the reply text as a sent message.
        chatDtAdapter.setOnItemClickListener((position, bean) -> {
            // 点击的快捷回复 调用saveChat方法 并且隐藏
            RetrofitRequest.getInstance().getCommonChatDTOInfoById(bean.getId(), new RetrofitRequest.ResultListener<Result>() {
                @Override
                public void onSuccess(Result<Result> result) {

                }
            });

            RetrofitRequest.getInstance().saveChat(getmView().getOrderId(), bean.getCommonContent(), new RetrofitRequest.ResultListener<Result>() {
                @Override
                public void onSuccess(Result<Result> result) {
                    getmView().getFootBinding().xrvResponse.setVisibility(View.GONE);
                    setContent(bean.getCommonContent(), 1);
                }
            });
        });

        // Both branches hide the quick-reply list, so any focus change on the input field closes
        // it.
        getmView().getFootBinding().edtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    getmView().getFootBinding().xrvResponse.setVisibility(View.GONE);
                }else {
                    getmView().getFootBinding().xrvResponse.setVisibility(View.GONE);
                }
            }
        });
        getmView().getFootBinding().edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text swaps the quick-reply icon for the send button, and clearing the
                // text swaps them back.
                if (!StringUtils.isEmpty(editable)){
                    getmView().getFootBinding().ivXinxi.setVisibility(View.GONE);
                    getmView().getFootBinding().btnSend.setVisibility(View.VISIBLE);
                }else {
                    getmView().getFootBinding().ivXinxi.setVisibility(View.VISIBLE);
                    getmView().getFootBinding().btnSend.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Clearing focus can fire the focus listener, which hides the list. Making the list visible as
     * the last step keeps it shown.
     */
    public void showClick(){
        KeyboardUtils.hideSoftInput(getmView().getFootBinding().btnSend);
        getmView().getFootBinding().edtContent.clearFocus();
        getmView().getFootBinding().xrvResponse.setVisibility(View.VISIBLE);
    }

    public void sendClick() {
        if (isClicked()) {
            return;
        }

        KeyboardUtils.hideSoftInput(getmView().getFootBinding().btnSend);

        // StringUtils.isEmpty checks only for null or zero length, so whitespace-only text such as
        // "  " is still sent.
        String content = getmView().getFootBinding().edtContent.getText().toString();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort(ResUtils.getString(R.string.tip_input_message));
            return;
        }

        // The field is cleared and the message shown only after the server accepts it. On error
        // the typed text stays in the field so the user can retry.
        RetrofitRequest.getInstance().saveChat(getmView().getOrderId(), content, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                getmView().getFootBinding().edtContent.setText("");
                setContent(content, 1);
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(ResUtils.getString(R.string.tip_send_failure));
            }
        });
    }


    /**
     * type 0 接收 1发送
     *
     * @param content
     * @param type
     */
    final void setContent(String content, int type) {

        // Type is stored as a string: "0" for received, "1" for sent. The two middle fields are
        // empty and the timestamp is the current time in milliseconds. Inserting at index 0 and
        // re-setting the whole list puts the new message at the bottom.
        ChatBean chatBean = new ChatBean(type + "", "", "", System
                .currentTimeMillis(), content);
        chatBeanList.add(0, chatBean);
        getmView().setRecyclerData(chatBeanList);

    }

    /**
     * Builds the request from the page, the page size and the launch order id. The callback reads
     * getPage again instead of using the page argument.
     */
    void loadData(int page, int pageSize) {
        ChatParams chatParams = new ChatParams(page, pageSize, getmView().getOrderId());
        RetrofitRequest.getInstance().getChatLogList(this, chatParams, new RetrofitRequest.ResultListener<List<ChatBean>>() {
            @Override
            public void onSuccess(Result<List<ChatBean>> result) {
                getmView().getAdapter().refreshLastTime();
                // For page 1 or lower, chatBeanList is replaced and null data becomes an empty
                // list. setRecyclerData still receives the raw result, which may be null.
                if (getmView().getPage() <= 1) {
                    chatBeanList = result.getData() != null ? result.getData() : new ArrayList<>();
                    getmView().setRecyclerData(result.getData());
                } else {
                    // chatBeanList is checked for null before later pages are appended.
                    if (chatBeanList != null) {
                        chatBeanList.addAll(result.getData());
                    }

                    // The later page is also pushed to the view through addRecyclerData, which
                    // only switches to content state when the page is null or empty.
                    getmView().addRecyclerData(result.getData());
                }

            }

            @Override
            public void onError(String error) {
                // Shows content state 2. On page 1 it clears the list; on a later page it rolls
                // the page back one, so a failure while getPage reports 3 sets it to 2 for the
                // next load-more.
                getmView().showContent(2);
                int page = getmView().getPage();
                if (page <= 1) {
                    getmView().setRecyclerData(null);
                } else {
                    getmView().setPage(page - 1);
                    getmView().getXRecyclerView().refreshComplete();
                }
            }
        });
    }
}
