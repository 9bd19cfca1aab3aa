/*
 * Implements the fragment side of BaseView: short toasts, a progress dialog created on first use
 * and reused afterwards, and login-expiry handling passed to the host activity. The dialog is
 * dismissed in onDestroy so it does not outlive the fragment.
 */
package com.zalnonix.common.ui.basefragment;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalnonix.common.R;
import com.zalnonix.common.ui.baseview.BaseFragView;
import com.zalnonix.common.ui.baseview.BaseView;

/**
 * Fragment 基类：提示、加载对话框；登录失效交给所在的 Activity 处理。
 */
public abstract class BaseMvvmFragment extends Fragment implements BaseFragView {

    private ProgressDialog mProgressDialog;

    @Override
    public FragmentActivity getmActivity() {
        return getActivity();
    }

    @Override
    public void showTip(String msg) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean show, int type) {
        // type is not used here; both values show the same dialog with the default text.
        showProgress(show, (String) null);
    }

    @Override
    public void showProgress(boolean show, String msg) {
        if (show) {
            // Skipped when detached or when the host is finishing, since the dialog needs a live
            // window.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getActivity());
                mProgressDialog.setCanceledOnTouchOutside(false);
            }
            // Set on every show so a reused dialog does not keep an older text; null falls back to
            // base_loading.
            mProgressDialog.setMessage(msg == null ? getString(R.string.base_loading) : msg);
            mProgressDialog.show();
        } else if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void noAuth() {
        // If the host does not implement BaseView the call does nothing.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).noAuth();
        }
    }

    @Override
    public void onDestroy() {
        showProgress(false, (String) null);
        super.onDestroy();
    }
}
