/*
 * Runs the add-or-edit vehicle form: it fills fields from a car being edited, loads colour,
 * plate-type and service-type lists from the server, shows pickers, uploads four certificate
 * photos, checks the form and submits it. Each picker writes a pending choice, and the confirm
 * step turns it into an id field such as colorid or plateid, which certificateClick later packs
 * into DriverCarParams. contenttype records which popup is open, so the shared cancel and confirm
 * buttons act on the right one. setRvCertificate must run before setEditCarInfo, because the
 * latter writes into the four certificate rows. Service subtypes are fetched one big type at a
 * time, and each response starts the next request.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.databinding.ActivityAddCarBinding;
import com.zalnonix.chuangyuandriver.databinding.PopCarColorBinding;
import com.zalnonix.chuangyuandriver.databinding.PopCarPlateBinding;
import com.zalnonix.chuangyuandriver.http.RetrofitRequest;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.adapter.OwnerRegisterAdapter;
import com.zalnonix.chuangyuandriver.menu.person.ownerregister.bean.OwnerRegiserItemBean;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.adapter.CarPlateAdapter;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.bean.ServiceTypeBean;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.bean.SmallServiceTypeBean;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.choosebrand.ChooseBrandActivity;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.choosebrand.bean.CarModelBean;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.addcar.params.DriverCarParams;
import com.zalnonix.chuangyuandriver.menu.setting.carmanager.bean.CarInfoBean;
import com.zalnonix.chuangyuandriver.utils.PhotoPickerUtils;
import com.zalnonix.common.http.Result;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;
import com.zalnonix.common.utils.ResUtils;
import com.kelin.mvvmlight.messenger.Messenger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加车辆
 */

public class AddCarActivityViewMode extends BaseViewModel<ActivityAddCarBinding, AddCarActivityView> {
    /**
     * Binding for the wheel popup that both colour and passenger-count choices share; it is
     * inflated once, on the first showContentPopWindow call.
     */
    private PopCarColorBinding popcarcolorbinding;
    /**
     * The wheel popup itself; it stays null until the first showContentPopWindow, so showPopWindow
     * does nothing before then.
     */
    private PopupWindow popupwindow;
    /**
     * 1.车身颜色
     * 2.车牌类型
     * 3.服务类型
     * 4.核准人数
     */
    private int contenttype;

    /**
     * Display names taken from carcolormap's values; an empty list tells carcolorClick that the
     * colours have not been fetched yet.
     */
    private List<String> carcolorlist = new ArrayList<>();
    /**
     * Maps a colour id (key) to its display name (value); popSureClick searches the values to
     * recover the key as colorid.
     */
    private HashMap<String, String> carcolormap;
    /**
     * Fixed passenger-count options, added in init and never fetched.
     */
    private List<String> carnumelist = new ArrayList<>();
    /**
     * Pending colour name, set each time the wheel moves; it is shown and resolved to an id only
     * when popSureClick runs.
     */
    private String colorvalue;
    /**
     * Pending passenger count, set as the wheel moves and copied to tvNumPeople on confirm.
     */
    private String numvalue;
    /**
     * Colour id sent on submit; it comes from the edited car or from the map lookup in
     * popSureClick.
     */
    private String colorid = "";
    /**
     * Wheel start index for colours; a match in edit mode overrides it, otherwise the second entry
     * is preselected.
     */
    private int lastcolorposition = 1;
    /**
     * Wheel start index for counts; with the options 7, 10, 12, 15, index 1 preselects "10".
     */
    private int lastnumposition = 1;

    /**
     * Plate-type id to name; the map keeps the server's order, so list positions follow the order
     * of its entries.
     */
    private LinkedHashMap<String, String> carplatemap;
    private List<String> carplatelist = new ArrayList<>();
    /**
     * Pending plate-type name; an empty string means nothing is chosen, and popSureClick then
     * refuses to close.
     */
    private String platevalue = "";
    /**
     * Plate-type id sent on submit, filled from the edited car, from getPlateList's default, or
     * from confirm.
     */
    private String plateid = "";
    /**
     * Starts at 0, so a new car gets the first plate type as its default in getPlateList.
     */
    private int lastplateposition = 0;
    private PopupWindow platepopupwindow;//车牌
    private PopCarPlateBinding popcarplatebinding;//车牌

    /**
     * Big service types from the server; a new fetch replaces this list, and the entry with id 4
     * is removed before indexing.
     */
    private List<ServiceTypeBean> servicetypelist = new ArrayList<>();
    /**
     * Subtype beans per big type; index i here pairs with index i in servicetypestrlist and
     * smallservicetypestrlist.
     */
    private List<List<SmallServiceTypeBean>> smallservicetypelist = new ArrayList<>();
    /**
     * Big-type names, appended in the same order as the subtype lists, one for each answered
     * request.
     */
    private List<String> servicetypestrlist = new ArrayList<>();
    /**
     * Subtype names per big type; its size against servicetypelist tells whether every subtype
     * request has answered.
     */
    private List<List<String>> smallservicetypestrlist = new ArrayList<>();
    /**
     * Picker positions kept from the last selection, or matched from the edited car, so reopening
     * restores them.
     */
    private int lastserviceposition = 0;
    private int lastsmallserviceposition = 0;

    /**
     * Car handed in by the view for editing; null means a new car.
     */
    private CarInfoBean editcarinfobean;//修改车辆的车辆信息
    /**
     * Stays 0 for a new car, otherwise the edited car's id; it is passed as the first value of
     * DriverCarParams.
     */
    private int editcarid = 0;//车辆id

    private String servicetypename;//大类型的名字
    private String smallservicetypename;//小类型的名字

    /**
     * The four photo strings come from the edited car or from an upload result; certificateClick
     * requires all four to be non-empty.
     */
    private String driverlicence;//驾驶证正本
    private String driverlicenceback;//驾驶证副本
    private String transportphoto;//运输证
    private String carphoto;//车辆照片

    /**
     * Exactly four rows, in the order driver licence, licence back, transport certificate and car
     * photo; clickPosition 0 to 3 indexes them.
     */
    private List<OwnerRegiserItemBean> ownerRegiserItemBeanList;
    private OwnerRegisterAdapter adapter;
    /**
     * Registration date in millis at the start of the chosen day; 0 means not yet chosen, and
     * certificateClick rejects that.
     */
    private long licenseDate;//注册日期时间戳
    /**
     * Index of the big type whose subtypes are being or were last requested; servicetypeClick
     * resumes from it.
     */
    private int smallposition = 0;//循环取小标签的起始位置

    private int carbrandid;
    private int carmodeid;
    private int servicetypeid;
    private int smallservicetypeid;

    private CarModelBean carModelBean;
    /**
     * Certificate row last tapped; the upload callback reads it to decide which photo field and
     * row get the returned value.
     */
    private int clickPosition;
    /**
     * Seats of the edited car, shown in edtLoadNumber unless 0, and overwritten with the parsed
     * count at submit.
     */
    private int seatingcapacity;

    public AddCarActivityViewMode(ActivityAddCarBinding mBinding, AddCarActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);

        // These strings are later parsed with Integer.parseInt at submit, so they must stay
        // numeric.
        carnumelist.add("7");
        carnumelist.add("10");
        carnumelist.add("12");
        carnumelist.add("15");

        getPlateList();//获取车牌类型集合

        //选择车型
        Messenger.getDefault().register(getmView().getmActivity(), "4", CarModelBean.class, carModelBean -> {
            // Runs when a CarModelBean arrives on the messenger under token "4"; it stores the
            // brand and model ids and shows the joined brand and model names.
            this.carModelBean = carModelBean;
            carbrandid=carModelBean.getBrandId();
            carmodeid=this.carModelBean.getId();
            getmBinding().tvCarBrand.setText(getServicetypename(carModelBean.getBrandName(), carModelBean.getModelName()));
        });

        // Must come before setEditCarInfo, which indexes rows 0 to 3 of this list.
        setRvCertificate();

        setEditCarInfo();
    }

    /**
     * 设置需要修改的车辆信息
     */
    private void setEditCarInfo() {
        // Returns early for a new car; otherwise it copies ids, names, photos and seats into
        // fields and widgets so an unchanged submit resends the same values.
        CarInfoBean carInfoBean = getmView().getCarInfoBean();
        editcarinfobean = carInfoBean;
        if (editcarinfobean == null) return;

        editcarid = editcarinfobean.getId();

        carbrandid=editcarinfobean.getCarBrandId();
        carmodeid=editcarinfobean.getCarModelId();
        colorid=editcarinfobean.getCarColor();
        // The plate abbreviation is an int on the bean but is kept as a string id here, matching
        // the map keys used elsewhere.
        plateid=String.valueOf(editcarinfobean.getCarPlateAbbreviation());

        servicetypeid=editcarinfobean.getCarRegisterType();
        smallservicetypeid=editcarinfobean.getServiceItemId();
        smallservicetypename=editcarinfobean.getServiceItemName();

        driverlicence =editcarinfobean.getDrivingLicensePhoto();
        driverlicenceback =editcarinfobean.getDrivingLicensePhotoBack();
        transportphoto = editcarinfobean.getTransportPhoto();
        carphoto=editcarinfobean.getCarPhoto();

        // A seat count of 0 leaves the load-number field blank, so validation then asks the user
        // for it.
        seatingcapacity = editcarinfobean.getSeatingCapacity();

        //品牌型号
        getmBinding().tvCarBrand.setText(getServicetypename(editcarinfobean.getCarBrandName(), editcarinfobean.getCarModelName()));
        //车身颜色
        getmBinding().tvCarColor.setText(editcarinfobean.getCarColorName());
        //车牌类型
        getmBinding().edtCarPlate.setText(editcarinfobean.getCarPlateAbbreviationName());
        //车牌号码
        getmBinding().edtInputCarPlate.setText(editcarinfobean.getCarPlateNo());
        //服务类型
        getmBinding().tvRegisterType.setText(getServicetypename(editcarinfobean.getCarRegisterName(), editcarinfobean.getServiceItemName()));
        //载客数量
        getmBinding().edtLoadNumber.setText(seatingcapacity == 0 ? "" : String.valueOf(seatingcapacity));
        //注册日期
        setLicenseDate(TimeUtils.millis2Date(editcarinfobean.getCarRegisterDate()));

        // Indexes 0 to 3 follow the row order built in setRvCertificate; the adapter is refreshed
        // afterwards so the icons appear.
        ownerRegiserItemBeanList.get(0).setCertificateIcon(driverlicence);
        ownerRegiserItemBeanList.get(1).setCertificateIcon(driverlicenceback);
        ownerRegiserItemBeanList.get(2).setCertificateIcon(transportphoto);
        ownerRegiserItemBeanList.get(3).setCertificateIcon(carphoto);

        adapter.setData(ownerRegiserItemBeanList);
    }

    /**
     * 设置证件照集合
     */
    private void setRvCertificate() {
        // Builds four rows with empty icons and an upload prompt each; the icon is set later from
        // the edited car or an upload.
        ownerRegiserItemBeanList = new ArrayList<>();
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_driver_license)));
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_driver_license_back)));
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_transport)));
        ownerRegiserItemBeanList.add(new OwnerRegiserItemBean("", ResUtils.getString(R.string.tip_upload_driver_car)));

        // The list is fixed at four rows, so pull-to-refresh and load-more are turned off, and
        // nested scrolling is disabled inside the page.
        getmBinding().rvCertificate.setPullRefreshEnabled(false);
        getmBinding().rvCertificate.setNestedScrollingEnabled(false);
        getmBinding().rvCertificate.setLoadMoreGone();
        getmBinding().rvCertificate.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));

        adapter = new OwnerRegisterAdapter(getmView().getmActivity());
        adapter.setData(ownerRegiserItemBeanList);
        getmBinding().rvCertificate.setAdapter(adapter);

        // Stores the tapped row before opening the photo sheet, since the upload result is routed
        // by clickPosition.
        adapter.setOnItemClickListener((view, position) -> {
            clickPosition = position;
            certificatePhotoClick();
        });
    }

    /**
     * 选择车辆品牌
     */
    public void carbrandClick() {
        // Opens the brand chooser; the chosen model comes back through the messenger handler
        // registered in init.
        ChooseBrandActivity.start(getmView().getmActivity());
    }

    /**
     * 车身颜色
     */
    public void carcolorClick() {
        // On the first call it fetches the colours and opens the wheel in the callback; later
        // calls reuse the list and the last position.
        contenttype = 1;
        if (carcolorlist.size() == 0) {
            RetrofitRequest.getInstance().getCarColor(this, new RetrofitRequest.ResultListener<HashMap>() {
                @Override
                public void onSuccess(Result<HashMap> result) {
                    carcolormap = result.getData();
                    // Positions follow the HashMap's iteration order; popSureClick maps a name
                    // back to its id by value, so the order itself does not matter.
                    List values = new ArrayList(carcolormap.values());
                    carcolorlist.addAll(values);

                    //获取修改状态的车辆
                    CarInfoBean carInfo = getmView().getCarInfoBean();
                    // In edit mode it preselects the car's current colour by name; if none
                    // matches, lastcolorposition keeps its previous value.
                    if (carInfo != null) {
                        for (int i = 0; i < carcolorlist.size(); i++) {
                            if (carInfo.getCarColorName().equals(carcolorlist.get(i))) {
                                lastcolorposition = i;
                                break;
                            }
                        }
                    }
                    // showContentPopWindow reports the start position at once, so colorvalue is
                    // set even if the user confirms without scrolling.
                    showContentPopWindow(carcolorlist, lastcolorposition, R.string.tip_select_car_color, new OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position) {
                            colorvalue = carcolorlist.get(position);
                            lastcolorposition = position;
                        }
                    });
                }
            });
        } else {
            showContentPopWindow(carcolorlist, lastcolorposition, R.string.tip_select_car_color, new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    colorvalue = carcolorlist.get(position);
                    lastcolorposition = position;
                }
            });
        }
    }

    /**
     * 车牌类型
     */
    public void carplateClick() {
        // Same fetch-then-show pattern as colours; once getPlateList's response has arrived the
        // list is non-empty and the popup opens at once.
        contenttype = 2;
        if (carplatelist.size() == 0) {
            RetrofitRequest.getInstance().getCarPlateType(this, new RetrofitRequest.ResultListener<LinkedHashMap>() {
                @Override
                public void onSuccess(Result<LinkedHashMap> result) {
                    carplatemap = result.getData();
                    List values = new ArrayList(carplatemap.values());
                    carplatelist.addAll(values);

                    //获取修改状态的车辆
                    CarInfoBean carInfo = getmView().getCarInfoBean();
                    if (carInfo != null) {
                        for (int i = 0; i < carplatelist.size(); i++) {
                            if (carInfo.getCarPlateAbbreviationName().equals(carplatelist.get(i))) {
                                lastplateposition = i;
                                break;
                            }
                        }
                    }

                    // The plate popup also reports the start position immediately, so platevalue
                    // holds the preselected type before any tap.
                    showPlatePopWindow(carplatelist, lastplateposition, new OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position) {
                            platevalue = carplatelist.get(position);
                            lastplateposition = position;
                        }
                    });
                }
            });
        } else {
            showPlatePopWindow(carplatelist, lastplateposition, new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    platevalue = carplatelist.get(position);
                    lastplateposition = position;
                }
            });
        }
    }

    /**
     * 服务类型
     */
    public void servicetypeClick() {
        // The service picker has its own select callback, so contenttype 3 has no branch in
        // popSureClick.
        contenttype = 3;
        // The fetch restarts from smallposition, which holds the index last requested. Once every
        // big type has answered, the picker opens directly with the last chosen positions.
        if (servicetypestrlist.size() == 0 || smallservicetypestrlist.size() < servicetypelist.size()) {
            // The fresh result replaces servicetypelist, then the subtype chain continues from
            // smallposition instead of restarting at 0.
            RetrofitRequest.getInstance().getServiceType(this, new RetrofitRequest.ResultListener<List<ServiceTypeBean>>() {
                @Override
                public void onSuccess(Result<List<ServiceTypeBean>> result) {
                    servicetypelist = result.getData();
                    getSmalltypebyBigtype(smallposition);
                }
            });
        } else {
            // Every big type has answered here, so the picker opens with the positions kept from
            // the last selection.
            showRegisterPopWindow(lastserviceposition, lastsmallserviceposition);
        }
    }

    /**
     * 核准人数
     */
    public void numberPeopleClick() {
        // The options are local, so no request is needed; the confirm step copies numvalue into
        // tvNumPeople.
        contenttype = 4;
        showContentPopWindow(carnumelist, lastnumposition, R.string.tip_select_number_people, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                numvalue = carnumelist.get(position);
                lastnumposition = position;
            }
        });
    }

    /**
     * Calendar of the last date set; it is null until setLicenseDate runs and is passed to the
     * picker so it reopens on that date.
     */
    private Calendar lastDate;
    /**
     * Built on the first tap and reused afterwards.
     */
    TimePickerView timePickerView = null;

    /**
     * 注册日期
     */
    public void licenseDateClick() {
        // Hides the keyboard first so the picker is not covered, then builds the picker once; its
        // submit callback goes through setLicenseDate.
        KeyboardUtils.hideSoftInput(getmBinding().rlRegisterDate);
        if (timePickerView == null) {
            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getmView().getmActivity(), (date, v) -> setLicenseDate(date));
            timePickerBuilder.setCancelColor(ResUtils.getColor(R.color.color_text_second));
            timePickerBuilder.setSubmitColor(ResUtils.getColor(R.color.color_main_page));
            timePickerBuilder.setSubCalSize(14);
            timePickerBuilder.setTitleText(ResUtils.getString(R.string.tip_select_register_date));
            timePickerBuilder.setTitleSize(15);
            timePickerBuilder.setTitleColor(ResUtils.getColor(R.color.color_text_main));
            timePickerBuilder.setTitleBgColor(ResUtils.getColor(R.color.color_title));
            timePickerBuilder.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_main));
            timePickerBuilder.setTextColorOut(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_second));
            timePickerBuilder.setDividerColor(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_divide));
            timePickerBuilder.setContentTextSize(18);
            timePickerBuilder.setOutSideCancelable(false);
            timePickerView = timePickerBuilder.build();
        }

        // Dismisses a visible picker before setting the date and showing it again.
        if (timePickerView.isShowing()) timePickerView.dismiss();
        timePickerView.setDate(lastDate);
        timePickerView.show();
    }

    /**
     * 上传证件照
     */
    public void certificatePhotoClick() {
        // Position 0 takes a photo and position 1 picks one from the gallery; the sheet closes
        // after either choice.
        String[] stringItems = {ResUtils.getString(R.string.tip_take_photo), ResUtils.getString(R.string.tip_select_photo)};
        final ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), stringItems, null);
        dialog.setCancelable(false);
        dialog.title(ResUtils.getString(R.string.tip_select)).show();

        dialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0: {//拍照
                    PhotoPickerUtils.takePhoto(getmView().getmActivity());
                    break;
                }
                case 1: {//从相册选取
                    PhotoPickerUtils.queryPhoto(getmView().getmActivity());
                    break;
                }
            }
            dialog.dismiss();
        });
    }

    /**
     * 获取车牌类型数组
     */
    private void getPlateList() {
        // Runs once at init: it fills the plate list, preselects the edited car's type or index 0,
        // and shows that type with its id so a new car already has a plate type.
        RetrofitRequest.getInstance().getCarPlateType(this, new RetrofitRequest.ResultListener<LinkedHashMap>() {
            @Override
            public void onSuccess(Result<LinkedHashMap> result) {
                carplatemap = result.getData();
                List values = new ArrayList(carplatemap.values());
                carplatelist.addAll(values);

                //获取修改状态的车辆
                CarInfoBean carInfo = getmView().getCarInfoBean();
                if (carInfo != null) {
                    for (int i = 0; i < carplatelist.size(); i++) {
                        if (carInfo.getCarPlateAbbreviationName().equals(carplatelist.get(i))) {
                            lastplateposition = i;
                            break;
                        }
                    }
                }

                // Guards an empty response, where index 0 would be out of range.
                if (carplatelist.size() > lastplateposition) {
                    platevalue = carplatelist.get(lastplateposition);
                    getmBinding().edtCarPlate.setText(platevalue);
                    // Reverse lookup: the id is the key of the first entry whose value equals the
                    // chosen name.
                    Iterator<Map.Entry<String, String>> iterator = carplatemap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        if (platevalue.equals(entry.getValue())) {
                            plateid = String.valueOf(entry.getKey());
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 用大类型循环获取子类型
     */
    private void getSmalltypebyBigtype(int position) {
        // Remembers the index being requested so servicetypeClick can resume the chain after an
        // interruption.
        smallposition = position;
        //去除id为4的服务类型
        for (int i = 0; i < servicetypelist.size(); i++) {
            // Only the first entry with id 4 is removed; it runs on every call, and after removal
            // the loop finds nothing.
            if (servicetypelist.get(i).getId() == 4) {
                servicetypelist.remove(i);
                break;
            }
        }

        // An index past the end sends no request, and the chain stops without opening the picker.
        if (servicetypelist.size() > position) {
            ServiceTypeBean serviceTypeBean = servicetypelist.get(position);
            RetrofitRequest.getInstance().getSmallServiceType(this, serviceTypeBean.getId(), new RetrofitRequest.ResultListener<List<SmallServiceTypeBean>>() {
                @Override
                public void onSuccess(Result<List<SmallServiceTypeBean>> result) {
                    // The next request starts only inside this callback, so names and subtype
                    // lists are appended in big-type order and index i stays aligned with
                    // servicetypelist.
                    servicetypestrlist.add(serviceTypeBean.getClassName());
                    smallservicetypelist.add(result.getData());

                    List<String> smallstr = new ArrayList<>();
                    for (SmallServiceTypeBean smallServiceTypeBean : result.getData()) {
                        smallstr.add(smallServiceTypeBean.getItemName());
                    }
                    smallservicetypestrlist.add(smallstr);

                    // Finishes once the counts match; with three big types left after the removal,
                    // requests go out for 0, 1 and 2, and the picker opens after the third answer.
                    if (smallservicetypestrlist.size() == servicetypelist.size()) {
                        //获取修改状态的车辆
                        CarInfoBean carInfo = getmView().getCarInfoBean();
                        if (carInfo != null) {
                            for (int j = 0; j < servicetypestrlist.size(); j++) {
                                // Edit mode: it finds the car's big type by name, then its subtype
                                // inside that big type's list; positions stay unchanged when a
                                // name is not found.
                                if (carInfo.getCarRegisterName().equals(servicetypestrlist.get(j))) {
                                    lastserviceposition = j;
                                    break;
                                }
                            }

                            // Catches a failed lookup, for example a null subtype name, so the
                            // picker still opens.
                            try {
                                List<String> smallnames = smallservicetypestrlist.get(lastserviceposition);
                                for (int i = 0; i < smallnames.size(); i++) {
                                    if (carInfo.getServiceItemName().equals(smallnames.get(i))) {
                                        lastsmallserviceposition = i;
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        showRegisterPopWindow(lastserviceposition, lastsmallserviceposition);
                    } else {
                        // Pre-increment asks for the next big type and keeps smallposition equal
                        // to it.
                        getSmalltypebyBigtype(++smallposition);
                    }
                }
            });
        }
    }

    /**
     * 关闭选择弹框按钮
     */
    public void popCancelClick() {
        // contenttype 2 means the plate popup is open; every other value closes the wheel popup.
        if (contenttype == 2) {
            showPlatePopWindow(false);
        } else {
            showPopWindow(false);
        }
    }

    /**
     * 确认选择弹框按钮
     */
    public void popSureClick() {
        // Commits the pending choice for whichever popup is open; the service picker is handled
        // elsewhere.
        if (contenttype == 1) {//车身颜色
            showPopWindow(false);
            getmBinding().tvCarColor.setText(colorvalue);

            // Resolves the chosen colour name to its map key; if two ids share a name, the first
            // in iteration order wins.
            Iterator<Map.Entry<String, String>> iterator = carcolormap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                if (colorvalue.equals(entry.getValue())) {
                    colorid = String.valueOf(entry.getKey());
                    break;
                }
            }
        } else if (contenttype == 2) {
            // An empty platevalue keeps the popup open and shows a prompt instead.
            if (platevalue.equals("")) {
                getmView().showTip(ResUtils.getString(R.string.tip_select_car_plate));
            } else {
                showPlatePopWindow(false);
                getmBinding().edtCarPlate.setText(platevalue);
                Iterator<Map.Entry<String, String>> iterator = carplatemap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    if (platevalue.equals(entry.getValue())) {
                        plateid = String.valueOf(entry.getKey());
                        break;
                    }
                }
            }
        } else if (contenttype == 4) {//核准人数
            // The passenger count is shown only; no id lookup is needed.
            showPopWindow(false);
            getmBinding().tvNumPeople.setText(numvalue);
        }
    }

    /**
     * Built once, on the first showRegisterPopWindow call.
     */
    OptionsPickerView optionsPickerView = null;

    /**
     * 服务类型
     */
    private void showRegisterPopWindow(int opt1, int opt2) {
        // Hides the keyboard, builds the picker once, then reloads both lists on every call
        // because the lists can grow between calls.
        KeyboardUtils.hideSoftInput(getmBinding().rlServiceType);
        if (optionsPickerView == null) {
            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(getmView().getmActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Positions are kept so the next opening restores this selection.
                    lastserviceposition = options1;
                    lastsmallserviceposition = options2;

                    // options1 indexes all three parallel lists and options2 the subtype within
                    // them, giving both the ids sent on submit and the names shown.
                    servicetypeid=servicetypelist.get(options1).getId();
                    smallservicetypeid=smallservicetypelist.get(options1).get(options2).getId();
                    servicetypename=servicetypestrlist.get(options1);
                    smallservicetypename=smallservicetypestrlist.get(options1).get(options2);

                    // The field shows the joined name, which affects the comparison below.
                    String registertypename = getServicetypename(servicetypename,smallservicetypename);
                    getmBinding().tvRegisterType.setText(registertypename);

                    // The joined text equals the fixed label only when the subtype name is empty
                    // or the same as the big type name; then the count picker replaces the typed
                    // seat field, and certificateClick reads the matching widget.
                    if(getmBinding().tvRegisterType.getText().equals("定制客运")){
                        getmBinding().llNumPeople.setVisibility(View.GONE);
                        getmBinding().llNumPeopleKb.setVisibility(View.VISIBLE);
                    }else{
                        getmBinding().llNumPeople.setVisibility(View.VISIBLE);
                        getmBinding().llNumPeopleKb.setVisibility(View.GONE);
                    }
                }
            });

            optionsPickerBuilder.setCancelColor(ResUtils.getColor(R.color.color_text_second));
            optionsPickerBuilder.setSubmitColor(ResUtils.getColor(R.color.color_main_page));
            optionsPickerBuilder.setSubCalSize(14);
            optionsPickerBuilder.setTitleText(ResUtils.getString(R.string.tip_select_register_type));
            optionsPickerBuilder.setTitleSize(15);
            optionsPickerBuilder.setTitleColor(ResUtils.getColor(R.color.color_text_main));
            optionsPickerBuilder.setTitleBgColor(ResUtils.getColor(R.color.color_title));
            optionsPickerBuilder.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_main));
            optionsPickerBuilder.setTextColorOut(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_second));
            optionsPickerBuilder.setDividerColor(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_divide));
            optionsPickerBuilder.setContentTextSize(18);
            optionsPickerBuilder.setOutSideCancelable(false);
            optionsPickerView = optionsPickerBuilder.build();
        }

        if (optionsPickerView.isShowing()) optionsPickerView.dismiss();
        optionsPickerView.setPicker(servicetypestrlist, smallservicetypestrlist);
        // opt1 and opt2 must be valid indexes into the lists just set.
        optionsPickerView.setSelectOptions(opt1, opt2);
        optionsPickerView.show();
    }

    /**
     * 显示车牌类型选择弹框
     */
    private void showPlatePopWindow(List plateList, int position, OnItemSelectedListener onItemSelectedListener) {
        // Built once with full-screen size and a transparent background; the adapter and grid
        // below are rebuilt on every call.
        if (platepopupwindow == null) {
            platepopupwindow = new PopupWindow(getmView().getmActivity());
            platepopupwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            platepopupwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            popcarplatebinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(), R.layout.pop_car_plate, null, false);
            platepopupwindow.setContentView(popcarplatebinding.getRoot());
            platepopupwindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            platepopupwindow.setOutsideTouchable(false);
            platepopupwindow.setFocusable(true);
        }

        popcarplatebinding.setViewModel(this);
        popcarplatebinding.rvPlateType.setPullRefreshEnabled(false);
        popcarplatebinding.rvPlateType.setNestedScrollingEnabled(false);
        popcarplatebinding.rvPlateType.setLoadMoreGone();
        // Eight columns per row in the plate-type grid.
        popcarplatebinding.rvPlateType.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 8, GridLayoutManager.VERTICAL, false));

        // The adapter receives the start position, so that item is marked as selected.
        CarPlateAdapter carPlateAdapter = new CarPlateAdapter(position);
        carPlateAdapter.setData(plateList);
        popcarplatebinding.rvPlateType.setAdapter(carPlateAdapter);
        // Reports the start position straight away so platevalue is set before any tap.
        onItemSelectedListener.onItemSelected(position);
        carPlateAdapter.setOnItemClickListener((view, position1) -> onItemSelectedListener.onItemSelected(position1));

        showPlatePopWindow(true);
    }

    /**
     * 显示内容选择弹框
     */
    public void showContentPopWindow(List<String> contentlist, int position, int resid, OnItemSelectedListener onItemSelectedListener) {
        // The popup and binding are created once; the title, adapter and start item are reset each
        // call so colours and counts can share it.
        KeyboardUtils.hideSoftInput(getmBinding().rlOwnerName);
        if (popupwindow == null) {
            popupwindow = new PopupWindow(getmView().getmActivity());
            popupwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            popcarcolorbinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(), R.layout.pop_car_color, null, false);
            popupwindow.setContentView(popcarcolorbinding.getRoot());
            popupwindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupwindow.setOutsideTouchable(false);
            popupwindow.setFocusable(true);
        }

        popcarcolorbinding.setViewModel(this);
        popcarcolorbinding.tvTitle.setText(ResUtils.getString(getmView().getmActivity(), resid));
        popcarcolorbinding.wheelview.setCyclic(false);

        popcarcolorbinding.wheelview.setTextSize(18f);
        popcarcolorbinding.wheelview.setDividerColor(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_divide));
        popcarcolorbinding.wheelview.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_main));
        popcarcolorbinding.wheelview.setTextColorOut(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_second));

        popcarcolorbinding.wheelview.setAdapter(new ArrayWheelAdapter<>(contentlist));
        // Reports the start position so the pending value is set even if the wheel never moves.
        onItemSelectedListener.onItemSelected(position);
        popcarcolorbinding.wheelview.setOnItemSelectedListener(index -> onItemSelectedListener.onItemSelected(index));
        // Sets the wheel's position after the adapter; the listener above already reported it.
        popcarcolorbinding.wheelview.setCurrentItem(position);

        showPopWindow(true);
    }

    /**
     * true shows the popup at the bottom centre of the page and false dismisses it; it does
     * nothing if the popup was never built.
     */
    public void showPopWindow(boolean flag) {
        if (popupwindow != null) {
            if (flag) {
                popupwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                popupwindow.dismiss();
            }
        }
    }

    /**
     * Same as showPopWindow, for the plate popup.
     */
    public void showPlatePopWindow(boolean flag) {
        if (platepopupwindow != null) {
            if (flag) {
                platepopupwindow.showAtLocation(getmBinding().getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                platepopupwindow.dismiss();
            }
        }
    }

    /**
     * 拼接名称
     */
    private String getServicetypename(String str1, String str2) {
        // Joins two names: ("A","B") gives "A•B", ("A","A") gives "A", ("","B") gives "B", and
        // (null,null) gives "".
        if (str1 == null) str1 = "";
        if (str2 == null) str2 = "";

        if (str1.equals("")) {
            return str2;
        } else if (str1.equals(str2) || str2.equals("")) {
            return str1;
        } else {
            return str1 + "•" + str2;
        }
    }

    /**
     * 证照注册日期
     */
    private void setLicenseDate(Date date) {
        // Keeps the date as lastDate for the picker, shows it as yyyy-MM-dd, and stores the millis
        // of that day's midnight in the device time zone.
        lastDate = Calendar.getInstance();
        lastDate.setTime(date);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = format.format(date);
        getmBinding().edtRegisterDate.setText(dateString);
        try {
            // Parsing the formatted text back drops the time of day, so a pick at 15:30 is stored
            // as 00:00 of the same day.
            licenseDate = TimeUtils.date2Millis(format.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传照片
     */
    public void uploadHeadImg(String path) {
        // Reads the file as bytes and uploads it as jpg; the string in the result becomes the
        // photo value for the row in clickPosition.
        getmView().showProgress(true, 0);

        byte[] input = FileIOUtils.readFile2BytesByStream(path);
        RetrofitRequest.getInstance().upload(this, input, "jpg", new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> result) {
                // clickPosition is read when the response arrives; values outside 0 to 3 change
                // nothing except the adapter refresh.
                switch (clickPosition) {
                    case 0: {//驾驶证正本
                        driverlicence = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(0).setCertificateIcon(driverlicence);
                        break;
                    }
                    case 1: {//驾驶证副本
                        driverlicenceback = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(1).setCertificateIcon(driverlicenceback);
                        break;
                    }
                    case 2: {//运输证
                        transportphoto = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(2).setCertificateIcon(transportphoto);
                        break;
                    }
                    case 3: {//车辆照片
                        carphoto = String.valueOf(result.getData());
                        ownerRegiserItemBeanList.get(3).setCertificateIcon(carphoto);
                        break;
                    }
                }
                adapter.setData(ownerRegiserItemBeanList);
            }
        });
    }

    /**
     * 提交审核
     */
    public void certificateClick() {
        // Returns at once when isClicked() reports true.
        if (isClicked()) return;

        String ownerCar = getmBinding().tvCarBrand.getText().toString();
        String carColor = getmBinding().tvCarColor.getText().toString();
        String carplate = getmBinding().edtCarPlate.getText().toString();//车牌类型
        String carplateNum = getmBinding().edtInputCarPlate.getText().toString();//车牌号码
        String registerType = getmBinding().tvRegisterType.getText().toString();
        String edtpersonCount;
        // For the fixed label the count comes from the tvNumPeople picker; for any other type it
        // comes from the typed load-number field.
        if(!registerType.equals("定制客运")){
            edtpersonCount=getmBinding().edtLoadNumber.getText().toString();
        }else{
            edtpersonCount=getmBinding().tvNumPeople.getText().toString();
        }

        // The checks run in order, and only the first failure shows a tip; the request is sent
        // only when all of them pass.
        if (StringUtils.isEmpty(ownerCar)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_select_car_brand));
        } else if (StringUtils.isEmpty(carColor)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_select_car_color));
        } else if (StringUtils.isEmpty(carplate)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_select_car_plate));
        } else if (StringUtils.isEmpty(carplateNum)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_car_plate));
        } else if (carplateNum.length() < 6) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_car_plate_error));
        } else if (StringUtils.isEmpty(registerType)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_select_register_type));
        } else if(!registerType.equals("定制客运")&&StringUtils.isEmpty(edtpersonCount)){
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_load_number));
        } else if(!registerType.equals("定制客运")&&edtpersonCount.equals("0")){
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_load_number_warn));
        }else if(!registerType.equals("定制客运")&&(!edtpersonCount.equals("5")&&!edtpersonCount.equals("6")&&!edtpersonCount.equals("7"))){
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_load_number_size));
        } else if(registerType.equals("定制客运")&&TextUtils.isEmpty(edtpersonCount)){
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_select_number_people));
        }else if (licenseDate == 0) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_select_register_date));
        } else if(licenseDate>System.currentTimeMillis()){
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_select_register_date_true));
        }else if (StringUtils.isEmpty(driverlicence)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_driver_license));
        } else if (StringUtils.isEmpty(driverlicenceback)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_driver_license_back));
        } else if (StringUtils.isEmpty(transportphoto)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_transport));
        } else if (StringUtils.isEmpty(carphoto)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_car));
        } else {
            // The count is numeric here because the typed path allows only 5, 6 or 7 and the
            // picker path uses the numeric options from init.
            seatingcapacity=Integer.parseInt(edtpersonCount);

            DriverCarParams params = new DriverCarParams(editcarid, carbrandid, carmodeid,
                    colorid, plateid, carplateNum,  servicetypeid, smallservicetypeid,
                    smallservicetypename,licenseDate,driverlicence, driverlicenceback, transportphoto,
                    carphoto,seatingcapacity);
            // On success it shows the tip and closes the screen after 2000 ms, leaving time for
            // the tip to be seen.
            RetrofitRequest.getInstance().saveDriverCar(this, params, new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {
                    getmView().showTip(ResUtils.getString(R.string.tip_submit_verify_success));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getmView().getmActivity().finish();
                        }
                    }, 2 * 1000);
                }
            });
        }
    }

    /**
     * Callback that both popups use to report a wheel position or a grid position.
     */
    private interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
