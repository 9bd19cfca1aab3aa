/*
 * Keeps process-wide order state and order utilities behind a lazily created singleton. The orders
 * in hand are held twice, as a list of distinct ids in the order they were added and as an
 * id-to-bean map. Every method that reads or changes them locks on the class object, the same lock
 * getInstance uses. Two flags record whether distance and waiting time are to be calculated. The
 * other methods keep no state: they decide per service type whether mileage counts, copy an
 * OrderBean into status parameters, compose the spoken new-order text, read and write fee
 * snapshots and order action times through the database session, and clear one order's running
 * distance data.
 */
package com.zalnonix.chuangyuandriver.order;

import android.content.Context;
import android.os.PowerManager;

import com.blankj.utilcode.util.Utils;
import com.zalnonix.chuangyuandriver.R;
import com.zalnonix.chuangyuandriver.database.DBHelper;
import com.zalnonix.chuangyuandriver.database.entity.CalFeeEntity;
import com.zalnonix.chuangyuandriver.database.entity.OrderLogEntity;
import com.zalnonix.chuangyuandriver.database.greendao.CalFeeEntityDao;
import com.zalnonix.chuangyuandriver.database.greendao.OrderLogEntityDao;
import com.zalnonix.chuangyuandriver.main.create.params.OrderParams;
import com.zalnonix.chuangyuandriver.order.bean.OrderBean;
import com.zalnonix.chuangyuandriver.order.params.OrderStatusParams;
import com.zalnonix.common.Preference.PreferenceImpl;
import com.zalnonix.common.amap.LocationHelper;
import com.zalnonix.common.utils.ResUtils;
import com.zalnonix.common.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderHelper {
    private static final int ORDER_COUNT = 2;
    /*订单id*/
    private ArrayList<Integer> mOrderIds = null;
    /**
     * Holds the latest bean for each id; setOrder, removeOrder and clearOrders keep it in step
     * with mOrderIds.
     */
    private HashMap<Integer, OrderBean> mOrderMap = null;
    private boolean mNeedCalDis;
    private boolean mCalWait;//是否需要计算等待

    private static OrderHelper mInstance = null;

    private OrderHelper() {
    }

    public static OrderHelper getInstance() {

        // The first check skips locking once the instance exists; the second, under the lock,
        // stops two threads that both saw null from each creating one.
        if (mInstance == null)

        {

            synchronized (OrderHelper.class)

            {

                if (mInstance == null)

                {

                    mInstance = new OrderHelper();

                }

            }

        }

        return mInstance;
    }

    public boolean isNeedCalDis() {
        return mNeedCalDis;
    }

    public void setNeedCalDis(boolean needCalDis) {
        mNeedCalDis = needCalDis;
    }

    public boolean isCalWait() {
        return mCalWait;
    }

    public void setCalWait(boolean calWait) {
        mCalWait = calWait;
    }

    /**
     * 当前订单是否需要去计算里程
     */
    public boolean isNeedCalDisOrder(final OrderBean orderBean) {
        boolean isNeed = false;
        if (orderBean != null) {
            // Service types 2, 4, 7 and 8 always count mileage, type 1 counts it only when the
            // carpool flag is 0, and type 3 or any other value does not. For example, type 1 with
            // carpool flag 1 returns false.
            switch (orderBean.getServiceType()) {
                case 1:
                    /*只有非拼车订单才需要计算里程*/
                    isNeed = (Integer.valueOf(orderBean.getCarpoolFlag()) == 0);
                    break;
                case 2:
                    isNeed = true;
                    break;
                case 3:
                    break;
                case 4:
                    isNeed = true;
                    break;
                case 7:
                case 8:
                    isNeed = true;
            }
        }
        return isNeed;
    }

    /**
     * Returns the live list, not a copy, and null before the first setOrder.
     */
    public ArrayList<Integer> getmOrderIds() {
        return mOrderIds;
    }

    public OrderBean getOrderBeanById(final int id) {
        synchronized (OrderHelper.class) {
            if (mOrderMap == null) {
                return null;
            }
            return mOrderMap.get(id);
        }
    }

    /**
     * Adding an id that is already present keeps its place in the list and only replaces the bean
     * in the map.
     */
    public void setOrder(int id, OrderBean orderBean) {
        synchronized (OrderHelper.class) {
            if (mOrderIds == null) {
                mOrderIds = new ArrayList<>();
            }
            if (!mOrderIds.contains(id)) {
                mOrderIds.add(id);
            }
            if (mOrderMap == null) {
                mOrderMap = new HashMap<>();
            }
            mOrderMap.put(id, orderBean);
        }
    }

    /**
     * The parameter is a boxed Integer, so ArrayList.remove(Object) removes the matching id by
     * value; with an int, removeOrder(5) would instead remove the element at index 5.
     */
    public void removeOrder(Integer orderId) {
        synchronized (OrderHelper.class) {
            if (mOrderIds != null) {
                mOrderIds.remove(orderId);
            }
            if (mOrderMap != null) {
                mOrderMap.remove(orderId);
            }
        }
    }

    /**
     * Empties both collections but keeps the instances, so a later getOrderBeanById returns null
     * for any id.
     */
    public void clearOrders() {
        synchronized (OrderHelper.class) {
            if (mOrderIds != null) {
                mOrderIds.clear();
            }
            if (mOrderMap != null) {
                mOrderMap.clear();
            }
        }
    }

    /**
     * Builds a new OrderStatusParams by copying fields one to one; the bean's coupon id goes into
     * the member coupon id field. A null bean throws NullPointerException at the first getter.
     */
    public OrderStatusParams orderBean2StatusParams(OrderBean orderBean) {
        OrderStatusParams statusParams = new OrderStatusParams();
        statusParams.setId(orderBean.getId());
        statusParams.setTripId(orderBean.getTripId());
        statusParams.setOrderNo(orderBean.getOrderNo());
        statusParams.setDriverId(orderBean.getDriverId());
        statusParams.setDriverPhone(orderBean.getDriverPhone());
        statusParams.setDriverName(orderBean.getDriverName());
        statusParams.setOrderStatus(orderBean.getOrderStatus());
        statusParams.setClientType(orderBean.getClientType());
        statusParams.setMemberId(orderBean.getMemberId());
        statusParams.setMemberName(orderBean.getMemberName());
        statusParams.setMemberPhone(orderBean.getMemberPhone());
        statusParams.setDispatchType(orderBean.getDispatchType());
        statusParams.setCarpoolFlag(orderBean.getCarpoolFlag());
        statusParams.setWaitingTime(orderBean.getWaitingTime());
        statusParams.setConsumeTime(orderBean.getConsumeTime());
        statusParams.setRealDistance(orderBean.getRealDistance());
        statusParams.setRealAmount(orderBean.getRealAmount());
        statusParams.setDiscountAmount(orderBean.getDiscountAmount());
        statusParams.setWaitingFee(orderBean.getWaitingFee());
        statusParams.setDistanceAmount(orderBean.getDistanceAmount());
        statusParams.setCalculaTimeAmount(orderBean.getCalculaTimeAmount());
        statusParams.setStartingAmount(orderBean.getStartingAmount());
        statusParams.setRoadToll(orderBean.getRoadToll());
        statusParams.setOtherCharges(orderBean.getOtherCharges());
        statusParams.setAddFlag(orderBean.getAddFlag());
        statusParams.setAddAmount(orderBean.getAddAmount());
        statusParams.setMemberCouponId(orderBean.getCouponId());
        statusParams.setOrderSource(orderBean.getOrderSource());
        statusParams.setCompanyId(orderBean.getCompanyId());
        statusParams.setCompanyName(orderBean.getCompanyName());
        statusParams.setServiceType(orderBean.getServiceType());
        statusParams.setServiceItem(orderBean.getServiceItem());
        statusParams.setRemoteAmount(orderBean.getRemoteAmount());
        statusParams.setEstimateAmount(orderBean.getEstimateAmount());
        statusParams.setOrderFee(orderBean.getOrderFee());
        statusParams.setDestinationAddress(orderBean.getDestinationAddress());
        statusParams.setEndLatitude(orderBean.getEndLatitude());
        statusParams.setEndLongitude(orderBean.getEndLongitude());
        statusParams.setServiceName(orderBean.getServiceName());
        statusParams.setServiceItemName(orderBean.getServiceItemName());
        return statusParams;
    }

    /**
     * Wakes the screen first, then builds the announcement in order. It adds the greeting and
     * real-time or booked by appointment flag, then the service name with a carpool or plain-order
     * suffix. It adds the metered-taxi note for service type 3 with takeTaxi 1, and the thank-you
     * fee when addFlag is 1 and the amount is above 0. It ends with the reservation and
     * destination addresses. For example, appointment flag 0, carpool 0, addFlag 0, service type 8
     * and addresses A and B give 来新订单了!实时U-Car订单，从A到B.
     */
    public String newOrderSpeak(OrderBean orderBean) {
        wakeUp();
        StringBuilder sb = new StringBuilder();
        sb.append("来新订单了!");
        sb.append(Integer.valueOf(orderBean.getAppointmentFlag()) == 0 ? "实时" : "预约");
        String serviceName = orderBean.getServiceName();
        if (orderBean.getServiceType() == 8) {
            serviceName = ("U-Car");
        }
        if (Integer.valueOf(orderBean.getCarpoolFlag()) == 1) {
            sb.append(serviceName);
            sb.append("拼车订单，");
        } else {
            sb.append(serviceName);
            sb.append("订单，");
        }

        if (orderBean.getServiceType() == 3 && Integer.valueOf(orderBean.getTakeTaxi()) == 1) {
            sb.append(ResUtils.getString(R.string.order_taxi_by_meter));
        }

        if (Integer.valueOf(orderBean.getAddFlag()) == 1 &&
                orderBean.getAddAmount() > 0) {
            sb.append("，另加感谢费");
            sb.append(orderBean.getAddAmount());
            sb.append("元。");
        }

        sb.append("从").append(orderBean.getReservationAddress());
        sb.append("到").append(orderBean.getDestinationAddress());
        return sb.toString();
    }

    /**
     * Acts only when the screen is off. ACQUIRE_CAUSES_WAKEUP turns the screen on as the lock is
     * acquired, and the lock is released right away, leaving the screen to time out as usual.
     */
    public static void wakeUp() {
        PowerManager pm = (PowerManager) Utils.getApp().getSystemService(Context.POWER_SERVICE);
        if (!pm.isScreenOn()) {
            PowerManager.WakeLock l = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
            l.acquire(10000);
            l.release();
        }
    }


    /**
     * Returns the newest snapshot for the order, taken as the one with the highest Id, or null
     * when orderId is not positive or no row exists.
     */
    public CalFeeEntity getCalFeeEntity(int orderId) {
        CalFeeEntity calFeeEntity = null;
        if (orderId > 0) {
            calFeeEntity =
                    DBHelper.getInstance().getDaoSession().getCalFeeEntityDao().queryBuilder()
                            .where(CalFeeEntityDao.Properties.OrderId.eq(orderId))
                            .orderDesc(CalFeeEntityDao.Properties.Id)
                            .limit(1)
                            .unique();
        }
        return calFeeEntity;
    }

    /**
     * Returns every snapshot of the order whose IsPush is "1", newest first; the result is null
     * rather than empty when orderId is not positive.
     */
    public List<CalFeeEntity> getCalFeeGpsErrorEntity(int orderId) {
        List<CalFeeEntity> calFeeEntities = null;
        if (orderId > 0) {
            calFeeEntities =
                    DBHelper.getInstance().getDaoSession().getCalFeeEntityDao().queryBuilder()
                            .where(CalFeeEntityDao.Properties.OrderId.eq(orderId), CalFeeEntityDao.Properties.IsPush.eq("1"))
                            .orderDesc(CalFeeEntityDao.Properties.Id)
                            .build().list();
        }
        return calFeeEntities;
    }

    /**
     * Matches on order and status instead, with no ordering; null when orderId is not positive.
     */
    public List<CalFeeEntity> getCalFeeGpsErrorEntity(int orderId, String orderStatus) {
        List<CalFeeEntity> calFeeEntities = null;
        if (orderId > 0) {
            calFeeEntities =
                    DBHelper.getInstance().getDaoSession().getCalFeeEntityDao().queryBuilder()
                            .where(CalFeeEntityDao.Properties.OrderId.eq(orderId), CalFeeEntityDao.Properties.MOrderStatus.eq(orderStatus))
                            .build().list();
        }
        return calFeeEntities;
    }


    public void insertCalFeeEntity(CalFeeEntity calFeeEntity) {
        DBHelper.getInstance().getDaoSession().insert(calFeeEntity);
    }

    /**
     * Collects every fee row of the order and deletes them in a single transaction.
     */
    public void deleteCalFeeEntity(OrderBean orderBean) {
        List<CalFeeEntity> calFeeEntities = null;
        if (orderBean.getId() > 0) {
            calFeeEntities =
                    DBHelper.getInstance().getDaoSession().getCalFeeEntityDao().queryBuilder()
                            .where(CalFeeEntityDao.Properties.OrderId.eq(orderBean.getId()))
                            .orderDesc(CalFeeEntityDao.Properties.Id)
                            .build().list();
        }
        DBHelper.getInstance().getDaoSession().getCalFeeEntityDao().deleteInTx(calFeeEntities);
    }

    /**
     * Returns the time of one log row matching both order and action. It returns 0 when orderId is
     * not positive, no row matches or the stored time is null, so callers cannot tell these cases
     * from a real time of 0.
     */
    public long getOrderLogTime(int orderId, int action) {
        long orderLogTime = 0;
        if (orderId > 0) {
            OrderLogEntity orderLogEntity = DBHelper.getInstance().getDaoSession()
                    .getOrderLogEntityDao().queryBuilder()
                    .where(OrderLogEntityDao.Properties.OrderId.eq(orderId), OrderLogEntityDao.Properties.Action.eq(action))
                    .limit(1)
                    .unique();
            if (orderLogEntity != null) {
                Long time = orderLogEntity.getTime();
                if (time != null) {
                    orderLogTime = time;
                }
            }
        }
        return orderLogTime;
    }

    /**
     * The id and action are widened to long and passed to the entity constructor with the time, in
     * the order orderId, time, action.
     */
    public void insertOrderLogEntity(int orderId, long time, int action) {
        DBHelper.getInstance().getDaoSession()
                .insert(new OrderLogEntity((long) orderId, time, (long) action));
    }

    /**
     * Resets what is tracked while an order runs: the running distance, the take-passenger time
     * preference, the cached location list and, for a non-null bean, its fee snapshots. The first
     * three are reset even when orderBean is null.
     */
    public void eraseData(OrderBean orderBean) {
        LogUtil.writerLog("eraseData()");
        OrderParams.getInstance().setOrderDistance(0);
        PreferenceImpl.getDriverPreference().setTakePassengerTime(0);
        LocationHelper.getInstance().removeLocList();
        if (orderBean != null) {
            OrderHelper.getInstance().deleteCalFeeEntity(orderBean);
        }
    }
}
