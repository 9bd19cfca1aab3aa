/*
 * Resolves a layout resource id and an inflated root view to the matching binding implementation
 * for seven layouts, after checking the root's tag. INTERNAL_LAYOUT_ID_LOOKUP turns resource ids
 * into the small local codes 1 to 7 that drive the switch. InnerLayoutIdLookup maps tag strings
 * back to resource ids, and InnerBrLookup maps numeric binding ids to property names. A layout,
 * tag or id that is not in these tables yields null or 0 rather than an exception.
 */
package com.zalnonix.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.common.databinding.ActivityBaseBindingImpl;
import com.zalnonix.common.databinding.ActivityBaseListBindingImpl;
import com.zalnonix.common.databinding.ActivityBaseListMoreBindingImpl;
import com.zalnonix.common.databinding.ActivityWebviewBindingImpl;
import com.zalnonix.common.databinding.FragBaseListBindingImpl;
import com.zalnonix.common.databinding.LayoutActionbarBaseBindingImpl;
import com.zalnonix.common.databinding.LayoutDefalutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the common module's data binding layouts to their binding classes. The app's mapper lists
 * this one in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean "not one of these layouts"; a code of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYBASELIST = 2;

  private static final int LAYOUT_ACTIVITYBASELISTMORE = 3;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 4;

  private static final int LAYOUT_FRAGBASELIST = 5;

  private static final int LAYOUT_LAYOUTACTIONBARBASE = 6;

  private static final int LAYOUT_LAYOUTDEFALUT = 7;

  /**
   * Capacity 7 matches the seven entries below; keys are R.layout ids and values are the local
   * codes, and a new layout needs an entry here, a code constant and a case in the switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnonix.common.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnonix.common.R.layout.activity_base_list, LAYOUT_ACTIVITYBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnonix.common.R.layout.activity_base_list_more, LAYOUT_ACTIVITYBASELISTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnonix.common.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnonix.common.R.layout.frag_base_list, LAYOUT_FRAGBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnonix.common.R.layout.layout_actionbar_base, LAYOUT_LAYOUTACTIONBARBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnonix.common.R.layout.layout_defalut, LAYOUT_LAYOUTDEFALUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_webview gives 4 and goes to the webview case, while a layout
    // id from another module gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only; a registered layout without a tag throws instead
      // of returning null, so it fails at inflation rather than later.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          // Compares against the exact literal with equals, so a tag with another suffix, or a tag
          // that is not a String, fails the match and throws with the received value in the
          // message.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASELIST: {
          if ("layout/activity_base_list_0".equals(tag)) {
            return new ActivityBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASELISTMORE: {
          if ("layout/activity_base_list_more_0".equals(tag)) {
            return new ActivityBaseListMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBASELIST: {
          if ("layout/frag_base_list_0".equals(tag)) {
            return new FragBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIONBARBASE: {
          if ("layout/layout_actionbar_base_0".equals(tag)) {
            return new LayoutActionbarBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_actionbar_base is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEFALUT: {
          if ("layout/layout_defalut_0".equals(tag)) {
            return new LayoutDefalutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_defalut is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, because each of the seven cases above
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so every input that gets past the tag check falls through to return
      // null; a registered layout whose first view has no tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Guards the map lookup: a null tag returns 0 directly.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/frag_base_list_0" yields R.layout.frag_base_list, while an unknown tag
    // yields null from the map, which is turned into 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 177; for example, 170 returns
    // "viewModel" and 178 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a one-element list holding the androidx baseAdapters mapper, so DataBinderMapper
    // callers can consult it for layouts and ids that are missing from this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lazily initialised holder: its static block runs only when convertBrIdToString first touches
   * sKeys. Ids run without gaps from 0 to 177 in name order, and capacity 178 equals that count.
   * Near-duplicate names such as adCode and adcode, or viewModel, viewmode and viewmodel, are
   * separate properties with separate ids.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(178);

    static {
      // Id 0 is reserved for "_all", ahead of the alphabetical names.
      sKeys.put(0, "_all");
      sKeys.put(1, "FeeBean");
      sKeys.put(2, "accuracy");
      sKeys.put(3, "actionbar");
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
      sKeys.put(170, "viewModel");
      sKeys.put(171, "viewmode");
      sKeys.put(172, "viewmodel");
      sKeys.put(173, "waitDuration");
      sKeys.put(174, "waitTime");
      sKeys.put(175, "waitingDistance");
      sKeys.put(176, "waitingFee");
      // Last entry; the largest valid id is 177.
      sKeys.put(177, "waitingTime");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: maps each accepted tag string to its resource id
   * for the same seven layouts, so a tag changed there must be changed here character for
   * character.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_base_0", com.zalnonix.common.R.layout.activity_base);
      sKeys.put("layout/activity_base_list_0", com.zalnonix.common.R.layout.activity_base_list);
      sKeys.put("layout/activity_base_list_more_0", com.zalnonix.common.R.layout.activity_base_list_more);
      sKeys.put("layout/activity_webview_0", com.zalnonix.common.R.layout.activity_webview);
      sKeys.put("layout/frag_base_list_0", com.zalnonix.common.R.layout.frag_base_list);
      sKeys.put("layout/layout_actionbar_base_0", com.zalnonix.common.R.layout.layout_actionbar_base);
      sKeys.put("layout/layout_defalut_0", com.zalnonix.common.R.layout.layout_defalut);
    }
  }
}
