/*
 * Contract with one method that hands the implementer a String of event data.
 */
package com.dalvorio.sdjandroid.present.ipresent;

/**
 * H5按钮事件的自定义处理接口
 *
 */
public interface IH5ButtonHandler {
    void handler(String data);
}
