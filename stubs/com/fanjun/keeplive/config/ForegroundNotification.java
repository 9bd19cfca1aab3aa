// Stand-in for KeepLive (com.fanjun.keeplive), not served: the keep-alive notification's content.
package com.fanjun.keeplive.config;

/**
 * 前台通知内容。
 */
public class ForegroundNotification {

    /**
     * These are never read, so no notification is shown.
     */
    private final String title;
    private final String description;
    private final int iconRes;
    private final ForegroundNotificationClickListener clickListener;

    public ForegroundNotification(String title, String description, int iconRes, ForegroundNotificationClickListener clickListener) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.clickListener = clickListener;
    }
}
