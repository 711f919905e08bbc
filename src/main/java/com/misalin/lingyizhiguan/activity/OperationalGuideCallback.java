/*
 * Logs the String from response.b() in a and passes it to
 * OperationalGuideActivity.handleGuideResponse. b only calls the superclass, so this class adds
 * nothing on failure.
 */
package com.misalin.lingyizhiguan.activity;

import com.c.a.c.c;
import com.c.a.i.d;
import com.misalin.lingyizhiguan.util.LogUtils;

//操作指南接口的返回数据交给OperationalGuideActivity解析
class OperationalGuideCallback extends c {
    OperationalGuideActivity activity;

    OperationalGuideCallback(OperationalGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d<String> response) {
        LogUtils.logInfo("OkGo操作指南返回数据:" + response.b());
        String guideResponse = response.b();
        activity.handleGuideResponse(guideResponse);
    }

    @Override
    public void b(d<String> response) {
        super.b(response);
    }
}
