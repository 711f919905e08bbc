/*
 * Logs the String from response.body() in onSuccess and passes it to
 * OperationalGuideActivity.handleGuideResponse. onError only calls the superclass, so this class adds
 * nothing on failure.
 */
package com.misalin.lingyizhiguan.activity;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.misalin.lingyizhiguan.util.LogUtils;

//操作指南接口的返回数据交给OperationalGuideActivity解析
class OperationalGuideCallback extends StringCallback {
    OperationalGuideActivity activity;

    OperationalGuideCallback(OperationalGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        LogUtils.logInfo("OkGo操作指南返回数据:" + response.body());
        String guideResponse = response.body();
        activity.handleGuideResponse(guideResponse);
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
    }
}
