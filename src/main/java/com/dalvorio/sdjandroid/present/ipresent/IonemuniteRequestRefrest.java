/*
 * No-argument callback contract with one method that implementers run when called.
 */
package com.dalvorio.sdjandroid.present.ipresent;

/**
 * 间隔一分钟刷新页面请求
 *
 */
public interface IonemuniteRequestRefrest {

    void onemuniteRequestRefrest();
}
