package com.zalnonix.common.constant;

import android.Manifest;

/**
 * 动态权限分组（XXPermissions.permission / isHasPermission 用）
 */
public class PermissionCode {
    /**
     * 定位
     */
    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * 后台定位
     */
    public static final String[] LOCATION_BACKGROUND = {
            Manifest.permission.ACCESS_BACKGROUND_LOCATION};
    /**
     * 电话（读取设备信息）
     */
    public static final String[] PHONE = {
            Manifest.permission.READ_PHONE_STATE};
    /**
     * 相机
     */
    public static final String[] CAMERA = {
            Manifest.permission.CAMERA};
    /**
     * 存储
     */
    public static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
