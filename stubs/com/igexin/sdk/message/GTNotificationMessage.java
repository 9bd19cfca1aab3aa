// Stand-in for the Getui push SDK (com.igexin.sdk), not served: a notification message (the
// stand-in PushManager sends none; the app's messages are pass-through, see GTTransmitMessage).
package com.igexin.sdk.message;

/**
 * 通知消息。
 */
public class GTNotificationMessage {

    private final String title;
    private final String content;

    public GTNotificationMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
