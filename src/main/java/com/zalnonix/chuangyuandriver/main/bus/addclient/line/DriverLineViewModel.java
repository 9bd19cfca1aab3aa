/*
 * Drives the driver-line list. It builds a three-day date selector in the header, keeps the chosen
 * date, and requests pages of line dispatches filtered by that date. Tapping a date only stores it
 * and asks the view to refresh, and the refresh comes back to loadData through the activity.
 * Results replace the list on the first page and are appended on later pages. On an error the page
 * counter is rolled back so the same page is fetched again on retry.
 */
package com.zalnonix.chuangyuandriver.main.bus.addclient.line;

import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.main.adapter.DateAdapter;
import com.zalnonix.chuangyuandriver.main.bean.BusLineDispatchBean;
import com.zalnonix.chuangyuandriver.main.bean.DateBean;
import com.zalnonix.chuangyuandriver.main.bus.addclient.AddclientActivity;
import com.zalnonix.chuangyuandriver.main.params.LineDispatchParams;
import com.zalnonix.common.databinding.ActivityBaseListMoreBinding;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class DriverLineViewModel extends BaseViewModel<ActivityBaseListMoreBinding, DriverLineView> {

    private List<DateBean> dateBeans;
    private DateAdapter mDateAdapter;
    /**
     * Start-date filter sent with each request; it stays null until a date in the header is
     * tapped.
     */
    String time;

    public DriverLineViewModel(ActivityBaseListMoreBinding mBaseBinding, DriverLineView mBaseActivity) {
        super(mBaseBinding, mBaseActivity);
    }

    @Override
    protected void init() {
        // The header layout's bindings need this view model before initHead fills the date strip.
        getmView().getHeaderBinding().setViewModel(this);
        initHead();
        loadData(getmView().getPage(), getmView().getPageSize());
    }

    private void initHead() {
        mDateAdapter = new DateAdapter();
        dateBeans = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        // Builds entries for today and the next two days, giving day offsets 0, 1 and 2.
        for (int i = 0; i < 3; i++) {
            DateBean dateBean = new DateBean();
            dateBean.setDay(DateFormatUtil.beforeAfterDate(i));
            // Uses day resolution relative to now to get labels such as today or tomorrow for each
            // offset.
            String relativeTime = DateUtils.getRelativeTimeSpanString(DateFormatUtil.beforeAfterDates(i), currentTimeMillis, DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_SHOW_DATE).toString();
            dateBean.setWeek(relativeTime);
            // When the relative label is the day-after-tomorrow word, it is replaced with the
            // weekday name.
            if (TextUtils.equals(relativeTime, "后天")) {
                dateBean.setWeek(DateFormatUtil.getWeekDay(DateFormatUtil.beforeAfterDates(i)));
            }
            dateBean.setTime(DateFormatUtil.beforesAfterDate(i));
            dateBeans.add(dateBean);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getmView().getmActivity(), LinearLayoutManager.HORIZONTAL, false);
        getmView().getHeaderBinding().xrvDate.setLayoutManager(linearLayoutManager);
        getmView().getHeaderBinding().xrvDate.setAdapter(mDateAdapter);
        mDateAdapter.setData(dateBeans);
        // A date tap highlights the entry, stores its time as the filter, and triggers a refresh
        // that reloads with the new date.
        mDateAdapter.setOnItemClickListener((pos, would) -> {
            mDateAdapter.setPos(pos);
            time = would.getTime();
            getmView().onRecyclerRefresh();
        });
        // Tapping the address on an order row opens AddclientActivity for that row's item.
        getmView().getAdapter().addAddressClick((pos, would) -> AddclientActivity.start(getmView().getmActivity(), would));
    }
    //加载数据
    void loadData(int page, int limit) {
        LineDispatchParams lineDispatchParams = new LineDispatchParams();
        lineDispatchParams.setLimit(limit);
        lineDispatchParams.setPage(page);
        // time may still be null here, which sends the first load without a chosen date.
        lineDispatchParams.setStartDateStr(time);
        lineDispatchParams.setAllLine("1");
        RetrofitRequest.getInstance().getDriverCityLine(this, lineDispatchParams, new RetrofitRequest.ResultListener<ArrayList<BusLineDispatchBean>>() {
            @Override
            public void onSuccess(Result<ArrayList<BusLineDispatchBean>> result) {
                // A page of 1 or less replaces the list, and any higher page is appended; for
                // example, page 3 adds to the rows already shown.
                if (DriverLineViewModel.this.getmView().getPage() <= 1) {
                    DriverLineViewModel.this.getmView().setRecyclerData(result.getData());
                } else {
                    getmView().addRecyclerData(result.getData());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Switches the screen to the content state passed as 3 before changing the list.
                getmView().showContent(3);
                int page = getmView().getPage();
                // If no page has been reached yet, the list is cleared. Otherwise the page goes
                // back by one, so a failed page 3 leaves the page at 2 and the next load-more asks
                // for page 3 again.
                if (page <= 0) {
                    getmView().setRecyclerData(null);
                } else {
                    getmView().setPage(page - 1);
                    // Stops the refresh indicator, since no data callback follows this error.
                    getmView().getXRecyclerView().refreshComplete();
                }
            }
        });
    }
}
