package com.zalnonix.chuangyuandriver;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the AMap navigation SDK's resource bundle. On a device the SDK loads its own drawables from
 * a resource file that its published package ships; the jar served here lacks that file, so its views (e.g.
 * DriveWayView in activity_order) ask the app's resources for ids they don't hold. Here the SDK's resource
 * loader answers with the app's resources, where an unknown drawable is a plain grey placeholder.
 */
@Implements(className = "com.amap.api.col.3nl.ib", isInAndroidSdk = false)
public class ShadowNaviResources {

    @Implementation
    protected static Resources b(Context context) {
        Resources r = context.getResources();
        return new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
            @Override
            public Drawable getDrawable(int id) {
                try {
                    return super.getDrawable(id);
                } catch (NotFoundException e) {
                    return new ColorDrawable(Color.GRAY);
                }
            }
        };
    }
}
