/*
 * Drives the message screen with two lists: conversations from getChatRecordList and a header list
 * of exercise and notice summaries from getMessageHomePage. loadData fetches the conversations
 * first and only then, through addHeaderList, requests the summaries, so the pull-to-refresh
 * spinner stops at the end of that chain or at the first failure. The type argument separates the
 * first load (1), which switches the view's content state, from a pull refresh (0), which only
 * drives the spinner. mList holds the latest conversation list shared between the two steps.
 */
package com.zalnonix.chuangyuandriver.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityMessageBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.message.bean.MessageBean;
import com.zalnonix.chuangyuandriver.message.bean.MessageReadBean;
import com.zalnonix.chuangyuandriver.message.chat.ChatActivity;
import com.zalnonix.chuangyuandriver.message.notice.NoticeActivity;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.widget.dialog.CustomDialog;
import com.zalnonix.common.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageViewModel extends BaseViewModel<ActivityMessageBinding, MessageView> {

    private NoticeAdapter noticeAdapter;

    private MessageAdapter messageAdapter;

    private List<MessageBean> mList = new ArrayList<>();

    private CustomDialog mCustomDialog;

    public MessageViewModel(ActivityMessageBinding binding, MessageView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Only the outer refresh layout refreshes, and it calls loadData(0) so that a pull never
        // touches the page content state.
        getmBinding().refreshLayout.setEnableLoadMore(false);
        getmBinding().refreshLayout.setOnRefreshListener((refreshlayout) -> {
            loadData(0);
        });

        getmBinding().xrvNotice.setPullRefreshEnabled(false);
        getmBinding().xrvNotice.setLoadingMoreEnabled(false);


        getmBinding().xrvNotice.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        noticeAdapter = new NoticeAdapter(getmView().getmActivity());
        getmBinding().xrvNotice.setAdapter(noticeAdapter);
        // Only the row at index 1 opens the notice screen, and addExerciseNotice places entries
        // whose type is not 0 there.
        noticeAdapter.setOnItemClickListener((position, bean) -> {
            if (position == 1) {
                NoticeActivity.startActivity(getmView().getmActivity());
            }
        });

        getmBinding().xrvMessage.setPullRefreshEnabled(false);
        getmBinding().xrvMessage.setLoadingMoreEnabled(false);

        getmBinding().xrvMessage.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        messageAdapter = new MessageAdapter(getmView().getmActivity());
        getmBinding().xrvMessage.setAdapter(messageAdapter);
        // Opens a chat with the tapped conversation's partner, order and status, passing the
        // partner id as a string.
        messageAdapter.setOnItemClickListener((position, bean) -> {
            ChatActivity.start(getmView().getmActivity(), bean.getChatWithName(), String.valueOf(bean.getChatWithId()), bean.getOrderNo(), bean.getCompanyId(), bean.getOrderStatus());
        });


        // This is the first load after the adapters exist; init runs again on every resume.
        loadData(1);
    }

    void loadData(int type) {
        if (type == 1) {
            // The page enters state 0 while loading, and the later callbacks move it to state 1.
            getmView().showContent(0);
        }

        RetrofitRequest.getInstance().getChatRecordList(this, new RetrofitRequest.ResultListener<List<MessageBean>>() {
            @Override
            public void onSuccess(Result<List<MessageBean>> result) {
                mList = result.getData();
                if (mList != null) {
                    for (MessageBean bean : mList) {
                        // Every conversation row gets the same person head icon before the adapter
                        // receives it.
                        bean.setResIcon(R.mipmap.ic_person_head);
                    }
                }
                messageAdapter.setData(mList);
                // A null or empty result hides the list and shows the no-message view instead.
                if (mList != null && mList.size() > 0) {
                    getmBinding().xrvMessage.setVisibility(View.VISIBLE);
                    getmBinding().rvNoMessage.setVisibility(View.GONE);
                } else {
                    getmBinding().xrvMessage.setVisibility(View.GONE);
                    getmBinding().rvNoMessage.setVisibility(View.VISIBLE);
                }
                addHeaderList(type);
            }


            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (type == 1) {
                    getmView().showContent(1);
                }
                // The header request is skipped on failure, so the spinner must be stopped here.
                getmBinding().refreshLayout.finishRefresh(true);
            }
        });
    }


    /**
     * 添加运动，公告
     */
    private void addHeaderList(int type) {
        // A null conversation list ends the chain here without fetching the header summaries, so
        // this branch finishes the content state and the spinner itself.
        if (mList == null) {
            if (type == 1) {
                getmView().showContent(1);
            }
            getmBinding().refreshLayout.finishRefresh(true);
            return;
        }
        addExerciseNotice(type);
    }

    private void addExerciseNotice(int type) {
        RetrofitRequest.getInstance().getMessageHomePage(this, new RetrofitRequest.ResultListener<List<MessageReadBean>>() {
            @Override
            public void onSuccess(Result<List<MessageReadBean>> result) {
                if (type == 1) {
                    getmView().showContent(1);
                }

                List<MessageReadBean> readBeanList = result.getData();
                readBeanList.add(0, new MessageReadBean(true, 0, 0, ""));
                List<MessageBean> list = new ArrayList<>();
                for (MessageReadBean bean : readBeanList) {
                    //消息体
                    MessageBean exerciseBean = new MessageBean();
                    exerciseBean.setChatWithName(ResUtils.getString(bean.getType() == 0 ? R.string.tip_exercise : R.string.tip_notice));
                    // An empty title falls back to that type's "no content" string.
                    exerciseBean.setContent(StringUtils.isEmpty(bean.getTitle()) ? ResUtils.getString(bean.getType() == 0 ? R.string.tip_exercise_no : R.string.tip_notice_no) : bean.getTitle());
                    exerciseBean.setCreateTime(bean.getTime());
                    exerciseBean.setResIcon(bean.getType() == 0 ? R.mipmap.ic_person_exercise : R.mipmap.ic_person_activitynotice);
                    exerciseBean.setShowType(false);
                    exerciseBean.setRead(bean.isAllRead());

                    // Type-0 entries go to index 0 and all others go to index 1, so index 1 needs
                    // an entry already in the list, which the prepended entry supplies. For
                    // example, if the prepended entry has type 0 and is followed by one type-1
                    // server entry, the result is [exercise, notice], which matches the click
                    // handler's index 1.
                    list.add(bean.getType() == 0 ? 0 : 1, exerciseBean);
                }
                noticeAdapter.setData(list);

                getmBinding().refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (type == 1) {
                    getmView().showContent(1);
                }
                getmBinding().refreshLayout.finishRefresh(true);
            }
        });
    }


}
