/*
 * Keeps a static list of open activities so finishAll can close every entry at once; entries stay
 * referenced until removeActivity is called.
 */
package com.zalnonix.common.ui.baseactivity.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的界面栈，BaseActivity 创建时加入、销毁时移除。
 */
public class ActivityManager {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // No duplicate check: adding twice keeps two entries, and one removeActivity drops only
        // one.
        ACTIVITIES.add(activity);
    }

    public static void removeActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /**
     * 关闭全部界面
     */
    public static void finishAll() {
        // 复制一份再遍历：finish 后 onDestroy 会从栈中移除
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        ACTIVITIES.clear();
    }
}
