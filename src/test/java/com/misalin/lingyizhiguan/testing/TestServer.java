package com.misalin.lingyizhiguan.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.misalin.lingyizhiguan.config.ApiUrls;
import com.misalin.lingyizhiguan.util.Md5Utils;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/** 测试用：在 lingyizhiguan.host 的端口上启动后台替身（每个 JVM 一次），以及像登录那样写入凭据。 */
public class TestServer {

    private static StubServer server;

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = new StubServer(URI.create(ApiUrls.HOST).getPort());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            server.start();
        }
        return server;
    }

    /**
     * 像 LoginActivity 登录成功后那样把 userid、shenfen、dltoke、yezhu、shebeiid 写入 prefs "config"；
     * dltoke 由替身为这个手机号的业主发出。返回该业主的记录。
     */
    public static JsonObject loginAs(Context context, String phone) throws Exception {
        String dltoke = get().openSession(phone);
        JsonObject owner = server.owners.get(phone);
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("userid", phone)
                .putString("shenfen", Md5Utils.md5("10000000000"))
                .putString("dltoke", dltoke)
                .putString("yezhu", owner.get("yezhu").getAsString())
                .putString("shebeiid", owner.get("shebeiid").getAsString())
                .commit();
        return owner;
    }

    /** What the stand-in returns for url, fetched as a WebView does (a form POST when form isn't null); fails unless 200. */
    public static byte[] fetch(String url, String form) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        if (form != null) {
            request.post(RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), form));
        }
        try (Response reply = new OkHttpClient().newCall(request.build()).execute()) {
            assertEquals(url, 200, reply.code());
            return reply.body().bytes();
        }
    }

    public static String page(String url, String form) throws IOException {
        return new String(fetch(url, form), StandardCharsets.UTF_8);
    }

    /** 网络回调从别的线程送到主线程：反复让主线程跑完已到的消息，直到 done 成立（最多 5 秒）。 */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean() || System.currentTimeMillis() > deadline) {
                return;
            }
            Thread.sleep(10);
        }
    }
}
