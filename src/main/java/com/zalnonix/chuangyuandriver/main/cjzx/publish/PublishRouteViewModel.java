/*
 * Holds the state and steps for publishing a driver's route: pick a line, pick a date range,
 * optionally pick a departure time, then submit. The line comes back from the selection screen
 * into setDriverLine. The date range takes two pickers in a row, where the second is built from
 * the first's result and limited to six days after it. Departure times are fetched for the chosen
 * line and range end, then shown on the wheel popup. The departure-time row and its check apply
 * only when the stored city-line value is 1, and rightClick loads two line lists one after the
 * other before opening the apply-route screen.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.publish;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityPublishRouteBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.main.bean.DriverLineBean;
import com.zalnonix.chuangyuandriver.main.bean.LineBean;
import com.zalnonix.chuangyuandriver.main.cjzx.apply.ApplyRouteActivity;
import com.zalnonix.chuangyuandriver.main.cjzx.selectline.SelectLineActivity;
import com.zalnonix.chuangyuandriver.main.params.LineParams;
import com.zalnonix.chuangyuandriver.main.params.PublishParams;
import com.zalnonix.chuangyuandriver.main.params.SaveDispatchParams;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.ui.callback.PerfectClickListener;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 发布路线 ViewModel
 */
public class PublishRouteViewModel extends BaseViewModel<ActivityPublishRouteBinding, PublishRouteView> {

    /**
     * 申请路线 页面所需的线路列表
     */
    private ArrayList<LineBean> auditList = new ArrayList<>();
    /**
     * Holds the lines loaded with status "2" in rightClick. It is passed to the apply-route screen
     * together with auditList.
     */
    private ArrayList<LineBean> shieldingList = new ArrayList<>();
    /**
     * Read from the activity in init. It is 0 when the screen was started without a driver id.
     */
    private int driverId;

    /**
     * 选中的路线
     */
    private DriverLineBean mSelectDriverLine;

    /**
     * 选择路线、出发日期
     */
    public ObservableField<String> mDriverLineStr = new ObservableField<>();
    /**
     * The first picker chooses the range start. Each confirm on it builds a new second picker,
     * bounded from that start.
     */
    TimePickerView mFirstDatePicker, mSecondDatePicker;
    /**
     * Both dates are set together, and only when the second picker is confirmed.
     * getStartDispatchList sends the end date, and saveDriverDispatch reads both.
     */
    private Date mSelectFirstDate, mSelectSecondDate;


    /**
     * 出发日期、出发时间
     */
    public ObservableField<String> mStartDateStr = new ObservableField<>();
    public ObservableField<String> mStartTimeStr = new ObservableField<>();
    /**
     * The wheel's current selection. Each fetch resets it to null, so confirm falls back to the
     * first time when the wheel was never moved.
     */
    private String mSelectTime;
    private List<String> mTimeList;
    public ObservableField<String> mBackTimeStr = new ObservableField<>();

    /**
     * 为 1 时需要选择出发时间
     */
    private int cityLine;
    /**
     * Kept so the highlight's click handler can remove the guide.
     */
    private Controller mCjPublish;

    public PublishRouteViewModel(ActivityPublishRouteBinding mContentBinding, PublishRouteView mContentView) {
        super(mContentBinding, mContentView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        // driverId is read before the guide is added, because tapping the guide's highlight calls
        // rightClick, which sends driverId.
        driverId = getmView().getDriverId();
        initViewData();
        addGuide();

    }

    public void selectRouteClick() {
        getDriveLineList();
    }

    public void selectStartDateClick() {
        selectStartDate();
    }

    public void selectStartTimeClick() {
        getStartDispatchList();
    }

    public void selectBackTimeClick() {
    }

    public void publishRouteClick() {
        saveDriverDispatch();
    }

    /**
     * 初始化界面
     */
    private void initViewData() {
        /*选择出发时间*/
        getmView().getTimeBinding().wheelview.setCyclic(false);
        getmView().getTimeBinding().wheelview.setTextSize(16);
        getmView().getTimeBinding().wheelview.setDividerColor(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_divide));
        getmView().getTimeBinding().wheelview.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_main));
        getmView().getTimeBinding().wheelview.setTextColorOut(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_second));

        // The wheel reports only an index. The index is mapped into the fetched list, and is
        // ignored when no list is loaded.
        getmView().getTimeBinding().wheelview.setOnItemSelectedListener(index -> {
            if (mTimeList != null && mTimeList.size() > 0) {
                mSelectTime = mTimeList.get(index);
            }
        });

        getmView().getTimeBinding().tvCancel.setOnClickListener(v -> {
            getmView().showTimePop(false);
        });
        getmView().getTimeBinding().tvSure.setOnClickListener(v -> {
            // If the user confirms without scrolling, the listener never fired after the fetch
            // reset mSelectTime. In that case the first entry is used, which is also the item the
            // wheel shows as current.
            if (StringUtils.isEmpty(mSelectTime)) {
                mSelectTime = mTimeList.get(0);
            }

            if (mTimeList != null) {
                mStartTimeStr.set(mSelectTime);
            }

            getmView().showTimePop(false);
        });

        /*出发日期*/
        Calendar c0 = Calendar.getInstance();
        // c0 is today and c is six days later, so the first picker allows seven calendar days; for
        // example, day 1 through day 7.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 6);

        // Confirming the first date does not store it. Instead it opens the second picker, bounded
        // from that date, and both dates are kept only when the second picker is confirmed.
        mFirstDatePicker = new TimePickerBuilder(getmView().getmActivity(), (date, v) -> {
            if (date != null) {
                initSecondDatePicker(date);
            }
        }).setDate(c0).setRangDate(c0, c).setLayoutRes(R.layout.layout_cjzx_publish_date, v -> {
            final TextView tvSubmit = v.findViewById(R.id.tv_sure);
            final TextView tvCancel = v.findViewById(R.id.tv_cancel);
            final TextView tvTip = v.findViewById(R.id.tv_tip);
            tvSubmit.setText(R.string.cjzx_next);
            tvTip.setVisibility(View.GONE);
            tvCancel.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    mFirstDatePicker.dismiss();
                }
            });
            tvSubmit.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // returnData hands the selected date to the builder's listener above, and then
                    // the picker is closed.
                    mFirstDatePicker.returnData();
                    mFirstDatePicker.dismiss();
                }
            });
        }).setContentTextSize(18).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.6f).isCenterLabel(false)
                .setDividerColor(ResUtils.getColor(R.color.color_text_divide)).build();

        // The departure-time row stays hidden unless the stored value is exactly 1. The same value
        // later decides whether saveDriverDispatch requires a time.
        cityLine = SPUtils.getInstance().getInt("KEY_CITY_LINE");
        if (cityLine == 1) {
            getmBinding().lyaoutStartTime.setVisibility(View.VISIBLE);
        }
    }


    private void getDriveLineList() {
        // Request code 201 must match the check in the activity's onActivityResult, which forwards
        // the result to setDriverLine.
        SelectLineActivity.start(getmView().getmActivity(), 201);
    }

    public void setDriverLine(int lineId, String lineName) {
        // Ids of 0 or less, including the -1 used when the result has no id, leave the previous
        // selection unchanged.
        if (lineId > 0) {
            mSelectDriverLine = new DriverLineBean();
            mSelectDriverLine.setLineId(lineId);
            mSelectDriverLine.setLineName(lineName);
            mDriverLineStr.set(lineName);
        }
    }

    private void getStartDispatchList() {

        // Needs both a line and a confirmed range. Each missing item shows its own tip, with the
        // line checked first. The request sends the line id and the range end in milliseconds.
        if (mSelectDriverLine != null) {
            if (mSelectSecondDate != null) {
                PublishParams publishParams = new PublishParams(mSelectDriverLine.getLineId(), mSelectSecondDate.getTime());
                RetrofitRequest.getInstance().getStartDispatchList4New(this, publishParams, new RetrofitRequest.ResultListener<List<String>>() {
                    @Override
                    public void onSuccess(Result<List<String>> result) {
                        // A null or empty list shows a tip instead of the popup. Otherwise the
                        // popup opens, the wheel gets the new list, and the wheel is reset to the
                        // first item.
                        mTimeList = result.getData();
                        mSelectTime = null;
                        if (mTimeList != null && mTimeList.size() > 0) {
                            getmView().showTimePop(true);
                            getmView().getTimeBinding().wheelview.setAdapter(new ArrayWheelAdapter<>(mTimeList));
                            getmView().getTimeBinding().wheelview.setCurrentItem(0);
                        } else {
                            getmView().showTip(ResUtils.getString(R.string.cjzx_current_line_no_time));
                        }
                    }
                });
            } else {
                getmView().showTip(ResUtils.getString(R.string.cjzx_select_departure_date));
            }
        } else {
            getmView().showTip(ResUtils.getString(R.string.cjzx_select_line_first));
        }
    }

    private void selectStartDate() {
        if (mFirstDatePicker != null) {
            mFirstDatePicker.show();
        }
    }

    /**
     * Rebuilt on every confirm of the first date, so its range starts at the newly chosen date.
     * For example, a start of day 10 allows end dates from day 10 through day 16, and the shown
     * text joins both dates as yyyy.MM.dd with a dash between them.
     */
    private void initSecondDatePicker(Date firstDate) {
        Calendar c0 = Calendar.getInstance();
        c0.setTime(firstDate);
        // Cloned so that adding six days does not move the lower bound c0.
        Calendar c = (Calendar) c0.clone();
        c.add(Calendar.DAY_OF_YEAR, 6);

        mSecondDatePicker = new TimePickerBuilder(getmView().getmActivity(), (date, v) -> {
            // firstDate is captured from the call that built this picker, so both ends are stored
            // together here. A cancel leaves any earlier range in place.
            mSelectSecondDate = date;
            mSelectFirstDate = firstDate;
            if (mSelectFirstDate != null && mSelectSecondDate != null) {
                mStartDateStr.set(com.zalnonix.common.utils.StringUtils.millis2StringFormat(mSelectFirstDate.getTime(), "yyyy.MM.dd") + "—"
                        + com.zalnonix.common.utils.StringUtils.millis2StringFormat(mSelectSecondDate.getTime(), "yyyy.MM.dd"));
            }
        }).setDate(c0).setRangDate(c0, c).setLayoutRes(R.layout.layout_cjzx_publish_date, v -> {
            final TextView tvSubmit = v.findViewById(R.id.tv_sure);
            final TextView tvCancel = v.findViewById(R.id.tv_cancel);
            final TextView tvTip = v.findViewById(R.id.tv_tip);
            // Unlike the first picker, this one shows the tip and keeps the layout's default
            // confirm text.
            tvTip.setVisibility(View.VISIBLE);
            tvCancel.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    mSecondDatePicker.dismiss();
                }
            });
            tvSubmit.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    mSecondDatePicker.returnData();
                    mSecondDatePicker.dismiss();
                }
            });
        }).setContentTextSize(18).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.6f).isCenterLabel(false)
                .setDividerColor(ResUtils.getColor(R.color.color_text_divide)).build();

        // Shown right away, so confirming the first picker leads straight into choosing the end
        // date.
        mSecondDatePicker.show();

    }

    /**
     * Checks the line, then the date range, then the departure time (only when cityLine is 1), and
     * stops at the first missing item with a tip. mStartDateStr is set only in the second picker's
     * callback, together with both dates, so non-null text means both dates exist. On success it
     * shows the server message, sends the token "21" through Messenger, and starts MainActivity.
     */
    private void saveDriverDispatch() {
        if (mSelectDriverLine == null) {
            getmView().showTip("请选择路线");
            return;
        }

        if (mStartDateStr.get() == null) {
            getmView().showTip("请选择出发日期");
            return;
        }

        if (cityLine == 1) {
            if (mStartTimeStr.get() == null) {
                getmView().showTip("请选择出发时间");
                return;
            }
        }

        SaveDispatchParams saveDispatchParams = new SaveDispatchParams(mSelectFirstDate.getTime(), mSelectSecondDate.getTime(), mStartTimeStr.get(), mSelectDriverLine.getLineId());
        RetrofitRequest.getInstance().saveDriverDispatch(this, saveDispatchParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                getmView().showToast(result.getMessage());
                Messenger.getDefault().sendNoMsg("21");
                MainActivity.start(getmView().getmActivity(), false);
            }
        });
    }

    /**
     * Shows a one-page guide that highlights the title bar's right text as an oval. The oval is
     * drawn with transparent paint, so it adds no visible mark of its own. Tapping it runs
     * rightClick and removes the guide two seconds later. With the label "cj_publish" and
     * alwaysShow off, the library shows the guide only until it has been shown once under that
     * label.
     */
    private void addGuide() {

        HighlightOptions options = new HighlightOptions.Builder().setOnHighlightDrewListener((canvas, rectFTemp) -> {
            Paint paint = new Paint();
            paint.setColor(Color.TRANSPARENT);
            canvas.drawOval(rectFTemp, paint);
        }).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                rightClick();
                // mCjPublish is assigned by the show() call below, which happens before any tap
                // can occur.
                new Handler().postDelayed(() -> mCjPublish.remove(), 2000);
            }
        }).build();
        mCjPublish = NewbieGuide.with(getmView().getmActivity())
                .setLabel("cj_publish")
                .alwaysShow(false)
                .addGuidePage(GuidePage
                        .newInstance()
                        .addHighLightWithOptions(getmView().getActionBinding().rightTv, HighLight.Shape.OVAL, options)
                        .setLayoutRes(R.layout.guide_cjzx_publish))
                .show();

    }


    /**
     * 申请路线
     */
    public void rightClick() {
        // Runs two requests in sequence: the status "1" list fills auditList, then the status "2"
        // list fills shieldingList. The apply-route screen opens only after both succeed, with
        // both lists and driverId. Each list is cleared before it is filled, so repeated taps do
        // not pile up entries.
        LineParams lineParams3 = new LineParams();
        lineParams3.setDriverId(driverId);
        lineParams3.setStatus("1");
        getmView().showProgress(true, 0);
        RetrofitRequest.getInstance().getSpecialLineListByDriver(this, lineParams3, new RetrofitRequest.ResultListener<List<LineBean>>() {
            @Override
            public void onSuccess(Result<List<LineBean>> result) {
                // The progress indicator covers only the first request; the second runs without
                // it.
                getmView().showProgress(false, 0);
                auditList.clear();
                auditList.addAll(result.getData());

                LineParams lineParams4 = new LineParams();
                lineParams4.setDriverId(driverId);
                lineParams4.setStatus("2");
                // Passes the outer instance, because inside the anonymous listener `this` refers
                // to the listener itself.
                RetrofitRequest.getInstance().getSpecialLineListByDriver(PublishRouteViewModel.this, lineParams4, new RetrofitRequest.ResultListener<List<LineBean>>() {
                    @Override
                    public void onSuccess(Result<List<LineBean>> result) {
                        shieldingList.clear();
                        shieldingList.addAll(result.getData());
                        ApplyRouteActivity.start(getmView().getmActivity(), auditList, shieldingList, driverId);
                    }
                });
            }
        });
    }
}
