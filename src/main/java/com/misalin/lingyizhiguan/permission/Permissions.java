package com.misalin.lingyizhiguan.permission;

import android.Manifest;

/**
 * Runtime permission groups: camera (request code 2) and storage (album, request code 1)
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
