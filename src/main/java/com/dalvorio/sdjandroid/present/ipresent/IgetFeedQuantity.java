/*
 * Callback taking a boxed Double, so null is a possible argument value.
 */
package com.dalvorio.sdjandroid.present.ipresent;

/**
 * 得到食料量
 *
 */
public interface IgetFeedQuantity {
    void getFeedQuantity(Double feedQuantity);
}
