// Stand-in for the Pangle (bytedance openadsdk) ad SDK, not its code: the plain view every stand-in ad shows.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** One solid shape with the word "ad"; the ads of both ad stand-ins show it. */
public class AdPlaceholderView extends TextView {

    public AdPlaceholderView(Context context) {
        super(context);
        setText("ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.GRAY);
    }

    /** The setting "stub.ads.fail"=true makes every ad load fail. */
    public static boolean loadsFail() {
        return Boolean.getBoolean("stub.ads.fail");
    }
}
