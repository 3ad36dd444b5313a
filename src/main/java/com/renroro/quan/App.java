/*
 * Starts app-wide services when the process launches: the shared runtime helper, Bugly crash
 * reporting, then the Alibaba trade SDK. The trade SDK initialises asynchronously, so the
 * affiliate parameters from Constants are applied only later, inside its success callback.
 */
package com.renroro.quan;

import android.app.Application;
import android.util.Log;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.renroro.quan.lib.AppRunTime;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;

/**
 * @desc : app
 */

public class App extends Application {

    private static final String TAG = "App";

    @Override
    public void onCreate() {
        super.onCreate();
        AppRunTime.get().init(getApplicationContext());
        // The third argument is Bugly's debug flag; false turns its debug mode off.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        baichuanInit();
    }

    //百川初始化
    private void baichuanInit() {
        // asyncInit returns at once, so onCreate finishes before either callback runs.
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "onSuccess: false");
                AlibcTradeSDK.setShouldUseAlipay(true);
                AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                alibcTaokeParams.setPid(Constants.taobao_pid);
                alibcTaokeParams.setAdzoneid(Constants.taobao_adzoneid);
                // The map is installed first so the next line has a map to put the appkey into.
                alibcTaokeParams.setExtraParams(new HashMap<>());
                alibcTaokeParams.extraParams.put("taokeAppkey", Constants.taoke_appkey);
                AlibcTradeSDK.setTaokeParams(alibcTaokeParams);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure nothing is retried and the affiliate parameters are never set.
                Log.i(TAG, "onFailure code: " + code + ",msg:" + msg);
            }
        });
    }

}
