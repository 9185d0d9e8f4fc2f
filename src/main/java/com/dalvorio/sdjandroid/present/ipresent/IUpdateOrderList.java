/*
 * No-argument callback contract with one method for implementers to provide.
 */
package com.dalvorio.sdjandroid.present.ipresent;

/**
 * 更新订单
 *
 */
public interface IUpdateOrderList {
    void UpdateOrderList();
}
