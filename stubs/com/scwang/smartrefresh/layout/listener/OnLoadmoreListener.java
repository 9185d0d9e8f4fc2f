// Replacement of SmartRefreshLayout (com.scwang.smartrefresh.layout) written for this project: only what its code calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
