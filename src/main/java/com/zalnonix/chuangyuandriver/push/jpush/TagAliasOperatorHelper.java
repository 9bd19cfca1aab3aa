/*
 * Turns one TagAliasBean into one JPush call: set or delete an alias, or set or delete tags, each
 * with the caller's sequence number so the result can be matched later. The helper is a lazily
 * created singleton with no instance state. The public static sequence counter is never read or
 * changed inside this class.
 */
package com.zalnonix.chuangyuandriver.push.jpush;

import android.content.Context;

import com.zalnonix.common.utils.log.LogUtil;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名/标签设置。每次操作带一个 sequence（调用方用完自增），结果按 sequence 回到极光的回调。
 */
public class TagAliasOperatorHelper {

    /**
     * 设置（覆盖）
     */
    public static final int ACTION_SET = 2;
    /**
     * 删除
     */
    public static final int ACTION_DELETE = 3;

    /**
     * handleAction takes its own sequence parameter, which shadows this field. The number passed
     * in is what JPush receives, not this counter.
     */
    public static int sequence = 1;

    private static TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        // The instance is built on the first call, and later calls return that same object.
        if (mInstance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (mInstance == null) {
                    mInstance = new TagAliasOperatorHelper();
                }
            }
        }
        return mInstance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // A null bean is ignored without any log entry.
        if (tagAliasBean == null) {
            return;
        }
        LogUtil.writerLog("jpush handleAction sequence:" + sequence + " " + tagAliasBean);
        // isAliasAction chooses between alias calls and tag calls. Deleting an alias uses only the
        // sequence and ignores the bean's alias. Any action other than ACTION_SET (2) or
        // ACTION_DELETE (3) is only logged.
        if (tagAliasBean.isAliasAction) {
            switch (tagAliasBean.action) {
                case ACTION_SET:
                    JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                    break;
                case ACTION_DELETE:
                    JPushInterface.deleteAlias(context, sequence);
                    break;
                default:
                    LogUtil.writerLog("jpush unsupported alias action:" + tagAliasBean.action);
                    break;
            }
        } else {
            switch (tagAliasBean.action) {
                case ACTION_SET:
                    JPushInterface.setTags(context, sequence, tagAliasBean.tags);
                    break;
                case ACTION_DELETE:
                    JPushInterface.deleteTags(context, sequence, tagAliasBean.tags);
                    break;
                default:
                    LogUtil.writerLog("jpush unsupported tag action:" + tagAliasBean.action);
                    break;
            }
        }
    }

    /**
     * Holds one requested operation. Its fields are package-private, so code outside this package
     * reaches them only through getAlias or toString.
     */
    public static class TagAliasBean {
        int action;
        Set<String> tags;
        String alias;
        boolean isAliasAction;

        public TagAliasBean(int action, Set<String> tags, String alias, boolean isAliasAction) {
            this.action = action;
            this.tags = tags;
            this.alias = alias;
            this.isAliasAction = isAliasAction;
        }

        public String getAlias() {
            return alias;
        }

        @Override
        public String toString() {
            // Used by the log line in handleAction. A null tag set prints as "null".
            return "TagAliasBean{action=" + action + ", tags=" + tags + ", alias='" + alias + "', isAliasAction=" + isAliasAction + '}';
        }
    }
}
