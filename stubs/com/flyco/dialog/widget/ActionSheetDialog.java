// Stand-in for FlycoDialog (com.flyco.dialog), not served: widget.ActionSheetDialog, a bottom
// sheet with a title, one row per item and a cancel button. A tap on an item calls
// OnOperItemClickL (the caller dismisses); cancel dismisses.
package com.flyco.dialog.widget;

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
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

/**
 * 底部菜单对话框。
 */
public class ActionSheetDialog extends Dialog {

    private final String[] mItems;
    private String mTitle = "提示";
    private OnOperItemClickL mItemClick;
    private TextView mTitleView;

    /**
     * animateView 为动画参照视图，这里不用（可为 null）
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        mItems = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(10);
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
        sheet.addView(mTitleView);

        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(0xff303030);
                return view;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (mItemClick != null) {
                mItemClick.onOperItemClick(parent, view, position, id);
            }
        });
        sheet.addView(list);
        root.addView(sheet);

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(0xff303030);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        cancel.setBackgroundColor(Color.WHITE);
        cancel.setPadding(padding, dp(14), padding, dp(14));
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = padding;
        root.addView(cancel, cancelParams);

        setContentView(root);
        // In this stub the sheet appears and closes without the slide-up animation that the
        // library's bottom dialogs play.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public ActionSheetDialog title(String title) {
        mTitle = title;
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        mItemClick = listener;
    }

    private int dp(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics()));
    }
}
