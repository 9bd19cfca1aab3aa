/*
 * Drives the screen where a driver adds walk-in passengers to a bus dispatch: picking start and
 * end points, entering passengers in a pop-up, choosing seats on a grid and showing the resulting
 * fare. init binds this object to the layout and reads the dispatch bean from the view, and the
 * click methods are then reached from the layouts. A shared map from grid position to "sell" or
 * "select" holds seat state and is read by the seat adapter, the passenger remover and the fee
 * logic, while seatNum counts its "select" entries. getAmount recomputes every fee from seatNum
 * and stationNum, and chooseSeatClick requires both points to be chosen before seats.
 */
package com.zalnonix.chuangyuandriver.main.bus.addclient;

import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityBusAddClientBinding;
import com.zalnonix.chuangyuandriver.databinding.DialogAddPassengerPopBinding;
import com.zalnonix.chuangyuandriver.databinding.DialogChooseSeatPopBinding;
import com.zalnonix.chuangyuandriver.main.adapter.ChooseSeatAdapter;
import com.zalnonix.chuangyuandriver.main.adapter.PersonalAdapter;
import com.zalnonix.chuangyuandriver.main.bean.BusLineDispatchBean;
import com.zalnonix.chuangyuandriver.main.bean.DriverCityLinePoint;
import com.zalnonix.chuangyuandriver.main.bean.PassengerBean;
import com.zalnonix.chuangyuandriver.main.bus.choose.ChooseActivity;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.DateFormatUtil;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the view state of the add-client screen; its public ObservableFields and click methods are
 * reached through the data-binding variable set in init and in each pop-up binding.
 */
public class AddclientActivityViewModel extends BaseViewModel<ActivityBusAddClientBinding, AddclientActivityView> {

    /**
     * Inflated anew on every addPassengerClick and read by addClientSureClick and textChanged;
     * textChanged checks it for null so it can run before the pop-up has ever been opened.
     */
    private DialogAddPassengerPopBinding mAddPassengerPopBinding;
    /**
     * Replaced each time the pop-up opens; the cancel icon and addClientSureClick dismiss
     * whichever instance is current.
     */
    private PopupWindow mAddPassengerPopwindow;
    /**
     * Passengers in entry order; the personal adapter is handed this same list after every add or
     * remove, and its size sets how many seats the choose-seat title asks for.
     */
    private List<PassengerBean> mPassengerBeanList;
    private PersonalAdapter mPersonalAdapter;
    /**
     * 新增页面传递的BusLineDispatchBean对象
     */
    private BusLineDispatchBean mBusLineDispatchBean;
    /**
     * Inflated anew on every chooseSeatClick; showAssignment fills its grid.
     */
    private DialogChooseSeatPopBinding mChooseSeatPopBinding;
    /**
     * One adapter for the life of the screen, so the selection map it holds carries over between
     * seat pop-ups while its cell list is rebuilt each time.
     */
    private ChooseSeatAdapter mChooseSeatAdapter;
    private PopupWindow mChooseSeatPopwindow;
    /**
     * Grid cells, one per adapter position and including hidden spacer cells; keys in
     * selectSeatList are positions in this list, and only visible cells receive a seat index.
     */
    private List<BusLineDispatchBean> addLineDispatchBeanList;
    /**
     * Seat state keyed by grid position as a string: "sell" marks a member's seat that cannot be
     * toggled, "select" marks a seat picked on this screen. Cancelling the seat pop-up or removing
     * a passenger drops every "select" entry.
     */
    private HashMap<String, String> selectSeatList;
    /**
     * Receives the "select" entries copied in by seatInfomation on each seat confirmation; entries
     * are only ever added here, so earlier confirmations stay in it.
     */
    private HashMap<String, String> newSelectSeatList;
    /**
     * Fee parts as last computed by getAmount; feeDetailClick shows windowFee, copilotFee and
     * siteFee from these fields, so they reflect the most recent getAmount call.
     */
    BigDecimal otherMoney;
    BigDecimal siteFee;
    BigDecimal windowFee;
    BigDecimal copilotFee;
    BigDecimal baseMoney;


    /**
     * Names come from the dispatch bean in initView; the addresses are filled by setStart and
     * setEnd, and addPassengerClick and chooseSeatClick refuse to proceed while either address is
     * empty.
     */
    public ObservableField<String> mStartName = new ObservableField<>();
    public ObservableField<String> mStartAddress = new ObservableField<>();
    public ObservableField<String> mEndName = new ObservableField<>();
    public ObservableField<String> mEndAddress = new ObservableField<>();

    /**
     * Free-seat text with a styled span; set in initView from the bean's free count and lowered by
     * seatNum in seatSureClick.
     */
    public ObservableField<SpannableString> mFreeNum = new ObservableField<>();
    /**
     * Holds either the "calculating" placeholder while no seat is selected or the formatted total
     * from getAmount.
     */
    public ObservableField<SpannableString> mrRealAmount = new ObservableField<>();
    public ObservableField<String> mTotalAmount = new ObservableField<>();
    public ObservableField<String> ticketFeeStr = new ObservableField<>();






    /**
     * Stays -1 until a start point is chosen. setStart assigns it including the current end
     * contribution, and setEnd replaces its earlier contribution, so it is the number of stations
     * travelled once both start and end are picked, in either order.
     */
    private int stationNum = -1;
    /**
     * The end point's contribution currently included in stationNum.
     */
    private int endStationNum = 0;
    /**
     * Kept equal to the number of "select" entries in selectSeatList: each add or remove of such
     * an entry moves it by one, and getAmount multiplies the per-seat fees by it.
     */
    private int seatNum = 0;


    public AddclientActivityViewModel(ActivityBusAddClientBinding binding, AddclientActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Layout expressions and click bindings reach this object through this variable.
        getmBinding().setViewModel(this);
        mBusLineDispatchBean = getmView().getBusLineDispatchBean();
        initView();

    }

    private void initView() {

        // The lists, maps and adapters are created here, before any listener that uses them is
        // registered.
        mPassengerBeanList = new ArrayList<>();
        addLineDispatchBeanList = new ArrayList<>();
        selectSeatList = new HashMap<>();
        newSelectSeatList = new HashMap<>();
        mPersonalAdapter = new PersonalAdapter();
        mChooseSeatAdapter = new ChooseSeatAdapter();
        getmBinding().xrvPersonal.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().xrvPersonal.setPullRefreshEnabled(false);
        getmBinding().xrvPersonal.setLoadingMoreEnabled(false);
        getmBinding().xrvPersonal.setAdapter(mPersonalAdapter);
        // Removing a passenger drops every "select" seat, not just one, so seats must be chosen
        // again; the fare and the success label are then recomputed from the lowered seatNum.
        mPersonalAdapter.removeClick(position -> {
            mPassengerBeanList.remove(position);
            mPersonalAdapter.setData(mPassengerBeanList);
            if(mPassengerBeanList.size() == 0){
                getmBinding().xrvPersonal.setVisibility(View.GONE);
            }
            // Iterator.remove is used because removing from the map inside a for-each over it
            // would throw ConcurrentModificationException.
            Iterator<Map.Entry<String, String>> it = selectSeatList.entrySet().iterator();
            while (it.hasNext()) {
                if(it.next().getValue().equals("select")) {
                    it.remove();   // 删除元素
                    seatNum--;
                }
            }
            mChooseSeatAdapter.setSelectSeat(selectSeatList);

            getAmount();
            if(seatNum > 0){
                getmBinding().tvChooseSuccess.setText(ResUtils.getString(R.string.add_choose_success));
            }else{
                getmBinding().tvChooseSuccess.setText("");
            }

        });

        if (mBusLineDispatchBean != null) {
            getmView().setActionTitle(mBusLineDispatchBean.getLineName());

            //用真实发车的时间
            getmBinding().tvStartTime.setText(String.format(ResUtils.getString(R.string.personal_add_start_car), DateFormatUtil.longToString(mBusLineDispatchBean.getRealStartDate(), "HH:mm")));
            mStartName.set(mBusLineDispatchBean.getStartName());
            mEndName.set(mBusLineDispatchBean.getEndName());
            String text = String.format(ResUtils.getString(R.string.add_client_free_num), mBusLineDispatchBean.getFreeNum());
            // The spanned text is coloured from character 4 to the end and sized 14sp from
            // character 3 to two before the end, as getSpanText lays out.
            mFreeNum.set(getSpanText(text, 4, text.length(), 14, ResUtils.getColor(R.color.color_order_two)));


            //二次调转录入。把会员已经选择的座位不能再选。
            if (!TextUtils.isEmpty(mBusLineDispatchBean.getMemberSeat())) {
                String seat = mBusLineDispatchBean.getMemberSeat();
                List<String> list = new ArrayList<>();
                for (int i = 0; i < addLineDispatchBeanList.size(); i++) {
                    if (seat.contains("" + addLineDispatchBeanList.get(i).getIndex())) {
                        list.add("" + i);
                    }
                }
                for (int j = 0; j < list.size(); j++) {
                    selectSeatList.put(list.get(j), "sell");
                }
                mChooseSeatAdapter.setSelectSeat(selectSeatList);
            }


            // A tap toggles a cell between absent and "select" and moves seatNum with it; "sell"
            // cells and position 0 are ignored. Example: tapping position 5 twice adds then
            // removes "5", leaving seatNum unchanged. The fare is not recomputed here but on
            // confirm or cancel.
            mChooseSeatAdapter.setOnItemClickListener((position, bean) -> {
                if (!(selectSeatList.containsKey(String.valueOf(position)) && selectSeatList.get(String.valueOf(position)).equals("sell")) && position != 0) {
                    if (selectSeatList.containsKey(String.valueOf(position))) {
                        selectSeatList.remove(String.valueOf(position));
                        seatNum--;
                    } else {
                        selectSeatList.put(String.valueOf(position), "select");
                        seatNum++;
                    }
                    mChooseSeatAdapter.setSelectSeat(selectSeatList);
                }

            });
        }
        // Starting state with no seats: detail hint visible, price button disabled and the
        // placeholder amount, the same as getAmount's zero-seat branch.
        getmBinding().tvDetail.setVisibility(View.VISIBLE);
        getmBinding().tvPrice.setEnabled(false);
        mrRealAmount.set(SpannableString.valueOf(ResUtils.getString(R.string.personal_order_calculation)));

    }


    /**
     * Opens the point chooser with the dispatch bean as the only list item; startClick and
     * endClick differ only in request code, 300 for start and 301 for end, and do nothing when the
     * bean has no start points.
     */
    public void startClick() {
        if (mBusLineDispatchBean.getStartPoints() != null) {
            driverCityLinePointArrayList = new ArrayList<>();
            driverCityLinePointArrayList.clear();
            driverCityLinePointArrayList.add(mBusLineDispatchBean);
            ChooseActivity.startForResult(getmView().getmActivity(), driverCityLinePointArrayList, 300);
        }
    }

    public void endClick() {
        if (mBusLineDispatchBean.getStartPoints() != null) {
            driverCityLinePointArrayList = new ArrayList<>();
            driverCityLinePointArrayList.clear();
            driverCityLinePointArrayList.add(mBusLineDispatchBean);
            ChooseActivity.startForResult(getmView().getmActivity(), driverCityLinePointArrayList, 301);
        }
    }


    /**
     * Single-element list handed to ChooseActivity; reassigned on each start or end click.
     */
    private ArrayList<BusLineDispatchBean> driverCityLinePointArrayList;


    /**
     * Requires both addresses first; a fresh pop-up is then built each time, so earlier input is
     * not kept.
     */
    public void addPassengerClick() {
        if (TextUtils.isEmpty(mStartAddress.get()) || TextUtils.isEmpty(mEndAddress.get())) {
            ToastUtil.showLeftPicToast(ResUtils.getString(R.string.add_choose_seat_tips1), R.mipmap.ic_bus_error);
            return;
        }
        mAddPassengerPopBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(), R.layout.dialog_add_passenger_pop, null, false);
        mAddPassengerPopBinding.setViewModel(this);
        mAddPassengerPopBinding.ivCancel.setOnClickListener(view -> mAddPassengerPopwindow.dismiss());
        // Child entries hide the ID-card row and show the detail row, adults the reverse;
        // textChanged then re-evaluates the confirm button for the new type.
        mAddPassengerPopBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_ertong) {
                mAddPassengerPopBinding.llIdcard.setVisibility(View.GONE);
                mAddPassengerPopBinding.llDetail.setVisibility(View.VISIBLE);
            } else {
                mAddPassengerPopBinding.llIdcard.setVisibility(View.VISIBLE);
                mAddPassengerPopBinding.llDetail.setVisibility(View.GONE);
            }
            textChanged();
        });

        mAddPassengerPopwindow = new PopupWindow(getmView().getmActivity());
        //弹出窗口大小
        mAddPassengerPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mAddPassengerPopwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置窗口appearance的View
        mAddPassengerPopwindow.setContentView(mAddPassengerPopBinding.getRoot());
        mAddPassengerPopwindow.setBackgroundDrawable(new ColorDrawable(0));
        //点击窗口外不消失
        mAddPassengerPopwindow.setOutsideTouchable(false);
        // A focusable PopupWindow is needed for its EditText fields to take keyboard input.
        mAddPassengerPopwindow.setFocusable(true);
        mAddPassengerPopwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Validates and appends one passenger: a name is always required; an adult also needs an ID of
     * exactly 18 characters, which is stored as the ID, while a child stores the text of the
     * pop-up's detail view in the ID field. On success the list is shown and the pop-up closed; on
     * failure a toast explains and the pop-up stays open.
     */
    public void addClientSureClick() {
        PassengerBean bean = new PassengerBean();
        if (TextUtils.isEmpty(mAddPassengerPopBinding.etName.getText())) {
            ToastUtil.showLeftPicToast(ResUtils.getString(R.string.add_client_pop_input_name), R.mipmap.ic_bus_error);

            return;
        }
        if (mAddPassengerPopBinding.radioChengren.isChecked()) {
            if (TextUtils.isEmpty(mAddPassengerPopBinding.etIdcard.getText())) {
                ToastUtil.showLeftPicToast(ResUtils.getString(R.string.add_client_pop_input_idcard), R.mipmap.ic_bus_error);
                return;
            }

            if (mAddPassengerPopBinding.etIdcard.length() != 18) {
                ToastUtil.showLeftPicToast(ResUtils.getString(R.string.add_client_pop_input_idcard1), R.mipmap.ic_bus_error);
                return;
            }
            bean.setType(ResUtils.getString(R.string.add_clinet_type_chengren));
            bean.setIdcard(mAddPassengerPopBinding.etIdcard.getText().toString());
        } else {
            bean.setType(ResUtils.getString(R.string.add_clinet_type_ertong));
            bean.setIdcard(mAddPassengerPopBinding.tvDetail.getText().toString());
        }
        bean.setName(mAddPassengerPopBinding.etName.getText().toString());
        mPassengerBeanList.add(bean);
        getmBinding().xrvPersonal.setVisibility(View.VISIBLE);
        mPersonalAdapter.setData(mPassengerBeanList);
        mAddPassengerPopwindow.dismiss();
    }


    /**
     * Opens the seat grid only after both points are set and at least one passenger exists; a list
     * holding just one passenger whose type is "儿童" is refused with a toast.
     */
    public void chooseSeatClick() {
        if (TextUtils.isEmpty(mStartAddress.get()) || TextUtils.isEmpty(mEndAddress.get())) {
            ToastUtil.showLeftPicToast(ResUtils.getString(R.string.add_choose_seat_tips1), R.mipmap.ic_bus_error);
            return;
        } else if (mPassengerBeanList.size() == 0) {
            ToastUtil.showLeftPicToast(ResUtils.getString(R.string.add_choose_seat_tips2), R.mipmap.ic_bus_error);
            return;
        } else if (mPassengerBeanList.size() == 1 && mPassengerBeanList.get(0).getType().equals("儿童")) {
            ToastUtil.showLeftPicToast(ResUtils.getString(R.string.add_client_pop_detail), R.mipmap.ic_bus_error);
            return;
        }

        mChooseSeatPopBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(), R.layout.dialog_choose_seat_pop, null, false);
        mChooseSeatPopBinding.setViewModel(this);
        // Cancel discards the seats picked here: every "select" entry is removed and seatNum
        // lowered for each, leaving only "sell" seats, then the fare and the label are refreshed
        // before closing.
        mChooseSeatPopBinding.ivCancel.setOnClickListener(view -> {
            Iterator<Map.Entry<String, String>> it = selectSeatList.entrySet().iterator();
            while (it.hasNext()) {
                if(it.next().getValue().equals("select")) {
                    it.remove();   // 删除元素
                    seatNum--;
                }
            }
            mChooseSeatAdapter.setSelectSeat(selectSeatList);

            getAmount();
            if(seatNum > 0){
                getmBinding().tvChooseSuccess.setText(ResUtils.getString(R.string.add_choose_success));
            }else{
                getmBinding().tvChooseSuccess.setText("");
            }
            mChooseSeatPopwindow.dismiss();

        });


        // The title asks for as many seats as there are passengers.
        mChooseSeatPopBinding.tvChooseSeat.setText(String.format(ResUtils.getString(R.string.add_client_choose_seat), mPassengerBeanList.size()));

        // Builds the grid before the window is shown, so the adapter already has its cells.
        showAssignment();

        mChooseSeatPopwindow = new PopupWindow(getmView().getmActivity());
        //弹出窗口大小
        mChooseSeatPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mChooseSeatPopwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置窗口appearance的View
        mChooseSeatPopwindow.setContentView(mChooseSeatPopBinding.getRoot());
        mChooseSeatPopwindow.setBackgroundDrawable(new ColorDrawable(0));
        //点击窗口外不消失
        mChooseSeatPopwindow.setOutsideTouchable(false);
        mChooseSeatPopwindow.setFocusable(true);
        mChooseSeatPopwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示分配座位
     */
    private void showAssignment() {
        // 每次打开弹窗重新生成座位，避免重复添加
        addLineDispatchBeanList.clear();
        // Four columns by default; the 7-seat layout replaces this with three.
        mChooseSeatPopBinding.xrvSeatNum.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 4));
        mChooseSeatPopBinding.xrvSeatNum.setLoadingMoreEnabled(false);
        mChooseSeatPopBinding.xrvSeatNum.setPullRefreshEnabled(false);
        mChooseSeatPopBinding.xrvSeatNum.setAdapter(mChooseSeatAdapter);
        // The price tip appears only when both the window and the co-pilot fee are positive.
        if (mBusLineDispatchBean.getWindowFee() > 0 && mBusLineDispatchBean.getCopilotFee() > 0) {
            mChooseSeatPopBinding.llTips.setVisibility(View.VISIBLE);
            mChooseSeatPopBinding.tvWindowFee.setText(String.format(ResUtils.getString(R.string.add_choose_seat_window), mBusLineDispatchBean.getWindowFee()));
            mChooseSeatPopBinding.tvCopilotFee.setText(String.format(ResUtils.getString(R.string.add_choose_seat_copilot), mBusLineDispatchBean.getCopilotFee()));
        } else {
            mChooseSeatPopBinding.llTips.setVisibility(View.GONE);
        }
        // Each branch lays out a fixed grid in which some positions are hidden spacers and the
        // rest get consecutive seat indexes from 0. Example for 7 seats: 9 cells in 3 columns,
        // positions 1 and 4 hidden, so positions 0, 2, 3, 5, 6, 7, 8 get indexes 0 to 6. No cells
        // are added for any other seat count.
        if (mBusLineDispatchBean.getSeatNum() == 7) {
            mChooseSeatPopBinding.xrvSeatNum.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 3));
            mChooseSeatPopBinding.xrvSeatNum.setLoadingMoreEnabled(false);
            mChooseSeatPopBinding.xrvSeatNum.setPullRefreshEnabled(false);
            mChooseSeatPopBinding.xrvSeatNum.setAdapter(mChooseSeatAdapter);
            int j = 0;
            for (int i = 0; i < 9; i++) {
                BusLineDispatchBean b = new BusLineDispatchBean();
                if (i == 1 || i == 4) {
                    b.setShow(false);
                } else {
                    b.setIndex(j);
                    j++;
                }
                addLineDispatchBeanList.add(b);
            }

            mChooseSeatAdapter.setData(addLineDispatchBeanList);
        } else if (mBusLineDispatchBean.getSeatNum() == 10) {
            int j = 0;
            for (int i = 0; i < 16; i++) {
                BusLineDispatchBean b = new BusLineDispatchBean();
                if (i == 1 || i == 2 || i == 6 || i == 7 || i == 10 || i == 14) {
                    b.setShow(false);
                } else {
                    b.setIndex(j);
                    j++;
                }
                addLineDispatchBeanList.add(b);
            }
            mChooseSeatAdapter.setData(addLineDispatchBeanList);
        } else if (mBusLineDispatchBean.getSeatNum() == 12) {
            int j = 0;
            for (int i = 0; i < 16; i++) {
                BusLineDispatchBean b = new BusLineDispatchBean();
                if (i == 1 || i == 2 || i == 6 || i == 10) {
                    b.setShow(false);

                } else {
                    b.setIndex(j);
                    j++;
                }
                addLineDispatchBeanList.add(b);
            }
            mChooseSeatAdapter.setData(addLineDispatchBeanList);
        } else if (mBusLineDispatchBean.getSeatNum() == 15) {
            int j = 0;
            for (int i = 0; i < 20; i++) {
                BusLineDispatchBean b = new BusLineDispatchBean();
                if (i == 1 || i == 2 || i == 6 || i == 10 || i == 14) {
                    b.setShow(false);
                } else {
                    b.setIndex(j);
                    j++;
                }
                addLineDispatchBeanList.add(b);
            }
            mChooseSeatAdapter.setData(addLineDispatchBeanList);
        }
        //把会员已经选择的座位不能再选。
        if (!TextUtils.isEmpty(mBusLineDispatchBean.getMemberSeat())) {
            // Matching is by substring on the decimal index, so a member-seat string containing
            // "12" marks indexes 1, 2 and 12. Keys are grid positions, not seat indexes, so they
            // line up with the adapter, and repeating this on each opening re-marks them after the
            // grid is rebuilt.
            String seat = mBusLineDispatchBean.getMemberSeat();
            for (int i = 0; i < addLineDispatchBeanList.size(); i++) {
                if (seat.contains("" + addLineDispatchBeanList.get(i).getIndex())) {
                    selectSeatList.put("" + i, "sell");
                }
            }
            mChooseSeatAdapter.setSelectSeat(selectSeatList);
        }
    }

    /**
     * 选座弹窗确定按钮点击后
     */
    public void seatSureClick() {

        // The fare comes first, then the confirmed selections are recorded, then the shown free
        // count drops by seatNum. Example: 10 free seats with 2 selected shows 8.
        getAmount();
        seatInfomation();
        if(seatNum > 0){
            getmBinding().tvChooseSuccess.setText(ResUtils.getString(R.string.add_choose_success));
        }else{
            getmBinding().tvChooseSuccess.setText("");
        }
        String text = String.format(ResUtils.getString(R.string.add_client_free_num), mBusLineDispatchBean.getFreeNum() - seatNum);
        mFreeNum.set(getSpanText(text, 4, text.length(), 14, ResUtils.getColor(R.color.color_order_two)));
        mChooseSeatPopwindow.dismiss();

    }

    /**
     * 选中消息
     */
    private void seatInfomation(){
        // Copies only "select" entries, then for each grid position present in the copy passes
        // that cell's seat index to seatInfomationDeatil.
        Set<Map.Entry<String, String>> entrySet = selectSeatList.entrySet();
        for(Map.Entry<String, String> entry : entrySet){
            if(entry.getValue().equals("select")){
                newSelectSeatList.put(entry.getKey(),entry.getValue());
            }
        }
        for (int i = 0; i < addLineDispatchBeanList.size(); i++) {
            if (newSelectSeatList.containsKey("" + i)) {
                seatInfomationDeatil(addLineDispatchBeanList.get(i).getIndex());
            }
        }
    }


    private void seatInfomationDeatil(int index){
        mBusLineDispatchBean.getSeatNum().intValue();
    }

    /**
     * 计费
     */
    private void getAmount() {
        // Service and base money scale with the seat count, and station fee with both stations and
        // seats. Window and co-pilot fees are added once. Each value goes through String.valueOf,
        // so BigDecimal takes its printed form.
        otherMoney = new BigDecimal(String.valueOf(mBusLineDispatchBean.getOtherMoney() * seatNum));
        siteFee = new BigDecimal(String.valueOf(mBusLineDispatchBean.getSiteFee() * stationNum * seatNum));
        windowFee = new BigDecimal(String.valueOf(mBusLineDispatchBean.getWindowFee()));
        copilotFee = new BigDecimal(String.valueOf(mBusLineDispatchBean.getCopilotFee()));
        baseMoney = new BigDecimal(String.valueOf(mBusLineDispatchBean.getBaseMoney() * seatNum));
        // Example: base 30, other 2, site fee 1, 3 stations, 2 seats, no window or co-pilot fee
        // gives 60 + 4 + 6 = 70.
        if(seatNum > 0) {
            getmBinding().tvDetail.setVisibility(View.GONE);
            getmBinding().tvPrice.setEnabled(true);
            // Sums the five BigDecimal parts into the amount string; with start and end both 0 the
            // colour span covers nothing, so only getSpanText's size span styles it.
            String money = String.format(ResUtils.getString(R.string.add_client_amount), baseMoney.add(otherMoney).add(siteFee).add(windowFee).add(copilotFee));
            mrRealAmount.set(getSpanText(money, 0, 0, 22, ResUtils.getColor(R.color.color_49)));
        }else{
            getmBinding().tvDetail.setVisibility(View.VISIBLE);
            getmBinding().tvPrice.setEnabled(false);
            mrRealAmount.set(SpannableString.valueOf(ResUtils.getString(R.string.personal_order_calculation)));
        }
        LogUtils.i("-->:" + String.valueOf(mrRealAmount.get()));
    }

    /**
     * Fills the fee breakdown from seatNum and the fee fields last set by getAmount, while the
     * ticket and service lines are recomputed from the bean. Window and co-driver counts show 0
     * while their prices come from windowFee and copilotFee.
     */
    public void feeDetailClick() {
        getmBinding().llFeeDetail.setVisibility(View.VISIBLE);
        getmBinding().tvTicketNum.setText(String.format(ResUtils.getString(R.string.add_ticket_num), seatNum));
        getmBinding().tvTicketPrice.setText(String.format(ResUtils.getString(R.string.add_income_yuan), mBusLineDispatchBean.getBaseMoney() * seatNum));

        getmBinding().tvWindow.setText(String.format(ResUtils.getString(R.string.add_window), 0));
        getmBinding().tvWindowPrice.setText(String.format(ResUtils.getString(R.string.add_income_yuan), windowFee));

        getmBinding().tvCoDriver.setText(String.format(ResUtils.getString(R.string.add_co_driver), 0));
        getmBinding().tvCoDriverPrice.setText(String.format(ResUtils.getString(R.string.add_income_yuan), copilotFee));

        // The station-fee row shows only when the bean's site flag is "1", listing both names with
        // their chosen points and the seat count.
        if (!TextUtils.isEmpty(mBusLineDispatchBean.getSiteFlag()) && TextUtils.equals(mBusLineDispatchBean.getSiteFlag(), "1")) {
            getmBinding().llLineFee.setVisibility(View.VISIBLE);
            getmBinding().tvLine.setText(getmBinding().tvStartName.getText() + " · " + getmBinding().tvChooseStart.getText() + "-" + getmBinding().tvEndName.getText() + " · " + getmBinding().tvChooseEnd.getText() + "x" + seatNum);
            getmBinding().tvLinePrice.setText(String.format(ResUtils.getString(R.string.add_income_yuan), siteFee));
        } else {
            getmBinding().llLineFee.setVisibility(View.GONE);
        }
        getmBinding().tvService.setText(String.format(ResUtils.getString(R.string.add_service), seatNum));
        getmBinding().tvServicePrice.setText(String.format(ResUtils.getString(R.string.add_income_yuan), mBusLineDispatchBean.getOtherMoney() * seatNum));
    }

    /**
     * Hides the breakdown opened by feeDetailClick.
     */
    public void cancleClick() {
        getmBinding().llFeeDetail.setVisibility(View.GONE);
    }


    /**
     * A null bean leaves the address and stationNum as they were, but the fare is still
     * recomputed.
     */
    public void setStart(DriverCityLinePoint bean) {
        if (bean != null) {
            mStartAddress.set(bean.getPointAddress());
            // Assigns from the start point and keeps the current end contribution.
            // Example: 5 start points and a start num of 2 gives 3 before an end is chosen.
            stationNum = mBusLineDispatchBean.getStartPoints().size() - bean.getNum() + endStationNum;
        }
        getAmount();
    }

    /**
     * As in setStart, a null bean changes nothing but the fare is still recomputed.
     */
    public void setEnd(DriverCityLinePoint bean) {
        if (bean != null) {
            mEndAddress.set(bean.getPointAddress());
            // Replaces the previous end contribution with this end point's num. Continuing the
            // example, an end num of 1 gives 4.
            stationNum += bean.getNum() - endStationNum;
            endStationNum = bean.getNum();
        }
        getAmount();
    }


    /**
     * 输入变化时更新添加乘客确定按钮状态，手机号输满后收起键盘
     */
    public void textChanged() {
        // Serves both the pop-up and the main phone field, so the pop-up part is skipped until
        // addPassengerClick has inflated it.
        if (mAddPassengerPopBinding != null) {
            Editable text = mAddPassengerPopBinding.etIdcard.getText();
            Editable etName = mAddPassengerPopBinding.etName.getText();
            // Adult: confirm is enabled only with a name and an ID of exactly 18 characters, and
            // reaching that also hides the keyboard. Child: a name alone is enough. A disabled
            // button shows at half opacity.
            if (mAddPassengerPopBinding.radioChengren.isChecked()) {
                if (text.length() == 18 && !TextUtils.isEmpty(etName)) {
                    mAddPassengerPopBinding.tvSure.setAlpha(1);
                    mAddPassengerPopBinding.tvSure.setEnabled(true);
                    KeyboardUtils.hideSoftInput(mAddPassengerPopBinding.etIdcard);
                } else {
                    mAddPassengerPopBinding.tvSure.setAlpha(0.5f);
                    mAddPassengerPopBinding.tvSure.setEnabled(false);
                }
            }
            if (mAddPassengerPopBinding.radioErtong.isChecked()) {
                if (!TextUtils.isEmpty(etName)) {
                    mAddPassengerPopBinding.tvSure.setAlpha(1);
                    mAddPassengerPopBinding.tvSure.setEnabled(true);
                } else {
                    mAddPassengerPopBinding.tvSure.setAlpha(0.5f);
                    mAddPassengerPopBinding.tvSure.setEnabled(false);
                }
            }

        }

        // Eleven characters in the phone field hides the keyboard; the phone is not otherwise
        // checked here.
        if (getmBinding().etPhone.getText().length() == 11) {
            KeyboardUtils.hideSoftInput(getmBinding().etPhone);
        }
    }

    /**
     * 局部文字变化
     *
     * @param text
     * @param start
     * @param end
     * @param size
     * @param color
     * @return
     */
    public SpannableString getSpanText(String text, int start, int end, int size, int color) {
        // size is in sp, converted to pixels by ConvertUtils.sp2px, hence the span's dip flag is
        // false; it always applies from index 3 to two before the end, while the colour covers
        // start to end. Text shorter than five characters puts the size span's end before its
        // start, and setSpan throws. Example: 10 characters with start 4 sizes 3 to 8 and colours
        // 4 to 10.
        SpannableString msp = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        msp.setSpan(new AbsoluteSizeSpan(ConvertUtils.sp2px(size), false), 3, text.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        msp.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return msp;
    }

    public void buyClick() {
    }

}
