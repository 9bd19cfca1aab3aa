// Stand-in for the Getui push SDK (com.igexin.sdk), not served: result of a command such as
// binding an alias (the stand-in PushManager sends none).
package com.igexin.sdk.message;

/**
 * 命令回执。
 */
public class GTCmdMessage {

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
