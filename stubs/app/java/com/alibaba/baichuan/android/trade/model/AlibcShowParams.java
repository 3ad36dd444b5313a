// Stand-in for the trade SDK's AlibcShowParams: stores how a page should be shown.
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

/**
 * Only stored here, since this stub's openByUrl ignores them, unlike the SDK.
 */
public class AlibcShowParams {

    private OpenType mOpenType;
    private String mClientType;
    private String mBackUrl;
    private AlibcFailModeType mNativeOpenFailedMode;

    public void setOpenType(OpenType openType) {
        mOpenType = openType;
    }

    public void setClientType(String clientType) {
        mClientType = clientType;
    }

    public void setBackUrl(String backUrl) {
        mBackUrl = backUrl;
    }

    public void setNativeOpenFailedMode(AlibcFailModeType nativeOpenFailedMode) {
        mNativeOpenFailedMode = nativeOpenFailedMode;
    }
}
