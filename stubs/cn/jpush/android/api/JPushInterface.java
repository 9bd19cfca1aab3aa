// Stand-in for the JPush SDK (cn.jpush.android.api), not served: JPushInterface with the calls the
// app makes (setDebugMode, init, resumePush, isPushStopped) plus alias/tag bookkeeping for the
// app's alias helper. No server is reached: the push is "running" after init() or resumePush()
// and "stopped" before init() and after stopPush(); alias and tags are only kept in memory.
package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 极光推送接口。
 */
public class JPushInterface {

    private static boolean sDebug;
    private static boolean sStopped = true;
    private static String sAlias;
    private static final Set<String> sTags = new LinkedHashSet<>();

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        sStopped = false;
    }

    public static void stopPush(Context context) {
        sStopped = true;
    }

    public static void resumePush(Context context) {
        sStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return sStopped;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }

    /**
     * 当前别名，没有为 null
     */
    public static String getAlias() {
        return sAlias;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        synchronized (sTags) {
            sTags.clear();
            sTags.addAll(tags);
        }
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        synchronized (sTags) {
            sTags.removeAll(tags);
        }
    }
}
