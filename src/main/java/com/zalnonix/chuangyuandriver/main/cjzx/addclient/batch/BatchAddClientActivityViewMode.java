/*
 * Backs the screen where a driver adds a passenger booking to a trip. `init` reads the trip and
 * price data from the view, requests dispatch addresses and departure times, and builds two bottom
 * popups (passenger count and time wheel) plus a seat grid. The user's choices are held in fields:
 * count index, time index, `selectSeatList`, `seatNum`, the picked start and end POIs, and the
 * passenger names. `addsureClick` validates these fields and turns them into `AddClientParams`.
 * In-city trips (flag 1) go straight to `addClient`, while other trips first call
 * `addPushLineByDriver` for a trip id; on success the screen returns to `MainActivity`.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityCjzxAddClientBatchBinding;
import com.zalnonix.chuangyuandriver.databinding.PopCjzxDriverLineBinding;
import com.zalnonix.chuangyuandriver.databinding.PopCjzxPeoplesBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.location.LocParams;
import com.zalnonix.chuangyuandriver.main.MainActivity;
import com.zalnonix.chuangyuandriver.main.bean.CJZXSeatPrice;
import com.zalnonix.chuangyuandriver.main.bean.DispatchBean;
import com.zalnonix.chuangyuandriver.main.bean.HistoryNameBean;
import com.zalnonix.chuangyuandriver.main.bean.LineDispatchBean;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.adapter.ClientAdapter;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.adapter.PeoplesAdapter;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.adapter.TakeSelectSeatAdapter;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.fence.ChooseFenceActivity;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.name.PassengerNameActivity;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.params.AddClientParams;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.params.AddPushLineByDriverParams;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.batch.params.CityLineParams;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.bean.PriceCheck;
import com.zalnonix.chuangyuandriver.main.cjzx.addclient.params.DriveDispatchParams;
import com.zalnonix.chuangyuandriver.main.cjzx.tostart.ToStartActivity;
import com.zalnonix.chuangyuandriver.main.enums.PickupTypeEnum;
import com.zalnonix.chuangyuandriver.main.params.CompanyLineParm;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.StringUtils;
import com.kelin.mvvmlight.messenger.Messenger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchAddClientActivityViewMode extends BaseViewModel<ActivityCjzxAddClientBatchBinding, BatchAddClientActivityView> {

    /**
     * Raw list that `setRvClient` fills with a single 0 entry before handing it to
     * `ClientAdapter`, so the client list gets one row.
     */
    private List mFreeNumList = new ArrayList();
    private RecyclerView.LayoutManager mLayoutManager;

    private ClientAdapter mAdapter;

    /**
     * * @description 添加
     */
    private List<AddClientParams> mClientParamsList = new ArrayList<>();

    /**
     * * @description 已添加人数
     */
    private int mOrderNums = 0;

    /**
     * * @description 座位数量
     */
    private int seatNum = 0;

    /**
     * Read once from the view when the object is built; nothing in this class updates it
     * afterwards.
     */
    public ObservableBoolean mSeatState = new ObservableBoolean(getmView().isSeat());

    private TakeSelectSeatAdapter mTakeSelectSeatAdapter;

    /**
     * * @description 乘车人数弹窗
     */
    private PopupWindow mPeoplesPopwindow;
    private PopCjzxPeoplesBinding popCjzxPeoplesBinding;
    /**
     * Index into the fixed "1人".."6人" list, with -1 meaning no count chosen; the passenger count
     * is index + 1, so index 2 gives 3 passengers.
     */
    private int selectPeoplesIndex = -1;
    private PeoplesAdapter peoplesAdapter;
    /**
     * Holds a label such as "3人" once chosen; `addsureClick` and `passengerNameClick` drop its
     * last character and parse the rest as the count.
     */
    public ObservableField<String> mPeoples = new ObservableField<>("请选择");

    /**
     * * @description 乘车人姓名
     */
    public ObservableField<String> mPassengerName = new ObservableField<>("请输入");

    /**
     * * @description 出发线路时间弹窗
     */
    private PopupWindow mLineTimePop;
    private PopCjzxDriverLineBinding mLineTimeBinding;
    /**
     * Departure times offered in the wheel, either loaded by `getCityLine` or set to the single
     * preset time in `init`.
     */
    private ArrayList<String> mLineTimeList;
    /**
     * -1 means no time chosen, and `addsureClick` rejects that case; any other value is only
     * tested against -1 or used to index `mLineTimeList` after a wheel pick.
     */
    private int selectLineTimeIndex = -1;
    /**
     * The placeholder "请选择" marks no time chosen; `initSelectSeat` compares against it to decide
     * whether pricing must be fetched for a time.
     */
    public ObservableField<String> mLineStartTime = new ObservableField<>("请选择");

    private LineDispatchBean mLineDispatchBean;
    public ObservableField<String> mStartAddress = new ObservableField<>();
    public ObservableField<String> mEndAddress = new ObservableField<>();

    /**
     * Keys are seat positions as strings; the value "sell" marks a seat already held by existing
     * members, and "select" marks a seat picked in this form.
     */
    private HashMap<String, String> selectSeatList;
    /**
     * Copy of the trip's city-town flag. The value 1 disables the time row and skips the push-line
     * request when submitting.
     */
    private int cityLine;
    /**
     * Count of comma-separated names from the last `setPassengerName` call, compared with the
     * passenger count on submit.
     */
    private int length;

    /**
     * Set only by `setEnd`; while null, no end coordinates are sent.
     */
    private PoiItem endPoi;  //终点地址
    /**
     * Set only by `setStart`; while null, no start coordinates are sent.
     */
    private PoiItem startPoi;  //起点地址
    /**
     * Seat labels from the `seats_five`, `seats_six` or `seats_seven` array, chosen by seat count
     * + 1; stays null for any other total.
     */
    private List<String> seatList;
    /**
     * Pricing table first taken from the view, then replaced by each `getCompanySeatFlag`
     * response.
     */
    private CJZXSeatPrice cjzxSeatPrice;
    /**
     * Names last picked; passed back to `PassengerNameActivity` and cleared whenever the passenger
     * count is confirmed again.
     */
    ArrayList<HistoryNameBean> beans = new ArrayList<>();

    public BatchAddClientActivityViewMode(ActivityCjzxAddClientBatchBinding viewDataBinding, BatchAddClientActivityView iView) {
        super(viewDataBinding, iView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmodel(this);

        mLineTimeList = new ArrayList<>();

        // The trip bean must be read first because `setRvClient`, `initDriverDispatch` and the
        // seat setup all read it.
        mLineDispatchBean = getmView().getLineDispatchBean();
        cjzxSeatPrice = getmView().getCjzxSeatPrice();
        setRvClient();
        initDriverDispatch();

        //时间的View
        mLineTimeBinding = DataBindingUtil.inflate(
                getmView().getmActivity().getLayoutInflater(),
                R.layout.pop_cjzx_driver_line,
                null,
                false
        );
        // Both popups share `initPopWindow`, so they are full-screen and focusable.
        mLineTimePop = initPopWindow(mLineTimeBinding);
        mLineTimeBinding.tvTitle.setText("选择时间");


        popCjzxPeoplesBinding = DataBindingUtil.inflate(
                getmView().getmActivity().getLayoutInflater(),
                R.layout.pop_cjzx_peoples,
                null,
                false
        );
        mPeoplesPopwindow = initPopWindow(popCjzxPeoplesBinding);
        // These two setup calls wire listeners into the bindings inflated above, so they must run
        // after inflation.
        initSelectDemandData();
        initLineTimeData();
        // With no saved add time, the times are fetched from the server. Otherwise the wheel is
        // limited to that one time and a non-negative index is stored, so the time check in
        // `addsureClick` passes without opening the picker.
        if (mLineDispatchBean.getAddMemberTime() == null) {
            getCityLine();
        } else {
            mLineTimeList.clear();
            mLineTimeList.add(mLineDispatchBean.getAddMemberTime());
            mLineStartTime.set(mLineDispatchBean.getAddMemberTime());
            selectLineTimeIndex = 2;

            mLineTimeBinding.wheelview.setAdapter(new ArrayWheelAdapter(mLineTimeList));
        }
        // Runs after `mLineStartTime` may have been preset, so a preset time makes
        // `initSelectSeat` fetch pricing for it instead of using the trip price directly.
        initSelectSeat();
        cityLine = mLineDispatchBean.getCityTownFlag();
        //市内
        if (cityLine ==1){
            getmBinding().imgTimeRight.setVisibility(View.GONE);
            getmBinding().lyaoutStartTime.setEnabled(false);
        }
    }

    /**
     * Fetches dispatch info for the trip's line, keeps it in `dispatchBean` and shows its start
     * and end addresses as defaults; `startClick` and `endClick` read `dispatchBean`, so they
     * depend on this response having arrived.
     */
    private void initDriverDispatch() {
        DriveDispatchParams params = new DriveDispatchParams();
        params.setLineId(mLineDispatchBean.getLineId());
        RetrofitRequest.getInstance().getDriverDispatch(BatchAddClientActivityViewMode.this, params, new RetrofitRequest.ResultListener<DispatchBean>() {
            @Override
            public void onSuccess(Result<DispatchBean> value) {
                dispatchBean = value.getData();
                mStartAddress.set(dispatchBean.getStartAddress());
                mEndAddress.set(dispatchBean.getEndAddress());
            }
        });
    }

    DispatchBean dispatchBean;

    /**
     * Only the ONLYSTART and BOTH shuttle types open the fence picker for the start point; NONE
     * and ONLYEND show a tip instead, and any other type does nothing.
     */
    public void startClick() {
        //根据接送类型判断能否选择起点
        String shuttleType = dispatchBean.getShuttleType();
        if (!TextUtils.isEmpty(shuttleType) && TextUtils.equals(shuttleType, PickupTypeEnum.Type.ONLYSTART.getKey()) ||
                !TextUtils.isEmpty(shuttleType) && TextUtils.equals(shuttleType, PickupTypeEnum.Type.BOTH.getKey())) {
            // Uses the current location's area code when a fix exists (null otherwise), but any
            // non-empty dispatch start address replaces it.
            AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
            String city = location == null ? null : location.getAdCode();  //当前城市
            if (dispatchBean != null && !TextUtils.isEmpty(dispatchBean.getStartAddress())) {
                city = dispatchBean.getStartAddress();
            }
            // Request code 100 marks a start-point pick, as opposed to 101 for the end point, and
            // passes the dispatch's allowed start points.
            ChooseFenceActivity.startForResult(getmView().getmActivity(), city, dispatchBean, dispatchBean.getStartPoints(), 100);
        } else if (TextUtils.equals(shuttleType, PickupTypeEnum.Type.NONE.getKey())) {
            getmView().showTip("当前车次是定点模式，不支持选择起点");
        } else if (TextUtils.equals(shuttleType, PickupTypeEnum.Type.ONLYEND.getKey())) {
            getmView().showTip("当前车次只支持送上门，不支持选择起点");
        }
    }

    /**
     * Mirrors `startClick` for the end point: ONLYEND and BOTH open the picker with request code
     * 101 and the dispatch end points, while NONE and ONLYEND paths show tips.
     */
    public void endClick() {
        //根据接送类型判断能否选择终点
        String shuttleType = dispatchBean.getShuttleType();
        if (!TextUtils.isEmpty(shuttleType) && TextUtils.equals(shuttleType, PickupTypeEnum.Type.ONLYEND.getKey()) ||
                !TextUtils.isEmpty(shuttleType) && TextUtils.equals(shuttleType, PickupTypeEnum.Type.BOTH.getKey())) {
            AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
            String city = location == null ? null : location.getAdCode();  //当前城市
            if (dispatchBean != null && !TextUtils.isEmpty(dispatchBean.getEndAddress())) {
                city = dispatchBean.getEndAddress();
            }
            ChooseFenceActivity.startForResult(getmView().getmActivity(), city, dispatchBean, dispatchBean.getEndPoints(), 101);
        } else if (TextUtils.equals(shuttleType, PickupTypeEnum.Type.NONE.getKey())) {
            getmView().showTip("当前车次是定点模式，不支持选择终点");
        } else if (TextUtils.equals(shuttleType, PickupTypeEnum.Type.ONLYEND.getKey())) {
            getmView().showTip("当前车次只支持送上门，不支持选择终点");
        }

    }

    /**
     * A null POI is ignored, keeping any earlier pick; the POI is kept so its coordinates can be
     * sent on submit.
     */
    void setStart(PoiItem dPoi) {
        if (dPoi != null) {
            startPoi = dPoi;
            mStartAddress.set(dPoi.getTitle());
        }

    }

    void setEnd(PoiItem dPoi) {
        if (dPoi != null) {
            endPoi = dPoi;
            mEndAddress.set(dPoi.getTitle());
        }

    }

    /**
     * Joins names with a trailing comma and then trims it, e.g. ["A","B"] becomes "A,B," then
     * "A,B" with length 2. A null or empty list leaves the earlier names and length unchanged.
     */
    void setPassengerName(ArrayList<HistoryNameBean> historyNameBeanList) {
        if (historyNameBeanList != null && historyNameBeanList.size() > 0) {
            beans.clear();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < historyNameBeanList.size(); i++) {
                builder.append(historyNameBeanList.get(i).getName() + ",");
            }
            LogUtils.i("-->:" + builder);
            length = builder.substring(0, builder.length() - 1).split(",").length;
            beans.addAll(historyNameBeanList);
            mPassengerName.set(builder.substring(0, builder.length() - 1));
        }
    }

    /**
     * Builds the seat grid from the trip's seat count + 1, marks seats already held, loads prices,
     * and toggles picks on tap.
     */
    private void initSelectSeat() {
        selectSeatList = new HashMap<>();

        getmBinding().xrvSeat.setNestedScrollingEnabled(false);
        // The grid has 6 spans, so an item spanning 3 fills half a row and one spanning 2 fills a
        // third.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getmView().getmActivity(), 6);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For a total of 5, positions 0–1 take half a row each and the rest a third each,
                // giving rows of 2 then 3; a total of 6 gives rows of 2.
                if (mLineDispatchBean.getSeatNum() + 1 == 5) {
                    if (position < 2) {
                        return 3;
                    } else {
                        return 2;
                    }
                }
                if (mLineDispatchBean.getSeatNum() + 1 == 6) {
                    return 3;
                }
                // For a total of 7, positions 0–3 form two rows of two, and positions 4–6 form one
                // row of three.
                if (mLineDispatchBean.getSeatNum() + 1 == 7) {
                    if (position < 4) {
                        return 3;
                    } else {
                        return 2;
                    }
                }
                return 3;

            }
        });
        getmBinding().xrvSeat.setLayoutManager(gridLayoutManager);
        // The adapter is created only once, so a repeat call keeps the existing adapter and its
        // listener target.
        if (mTakeSelectSeatAdapter == null) {
            mTakeSelectSeatAdapter = new TakeSelectSeatAdapter();
            mTakeSelectSeatAdapter.setSeatNum(mLineDispatchBean.getSeatNum() + 1);
            getmBinding().xrvSeat.setAdapter(mTakeSelectSeatAdapter);
        }

        if (mLineDispatchBean.getSeatNum() + 1 == 5) {
            seatList = Arrays.asList(getmView().getmActivity().getResources().getStringArray(R.array.seats_five));
        } else if (mLineDispatchBean.getSeatNum() + 1 == 6) {
            seatList = Arrays.asList(getmView().getmActivity().getResources().getStringArray(R.array.seats_six));
        } else if (mLineDispatchBean.getSeatNum() + 1 == 7) {
            seatList = Arrays.asList(getmView().getmActivity().getResources().getStringArray(R.array.seats_seven));
        }


        // The comma list of held seats becomes "sell" entries, e.g. "1,3" gives
        // {"1":"sell","3":"sell"}; these cannot be toggled.
        if (!TextUtils.isEmpty(mLineDispatchBean.getMemberSeat())) {
            String[] split = mLineDispatchBean.getMemberSeat().split(",");
            for (int i = 0; i < split.length; i++) {
                selectSeatList.put(split[i], "sell");
            }
            mTakeSelectSeatAdapter.setSelectSeat(selectSeatList);
        }
        // With a time chosen, `getCompanySeatFlag` loads the grid in its callback using fresh
        // prices; without one, the grid is filled at once from the trip price and the current
        // table.
        if (!mLineStartTime.get().equals("请选择")) {
            getCompanySeatFlag(mLineStartTime.get());
        } else {
            mTakeSelectSeatAdapter.setPrice(mLineDispatchBean.getPrice(), cjzxSeatPrice);
            mTakeSelectSeatAdapter.setData(seatList);
        }

        // Taps on held seats or position 0 do nothing. Other taps toggle a "select" entry and move
        // `seatNum` by one, so `seatNum` always equals the number of "select" entries: tapping
        // seat 2 twice leaves it unchanged.
        mTakeSelectSeatAdapter.setOnItemClickListener((position, integer) -> {
            if ((selectSeatList.containsKey(String.valueOf(position)) && selectSeatList.get(String.valueOf(position)).equals("sell")) || position == 0) {

            } else {
                if (selectSeatList.containsKey(String.valueOf(position))) {
                    selectSeatList.remove(String.valueOf(position));
                    seatNum--;
                } else {
                    selectSeatList.put(String.valueOf(position), "select");
                    seatNum++;
                }
                mTakeSelectSeatAdapter.setSelectSeat(selectSeatList);
            }
        });

    }

    /**
     * * @description 设置可满座位数
     */
    private void setRvClient() {
        // With no trip bean, the list is never set up and `mAdapter` stays null.
        if (mLineDispatchBean == null) {
            return;
        }
        mFreeNumList.add(0);

        getmBinding().rvClient.setPullRefreshEnabled(false);
        getmBinding().rvClient.setNestedScrollingEnabled(false);
        getmBinding().rvClient.setLoadMoreGone();
        mLayoutManager = new LinearLayoutManager(getmView().getmActivity());
        getmBinding().rvClient.setLayoutManager(mLayoutManager);
        mAdapter = new ClientAdapter(getmView().getmActivity());
        mAdapter.setData(mFreeNumList);
        getmBinding().rvClient.setAdapter(mAdapter);

    }

    public void addsureClick() {
        // Returns at once when `isClicked()` reports true, which ignores repeated taps.
        if (isClicked()) {
            return;
        }
        KeyboardUtils.hideSoftInput(getmBinding().addSure);
        //非空校验
        mOrderNums = 0;
        String memberPhone = getmBinding().edPhone.getText().toString();
        String idNumber = getmBinding().edIdCard.getText().toString();
        int num = selectPeoplesIndex + 1;
        // Checks run in a fixed order: phone, count, time, an 18-character ID when one is given,
        // names when required, then the name count. The first failure shows its tip and stops the
        // submit.
        if (TextUtils.isEmpty(memberPhone)) {
            getmView().showTip(ResUtils.getString(R.string.cjzx_add_warn2));
            return;
        }
        if (selectPeoplesIndex == -1 || TextUtils.equals(mPeoples.get(), "请选择")) {
            getmView().showTip(ResUtils.getString(R.string.cjzx_add_warn1));
            return;
        }

        if (selectLineTimeIndex == -1) {
            getmView().showTip(ResUtils.getString(R.string.cjzx_add_warn4));
            return;
        }
        if (idNumber != null && !idNumber.equals("") && idNumber.length() != 18) {
            getmView().showTip(ResUtils.getString(R.string.cjzx_idcard_error));
            return;
        }

        if (getmView().getCjzxSeatPrice().getRideNameFlag() == 1 && mPassengerName.get().equals("请输入")) {
            getmView().showTip(ResUtils.getString(R.string.passenger_hint));
            return;
        }
        // Safe to parse here because the count check above has already ruled out the placeholder;
        // "3人" becomes 3.
        int num1 = Integer.parseInt(mPeoples.get().substring(0, mPeoples.get().length() - 1));
        // When names are required their number must match exactly, e.g. 3 passengers with "A,B"
        // (length 2) is rejected.
        if (getmView().getCjzxSeatPrice().getRideNameFlag() == 1 && length != num1) {
            getmView().showTip(ResUtils.getString(R.string.passenger_input_error));
            return;
        }
        AddClientParams param = new AddClientParams();
        // In seat mode the price is the sum, over "select" seats, of each seat's price plus
        // `addFee`. A price flag of 0 uses the table's line price as the base, and any other flag
        // uses the trip price. Two seats at 50 with an `addFee` of 5 give 110.
        if (getmView().isSeat()) {
            if (selectSeatList.size() > 0) {
                StringBuilder builder = new StringBuilder();
                Double price = 0d;
                // `HashMap` iteration order is not defined, so the seat list built here need not
                // be in position order.
                for (Map.Entry<String, String> map : selectSeatList.entrySet()) {
                    if (map.getValue().equals("select")) {
                        if (!TextUtils.isEmpty(map.getKey())) {
                            builder.append(map.getKey() + ",");
                            price += (cjzxSeatPrice.getPriceFlag()  == 0 ? getPrice(cjzxSeatPrice.getLinePrice(), Integer.parseInt(map.getKey())) : getPrice(mLineDispatchBean.getPrice(), Integer.parseInt(map.getKey()))) + cjzxSeatPrice.getAddFee();
                        }

                    }
                }
                if (builder.length() > 0) {
                    // Drops the trailing comma, e.g. "2,4," becomes "2,4".
                    param.setMemberSeat(builder.toString().substring(0, builder.toString().length() - 1));
                    param.setMemberPrice(price + "");
                }
            }

            // A map holding only "sell" entries leaves `memberSeat` empty and is rejected the same
            // as an empty map.
            if (selectSeatList.size() == 0 || TextUtils.isEmpty(param.getMemberSeat())) {
                getmView().showTip("请选择座位");
                return;
            }
            // The number of picked seats must equal the passenger count, e.g. 2 seats for 3
            // passengers is rejected.
            if (seatNum != num) {
                getmView().showTip("与乘坐人数不符");
                return;
            }
        }
        // The placeholder is never sent as a name.
        if (!mPassengerName.get().equals("请输入")) {
            param.setRideName(mPassengerName.get());
        }
        // For trips that are not in-city, this id is replaced by the one returned from
        // `addPushLineByDriver`.
        param.setTripId(mLineDispatchBean.getId());
        param.setMemberPhone(memberPhone);
        param.setOrderMembers(num);
        param.setDriverAddFlag("1");
        if (idNumber != null || idNumber != "") {
            param.setIdCard(idNumber);
        }

        if (startPoi != null) {
            param.setStartLatitude(startPoi.getLatLonPoint().getLatitude());
            param.setStartLongitude(startPoi.getLatLonPoint().getLongitude());
        }

        if (endPoi != null) {
            param.setEndLatitude(endPoi.getLatLonPoint().getLatitude());
            param.setEndLongitude(endPoi.getLatLonPoint().getLongitude());
        }

        param.setReservationAddress(mStartAddress.get());
        param.setDestinationAddress(mEndAddress.get());
        // Joins the trip's day, formatted yyyy-MM-dd, with the chosen HH:mm time and parses the
        // result back into milliseconds.
        String time = StringUtils.millis2StringFormat(mLineDispatchBean.getStartDate(), "yyyy-MM-dd") + " " + mLineStartTime.get();
        long timeLong = StringUtils.String2millisFormat(time, "yyyy-MM-dd HH:mm");
        param.setReservationTime(timeLong);
        mOrderNums += param.getOrderMembers();
        //判断增加后的乘客是否大于可添加座位数
        if (mOrderNums > mLineDispatchBean.getFreeNum()) {
            getmView().showTip(getmView().getmActivity().getString(R.string.cjzx_add_error));
            return;
        }

        // Copies the whole seat price table plus time, line, seat count and company into a
        // `PriceCheck` attached to the parameters.
        PriceCheck priceCheck = new PriceCheck();
        priceCheck.setFivePriceOne(cjzxSeatPrice.getFivePriceOne());
        priceCheck.setFivePriceTwo(cjzxSeatPrice.getFivePriceTwo());
        priceCheck.setFivePriceThree(cjzxSeatPrice.getFivePriceThree());
        priceCheck.setFivePriceFour(cjzxSeatPrice.getFivePriceFour());
        priceCheck.setSixPriceOne(cjzxSeatPrice.getSixPriceOne());
        priceCheck.setSixPriceTwo(cjzxSeatPrice.getSixPriceTwo());
        priceCheck.setSixPriceThree(cjzxSeatPrice.getSixPriceThree());
        priceCheck.setSixPriceFour(cjzxSeatPrice.getSixPriceFour());
        priceCheck.setSixPriceFive(cjzxSeatPrice.getSixPriceFive());
        priceCheck.setSevenPriceOne(cjzxSeatPrice.getSevenPriceOne());
        priceCheck.setSevenPriceTwo(cjzxSeatPrice.getSevenPriceTwo());
        priceCheck.setSevenPriceThree(cjzxSeatPrice.getSevenPriceThree());
        priceCheck.setSevenPriceFour(cjzxSeatPrice.getSevenPriceFour());
        priceCheck.setSevenPriceFive(cjzxSeatPrice.getSevenPriceFive());
        priceCheck.setSevenPriceSix(cjzxSeatPrice.getSevenPriceSix());
        priceCheck.setPriceFlag(cjzxSeatPrice.getPriceFlag());
        priceCheck.setItemId(cjzxSeatPrice.getItemId());
        priceCheck.setDateTime(mLineStartTime.get());
        priceCheck.setLineId(getmView().getLineDispatchBean().getLineId());
        priceCheck.setSeatNumber(getmView().getLineDispatchBean().getSeatNum());
        priceCheck.setCompanyId(cjzxSeatPrice.getCompanyId());
        param.setPriceCheck(priceCheck);
        // Extra charges are `addFee` times the passenger count, e.g. 5 × 3 = 15.
        param.setOtherCharges(String.valueOf(cjzxSeatPrice.getAddFee() * num));


        //上线接口
        AddPushLineByDriverParams addPushLineByDriverParams = new AddPushLineByDriverParams();
        addPushLineByDriverParams.setDriverLineId(mLineDispatchBean.getId());
        addPushLineByDriverParams.setLineId(mLineDispatchBean.getLineId());
        addPushLineByDriverParams.setRealStartTime(mLineStartTime.get());
        addPushLineByDriverParams.setMemberNum(num);
        addPushLineByDriverParams.setMemberSeat(param.getMemberSeat());
        addPushLineByDriverParams.setSeatNum(mLineDispatchBean.getSeatNum());
        addPushLineByDriverParams.setStartDate(mLineDispatchBean.getStartDate());
        //市内
        if (cityLine == 1){
            param.setTripId(mLineDispatchBean.getId());
            param.setCityTownFlag(1);
            addClient(param);
            return;
        }

        RetrofitRequest.getInstance().addPushLineByDriver(BatchAddClientActivityViewMode.this, addPushLineByDriverParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                // The returned id arrives untyped, so it is parsed through its string form as a
                // double and cut to an int; "123.0" becomes 123.
                param.setTripId((int) Double.parseDouble(result.getData() + ""));
                addClient(param);
            }
        });
    }

    /**
     * On success it shows a toast, stores the booked time on the trip bean, sends "2" through
     * `Messenger` with no payload, opens `MainActivity` and closes this screen.
     */
    private void addClient(AddClientParams param) {
        RetrofitRequest.getInstance().addPassengers4New(getmBinding().getViewmodel(), param, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result value) {
                getmView().showToast(ResUtils.getString(R.string.cjzx_add_success));
                mLineDispatchBean.setAddMemberTime(mLineStartTime.get());
                Messenger.getDefault().sendNoMsg("2");
                MainActivity.start(getmView().getmActivity(), false);
                getmView().getmActivity().finish();
            }
        });
    }

    /**
     * Returns a seat's price from its position `num` and a base price, chosen by the price flag.
     * Flag 1 treats table entries as percentages of the base. Flag 2 uses the table entry itself,
     * and any other flag returns the base unchanged.
     */
    private double getPrice(String ordinaryPrice,int num) {
        double price = 0;
        // Percent case: a total of 5 reads positions 1–4, 6 reads 1–5, and 7 reads 1–6; a position
        // outside these ranges leaves the price at 0.
        if (cjzxSeatPrice.getPriceFlag() == 1) {
            //比例
            if (mLineDispatchBean.getSeatNum() + 1 == 5) {
                if (num == 1) {
                    price = (Double.parseDouble(cjzxSeatPrice.getFivePriceOne()) / 100) * Double.parseDouble(ordinaryPrice);
                } else if (num == 2) {
                    price = (Double.parseDouble(cjzxSeatPrice.getFivePriceTwo()) / 100) * Double.parseDouble(ordinaryPrice);
                } else if (num == 3) {
                    price = (Double.parseDouble(cjzxSeatPrice.getFivePriceThree()) / 100) * Double.parseDouble(ordinaryPrice);
                } else if (num == 4) {
                    price = (Double.parseDouble(cjzxSeatPrice.getFivePriceFour()) / 100) * Double.parseDouble(ordinaryPrice);
                }


            } else if (mLineDispatchBean.getSeatNum() + 1 == 6) {
                if (num == 1) {
                    price = (Double.parseDouble(cjzxSeatPrice.getSixPriceOne()) / 100) * Double.parseDouble(ordinaryPrice);
                } else if (num == 2) {
                    price = (Double.parseDouble(cjzxSeatPrice.getSixPriceTwo()) / 100) * Double.parseDouble(ordinaryPrice);
                } else if (num == 3) {
                    price = (Double.parseDouble(cjzxSeatPrice.getSixPriceThree()) / 100) * Double.parseDouble(ordinaryPrice);
                } else if (num == 4) {
                    price = (Double.parseDouble(cjzxSeatPrice.getSixPriceFour()) / 100) * Double.parseDouble(ordinaryPrice);
                } else if (num == 5) {
                    price = (Double.parseDouble(cjzxSeatPrice.getSixPriceFive()) / 100) * Double.parseDouble(ordinaryPrice);
                }

            } else if (mLineDispatchBean.getSeatNum() + 1 == 7) {
                if (num == 1) {
                    price = (Double.parseDouble(cjzxSeatPrice.getSevenPriceOne()) / 100) * Double.parseDouble(ordinaryPrice);
                } else if (num == 2) {
                    price = (Double.parseDouble(cjzxSeatPrice.getSevenPriceTwo()) / 100) * Double.parseDouble(ordinaryPrice);
                } else if (num == 3) {
                    price = (Double.parseDouble(cjzxSeatPrice.getSevenPriceThree()) / 100) * Double.parseDouble(ordinaryPrice);
                } else if (num == 4) {
                    price = (Double.parseDouble(cjzxSeatPrice.getSevenPriceFour()) / 100) * Double.parseDouble(ordinaryPrice);
                } else if (num == 5) {
                    price = (Double.parseDouble(cjzxSeatPrice.getSevenPriceFive()) / 100) * Double.parseDouble(ordinaryPrice);
                } else if (num == 6) {
                    price = (Double.parseDouble(cjzxSeatPrice.getSevenPriceSix()) / 100) * Double.parseDouble(ordinaryPrice);
                }

            }
            // The result is scaled by `raiseRule` and then cut, not rounded, to 2 decimals. A base
            // of 100 with an entry of "80" and a rule of 1 gives 80.00, and 33.339 would become
            // 33.33.
            BigDecimal bigDecimal = new BigDecimal(price * cjzxSeatPrice.getRaiseRule());


            price = Double.parseDouble(bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).toString());

        } else if (cjzxSeatPrice.getPriceFlag() == 2) {
            // Fixed-price case: the table entry for the position replaces the base outright, with
            // the same position ranges per total as the percent case.
            if (mLineDispatchBean.getSeatNum() + 1 == 5) {
                if (num == 1) {
                    ordinaryPrice = cjzxSeatPrice.getFivePriceOne();
                } else if (num == 2) {
                    ordinaryPrice = cjzxSeatPrice.getFivePriceTwo();
                } else if (num == 3) {
                    ordinaryPrice = cjzxSeatPrice.getFivePriceThree();
                } else if (num == 4) {
                    ordinaryPrice = cjzxSeatPrice.getFivePriceFour();
                } else {
                    ordinaryPrice = "";
                }

            } else if (mLineDispatchBean.getSeatNum() + 1 == 6) {
                if (num == 1) {
                    ordinaryPrice = cjzxSeatPrice.getSixPriceOne();
                } else if (num == 2) {
                    ordinaryPrice = cjzxSeatPrice.getSixPriceTwo();
                } else if (num == 3) {
                    ordinaryPrice = cjzxSeatPrice.getSixPriceThree();
                } else if (num == 4) {
                    ordinaryPrice = cjzxSeatPrice.getSixPriceFour();
                } else if (num == 5) {
                    ordinaryPrice = cjzxSeatPrice.getSixPriceFive();
                } else {
                    ordinaryPrice = "";
                }

            } else if (mLineDispatchBean.getSeatNum() + 1 == 7) {
                if (num == 1) {
                    ordinaryPrice = cjzxSeatPrice.getSevenPriceOne();
                } else if (num == 2) {
                    ordinaryPrice = cjzxSeatPrice.getSevenPriceTwo();
                } else if (num == 3) {
                    ordinaryPrice = cjzxSeatPrice.getSevenPriceThree();
                } else if (num == 4) {
                    ordinaryPrice = cjzxSeatPrice.getSevenPriceFour();
                } else if (num == 5) {
                    ordinaryPrice = cjzxSeatPrice.getSevenPriceFive();
                } else if (num == 6) {
                    ordinaryPrice = cjzxSeatPrice.getSevenPriceSix();
                } else {
                    ordinaryPrice = "";
                }

            } else {
                ordinaryPrice = "";
            }
            price = Double.parseDouble(ordinaryPrice);
        } else {
            price = Double.parseDouble(ordinaryPrice);
        }


        return price;
    }

    /**
     * * @description 显示乘车人数弹窗
     */
    public void showPeoploPopWindow() {
        showPopPeoples(true);
        KeyboardUtils.hideSoftInput(getmBinding().edPhone);
    }

    /**
     * * @description 乘车人姓名
     */
    public void passengerNameClick() {
        // Names need a known count first, because the picker is told how many names to collect.
        if (mPeoples.get().equals("请选择")) {
            getmView().showTip("请先选择乘车人数");
            return;
        }
        // Passes the parsed count, the earlier picks and request code 302.
        PassengerNameActivity.start(getmView().getmActivity(), cjzxSeatPrice, Integer.parseInt(mPeoples.get().substring(0, mPeoples.get().length() - 1)), beans, 302);
    }


    /**
     * * @description 显示出发时间弹窗
     */
    public void showTimePopWindow() {

        // With no times loaded, a tip is shown instead of an empty wheel.
        if (mLineTimeList != null && mLineTimeList.size() > 0) {
            showLineTimePop(true);
        } else {
            getmView().showTip(ResUtils.getString(R.string.cjzx_select_time_no));
        }

        KeyboardUtils.hideSoftInput(getmBinding().edPhone);
    }


    private PopupWindow initPopWindow(ViewDataBinding mBinding1) {

        // Full-screen and focusable with a transparent background; outside touch is turned off.
        PopupWindow mBottomListPopupWindow = new PopupWindow(getmView().getmActivity());
        mBottomListPopupWindow.setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        mBottomListPopupWindow.setHeight(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        mBottomListPopupWindow.setContentView(mBinding1.getRoot());
        mBottomListPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomListPopupWindow.setOutsideTouchable(false);
        mBottomListPopupWindow.setFocusable(true);

        return mBottomListPopupWindow;
    }

    /**
     * @description 乘车人数数据
     */
    private void initSelectDemandData() {
        ArrayList<String> data = new ArrayList<>();
        data.add("1人");
        data.add("2人");
        data.add("3人");
        data.add("4人");
        data.add("5人");
        data.add("6人");

        popCjzxPeoplesBinding.xrv.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        peoplesAdapter = new PeoplesAdapter();
        popCjzxPeoplesBinding.xrv.setAdapter(peoplesAdapter);
        peoplesAdapter.setData(data);

        peoplesAdapter.setOnItemClickListener((integer, s) -> {
            selectPeoplesIndex = integer;
            peoplesAdapter.setSelectPosition(integer);
        });
        popCjzxPeoplesBinding.tvTitle.setText(ResUtils.getString(R.string.cjzx_title_peoples));
        popCjzxPeoplesBinding.tvCancel.setOnClickListener(view -> showPopPeoples(false));
        popCjzxPeoplesBinding.tvSure.setOnClickListener(view -> {
            if (selectPeoplesIndex != -1) {
                // Confirming a count clears the picked names, since their number must match the
                // new count.
                mPeoples.set(data.get(selectPeoplesIndex));
                mPassengerName.set("请输入");
                beans.clear();
                showPopPeoples(false);
            } else {
                showPopPeoples(false);
                getmView().showTip("请选择乘车人数");
            }
        });
    }

    /**
     * Shows the popup anchored to the bottom of the root view, or dismisses it; nothing happens
     * before the popup is built.
     */
    public void showPopPeoples(boolean flag) {
        if (mPeoplesPopwindow != null) {
            if (flag) {
                mPeoplesPopwindow.showAtLocation
                        (getmBinding().getRoot(), Gravity.BOTTOM, 0, 0);
            } else {
                mPeoplesPopwindow.dismiss();
            }
        }
    }


    /**
     * @description 出发时间选择器
     */
    private void initLineTimeData() {
        mLineTimeBinding.wheelview.setCyclic(false);
        mLineTimeBinding.wheelview.setTextSize(16);
        mLineTimeBinding.wheelview.setDividerColor(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_divide));
        mLineTimeBinding.wheelview.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_main));
        mLineTimeBinding.wheelview.setTextColorOut(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_second));
        mLineTimeBinding.tvCancel.setOnClickListener(view -> showLineTimePop(false));
        mLineTimeBinding.tvSure.setOnClickListener(view -> {
            // Picking a time reloads seat prices for that time before the label is updated; the
            // request uses the passed time, not the label.
            selectLineTimeIndex = mLineTimeBinding.wheelview.getCurrentItem();
            getCompanySeatFlag(mLineTimeList.get(selectLineTimeIndex));
            mLineStartTime.set(mLineTimeList.get(selectLineTimeIndex));
            showLineTimePop(false);
        });
    }



    /*获取出行时间*/
    private void getCityLine(){
        getmView().showProgress(true,0);
        CityLineParams params = new CityLineParams();
        params.setStartAddressDetail(mLineDispatchBean.getStartAddress().replaceAll("·","-"));
        params.setEndAddressDetail(mLineDispatchBean.getEndAddress().replaceAll("·","-"));
        params.setFindStatus("2");
        params.setLineId(mLineDispatchBean.getLineId());
        params.setStartDate(mLineDispatchBean.getStartDate());
        RetrofitRequest.getInstance().getCityLine(BatchAddClientActivityViewMode.this, params, new RetrofitRequest.ResultListener<List<String>>() {
            @Override
            public void onSuccess(Result<List<String>> value) {
                if(value.getData() != null && value.getData().size() > 0){
                    mLineTimeList.clear();
                    mLineTimeList.addAll(value.getData());
                    mLineTimeBinding.wheelview.setAdapter(new ArrayWheelAdapter(mLineTimeList));
                }
                getmView().showProgress(false,0);
            }
        });
    }

    /**
     * * @description 显示出发时间弹窗
     */
    public void showLineTimePop(boolean isShow) {

        if (mLineTimePop != null) {
            if (isShow) {
                mLineTimePop.showAtLocation
                        (getmBinding().getRoot(), Gravity.BOTTOM, 0, 0);
            } else {
                mLineTimePop.dismiss();
            }
        }
    }

    /**
     * Returns to `ToStartActivity` with the trip and the view's position, using a slide-out
     * animation, and closes this screen.
     */
    public void onBack() {
        ToStartActivity.start(getmView().getmActivity(), mLineDispatchBean, getmView().position());
        getmView().getmActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        getmView().getmActivity().finish();
    }

    /**
     * Fetches the price table for the given time and replaces `cjzxSeatPrice`. A flag of 0 prices
     * seats from the response's line price, any other flag from the trip price; the grid is then
     * reloaded with `seatList`. The progress indicator is hidden in both the success and error
     * callbacks.
     */
    private void getCompanySeatFlag(String time) {

        getmView().showProgress(true, 0);
        CompanyLineParm companyLineParm = new CompanyLineParm();
        companyLineParm.setCompanyId(LocParams.getInstance().getCompanyId());
        companyLineParm.setItemId(LocParams.getInstance().getServiceItem());
        companyLineParm.setLineId(mLineDispatchBean.getLineId());
        companyLineParm.setDateTime(time);
        companyLineParm.setLinePrice(mLineDispatchBean.getPrice());
        getmView().showProgress(true, 0);
        RetrofitRequest.getInstance().getCompanySeatFlag(this, companyLineParm, new RetrofitRequest.ResultListener<CJZXSeatPrice>() {
            @Override
            public void onSuccess(Result<CJZXSeatPrice> result) {
                getmView().showProgress(false, 0);
                cjzxSeatPrice = result.getData();
                if (cjzxSeatPrice.getPriceFlag() == 0) {
                    mTakeSelectSeatAdapter.setPrice(cjzxSeatPrice.getLinePrice(), cjzxSeatPrice);
                } else {
                    mTakeSelectSeatAdapter.setPrice(mLineDispatchBean.getPrice(), cjzxSeatPrice);
                }
                mTakeSelectSeatAdapter.setData(seatList);
            }

            @Override
            public void onError(String errorInfo) {
                getmView().showProgress(false, 0);
            }
        });
    }
}
