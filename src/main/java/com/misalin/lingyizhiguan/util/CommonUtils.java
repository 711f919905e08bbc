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
     * 公共请求参数：登录时存入 config 的身份凭据（shenfen、dltoke、yezhu），服务器凭 dltoke 与 yezhu 认出业主
     */
    public static Map<String, String> getCommonParams(Context context)
    {
        Map<String, String> params = new HashMap<>();
        params.put("shenfen", PrefsUtils.getString2(context, "shenfen", ""));
        params.put("dltoke", PrefsUtils.getString2(context, "dltoke", ""));
        params.put("yezhu", PrefsUtils.getString2(context, "yezhu", ""));
        return params;
    }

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

    public static Map<String, String> getHeaders(Context context)
    {
        return getCommonParams(context);
    }

    public static Map<String, String> getLoginParams(Context context)
    {
        return getCommonParams(context);
    }

    /**
     * 商城接口的 uid 参数：公共参数的 JSON 文本
     */
    public static String getUid(Context context)
    {
        return JsonUtils.buildCommonParams(context);
    }

    public static boolean isResponseValid(String response)
    {
        return JsonUtils.isStatusOk(response);
    }

    /**
     * 读取返回结果 {"jieguo":{"status":1}} 中的状态码，解析失败返回-1
     */
    public static int parseResultCode(String response)
    {
        try
        {
            return new JSONObject(response).getJSONObject("jieguo").getInt("status");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return -1;
        }
    }

    public static int getResultCode(String response)
    {
        return parseResultCode(response);
    }

    /**
     * 是否有可用的网络连接
     */
    public static boolean isNetworkConnected(Context context)
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context)
    {
        return isNetworkConnected(context);
    }

    public static boolean isConnectNet(Context context)
    {
        return isNetworkConnected(context);
    }

    /**
     * 修改状态栏颜色（5.0及以上）
     */
    public static void setStatusBarColor(Activity activity, int colorRes)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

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
     * 透明状态栏（4.4及以上），内容延伸到状态栏下，页面用状态栏高度的占位补齐
     */
    public static void setTranslucentStatusBar(Activity activity)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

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
     * 主界面的底部导航页各自用状态栏高度的占位，所以主界面用透明状态栏
     */
    public static void initActivity(Activity activity)
    {
        setTranslucentStatusBar(activity);
    }

    /**
     * 状态栏高度（像素），取不到时返回-1
     */
    public static int getStatusBarHeight(Context context)
    {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : -1;
    }

    /**
     * 顶部背景图的高度：状态栏加上48dp的标题栏
     */
    public static int getTitleBarHeight(Context context)
    {
        return Math.max(getStatusBarHeight(context), 0) + dp2px(48);
    }

    public static int getStatusBarImageHeight(Context context)
    {
        return getTitleBarHeight(context);
    }

    /**
     * 是否显示虚拟导航栏：屏幕实际尺寸大于应用可用尺寸
     */
    public static boolean hasNavigationBar(Context context, WindowManager windowManager)
    {
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        display.getRealMetrics(realMetrics);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return realMetrics.heightPixels > metrics.heightPixels || realMetrics.widthPixels > metrics.widthPixels;
    }

    public static int getScreenWidth(Context context)
    {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context)
    {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * dp转px
     */
    public static int dp2px(float dp)
    {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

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
     * 设置 TabLayout 每个标签左右的间距（dp），指示条随标签变窄
     */
    public static void setIndicator(TabLayout tabLayout, int leftDip, int rightDip)
    {
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++)
        {
            View tabView = tabStrip.getChildAt(i);
            tabView.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = dp2px(leftDip);
            params.rightMargin = dp2px(rightDip);
            tabView.setLayoutParams(params);
            tabView.invalidate();
        }
    }

    public static void setTabIndicatorMargin(TabLayout tabLayout, int leftDip, int rightDip)
    {
        setIndicator(tabLayout, leftDip, rightDip);
    }

    public static void setTabIndicatorPadding(TabLayout tabLayout, int leftDip, int rightDip)
    {
        setIndicator(tabLayout, leftDip, rightDip);
    }

    /**
     * 隐藏已创建的fragment，未创建（null）的跳过
     */
    public static void hideFragment(Fragment fragment, FragmentTransaction transaction)
    {
        if (fragment != null)
        {
            transaction.hide(fragment);
        }
    }

    /**
     * 打开拨号界面并填入号码
     */
    public static void dialPhone(Context context, String phone)
    {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    public static void callPhone(Context context, String phone)
    {
        dialPhone(context, phone);
    }

    public static void call(Context context, String phone)
    {
        dialPhone(context, phone);
    }

    /**
     * 打开通讯录的新建联系人界面并填入号码
     */
    public static void addToContacts(Context context, String phone)
    {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        context.startActivity(intent);
    }

    public static boolean isEmail(String email)
    {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * 释放ImageView占用的图片
     */
    public static void releaseImageView(Context context, ImageView imageView)
    {
        if (imageView != null)
        {
            imageView.setImageDrawable(null);
        }
    }
}
