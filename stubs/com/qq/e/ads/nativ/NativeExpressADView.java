// Stand-in for the Tencent GDT ad SDK (com.qq.e), not its code: a frame holding the placeholder.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdPlaceholderView;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean destroyed;

    NativeExpressADView(Context context, ADSize size, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        float density = context.getResources().getDisplayMetrics().density;
        AdPlaceholderView view = new AdPlaceholderView(context);
        view.setOnClickListener(v -> {
            if (!destroyed) listener.onADClicked(this);
        });
        addView(view, new LayoutParams(size.width > 0 ? (int) (size.width * density) : size.width,
                size.height > 0 ? (int) (size.height * density) : size.height));
    }

    /** Rendering the placeholder always succeeds; it is exposed as soon as it is rendered. */
    public void render() {
        NativeExpressAD.MAIN.post(() -> {
            if (destroyed) return;
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
