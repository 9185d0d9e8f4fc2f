// Replacement of SmartRefreshLayout (com.scwang.smartrefresh.layout) written for this project: only what its code calls.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreater {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
