/*
 * Single-method contract that passes the implementer one boolean flag, isRefresh.
 */
package com.dalvorio.sdjandroid.present.ipresent;

/**
 * fragment下拉刷新接口
 *
 */
public interface IRefraFramentUi {
    void refrestUi(boolean isRefresh);
}
