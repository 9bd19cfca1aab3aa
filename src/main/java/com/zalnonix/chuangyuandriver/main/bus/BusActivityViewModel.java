/*
 * Fills the bus page from the trip bean: route names and addresses, total and free seat counts,
 * departure time as month, day, hour and minute, and a grid of seat cells. init must be called
 * once after construction. It binds itself to the layout, creates the cell list, fetches the bean
 * from the view and then builds the grid. The grid is a list of fresh beans in which hidden ones
 * act as gaps and visible ones carry a running seat index. Only 7, 10, 12 and 15 seats have
 * layouts.
 */
package com.zalnonix.chuangyuandriver.main.bus;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityBusBinding;
import com.zalnonix.chuangyuandriver.main.adapter.CarAdapter;
import com.zalnonix.chuangyuandriver.main.bean.BusLineDispatchBean;
import com.zalnonix.chuangyuandriver.main.bus.addclient.line.DriverLineActivity;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BusActivityViewModel extends BaseViewModel<ActivityBusBinding, BusActivityView> {
    /**
     * 车辆Adapter
     */
    private CarAdapter carAdapter;
    /**
     * Cell list handed to the adapter; showAssignment reuses it and clears it on each call.
     */
    private List<BusLineDispatchBean> addBeanList;
    private BusLineDispatchBean mBusLineDispatchBean;


    public BusActivityViewModel(ActivityBusBinding mBinding, BusActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        addBeanList = new ArrayList<>();
        mBusLineDispatchBean = getmView().getBusLineDispatchBean();
        initView();
    }


    /**
     * 初始化
     */
    private void initView() {

        getmBinding().xrvCarFlight.setNestedScrollingEnabled(false);
        // Four columns fit the 10, 12 and 15 seat layouts; the 7 seat case swaps in a three-column
        // manager later.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getmView().getmActivity(), 4);
        getmBinding().xrvCarFlight.setLoadingMoreEnabled(false);
        getmBinding().xrvCarFlight.setPullRefreshEnabled(false);
        getmBinding().xrvCarFlight.setLayoutManager(gridLayoutManager);
        // The adapter is created and attached only once, so a repeated call keeps the same
        // instance.
        if (carAdapter == null) {
            carAdapter = new CarAdapter();
            getmBinding().xrvCarFlight.setAdapter(carAdapter);
        }

        // Without a bean the labels keep their layout text and showAssignment is never reached, so
        // the adapter receives no data.
        if (mBusLineDispatchBean != null) {
            getmBinding().tvStartName.setText(mBusLineDispatchBean.getStartName());
            getmBinding().tvStartAddress.setText(mBusLineDispatchBean.getStartAddress());
            getmBinding().tvEndName.setText(mBusLineDispatchBean.getEndName());
            getmBinding().tvEndAddress.setText(mBusLineDispatchBean.getEndAddress());
            // The format string receives the total seat count first and the free seat count
            // second.
            getmBinding().tvNum.setText(String.format(ResUtils.getString(R.string.main_seat_num), mBusLineDispatchBean.getSeatNum(), mBusLineDispatchBean.getFreeNum()));
            getmBinding().tvFlights.setText(String.format(ResUtils.getString(R.string.main_now_flights_number), StringUtils.millis2StringFormat(mBusLineDispatchBean.getStartDate(), "MM月dd日 HH:mm")));
            showAssignment();
        }

    }


    /**
     * 按座位数排布座位，空位不显示
     */
    private void showAssignment() {
        // Cleared first so that a repeated call replaces the cells instead of appending to them.
        addBeanList.clear();
        // 10 seats use 16 cells in four columns with gaps at 1, 2, 6, 7, 10 and 14, leaving 10
        // visible cells indexed 0 to 9; for example, cell 3 gets index 1 and cell 8 gets index 4.
        if (mBusLineDispatchBean != null && mBusLineDispatchBean.getSeatNum() == 10) {
            int index = 0;
            for (int i = 0; i < 16; i++) {
                BusLineDispatchBean busLineDispatchBean = new BusLineDispatchBean();
                if (i == 1 || i == 2 || i == 6 || i == 7 || i == 10 || i == 14) {
                    busLineDispatchBean.setShow(false);
                } else {
                    busLineDispatchBean.setIndex(index++);
                }
                addBeanList.add(busLineDispatchBean);
            }

        } else if (mBusLineDispatchBean != null && mBusLineDispatchBean.getSeatNum() == 12) {
            int index = 0;
            for (int i = 0; i < 16; i++) {
                BusLineDispatchBean busLineDispatchBean = new BusLineDispatchBean();
                if (i == 1 || i == 2 || i == 6 || i == 10) {
                    busLineDispatchBean.setShow(false);

                } else {
                    busLineDispatchBean.setIndex(index++);
                }
                addBeanList.add(busLineDispatchBean);
            }

        } else if (mBusLineDispatchBean != null && mBusLineDispatchBean.getSeatNum() == 15) {
            int index = 0;
            for (int i = 0; i < 20; i++) {
                BusLineDispatchBean busLineDispatchBean = new BusLineDispatchBean();
                if (i == 1 || i == 2 || i == 6 || i == 10 || i == 14) {
                    busLineDispatchBean.setShow(false);

                } else {
                    busLineDispatchBean.setIndex(index++);
                }
                addBeanList.add(busLineDispatchBean);
            }


        } else if (mBusLineDispatchBean != null && mBusLineDispatchBean.getSeatNum() == 7) {
            // The 7 seat layout needs three columns, so the manager is replaced and the adapter is
            // set again; 9 cells with gaps at 1 and 4 leave 7 seats indexed 0 to 6.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getmView().getmActivity(), 3);
            getmBinding().xrvCarFlight.setLayoutManager(gridLayoutManager);
            getmBinding().xrvCarFlight.setAdapter(carAdapter);
            int index = 0;
            for (int i = 0; i < 9; i++) {
                BusLineDispatchBean busLineDispatchBean = new BusLineDispatchBean();
                if (i == 1 || i == 4) {
                    busLineDispatchBean.setShow(false);

                } else {
                    busLineDispatchBean.setIndex(index++);
                }
                addBeanList.add(busLineDispatchBean);
            }
        }
        // Any other seat count passes an empty list, so the grid shows no cells.
        carAdapter.setData(addBeanList);
    }


    /**
     * 添加乘客
     */
    public void addPassengerClick() {
        // Opens the line picker; the current trip bean is not passed along to it.
        DriverLineActivity.start(getmView().getmActivity());
    }
}
