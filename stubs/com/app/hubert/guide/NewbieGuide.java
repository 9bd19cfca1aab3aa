// Stand-in for NewbieGuide (com.app.hubert.guide), not served: entry point of the first-use
// guides (dimmed overlay with highlighted holes and an explanation layout).
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

/**
 * 新手引导入口。
 */
public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
