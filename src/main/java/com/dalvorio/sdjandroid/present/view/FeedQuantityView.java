/*
 * View callback that is handed a feed quantity as a boxed Double.
 */
package com.dalvorio.sdjandroid.present.view;

public interface FeedQuantityView {
    public void getFeedQuantity(Double feedQuantity);
}
