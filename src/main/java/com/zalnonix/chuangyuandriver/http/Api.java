/*
 * Holds the string constants the driver client uses to build its requests: two base addresses, a
 * gateway path, service names, method names grouped under service headings, and a few fixed
 * request parameters. The page addresses near the top are built from URL_ROOT_H5 by concatenation
 * when the class is initialized, and every other field is a plain literal. The class declares no
 * methods, so callers read the fields directly and combine them. URL_ROOT and URL_ROOT_H5 are the
 * only fields that are not final, so they are the only values that can change at run time, and the
 * derived page addresses do not follow such a change.
 */
package com.zalnonix.chuangyuandriver.http;

/**
 * 集中管理的接口地址
 */
public class Api {

    /*****************************接口地址 *********************************/
    public static String URL_ROOT = "https://api.example/";
    /**
     * A separate literal, not built from URL_ROOT, so pointing URL_ROOT at another host leaves
     * every page address below unchanged. It ends in a slash, so page names can be appended to it
     * directly.
     */
    public static String URL_ROOT_H5 = "https://api.example/operate/h5/";

    /**
     * Evaluated once during class initialization. If URL_ROOT_H5 is reassigned later, this field
     * and the other derived addresses keep the old prefix. Because it depends on a non-final
     * field, it is not a compile-time constant, so it is read at run time rather than inlined into
     * callers.
     */
    public static final String URL_PROVISION = URL_ROOT_H5 + "provision/";
    /**
     * Ends in a slash, like URL_PROVISION, so the caller appends the rest of the path; nothing
     * here adds it.
     */
    public static final String URL_NOTICE = URL_ROOT_H5 + "notice/";
    /**
     * Has no trailing slash, unlike the provision and notice prefixes, so it is already a complete
     * page address, as is URL_INTRODUCE.
     */
    public static final String URL_ABOUT_US = URL_ROOT_H5 + "aboutus";
    public static final String URL_INTRODUCE = URL_ROOT_H5 + "introduce";
    /**
     * Built in two steps: URL_ROOT_H5, then provision/, then 19, giving an address that ends in
     * provision/19. It relies on URL_PROVISION already being set, which holds because static
     * fields initialize in declaration order and that field is declared above.
     */
    public static final String URL_REGISTER_PROVISION = URL_PROVISION + "19";//注册协议
    /**
     * Uses the same provision prefix with 13 appended. Only the trailing number differs among
     * these three addresses.
     */
    public static final String URL_OWNER_REGISTER_PROVISION = URL_PROVISION + "13";//车主注册协议
    public static final String URL_PRIVACY_PROVISION = URL_PROVISION + "32";//隐私政策
    /**
     * Ends with driverId= and no value, so a caller appends the driver id straight after it. For
     * example, an id of 42 gives an address ending in getLatestReportByDriverId?driverId=42. No
     * encoding or separator is added here.
     */
    public static final String URL_EPIDEMIC = URL_ROOT_H5 + "getLatestReportByDriverId?driverId=";//疫情披露链接 司机id上传

    /**
     * A relative path with no leading slash and a trailing slash, so it fits after URL_ROOT, which
     * already ends in a slash, and before a service name.
     */
    public static final String GETWAY = "getway/api/";//网关路径

    /**
     * A method name declared outside the service headings. Like every literal field here, it is a
     * compile-time constant that javac inlines into the classes using it, so changing its value
     * means recompiling those classes.
     */
    public static final String GETSTATIONCONFIG = "getStationConfig";//通过用户ID获取用户配置信息
    /**
     * Its value matches the prefix of the COMMONROUTEAPI_ method constants under the order
     * heading, which have their own version field, COMMONROUTEAPI_VER.
     */
    public static final String COMMONROUTEAPI = "commonRouteApi";//服务


    /******************** 公有请求参数 *******************************/
    public static final String USERTYPE = "0";//用户类型
    /**
     * A fixed parameter sent as text. USERTYPE above is likewise the string 0 rather than a
     * number, so both go into requests exactly as written.
     */
    public static final String DEVICETYPE = "android";//设备类型

    /******************** 服务说明 *******************************/
    public static final String SERVICE_ADAPI = "adApi";//启动图
    public static final String SERVICE_COMMONCHATAPI = "commonChatApi";//司机工单详情 聊天获取
    public static final String SERVICE_CHAT = "chatLogApi";//聊天
    /**
     * Holds the same string as PERSONALCENTERAPI further down, so either constant names the same
     * service.
     */
    public static final String SERVICE_PERSONCENTER = "personalCenter";//个人中心。
    public static final String SERVICE_UPLOAD = "uploadApi";//上传
    public static final String SERVICE_ORDER = "orderApi";//订单
    public static final String SERVICE_PAYMENT = "payment";//支付
    public static final String SERVICE_APPRAISEAPI = "appraiseApi";//评价
    public static final String SERVICE_ACCOUNT = "account";//钱包
    public static final String SERVICE_NOTICE = "noticeApi";//通知
    public static final String SERVICE_PRODUCT = "productApi"; //产品
    public static final String SERVICE_UCAR = "uCarApi";    //U权益
    public static final String SERVICE_DRIVERONLINETIME = "onlineTimeApi";   //上下线时间记录
    public static final String SERVICE_ACCESSSYSTRMAPI = "accessSystem";    //司机APP类

    /**
     * Holds the same value as SERVICE_ACCESSSYSTRMAPI just above. Both are the string
     * accessSystem, so code using either sends the same service name.
     */
    public static final String SERVICE_ACCESSSYSTEM = "accessSystem";    //司机APP类

    public static final String SERVICE_SPECIALLINE = "specialLineApi"; //专线
    /**
     * A different service string from SERVICE_SPECIALLINE, although both share one description.
     * The SPECIALLINE_ORDER_ constants further down have their own version field, separate from
     * SPECIALLINE_VER.
     */
    public static final String SERVICE_SPECIALLINE_ORDER = "intercitySpecialLineApi"; //专线
    public static final String SERVICE_DRIVERLOC = "driverLoc";    //司机巡游
    /**
     * A third line-related service string, paired in name with the DEDICATED_ group further down.
     */
    public static final String DEDICATEDLINEAPI = "dedicatedLineApi"; //专线


    /******************** 检查最新版本 *******************************/
    public static final String ACCESSSYSTEM_VER = "";//版本号

    /**
     * From here on, most fields hold only a method name, with no service or gateway part. The
     * service part comes from the SERVICE_ constants above.
     */
    public static final String ACCESSSYSTEM_GETNEWESTVERSION = "getNewestVersion";//检查最新版
    public static final String ACCESSSYSTEM_LOGINBYSUPERADMIN = "loginBySuperAdmin";//代理商登录 "司机端应用的用统一appid"
    public static final String ACCESSSYSTEM_LOGINAFTER = "loginAfter";//登录后处理
    public static final String ACCESSSYSTEM_EXISTACCOUNT = "existAccount";   //判断账户是否存在
    public static final String ACCESSSYSTEM_REGISTER = "register";    //注册
    public static final String ACCESSSYSTEM_LOGOUT = "logout";    //退出登录
    public static final String ACCESSSYSTEM_LOGINBYPWD = "loginByPwd";    //密码登录
    public static final String ACCESSSYSTEM_FORGETPWD = "forgetPwd";    //忘记或者修改密码
    public static final String ACCESSSYSTEM_GETUSERBYTOKEN = "getUserByToken";    //通过token获取用户信息
    public static final String ACCESSSYSTEM_GETVERIFYCODE = "getVerifyCode";    //获取验证码
    public static final String ACCESSSYSTEM_GETSMSCAPTCHA = "getSmsCaptcha";    //获取语音验证码
    public static final String ACCESSSYSTEM_ISSMSCAPTCHA = "isSmsCaptcha";    //语音验证码是否有效

    public static final String ACCESSSYSTEM_SAVEJOURNALLOG = "saveJournalLog";    //保存日志

    /******************** 启动图 *******************************/
    public static final String AD_VER = "";//版本号
    /**
     * The only method listed under the launch-picture heading, beside AD_VER.
     */
    public static final String AD_GETLAUNCHPICTURE = "getLaunchPicture";//获取当前启动图

    /******************** 聊天 *******************************/
    public static final String CHAT_VER = "";//版本号

    public static final String CHAT_SAVECHAT = "saveChat";// 发送消息
    public static final String CHAT_GETCHATRECORDLIST = "getChatRecordList";//获取当前会话列表接口
    /**
     * A different method string from CHAT_GETCHATRECORDLIST on the line above, although both carry
     * the same description.
     */
    public static final String CHAT_GETCHATLOGLIST = "getChatLogList";//获取当前会话列表接口

    public static final String COMMON_VER = "";

    /******************** 通用会话接口 *******************************/
    public static final String COMMON_GETCOMMONCHATDTOINFO = "getCommonChatDTOInfo";//获取当前会话列表接口

    public static final String COMMOM_GETCOMMONCHATDTOINFOBYID = "getCommonChatDTOInfoById";//通过类型获取通用会话列表接口

    public static final String EXISTACCOUNT = "Hg_SjDd";// 判断用户是否存在
    /******************** 个人中心-个人信息 *******************************/
    public static final String PERSONALCENTERAPI = "personalCenter";
    /**
     * The personal-centre methods below share this version field. FATIGUEFLAG_VER,
     * PRODUCTAPI_FATI_VER and DRIVERONLINETIME_VER further down start their own small groups.
     */
    public static final String PERSONCENTER_VER = "";

    public static final String PERSONCENTER_REALNAMECERTIFI = "realNameCertification";//实名认证
    public static final String PERSONCENTER_UPDATEDRIVER = "updateDriverOtherInfo";//个人信息-刷新紧急联系人，用户头像。
    public static final String PERSONCENTER_FACEMATCH = "facematch";//人脸识别
    public static final String PERSONCENTER_DRIVEROFFLINE = "driverOfflineUpgrade";//司机下线升级。
    public static final String PERSONCENTER_UPDATELOGINPSW = "updateLoginPassword";// 修改登录密码
    public static final String PERSONCENTER_UPDATELOGINNAME = "updateLoginName";    // 修改登录名
    public static final String PERSONCENTER_PROVISIONLIST = "getProvisionWebPageList";// 服务协议页面列表
    public static final String PERSONCENTER_DRIVERCERTIFICATION = "driverCertification";//司机下的车辆认证。
    public static final String PERSONCENTER_DRIVERCERTIFICATIONSTATUS = "getDriverLicenseCertificationStatus";//指定司机是否通过车辆认证。
    public static final String PERSONCENTER_DRIVERONLINE = "driverOnlineUpgrade";//司机是否能够上线升级接口，主要检查资格证，车辆认证等。
    public static final String PERSONCENTER_DRIVERCARLIST = "getDriverCarList";   //司机下的车辆列表
    public static final String FATIGUEFLAG_VER = "";
    public static final String PRODUCTAPI_FATI_VER = "";
    public static final String GET_FATIGUEFLAG = "getFatigueFlag";//是否需要检查疲劳驾驶提示
    public static final String GET_DRIVERTRIGGER = "getDriverTrigger";//是否需要检查明星维护 司机端是否触发。
    public static final String DRIVERONLINETIME_VER = "";
    /**
     * Paired with OFFLINE_TIME below. The two differ only in the On/Off part of the string, and
     * the case of each letter is kept as written.
     */
    public static final String ONLINE_TIME = "onLineTime";//司机上线时间
    public static final String OFFLINE_TIME = "offLineTime";//司机下线时间

    /******************** 个人中心-车辆 *******************************/

    public static final String PERSONCENTER_DRIVERCARBYID = "getDriverCarById";//获取指定车辆的详情
    /**
     * Takes the same getDriverCarById-style naming as the line above but deletes the car link
     * instead.
     */
    public static final String PERSONCENTER_DELETEDRIVERCARBYID = "deleteDriverCarById";//司机id 以及司机车辆关系。
    public static final String PERSONCENTER_SAVEDRIVERCAR = "saveDriverCar";  //司机下的车辆。实名集合 新增，修改。
    public static final String PERSONCENTER_GETUSABLEDRIVERCARLIST = "getUsableDriverCarList";  //司机下的可用车辆列表
    public static final String PERSONCENTER_RECORDDRIVERCARLOG = "recordDriverCarLog";  //车辆认证日志
    public static final String PERSONCENTER_CARCOLORMAP = "getCarColorMap";   //查询可用的车辆颜色列表
    public static final String PERSONCENTER_CARPLATEMAP = "getCarPlateAbbreviationMap";   //获取车牌缩写
    public static final String PERSONCENTER_GETDRIVERONLINECAR = "getDriverOnlineCar";   //返回司机上线的车辆。

    /******************** 订单 ****************************/
    public static final String ORDER_VER = "";
    /**
     * The order methods start here. COMMONROUTEAPI_GETHEATMAPDATA and
     * COMMONROUTEAPI_SETTRAVELOFFSET sit among them but use the separate COMMONROUTEAPI_VER field.
     */
    public static final String ORDERPREPAY = "orderPrePay";//运价预计算
    public static final String ORDER_GETDRIVERHOMEPAGE = "getDriverHomePage";//司机主页。
    public static final String COMMONROUTEAPI_GETHEATMAPDATA = "getHeatMapData";//查询
    public static final String COMMONROUTEAPI_SETTRAVELOFFSET = "setTravelOffset";//存储司机预动
    public static final String COMMONROUTEAPI_VER = "";


    public static final String END_ORDER_BYONLY = "endOrderByOnly";//免打匹配订单结束点
    public static final String CALCOMPANYCASHFEE = "calCompanyCashFee";
    public static final String ORDER_GETDRIVERINFOS = "getDriverinfos";
    public static final String ORDER_GETCOUNTANDINCOME = "getDriverOrderCountAndIncome";
    public static final String ORDER_HISTORICALORDER = "historicalOrder";
    public static final String ORDER_QUERYORDERING = "queryOrdering";   //等待应答
    public static final String ORDER_GETAPPOINTMENTORDER = "getAppointmentOrder";//判断司机有无预约单
    public static final String ORDER_GETORDERDETAILSBYORDERID = "getOrderDetailsByOrderId";
    public static final String ORDER_CREATEORDER = "createOrder";//创建订单 预约单创建。
    public static final String ORDER_GETCURRENTTIME = "getCurrentTime";//司机 获取服务器当前时间
    public static final String ORDER_ORDERPAY = "orderPay";
    public static final String ORDER_UPDATEORDER = "updateOrder";//更新订单信息
    /**
     * A separate method string from ORDER_ORDERPAY above. The 4New suffix is part of the name
     * exactly as written, as in ADDPASSENGERS4NEW and SPECIALLINE_GETSTARTDISPATCHLIST4NEW.
     */
    public static final String ORDER_ORDERPAY4NEW = "orderPay4New"; // 订单支付


    /**
     * 评价
     ****************************/
    public static final String APPRAISE_VER = "";
    public static final String ORDER_EVALUATE = "orderEvaluate";//评价
    public static final String ORDEREVALUATEDETAIL = "orderEvaluateDetail";//订单评价详情


    /******************** 钱包 ****************************/
    public static final String ACCOUT_VER = "";
    /**
     * Declared right after ACCOUT_VER with the same value, so either field yields the same text.
     */
    public static final String ACCOUNT_VER = "";
    public static final String ACCOUNT_GETACCOUNT = "getAccount";//获取账户
    public static final String ACCOUNT_GETACCOUNTLOG = "getAccountLog";//获取账户日志
    /**
     * The value sent is withdrawLog, without the get prefix that the field name carries.
     */
    public static final String ACCOUNT_GETWITHDRAWLOG = "withdrawLog";//获取提现日志
    public static final String ACCOUNT_GETBANKCARD = "getBankCard";//获取银行卡列表
    public static final String ACCOUNT_GETALLBANKCARDTYPE = "getAllBankCardType";//获取平台所有银行卡信息

    public static final String ACCOUNT_BANKCARDTYPEBYPREFIX = "getBankCardTypeByPrefix";//根据前缀获取银行卡信息
    public static final String ACCOUNT_BINDBANKCARD = "bindBankCard";//绑定银行卡
    /**
     * Despite the GET_ prefix, the value is delBankCard, and GET_CHANGEBANK on the next line
     * likewise holds changeBankCard.
     */
    public static final String GET_DELBANKCARD = "delBankCard";//删除绑定银行卡
    public static final String GET_CHANGEBANK = "changeBankCard";//更新银行卡
    public static final String ACCOUNT_SETPAYPWD = "setPayPwd";//设置支付密码
    public static final String ACCOUNT_UPDATEPAYPWD = "updatePayPwd";//修改支付密码
    public static final String ACCOUNT_CHECKPAYPWDSET = "checkPayPwdSet";//支付密码是否存在
    public static final String ACCOUNT_RESETPAYPWD = "resetPayPwd";//重置支付密码

    /******************** 通知 ********************************/
    public static final String NOTICE_VER = "";
    public static final String NOTICE_GETAUTONOTICE = "getAutoNotice";//获取弹框自动通知方法
    public static final String NOTICE_GETMESSAGEHOMEPAGE = "getMessageHomePage";//获取首页信息
    public static final String NOTICE_GETNOTICEPAGE = "getPersonalNoticePage";//获取消息中心首页
    public static final String NOTICE_GETNOTICEDETAIL = "getPersonalNoticeDetailsByNoticeLogin";//获取消息中心通知详情

    /******************** 产品 ********************************/
    public static final String PRODUCT_VER = "";
    public static final String PRODUCT_ALLCARBRAND = "getAllCarBrand";   //获取所有车辆品牌
    public static final String PRODUCT_CARMODELBYBRANDID = "getCarModelByBrandId";   //根据车辆品牌ID获取车辆型号
    public static final String PRODUCT_GETCOMPANYHOTLINE = "getCompanyHotLine";   //获取公司热线电话
    public static final String PRODUCT_GETPRICEINFO = "getPriceInfo";   //获取计时类的值
    public static final String PRODUCT_SERVICETYPE = "getServiceClass";   //获取产品二级和一级级联
    public static final String PRODUCT_SERVICETYPECHARGELIST = "getServiceTypeChargeList";   //获取营偏市场特殊类型产品和计费规则
    public static final String PRODUCT_SERVICEITEMBYCLASS = "getServiceItemByClass";   //根据取车信息获取物品信息
    public static final String UCAR_VER = "";
    /**
     * Declared under the U-car version field, next to UCAR_GETDRIVERUCARINFO, although its name
     * has no UCAR_ prefix.
     */
    public static final String GETCOMPANYCONFIG = "getCompanyConfig";   //获取U车配置
    public static final String UCAR_GETDRIVERUCARINFO = "getDriverUcarInfo";   //获取公司U车信息


    public static final String GETUSERLOGINBYCODE = "getUserLoginByCodeAndLoginType";// 是否绑定微信接口。loginType值为“app-preater-register” 。为平台代理商注册接口，用到该接口，其他情况不适用该接口
    public static final String BINDINGWEIXIN = "BindingWeixin";//用户调后台，提交微信token信息。
    public static final String UNBINDINGWEIXIN = "unBindingWeixin";//解除绑定
    public static final String GETQRCODE = "getQRCode";//获取会员二维码
    public static final String LOGINAPPBYWEIXIN = "loginAppByWeixin";//微信授权。
    public static final String LOGINAPPBYWEIXINPHONE = "loginAppByWeixinPhone";//微信手机号登录。
    /**
     * Carries the same description as GETUSERLOGINBYCODE but a different method string,
     * isBindingWeixin.
     */
    public static final String ISBINDINGWEIXIN = "isBindingWeixin";// 是否绑定微信接口。loginType值为“app-preater-register” 。为平台代理商注册接口，用到该接口，其他情况不适用该接口

    //跨城特价议价模块
    public static final String REFUSALORDERS = "refusalOrders";//司机端，拒绝订单
    public static final String ACCEPTORDER = "acceptOrder";//接受工单，
    public static final String PUSHMESSAGEBYPLANROUTE = "pushMessageByPlanRoute";//推送工单消息
    public static final String SETVOICEPROMPT = "setVoicePrompt";//打开线路模式的播报
    public static final String SETREALTIMETRAFFIC = "setRealTimeTraffic";//设置实时交通信息

    public static final String GETCITYLINE = "getCityLine";//获取开通线路
    public static final String DRIVERLOC_SAVEPLANROUTE = "savePlanRoute";//存储司机规划线路

    /**
     * The value starts with a capital letter and goes into requests exactly as written, as do
     * BindingWeixin and StartOrderBytripId.
     */
    public static final String DRIVERLINECHANGE = "DriverLineChange";//司机线路修改

    public static final String DRIVERLOC_VER = "";
    /**
     * A different method string from DRIVERLOC_SAVEPLANROUTE, although both carry the same
     * description.
     */
    public static final String UPDATEPATHPLAN = "updatePathPlan";//存储司机规划线路
    public static final String GETPATHPLAN = "getNextPathPlan";//司机端返回先关司机预动图

    public static final String DRIVERLOC_SAVE = "save";//存储司机信息
    /**
     * Differs from DRIVERLOC_SAVE only by the List suffix. Both share the DRIVERLOC_VER field
     * above.
     */
    public static final String DRIVERLOC_SAVE_LIST = "saveList";//存储司机信息

    public static final String DRIVERLOC_FINDNEAR = "findNearVirtualCar";//返回存储司机的附近的司机
    public static final String GETADSAFE = "getAdSafe";//获取包车信息


    /**
     * The payment methods below share this version field and pair in name with SERVICE_PAYMENT.
     */
    public static final String PAYMENT_VER = "";
    public static final String PAYMENT_SUCCESS = "paymentSuccess";//支付宝支付结果回调通知
    public static final String PAYMENT_DEPOSIT = "deposit";//微信-司机-保证金支付
    public static final String PAYMENT_RESULT = "paymentResult";   //查询支付结果
    public static final String PAYMENT_RECHARGE = "recharge";   //司机充值保证金
    public static final String PAYMENT_WITHDRAW = "withdraw";   //提现

    /**
     * Placed after the payment group, yet its DRIVERLOC_ prefix ties it in name to the driverLoc
     * service and DRIVERLOC_VER.
     */
    public static final String DRIVERLOC_GETTRACK = "getTrack";//获取司机轨迹

    public static final String UPLOAD_VER = "";
    public static final String UPLOAD = "upload";//截屏上传
    public static final String LOG_UPLOAD = "uploadLogFile";//上传日志文件
    public static final String LOG_UPLOAD_PHONE = "uploadPhoneLog";//上传手机日志

    /**
     * Declared on its own after the upload group, with no prefix tying it to a service.
     */
    public static final String ACCOUTCAPTURE = "accoutCapture";//上传收入凭证

    //专线接口
    public static final String DEDICATED_VER = "";

    /**
     * Shares the DEDICATED_VER field with ADDDRIVERLINE on the next line, which has no DEDICATED_
     * prefix.
     */
    public static final String DEDICATED_GETDRIVERCITYLINE = "getDriverCityLine";//获取开通厂线路
    public static final String ADDDRIVERLINE = "addDriverLine";

    //跨城包车接口

    public static final String SPECIALLINE_VER = "";
    public static final String SPECIALLINE_SUBMITSPECIALLINE = "submitSpecialLine";//创建包车订单。
    public static final String SPECIALLINE_GETCOMPANYSPECIALLINELIST = "getCompanySpecialLineList";//获取包车的线路详情
    public static final String SPECIALLINE_SAVEDRIVERDISPATCH = "saveDriverDispatch";//司机准备拍班。
    public static final String SPECIALLINE_CLOSEDRIVERDISPATCH = "closeDriverDispatch";//司机停止拍班。
    public static final String SPECIALLINE_CANCELORDERBYORDERID = "cancelOrderByOrderId";//司机接单后，取消接单。
    public static final String SPECIALLINE_BATCHADDPASSENGERS = "batchAddPassengers";//批量添加乘客
    public static final String ADDPASSENGERS4NEW = "addPassengers4New";//用户选择乘客
    public static final String GETDRIVERDISPATCH = "getDriverDispatch";//根据订单号获取指定调度明细，根据状态 来判定按钮。 调度状态 DISPATCH("调度中", 1), FREE("空闲", 2), Dispatched("已调度", 3), OFFLINE("下线", 4)

    public static final String SPECIALLINE_GETDRIVELINELIST = "getDriveLineList";//查询司机专线订单列表
    public static final String SPECIALLINE_ORDER_VER = "";//版本号
    public static final String SPECIALLINE_ORDER_CREATEBYDRIVER = "createOrderByDrivier";//创建包车专线订单 司单员核实创建。
    public static final String SPECIALLINE_ORDER_GETCJZXORDERLIST = "getCJZXOrderList";//司机端 获取当前包车列表数据。
    public static final String SPECIALLINE_ORDER_GETORDERLISTBYID = "getOrderListByTripId";
    public static final String SPECIALLINE_GETLINEDRIVERDISPATCHLIST = "getLineDriverDispatchList";//获取指定线路调度车辆。
    /**
     * Starts with a capital S, while its partner endOrderBytripId below starts lowercase. Each
     * string is used exactly as written.
     */
    public static final String SPECIALLINE_ORDER_STARTBYID = "StartOrderBytripId";
    public static final String SPECIALLINE_ORDER_ENDBYID = "endOrderBytripId";
    public static final String GETSPECIALLINELISTBYDRIVER = "getSpecialLineListByDriver";
    public static final String SPECIALLINE_GETSTARTDISPATCHLIST4NEW = "getStartDispatchList4New";


    public static final String ADDPUSHLINEBYDRIVER = "addPushLineByDriver";

    /**
     * This group of wait-time and fatigue methods has no heading and no version field of its own.
     */
    public static final String GETWAITTIMEBYDJ = "getWaitTimeByDJ";
    public static final String GETTIMEFATIGUE = "getTimeByFatigue";
    public static final String GETCOMPANYFATIGUE = "getCompanyFatigue";
    public static final String UPDATEWAITTIMEBYDJ = "updateWaitTimeByDJ";
    public static final String GETDRIVERWAITATIME = "getDriverWaitATime";
    /**
     * The field name starts with GET, but the value is saveDriverCloseTime.
     */
    public static final String GETDRIVERCLOSETIME = "saveDriverCloseTime";
    //疲劳驾驶-
    public static final String GETCOMPANYSEATFLAG = "getCompanyFatigueAndSpecialLine";
    //疲劳驾驶提示
    public static final String GET_COMPANYFATIGUETIPS = "getCompanyFatigueTips";
    //判断权限
    public static final String GETCOMPANYAPPRAISEFLAG = "getCompanyAppraiseFlag";
    /**
     * Declared with GETCOMPANYAPPRAISEFLAG under the permission note. The appraise service and
     * version fields, SERVICE_APPRAISEAPI and APPRAISE_VER, are declared earlier in the class.
     */
    public static final String GETAPPRAISEINFO = "getAppraiseInfo";


}
