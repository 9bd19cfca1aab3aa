/*
 * Supplies text to the fee breakdown layout through data binding. init pulls both fee objects from
 * the view, binds itself and the bean, and copies the shared order's service name. The string
 * getters then format distances and minutes from both objects. chargeRule fetches the charge rule
 * list and opens the entry that matches the service name.
 */
package com.zalnonix.chuangyuandriver.main.create.kuaiche.feedetail;

import androidx.databinding.ObservableField;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityFeeDetailBinding;
import com.zalnonix.chuangyuandriver.http.Api;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.main.create.params.OrderParams;
import com.zalnonix.chuangyuandriver.menu.setting.provision.bean.LawProvisionBean;
import com.zalnonix.chuangyuandriver.order.bean.FeeBean;
import com.zalnonix.chuangyuandriver.order.params.FeeKuaiParams;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.web.WebviewActivity;
import com.zalnonix.common.utils.ResUtils;

import java.util.List;

public class FeeDetailActivityViewModel extends BaseViewModel<ActivityFeeDetailBinding, FeeDetailActivityView> {

    private FeeBean mFeeBean;
    private FeeKuaiParams mFeeParams;
    public ObservableField<String> mServiceName = new ObservableField<>();

    public FeeDetailActivityViewModel(ActivityFeeDetailBinding binding, FeeDetailActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        mFeeBean = getmView().getFeeBean();
        mFeeParams = getmView().getFeeParams();
        // Without fee data the binding gets neither this model nor the bean, so the layout has
        // nothing to call the string getters on.
        if (mFeeBean == null) {
            return;
        }
        getmBinding().setViewModel(this);
        getmBinding().setFeeBean(mFeeBean);

        mServiceName.set(OrderParams.getInstance().getServiceName());
    }


    /**
     * Opens the first list item whose name equals the shared order's service name, at the API root
     * plus the item's url. If nothing matches, nothing opens.
     */
    public void chargeRule(){
        RetrofitRequest.getInstance().getServiceTypeChargeList(this, new RetrofitRequest.ResultListener<List<LawProvisionBean>>() {
            @Override
            public void onSuccess(Result<List<LawProvisionBean>> bean) {
                for (LawProvisionBean item : bean.getData()) {
                    if (item.getName().equals(OrderParams.getInstance().getServiceName())) {
                        WebviewActivity.start(getmView().getmActivity(),Api.URL_ROOT + item.getUrl());
                        break;
                    }
                }
            }
        });


    }




    /**
     * Passes the included minutes first and the included kilometres second, so the string
     * resource's placeholders must follow that order.
     */
    public String getStartStr() {
        return String.format(ResUtils.getString(R.string.fee_start_content), mFeeBean.getContainMinute(), mFeeBean.getContainKilometer());
    }

    public String getDistanceFeeStr() {
        // Like the other trip getters, this needs mFeeParams to be non-null, but init returns
        // early only when the fee bean is null.
        return String.format(ResUtils.getString(R.string.fee_distance), mFeeParams.getDistance());
    }

    public String getStartDistanceStr() {
        return String.format(ResUtils.getString(R.string.fee_start_distance), mFeeBean.getContainKilometer());
    }

    public String getNormalDistanceStr() {
        // Gives the distance beyond the start package, clamped at zero. For example, 12.5 km
        // travelled with 10 km included gives 2.5, while 8 km gives -2, which is shown as 0.
        float range = mFeeParams.getDistance() - mFeeBean.getContainKilometer();
        range = range < 0 ? 0 : range;
        return String.format(ResUtils.getString(R.string.fee_normal_distance), range);
    }

    public String getTimeFeeStr() {
        return String.format(ResUtils.getString(R.string.fee_time), mFeeParams.getDuration());
    }

    public String getStartTimeStr() {
        return String.format(ResUtils.getString(R.string.fee_start_time), mFeeBean.getContainMinute());
    }

    public String getNormalTimeStr() {
        // Gives the minutes beyond the included time. For example, 30 minutes with 20 included
        // gives 10, and 15 minutes with 20 included gives 0.
        float time = mFeeParams.getDuration() > mFeeBean.getContainMinute() ? mFeeParams.getDuration() - mFeeBean.getContainMinute() : 0;
        return String.format(ResUtils.getString(R.string.fee_normal_time), time);
    }

    /**
     * Decides by the shared order's service type. Type 1 is true only when orderSource is 0, so
     * source 1 gives false. Types 2, 3, 4, 7 and 8 are always true, and any other type, including
     * 5 or an unset 0, gives false.
     */
    public boolean getIsNeedCalDisOrder(int orderSource){
        int serviceType = OrderParams.getInstance().getServiceType();
        switch (serviceType){
            case 1:
                return orderSource == 0;
            case 2:
            case 3:
            case 4:
            case 7:
            case 8:
                return true;
            default:
                return false;
        }
    }
}
