/*
 * A bottom-sheet dialog built entirely in code. It has a padded vertical root holding a white
 * sheet (an optional title and one row per item) and a separate white cancel row. The views are
 * created in onCreate, so title() and the two listener setters can be called before or after
 * show(); if the views already exist, title() updates them directly. Item clicks go to the
 * listener without closing the dialog, while the cancel row closes the dialog first and then
 * notifies its listener.
 */
package com.zalnonix.chuangyuandriver.menu.epidemic;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 底部选择框：标题、每项一行、取消按钮。
 * 点选项回调 OnItemClickListener（由调用方关闭）；点取消关闭并回调 OnCancelClick，
 * 网页选图时用它把 null 交回页面。
 */
public class ActionSheetDialog extends Dialog {

    /**
     * Item labels in list order. The position handed to the item listener indexes this array.
     */
    private final String[] mItems;
    /**
     * The title is held until onCreate builds mTitleView. If it is still null at that moment, the
     * title row is hidden.
     */
    private String mTitle;
    private TextView mTitleView;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    private OnCancelClick mOnCancelClick;

    /**
     * animateView 不使用，可为 null
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        mItems = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added. It removes the default dialog title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        // One spacing unit in pixels, reused for the root padding, the title padding and the gap
        // above cancel. For example, at a screen density of 2.0, dp(10) is 20 px.
        int padding = dp(10);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);

        mTitleView = new TextView(context);
        mTitleView.setText(mTitle);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextColor(0xff8f8f8f);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleView.setPadding(padding, padding, padding, padding);
        mTitleView.setVisibility(mTitle == null ? View.GONE : View.VISIBLE);
        sheet.addView(mTitleView);

        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(0xff303030);
                return view;
            }
        });
        // The click is passed on only if a listener is set. The dialog stays open, so the listener
        // has to call dismiss itself.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(parent, view, position, id);
            }
        });
        sheet.addView(listView);
        root.addView(sheet);

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(0xff303030);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        cancel.setBackgroundColor(Color.WHITE);
        cancel.setPadding(padding, dp(14), padding, dp(14));
        // Dismiss runs before the callback, so the callback sees a dialog that is already closed.
        // Closing by the back key or an outside touch goes through Dialog's own dismissal and
        // never reaches mOnCancelClick.
        cancel.setOnClickListener(v -> {
            dismiss();
            if (mOnCancelClick != null) {
                mOnCancelClick.onCancel();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = padding;
        root.addView(cancel, cancelParams);

        setContentView(root);
        // Pins the window to the bottom at full width and clears the default background. Only the
        // white sheet and the cancel row then show, with the root's transparent padding as the gap
        // around them.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Stores the title for onCreate and, if the views already exist, shows it at once. It returns
     * this so calls can chain, as in title(x).show().
     */
    public ActionSheetDialog title(String title) {
        mTitle = title;
        if (mTitleView != null) {
            mTitleView.setText(title);
            mTitleView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public void setOnOperItemClickL(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnCancelClick(OnCancelClick onCancelClick) {
        mOnCancelClick = onCancelClick;
    }

    /**
     * Converts dp to whole pixels by rounding. At density 1.5, dp(14) gives 21 px.
     */
    private int dp(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics()));
    }

    /**
     * 点了取消
     */
    public interface OnCancelClick {
        void onCancel();
    }
}
