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

/** For tests: starts the backend stand-in on the lingyizhiguan.host port (once per JVM), and writes credentials as login does. */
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
     * Writes userid, shenfen, dltoke, yezhu, shebeiid to prefs "config" as LoginActivity does after a successful login;
     * the stand-in issues dltoke for this phone's owner. Returns that owner's record.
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

    /** Network callbacks reach the main thread from another thread: keep running what has arrived on the main thread until done holds (at most 5 s). */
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
