/* Stand-in for OkGo 3: the common part of requests (params and sending); subclasses decide how params go in. */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    /**
     * isReplace is ignored in this stub. Each key holds one value, and the last one set wins. In
     * OkGo 3, passing false adds a further value under the same key.
     */
    public R params(Map<String, String> params, boolean... isReplace) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                params(entry.getKey(), entry.getValue());
            }
        }
        return self();
    }

    /** Params with a null value are not sent. */
    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return self();
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, String.valueOf(value));
        return self();
    }

    /** Marks the request, so that OkGo.getInstance().cancelTag(tag) can cancel it. */
    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    protected abstract okhttp3.Request generateRequest();

    /** Sends asynchronously; the result goes to callback on the main thread. */
    public void execute(final StringCallback callback) {
        // Only onSuccess or onError is ever called here. OkGo 3 also calls onStart before the
        // request and onFinish after it, and those steps do not exist in this stub.
        final Handler handler = new Handler(Looper.getMainLooper());
        OkGo.getOkHttpClient().newCall(generateRequest().newBuilder().tag(tag).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(handler, call, callback, new Response<String>(-1, null), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String body = response.body() == null ? null : response.body().string();
                deliver(handler, call, callback, new Response<>(response.code(), body), response.isSuccessful());
                response.close();
            }
        });
    }

    private static void deliver(Handler handler, final Call call, final StringCallback callback,
                                final Response<String> response, final boolean success) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) {
                    return;
                }
                if (success) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
