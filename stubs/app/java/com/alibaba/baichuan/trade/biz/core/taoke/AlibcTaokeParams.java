// Stand-in for the trade SDK's AlibcTaokeParams: a plain holder of the affiliate (taoke) params.
package com.alibaba.baichuan.trade.biz.core.taoke;

import java.util.Map;

public class AlibcTaokeParams {

    // Public because callers put entries straight into it after setExtraParams.
    public Map<String, String> extraParams;

    private String mPid;
    private String mUnionId;
    private String mSubPid;
    private String mAdzoneid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        mPid = pid;
        mUnionId = unionId;
        mSubPid = subPid;
    }

    public void setPid(String pid) {
        mPid = pid;
    }

    public String getPid() {
        return mPid;
    }

    public void setAdzoneid(String adzoneid) {
        mAdzoneid = adzoneid;
    }

    public String getAdzoneid() {
        return mAdzoneid;
    }

    public void setExtraParams(Map<String, String> extraParams) {
        this.extraParams = extraParams;
    }
}
