package standin.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a driver account of the backend. {@link #person} holds the PersonBean fields (JSON names as in
 * menu.person.bean.PersonBean) that getUserByToken returns; other services update it.
 */
public class Account {
    public final int id;
    public final int loginId;
    public String loginUsername;
    public String password;
    /** WeChat unionId bound to the account, null when none. */
    public String unionId;
    /** Payment password (6 digits, service "account"), null when not set. */
    public String payPassword;
    public final long createTime;
    public String areaCode;
    /** Last login data (LoginParams as sent). */
    public Object lastLogin;
    /** Last time the app went to the background (personalCenter.saveDriverCloseTime), 0 = never. */
    public long closeTime;
    public String closePhoneModel;
    public final Map<String, Object> person = new LinkedHashMap<>();

    Account(int id, int loginId, String phone, String password, long createTime) {
        this.id = id;
        this.loginId = loginId;
        this.loginUsername = phone;
        this.password = password;
        this.createTime = createTime;
    }
}
