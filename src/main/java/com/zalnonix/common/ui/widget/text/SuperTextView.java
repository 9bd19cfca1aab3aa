/*
 * Builds a horizontal settings row entirely in code, with attributes read once in the constructor
 * deciding which children exist. In order they are an optional left icon, a left label that takes
 * all spare width, a right label, a switch and an optional right icon. After construction, callers
 * can change only the right label's text and color and the switch's checked state and listener.
 * The icons and left label stay as inflated.
 */
package com.zalnonix.common.ui.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnonix.common.R;

/**
 * 设置项行：左图标 + 左文字 …… 右文字 + 开关 / 右图标
 */
public class SuperTextView extends LinearLayout {

    private final TextView mLeftText;
    private final TextView mRightText;
    /**
     * The switch is always created, even when sShowSwitch is false, so setSwitchIsChecked and
     * setSwitchCheckedChangeListener work on a hidden switch too.
     */
    private final Switch mSwitch;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(50));
        // The 15dp default applies only when neither side padding was given; a layout that sets
        // just one side keeps both sides as written, and top and bottom padding are kept either
        // way.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(dp(15), getPaddingTop(), dp(15), getPaddingBottom());
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        CharSequence leftString = a.getText(R.styleable.SuperTextView_sLeftTextString);
        // android:text is only a fallback for the left label; when both attributes are present,
        // sLeftTextString wins.
        if (leftString == null) leftString = a.getText(R.styleable.SuperTextView_android_text);
        CharSequence rightString = a.getText(R.styleable.SuperTextView_sRightTextString);
        Drawable leftIcon = a.getDrawable(R.styleable.SuperTextView_sLeftIconRes);
        Drawable rightIcon = a.getDrawable(R.styleable.SuperTextView_sRightIconRes);
        boolean showSwitch = a.getBoolean(R.styleable.SuperTextView_sShowSwitch, false);
        // Recycled only after every value is read; the extracted strings and drawables stay usable
        // afterwards.
        a.recycle();

        if (leftIcon != null) {
            ImageView leftImage = new ImageView(context);
            leftImage.setImageDrawable(leftIcon);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.rightMargin = dp(10);
            addView(leftImage, params);
        }

        mLeftText = new TextView(context);
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftText.setTextColor(ContextCompat.getColor(context, R.color.cw_text_main));
        mLeftText.setText(leftString);
        // Width 0 with weight 1 gives the left label all leftover width, which pushes the right
        // label, switch and right icon to the end of the row.
        addView(mLeftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mRightText = new TextView(context);
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightText.setTextColor(ContextCompat.getColor(context, R.color.cw_text_second));
        mRightText.setText(rightString);
        addView(mRightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mSwitch = new Switch(context);
        // GONE rather than INVISIBLE, so a hidden switch takes no space and its 8dp left margin
        // does not count.
        mSwitch.setVisibility(showSwitch ? VISIBLE : GONE);
        LayoutParams switchParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        switchParams.leftMargin = dp(8);
        addView(mSwitch, switchParams);

        if (rightIcon != null) {
            ImageView rightImage = new ImageView(context);
            rightImage.setImageDrawable(rightIcon);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = dp(8);
            addView(rightImage, params);
        }
    }

    public void setRightString(CharSequence text) {
        mRightText.setText(text);
    }

    public void setRightTextColor(int color) {
        mRightText.setTextColor(color);
    }

    public void setSwitchIsChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    public void setSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mSwitch.setOnCheckedChangeListener(listener);
    }

    private int dp(float dp) {
        // Converts dp to pixels for the current screen density and rounds to the nearest pixel; at
        // density 2.0, dp(15) gives 30 and dp(50) gives 100.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
