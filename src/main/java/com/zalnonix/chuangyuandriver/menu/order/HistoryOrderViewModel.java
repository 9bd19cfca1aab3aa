/*
 * Drives the history list: it requests pages of past orders and either replaces or appends the
 * list data. It also keeps two cached results that are filled asynchronously: the driver's online
 * car, fetched once in init, and the in-progress orders, re-fetched on every resume. When a row is
 * clicked, getOrderDetail compares the fetched order with these caches to decide whether to open
 * OrderActivity or show a tip. A click that arrives before either cache is filled sees null, which
 * is treated as no online car or as an empty list.
 */
package com.zalnonix.chuangyuandriver.menu.order;

import android.os.Handler;
import android.text.TextUtils;

import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.menu.person.bean.PersonBean;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean;
import com.zalnonix.chuangyuandriver.order.OrderActivity;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.databinding.ActivityBaseListMoreBinding;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.params.PageParams;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.List;

/**
 * 历史订单列表
 */
public class HistoryOrderViewModel extends BaseViewModel<ActivityBaseListMoreBinding, HistoryOrderView> {
    /**
     * 上线车辆
     */
    private CarInfoBean mOnlineCar;
    /**
     * 当前用户
     */
    private PersonBean mPersonBean;
    /**
     * 进行中的订单
     */
    private List<OrderBean> orderBeanList;

    public HistoryOrderViewModel(ActivityBaseListMoreBinding binding, HistoryOrderView view) {
        super(binding, view);
    }

    public void resume() {
        // This refreshes orderBeanList, which getOrderDetail checks when a row is clicked.
        queryOrder();
    }

    @Override
    protected void init() {
        // The fetch is asynchronous, so until it returns, mOnlineCar is null and clicks are
        // handled as if the driver had no online car.
        getOnlineCar();
        getmView().getAdapter().setOnItemClickListener((position, bean) -> {
            // An order with service type 6 that is not in status "5" or "6" is never opened here;
            // a tip is shown, and 2000 ms later MainActivity is started.
            if (bean.getServiceType() == 6 &&
                    !TextUtils.equals(bean.getOrderStatus(), "5") &&
                    !TextUtils.equals(bean.getOrderStatus(), "6")) {
                getmView().showTip("请在首页上线城际专线后查看行程");
                new Handler().postDelayed(() -> MainActivity.start(getmView().getmActivity(), false), 2000);
            } else if (TextUtils.equals(bean.getOrderStatus(), "6")) {
                getmView().showTip("该行程已取消");
            } else {
                getOrderDetail(bean.getId());
            }
        });
        loadData(getmView().getPage(), getmView().getPageSize());


        // A message with token "200" reloads the current page; the registration is keyed on the
        // activity, whose onDestroy removes it.
        Messenger.getDefault().register(getmView().getmActivity(), "200", () -> {
            loadData(getmView().getPage(), getmView().getPageSize());
        });
    }

    /**
     * 请求数据
     *
     * @param page     页码
     * @param pageSize 每页条数
     */
    void loadData(int page, int pageSize) {
        RetrofitRequest.getInstance().historicalOrder(this,
                new PageParams(page, pageSize),
                new RetrofitRequest.ResultListener<List<OrderBean>>() {
                    @Override
                    public void onSuccess(Result<List<OrderBean>> result) {
                        // The choice to replace or append uses the view's page at response time,
                        // not the page argument; page 1 or lower replaces the list, so a refresh
                        // starts the list over.
                        if (getmView().getPage() <= 1) {
                            getmView().setRecyclerData(result.getData());
                        } else {
                            getmView().addRecyclerData(result.getData());
                        }
                    }

                    @Override
                    public void onError(String s) {
                        super.onError(s);
                        getmView().showContent(2);
                        // On failure of page 1 or lower, the list is cleared; on a later page, the
                        // page steps back by one, so failing on page 3 sets the page to 2 and ends
                        // the loading indicator.
                        int page = getmView().getPage();
                        if (page <= 1) {
                            getmView().setRecyclerData(null);
                        } else {
                            getmView().setPage(--page);
                            getmView().getXRecyclerView().refreshComplete();
                        }
                    }
                });
    }


    /**
     * 查询出车辆，用于匹配当前订单是否为当前车辆订单
     */
    private void getOnlineCar() {
        RetrofitRequest.getInstance().getDriverOnlineCar(this, new RetrofitRequest.ResultListener<CarInfoBean>() {
            @Override
            public void onSuccess(Result<CarInfoBean> result) {
                // This may be set to null, and getOrderDetail then handles the click as if there
                // were no online car.
                mOnlineCar = result.getData();
            }
        });
    }

    /**
     * 获取订单详情
     *
     * @param orderId 订单id
     */
    private void getOrderDetail(int orderId) {
        RetrofitRequest.getInstance().getOrderDetailsByOrderId(this, orderId, new RetrofitRequest.ResultListener<OrderBean>() {
            @Override
            public void onSuccess(Result<OrderBean> result) {

                OrderBean orderBean = result.getData();
                // Both the fetched order and the online car must be present before their service
                // items can be compared.
                if (orderBean != null && mOnlineCar != null) {
                    if (orderBean.getServiceItem() == mOnlineCar.getServiceItemId()) {
                        // 该订单是否在进行中的订单里
                        boolean isIndexOfList = false;
                        // The extra checks run only for a non-empty in-progress list; a null or
                        // empty list falls through and opens the order directly.
                        if (orderBeanList != null && orderBeanList.size() > 0) {
                            for (int i = 0; i < orderBeanList.size(); i++) {
                                if (orderBean.getId() == orderBeanList.get(i).getId()) {
                                    isIndexOfList = true;
                                    break;
                                }
                            }
                            // An order the driver created (driverId equal to createBy) with
                            // service type 1 and status "4" opens even if it is not in the
                            // in-progress list.
                            if (orderBean.getDriverId() == orderBean.getCreateBy()
                                    && orderBean.getServiceType() == 1
                                    && orderBean.getOrderStatus().equals("4")) {
                                OrderActivity.start(getmView().getmActivity(), orderBean, true, false, false);
                                return;
                            } else {
                                // 不在进行中的订单里
                                if (!isIndexOfList) {
                                    getmView().showTip("您有未完成订单！");
                                    return;
                                }
                            }
                        }

                        OrderActivity.start(getmView().getmActivity(), orderBean, true, false, false);
                    } else {
                        // Only these cross pairings open the order: service item 7 with car item
                        // 11, and items 8 or 9 with car item 12; any other mismatch shows a tip.
                        if (((orderBean.getServiceItem() == 7 && mOnlineCar.getServiceItemId() == 11) ||
                                ((orderBean.getServiceItem() == 8 || orderBean.getServiceItem() == 9) && mOnlineCar.getServiceItemId() == 12))) {
                            OrderActivity.start(getmView().getmActivity(), orderBean, true, false, false);
                        } else {
                            getmView().showTip("当前出车类型与订单类型不一致");
                        }
                    }
                } else {
                    // 没有上线车辆
                    if (orderBean != null && mOnlineCar == null) {
                        // With no online car, only orders in status "5" or "6" can be viewed.
                        if (orderBean.getOrderStatus().equals("5") ||
                                orderBean.getOrderStatus().equals("6")) {
                            OrderActivity.start(getmView().getmActivity(), orderBean, true, false, false);
                        } else {
                            getmView().showTip("请您先出车！");
                        }
                    } else {
                        // This branch is also reached when the order detail came back null.
                        getmView().showTip("请您先出车！");
                    }
                }
            }
        });
    }

    /**
     * 当前订单查询
     */
    private void queryOrder() {
        // The user is looked up in the local database by the stored user name; the request is sent
        // only when logged in and the record exists, otherwise orderBeanList keeps its previous
        // value.
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        if (PreferenceImpl.getDriverPreference().getIsLogin() && mPersonBean != null) {
            RetrofitRequest.getInstance().queryOrdering(this,
                    mPersonBean.getId(),
                    new RetrofitRequest.ResultListener<List<OrderBean>>() {
                        @Override
                        public void onSuccess(Result<List<OrderBean>> result) {
                            // The list is replaced as a whole and may be null, which
                            // getOrderDetail treats the same as an empty list.
                            orderBeanList = result.getData();
                        }
                    });
        }
    }

    /**
     * 返回监听
     */
    public void onBack() {
        // Sends the token "17" with no payload to whichever Messenger receivers are registered for
        // it.
        Messenger.getDefault().sendNoMsg("17");
    }

}
