/*
 * Groups the app's fixed values into nested static classes by topic: preference keys, broadcast
 * actions, message keys, socket push types, order, pay, service and driver status codes, yes/no
 * flags, request codes and storage paths. Code that compares these against received data depends
 * on the numeric or string value, not on the field name. Every member outside FilePath is a static
 * final literal, which Java copies into each class that reads it, so changing one needs its users
 * recompiled. FilePath alone is computed at run time.
 */
package com.zalnonix.chuangyuandriver.app;

import java.io.File;

/**
 * 常量定义
 */
public class Constant {

    public static final String TIME_ONLINE = "timeOnline";  //接单
    public static final String TIME_FLAG = "timeFlag";
    public static final String TIME_COUNT = "timeCount";  //计数


// ------------------------------- OSS 相关的 Key ----------------------------------
    public static class OSSKey {
        public static final String OSS_ACCESS_KEY_ID = "*************"; // 客户端申请的 AccessKeyId
        public static final String OSS_ACCESS_KEY_SECRET = "*************"; // 客户端申请的 AccessKeySecret
        public static final String OSS_ENDPOINT = "https://oss-cn-shanghai.aliyuncs.com"; // OSS的地址

        public static final String BUCKET_NAME = "sjdd-oss";  // 上传的 bucketName

        public static final String OSS_CALLBACK_URL = "http://oss-demo.aliyuncs.com:23450"; // 上传完成后 OSS 调用的回调地址
        public static final String STS_SERVER_URL = "https://driver-api.example/oss";
    }


    // ------------------------------- 司机 H5 界面 状态 ----------------------------------
    public static class status {
        /**
         * H5 page states are the strings "0", "1" and "2", so they must be compared with equals
         * rather than ==.
         */
        public static final String NOT_STARTED = "0"; //未开始
        public static final String START = "1"; // 进行中
        public static final String END = "2"; // 结束
    }

    // ------------------------------- 用户状态检查 ----------------------------------
    public static class UserCheckStatus {
        /**
         * The six check codes run 0 to 5 without gaps, so a new check would need 6 to stay
         * distinct.
         */
        public static final int GPS = 0;
        public static final int NET = 1;
        public static final int SOCKET = 2;
        public static final int OUT_CAR= 3;
        public static final int LOCATION= 4;
        public static final int NOTIFICATION= 5;
    }

    // ------------------------------- 广播 Action  ----------------------------------
    public static class Receiver {
        /**
         * Both actions carry the application package name as a prefix, which separates them from
         * other apps' broadcasts; a receiver must register for the exact string.
         */
        public static final String FORCE_OFFLINE = "com.zalnonix.chuangyuandriver.FORCE_OFFLINE";
        public static final String ACCOUNT_FROZEN = "com.zalnonix.chuangyuandriver.ACCOUNT_FROZEN";
    }

    //调度类型
    public static class DispatchType {
        /**
         * Dispatch types run 1 to 4 and 0 is unused, so a zero left in an unset int field matches
         * none of them.
         */
        public static final int SYSTEM = 1;   //系统派单
        public static final int GRAB = 2;     //抢单
        public static final int PERSON = 3;     //指定司机
        public static final int FORCE = 4;     //强制派单
    }

    //socket通信过程中 推送类型
    public static class PushMsgType {
        /**
         * Push codes are not contiguous: 1 to 8 follow the order lifecycle, then 19, 11, 16, 14,
         * 13, 20 and 17 are declared out of numeric order, and 9, 10, 12, 15 and 18 have no
         * constant here, so a new type must avoid every taken value.
         */
        public static final int ORDER_NEW = 1;        //新订单推送
        public static final int ORDER_TAKE = 2;       //接单成功推送
        public static final int ORDER_START = 3;      //开始计费推送
        public static final int ORDER_ARRIVE = 4;     //到达目的地推送
        public static final int ORDER_PAY = 5;        //未支付推送
        public static final int ORDER_CANCEL = 6;     //取消订单推送
        public static final int ORDER_WAIT = 7;         //等待计费
        public static final int ORDER_MODIFY = 8;         //修改目的地
        public static final int LOG_PUT = 19;
        public static final int NOTIFY = 11;
        public static final int ORDER_SAO = 16;       //领取的扫码单
        public static final int ORDER_YU = 17;       //预约单
        public static final int CHAT_CONTENT = 14;
        /**
         * Push code 13 is unrelated to MessengerConstants.FORCE_OFFLINE ("16") and to the
         * Receiver.FORCE_OFFLINE action string; the three belong to separate namespaces and cannot
         * stand in for each other.
         */
        public static final int FORCE_OFFLINE = 13;       //强制下线
        public static final int ACCOUNT_FROZEN = 20;       //账号冻结
    }

    //服务类型（1：快车，2：专车，3：出租车，4：代驾，5：顺风车，6：城际专线，7：火凯专线，8：U车，9:定制客运）
    public static class ServiceType {
        public static final int KC = 1; //快车
        public static final int ZC = 2; //专车
        public static final int CZC = 3; //出租车
        public static final int DJ = 4; //代驾
        public static final int SFC = 5; //顺风车
        public static final int CJZX = 6; //城际
        public static final int HKZX = 7; //火凯
        public static final int UCAR = 8; //U车
        public static final int DZKY = 9; //定制客运
    }

    /**
     * 车辆状态;0-未登录，1-已登录,2-已上线,3-忙碌;
     */
    public static class DriverStatus {
        /**
         * Status runs 0 to 3 in the order given in the class comment, and NO_LOGIN equals an int
         * field's default of 0, so an unset status reads as not logged in.
         */
        public static final int NO_LOGIN = 0;   //未登录
        public static final int LOGIN = 1;      //已登录
        public static final int ONLINE = 2;     //已上线
        public static final int BUSY = 3;       //忙碌
    }


    // ------------------------------- SP ----------------------------------

    public static class DriverPreference {
        public static final String KEY_GTPUSH_CLIENT_ID = "KEY_GTPUSH_CLIENT_ID";
        public static final String KEY_SOCKET_CONN = "KEY_SOCKET_CONN";
        public static final String KEY_IS_FOREGROUND = "KEY_IS_FOREGROUND";
        public static final String KEY_JPUSH_REGISTRATIONID = "KEY_JPUSH_REGISTRATIONID";
        /**
         * The stored key text drops the KEY_ prefix here and for the voice and traffic keys below,
         * so field name and stored key differ; a reader must use the constant, not its name.
         */
        public static final String KEY_CERTIFICATION_STATUS = "CERTIFICATION_STATUS";

        public static final String KEY_IFLYTEK_VOICE_ENABLE = "VOICE_ENABLE";
        public static final String KEY_IFLYTEK_NAVI_VOICE_ENABLE = "NAVI_VOICE_ENABLE";
        public static final String KEY_LUKUANG_ENABLE = "LUK_ENABLE";
        public static final String KEY_IFLYTEK_VOICE_NAME = "VOICE_NAME";
        public static final String KEY_CITY_LINE = "KEY_CITY_LINE";
    }

    // ------------------------------- 消息key ----------------------------------
    public static class MessengerConstants {
        //修改密码
        public static final String RESET_PSW = "5";//忘记密码
        /**
         * Values mix numeric strings and words and are all distinct: the numeric ones cover 1 to
         * 14, 16 to 25, 100, 200, 400 and 401, so "15" is the only free number below 26.
         */
        public static final String MODIFY_PSW = "6";//修改密码
        public static final String MODIFY_PHONE = "7";//修改手机号
        public static final String RESET_PAYPSW = "13";

        //银行卡
        public static final String SET_PAYPSW = "12";//未设置支付密码

        public static final String BANK_WITHDRAW = "11";//提现
        public static final String CHOOSE_BANK = "10";//选择银行卡
        public static final String BANK_CARD_LIST = "fresh_card";//银行卡列表发生刷新

        public static final String USER_CHECK_REFRESH = "USER_CHECK_REFRESH";//用户状态检查
        public static final String USER_CHECK_REFRESH_CLOSE = "USER_CHECK_REFRESH_CLOSE";//用户状态检查结束

        public static final String EVALUATE_SUCCESS = "200";//订单评价完成
        public static final String DEAL_PUSH_MSG = "100";//处理socket传来的消息
        public static final String DEAL_PUSH_CHAT_MSG = "400";//处理socket传来的聊天消息
        public static final String DEAL_PUSH_CHAT_STATUS = "401";//处理socket传来的聊天消息 记录消息状态

        public static final String ORDER_RESERVATION_TIP = "order_reservation_tip";//预约单提醒
        public static final String REGISTER_FINISH = "1";
        public static final String LOGIN_FINISH = "2";
        public static final String UPDATE_PERSON = "3";
        public static final String CHOOSE_MODEL = "4";
        public static final String LOGIN_WX_CODE = "wx_code";//微信登录发过来的wxCode

        public static final String UPDATE_LOCATION = "8";//定位
        public static final String ORDER_REFRESH = "17";//领取、取消订单、待支付 刷新订单状态
        public static final String ORDER_PAY_REFRESH = "20";//支付成功
        public static final String PUBLISH_CJZX = "21";
        public static final String CANCLE_CJZX = "22";//定制客运取消订单成功
        public static final String CJZX_TRIP_START = "9";//行程开始 定制客运
        public static final String CJZX_TRIP_END = "23";//行程结束
        public static final String LOGOUT_FINISH = "14";//退出系统
        public static final String ORDER_TAKE_SUCCESS = "25";//接单成功
        public static final String ORDER_MAIN = "24";//订单刷新
        public static final String DRIVER_ONLINE = "18";//司机上线
        public static final String DRIVER_OFFLINE = "19";//司机下线
        public static final String OWNER_REGISTER_ONE = "owner_register_one";//车主注册
        public static final String FORCE_OFFLINE = "16";

        public static final String FORCE_LOG_UPLOAD = "FORCE_LOG_UPLOAD";

    }

    //个人信息 操作类型
    public static class PeopleOperateStatus {
        public static final int TYPE_REGISTER = 1;
        public static final int TYPE_FORGETPSW = 2; //登录界面忘记密码
        public static final int TYPE_MODIFYPSW = 3; //修改login密码
        public static final int TYPE_MODIFYPHONE = 4; //修改绑定手机号
        public static final int TYPE_SETPAYPSW = 5;
        public static final int TYPE_MODIFYPAYPSW = 6;
        public static final int TYPE_FORGETPAYPSW = 7;
        public static final int TYPE_WXLOGIN= 8;
    }


    public static class OrderStatus { //订单状态
        /**
         * Codes "1" to "8" line up by number with PushMsgType 1 to 8, for example TAKE "2" with
         * ORDER_TAKE 2 and DESTROY "6" with ORDER_CANCEL 6; one side is String and the other int,
         * so matching them needs a conversion such as String.valueOf.
         */
        public static final String CREATE = "1"; //已创建
        public static final String TAKE = "2"; //已接单
        public static final String START = "3"; //已开始计费
        public static final String ARRIVE = "4"; //已到达目的地
        public static final String PAY = "5"; //已支付
        public static final String DESTROY = "6"; //已取消
        public static final String WAIT = "7"; //已等待计费
        public static final String MODIFY = "8"; //已修改目的地
    }

    public static class PayType {
        /**
         * Payment types are the strings "1" to "6", so they are compared with equals, not as ints.
         */
        public static final String BALANCE = "1"; //余额支付
        public static final String ONLINE_ALIPAY = "2"; //支付宝
        public static final String ONLINE_WECHAT = "3"; //微信支付
        public static final String DRIVER_PAID = "4"; //司机已支付
        public static final String OFFLINE = "5"; //线下支付
        public static final String CLIENT_PAY = "6";
    }

    public static class ReservationFlag {  //0-即时单，1-预约单
        /**
         * Unlike OrderStatus and PayType, this and each flag class below use ints, 0 for no and 1
         * for yes.
         */
        public static final int NO = 0;  //即时单
        public static final int YES = 1;  //预约单
    }

    public static class PayFlag {  //0-否，1-是
        public static final int NO = 0;  // 否
        public static final int YES = 1;  // 是
    }

    public static class AddFlag {  //0-否，1-是
        public static final int NO = 0;
        public static final int YES = 1;
    }

    public static class TakeTaxiFlag {  //0-否，1-是
        public static final int NO = 0;  // 否
        public static final int YES = 1;  // 是
    }

    public static class HeatMapFlag {  //0-否，1-是
        public static final int NO = 0;  // 否
        public static final int YES = 1;  // 是
    }

    public static class PdFlag {  //0-否，1-是
        public static final int NO = 0;  // 否
        public static final int YES = 1;  // 是
    }

    public static class HelpElderlyFlag {  //0-否，1-是
        public static final int NO = 0;  // 否
        public static final int YES = 1;  // 是
    }

    public static class RequestCode {
        /**
         * All request codes are distinct, so a result handler can tell which request a reply
         * answers; they fall into the 100s, 200s and 300s, with 1110 for the GPS request.
         */
        public static final int CODE_CHOOSE_START = 100;
        public static final int CODE_CHOOSE_END = 101;
        public static final int CODE_INPUT_PHONE = 102;
        public static final int CODE_CHOOSE_CITY = 108;
        public static final int CODE_PERMISSION_OVERLAY = 105;
        public static final int CODE_FACE_MATCH = 200;
        public static final int CODE_SELECT_LINE = 201;


        public static final int REQUEST_OPEN_GPS = 1110;

        public static final int CODE_BUS_CHOOSE_START = 300;
        public static final int CODE_BUS_CHOOSE_END = 301;
        public static final int CODE_PASSENGER_NAME = 302;
    }

    public static class LocationDefault {
        //默认 adCode
        public static final String ADCODE_DEFAULT = "";
    }

    //    文件路径
    public static class FilePath {
        /**
         * DRIVER is computed once, when FilePath is first used, from the app's internal files
         * directory, so DriverApplication.getApp() must already return the running application by
         * then; every other path here is built from it.
         */
        public static String DRIVER = DriverApplication.getApp().getFilesDir().getAbsolutePath();
        /**
         * The fields are not final, so reassigning DRIVER later leaves the paths already derived
         * from it unchanged.
         */
        public static String LOG = DRIVER + File.separator + "Log";
        /**
         * CRASH, APK and VIDEO end with a separator, while LOG, IMAGE, LOG_CUSTOM and the image
         * folders do not: CRASH + "a.txt" names a file inside Crash, but LOG + "a.txt" names a
         * sibling called Loga.txt, so callers must add File.separator to the latter.
         */
        public static String CRASH = DRIVER + File.separator + "Crash" + File.separator;
        public static String APK = DRIVER + File.separator + "Apk" + File.separator;
        public static String VIDEO = DRIVER + File.separator + "Video" + File.separator;
        public static String IMAGE = DRIVER + File.separator + "Image";
        /**
         * Image folders nest, so IMAGE_CERTIFY_PERSON resolves to DRIVER/Image/Certificate/Person
         * with the platform separator.
         */
        public static String IMAGE_HEAD = IMAGE + File.separator + "Head";
        public static String IMAGE_CERTIFY = IMAGE + File.separator + "Certificate";
        public static String IMAGE_CERTIFY_PERSON = IMAGE_CERTIFY + File.separator + "Person";
        public static String IMAGE_CERTIFY_CAR = IMAGE_CERTIFY + File.separator + "Car";
        public static String LOG_CUSTOM = DRIVER + File.separator + "Log_custom";

    }
}
