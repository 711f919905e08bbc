package com.misalin.lingyizhiguan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.misalin.lingyizhiguan.testing.TestServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Start command (README “## Start”): mvn -B test -Dtest=StartApp
 * Starts the backend stand-in, opens the app by the manifest's MAIN/LAUNCHER, follows the screens it opens and prints each one's text;
 * given -Dstart.phone=... -Dstart.password=..., logs in on the login page, then shows the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestServer.get();
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int i = 0; intent != null && i < 3; i++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), "  ");
            String phone = System.getProperty("start.phone");
            if (phone != null && activity.findViewById(R.id.login_button) != null) {
                // Login page: fill in -Dstart.phone / -Dstart.password and tap login; on success the main screen opens
                ((EditText) activity.findViewById(R.id.mobile_edittext)).setText(phone);
                ((EditText) activity.findViewById(R.id.pass_edittext)).setText(System.getProperty("start.password", ""));
                activity.findViewById(R.id.login_button).performClick();
                TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
                System.out.println("  (提示) " + ShadowToast.getTextOfLatestToast());
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            System.out.println(indent + "[输入框] " + ((EditText) view).getHint());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
