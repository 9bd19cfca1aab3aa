/*
 * Drives a two-tab screen where a driver picks route lines to apply for or to shield, using the
 * driver id and the two line lists the view supplies. init must run first: it sets up a two-item
 * header grid with a sliding divider, a route list whose rows toggle line ids in one selection
 * list per tab, and a select-all checkbox. itemId decides which list, selection and request every
 * later handler uses. applyRouteClick sends the shown tab's selection in a change request, then
 * fetches that tab's lines again, refills the list in place and clears the selection. loadData
 * separately fetches company lines to count checked ones for the button label and to show a guide
 * overlay.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.apply;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityApplyRouteBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.main.adapter.ApplyHeadAdapter;
import com.zalnonix.chuangyuandriver.main.bean.ApplyHead;
import com.zalnonix.chuangyuandriver.main.bean.CompanyLineBean;
import com.zalnonix.chuangyuandriver.main.bean.LineBean;
import com.zalnonix.chuangyuandriver.main.params.LineChangeParams;
import com.zalnonix.chuangyuandriver.main.params.LineParams;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyRouteViewModel extends BaseViewModel<ActivityApplyRouteBinding, ApplyRouteView> {

    /**
     * Index of the shown tab: 0 is the apply tab backed by auditList, 1 is the shield tab backed
     * by shieldingList.
     */
    private int itemId = 0;
    /**
     * Bound through setViewModel; setSelectData replaces it with the label plus a count in
     * brackets.
     */
    public ObservableField<String> btnText = new ObservableField<>("确认");
    private ApplyHeadAdapter applyHeadAdapter;
    private List<ApplyHead> applyHeads;
    private ApplyRouteAdapter applyRouteAdapter;
    private List<CompanyLineBean> data;
    /**
     * One selection list of line ids per tab, so switching tabs keeps each tab's picks apart;
     * after each change the current list is handed to the adapter again.
     */
    private List<Integer> mSelectLineId0 = new ArrayList<>(),mSelectLineId1 = new ArrayList<>();
    /**
     * The lists from the view, which applyRouteClick clears and refills in place after a
     * successful change.
     */
    ArrayList<LineBean> auditList,shieldingList;
    private int driverId;
    public ApplyRouteViewModel(ActivityApplyRouteBinding binding, ApplyRouteView baseView) {
        super(binding, baseView);
    }

    @Override
    protected void init() {
        // Must come before anything the layout binds to, such as btnText, is read by the binding.
        getmBinding().setViewModel(this);
        driverId=getmView().getDriverId();
        auditList=getmView().getAuditList();
        shieldingList=getmView().getShieldingList();
        getmBinding().xrvMenu.setPullRefreshEnabled(false);
        getmBinding().xrvMenu.setLoadingMoreEnabled(false);
        getmBinding().xrvMenu.setLayoutManager(new GridLayoutManager(getmView().getmActivity(),2));
        applyHeadAdapter = new ApplyHeadAdapter();
        getmBinding().xrvMenu.setAdapter(applyHeadAdapter);
        applyHeads=new ArrayList<>();
        applyHeads.add(new ApplyHead("申请路线"));
        applyHeads.add(new ApplyHead("屏蔽路线"));
        applyHeadAdapter.setData(applyHeads);
        // One tab's width: with a 1080 px screen and two headers the divider is 540 px wide.
        getmBinding().divide.getLayoutParams().width = ScreenUtils.getScreenWidth()/applyHeads.size();
        applyHeadAdapter.setOnItemClickListener((position, item) -> {
            // Target x of the divider: 1080 / 2 * 1 = 540 for the second tab, 0 for the first.
            int width = ScreenUtils.getScreenWidth()/applyHeads.size()*position;
            // Starts from the divider's current x, so a tap during a running slide continues from
            // where it is.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(getmBinding().divide.getX(), width);
            valueAnimator.setDuration(200);
            valueAnimator.start();
            valueAnimator.addUpdateListener(animation -> {
                getmBinding().divide.setX((Float) animation.getAnimatedValue());
            });
            itemId = position;
            applyHeadAdapter.setSelect(position);
            // Unchecking fires the checkbox listener, which clears the selection of the tab now
            // shown, so select-all does not carry over to the other tab.
            getmBinding().checkbox.setChecked(false);
            // Points the shared row adapter at the chosen tab's list and selection.
            if (itemId==0) {
                applyRouteAdapter.setSelectIds(mSelectLineId0);
                applyRouteAdapter.setData(auditList);
            } else {
                applyRouteAdapter.setSelectIds(mSelectLineId1);
                applyRouteAdapter.setData(shieldingList);
            }
            showNoData();
        });
        getmBinding().xrv.setPullRefreshEnabled(false);
        getmBinding().xrv.setLoadingMoreEnabled(false);
        getmBinding().xrv.setRefreshHeaderBg(ResUtils.getColor(R.color.colorPrimary));
        getmBinding().xrv.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        // The header listener above reads applyRouteAdapter only when a tab is tapped, so
        // assigning it here is enough.
        applyRouteAdapter=new ApplyRouteAdapter();
        // Shows the list of the tab in itemId, as the header listener does.
        if (itemId==0) {
            applyRouteAdapter.setData(auditList);
        } else {
            applyRouteAdapter.setData(shieldingList);
        }
        showNoData();
        getmBinding().xrv.setAdapter(applyRouteAdapter);
        applyRouteAdapter.setOnItemClickListener((position, item) -> {
            if(itemId==0){
                // On the apply tab, rows whose status is "1" cannot be picked; the shield tab has
                // no such check.
                if(item.getStatus().equals("1")){
                    return;
                }
                if(mSelectLineId0.contains(item.getLineId())){
                    for(int i=0;i<mSelectLineId0.size();i++){
                        if(mSelectLineId0.get(i)==item.getLineId()){
                            mSelectLineId0.remove(i);
                            break;
                        }
                    }
                }else{
                    mSelectLineId0.add(item.getLineId());
                }
                applyRouteAdapter.setSelectIds(mSelectLineId0);
                applyRouteAdapter.notifyDataSetChanged();
            }else{
                if(mSelectLineId1.contains(item.getLineId())){
                    for(int i=0;i<mSelectLineId1.size();i++){
                        if(mSelectLineId1.get(i)==item.getLineId()){
                            mSelectLineId1.remove(i);
                            break;
                        }
                    }
                }else{
                    mSelectLineId1.add(item.getLineId());
                }
                applyRouteAdapter.setSelectIds(mSelectLineId1);
                applyRouteAdapter.notifyDataSetChanged();
            }
        });

        // Select-all selects or clears every row of the tab shown, as tapping each row does: on the
        // apply tab, rows whose status is "1" are left out.
        getmBinding().checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Works on the shown tab's selection list itself, so the row-tap handler sees the same
            // ids afterwards.
            List<Integer> ids = itemId == 0 ? mSelectLineId0 : mSelectLineId1;
            // Clearing first means checking replaces any partial selection instead of adding
            // duplicates.
            ids.clear();
            if (isChecked) {
                for (LineBean line : itemId == 0 ? auditList : shieldingList) {
                    if (itemId == 1 || !line.getStatus().equals("1")) {
                        ids.add(line.getLineId());
                    }
                }
            }
            applyRouteAdapter.setSelectIds(ids);
            applyRouteAdapter.notifyDataSetChanged();
        });
    }

    public void selectAllClick() {
    }

    public void applyRouteClick() {
        // Does nothing while isClicked() returns true; otherwise at most one of the two tab
        // branches runs, and only with a non-empty selection.
        if (!isClicked()) {
            if(itemId==0){
                if(mSelectLineId0!=null && mSelectLineId0.size()>0){
                    LineChangeParams lineChangeParams=new LineChangeParams();
                    lineChangeParams.setDriverId(driverId);
                    // On the apply tab the change is sent with status "0", and the list fetched
                    // afterwards uses status "1".
                    lineChangeParams.setStatus("0");
                    lineChangeParams.setLineIdList(mSelectLineId0);
                    RetrofitRequest.getInstance().DriverLineChange(this, lineChangeParams, new RetrofitRequest.ResultListener() {
                        @Override
                        public void onSuccess(Result result) {
                            LineParams lineParams=new LineParams();
                            lineParams.setDriverId(driverId);
                            lineParams.setStatus("1");
                            RetrofitRequest.getInstance().getSpecialLineListByDriver(ApplyRouteViewModel.this, lineParams, new RetrofitRequest.ResultListener<List<LineBean>>() {
                                @Override
                                public void onSuccess(Result<List<LineBean>> result) {
                                    // Refilled in place so the auditList reference held since init
                                    // keeps the current rows.
                                    auditList.clear();
                                    auditList.addAll(result.getData());
                                    mSelectLineId0.clear();
                                    // If the user switched tabs while the requests were pending,
                                    // only the list and selection are updated and the other tab
                                    // stays on screen.
                                    if (itemId==0) {
                                        applyRouteAdapter.setSelectIds(mSelectLineId0);
                                        applyRouteAdapter.setData(auditList);
                                    }
                                    showNoData();
                                }
                            });
                        }
                    });

                }
            }
            if(itemId==1){
                if(mSelectLineId1!=null && mSelectLineId1.size()>0){
                    LineChangeParams lineChangeParams=new LineChangeParams();
                    lineChangeParams.setDriverId(driverId);
                    // On the shield tab the change is sent with status "1", and the list fetched
                    // afterwards uses status "2".
                    lineChangeParams.setStatus("1");
                    lineChangeParams.setLineIdList(mSelectLineId1);
                    RetrofitRequest.getInstance().DriverLineChange(this, lineChangeParams, new RetrofitRequest.ResultListener() {
                        @Override
                        public void onSuccess(Result result) {
                            LineParams lineParams=new LineParams();
                            lineParams.setDriverId(driverId);
                            lineParams.setStatus("2");
                            RetrofitRequest.getInstance().getSpecialLineListByDriver(ApplyRouteViewModel.this, lineParams, new RetrofitRequest.ResultListener<List<LineBean>>() {
                                @Override
                                public void onSuccess(Result<List<LineBean>> result) {
                                    // Refilled in place so the shieldingList reference held since
                                    // init keeps the current rows.
                                    shieldingList.clear();
                                    shieldingList.addAll(result.getData());
                                    mSelectLineId1.clear();
                                    // The adapter is updated only if the shield tab is still shown
                                    // when the response arrives.
                                    if (itemId==1) {
                                        applyRouteAdapter.setSelectIds(mSelectLineId1);
                                        applyRouteAdapter.setData(shieldingList);
                                    }
                                    showNoData();
                                }
                            });
                        }
                    });

                }
            }
        }
    }

    /**
     * 加载数据
     */
    void loadData() {

        RetrofitRequest.getInstance().getCompanySpecialLineList(this, new RetrofitRequest.ResultListener<List<CompanyLineBean>>() {
            @Override
            public void onSuccess(Result<List<CompanyLineBean>> result) {
                // Both callbacks end the list's refresh state, whether or not rows arrived.
                getmBinding().xrv.refreshComplete();
                // A null or empty result leaves data, the button label and the guide untouched.
                if (result.getData() != null && result.getData().size() > 0) {
                    data = new ArrayList<>();
                    data.addAll(result.getData());
                    setSelectData();
                    addGuide();
                }
            }

            @Override
            public void onError(String error) {
                getmBinding().xrv.refreshComplete();
            }
        });
    }

    /**
     * 更新确认按钮上的选中数量
     */
    private void setSelectData() {
        // With no company lines loaded the label keeps its previous text.
        if (data == null || data.size() == 0) {
            return;
        }
        if (data.size() > 0) {
            int selectNum = 0;
            for (int i = 0; i < data.size(); i++) {
                // Counts lines whose checkStatus is "1": with three lines, two of them "1", the
                // label gets a count of 2.
                if (data.get(i).getCheckStatus().equals("1")) {
                    selectNum++;
                }
            }
            btnText.set("确认(" + selectNum + ")");
        } else {
            btnText.set("确认");
        }
    }
    private void addGuide() {
        // Draws the highlight as a transparent oval inside the highlighted rectangle.
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnHighlightDrewListener((canvas, rectF) -> {
                    Paint paint = new Paint();
                    paint.setColor(Color.TRANSPARENT);
                    canvas.drawOval(rectF, paint);
                })
                .build();

        float screenWidth = ScreenUtils.getScreenWidth();

        // The highlight spans the full screen width and is 150 dp tall, ending 140 dp below the
        // action bar: with a 168 px bar at 3x density the rectangle runs from y 138 to 588.
        float layShieldingY = getmView().getActionBarHeight() + ConvertUtils.dp2px(140);
        float layShieldingY2 = layShieldingY - ConvertUtils.dp2px(150);
        RectF layShielding = new RectF(0f, layShieldingY2, screenWidth, layShieldingY);

        float layLogisticsLeft = ScreenUtils.getScreenWidth();
        float layLogisticsTop = ScreenUtils.getScreenHeight();
        float layLogisticsRight = 0;
        float layLogisticsBottom = layLogisticsTop - ConvertUtils.dp2px(70);
        RectF layLogistics = new RectF(layLogisticsRight, layLogisticsBottom, layLogisticsLeft, layLogisticsTop);

        // Posted onto the list view so the guide is shown when that view runs the runnable rather
        // than during this callback; with alwaysShow(false) the library shows the guide for the
        // label cj_apply only once.
        getmBinding().xrv.post(
                () -> NewbieGuide.with(getmView().getmActivity())
                        .setLabel("cj_apply")
                        .alwaysShow(false)
                        .addGuidePage(
                                GuidePage.newInstance()
                                        .addHighLightWithOptions(layShielding, options)
                                        .setLayoutRes(R.layout.guide_cjzx_apply)
                        )
                        .show()
        );
    }
    /**
     * Only the shown tab's list decides: the list is made invisible, keeping its space, and the
     * empty layout shown when that list has no rows.
     */
    private void showNoData(){
        if (itemId==0 && auditList.size()==0) {
            getmBinding().xrv.setVisibility(View.INVISIBLE);
            getmBinding().layoutNoData.setVisibility(View.VISIBLE);
        } else if (itemId==1 && shieldingList.size()==0) {
            getmBinding().xrv.setVisibility(View.INVISIBLE);
            getmBinding().layoutNoData.setVisibility(View.VISIBLE);
        } else {
            getmBinding().xrv.setVisibility(View.VISIBLE);
            getmBinding().layoutNoData.setVisibility(View.GONE);
        }
    }
}
