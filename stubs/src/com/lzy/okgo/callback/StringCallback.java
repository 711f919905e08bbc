/* Stand-in for OkGo 3: a callback taking the response as a string, called on the main thread. */
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    /** Called when the status is 2xx. */
    public abstract void onSuccess(Response<String> response);

    /** Called on network failure or a non-2xx status. */
    public void onError(Response<String> response) {
        Log.w("OkGo", "request failed, code " + response.code());
    }
}
