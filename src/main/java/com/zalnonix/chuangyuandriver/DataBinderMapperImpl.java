/*
 * Resolves data-binding objects for this module's layouts. An Android layout resource id is first
 * turned into a small local id from 1 to 132. That id picks one of three switch helpers, which
 * checks the root view's tag string and constructs the matching binding class. A second table maps
 * the same tag strings back to resource ids, and a third maps bindable property ids to their
 * names. All three tables are static and filled once in static initializers, so every lookup
 * afterwards only reads them. For layouts absent from the tables each lookup here answers null or
 * 0, which lets the data-binding framework try the mappers returned as dependencies.
 */
package com.zalnonix.chuangyuandriver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.chuangyuandriver.databinding.ActivityAccountSafeBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityAddCarBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityAdverBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityApplyCjzxRouteBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityApplyRouteBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityBailBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityBalanceBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityBankBindBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityBusAddClientBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityBusBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityCarManagerBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityCertificateBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityChatFootBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityCheckUserAnimBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityCheckUserBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseAddressBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseBankBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseBrandBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseCityBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseFenceBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseFenceBusBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityChooseModelBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityCjzxAddClientBatchBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityCjzxAddClientBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityCjzxMoreBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityCjzxOrderBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityCreateOrderBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityCreateOrderKuaiBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityCreatePassengerBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityFaceBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityFeeDetailBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityGuideBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityHeatMapBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityHeatNaviBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityLauncherBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityLoginBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityLoginMainBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityLoginWxLoginBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityMainBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityMainFragBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityMapBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityMessageBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityMineBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityModifyPhoneBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityModifyPswBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityMyUcarBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityOrderArriveBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityOrderArriveElderlyBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityOrderBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityOrderClosureBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityOrderEvaluateBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityOrderTakeBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityOwnerRegisterBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityOwnerRegisterTwoBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityPassengerNameBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityPersonBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityPersonEditBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityPublishRouteBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityRechargeBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityRegisterPhoneBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityRegisterPswBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityRegisterVerifyBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityReservationBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityRidingBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivitySelectLineBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivitySelectionCarBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivitySettingBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityToStartFootBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ActivityWithdrawBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.DialogAddPassengerPopBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.DialogChooseSeatPopBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.DialogCustomLayoutBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.DialogInputPayPswBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.DialogWithdrawBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.FragMainMapBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.HeaderChooseAddressBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemActivityNoticeBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemApplyHeadBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemAppraiseBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemBailAmountBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemBalanceDetailBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemBusOrderBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemCarFlightBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemCarManagerBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemCarPlateBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemChatClientBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemChatDriverBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemChatLayoutBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemChooseAddressBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemChooseBusAddressBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemChooseCarBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemChooseDateBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemChooseSeatBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemCjzxApplyBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemCjzxClientBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemCjzxLineBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemCjzxLineDriverBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemCjzxLineDriverNewBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemCjzxOrderBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemCjzxPeoplesBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemCjzxSeatBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemHistoryOrderBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemLawProvisionBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemMessageBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemNoticeBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemOrderAddBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemOrderBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemOwnerRegisterBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemPassengerHistoryNameBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemPersonInfomationBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemReservationOrderBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemSelectLineBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemUserCheckBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemWithdrawBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.ItemWithdrawRecordBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.LayoutAddpassengerHeadBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.LayoutCjzxPublishDateBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.LayoutItemChoosebanBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.LayoutMainCjzxBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.LayoutMainHeadBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.LayoutMapWindowBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.LayoutUpdateForceBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.LayoutWaitBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.NavigationHeaderBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.PopArrivePayBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.PopCarColorBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.PopCarPlateBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.PopCjzxDriverLineBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.PopCjzxPeoplesBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.PopCjzxPublishTimeBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.PopCreateCarpoolingBindingImpl;
import com.zalnonix.chuangyuandriver.databinding.PopOrderPayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract: getDataBinder takes a resource id and root
 * view(s), getLayoutId takes a root tag, convertBrIdToString takes a property id, and
 * collectDependencies names further mappers. The class keeps no instance fields, so separate
 * instances answer identically; every table lives in static fields or the two nested holder
 * classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "layout not handled here". The values run from 1 to 132 with no gaps,
   * and the block arithmetic in getDataBinder depends on that: moving a value across 50 or 100
   * also means moving its case label into a different helper.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 1;

  /**
   * The ids follow the alphabetical order of the layout resource names, so "activity_add_car"
   * takes 2 right after "activity_account_safe"; if ids were renumbered to keep that order after
   * adding a layout, every later id would shift, and any id crossing 50 or 100 would need its case
   * moved to another helper.
   */
  private static final int LAYOUT_ACTIVITYADDCAR = 2;

  private static final int LAYOUT_ACTIVITYADVER = 3;

  private static final int LAYOUT_ACTIVITYAPPLYCJZXROUTE = 4;

  private static final int LAYOUT_ACTIVITYAPPLYROUTE = 5;

  private static final int LAYOUT_ACTIVITYBAIL = 6;

  private static final int LAYOUT_ACTIVITYBALANCE = 7;

  private static final int LAYOUT_ACTIVITYBANKBIND = 8;

  private static final int LAYOUT_ACTIVITYBUS = 9;

  private static final int LAYOUT_ACTIVITYBUSADDCLIENT = 10;

  private static final int LAYOUT_ACTIVITYCARMANAGER = 11;

  private static final int LAYOUT_ACTIVITYCERTIFICATE = 12;

  private static final int LAYOUT_ACTIVITYCHATFOOT = 13;

  private static final int LAYOUT_ACTIVITYCHECKUSER = 14;

  private static final int LAYOUT_ACTIVITYCHECKUSERANIM = 15;

  private static final int LAYOUT_ACTIVITYCHOOSEADDRESS = 16;

  private static final int LAYOUT_ACTIVITYCHOOSEBANK = 17;

  private static final int LAYOUT_ACTIVITYCHOOSEBRAND = 18;

  private static final int LAYOUT_ACTIVITYCHOOSECITY = 19;

  private static final int LAYOUT_ACTIVITYCHOOSEFENCE = 20;

  private static final int LAYOUT_ACTIVITYCHOOSEFENCEBUS = 21;

  private static final int LAYOUT_ACTIVITYCHOOSEMODEL = 22;

  private static final int LAYOUT_ACTIVITYCJZXADDCLIENT = 23;

  private static final int LAYOUT_ACTIVITYCJZXADDCLIENTBATCH = 24;

  private static final int LAYOUT_ACTIVITYCJZXMORE = 25;

  private static final int LAYOUT_ACTIVITYCJZXORDER = 26;

  private static final int LAYOUT_ACTIVITYCREATEORDER = 27;

  private static final int LAYOUT_ACTIVITYCREATEORDERKUAI = 28;

  private static final int LAYOUT_ACTIVITYCREATEPASSENGER = 29;

  private static final int LAYOUT_ACTIVITYFACE = 30;

  private static final int LAYOUT_ACTIVITYFEEDETAIL = 31;

  private static final int LAYOUT_ACTIVITYGUIDE = 32;

  private static final int LAYOUT_ACTIVITYHEATMAP = 33;

  private static final int LAYOUT_ACTIVITYHEATNAVI = 34;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 35;

  private static final int LAYOUT_ACTIVITYLOGIN = 36;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 37;

  private static final int LAYOUT_ACTIVITYLOGINWXLOGIN = 38;

  /**
   * Id 39 lies in the first block, since (39 - 1) / 50 = 0, so its binding is built by the first
   * helper.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 39;

  private static final int LAYOUT_ACTIVITYMAINFRAG = 40;

  private static final int LAYOUT_ACTIVITYMAP = 41;

  private static final int LAYOUT_ACTIVITYMESSAGE = 42;

  private static final int LAYOUT_ACTIVITYMINE = 43;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE = 44;

  private static final int LAYOUT_ACTIVITYMODIFYPSW = 45;

  private static final int LAYOUT_ACTIVITYMYUCAR = 46;

  private static final int LAYOUT_ACTIVITYORDER = 47;

  private static final int LAYOUT_ACTIVITYORDERARRIVE = 48;

  private static final int LAYOUT_ACTIVITYORDERARRIVEELDERLY = 49;

  /**
   * Id 50 is the last id of the first block: (50 - 1) / 50 = 0 by integer division, while the next
   * id, 51, gives 50 / 50 = 1. Any layout numbered above 50 must have its case in the second or
   * third helper, not the first.
   */
  private static final int LAYOUT_ACTIVITYORDERCLOSURE = 50;

  /**
   * First id of the second block, handled by the second helper, whose switch opens with this case.
   */
  private static final int LAYOUT_ACTIVITYORDEREVALUATE = 51;

  private static final int LAYOUT_ACTIVITYORDERTAKE = 52;

  private static final int LAYOUT_ACTIVITYOWNERREGISTER = 53;

  private static final int LAYOUT_ACTIVITYOWNERREGISTERTWO = 54;

  private static final int LAYOUT_ACTIVITYPASSENGERNAME = 55;

  private static final int LAYOUT_ACTIVITYPERSON = 56;

  private static final int LAYOUT_ACTIVITYPERSONEDIT = 57;

  private static final int LAYOUT_ACTIVITYPUBLISHROUTE = 58;

  private static final int LAYOUT_ACTIVITYRECHARGE = 59;

  private static final int LAYOUT_ACTIVITYREGISTERPHONE = 60;

  private static final int LAYOUT_ACTIVITYREGISTERPSW = 61;

  private static final int LAYOUT_ACTIVITYREGISTERVERIFY = 62;

  private static final int LAYOUT_ACTIVITYRESERVATION = 63;

  private static final int LAYOUT_ACTIVITYRIDING = 64;

  /**
   * Holds 66 while the constant declared after it holds 65: declaration order differs from the
   * numbering, which follows the layout names, where "select_line" sorts before "selection_car".
   * The lookup table and the case labels both resolve through the values, so the order of these
   * two declarations has no effect.
   */
  private static final int LAYOUT_ACTIVITYSELECTIONCAR = 66;

  /**
   * With 65 this layout is the fifteenth id of the second block, counting 51 as the first: (65 -
   * 1) / 50 = 1, and its case sits in the second helper just ahead of the one for 66.
   */
  private static final int LAYOUT_ACTIVITYSELECTLINE = 65;

  private static final int LAYOUT_ACTIVITYSETTING = 67;

  private static final int LAYOUT_ACTIVITYTOSTARTFOOT = 68;

  /**
   * Id 69 is the last layout whose name starts with "activity_"; the dialog, fragment, header,
   * item, layout, navigation and pop layouts follow from 70 upward.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAW = 69;

  private static final int LAYOUT_DIALOGADDPASSENGERPOP = 70;

  private static final int LAYOUT_DIALOGCHOOSESEATPOP = 71;

  private static final int LAYOUT_DIALOGCUSTOMLAYOUT = 72;

  private static final int LAYOUT_DIALOGINPUTPAYPSW = 73;

  private static final int LAYOUT_DIALOGWITHDRAW = 74;

  /**
   * Id 75 falls in the second block, as 74 / 50 = 1 after integer division.
   */
  private static final int LAYOUT_FRAGMAINMAP = 75;

  private static final int LAYOUT_HEADERCHOOSEADDRESS = 76;

  /**
   * Id 77 starts the run of "item_" layouts, which ends at 115; that run crosses the block edge at
   * 100, so its cases are split between the second and third helpers.
   */
  private static final int LAYOUT_ITEMACTIVITYNOTICE = 77;

  private static final int LAYOUT_ITEMAPPLYHEAD = 78;

  private static final int LAYOUT_ITEMAPPRAISE = 79;

  private static final int LAYOUT_ITEMBAILAMOUNT = 80;

  private static final int LAYOUT_ITEMBALANCEDETAIL = 81;

  private static final int LAYOUT_ITEMBUSORDER = 82;

  private static final int LAYOUT_ITEMCARFLIGHT = 83;

  private static final int LAYOUT_ITEMCARMANAGER = 84;

  private static final int LAYOUT_ITEMCARPLATE = 85;

  private static final int LAYOUT_ITEMCHATCLIENT = 86;

  private static final int LAYOUT_ITEMCHATDRIVER = 87;

  private static final int LAYOUT_ITEMCHATLAYOUT = 88;

  private static final int LAYOUT_ITEMCHOOSEADDRESS = 89;

  private static final int LAYOUT_ITEMCHOOSEBUSADDRESS = 90;

  private static final int LAYOUT_ITEMCHOOSECAR = 91;

  private static final int LAYOUT_ITEMCHOOSEDATE = 92;

  private static final int LAYOUT_ITEMCHOOSESEAT = 93;

  private static final int LAYOUT_ITEMCJZXAPPLY = 94;

  private static final int LAYOUT_ITEMCJZXCLIENT = 95;

  private static final int LAYOUT_ITEMCJZXLINE = 96;

  private static final int LAYOUT_ITEMCJZXLINEDRIVER = 97;

  private static final int LAYOUT_ITEMCJZXLINEDRIVERNEW = 98;

  private static final int LAYOUT_ITEMCJZXORDER = 99;

  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMCJZXPEOPLES = 100;

  /**
   * Id 101 opens the third block: (101 - 1) / 50 = 2, so its case is the first one in the third
   * helper.
   */
  private static final int LAYOUT_ITEMCJZXSEAT = 101;

  private static final int LAYOUT_ITEMHISTORYORDER = 102;

  private static final int LAYOUT_ITEMLAWPROVISION = 103;

  private static final int LAYOUT_ITEMMESSAGE = 104;

  private static final int LAYOUT_ITEMNOTICE = 105;

  private static final int LAYOUT_ITEMORDER = 106;

  private static final int LAYOUT_ITEMORDERADD = 107;

  private static final int LAYOUT_ITEMOWNERREGISTER = 108;

  private static final int LAYOUT_ITEMPASSENGERHISTORYNAME = 109;

  private static final int LAYOUT_ITEMPERSONINFOMATION = 110;

  private static final int LAYOUT_ITEMRESERVATIONORDER = 111;

  private static final int LAYOUT_ITEMSELECTLINE = 112;

  private static final int LAYOUT_ITEMUSERCHECK = 113;

  private static final int LAYOUT_ITEMWITHDRAW = 114;

  private static final int LAYOUT_ITEMWITHDRAWRECORD = 115;

  /**
   * Ids 116 to 123 are the layouts whose names start with "layout_", all inside the third block.
   */
  private static final int LAYOUT_LAYOUTADDPASSENGERHEAD = 116;

  private static final int LAYOUT_LAYOUTCJZXPUBLISHDATE = 117;

  private static final int LAYOUT_LAYOUTITEMCHOOSEBAN = 118;

  private static final int LAYOUT_LAYOUTMAINCJZX = 119;

  private static final int LAYOUT_LAYOUTMAINHEAD = 120;

  private static final int LAYOUT_LAYOUTMAPWINDOW = 121;

  private static final int LAYOUT_LAYOUTUPDATEFORCE = 122;

  private static final int LAYOUT_LAYOUTWAIT = 123;

  private static final int LAYOUT_NAVIGATIONHEADER = 124;

  /**
   * Ids 125 to 132 are the "pop_" layouts, all handled by the third helper.
   */
  private static final int LAYOUT_POPARRIVEPAY = 125;

  private static final int LAYOUT_POPCARCOLOR = 126;

  private static final int LAYOUT_POPCARPLATE = 127;

  private static final int LAYOUT_POPCJZXDRIVERLINE = 128;

  private static final int LAYOUT_POPCJZXPEOPLES = 129;

  private static final int LAYOUT_POPCJZXPUBLISHTIME = 130;

  private static final int LAYOUT_POPCREATECARPOOLING = 131;

  /**
   * The highest local id, 132, gives (132 - 1) / 50 = 2. The dispatch switch in getDataBinder has
   * cases only for 0, 1 and 2, so an id of 151 or more, where (151 - 1) / 50 = 3, would need a
   * fourth helper and a matching case, or getDataBinder would return null for it.
   */
  private static final int LAYOUT_POPORDERPAY = 132;

  /**
   * Maps each R.layout resource id (the key) to the local id declared above (the value). The
   * initial capacity of 132 equals the number of puts in the static block below, so the array
   * holds every entry without growing. SparseIntArray keeps its keys sorted, finds them by binary
   * search and returns 0 for any key never put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(132);

  static {
    // Each put ties one layout resource to its local id; a layout that binds data needs an entry
    // here, a constant above and a case in the matching helper, otherwise getDataBinder returns
    // null for it. Putting the same resource id twice would keep only the value from the later
    // put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adver, LAYOUT_ACTIVITYADVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_cjzx_route, LAYOUT_ACTIVITYAPPLYCJZXROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_route, LAYOUT_ACTIVITYAPPLYROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bail, LAYOUT_ACTIVITYBAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_bind, LAYOUT_ACTIVITYBANKBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus, LAYOUT_ACTIVITYBUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_add_client, LAYOUT_ACTIVITYBUSADDCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_manager, LAYOUT_ACTIVITYCARMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate, LAYOUT_ACTIVITYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_foot, LAYOUT_ACTIVITYCHATFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_user, LAYOUT_ACTIVITYCHECKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_user_anim, LAYOUT_ACTIVITYCHECKUSERANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_address, LAYOUT_ACTIVITYCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_bank, LAYOUT_ACTIVITYCHOOSEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_brand, LAYOUT_ACTIVITYCHOOSEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city, LAYOUT_ACTIVITYCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_fence, LAYOUT_ACTIVITYCHOOSEFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_fence_bus, LAYOUT_ACTIVITYCHOOSEFENCEBUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_model, LAYOUT_ACTIVITYCHOOSEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cjzx_add_client, LAYOUT_ACTIVITYCJZXADDCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cjzx_add_client_batch, LAYOUT_ACTIVITYCJZXADDCLIENTBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cjzx_more, LAYOUT_ACTIVITYCJZXMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cjzx_order, LAYOUT_ACTIVITYCJZXORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_order, LAYOUT_ACTIVITYCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_order_kuai, LAYOUT_ACTIVITYCREATEORDERKUAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_passenger, LAYOUT_ACTIVITYCREATEPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face, LAYOUT_ACTIVITYFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fee_detail, LAYOUT_ACTIVITYFEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heat_map, LAYOUT_ACTIVITYHEATMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heat_navi, LAYOUT_ACTIVITYHEATNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wx_login, LAYOUT_ACTIVITYLOGINWXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_frag, LAYOUT_ACTIVITYMAINFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone, LAYOUT_ACTIVITYMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_psw, LAYOUT_ACTIVITYMODIFYPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_ucar, LAYOUT_ACTIVITYMYUCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_arrive, LAYOUT_ACTIVITYORDERARRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_arrive_elderly, LAYOUT_ACTIVITYORDERARRIVEELDERLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_closure, LAYOUT_ACTIVITYORDERCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_evaluate, LAYOUT_ACTIVITYORDEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_take, LAYOUT_ACTIVITYORDERTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_owner_register, LAYOUT_ACTIVITYOWNERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_owner_register_two, LAYOUT_ACTIVITYOWNERREGISTERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passenger_name, LAYOUT_ACTIVITYPASSENGERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_edit, LAYOUT_ACTIVITYPERSONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_route, LAYOUT_ACTIVITYPUBLISHROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_phone, LAYOUT_ACTIVITYREGISTERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_psw, LAYOUT_ACTIVITYREGISTERPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_verify, LAYOUT_ACTIVITYREGISTERVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation, LAYOUT_ACTIVITYRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_riding, LAYOUT_ACTIVITYRIDING);
    // These two puts give 65 and then 66 in name order; the order of puts has no effect on
    // lookups, because the sparse array places entries by key, not by insertion.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_line, LAYOUT_ACTIVITYSELECTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selection_car, LAYOUT_ACTIVITYSELECTIONCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_start_foot, LAYOUT_ACTIVITYTOSTARTFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_passenger_pop, LAYOUT_DIALOGADDPASSENGERPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_seat_pop, LAYOUT_DIALOGCHOOSESEATPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_layout, LAYOUT_DIALOGCUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_pay_psw, LAYOUT_DIALOGINPUTPAYPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw, LAYOUT_DIALOGWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_main_map, LAYOUT_FRAGMAINMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_choose_address, LAYOUT_HEADERCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_notice, LAYOUT_ITEMACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_head, LAYOUT_ITEMAPPLYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appraise, LAYOUT_ITEMAPPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bail_amount, LAYOUT_ITEMBAILAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_detail, LAYOUT_ITEMBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_order, LAYOUT_ITEMBUSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_flight, LAYOUT_ITEMCARFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_manager, LAYOUT_ITEMCARMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_plate, LAYOUT_ITEMCARPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_client, LAYOUT_ITEMCHATCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_driver, LAYOUT_ITEMCHATDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_layout, LAYOUT_ITEMCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_address, LAYOUT_ITEMCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_bus_address, LAYOUT_ITEMCHOOSEBUSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_car, LAYOUT_ITEMCHOOSECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_date, LAYOUT_ITEMCHOOSEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_seat, LAYOUT_ITEMCHOOSESEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cjzx_apply, LAYOUT_ITEMCJZXAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cjzx_client, LAYOUT_ITEMCJZXCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cjzx_line, LAYOUT_ITEMCJZXLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cjzx_line_driver, LAYOUT_ITEMCJZXLINEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cjzx_line_driver_new, LAYOUT_ITEMCJZXLINEDRIVERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cjzx_order, LAYOUT_ITEMCJZXORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cjzx_peoples, LAYOUT_ITEMCJZXPEOPLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cjzx_seat, LAYOUT_ITEMCJZXSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_order, LAYOUT_ITEMHISTORYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_law_provision, LAYOUT_ITEMLAWPROVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_add, LAYOUT_ITEMORDERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_owner_register, LAYOUT_ITEMOWNERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_history_name, LAYOUT_ITEMPASSENGERHISTORYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_infomation, LAYOUT_ITEMPERSONINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reservation_order, LAYOUT_ITEMRESERVATIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_line, LAYOUT_ITEMSELECTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_check, LAYOUT_ITEMUSERCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw, LAYOUT_ITEMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_addpassenger_head, LAYOUT_LAYOUTADDPASSENGERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cjzx_publish_date, LAYOUT_LAYOUTCJZXPUBLISHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_chooseban, LAYOUT_LAYOUTITEMCHOOSEBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_cjzx, LAYOUT_LAYOUTMAINCJZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_head, LAYOUT_LAYOUTMAINHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_window, LAYOUT_LAYOUTMAPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_force, LAYOUT_LAYOUTUPDATEFORCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wait, LAYOUT_LAYOUTWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_header, LAYOUT_NAVIGATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_arrive_pay, LAYOUT_POPARRIVEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_car_color, LAYOUT_POPCARCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_car_plate, LAYOUT_POPCARPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cjzx_driver_line, LAYOUT_POPCJZXDRIVERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cjzx_peoples, LAYOUT_POPCJZXPEOPLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cjzx_publish_time, LAYOUT_POPCJZXPUBLISHTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_create_carpooling, LAYOUT_POPCREATECARPOOLING);
    // Last of the 132 puts; the count matches both the number of local-id constants and the
    // capacity passed to the sparse array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_order_pay, LAYOUT_POPORDERPAY);
  }

  /**
   * Binds a layout inflated into a single root view. The local id from the lookup decides both
   * whether the layout belongs to this mapper and which of the three helpers handles it; that
   * helper then checks the tag and constructs the binding. For a layout with no entry the method
   * returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 here because SparseIntArray.get defaults to 0, which is why
    // no local id uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // In practice this test only excludes 0, since every stored value lies between 1 and 132.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a view whose layout is
      // not in the table is never checked for a tag by this method.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched against the expected tag
      // string, so the call fails at once instead of returning null and leaving the caller without
      // a binding.
      if(tag == null) {
        // The RuntimeException is not caught anywhere in this class and propagates to whoever
        // called getDataBinder.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local id 75 gives (75 - 1) / 50 = 1 and goes to the second helper; 50
      // gives 49 / 50 = 0 and stays in the first; 101 gives 100 / 50 = 2 and reaches the third.
      // Ids 1 to 132 can therefore produce only 0, 1 or 2.
      switch(methodIndex) {
        // Block 0 covers local ids 1 to 50; each of them has a case in the first helper.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers local ids 51 to 100, matching the case labels of the second helper.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers local ids 101 to 132; with 132 the highest id in the table, no index past
        // 2 reaches this switch.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is not in the lookup table, and also if a block index outside 0 to 2
    // were ever computed. A null result tells the framework that this mapper has no binding for
    // the layout.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. It rejects a null or empty array, and
   * for a layout known to this mapper it requires the first view to carry a tag, but it builds
   * nothing: every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw on an empty array; a null array is
    // answered the same way as an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local-id lookup as in the single-view method, with 0 meaning the layout is
    // not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown id the array is never read past its length, and the method goes straight to
    // the null return.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other entries of the array are not read.
      final Object tag = views[0].getTag();
      // Same null-tag rule as the single-view method, applied to the first root only.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so a known layout with a valid tag also ends up here and
    // gets null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string such as "layout/activity_main_0" to its R.layout
   * resource id, using the nested HashMap. The result is 0 when the tag is null or not one of the
   * 132 tags listed in that map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched; 0 is also what an unknown tag
    // yields below, so callers see one value for both cases.
    if (tag == null) {
      return 0;
    }
    // The holder class is initialized, and its table filled, on the first call that reaches this
    // line, not when this mapper class itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag returns 0 rather than throwing
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through the nested sparse array; for example 170
   * gives "viewModel", 1 gives "FeeBean" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 177 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null for a missing id is returned unchanged; no fallback name is produced.
    return tmpVal;
  }

  /**
   * Lists the other mappers the framework should consult alongside this one. A new list holding
   * fresh mapper instances is built on every call, so callers never share it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper that ships with the androidx data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The common package's own mapper, named by its full path because it has the same simple name
    // as this class.
    result.add(new com.zalnonix.common.DataBinderMapperImpl());
    // The list goes straight to the caller; this class keeps no reference to it.
    return result;
  }

  /**
   * Handles local ids 1 to 50. Every case follows one pattern: compare the tag with the exact
   * string "layout/<name>_0", construct the binding for that layout when it matches, and otherwise
   * throw IllegalArgumentException naming the layout and the tag received. Because each case
   * either returns or throws, control never falls into a later case.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only ids 1 to 50 have case labels here; any other value skips the switch and reaches the
    // null return at the end.
    switch(localizedLayoutId) {
      // Local id 1: the first layout in name order and the first case of this helper.
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        // The string literal is the receiver of equals, so a tag that is not a String, or one that
        // differs in a single character, simply compares false and leads to the exception below
        // rather than to a ClassCastException.
        if ("layout/activity_account_safe_0".equals(tag)) {
          // Built from the component passed in and the tagged root view; the new instance goes
          // straight back to the framework.
          return new ActivityAccountSafeBindingImpl(component, view);
        }
        // Example: a view tagged "layout/activity_account_safe_1" reaches this line, and the
        // message reads "The tag for activity_account_safe is invalid. Received:
        // layout/activity_account_safe_1". Every layout in this class accepts only its "_0" tag.
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCAR: {
        if ("layout/activity_add_car_0".equals(tag)) {
          return new ActivityAddCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVER: {
        if ("layout/activity_adver_0".equals(tag)) {
          return new ActivityAdverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adver is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYCJZXROUTE: {
        if ("layout/activity_apply_cjzx_route_0".equals(tag)) {
          return new ActivityApplyCjzxRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_cjzx_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYROUTE: {
        if ("layout/activity_apply_route_0".equals(tag)) {
          return new ActivityApplyRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAIL: {
        if ("layout/activity_bail_0".equals(tag)) {
          return new ActivityBailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCE: {
        if ("layout/activity_balance_0".equals(tag)) {
          return new ActivityBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKBIND: {
        if ("layout/activity_bank_bind_0".equals(tag)) {
          return new ActivityBankBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUS: {
        if ("layout/activity_bus_0".equals(tag)) {
          return new ActivityBusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSADDCLIENT: {
        if ("layout/activity_bus_add_client_0".equals(tag)) {
          return new ActivityBusAddClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bus_add_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARMANAGER: {
        if ("layout/activity_car_manager_0".equals(tag)) {
          return new ActivityCarManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATE: {
        if ("layout/activity_certificate_0".equals(tag)) {
          return new ActivityCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATFOOT: {
        if ("layout/activity_chat_foot_0".equals(tag)) {
          return new ActivityChatFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKUSER: {
        if ("layout/activity_check_user_0".equals(tag)) {
          return new ActivityCheckUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKUSERANIM: {
        if ("layout/activity_check_user_anim_0".equals(tag)) {
          return new ActivityCheckUserAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_user_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEADDRESS: {
        if ("layout/activity_choose_address_0".equals(tag)) {
          return new ActivityChooseAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEBANK: {
        if ("layout/activity_choose_bank_0".equals(tag)) {
          return new ActivityChooseBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEBRAND: {
        if ("layout/activity_choose_brand_0".equals(tag)) {
          return new ActivityChooseBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSECITY: {
        if ("layout/activity_choose_city_0".equals(tag)) {
          return new ActivityChooseCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEFENCE: {
        if ("layout/activity_choose_fence_0".equals(tag)) {
          return new ActivityChooseFenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_fence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEFENCEBUS: {
        if ("layout/activity_choose_fence_bus_0".equals(tag)) {
          return new ActivityChooseFenceBusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_fence_bus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEMODEL: {
        if ("layout/activity_choose_model_0".equals(tag)) {
          return new ActivityChooseModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCJZXADDCLIENT: {
        if ("layout/activity_cjzx_add_client_0".equals(tag)) {
          return new ActivityCjzxAddClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cjzx_add_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCJZXADDCLIENTBATCH: {
        if ("layout/activity_cjzx_add_client_batch_0".equals(tag)) {
          return new ActivityCjzxAddClientBatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cjzx_add_client_batch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCJZXMORE: {
        if ("layout/activity_cjzx_more_0".equals(tag)) {
          return new ActivityCjzxMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cjzx_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCJZXORDER: {
        if ("layout/activity_cjzx_order_0".equals(tag)) {
          return new ActivityCjzxOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cjzx_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEORDER: {
        if ("layout/activity_create_order_0".equals(tag)) {
          return new ActivityCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEORDERKUAI: {
        if ("layout/activity_create_order_kuai_0".equals(tag)) {
          return new ActivityCreateOrderKuaiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_order_kuai is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPASSENGER: {
        if ("layout/activity_create_passenger_0".equals(tag)) {
          return new ActivityCreatePassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_passenger is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACE: {
        if ("layout/activity_face_0".equals(tag)) {
          return new ActivityFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDETAIL: {
        if ("layout/activity_fee_detail_0".equals(tag)) {
          return new ActivityFeeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fee_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEATMAP: {
        if ("layout/activity_heat_map_0".equals(tag)) {
          return new ActivityHeatMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heat_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEATNAVI: {
        if ("layout/activity_heat_navi_0".equals(tag)) {
          return new ActivityHeatNaviBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heat_navi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHER: {
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINMAIN: {
        if ("layout/activity_login_main_0".equals(tag)) {
          return new ActivityLoginMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINWXLOGIN: {
        if ("layout/activity_login_wx_login_0".equals(tag)) {
          return new ActivityLoginWxLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_wx_login is invalid. Received: " + tag);
      }
      // Local id 39 traced: getDataBinder computes (39 - 1) / 50 = 0, calls this helper, and this
      // case compares the tag with "layout/activity_main_0".
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINFRAG: {
        if ("layout/activity_main_frag_0".equals(tag)) {
          return new ActivityMainFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINE: {
        if ("layout/activity_mine_0".equals(tag)) {
          return new ActivityMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPHONE: {
        if ("layout/activity_modify_phone_0".equals(tag)) {
          return new ActivityModifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPSW: {
        if ("layout/activity_modify_psw_0".equals(tag)) {
          return new ActivityModifyPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYUCAR: {
        if ("layout/activity_my_ucar_0".equals(tag)) {
          return new ActivityMyUcarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_ucar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERARRIVE: {
        if ("layout/activity_order_arrive_0".equals(tag)) {
          return new ActivityOrderArriveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_arrive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERARRIVEELDERLY: {
        if ("layout/activity_order_arrive_elderly_0".equals(tag)) {
          return new ActivityOrderArriveElderlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_arrive_elderly is invalid. Received: " + tag);
      }
      // Local id 50, the last case of this helper; the next id, 51, is handled by the second
      // helper.
      case  LAYOUT_ACTIVITYORDERCLOSURE: {
        if ("layout/activity_order_closure_0".equals(tag)) {
          return new ActivityOrderClosureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_closure is invalid. Received: " + tag);
      }
    }
    // Reachable only if this helper were called with an id that has no case here; getDataBinder
    // sends it ids 1 to 50 only, and each of those has a case.
    return null;
  }

  /**
   * Handles local ids 51 to 100 with the same compare, construct or throw pattern as the first
   * helper; splitting the cases over three methods keeps each switch to at most 50 cases.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases are labelled with the named constants, so a case's position inside this switch does
    // not matter, only which helper it lives in.
    switch(localizedLayoutId) {
      // Local id 51, first case of this block: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYORDEREVALUATE: {
        if ("layout/activity_order_evaluate_0".equals(tag)) {
          return new ActivityOrderEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERTAKE: {
        if ("layout/activity_order_take_0".equals(tag)) {
          return new ActivityOrderTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_take is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOWNERREGISTER: {
        if ("layout/activity_owner_register_0".equals(tag)) {
          return new ActivityOwnerRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_owner_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOWNERREGISTERTWO: {
        if ("layout/activity_owner_register_two_0".equals(tag)) {
          return new ActivityOwnerRegisterTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_owner_register_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSENGERNAME: {
        if ("layout/activity_passenger_name_0".equals(tag)) {
          return new ActivityPassengerNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passenger_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSON: {
        if ("layout/activity_person_0".equals(tag)) {
          return new ActivityPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONEDIT: {
        if ("layout/activity_person_edit_0".equals(tag)) {
          return new ActivityPersonEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHROUTE: {
        if ("layout/activity_publish_route_0".equals(tag)) {
          return new ActivityPublishRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERPHONE: {
        if ("layout/activity_register_phone_0".equals(tag)) {
          return new ActivityRegisterPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERPSW: {
        if ("layout/activity_register_psw_0".equals(tag)) {
          return new ActivityRegisterPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERVERIFY: {
        if ("layout/activity_register_verify_0".equals(tag)) {
          return new ActivityRegisterVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATION: {
        if ("layout/activity_reservation_0".equals(tag)) {
          return new ActivityReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDING: {
        if ("layout/activity_riding_0".equals(tag)) {
          return new ActivityRidingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_riding is invalid. Received: " + tag);
      }
      // Local id 65 comes before 66 here, following the numbering rather than the order in which
      // the two constants are declared.
      case  LAYOUT_ACTIVITYSELECTLINE: {
        if ("layout/activity_select_line_0".equals(tag)) {
          return new ActivitySelectLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_line is invalid. Received: " + tag);
      }
      // Local id 66; the check pattern is unchanged, and only the tag
      // "layout/activity_selection_car_0" is accepted.
      case  LAYOUT_ACTIVITYSELECTIONCAR: {
        if ("layout/activity_selection_car_0".equals(tag)) {
          return new ActivitySelectionCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selection_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOSTARTFOOT: {
        if ("layout/activity_to_start_foot_0".equals(tag)) {
          return new ActivityToStartFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_start_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      // Local id 70, first of the dialog layouts; (70 - 1) / 50 = 1 keeps it in this helper.
      case  LAYOUT_DIALOGADDPASSENGERPOP: {
        if ("layout/dialog_add_passenger_pop_0".equals(tag)) {
          return new DialogAddPassengerPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_passenger_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSESEATPOP: {
        if ("layout/dialog_choose_seat_pop_0".equals(tag)) {
          return new DialogChooseSeatPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_seat_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMLAYOUT: {
        if ("layout/dialog_custom_layout_0".equals(tag)) {
          return new DialogCustomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTPAYPSW: {
        if ("layout/dialog_input_pay_psw_0".equals(tag)) {
          return new DialogInputPayPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_pay_psw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAW: {
        if ("layout/dialog_withdraw_0".equals(tag)) {
          return new DialogWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw is invalid. Received: " + tag);
      }
      // Local id 75 traced: (75 - 1) / 50 = 1 routes it here, and a root tagged
      // "layout/frag_main_map_0" gets its binding.
      case  LAYOUT_FRAGMAINMAP: {
        if ("layout/frag_main_map_0".equals(tag)) {
          return new FragMainMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_main_map is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCHOOSEADDRESS: {
        if ("layout/header_choose_address_0".equals(tag)) {
          return new HeaderChooseAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_choose_address is invalid. Received: " + tag);
      }
      // Local id 77: the item layouts start here and continue past 100 into the third helper.
      case  LAYOUT_ITEMACTIVITYNOTICE: {
        if ("layout/item_activity_notice_0".equals(tag)) {
          return new ItemActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPLYHEAD: {
        if ("layout/item_apply_head_0".equals(tag)) {
          return new ItemApplyHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPRAISE: {
        if ("layout/item_appraise_0".equals(tag)) {
          return new ItemAppraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appraise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBAILAMOUNT: {
        if ("layout/item_bail_amount_0".equals(tag)) {
          return new ItemBailAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bail_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBALANCEDETAIL: {
        if ("layout/item_balance_detail_0".equals(tag)) {
          return new ItemBalanceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUSORDER: {
        if ("layout/item_bus_order_0".equals(tag)) {
          return new ItemBusOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bus_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARFLIGHT: {
        if ("layout/item_car_flight_0".equals(tag)) {
          return new ItemCarFlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_flight is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARMANAGER: {
        if ("layout/item_car_manager_0".equals(tag)) {
          return new ItemCarManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARPLATE: {
        if ("layout/item_car_plate_0".equals(tag)) {
          return new ItemCarPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_plate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATCLIENT: {
        if ("layout/item_chat_client_0".equals(tag)) {
          return new ItemChatClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATDRIVER: {
        if ("layout/item_chat_driver_0".equals(tag)) {
          return new ItemChatDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATLAYOUT: {
        if ("layout/item_chat_layout_0".equals(tag)) {
          return new ItemChatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEADDRESS: {
        if ("layout/item_choose_address_0".equals(tag)) {
          return new ItemChooseAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEBUSADDRESS: {
        if ("layout/item_choose_bus_address_0".equals(tag)) {
          return new ItemChooseBusAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_bus_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSECAR: {
        if ("layout/item_choose_car_0".equals(tag)) {
          return new ItemChooseCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEDATE: {
        if ("layout/item_choose_date_0".equals(tag)) {
          return new ItemChooseDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSESEAT: {
        if ("layout/item_choose_seat_0".equals(tag)) {
          return new ItemChooseSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCJZXAPPLY: {
        if ("layout/item_cjzx_apply_0".equals(tag)) {
          return new ItemCjzxApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cjzx_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCJZXCLIENT: {
        if ("layout/item_cjzx_client_0".equals(tag)) {
          return new ItemCjzxClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cjzx_client is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCJZXLINE: {
        if ("layout/item_cjzx_line_0".equals(tag)) {
          return new ItemCjzxLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cjzx_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCJZXLINEDRIVER: {
        if ("layout/item_cjzx_line_driver_0".equals(tag)) {
          return new ItemCjzxLineDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cjzx_line_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCJZXLINEDRIVERNEW: {
        if ("layout/item_cjzx_line_driver_new_0".equals(tag)) {
          return new ItemCjzxLineDriverNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cjzx_line_driver_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCJZXORDER: {
        if ("layout/item_cjzx_order_0".equals(tag)) {
          return new ItemCjzxOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cjzx_order is invalid. Received: " + tag);
      }
      // Local id 100, the last case of this block; 101 belongs to the third helper.
      case  LAYOUT_ITEMCJZXPEOPLES: {
        if ("layout/item_cjzx_peoples_0".equals(tag)) {
          return new ItemCjzxPeoplesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cjzx_peoples is invalid. Received: " + tag);
      }
    }
    // Reachable only for an id outside 51 to 100, which getDataBinder never passes to this helper.
    return null;
  }

  /**
   * Handles local ids 101 to 132. It is the smallest of the three blocks, because 132 ids fill two
   * blocks of 50 and leave 32 for this one.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 101, first case of this block: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMCJZXSEAT: {
        if ("layout/item_cjzx_seat_0".equals(tag)) {
          return new ItemCjzxSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cjzx_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYORDER: {
        if ("layout/item_history_order_0".equals(tag)) {
          return new ItemHistoryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAWPROVISION: {
        if ("layout/item_law_provision_0".equals(tag)) {
          return new ItemLawProvisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_law_provision is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICE: {
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERADD: {
        if ("layout/item_order_add_0".equals(tag)) {
          return new ItemOrderAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOWNERREGISTER: {
        if ("layout/item_owner_register_0".equals(tag)) {
          return new ItemOwnerRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_owner_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSENGERHISTORYNAME: {
        if ("layout/item_passenger_history_name_0".equals(tag)) {
          return new ItemPassengerHistoryNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_history_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONINFOMATION: {
        if ("layout/item_person_infomation_0".equals(tag)) {
          return new ItemPersonInfomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_infomation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESERVATIONORDER: {
        if ("layout/item_reservation_order_0".equals(tag)) {
          return new ItemReservationOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservation_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTLINE: {
        if ("layout/item_select_line_0".equals(tag)) {
          return new ItemSelectLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERCHECK: {
        if ("layout/item_user_check_0".equals(tag)) {
          return new ItemUserCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAW: {
        if ("layout/item_withdraw_0".equals(tag)) {
          return new ItemWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWRECORD: {
        if ("layout/item_withdraw_record_0".equals(tag)) {
          return new ItemWithdrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
      }
      // Local id 116, first of the "layout_" group, traced: (116 - 1) / 50 = 2 by integer division
      // of 115.
      case  LAYOUT_LAYOUTADDPASSENGERHEAD: {
        if ("layout/layout_addpassenger_head_0".equals(tag)) {
          return new LayoutAddpassengerHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_addpassenger_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCJZXPUBLISHDATE: {
        if ("layout/layout_cjzx_publish_date_0".equals(tag)) {
          return new LayoutCjzxPublishDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cjzx_publish_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMCHOOSEBAN: {
        if ("layout/layout_item_chooseban_0".equals(tag)) {
          return new LayoutItemChoosebanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_chooseban is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINCJZX: {
        if ("layout/layout_main_cjzx_0".equals(tag)) {
          return new LayoutMainCjzxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_cjzx is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINHEAD: {
        if ("layout/layout_main_head_0".equals(tag)) {
          return new LayoutMainHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAPWINDOW: {
        if ("layout/layout_map_window_0".equals(tag)) {
          return new LayoutMapWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_window is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPDATEFORCE: {
        if ("layout/layout_update_force_0".equals(tag)) {
          return new LayoutUpdateForceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update_force is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWAIT: {
        if ("layout/layout_wait_0".equals(tag)) {
          return new LayoutWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wait is invalid. Received: " + tag);
      }
      // Local id 124 traced: 123 / 50 = 2, so this third helper handles it.
      case  LAYOUT_NAVIGATIONHEADER: {
        if ("layout/navigation_header_0".equals(tag)) {
          return new NavigationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_header is invalid. Received: " + tag);
      }
      // Local id 125, first of the pop layouts.
      case  LAYOUT_POPARRIVEPAY: {
        if ("layout/pop_arrive_pay_0".equals(tag)) {
          return new PopArrivePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_arrive_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCARCOLOR: {
        if ("layout/pop_car_color_0".equals(tag)) {
          return new PopCarColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_car_color is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCARPLATE: {
        if ("layout/pop_car_plate_0".equals(tag)) {
          return new PopCarPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_car_plate is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCJZXDRIVERLINE: {
        if ("layout/pop_cjzx_driver_line_0".equals(tag)) {
          return new PopCjzxDriverLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_cjzx_driver_line is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCJZXPEOPLES: {
        if ("layout/pop_cjzx_peoples_0".equals(tag)) {
          return new PopCjzxPeoplesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_cjzx_peoples is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCJZXPUBLISHTIME: {
        if ("layout/pop_cjzx_publish_time_0".equals(tag)) {
          return new PopCjzxPublishTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_cjzx_publish_time is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCREATECARPOOLING: {
        if ("layout/pop_create_carpooling_0".equals(tag)) {
          return new PopCreateCarpoolingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_create_carpooling is invalid. Received: " + tag);
      }
      // Local id 132, the highest; a new layout numbered 133 would also land in this helper, since
      // (133 - 1) / 50 = 2, and would need its own case here.
      case  LAYOUT_POPORDERPAY: {
        if ("layout/pop_order_pay_0".equals(tag)) {
          return new PopOrderPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_order_pay is invalid. Received: " + tag);
      }
    }
    // Reachable only for an id outside 101 to 132, which getDataBinder never passes here, because
    // no local id above 132 exists in the lookup table.
    return null;
  }

  /**
   * Holds the property-id-to-name table used by convertBrIdToString. As a nested static class it
   * is initialized only when that method first reads sKeys, so the 178 puts cost nothing until a
   * name is asked for.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 178 matches the ids 0 to 177 put below, so the array is filled without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(178);

    static {
      // Put before id 0, but SparseArray places entries by key, so insertion order has no effect
      // on lookup. After "_all" the names take ids in plain character-code order, where capital
      // letters sort before lowercase ones; that is why "FeeBean" gets 1, ahead of every lowercase
      // name.
      sKeys.put(1, "FeeBean");
      // Id 0 holds "_all" even though "_" sorts after "F" by character code, so this one entry
      // stands apart from the order the other ids follow.
      sKeys.put(0, "_all");
      sKeys.put(2, "accuracy");
      sKeys.put(3, "actionbar");
      // "adCode" gets 4 and "adcode" gets 5: names that differ only in letter case are separate
      // properties with separate ids.
      sKeys.put(4, "adCode");
      sKeys.put(5, "adcode");
      sKeys.put(6, "addAmount");
      sKeys.put(7, "addFlag");
      sKeys.put(8, "addressBean");
      sKeys.put(9, "appointmentFlag");
      sKeys.put(10, "bean");
      sKeys.put(11, "bearing");
      sKeys.put(12, "bgColor");
      sKeys.put(13, "calculaTimeAmount");
      sKeys.put(14, "car");
      sKeys.put(15, "carId");
      sKeys.put(16, "carName");
      sKeys.put(17, "carpoolFlag");
      sKeys.put(18, "checkStatus");
      sKeys.put(19, "city");
      sKeys.put(20, "clientIP");
      sKeys.put(21, "clientType");
      sKeys.put(22, "coerce");
      sKeys.put(23, "companyId");
      sKeys.put(24, "companyName");
      sKeys.put(25, "companySource");
      sKeys.put(26, "consumeDuration");
      sKeys.put(27, "consumeTime");
      sKeys.put(28, "containKilometer");
      sKeys.put(29, "containMinute");
      sKeys.put(30, "content");
      sKeys.put(31, "couponId");
      sKeys.put(32, "crc");
      sKeys.put(33, "curStepDistance");
      sKeys.put(34, "delFlag");
      sKeys.put(35, "deliverDate");
      sKeys.put(36, "destination");
      sKeys.put(37, "destinationAddress");
      sKeys.put(38, "discountAmount");
      sKeys.put(39, "dispatchType");
      sKeys.put(40, "distance");
      sKeys.put(41, "distanceAmount");
      sKeys.put(42, "distanceTraveled");
      sKeys.put(43, "driverId");
      sKeys.put(44, "driverName");
      sKeys.put(45, "driverPhone");
      sKeys.put(46, "duration");
      sKeys.put(47, "durationTraveled");
      sKeys.put(48, "endAddress");
      sKeys.put(49, "endId");
      sKeys.put(50, "endLatitude");
      sKeys.put(51, "endLongitude");
      sKeys.put(52, "endName");
      sKeys.put(53, "endTime");
      sKeys.put(54, "error");
      sKeys.put(55, "estimateAmount");
      sKeys.put(56, "evaluateId");
      sKeys.put(57, "feeList");
      sKeys.put(58, "filePath");
      sKeys.put(59, "freeNum");
      sKeys.put(60, "hvalue");
      sKeys.put(61, "id");
      sKeys.put(62, "ifPd");
      sKeys.put(63, "imageUrl");
      sKeys.put(64, "img");
      sKeys.put(65, "isPush");
      sKeys.put(66, "itemId");
      sKeys.put(67, "itemName");
      sKeys.put(68, "latitude");
      sKeys.put(69, "left");
      sKeys.put(70, "limit");
      sKeys.put(71, "lineId");
      sKeys.put(72, "lineName");
      sKeys.put(73, "load");
      sKeys.put(74, "loc");
      sKeys.put(75, "locTime");
      sKeys.put(76, "locType");
      sKeys.put(77, "loginId");
      sKeys.put(78, "longitude");
      // "mOrderStatus" at 79 precedes "memberCouponId" at 80 because capital "O" has a lower
      // character code than lowercase "e".
      sKeys.put(79, "mOrderStatus");
      sKeys.put(80, "memberCouponId");
      sKeys.put(81, "memberId");
      sKeys.put(82, "memberName");
      sKeys.put(83, "memberPhone");
      sKeys.put(84, "memberSeat");
      sKeys.put(85, "mobileType");
      sKeys.put(86, "msg");
      sKeys.put(87, "naviEntity");
      sKeys.put(88, "nextRoad");
      sKeys.put(89, "offsetFee");
      sKeys.put(90, "orderBean");
      sKeys.put(91, "orderDistance");
      sKeys.put(92, "orderDriverDo");
      sKeys.put(93, "orderEndTime");
      sKeys.put(94, "orderFee");
      sKeys.put(95, "orderId");
      sKeys.put(96, "orderMembers");
      sKeys.put(97, "orderNo");
      sKeys.put(98, "orderPayTime");
      sKeys.put(99, "orderPhone");
      sKeys.put(100, "orderRemark");
      sKeys.put(101, "orderSource");
      sKeys.put(102, "orderStartTime");
      sKeys.put(103, "orderStatus");
      sKeys.put(104, "orderTime");
      // "orderbean" at 105 comes after "orderTime" at 104, since lowercase "b" sorts after every
      // capital letter.
      sKeys.put(105, "orderbean");
      sKeys.put(106, "orientation");
      sKeys.put(107, "otherCharges");
      sKeys.put(108, "otherMsg");
      sKeys.put(109, "page");
      sKeys.put(110, "pathDistance");
      sKeys.put(111, "pathTime");
      sKeys.put(112, "payStatus");
      sKeys.put(113, "paymentType");
      sKeys.put(114, "pdFlag");
      sKeys.put(115, "peoples");
      sKeys.put(116, "personBean");
      sKeys.put(117, "pictureDetail");
      sKeys.put(118, "picturePath");
      sKeys.put(119, "pictureType");
      sKeys.put(120, "poi");
      sKeys.put(121, "price");
      sKeys.put(122, "queryWord");
      sKeys.put(123, "realAmount");
      sKeys.put(124, "realDistance");
      sKeys.put(125, "remainingSeats");
      sKeys.put(126, "remark");
      sKeys.put(127, "remoteAmount");
      sKeys.put(128, "reservationAddress");
      sKeys.put(129, "reservationTime");
      sKeys.put(130, "reservationTimeLimit");
      sKeys.put(131, "right");
      sKeys.put(132, "rightTv");
      sKeys.put(133, "roadToll");
      sKeys.put(134, "seatNum");
      sKeys.put(135, "serviceItem");
      sKeys.put(136, "serviceItemName");
      sKeys.put(137, "serviceName");
      sKeys.put(138, "serviceScore");
      sKeys.put(139, "serviceType");
      sKeys.put(140, "shuttleType");
      sKeys.put(141, "speed");
      sKeys.put(142, "spellOrder");
      sKeys.put(143, "splineId");
      sKeys.put(144, "startAddress");
      sKeys.put(145, "startDate");
      sKeys.put(146, "startDispatch");
      sKeys.put(147, "startId");
      sKeys.put(148, "startLatitude");
      sKeys.put(149, "startLongitude");
      sKeys.put(150, "startName");
      sKeys.put(151, "startTime");
      sKeys.put(152, "startingAmount");
      sKeys.put(153, "status");
      sKeys.put(154, "takeMessages");
      sKeys.put(155, "takeTaxi");
      sKeys.put(156, "time");
      sKeys.put(157, "title");
      sKeys.put(158, "titleIcon");
      sKeys.put(159, "totalDistance");
      sKeys.put(160, "totalFee");
      sKeys.put(161, "totalTime");
      sKeys.put(162, "tripId");
      sKeys.put(163, "type");
      sKeys.put(164, "ucarRemainNum");
      sKeys.put(165, "updateBy");
      sKeys.put(166, "updateTime");
      sKeys.put(167, "url");
      sKeys.put(168, "version");
      sKeys.put(169, "versionNo");
      // Three spellings, "viewModel", "viewmode" and "viewmodel", take 170, 171 and 172;
      // convertBrIdToString returns exactly the spelling stored, so each id names only its own
      // variant.
      sKeys.put(170, "viewModel");
      sKeys.put(171, "viewmode");
      sKeys.put(172, "viewmodel");
      sKeys.put(173, "waitDuration");
      sKeys.put(174, "waitTime");
      sKeys.put(175, "waitingDistance");
      sKeys.put(176, "waitingFee");
      // Last entry, id 177; any higher id returns null from convertBrIdToString.
      sKeys.put(177, "waitingTime");
    }
  }

  /**
   * Holds the tag-string-to-resource-id table read by getLayoutId; like the property table, it is
   * filled when getLayoutId first touches sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 132 makes HashMap round its table up to 256 buckets, with a resize
     * threshold of 192 at the default load factor of 0.75, so the 132 puts below never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(132);

    static {
      // Each key is the exact tag string that the helpers above accept, and each value is the same
      // resource id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. A tag found here therefore leads
      // back to a local id and a case, and editing one table without the others breaks that round
      // trip.
      sKeys.put("layout/activity_account_safe_0", com.zalnonix.chuangyuandriver.R.layout.activity_account_safe);
      sKeys.put("layout/activity_add_car_0", com.zalnonix.chuangyuandriver.R.layout.activity_add_car);
      sKeys.put("layout/activity_adver_0", com.zalnonix.chuangyuandriver.R.layout.activity_adver);
      sKeys.put("layout/activity_apply_cjzx_route_0", com.zalnonix.chuangyuandriver.R.layout.activity_apply_cjzx_route);
      sKeys.put("layout/activity_apply_route_0", com.zalnonix.chuangyuandriver.R.layout.activity_apply_route);
      sKeys.put("layout/activity_bail_0", com.zalnonix.chuangyuandriver.R.layout.activity_bail);
      sKeys.put("layout/activity_balance_0", com.zalnonix.chuangyuandriver.R.layout.activity_balance);
      sKeys.put("layout/activity_bank_bind_0", com.zalnonix.chuangyuandriver.R.layout.activity_bank_bind);
      sKeys.put("layout/activity_bus_0", com.zalnonix.chuangyuandriver.R.layout.activity_bus);
      sKeys.put("layout/activity_bus_add_client_0", com.zalnonix.chuangyuandriver.R.layout.activity_bus_add_client);
      sKeys.put("layout/activity_car_manager_0", com.zalnonix.chuangyuandriver.R.layout.activity_car_manager);
      sKeys.put("layout/activity_certificate_0", com.zalnonix.chuangyuandriver.R.layout.activity_certificate);
      sKeys.put("layout/activity_chat_foot_0", com.zalnonix.chuangyuandriver.R.layout.activity_chat_foot);
      sKeys.put("layout/activity_check_user_0", com.zalnonix.chuangyuandriver.R.layout.activity_check_user);
      sKeys.put("layout/activity_check_user_anim_0", com.zalnonix.chuangyuandriver.R.layout.activity_check_user_anim);
      sKeys.put("layout/activity_choose_address_0", com.zalnonix.chuangyuandriver.R.layout.activity_choose_address);
      sKeys.put("layout/activity_choose_bank_0", com.zalnonix.chuangyuandriver.R.layout.activity_choose_bank);
      sKeys.put("layout/activity_choose_brand_0", com.zalnonix.chuangyuandriver.R.layout.activity_choose_brand);
      sKeys.put("layout/activity_choose_city_0", com.zalnonix.chuangyuandriver.R.layout.activity_choose_city);
      sKeys.put("layout/activity_choose_fence_0", com.zalnonix.chuangyuandriver.R.layout.activity_choose_fence);
      sKeys.put("layout/activity_choose_fence_bus_0", com.zalnonix.chuangyuandriver.R.layout.activity_choose_fence_bus);
      sKeys.put("layout/activity_choose_model_0", com.zalnonix.chuangyuandriver.R.layout.activity_choose_model);
      sKeys.put("layout/activity_cjzx_add_client_0", com.zalnonix.chuangyuandriver.R.layout.activity_cjzx_add_client);
      sKeys.put("layout/activity_cjzx_add_client_batch_0", com.zalnonix.chuangyuandriver.R.layout.activity_cjzx_add_client_batch);
      sKeys.put("layout/activity_cjzx_more_0", com.zalnonix.chuangyuandriver.R.layout.activity_cjzx_more);
      sKeys.put("layout/activity_cjzx_order_0", com.zalnonix.chuangyuandriver.R.layout.activity_cjzx_order);
      sKeys.put("layout/activity_create_order_0", com.zalnonix.chuangyuandriver.R.layout.activity_create_order);
      sKeys.put("layout/activity_create_order_kuai_0", com.zalnonix.chuangyuandriver.R.layout.activity_create_order_kuai);
      sKeys.put("layout/activity_create_passenger_0", com.zalnonix.chuangyuandriver.R.layout.activity_create_passenger);
      sKeys.put("layout/activity_face_0", com.zalnonix.chuangyuandriver.R.layout.activity_face);
      sKeys.put("layout/activity_fee_detail_0", com.zalnonix.chuangyuandriver.R.layout.activity_fee_detail);
      sKeys.put("layout/activity_guide_0", com.zalnonix.chuangyuandriver.R.layout.activity_guide);
      sKeys.put("layout/activity_heat_map_0", com.zalnonix.chuangyuandriver.R.layout.activity_heat_map);
      sKeys.put("layout/activity_heat_navi_0", com.zalnonix.chuangyuandriver.R.layout.activity_heat_navi);
      sKeys.put("layout/activity_launcher_0", com.zalnonix.chuangyuandriver.R.layout.activity_launcher);
      sKeys.put("layout/activity_login_0", com.zalnonix.chuangyuandriver.R.layout.activity_login);
      sKeys.put("layout/activity_login_main_0", com.zalnonix.chuangyuandriver.R.layout.activity_login_main);
      sKeys.put("layout/activity_login_wx_login_0", com.zalnonix.chuangyuandriver.R.layout.activity_login_wx_login);
      sKeys.put("layout/activity_main_0", com.zalnonix.chuangyuandriver.R.layout.activity_main);
      sKeys.put("layout/activity_main_frag_0", com.zalnonix.chuangyuandriver.R.layout.activity_main_frag);
      sKeys.put("layout/activity_map_0", com.zalnonix.chuangyuandriver.R.layout.activity_map);
      sKeys.put("layout/activity_message_0", com.zalnonix.chuangyuandriver.R.layout.activity_message);
      sKeys.put("layout/activity_mine_0", com.zalnonix.chuangyuandriver.R.layout.activity_mine);
      sKeys.put("layout/activity_modify_phone_0", com.zalnonix.chuangyuandriver.R.layout.activity_modify_phone);
      sKeys.put("layout/activity_modify_psw_0", com.zalnonix.chuangyuandriver.R.layout.activity_modify_psw);
      sKeys.put("layout/activity_my_ucar_0", com.zalnonix.chuangyuandriver.R.layout.activity_my_ucar);
      sKeys.put("layout/activity_order_0", com.zalnonix.chuangyuandriver.R.layout.activity_order);
      sKeys.put("layout/activity_order_arrive_0", com.zalnonix.chuangyuandriver.R.layout.activity_order_arrive);
      sKeys.put("layout/activity_order_arrive_elderly_0", com.zalnonix.chuangyuandriver.R.layout.activity_order_arrive_elderly);
      sKeys.put("layout/activity_order_closure_0", com.zalnonix.chuangyuandriver.R.layout.activity_order_closure);
      sKeys.put("layout/activity_order_evaluate_0", com.zalnonix.chuangyuandriver.R.layout.activity_order_evaluate);
      sKeys.put("layout/activity_order_take_0", com.zalnonix.chuangyuandriver.R.layout.activity_order_take);
      sKeys.put("layout/activity_owner_register_0", com.zalnonix.chuangyuandriver.R.layout.activity_owner_register);
      sKeys.put("layout/activity_owner_register_two_0", com.zalnonix.chuangyuandriver.R.layout.activity_owner_register_two);
      sKeys.put("layout/activity_passenger_name_0", com.zalnonix.chuangyuandriver.R.layout.activity_passenger_name);
      sKeys.put("layout/activity_person_0", com.zalnonix.chuangyuandriver.R.layout.activity_person);
      sKeys.put("layout/activity_person_edit_0", com.zalnonix.chuangyuandriver.R.layout.activity_person_edit);
      sKeys.put("layout/activity_publish_route_0", com.zalnonix.chuangyuandriver.R.layout.activity_publish_route);
      sKeys.put("layout/activity_recharge_0", com.zalnonix.chuangyuandriver.R.layout.activity_recharge);
      sKeys.put("layout/activity_register_phone_0", com.zalnonix.chuangyuandriver.R.layout.activity_register_phone);
      sKeys.put("layout/activity_register_psw_0", com.zalnonix.chuangyuandriver.R.layout.activity_register_psw);
      sKeys.put("layout/activity_register_verify_0", com.zalnonix.chuangyuandriver.R.layout.activity_register_verify);
      sKeys.put("layout/activity_reservation_0", com.zalnonix.chuangyuandriver.R.layout.activity_reservation);
      sKeys.put("layout/activity_riding_0", com.zalnonix.chuangyuandriver.R.layout.activity_riding);
      // Tag and resource id for local id 65; the map keeps no order, so where an entry is put has
      // no effect.
      sKeys.put("layout/activity_select_line_0", com.zalnonix.chuangyuandriver.R.layout.activity_select_line);
      sKeys.put("layout/activity_selection_car_0", com.zalnonix.chuangyuandriver.R.layout.activity_selection_car);
      sKeys.put("layout/activity_setting_0", com.zalnonix.chuangyuandriver.R.layout.activity_setting);
      sKeys.put("layout/activity_to_start_foot_0", com.zalnonix.chuangyuandriver.R.layout.activity_to_start_foot);
      sKeys.put("layout/activity_withdraw_0", com.zalnonix.chuangyuandriver.R.layout.activity_withdraw);
      sKeys.put("layout/dialog_add_passenger_pop_0", com.zalnonix.chuangyuandriver.R.layout.dialog_add_passenger_pop);
      sKeys.put("layout/dialog_choose_seat_pop_0", com.zalnonix.chuangyuandriver.R.layout.dialog_choose_seat_pop);
      sKeys.put("layout/dialog_custom_layout_0", com.zalnonix.chuangyuandriver.R.layout.dialog_custom_layout);
      sKeys.put("layout/dialog_input_pay_psw_0", com.zalnonix.chuangyuandriver.R.layout.dialog_input_pay_psw);
      sKeys.put("layout/dialog_withdraw_0", com.zalnonix.chuangyuandriver.R.layout.dialog_withdraw);
      sKeys.put("layout/frag_main_map_0", com.zalnonix.chuangyuandriver.R.layout.frag_main_map);
      sKeys.put("layout/header_choose_address_0", com.zalnonix.chuangyuandriver.R.layout.header_choose_address);
      sKeys.put("layout/item_activity_notice_0", com.zalnonix.chuangyuandriver.R.layout.item_activity_notice);
      sKeys.put("layout/item_apply_head_0", com.zalnonix.chuangyuandriver.R.layout.item_apply_head);
      sKeys.put("layout/item_appraise_0", com.zalnonix.chuangyuandriver.R.layout.item_appraise);
      sKeys.put("layout/item_bail_amount_0", com.zalnonix.chuangyuandriver.R.layout.item_bail_amount);
      sKeys.put("layout/item_balance_detail_0", com.zalnonix.chuangyuandriver.R.layout.item_balance_detail);
      sKeys.put("layout/item_bus_order_0", com.zalnonix.chuangyuandriver.R.layout.item_bus_order);
      sKeys.put("layout/item_car_flight_0", com.zalnonix.chuangyuandriver.R.layout.item_car_flight);
      sKeys.put("layout/item_car_manager_0", com.zalnonix.chuangyuandriver.R.layout.item_car_manager);
      sKeys.put("layout/item_car_plate_0", com.zalnonix.chuangyuandriver.R.layout.item_car_plate);
      sKeys.put("layout/item_chat_client_0", com.zalnonix.chuangyuandriver.R.layout.item_chat_client);
      sKeys.put("layout/item_chat_driver_0", com.zalnonix.chuangyuandriver.R.layout.item_chat_driver);
      sKeys.put("layout/item_chat_layout_0", com.zalnonix.chuangyuandriver.R.layout.item_chat_layout);
      sKeys.put("layout/item_choose_address_0", com.zalnonix.chuangyuandriver.R.layout.item_choose_address);
      sKeys.put("layout/item_choose_bus_address_0", com.zalnonix.chuangyuandriver.R.layout.item_choose_bus_address);
      sKeys.put("layout/item_choose_car_0", com.zalnonix.chuangyuandriver.R.layout.item_choose_car);
      sKeys.put("layout/item_choose_date_0", com.zalnonix.chuangyuandriver.R.layout.item_choose_date);
      sKeys.put("layout/item_choose_seat_0", com.zalnonix.chuangyuandriver.R.layout.item_choose_seat);
      sKeys.put("layout/item_cjzx_apply_0", com.zalnonix.chuangyuandriver.R.layout.item_cjzx_apply);
      sKeys.put("layout/item_cjzx_client_0", com.zalnonix.chuangyuandriver.R.layout.item_cjzx_client);
      sKeys.put("layout/item_cjzx_line_0", com.zalnonix.chuangyuandriver.R.layout.item_cjzx_line);
      sKeys.put("layout/item_cjzx_line_driver_0", com.zalnonix.chuangyuandriver.R.layout.item_cjzx_line_driver);
      sKeys.put("layout/item_cjzx_line_driver_new_0", com.zalnonix.chuangyuandriver.R.layout.item_cjzx_line_driver_new);
      sKeys.put("layout/item_cjzx_order_0", com.zalnonix.chuangyuandriver.R.layout.item_cjzx_order);
      sKeys.put("layout/item_cjzx_peoples_0", com.zalnonix.chuangyuandriver.R.layout.item_cjzx_peoples);
      sKeys.put("layout/item_cjzx_seat_0", com.zalnonix.chuangyuandriver.R.layout.item_cjzx_seat);
      sKeys.put("layout/item_history_order_0", com.zalnonix.chuangyuandriver.R.layout.item_history_order);
      sKeys.put("layout/item_law_provision_0", com.zalnonix.chuangyuandriver.R.layout.item_law_provision);
      sKeys.put("layout/item_message_0", com.zalnonix.chuangyuandriver.R.layout.item_message);
      sKeys.put("layout/item_notice_0", com.zalnonix.chuangyuandriver.R.layout.item_notice);
      sKeys.put("layout/item_order_0", com.zalnonix.chuangyuandriver.R.layout.item_order);
      sKeys.put("layout/item_order_add_0", com.zalnonix.chuangyuandriver.R.layout.item_order_add);
      sKeys.put("layout/item_owner_register_0", com.zalnonix.chuangyuandriver.R.layout.item_owner_register);
      sKeys.put("layout/item_passenger_history_name_0", com.zalnonix.chuangyuandriver.R.layout.item_passenger_history_name);
      sKeys.put("layout/item_person_infomation_0", com.zalnonix.chuangyuandriver.R.layout.item_person_infomation);
      sKeys.put("layout/item_reservation_order_0", com.zalnonix.chuangyuandriver.R.layout.item_reservation_order);
      sKeys.put("layout/item_select_line_0", com.zalnonix.chuangyuandriver.R.layout.item_select_line);
      sKeys.put("layout/item_user_check_0", com.zalnonix.chuangyuandriver.R.layout.item_user_check);
      sKeys.put("layout/item_withdraw_0", com.zalnonix.chuangyuandriver.R.layout.item_withdraw);
      sKeys.put("layout/item_withdraw_record_0", com.zalnonix.chuangyuandriver.R.layout.item_withdraw_record);
      sKeys.put("layout/layout_addpassenger_head_0", com.zalnonix.chuangyuandriver.R.layout.layout_addpassenger_head);
      sKeys.put("layout/layout_cjzx_publish_date_0", com.zalnonix.chuangyuandriver.R.layout.layout_cjzx_publish_date);
      sKeys.put("layout/layout_item_chooseban_0", com.zalnonix.chuangyuandriver.R.layout.layout_item_chooseban);
      sKeys.put("layout/layout_main_cjzx_0", com.zalnonix.chuangyuandriver.R.layout.layout_main_cjzx);
      sKeys.put("layout/layout_main_head_0", com.zalnonix.chuangyuandriver.R.layout.layout_main_head);
      sKeys.put("layout/layout_map_window_0", com.zalnonix.chuangyuandriver.R.layout.layout_map_window);
      sKeys.put("layout/layout_update_force_0", com.zalnonix.chuangyuandriver.R.layout.layout_update_force);
      sKeys.put("layout/layout_wait_0", com.zalnonix.chuangyuandriver.R.layout.layout_wait);
      sKeys.put("layout/navigation_header_0", com.zalnonix.chuangyuandriver.R.layout.navigation_header);
      sKeys.put("layout/pop_arrive_pay_0", com.zalnonix.chuangyuandriver.R.layout.pop_arrive_pay);
      sKeys.put("layout/pop_car_color_0", com.zalnonix.chuangyuandriver.R.layout.pop_car_color);
      sKeys.put("layout/pop_car_plate_0", com.zalnonix.chuangyuandriver.R.layout.pop_car_plate);
      sKeys.put("layout/pop_cjzx_driver_line_0", com.zalnonix.chuangyuandriver.R.layout.pop_cjzx_driver_line);
      sKeys.put("layout/pop_cjzx_peoples_0", com.zalnonix.chuangyuandriver.R.layout.pop_cjzx_peoples);
      sKeys.put("layout/pop_cjzx_publish_time_0", com.zalnonix.chuangyuandriver.R.layout.pop_cjzx_publish_time);
      sKeys.put("layout/pop_create_carpooling_0", com.zalnonix.chuangyuandriver.R.layout.pop_create_carpooling);
      // Final entry; the 132 keys here correspond one for one to the 132 tags the helpers compare
      // against.
      sKeys.put("layout/pop_order_pay_0", com.zalnonix.chuangyuandriver.R.layout.pop_order_pay);
    }
  }
}
