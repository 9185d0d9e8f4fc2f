// Stand-in for the Alibaba Baichuan (Taobao trade) SDK, not its code.
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

/**
 * Only stores these; AlibcTrade here reads none, unlike the SDK, which opens Taobao or H5 by them.
 */
public class AlibcShowParams {
    OpenType openType = OpenType.Auto;
    boolean showTitleBar = true;
    AlibcFailModeType nativeOpenFailedMode;
    String degradeUrl;
    String backUrl;
    String clientType;

    public AlibcShowParams() {
    }

    public AlibcShowParams(OpenType openType, boolean showTitleBar) {
        this.openType = openType;
        this.showTitleBar = showTitleBar;
    }

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
    }

    public void setNativeOpenFailedMode(AlibcFailModeType mode) {
        this.nativeOpenFailedMode = mode;
    }

    public void setDegradeUrl(String degradeUrl) {
        this.degradeUrl = degradeUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}
