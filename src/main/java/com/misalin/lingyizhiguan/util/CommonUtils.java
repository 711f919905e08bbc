/*
 * Static helpers shared across pages: building the credential parameters sent with requests,
 * reading a status code from responses, checking connectivity, styling the status bar, measuring
 * screen and bar sizes, converting dp to px, adjusting TabLayout tabs and starting dialer or
 * contacts screens. Many public methods are one-line aliases that forward to a single
 * implementation, so a change to getCommonParams, setStatusBarColor, setTranslucentStatusBar or
 * dp2px reaches every alias. No state is kept, and each call reads preferences, resources or
 * system services afresh.
 */
package com.misalin.lingyizhiguan.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class CommonUtils
{
    /**
     * Common request params: the credentials stored in config at login (shenfen, dltoke, yezhu); the server knows the owner by dltoke and yezhu
     */
    public static Map<String, String> getCommonParams(Context context)
    {
        // A new map on every call, so a caller can add its own keys without affecting other
        // requests.
        Map<String, String> params = new HashMap<>();
        // A missing stored value becomes an empty string, never null, so all three keys are always
        // present, e.g. before login every value is "".
        params.put("shenfen", PrefsUtils.getString2(context, "shenfen", ""));
        params.put("dltoke", PrefsUtils.getString2(context, "dltoke", ""));
        params.put("yezhu", PrefsUtils.getString2(context, "yezhu", ""));
        return params;
    }

    /**
     * This and the next four methods are aliases that each return a fresh copy of the same
     * three-key map.
     */
    public static Map<String, String> getToken(Context context)
    {
        return getCommonParams(context);
    }

    public static Map<String, String> getRequestParams(Context context)
    {
        return getCommonParams(context);
    }

    public static Map<String, String> getBaseParams(Context context)
    {
        return getCommonParams(context);
    }

    /**
     * Headers carry exactly the same three keys as the body parameters.
     */
    public static Map<String, String> getHeaders(Context context)
    {
        return getCommonParams(context);
    }

    public static Map<String, String> getLoginParams(Context context)
    {
        return getCommonParams(context);
    }

    /**
     * The mall API's uid param: the common params as JSON text
     */
    public static String getUid(Context context)
    {
        return JsonUtils.buildCommonParams(context);
    }

    /**
     * The answer comes entirely from JsonUtils.isStatusOk; nothing is parsed here.
     */
    public static boolean isResponseValid(String response)
    {
        return JsonUtils.isStatusOk(response);
    }

    /**
     * Status code in a response {"jieguo":{"status":1}}; -1 if it cannot be parsed
     */
    public static int parseResultCode(String response)
    {
        try
        {
            // A missing jieguo or status, or a status that cannot be read as an int, throws
            // JSONException and gives -1, e.g. {"jieguo":{}} → -1. org.json's getInt also coerces
            // a numeric string, so "status":"1" gives 1.
            return new JSONObject(response).getJSONObject("jieguo").getInt("status");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * An alias of parseResultCode with the same -1 on unparseable input.
     */
    public static int getResultCode(String response)
    {
        return parseResultCode(response);
    }

    /**
     * Whether a network connection is available
     */
    public static boolean isNetworkConnected(Context context)
    {
        // getSystemService may return null, and that case is treated as having no network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A null active network, as in airplane mode, gives false; otherwise isConnected must
        // report a usable connection, not one still being set up.
        return info != null && info.isConnected();
    }

    /**
     * This and the next method are aliases of isNetworkConnected.
     */
    public static boolean isNetworkAvailable(Context context)
    {
        return isNetworkConnected(context);
    }

    public static boolean isConnectNet(Context context)
    {
        return isNetworkConnected(context);
    }

    /**
     * Sets the status bar colour (5.0 and up)
     */
    public static void setStatusBarColor(Activity activity, int colorRes)
    {
        // Below Lollipop this does nothing, because Window.setStatusBarColor exists only from API
        // 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = activity.getWindow();
            // The colour takes effect only with FLAG_TRANSLUCENT_STATUS cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so both flag calls must come before setting
            // it. This also undoes an earlier setTranslucentStatusBar call.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // colorRes is a colour resource id that ContextCompat resolves, not an ARGB value.
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    /**
     * This and the next two methods are aliases of setStatusBarColor.
     */
    public static void setStatusBar(Activity activity, int colorRes)
    {
        setStatusBarColor(activity, colorRes);
    }

    public static void changeStatusBar(Activity activity, int colorRes)
    {
        setStatusBarColor(activity, colorRes);
    }

    public static void initSystemBarTint(Activity activity, int colorRes)
    {
        setStatusBarColor(activity, colorRes);
    }

    /**
     * Translucent status bar (4.4 and up): content extends under it; pages pad with a placeholder of the status bar's height
     */
    public static void setTranslucentStatusBar(Activity activity)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            // The flag is only added here, never cleared; a later setStatusBarColor call removes
            // it again, so the last call wins.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * This and the next four methods forward to setTranslucentStatusBar.
     */
    public static void setTranslucentStatus(Activity activity)
    {
        setTranslucentStatusBar(activity);
    }

    public static void setTransparentStatusBar(Activity activity)
    {
        setTranslucentStatusBar(activity);
    }

    public static void setStatusBarTransparent(Activity activity)
    {
        setTranslucentStatusBar(activity);
    }

    public static void initStatusBar(Activity activity)
    {
        setTranslucentStatusBar(activity);
    }

    /**
     * The main screen's bottom-nav pages each pad with a status-bar-high placeholder, so the main screen uses a translucent status bar
     */
    public static void initActivity(Activity activity)
    {
        setTranslucentStatusBar(activity);
    }

    /**
     * Status bar height in pixels; -1 if unavailable
     */
    public static int getStatusBarHeight(Context context)
    {
        Resources resources = context.getResources();
        // Looks up the platform's status_bar_height dimen by name; getIdentifier returns 0 when it
        // is absent, which yields -1.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : -1;
    }

    /**
     * Height of the top background image: the status bar plus the 48dp title bar
     */
    public static int getTitleBarHeight(Context context)
    {
        // A -1 height is clamped to 0. For example, with a 72px status bar and density 3 the
        // result is 72 + 144 = 216; with no dimen found it is 144.
        return Math.max(getStatusBarHeight(context), 0) + dp2px(48);
    }

    /**
     * An alias of getTitleBarHeight.
     */
    public static int getStatusBarImageHeight(Context context)
    {
        return getTitleBarHeight(context);
    }

    /**
     * Whether the virtual navigation bar shows: the real screen size exceeds the app's usable size
     */
    public static boolean hasNavigationBar(Context context, WindowManager windowManager)
    {
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        // getRealMetrics includes the system decorations and getMetrics does not, so any
        // difference is taken as a navigation bar. Both dimensions are compared so that a bar on
        // the side in landscape also counts.
        display.getRealMetrics(realMetrics);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return realMetrics.heightPixels > metrics.heightPixels || realMetrics.widthPixels > metrics.widthPixels;
    }

    public static int getScreenWidth(Context context)
    {
        // Width and height come from the resources' display metrics, which can be smaller than the
        // real size that hasNavigationBar reads.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context)
    {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * dp to px
     */
    public static int dp2px(float dp)
    {
        // Uses the system density, not a context's, which is why the Context overloads below
        // ignore their context. Adding 0.5 before truncating rounds to the nearest pixel, e.g.
        // 10dp at density 2.75 is 27.5 + 0.5 = 28px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * This and the five overloads below all forward to dp2px(float).
     */
    public static int dipToPx(float dp)
    {
        return dp2px(dp);
    }

    public static int dpToPx(float dp)
    {
        return dp2px(dp);
    }

    public static int dip2px(Context context, float dp)
    {
        return dp2px(dp);
    }

    public static int dp2px(Context context, float dp)
    {
        return dp2px(dp);
    }

    public static int dpToPx(Context context, float dp)
    {
        return dp2px(dp);
    }

    /**
     * Sets the left and right padding (dp) of each TabLayout tab; the indicator narrows with the tab
     */
    public static void setIndicator(TabLayout tabLayout, int leftDip, int rightDip)
    {
        // Treats the TabLayout's first child as the strip that holds the tab views; a different
        // layout makes this cast throw.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++)
        {
            View tabView = tabStrip.getChildAt(i);
            // Clears the tab's own padding so that only the margins set its inset, and the
            // indicator narrows with it.
            tabView.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 shares the strip's width equally among the tabs and replaces
            // any earlier layout params.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            // Margins are in dp and converted here, e.g. leftDip 10 at density 2 becomes 20px.
            params.leftMargin = dp2px(leftDip);
            params.rightMargin = dp2px(rightDip);
            tabView.setLayoutParams(params);
            // Invalidate redraws the tab with its new bounds.
            tabView.invalidate();
        }
    }

    /**
     * This and the next method are aliases of setIndicator.
     */
    public static void setTabIndicatorMargin(TabLayout tabLayout, int leftDip, int rightDip)
    {
        setIndicator(tabLayout, leftDip, rightDip);
    }

    public static void setTabIndicatorPadding(TabLayout tabLayout, int leftDip, int rightDip)
    {
        setIndicator(tabLayout, leftDip, rightDip);
    }

    /**
     * Hides the created fragments, skipping those not created (null)
     */
    public static void hideFragment(Fragment fragment, FragmentTransaction transaction)
    {
        // A null fragment is skipped so the transaction can hide a set of pages where some were
        // never created.
        if (fragment != null)
        {
            transaction.hide(fragment);
        }
    }

    /**
     * Opens the dialer with the number filled in
     */
    public static void dialPhone(Context context, String phone)
    {
        // ACTION_DIAL only fills in the dialer and needs no call permission; the user still
        // presses call. A null phone is concatenated as "tel:null".
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // No new-task flag is added, so callers pass an Activity context;
        // ActivityNotFoundException is raised if no app handles dialing.
        context.startActivity(intent);
    }

    /**
     * This and the next method are aliases of dialPhone.
     */
    public static void callPhone(Context context, String phone)
    {
        dialPhone(context, phone);
    }

    public static void call(Context context, String phone)
    {
        dialPhone(context, phone);
    }

    /**
     * Opens the contacts app's new-contact screen with the number filled in
     */
    public static void addToContacts(Context context, String phone)
    {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        // The raw-contacts content type directs the insert intent to the contacts app's
        // new-contact screen, and the number fills its phone field.
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        context.startActivity(intent);
    }

    public static boolean isEmail(String email)
    {
        // A null or empty string gives false; otherwise the whole string must match the platform's
        // email pattern.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Releases the image held by the ImageView
     */
    public static void releaseImageView(Context context, ImageView imageView)
    {
        if (imageView != null)
        {
            // Clearing the drawable drops only the view's reference to the image, not the bitmap
            // itself, and the context argument is not used.
            imageView.setImageDrawable(null);
        }
    }
}
