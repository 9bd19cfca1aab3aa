package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the backend's storage: the in-memory state shared by all service handlers (accounts, tokens,
 * captchas, SMS codes, logs) and the read-only reference data of data.json. The server runs every call while
 * holding this object's lock; the methods here are synchronized on it too, so tests may call them at any time.
 */
public class State {
    /** How long an SMS code stays valid. */
    public static final long SMS_VALID_MS = 5 * 60 * 1000L;
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final JsonObject data;
    private final Random random = new SecureRandom();
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, Map<String, Object>> weixinUsers = new HashMap<>();
    private final List<Map<String, Object>> journal = new ArrayList<>();
    private final List<Map<String, Object>> operationLogs = new ArrayList<>();
    private int nextId = 1;

    private static class SmsCode {
        final String code;
        final long issued;

        SmsCode(String code, long issued) {
            this.code = code;
            this.issued = issued;
        }
    }

    public State(JsonObject data) {
        this.data = data;
    }

    /**
     * State with the reference data of the class path resource standin/backend/data.json.
     */
    public static State load() {
        try (InputStream in = State.class.getResourceAsStream("data.json")) {
            if (in == null) {
                throw new IllegalStateException("standin/backend/data.json not on the class path");
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            return new State(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reference data (data.json), read only. */
    public JsonObject data() {
        return data;
    }

    public JsonElement data(String key) {
        return data.get(key);
    }

    // ------------------------------------------------------------------ accounts

    /**
     * Registers a driver account (loginType "0") with the profile defaults of data.json "accountDefaults".
     */
    public synchronized Account addAccount(String phone, String password) {
        int id = nextId++;
        Account a = new Account(id, 1000 + id, phone, password, System.currentTimeMillis());
        Map<String, Object> p = a.person;
        p.put("loginId", a.loginId);
        p.put("id", a.id);
        p.put("loginUsername", phone);
        p.put("loginType", "0");
        p.put("driverName", "");
        p.put("driverNickname", "");
        p.put("driverTelephone", phone);
        p.put("driverAccount", phone);
        p.put("driverStatus", "0");
        p.put("driverAccountStatus", "0");
        p.put("point", 5.0);
        p.put("orderCount", 0);
        JsonObject defaults = data.getAsJsonObject("accountDefaults");
        if (defaults != null) {
            for (Map.Entry<String, JsonElement> e : defaults.entrySet()) {
                p.put(e.getKey(), Json.plain(e.getValue()));
            }
        }
        accounts.put(id, a);
        return a;
    }

    public synchronized Account account(String phone) {
        for (Account a : accounts.values()) {
            if (a.loginUsername.equals(phone)) {
                return a;
            }
        }
        return null;
    }

    public synchronized Account accountById(int id) {
        return accounts.get(id);
    }

    public synchronized Account accountByUnionId(String unionId) {
        for (Account a : accounts.values()) {
            if (unionId.equals(a.unionId)) {
                return a;
            }
        }
        return null;
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    // ------------------------------------------------------------------ tokens

    /** Starts a session for the account and returns its token. */
    public synchronized String issueToken(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a.id);
        return token;
    }

    /** Account of a live token, null when the token is missing or unknown. */
    public synchronized Account accountByToken(String token) {
        if (token == null) {
            return null;
        }
        Integer id = tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    public synchronized void dropToken(String token) {
        tokens.remove(token);
    }

    /** Ends every session of the account. */
    public synchronized void dropTokens(Account a) {
        Iterator<Map.Entry<String, Integer>> it = tokens.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue() == a.id) {
                it.remove();
            }
        }
    }

    // ------------------------------------------------------------------ captcha and SMS codes

    /** New picture captcha text for the phone; replaces the previous one. */
    public synchronized String newCaptcha(String phone) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        }
        captchas.put(phone, sb.toString());
        return sb.toString();
    }

    /** Text of the phone's current picture captcha (for tests), null when none. */
    public synchronized String captcha(String phone) {
        return captchas.get(phone);
    }

    /** Checks the captcha text (case ignored); a matching captcha is used up. */
    public synchronized boolean useCaptcha(String phone, String text) {
        String c = captchas.get(phone);
        if (c != null && text != null && c.equalsIgnoreCase(text.trim())) {
            captchas.remove(phone);
            return true;
        }
        return false;
    }

    /** Issues a 6-digit SMS code for the phone ("sends" it); replaces the previous one. */
    public synchronized String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new SmsCode(code, System.currentTimeMillis()));
        return code;
    }

    /** The SMS code last sent to the phone (what the driver would read on the phone), null when none. */
    public synchronized String lastSmsCode(String phone) {
        SmsCode c = smsCodes.get(phone);
        return c == null ? null : c.code;
    }

    /** True when the code is the phone's current SMS code and still valid. */
    public synchronized boolean checkSmsCode(String phone, String code) {
        SmsCode c = smsCodes.get(phone);
        return c != null && c.code.equals(code) && System.currentTimeMillis() - c.issued <= SMS_VALID_MS;
    }

    /** As checkSmsCode; a valid code is used up. */
    public synchronized boolean useSmsCode(String phone, String code) {
        if (checkSmsCode(phone, code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    // ------------------------------------------------------------------ WeChat

    /**
     * Makes a WeChat authorisation code known, as WeChat would after the user's consent
     * (accessSystem.getUserLoginByCodeAndLoginType exchanges it for these user data).
     */
    public synchronized void addWeixinUser(String code, String unionId, String nickName, String headImgurl,
                                           String sex) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("unionId", unionId);
        u.put("nickName", nickName);
        u.put("headImgurl", headImgurl);
        u.put("sex", sex);
        weixinUsers.put(code, u);
    }

    /** WeChat user of an authorisation code, used up by the call; null when unknown. */
    public synchronized Map<String, Object> takeWeixinUser(String code) {
        return weixinUsers.remove(code);
    }

    // ------------------------------------------------------------------ logs

    /** Journal entries (accessSystem.saveJournalLog), oldest first. */
    public synchronized List<Map<String, Object>> journal() {
        return new ArrayList<>(journal);
    }

    synchronized void addJournal(Map<String, Object> entry) {
        journal.add(entry);
    }

    /** Account operation logs (accessSystem.accoutCapture), oldest first. */
    public synchronized List<Map<String, Object>> operationLogs() {
        return new ArrayList<>(operationLogs);
    }

    synchronized void addOperationLog(Map<String, Object> entry) {
        operationLogs.add(entry);
    }
}
