// Stand-in for XXPermissions (com.hjq.permissions), not served: the invisible fragment that asks
// the platform for permissions and receives the answer (part of XXPermissions.request).
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 无界面的 Fragment：调用 requestPermissions 并接收结果，交回 XXPermissions 处理。
 */
public final class PermissionFragment extends Fragment {

    private static final String KEY_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 0x5a5;

    private List<String> requested;
    private boolean constant;
    private OnPermission callback;

    public PermissionFragment() {
    }

    static void request(Activity activity, List<String> requested, List<String> ask, boolean constant, OnPermission callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_PERMISSIONS, new ArrayList<>(ask));
        fragment.setArguments(args);
        fragment.requested = requested;
        fragment.constant = constant;
        fragment.callback = callback;
        // 旋转屏幕时保留实例（连同回调）
        fragment.setRetainInstance(true);
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // 进程重建后没有回调，直接移除
            detach();
            return;
        }
        ArrayList<String> ask = getArguments().getStringArrayList(KEY_PERMISSIONS);
        requestPermissions(ask.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        Activity activity = getActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : requested) {
            if (XXPermissions.isHasPermission(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        boolean quick = false;
        for (String permission : denied) {
            if (Arrays.asList(permissions).contains(permission)
                    && !activity.shouldShowRequestPermissionRationale(permission)) {
                quick = true;
            }
        }
        OnPermission call = callback;
        callback = null;
        detach();
        if (constant && !denied.isEmpty() && !quick) {
            // 一直请求：拒绝但未永久拒绝时再问一次
            request(activity, requested, denied, true, call);
            return;
        }
        if (!granted.isEmpty()) {
            call.hasPermission(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            call.noPermission(denied, quick);
        }
    }

    private void detach() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
