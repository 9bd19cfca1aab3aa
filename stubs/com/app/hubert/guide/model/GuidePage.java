// Stand-in for NewbieGuide (com.app.hubert.guide), not served: one page of a guide (highlights
// plus a layout shown over the dimmed screen).
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页。
 */
public class GuidePage {

    private final List<HighLight> highLights = new ArrayList<>();
    private int layoutRes;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /**
     * round：RECTANGLE 的圆角半径（px），padding：向外扩展（px）
     */
    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        highLights.add(new HighLight(view, null, shape, round, padding, options));
        return this;
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, HighlightOptions options) {
        return addHighLightWithOptions(view, shape, 0, 0, options);
    }

    public GuidePage addHighLightWithOptions(RectF rectF, HighlightOptions options) {
        highLights.add(new HighLight(null, rectF, HighLight.Shape.RECTANGLE, 0, 0, options));
        return this;
    }

    /**
     * 覆盖在遮罩上的说明布局
     */
    public GuidePage setLayoutRes(int resId) {
        layoutRes = resId;
        return this;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }

    public int getLayoutRes() {
        return layoutRes;
    }
}
