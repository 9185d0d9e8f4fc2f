// Stand-in for the Tencent GDT ad SDK (com.qq.e), not its code.
package com.qq.e.ads.nativ;

import android.view.ViewGroup;

public class ADSize {
    public static final int FULL_WIDTH = ViewGroup.LayoutParams.MATCH_PARENT;
    public static final int AUTO_HEIGHT = ViewGroup.LayoutParams.WRAP_CONTENT;

    final int width;
    final int height;

    /** Sizes in dp, or FULL_WIDTH / AUTO_HEIGHT. */
    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
