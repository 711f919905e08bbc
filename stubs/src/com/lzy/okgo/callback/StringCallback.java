/* OkGo 3 的替身：以字符串接收回答的回调，在主线程上调用。 */
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    /** 状态码为 2xx 时调用。 */
    public abstract void onSuccess(Response<String> response);

    /** 网络失败或状态码不是 2xx 时调用。 */
    public void onError(Response<String> response) {
        Log.w("OkGo", "request failed, code " + response.code());
    }
}
