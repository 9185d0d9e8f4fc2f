// Replacement of SmartRefreshLayout (com.scwang.smartrefresh.layout) written for this project: only what its code calls.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
