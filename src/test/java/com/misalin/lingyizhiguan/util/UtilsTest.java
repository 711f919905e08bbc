/*
 * Checks that Md5Utils.md5 gives a fixed lowercase hex digest, and that ToastUtils.showToast shows
 * exactly the given text as a short toast.
 */
package com.misalin.lingyizhiguan.util;

import static org.junit.Assert.assertEquals;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void md5OfKnownStringIsLowerCaseHex() throws Exception {
        // The expected value is 32 lowercase hex characters, so an upper-case result would fail.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", Md5Utils.md5("123456"));
    }

    @Test
    public void toastShowsTheMessageText() {
        ToastUtils.showToast(RuntimeEnvironment.getApplication(), "提交成功");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // LENGTH_SHORT is required here, since the call passes no duration.
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
    }
}
