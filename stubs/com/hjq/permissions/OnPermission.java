// Stand-in for XXPermissions (com.hjq.permissions), not served: the request callback.
package com.hjq.permissions;

import java.util.List;

/**
 * 权限申请结果回调。
 */
public interface OnPermission {

    /**
     * 有权限被授予：granted 为已授予的权限，isAll 表示所申请的全部已授予
     */
    void hasPermission(List<String> granted, boolean isAll);

    /**
     * 有权限被拒绝：quick 表示其中有被永久拒绝（不再询问）的权限
     */
    void noPermission(List<String> denied, boolean quick);
}
