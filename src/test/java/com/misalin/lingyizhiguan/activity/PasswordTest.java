/*
 * Offline tests of the forgot-password and change-password screens. Typing into the edit texts
 * updates status icons, which icon compares by drawable resource ID. Button taps show a toast. The
 * forgot screen accepts only the code 123456 and then starts ChangePasswordActivity. The change
 * screen checks its rules in a set order and reports the first one that fails.
 */
package com.misalin.lingyizhiguan.activity;

import static com.misalin.lingyizhiguan.testing.Views.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;

import com.misalin.lingyizhiguan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Forgot password (code 123456 gets a tick) → next → change password (entered twice, 6 to 16 chars, a hint per rule). */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private static int icon(Activity activity, int id) {
        // getCreatedFromResId returns the mipmap ID the icon's drawable came from, so the icons
        // are compared by resource rather than by image.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void forgetPasswordChecksCodeAndGoesOnToChangePassword() {
        ForgetPasswordActivity activity = Robolectric.setupActivity(ForgetPasswordActivity.class);
        EditText code = activity.findViewById(R.id.verification_code_edittext);
        // Five digits are already enough to show the wrong icon; no toast is asserted at this
        // length.
        code.setText("12345");
        assertEquals(R.mipmap.changepassword_wrong, icon(activity, R.id.identifying_imageview));
        // A wrong six-digit code also toasts the error message.
        code.setText("123455");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        code.setText("123456");
        assertEquals(R.mipmap.forgetpassword_tick, icon(activity, R.id.identifying_imageview));

        click(activity, R.id.next_step_button);
        assertEquals(ChangePasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePasswordReportsTheFirstFailingRule() {
        ChangePasswordActivity activity = Robolectric.setupActivity(ChangePasswordActivity.class);
        EditText first = activity.findViewById(R.id.password_edittext_1);
        EditText second = activity.findViewById(R.id.password_edittext_2);
        // Each row holds the first password, the second password and the expected toast. The first
        // row is equal but empty: it gets the empty message, not the length message, so the empty
        // check runs before the length check.
        String[][] cases = {
                {"", "", "密码不能为空"},
                {"abc123", "abc124", "两次输入密码不一致"},
                {"abc", "abc", "密码位数必须为6至16位"},
                {"abc123", "abc123", "提交成功"},
        };
        for (String[] c : cases) {
            first.setText(c[0]);
            second.setText(c[1]);
            // The button ID is spelled "comfirm" in the layout and is used as it stands.
            click(activity, R.id.comfirm_button);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // After the valid last case, both entries show ticks.
        assertEquals(R.mipmap.forgetpassword_tick, icon(activity, R.id.identifying_imageview_1));
        assertEquals(R.mipmap.forgetpassword_tick, icon(activity, R.id.identifying_imageview_2));
        // Seventeen characters is one over the 16 limit, and the first icon turns to wrong as soon
        // as the text is set.
        first.setText("abcdefghijklmnopq");
        assertEquals(R.mipmap.changepassword_wrong, icon(activity, R.id.identifying_imageview_1));
    }
}
