/*
 * Draws a dimmed overlay with a see-through circle and a white ring, then its children on top.
 * dispatchDraw paints the mask into an offscreen layer, clears the circle there, merges the layer
 * back, strokes the ring and lets FrameLayout draw the children last.
 */
package com.zalnonix.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * 半透明遮罩，中间挖出一个圆形区域（人脸拍摄取景框），子 View 画在遮罩之上
 */
public class FrameLayoutWithHole extends FrameLayout {

    private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mMaskColor = Color.parseColor("#B3000000");

    public FrameLayoutWithHole(Context context) {
        this(context, null);
    }

    public FrameLayoutWithHole(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameLayoutWithHole(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setColor(Color.WHITE);
        // 2 dp stroke converted to pixels, e.g. 6 px at density 3.
        mRingPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Radius is 38% of the shorter side and the centre sits at 40% of the height; a 1080x1920
        // view gives radius 410.4 centred at (540, 768).
        float radius = Math.min(width, height) * 0.38f;
        float cx = width / 2f;
        float cy = height * 0.4f;
        // The offscreen layer confines CLEAR to the mask; drawn straight on the canvas, it would
        // also erase whatever lies beneath this view.
        int layer = canvas.saveLayer(0, 0, width, height, null);
        canvas.drawColor(mMaskColor);
        canvas.drawCircle(cx, cy, radius, mClearPaint);
        canvas.restoreToCount(layer);
        // Drawn after the layer is restored so the clear paint cannot touch the ring.
        canvas.drawCircle(cx, cy, radius, mRingPaint);
        super.dispatchDraw(canvas);
    }
}
