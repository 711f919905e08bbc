package com.misalin.lingyizhiguan.permission;

import android.Manifest;

/**
 * 动态申请的权限组：相机（请求码2）和存储（相册，请求码1）
 */
public class Permissions
{
    public static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA
    };

    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
