package com.dalvorio.sdjandroid.present.view;

/** View接口类要求 */
public interface BaseView {
}
