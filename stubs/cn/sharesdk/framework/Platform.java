// Stand-in for ShareSDK (cn.sharesdk), not served: a sign-in platform. The sign-in service is not
// reachable, so authorize() and showUser() never complete: they report onError(platform, action,
// error) to the listener, on the caller's thread. isAuthValid() is always false.
package cn.sharesdk.framework;

/**
 * 第三方平台。
 */
public abstract class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;

    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * 是否用客户端授权（这里不起作用）
     */
    public void SSOSetting(boolean disable) {
    }

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void authorize() {
        fail(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    private void fail(int action) {
        if (listener != null) {
            listener.onError(this, action, new IllegalStateException(getName() + " sign-in is not available"));
        }
    }
}
