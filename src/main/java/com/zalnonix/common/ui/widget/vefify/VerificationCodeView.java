/*
 * A row of digit boxes backed by one invisible EditText laid over them in the same RelativeLayout.
 * The EditText takes focus, the keyboard and the text, while a TextWatcher copies each character
 * into the matching box after every change. The etNumber attribute (6 by default) sets both the
 * number of boxes and the input length limit. The watcher compares each new length with the
 * previous one to report deletion or completion to the listener.
 */
package com.zalnonix.common.ui.widget.vefify;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnonix.common.R;

/**
 * 验证码输入框：一排方格显示输入的数字，输满 etNumber 位时回调 inputComplete，删除时回调 deleteContent。
 * 实际输入由覆盖在方格上的透明 EditText 接收。
 */
public class VerificationCodeView extends RelativeLayout {

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    /**
     * Fixed at construction; the box array and the length filter are both sized from it.
     */
    private final int mEtNumber;
    private final TextView[] mTextViews;
    private final EditText mEditText;
    private InputCompleteListener mListener;
    /**
     * Length seen at the previous change; starts at 0 for empty input.
     */
    private int mLastLength;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView);
        // A negative value makes the array creation below throw, and 0 creates no boxes and a
        // length filter that rejects all input.
        mEtNumber = a.getInteger(R.styleable.VerificationCodeView_etNumber, 6);
        a.recycle();

        int boxColor = ContextCompat.getColor(context, R.color.cw_line);
        int textColor = ContextCompat.getColor(context, R.color.cw_text_main);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        mTextViews = new TextView[mEtNumber];
        for (int i = 0; i < mEtNumber; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(textColor);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setStroke(dp(1), boxColor);
            bg.setCornerRadius(dp(4));
            box.setBackground(bg);
            // Boxes share the width equally at 48dp tall, with a 10dp gap before every box except
            // the first.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(48), 1);
            if (i > 0) {
                params.leftMargin = dp(10);
            }
            boxes.addView(box, params);
            mTextViews[i] = box;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setBackground(null);
        // With transparent text, a hidden cursor and no background, only the boxes show the
        // digits, while taps still reach the EditText and bring up the numeric keyboard.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mEtNumber)});
        // Disabling long-press keeps the selection and paste menu from opening over the boxes.
        mEditText.setLongClickable(false);
        // Matches the 48dp box height so it covers the row, and because it is added after the
        // boxes it is drawn on top and receives the touches.
        LayoutParams editParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp(48));
        addView(mEditText, editParams);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                for (int i = 0; i < mEtNumber; i++) {
                    // Each box shows the character at its own index or is cleared; with 6 boxes
                    // and text "12", boxes 0 and 1 show 1 and 2 and boxes 2 to 5 become empty.
                    mTextViews[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
                }
                if (mListener != null) {
                    // Going from 6 to 5 digits reports deleteContent, and going from 5 to 6 (with
                    // etNumber 6) reports inputComplete. A same-length change at full length, such
                    // as a replaced digit, reports inputComplete again.
                    if (text.length() < mLastLength) {
                        mListener.deleteContent();
                    } else if (text.length() == mEtNumber) {
                        mListener.inputComplete();
                    }
                }
                // Updated even without a listener, so the comparison is correct for a listener set
                // later.
                mLastLength = text.length();
            }
        });
    }

    /**
     * 已输入的内容
     */
    public String getInputContent() {
        return mEditText.getText().toString();
    }

    /**
     * 验证码位数
     */
    public int getEtNumber() {
        return mEtNumber;
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        mListener = listener;
    }

    private int dp(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
