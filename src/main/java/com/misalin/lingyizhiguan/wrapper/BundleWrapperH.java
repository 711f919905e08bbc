package com.misalin.lingyizhiguan.wrapper;

import android.os.Bundle;

// Sticky event posted when push registration succeeds; "registrationId" in the bundle is the device's registration ID
public class BundleWrapperH {
    public Bundle bundle;

    public BundleWrapperH(Bundle bundle) {
        this.bundle = bundle;
    }
}
