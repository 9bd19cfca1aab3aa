/*
 * Builds every screen inside one outer layout. onCreate inflates activity_base, binds the title
 * bar bean and click handlers, and inflates the subclass layout into the content container. It
 * then calls the subclass hooks in a fixed order. showContent switches between the content,
 * loading and error views by an integer state. showProgress uses that in-page loading view for
 * type 1 and a modal ProgressDialog otherwise. The activity adds itself to ActivityManager on
 * create and removes itself on destroy.
 */
package com.zalnonix.common.ui.baseactivity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;
import com.zalnonix.common.R;
import com.zalnonix.common.databinding.ActivityBaseBinding;
import com.zalnonix.common.databinding.LayoutActionbarBaseBinding;
import com.zalnonix.common.ui.baseactivity.manager.ActivityManager;
import com.zalnonix.common.ui.bean.ActionBarBean;
import com.zalnonix.common.ui.bean.ErrorBean;
import com.zalnonix.common.ui.baseview.BaseActivityView;
import com.zalnonix.common.ui.baseviewmodel.BaseViewModel;

/**
 * Activity 基类：外层布局 activity_base（标题栏 + 内容 + 加载中 / 出错视图），
 * 页面布局由 setContentResId 给出并放进内容容器，ViewModel 由 setViewModel 创建。
 * 创建顺序：页面布局 -> setViewModel -> setStatusBar -> setDrawerContentView -> onActivityStart。
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements BaseActivityView {

    /**
     * 外层布局
     */
    protected ActivityBaseBinding mBaseBinding;
    /**
     * 页面布局
     */
    protected B mContentBinding;
    /**
     * 标题栏
     */
    protected LayoutActionbarBaseBinding mActionbarBaseBinding;
    protected ActionBarBean mActionBarBean;
    /**
     * 空数据 / 出错页内容
     */
    protected ErrorBean mErrorBean;
    /**
     * 是否在前台
     */
    protected boolean mIsFront;

    private VM mViewModel;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 标题栏由 layout_actionbar_base 绘制，不要系统标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        ActivityManager.addActivity(this);

        // Window features must be requested before a content view is set, which is why the
        // no-title request comes before this line.
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        mActionbarBaseBinding = mBaseBinding.includeToolbar;
        mActionBarBean = new ActionBarBean("", R.mipmap.ic_back_black, 0, R.color.color_title);
        // The bean is bound before any subclass code runs, so subclasses can adjust it from
        // onActivityStart.
        mActionbarBaseBinding.setActionbar(mActionBarBean);
        mActionbarBaseBinding.leftLayout.setOnClickListener(this::onLeftActionClick);
        mActionbarBaseBinding.ivBaseRight.setOnClickListener(this::onRightActionClick);
        mActionbarBaseBinding.rightTv.setOnClickListener(this::onRightTvActionClick);
        mErrorBean = new ErrorBean(getString(R.string.base_no_data), null);
        mBaseBinding.llBaseError.setOnClickListener(this::errorRefresh);

        // attachToRoot true places the page layout straight into includeContent, so
        // mContentBinding is ready in every hook called below.
        mContentBinding = DataBindingUtil.inflate(getLayoutInflater(), setContentResId(), mBaseBinding.includeContent, true);
        onContentCreated();
        // getmViewModel returns null until this call returns, including inside onContentCreated.
        mViewModel = setViewModel();
        setStatusBar();
        setDrawerContentView();
        onActivityStart(savedInstanceState);
    }

    /**
     * 页面布局
     */
    protected abstract int setContentResId();

    protected abstract VM setViewModel();

    public abstract void onActivityStart(Bundle savedInstanceState);

    /**
     * 页面布局创建后、setViewModel 之前（列表基类在这里初始化列表）
     */
    void onContentCreated() {
    }

    /**
     * 默认沉浸式状态栏：状态栏透明、深色图标，由标题栏的 status_bar 占位并使用标题栏背景色
     */
    protected void setStatusBar() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        ViewGroup.LayoutParams params = mActionbarBaseBinding.statusBar.getLayoutParams();
        // With a transparent status bar the window draws beneath it. The placeholder is sized to
        // the status bar height, and because it is bound to the bean's colour it paints that strip
        // like the bar.
        params.height = BarUtils.getStatusBarHeight();
        mActionbarBaseBinding.statusBar.setLayoutParams(params);
        mActionbarBaseBinding.statusBar.setVisibility(View.VISIBLE);
    }

    /**
     * 侧滑菜单，默认无
     */
    protected void setDrawerContentView() {
    }

    public VM getmViewModel() {
        return mViewModel;
    }

    @Override
    public AppCompatActivity getmActivity() {
        return this;
    }

    protected void setActionBarBean(ActionBarBean actionBarBean) {
        mActionBarBean = actionBarBean;
        // The binding switches observation to the new bean and redraws the bar from it; the old
        // bean is no longer watched.
        mActionbarBaseBinding.setActionbar(actionBarBean);
    }

    protected void setErrorBean(ErrorBean errorBean) {
        // Only stored here; the error view shows it at the next showContent with state 2 or more.
        mErrorBean = errorBean;
    }

    /**
     * 标题栏（含状态栏占位）
     */
    public View getCustomActionView() {
        return mActionbarBaseBinding.getRoot();
    }

    /**
     * 标题栏左侧点击，默认关闭页面
     */
    protected void onLeftActionClick(View view) {
        finish();
    }

    /**
     * 标题栏右侧图标点击
     */
    protected void onRightActionClick(View view) {
    }

    /**
     * 标题栏右侧文字点击
     */
    protected void onRightTvActionClick(View view) {
    }

    /**
     * 出错页点击重试，默认切到加载中，子类重新请求
     */
    public void errorRefresh(View view) {
        showContent(0);
    }

    @Override
    public void showToolbar(boolean show) {
        getCustomActionView().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showContent(int state) {
        showState(state, mBaseBinding.includeContent, mBaseBinding.llBaseLoading, mBaseBinding.llBaseError);
        // Example: showContent(3) hides content and loading, shows the error view and fills its
        // image and text from mErrorBean. showContent(1) leaves the error view's last text in
        // place, and a negative state hides all three views.
        if (state >= 2) {
            mBaseBinding.ivBaseError.setImageDrawable(mErrorBean.getImg());
            mBaseBinding.tvBaseError.setText(mErrorBean.getText());
        }
    }

    /**
     * 切换 内容 / 加载中 / 出错 三个视图：0 加载中，1 内容，2、3 出错 / 空数据
     */
    void showState(int state, View content, View loading, View error) {
        content.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        loading.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        error.setVisibility(state >= 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean show, int type) {
        showProgress(show, null, type);
    }

    @Override
    public void showProgress(boolean show, String msg, int type) {
        // Type 1 maps show to state 0 and hide to state 1, so hiding always reveals the content,
        // even after an error state.
        if (type == 1) {
            showContent(show ? 0 : 1);
        } else {
            showProgress(show, msg);
        }
    }

    @Override
    public void showProgress(boolean show, String msg) {
        if (show) {
            // No dialog is shown for an activity that is already finishing.
            if (isFinishing()) {
                return;
            }
            // One dialog is created lazily and reused, and a touch outside it does not dismiss it.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setCanceledOnTouchOutside(false);
            }
            mProgressDialog.setMessage(msg == null ? getString(R.string.base_loading) : msg);
            mProgressDialog.show();
        } else if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 登录失效：提示后由子类（MainActivity、MessageActivity）转到登录
     */
    @Override
    public void noAuth() {
        showTip(getString(R.string.base_no_auth));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsFront = false;
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing, so it does not outlive the activity's window.
        showProgress(false, null);
        ActivityManager.removeActivity(this);
        super.onDestroy();
    }
}
