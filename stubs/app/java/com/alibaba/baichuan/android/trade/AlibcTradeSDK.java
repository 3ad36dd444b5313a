// Stand-in for the trade SDK's AlibcTradeSDK: init reports success at once and the taoke
// params are simply kept, so they can be read back with getTaokeParams().
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

public class AlibcTradeSDK {

    private static boolean sShouldUseAlipay;
    private static AlibcTaokeParams sTaokeParams;

    /**
     * There is nothing to set up, so success is reported right away, on the calling thread.
     */
    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        callback.onSuccess();
    }

    public static void setShouldUseAlipay(boolean shouldUseAlipay) {
        sShouldUseAlipay = shouldUseAlipay;
    }

    public static void setTaokeParams(AlibcTaokeParams taokeParams) {
        sTaokeParams = taokeParams;
    }

    /**
     * The params last given to setTaokeParams, or null if none were set.
     */
    public static AlibcTaokeParams getTaokeParams() {
        return sTaokeParams;
    }
}
