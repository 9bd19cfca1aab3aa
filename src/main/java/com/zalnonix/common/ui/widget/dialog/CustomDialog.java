/*
 * Builds a reusable dialog whose content is replaced on each show call. Confirm-style methods
 * inflate the confirm layout through setConfirmLayout, fill an optional icon, title and content,
 * wire the two buttons through setButtons and then call showDialog. Selection dialogs use a
 * separate list layout through showSelect. The graph verify dialog keeps references to its image
 * and input, so refreshGraphVerifyDialog can swap the picture later. showDialog skips showing when
 * the activity is finishing, and otherwise sets the window to 80% of the screen width.
 */
package com.zalnonix.common.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnonix.common.R;
import com.zalnonix.common.ui.callback.PerfectClickListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用弹窗。各 Show* 方法设置内容后立即显示；点击按钮先关闭弹窗再回调
 * （图形验证码弹窗点确定不关闭，由调用方在校验通过后 dismiss）。
 */
public class CustomDialog extends Dialog {

    public interface OnClickListener {
        void onOK(View view);

        void onCancel(View view);
    }

    public interface OnClickVerifyListener {
        void onOK(View view, String verifyCode);

        void onCancel(View view);

        void onRefresh(View view);
    }

    /**
     * 去设置弹窗里的“不再提示”
     */
    public CheckBox cb_dismiss;

    /**
     * Used for inflating layouts, reading strings and checking whether the activity is finishing
     * before showing.
     */
    private final Activity mActivity;
    /**
     * Set only by showGraphVerifyDialog; until then refreshGraphVerifyDialog returns without doing
     * anything.
     */
    private ImageView mVerifyImage;
    private EditText mVerifyInput;

    public CustomDialog(Activity activity) {
        this(activity, R.style.cw_CustomDialog);
    }

    public CustomDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        mActivity = activity;
        // A window feature has to be requested before content is added, and the constructor runs
        // before any show method calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public boolean isShow() {
        return isShowing();
    }

    // ---------------- 确认类弹窗 ----------------

    /**
     * 单条提示确认，cancelTextRes / okTextRes 为 0 时用默认文字
     */
    public void ShowConfirmDialog(int messageRes, int cancelTextRes, int okTextRes, boolean showCancel, OnClickListener listener) {
        ShowConfirmDialog(mActivity.getString(messageRes), cancelTextRes, okTextRes, showCancel, listener);
    }

    public void ShowConfirmDialog(String message, int cancelTextRes, int okTextRes, boolean showCancel, OnClickListener listener) {
        View view = setConfirmLayout();
        setContent(view, message, Gravity.CENTER);
        // textOf turns a resource id of 0 into null, so setButtons keeps the layout's default
        // button text.
        setButtons(view, textOf(cancelTextRes), textOf(okTextRes), 0, showCancel, listener);
        showDialog();
    }

    /**
     * 图标 + 标题 + 内容 + 自定义按钮文字
     */
    public void ShowConfirmDialog(int iconRes, String title, String content, String cancelText, String okText,
                                  boolean showCancel, OnClickListener listener) {
        View view = setConfirmLayout();
        setIcon(view, iconRes);
        setTitle(view, title);
        setContent(view, content, Gravity.CENTER);
        setButtons(view, cancelText, okText, 0, showCancel, listener);
        showDialog();
    }

    /**
     * 较长的提示文字（左对齐，可滚动）
     */
    public void ShowConfirmDialogDao(String message, int cancelTextRes, int okTextRes, boolean showCancel, OnClickListener listener) {
        View view = setConfirmLayout();
        setTitle(view, mActivity.getString(R.string.cw_dialog_title));
        // Start gravity keeps long multi-line text left-aligned instead of centering each line.
        setContent(view, message, Gravity.START);
        setButtons(view, textOf(cancelTextRes), textOf(okTextRes), 0, showCancel, listener);
        showDialog();
    }

    /**
     * 班车确认
     */
    public void ShowBusConfirmDialog(int iconRes, String title, String content, String cancelText, String okText,
                                     boolean showCancel, OnClickListener listener) {
        // Uses the same layout and behavior as the icon-and-title confirm dialog.
        ShowConfirmDialog(iconRes, title, content, cancelText, okText, showCancel, listener);
    }

    /**
     * 去系统设置，带“不再提示”勾选框（cb_dismiss）
     */
    public void ShowGoSettingDialog(String title, String content, OnClickListener listener) {
        View view = setConfirmLayout();
        setTitle(view, title);
        setContent(view, content, Gravity.CENTER);
        // Relies on cb_dismiss having just been reassigned by setConfirmLayout above.
        cb_dismiss.setVisibility(View.VISIBLE);
        // Passing null keeps the default cancel text; the cancel button is always shown here.
        setButtons(view, null, mActivity.getString(R.string.cw_dialog_go_setting), 0, true, listener);
        showDialog();
    }

    /**
     * 警告：图标 + 文字，okText 为 null 时用默认文字
     */
    public void showWarningDialog(int iconRes, String message, String okText, boolean showCancel, OnClickListener listener) {
        View view = setConfirmLayout();
        setIcon(view, iconRes);
        setContent(view, message, Gravity.CENTER);
        // Null cancel text keeps the layout default; null okText does the same for the OK button.
        setButtons(view, null, okText, 0, showCancel, listener);
        showDialog();
    }

    /**
     * 警告：标题 + 富文本内容，okColor 为确定按钮文字颜色（颜色值）
     */
    public void showWarningSpanDialog(int iconRes, String title, SpannableString content, boolean showCancel,
                                      String cancelText, String okText, int okColor, OnClickListener listener) {
        View view = setConfirmLayout();
        setIcon(view, iconRes);
        setTitle(view, title);
        setContent(view, content, Gravity.START);
        setButtons(view, cancelText, okText, okColor, showCancel, listener);
        showDialog();
    }

    /**
     * 标题 + 富文本内容
     */
    public void showTipContentSpanDialog(String title, SpannableString content, boolean showCancel,
                                         String cancelText, String okText, OnClickListener listener) {
        View view = setConfirmLayout();
        setTitle(view, title);
        setContent(view, content, Gravity.CENTER);
        setButtons(view, cancelText, okText, 0, showCancel, listener);
        showDialog();
    }

    /**
     * 协议弹窗：内容中与 linkText 相同的《…》点击走 userListener，其它《…》走 privacyListener
     */
    public void ShowAgreementDialog(int iconRes, String title, SpannableString content, String cancelText, String okText,
                                    String linkText, boolean showCancel, OnClickListener listener,
                                    PerfectClickListener userListener, PerfectClickListener privacyListener) {
        View view = setConfirmLayout();
        setIcon(view, iconRes);
        setTitle(view, title);
        int linkColor = ContextCompat.getColor(mActivity, R.color.cw_dialog_link);
        // Matches each 《…》 run, brackets included; because the whole match is compared with
        // linkText, linkText must contain the brackets too. Only a run equal to it calls
        // userListener, and every other run calls privacyListener.
        Matcher matcher = Pattern.compile("《[^》]*》").matcher(content.toString());
        while (matcher.find()) {
            // Chosen once per match and captured, so each span keeps its own listener.
            final PerfectClickListener clickListener = matcher.group().equals(linkText) ? userListener : privacyListener;
            content.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    clickListener.onClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(linkColor);
                    // Draws the link in the link color without an underline.
                    ds.setUnderlineText(false);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextView contentView = setContent(view, content, Gravity.START);
        // LinkMovementMethod is needed for taps to reach the ClickableSpans; the transparent
        // highlight hides the tint shown on press.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(android.graphics.Color.TRANSPARENT);
        setButtons(view, cancelText, okText, 0, showCancel, listener);
        showDialog();
    }

    /**
     * 车主注册须知
     */
    public void showOwnerRegisterDialog() {
        View view = setConfirmLayout();
        setTitle(view, mActivity.getString(R.string.cw_owner_register_title));
        setContent(view, mActivity.getString(R.string.cw_owner_register_tip), Gravity.START);
        // With no cancel button and a null listener, OK only dismisses the dialog.
        setButtons(view, null, mActivity.getString(R.string.cw_dialog_know), 0, false, null);
        showDialog();
    }

    /**
     * 只有文字、没有按钮的消息，由调用方关闭
     */
    public void ShowMessageDialog(int messageRes) {
        View view = setConfirmLayout();
        setContent(view, mActivity.getString(messageRes), Gravity.CENTER);
        // Hiding the divider and the button row leaves only the text.
        view.findViewById(R.id.cw_dialog_line).setVisibility(View.GONE);
        view.findViewById(R.id.cw_dialog_buttons).setVisibility(View.GONE);
        showDialog();
    }

    // ---------------- 选择类弹窗 ----------------

    /**
     * 两项选择：第一项回调 onCancel，第二项回调 onOK，底部“取消”只关闭
     */
    public void ShowSelectDialog(int firstTextRes, int secondTextRes, OnClickListener listener) {
        showSelect(mActivity.getString(firstTextRes), mActivity.getString(secondTextRes), listener);
    }

    /**
     * 收款方式：司机代收回调 onOK，乘客支付回调 onCancel
     */
    public void showPayTypeSelect(OnClickListener listener) {
        View view = showSelect(mActivity.getString(R.string.order_pay_by_client),
                mActivity.getString(R.string.order_pay_by_driver), listener);
        // Hides the bottom cancel entry, leaving only the two choices in the layout.
        view.findViewById(R.id.cw_select_cancel).setVisibility(View.GONE);
    }

    /**
     * Unlike setButtons, the listener is called without a null check, so it must not be null.
     */
    private View showSelect(String first, String second, OnClickListener listener) {
        View view = View.inflate(mActivity, R.layout.cw_dialog_select, null);
        setContentView(view);
        TextView firstView = view.findViewById(R.id.cw_select_first);
        TextView secondView = view.findViewById(R.id.cw_select_second);
        firstView.setText(first);
        secondView.setText(second);
        firstView.setOnClickListener(v -> {
            // Dismissing before the callback means a callback that calls another show method on
            // this instance shows the dialog again instead of having it closed afterwards.
            dismiss();
            listener.onCancel(v);
        });
        secondView.setOnClickListener(v -> {
            dismiss();
            listener.onOK(v);
        });
        view.findViewById(R.id.cw_select_cancel).setOnClickListener(v -> dismiss());
        showDialog();
        return view;
    }

    // ---------------- 图形验证码 ----------------

    /**
     * 图形验证码弹窗：点图片或“换一张”回调 onRefresh，确定回调 onOK（不关闭），取消关闭后回调 onCancel
     */
    public void showGraphVerifyDialog(String title, byte[] image, OnClickVerifyListener listener) {
        View view = View.inflate(mActivity, R.layout.cw_dialog_verify, null);
        setContentView(view);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) view.findViewById(R.id.cw_verify_title)).setText(title);
        }
        mVerifyImage = view.findViewById(R.id.cw_verify_image);
        mVerifyInput = view.findViewById(R.id.cw_verify_input);
        refreshGraphVerifyDialog(image);
        // One handler is shared by the image and the refresh link.
        View.OnClickListener refresh = listener::onRefresh;
        mVerifyImage.setOnClickListener(refresh);
        view.findViewById(R.id.cw_verify_refresh).setOnClickListener(refresh);
        // OK leaves the dialog open and passes the input with surrounding whitespace trimmed.
        view.findViewById(R.id.cw_verify_ok).setOnClickListener(v ->
                listener.onOK(v, mVerifyInput.getText().toString().trim()));
        view.findViewById(R.id.cw_verify_cancel).setOnClickListener(v -> {
            dismiss();
            listener.onCancel(v);
        });
        showDialog();
    }

    /**
     * 换新的验证码图片并清空输入
     */
    public void refreshGraphVerifyDialog(byte[] image) {
        if (mVerifyImage == null) {
            return;
        }
        // Null or empty image data clears the picture; data that cannot be decoded yields a null
        // bitmap, which also leaves the image empty.
        if (image != null && image.length > 0) {
            mVerifyImage.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        } else {
            mVerifyImage.setImageDrawable(null);
        }
        // The old answer no longer fits the new picture, so the input is cleared.
        mVerifyInput.setText("");
    }

    // ---------------- 公共 ----------------

    private View setConfirmLayout() {
        View view = View.inflate(mActivity, R.layout.cw_dialog_confirm, null);
        setContentView(view);
        cb_dismiss = view.findViewById(R.id.cw_dialog_check);
        return view;
    }

    private void setIcon(View view, int iconRes) {
        // An id of 0 leaves the icon view as the layout defines it.
        if (iconRes != 0) {
            ImageView icon = view.findViewById(R.id.cw_dialog_icon);
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
        }
    }

    private void setTitle(View view, String title) {
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = view.findViewById(R.id.cw_dialog_title);
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    private TextView setContent(View view, CharSequence content, int gravity) {
        TextView contentView = view.findViewById(R.id.cw_dialog_content);
        contentView.setText(content);
        contentView.setGravity(gravity);
        // Null or empty content hides the text view.
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        return contentView;
    }

    /**
     * 按钮文字为空时用默认文字，okColor 为 0 时用默认颜色
     */
    private void setButtons(View view, String cancelText, String okText, int okColor, boolean showCancel,
                            OnClickListener listener) {
        TextView cancel = view.findViewById(R.id.cw_dialog_cancel);
        TextView ok = view.findViewById(R.id.cw_dialog_ok);
        // Null or empty text keeps the layout's default label.
        if (!TextUtils.isEmpty(cancelText)) {
            cancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(okText)) {
            ok.setText(okText);
        }
        if (okColor != 0) {
            ok.setTextColor(okColor);
        }
        // Hiding the cancel button also hides the divider between the buttons, leaving a single OK
        // button.
        if (!showCancel) {
            cancel.setVisibility(View.GONE);
            view.findViewById(R.id.cw_dialog_btn_line).setVisibility(View.GONE);
        }
        cancel.setOnClickListener(v -> {
            dismiss();
            // The listener may be null; the button then just dismisses the dialog.
            if (listener != null) {
                listener.onCancel(v);
            }
        });
        ok.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onOK(v);
            }
        });
    }

    private String textOf(int resId) {
        return resId == 0 ? null : mActivity.getString(resId);
    }

    private void showDialog() {
        // When the activity is finishing, the new content is set but the dialog is not shown.
        if (mActivity.isFinishing()) {
            return;
        }
        // Calls made while the dialog is visible only swap its content.
        if (!isShowing()) {
            show();
        }
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is 80% of the screen, so a 1080 px wide screen gives an 864 px dialog; it is
            // set after show() so it is applied to the shown window.
            lp.width = (int) (mActivity.getResources().getDisplayMetrics().widthPixels * 0.8f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}
