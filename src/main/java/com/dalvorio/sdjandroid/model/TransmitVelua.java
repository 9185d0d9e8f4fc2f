/*
 * Carries a single int field, isgobuy, with no behaviour.
 */
package com.dalvorio.sdjandroid.model;

public class TransmitVelua {
    public int isgobuy;//判断是否有进入淘宝，在跳一下第三方，填写卖出份额;
}
