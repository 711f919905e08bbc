package com.misalin.lingyizhiguan.wrapper;

import android.os.Bundle;

// 推送注册成功时发出的粘性事件，bundle 里的 "registrationId" 是设备的注册 ID
public class BundleWrapperH {
    public Bundle bundle;

    public BundleWrapperH(Bundle bundle) {
        this.bundle = bundle;
    }
}
