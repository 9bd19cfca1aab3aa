/*
 * Runs the evaluation form. init loads the order, attaches a rating listener and starts two
 * requests: one decides whether the free-text field is shown, and the other fetches the evaluation
 * tags for the order's company. The tag list, the selected tag ids and the rating are shared
 * state: the rating filters the tags, a click toggles a tag's id, and a new rating clears the
 * selection. commitEvaluateClick sends the chosen ids, the text and the rating, then leaves
 * through onBackPressed, which drops the order from OrderHelper.
 */
package com.zalnonix.chuangyuandriver.order.evaluate;

import android.view.View;

import androidx.databinding.ObservableFloat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalnonix.chuangyuandriver.databinding.ActivityOrderEvaluateBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.order.OrderActivity;
import com.zalnonix.chuangyuandriver.order.OrderHelper;
import com.zalnonix.chuangyuandriver.order.adapter.ItemAppraiseBeanAdapter;
import com.zalnonix.chuangyuandriver.order.bean.AppraiseBean;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.chuangyuandriver.order.params.AppraiseParams;
import com.zalnonix.chuangyuandriver.order.params.EvaluateParams;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluateViewModel extends BaseViewModel<ActivityOrderEvaluateBinding, OrderEvaluateActivityView> {

    /**
     * Holds the latest star value, half stars included, and is truncated to an int only when
     * submitting.
     */
    ObservableFloat mScore = new ObservableFloat();

    private OrderBean mOrderBean;
    private List<AppraiseBean> appraiseBeans;
    /**
     * This list is created in the tag request's callback, so it is null before the tags arrive,
     * and commitEvaluateClick checks for that.
     */
    private List<Integer> evaluateIds;

    private ItemAppraiseBeanAdapter appraiseBeanAdapter;

    public OrderEvaluateViewModel(ActivityOrderEvaluateBinding viewBinding, OrderEvaluateActivityView view) {
        super(viewBinding, view);
    }

    @Override
    protected void init() {
        mOrderBean = getmView().getOrderBean();

        getmBinding().evaluateRatingBar.setOnRatingBarChangeListener((ratingBar, v, fromUser) -> {
            mScore.set(v);
            getmBinding().evaluateScore.setText(String.valueOf(v));

            // The tags stay hidden until they are loaded, and also while the rating is below one
            // star. Otherwise only tags whose service score equals the rating are kept. At 3.0 a
            // tag with score "3" is shown, while at 3.5 nothing matches and an empty list is
            // shown.
            if (appraiseBeans == null || appraiseBeans.size() <= 0 || v < 1) {
                getmBinding().xrvAppraise.setVisibility(View.GONE);
            } else {
                List<AppraiseBean> showAppraiseBeans = new ArrayList<>();
                for (AppraiseBean appraiseBean : appraiseBeans) {
                    if (Integer.parseInt(appraiseBean.getServiceScore()) == v) {
                        showAppraiseBeans.add(appraiseBean);
                    }
                }
                // A selection made under the previous rating is cleared, so ids picked for another
                // score do not carry over.
                evaluateIds.clear();
                appraiseBeanAdapter.setSelectIds(evaluateIds);
                appraiseBeanAdapter.setData(showAppraiseBeans);

                getmBinding().xrvAppraise.setVisibility(View.VISIBLE);
            }
        });

        // Both requests start without waiting on each other, so their callbacks may arrive in
        // either order.
        initAppraiseFlag();

        initView();

        getAppraiseInfo();
    }

    private void initAppraiseFlag() {
        getmView().showProgress(true, 0);
        // 请求接口获取是否显示评价内容
        RetrofitRequest.getInstance().getCompanyAppraiseFlag(this, mOrderBean.getCompanyId(), mOrderBean.getServiceItem(), new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                if (result == null || result.getData() == null) return;
                getmView().showProgress(false, 0);
                // Any value other than the text "0" or "0.0" shows the free-text field, so both
                // the integer and the decimal form of zero hide it.
                if (!result.getData().toString().equals("0") && !result.getData().toString().equals("0.0")) {
                    getmBinding().evaluateContent.setVisibility(View.VISIBLE);
                } else {
                    getmBinding().evaluateContent.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 初始化控件并设置监听事件
     */
    private void initView() {
        // 初始化列表
        getmBinding().xrvAppraise.setPullRefreshEnabled(false);
        getmBinding().xrvAppraise.setLoadingMoreEnabled(false);
        getmBinding().xrvAppraise.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 2));
        appraiseBeanAdapter = new ItemAppraiseBeanAdapter();
        getmBinding().xrvAppraise.setAdapter(appraiseBeanAdapter);
        // A click toggles the tag's id: a selected id is removed once and an unselected one is
        // appended. The adapter is then redrawn with the new selection.
        appraiseBeanAdapter.setOnItemClickListener((position, bean) -> {
            if(evaluateIds.contains(bean.getId())){
                // 选中过这个标签,即反选，则删除之
                for(int i=0;i<evaluateIds.size();i++){
                    if(evaluateIds.get(i) == bean.getId()){
                        evaluateIds.remove(i);
                        break;
                    }
                }
            }else{
                // 未选中,即添加
                evaluateIds.add(bean.getId());
            }
            appraiseBeanAdapter.setSelectIds(evaluateIds);
            appraiseBeanAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 提交评价
     */
    public void commitEvaluateClick() {
        // 获取评价内容
        String text = getmBinding().evaluateContent.getText().toString();
        // At least one tag is needed to submit, while the text may be empty.
        if(evaluateIds != null && evaluateIds.size()>0){
            // 选择了评价标签，则评价标签为必选，否则提示
            String evaluateIdStr ="";
            for(int i =0;i<evaluateIds.size();i++){
                String item = String.valueOf(evaluateIds.get(i));
                // Every id gets a trailing comma and the last one is trimmed right after. For
                // example, ids [4, 7] build "4,7," and end as "4,7".
                evaluateIdStr+=item+",";
            }
            // 去除最末尾的“,”号,否则会造成字符串格式问题
            evaluateIdStr = evaluateIdStr.substring(0, evaluateIdStr.length()-1);
            // The rating is cast to int, so 3.5 stars is sent as 3.
            final EvaluateParams params = new EvaluateParams(mOrderBean.getId(), evaluateIdStr, text, "0", (int) mScore.get());

            // 请求接口数据
            RetrofitRequest.getInstance().orderEvaluateDetail(this, params, new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {
                    Messenger.getDefault().sendNoMsg("200");
                    OrderEvaluateViewModel.this.onBackPressed();
                }
            });
        }else{
            // 如果没有选中标签则提示用户选择评价标签
            getmView().showTip("请选择评价标签");
        }
    }

    public void onBackPressed() {
        OrderHelper.getInstance().removeOrder(mOrderBean.getId());
        // Exactly one remaining order reopens that order's screen, while none, several or a null
        // list go to the main screen. When isToMain is false the screen only closes.
        if (getmView().isToMain()) {
            ArrayList<Integer> ids = OrderHelper.getInstance().getmOrderIds();
            if (ids == null || ids.size() != 1) {
                MainActivity.start(getmView().getmActivity(), false);
            } else {
                OrderBean orderBean = OrderHelper.getInstance().getOrderBeanById(ids.get(0));
                OrderActivity.start(getmView().getmActivity(), orderBean, false, false, true);
            }
        } else {
            getmView().getmActivity().finish();
        }
    }

    /**
     * 获取评价列表数据
     */
    private void getAppraiseInfo(){
        AppraiseParams params = new AppraiseParams();
        params.setClientType("0");
        params.setServiceScore("");
        params.setCompanyId(mOrderBean.getCompanyId());
        RetrofitRequest.getInstance().getAppraiseInfo(this,params,
                new RetrofitRequest.ResultListener<List<AppraiseBean>>(){

            @Override
            public void onSuccess(Result<List<AppraiseBean>> result) {
                // This may be null, and in that case the replayed listener keeps the tag list
                // hidden.
                appraiseBeans = result.getData();
                evaluateIds = new ArrayList<>();
                // A rating set before the tags arrived is applied to them.
                if (mScore.get() > 0) {
                    // Replaying the listener with fromUser false reruns the filter. Without it, a
                    // rating chosen before the tags arrived would leave the list hidden, since the
                    // listener found no tags at that time.
                    getmBinding().evaluateRatingBar.getOnRatingBarChangeListener()
                            .onRatingChanged(getmBinding().evaluateRatingBar, mScore.get(), false);
                }
            }

        });
    }
}
