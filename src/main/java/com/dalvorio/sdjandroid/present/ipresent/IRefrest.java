/*
 * No-argument callback contract; implementers decide what reloading means for them.
 */
package com.dalvorio.sdjandroid.present.ipresent;

/**
 * 刷新页面数据
 *
 */
public interface IRefrest {
    void reFrest();
}
