package standin.backend;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the backend service "personalCenter" (Api.SERVICE_PERSONCENTER): the background time, the login
 * password and the login name (phone); the profile, the real-name and driver certification records (in the
 * PersonBean) and the driver's cars ({@link DriverCars}, names from data.json).
 */
public class PersonalCenter extends Service {

    public PersonalCenter(State state) {
        super(state);
        onAuth("saveDriverCloseTime", this::saveDriverCloseTime);
        onAuth("updateLoginPassword", this::updateLoginPassword);
        onAuth("updateLoginName", this::updateLoginName);
        // profile, certification and cars
        onAuth("updateDriverOtherInfo", this::updateDriverOtherInfo);
        onAuth("realNameCertification", this::realNameCertification);
        onAuth("driverCertification", this::driverCertification);
        onAuth("getDriverLicenseCertificationStatus", this::getDriverLicenseCertificationStatus);
        onAuth("getCarColorMap", call -> Json.plain(state.data("carColors")));
        onAuth("getCarPlateAbbreviationMap", call -> Json.plain(state.data("carPlateAbbreviations")));
        onAuth("saveDriverCar", call -> DriverCars.of(state).save(call.account(), call.obj(0)));
        onAuth("getDriverCarList", call -> DriverCars.of(state).list(call.account()));
        onAuth("getDriverCarById", this::getDriverCarById);
        // going online and offline, face match, online time, car log, see Shifts
        Shifts shifts = Shifts.of(state);
        onAuth("getUsableDriverCarList", shifts::getUsableDriverCarList);
        onAuth("getDriverOnlineCar", shifts::getDriverOnlineCar);
        onAuth("driverOnlineUpgrade", shifts::driverOnlineUpgrade);
        onAuth("driverOfflineUpgrade", shifts::driverOfflineUpgrade);
        onAuth("facematch", shifts::facematch);
        onAuth("recordDriverCarLog", shifts::recordDriverCarLog);
        onAuth("onLineTime", shifts::onLineTime);
        onAuth("offLineTime", shifts::offLineTime);
        // settings switches (0 on / 1 off) and legal provisions, see InfoCenter
        InfoCenter info = InfoCenter.of(state);
        onAuth("setRealTimeTraffic", call -> {
            info.setSwitch(call.account(), InfoCenter.REAL_TIME_TRAFFIC, call.integer(0));
            return null;
        });
        onAuth("setVoicePrompt", call -> {
            info.setSwitch(call.account(), InfoCenter.VOICE_PROMPT, call.integer(0));
            return null;
        });
        onAuth("getProvisionWebPageList", call -> info.provisions(call.str(0), call.str(1)));
        onAuth("deleteDriverCarById", call -> {
            DriverCars.of(state).delete(call.account(), call.integer(0));
            return null;
        });
    }

    @Override
    public String name() {
        return "personalCenter";
    }

    /**
     * (DriverCloseTimeParam{phoneModel}) -> records when and on which phone model the app went to the background.
     */
    private Object saveDriverCloseTime(Call call) throws Fail {
        Account a = call.account();
        a.closeTime = System.currentTimeMillis();
        a.closePhoneModel = Json.str(call.obj(0), "phoneModel");
        return null;
    }

    /** (old password, new password) -> changes the login password; ends the account's sessions. */
    private Object updateLoginPassword(Call call) throws Fail {
        Account a = call.account();
        if (!a.password.equals(call.str(0))) {
            throw new Fail("原密码错误");
        }
        String password = call.str(1);
        if (password == null || password.length() < 8) {
            throw new Fail("密码最少输入为8位");
        }
        a.password = password;
        state.dropTokens(a);
        call.message("密码修改成功");
        return null;
    }

    /** (new phone, SMS code sent to it) -> the new phone becomes the login name and telephone. */
    private Object updateLoginName(Call call) throws Fail {
        Account a = call.account();
        String phone = call.str(0);
        if (phone == null || phone.isEmpty()) {
            throw new Fail("请输入手机号");
        }
        if (state.account(phone) != null) {
            throw new Fail("该手机号已注册");
        }
        if (!state.useSmsCode(phone, call.str(1))) {
            throw new Fail("短信验证码错误或已过期");
        }
        a.loginUsername = phone;
        a.person.put("loginUsername", phone);
        a.person.put("driverTelephone", phone);
        a.person.put("driverAccount", phone);
        call.message("修改成功");
        return null;
    }

    /** PersonParams fields, stored under the same PersonBean names. */
    private static final String[] PROFILE_KEYS = {"driverNickname", "driverHeader", "driverSex", "profession",
            "personalSignature"};

    /** (PersonParams) -> stores the fields sent (nickname, avatar URL, sex "1"/"2", profession, signature). */
    private Object updateDriverOtherInfo(Call call) throws Fail {
        JsonObject p = call.obj(0);
        Account a = call.account();
        for (String key : PROFILE_KEYS) {
            if (p.has(key)) {
                a.person.put(key, Json.str(p, key));
            }
        }
        call.message("修改成功");
        return null;
    }

    /** (real name, ID card number) -> the real-name record: PersonBean driverName and driverIdcard. */
    private Object realNameCertification(Call call) {
        Account a = call.account();
        a.person.put("driverName", call.str(0));
        a.person.put("driverIdcard", call.str(1));
        call.message("认证成功");
        return null;
    }

    /**
     * (OwnerRegiserParams{driverName, driverIdcard, driverTelephone, driverLicenseGetDate, driverLicense{5 photo
     * URLs}}) -> the driver certification record in the PersonBean; it waits for review (driverAccountStatus "1").
     */
    private Object driverCertification(Call call) throws Fail {
        JsonObject p = call.obj(0);
        Map<String, Object> person = call.account().person;
        person.put("driverName", Json.str(p, "driverName"));
        person.put("driverIdcard", Json.str(p, "driverIdcard"));
        if (Json.str(p, "driverTelephone") != null) {
            person.put("driverTelephone", Json.str(p, "driverTelephone"));
        }
        person.put("driverLicenseGetDate",
                p.has("driverLicenseGetDate") ? p.get("driverLicenseGetDate").getAsLong() : 0L);
        person.put("driverLicense", Json.plain(p.get("driverLicense")));
        person.put("driverAccountStatus", "1");
        call.message("提交成功，请等待审核");
        return null;
    }

    /** () -> {status: name} of the driver certification (DriverEnum.AuditStatus keys, data.json driverAuditStatus). */
    private Object getDriverLicenseCertificationStatus(Call call) {
        Object status = call.account().person.get("driverAccountStatus");
        String key = status == null ? "0" : String.valueOf(status);
        return Collections.singletonMap(key, Json.str(state.data("driverAuditStatus").getAsJsonObject(), key));
    }

    /** (car id) -> CarInfoBean of the caller's car. */
    private Object getDriverCarById(Call call) throws Fail {
        Map<String, Object> car = DriverCars.of(state).get(call.account(), call.integer(0));
        if (car == null) {
            throw new Fail("车辆不存在");
        }
        return car;
    }
}
