// Stand-in for NewbieGuide (com.app.hubert.guide), not served: one highlighted area of a guide
// page, around a view or at a fixed rectangle (overlay coordinates).
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * 高亮区域。
 */
public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    private final View view;
    private final RectF rect;
    private final Shape shape;
    private final int round;
    private final int padding;
    private final HighlightOptions options;

    HighLight(View view, RectF rect, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.rect = rect;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    public HighlightOptions getOptions() {
        return options;
    }

    /**
     * 在 target（遮罩层）坐标系中的区域
     */
    public RectF getRectF(View target) {
        if (view == null) {
            return new RectF(rect);
        }
        int[] viewLocation = new int[2];
        int[] targetLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        target.getLocationInWindow(targetLocation);
        float left = viewLocation[0] - targetLocation[0];
        float top = viewLocation[1] - targetLocation[1];
        return new RectF(left - padding, top - padding, left + view.getWidth() + padding, top + view.getHeight() + padding);
    }
}
