// Stand-in for NewbieGuide (com.app.hubert.guide), not served: drawing hook for a highlight.
package com.app.hubert.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * 高亮区域挖空后回调，可在 rectF 上自行绘制。
 */
public interface OnHighlightDrewListener {
    void onHighlightDrew(Canvas canvas, RectF rectF);
}
