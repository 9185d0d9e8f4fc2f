/*
 * Implements ICatchDataPost with a post method that does nothing with the data it receives.
 */
package com.dalvorio.sdjandroid.present;

import com.dalvorio.sdjandroid.present.ipresent.ICatchDataPost;

public class PostMyOrderData implements ICatchDataPost {
    @Override
    public void post(String data) {
    }
}
