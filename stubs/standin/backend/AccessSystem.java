package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Stand-in for the backend service "accessSystem" (Api.SERVICE_ACCESSSYSTEM): app version, captcha and SMS
 * codes, account, login (password, agent, WeChat), session and the account logs.
 */
public class AccessSystem extends Service {
    /** LoginParams keys. */
    static final String LOGIN_USERNAME = "loginUsername";
    static final String PASSWORD = "password";
    /** RegisterParams keys. */
    static final String REG_PHONE = "loginUsername";
    static final String REG_PASSWORD = "password";
    static final String REG_CONFIRM = "confirmPassword";
    static final String REG_SMS_CODE = "smsCode";
    static final String REG_AD_CODE = "adCode";

    private final Random random = new Random();

    public AccessSystem(State state) {
        super(state);
        on("getNewestVersion", this::getNewestVersion);
        on("existAccount", this::existAccount);
        on("getVerifyCode", this::getVerifyCode);
        on("getSmsCaptcha", this::getSmsCaptcha);
        on("isSmsCaptcha", this::isSmsCaptcha);
        on("register", this::register);
        on("forgetPwd", this::forgetPwd);
        on("loginByPwd", this::loginByPwd);
        on("loginBySuperAdmin", this::loginBySuperAdmin);
        on("getUserLoginByCodeAndLoginType", this::getUserLoginByCode);
        on("loginAppByWeixin", this::loginAppByWeixin);
        on("loginAppByWeixinPhone", this::loginAppByWeixinPhone);
        // the app sends the journal together with logout, so it must not depend on the token
        on("saveJournalLog", this::saveJournalLog);
        // getUserByToken carries its token as argument 0
        on("getUserByToken", this::getUserByToken);
        onAuth("loginAfter", call -> null);
        onAuth("logout", this::logout);
        onAuth("accoutCapture", this::accoutCapture);
        onAuth("BindingWeixin", this::bindingWeixin);
        onAuth("isBindingWeixin", this::isBindingWeixin);
        onAuth("unBindingWeixin", this::unBindingWeixin);
    }

    @Override
    public String name() {
        return "accessSystem";
    }

    /**
     * (mobileType "1", clientType "0") -> the UpdateBean of the highest version of data.json "versions" for them,
     * null when none.
     */
    private Object getNewestVersion(Call call) {
        String mobileType = call.str(0);
        String clientType = call.str(1);
        JsonObject newest = null;
        JsonElement versions = state.data("versions");
        if (versions != null) {
            for (JsonElement e : versions.getAsJsonArray()) {
                JsonObject v = e.getAsJsonObject();
                if (Objects.equals(mobileType, Json.str(v, "mobileType"))
                        && Objects.equals(clientType, Json.str(v, "clientType"))
                        && (newest == null || v.get("version").getAsInt() > newest.get("version").getAsInt())) {
                    newest = v;
                }
            }
        }
        return Json.plain(newest);
    }

    /** (mobile, loginType, key) -> whether a driver account of that phone exists. */
    private Object existAccount(Call call) {
        return state.account(call.str(0)) != null;
    }

    /** (mobile) -> a new picture captcha for the phone, as a Base64 PNG. */
    private Object getVerifyCode(Call call) throws Fail {
        String phone = call.str(0);
        if (phone == null || phone.isEmpty()) {
            throw new Fail("请输入手机号");
        }
        return captchaImage(state.newCaptcha(phone));
    }

    /** (mobile, captcha text) -> checks the picture captcha and sends a new SMS code to the phone. */
    private Object getSmsCaptcha(Call call) throws Fail {
        String phone = call.str(0);
        if (!state.useCaptcha(phone, call.str(1))) {
            throw new Fail("图形验证码错误");
        }
        state.issueSmsCode(phone);
        call.message("验证码已发送");
        return null;
    }

    /** (mobile, code) -> whether the code is the phone's valid SMS code (it stays valid for the next step). */
    private Object isSmsCaptcha(Call call) {
        return state.checkSmsCode(call.str(0), call.str(1));
    }

    /** (RegisterParams) -> new account; binds the WeChat user when unionId is given. */
    private Object register(Call call) throws Fail {
        JsonObject p = call.obj(0);
        String phone = Json.str(p, REG_PHONE);
        String password = Json.str(p, REG_PASSWORD);
        if (phone == null || phone.isEmpty()) {
            throw new Fail("请输入手机号");
        }
        if (state.account(phone) != null) {
            throw new Fail("该手机号已注册");
        }
        checkNewPassword(password, Json.str(p, REG_CONFIRM));
        String unionId = Json.str(p, "unionId");
        boolean weixin = unionId != null && !unionId.isEmpty();
        if (weixin && state.accountByUnionId(unionId) != null) {
            throw new Fail("该微信已绑定其他账号");
        }
        if (!state.useSmsCode(phone, Json.str(p, REG_SMS_CODE))) {
            throw new Fail("短信验证码错误或已过期");
        }
        Account a = state.addAccount(phone, password);
        a.areaCode = Json.str(p, REG_AD_CODE);
        if (weixin) {
            a.unionId = unionId;
            a.person.put("driverNickname", Json.str(p, "nickName"));
            a.person.put("driverHeader", Json.str(p, "headImgurl"));
            a.person.put("driverSex", Json.str(p, "sex"));
        }
        call.message("注册成功");
        return null;
    }

    /** (mobile, loginType, password, confirm, SMS code) -> sets a new password; ends the account's sessions. */
    private Object forgetPwd(Call call) throws Fail {
        String phone = call.str(0);
        Account a = state.account(phone);
        if (a == null) {
            throw new Fail("账号不存在");
        }
        checkNewPassword(call.str(2), call.str(3));
        if (!state.useSmsCode(phone, call.str(4))) {
            throw new Fail("短信验证码错误或已过期");
        }
        a.password = call.str(2);
        state.dropTokens(a);
        call.message("密码修改成功");
        return null;
    }

    private static void checkNewPassword(String password, String confirm) throws Fail {
        if (password == null || password.length() < 8) {
            throw new Fail("密码最少输入为8位");
        }
        if (!password.equals(confirm)) {
            throw new Fail("两次输入的密码不一致");
        }
    }

    /** (LoginParams) -> token. */
    private Object loginByPwd(Call call) throws Fail {
        JsonObject p = call.obj(0);
        Account a = state.account(Json.str(p, LOGIN_USERNAME));
        if (a == null) {
            throw new Fail("账号不存在");
        }
        if (!a.password.equals(Json.str(p, PASSWORD))) {
            throw new Fail("密码错误");
        }
        return login(a, p);
    }

    /** (LoginParams with the agent password of data.json "superAdminPassword") -> token of the phone's account. */
    private Object loginBySuperAdmin(Call call) throws Fail {
        JsonObject p = call.obj(0);
        Account a = state.account(Json.str(p, LOGIN_USERNAME));
        if (a == null) {
            throw new Fail("账号不存在");
        }
        JsonElement admin = state.data("superAdminPassword");
        if (admin == null || !admin.getAsString().equals(Json.str(p, PASSWORD))) {
            throw new Fail("密码错误");
        }
        return login(a, p);
    }

    private String login(Account a, JsonObject loginParams) {
        a.lastLogin = Json.plain(loginParams);
        if ("0".equals(a.person.get("driverStatus"))) {
            a.person.put("driverStatus", "1");
        }
        return state.issueToken(a);
    }

    /** (code, loginType) -> the WeChat user (LoginWxParams) of an authorisation code. */
    private Object getUserLoginByCode(Call call) throws Fail {
        Map<String, Object> u = state.takeWeixinUser(call.str(0));
        if (u == null) {
            throw new Fail("微信授权失败");
        }
        Map<String, Object> r = new LinkedHashMap<>(u);
        r.put("loginType", call.str(1));
        return r;
    }

    /** (LoginWxParams) -> token of the account bound to the unionId, or "non_unionId". */
    private Object loginAppByWeixin(Call call) throws Fail {
        JsonObject p = call.obj(0);
        String unionId = Json.str(p, "unionId");
        Account a = unionId == null ? null : state.accountByUnionId(unionId);
        if (a == null) {
            return "non_unionId";
        }
        return login(a, p);
    }

    /**
     * (LoginWxParams + loginUsername) -> binds the WeChat user to the phone's account and returns its token, or
     * "non_register" when the phone has no account.
     */
    private Object loginAppByWeixinPhone(Call call) throws Fail {
        JsonObject p = call.obj(0);
        Account a = state.account(Json.str(p, "loginUsername"));
        if (a == null) {
            return "non_register";
        }
        bind(a, Json.str(p, "unionId"));
        return login(a, p);
    }

    private void bind(Account a, String unionId) throws Fail {
        if (unionId == null || unionId.isEmpty()) {
            throw new Fail("微信授权失败");
        }
        Account owner = state.accountByUnionId(unionId);
        if (owner != null && owner != a) {
            throw new Fail("该微信已绑定其他账号");
        }
        if (a.unionId != null && !a.unionId.equals(unionId)) {
            throw new Fail("该账号已绑定其他微信");
        }
        a.unionId = unionId;
    }

    /** (LoginWxParams) -> binds the WeChat user to the caller's account. */
    private Object bindingWeixin(Call call) throws Fail {
        bind(call.account(), Json.str(call.obj(0), "unionId"));
        call.message("绑定成功");
        return null;
    }

    /** (loginUsername, unionid) -> "已绑定" / "未绑定". */
    private Object isBindingWeixin(Call call) throws Fail {
        Account a = state.account(call.str(0));
        if (a == null) {
            throw new Fail("账号不存在");
        }
        return a.unionId != null ? "已绑定" : "未绑定";
    }

    /** (loginUsername, loginType) -> removes the WeChat binding. */
    private Object unBindingWeixin(Call call) throws Fail {
        Account a = state.account(call.str(0));
        if (a == null) {
            throw new Fail("账号不存在");
        }
        if (a.unionId == null) {
            throw new Fail("未绑定微信");
        }
        a.unionId = null;
        call.message("解绑成功");
        return null;
    }

    /** (token, areaCode) -> PersonBean of the token's account. */
    private Object getUserByToken(Call call) throws Fail {
        Account a = state.accountByToken(call.str(0));
        if (a == null) {
            throw new Fail(Fail.NO_AUTH, "登录已失效，请重新登录");
        }
        String areaCode = call.str(1);
        if (areaCode != null && !areaCode.isEmpty()) {
            a.areaCode = areaCode;
        }
        return new LinkedHashMap<>(a.person);
    }

    /** (UserParams) -> keeps the journal entry (with the caller's account id when logged in). */
    private Object saveJournalLog(Call call) throws Fail {
        Map<String, Object> entry = entry(call);
        entry.put("log", Json.plain(call.obj(0)));
        state.addJournal(entry);
        return null;
    }

    /** (UserInfoParams) -> keeps the account operation log (account cancellation request, trip steps). */
    private Object accoutCapture(Call call) throws Fail {
        Map<String, Object> entry = entry(call);
        entry.put("log", Json.plain(call.obj(0)));
        state.addOperationLog(entry);
        return null;
    }

    private static Map<String, Object> entry(Call call) {
        Map<String, Object> entry = new LinkedHashMap<>();
        Account a = call.account();
        entry.put("accountId", a == null ? null : a.id);
        entry.put("time", System.currentTimeMillis());
        return entry;
    }

    /** () -> ends the caller's session. */
    private Object logout(Call call) {
        Account a = call.account();
        state.dropToken(call.token());
        a.person.put("driverStatus", "0");
        call.message("退出成功");
        return null;
    }

    /** PNG (Base64) showing the captcha text over some noise lines. */
    private String captchaImage(String text) {
        System.setProperty("java.awt.headless", "true");
        int w = 120;
        int h = 44;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF2F4F7));
        g.fillRect(0, 0, w, h);
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(150 + random.nextInt(80), 150 + random.nextInt(80), 150 + random.nextInt(80)));
            g.drawLine(random.nextInt(w), random.nextInt(h), random.nextInt(w), random.nextInt(h));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < text.length(); i++) {
            g.setColor(new Color(random.nextInt(110), random.nextInt(110), random.nextInt(110)));
            g.drawString(String.valueOf(text.charAt(i)), 10 + i * 26, 32 + random.nextInt(6) - 3);
        }
        g.dispose();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", bos);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(bos.toByteArray());
    }
}
