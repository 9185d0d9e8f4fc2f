/*
 * Holds the views of a help-rule layout and, on its one binding pass, routes the help text view to
 * a fixed help page through ViewAdapter. The constructor collects eight views with mapBindings. It
 * then calls invalidateAll, which sets the single dirty bit and schedules executeBindings through
 * requestRebind. That pass reads and clears pendingFlags under the object lock before acting. No
 * layout variables exist, so only invalidateAll ever sets that bit.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class HatchRuleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views listed here are found by resource id and land at the given index of the
        // mapBindings array. Indices 0 and 1 are not listed, so they are found through their
        // binding tags instead.
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.img_rl, 4);
        sViewsWithIds.put(R.id.nor_img, 5);
        sViewsWithIds.put(R.id.rate, 6);
        sViewsWithIds.put(R.id.share, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView helpText;
    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass;
     * executeBindings resets it to 0.
     */
    private long pendingFlags = -1L;

    public HatchRuleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] os = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.shadowLayout = (ShadowLayout) os[4];
        this.rootLayout = (LinearLayout) os[0];
        // The tag only let mapBindings find the view, so it is cleared once the view is held.
        this.rootLayout.setTag(null);
        this.helpText = (TextView) os[1];
        this.helpText.setTag(null);
        this.imageView = (ImageView) os[5];
        this.shareText = (CustomTextView) os[6];
        this.rateText = (TextView) os[7];
        this.divider = (View) os[2];
        this.titleBar = (CenteredTitleBar) os[3];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CustomTextView shareText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final View divider;
    @NonNull
    public final CenteredTitleBar titleBar;

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses; it marks the link setup in executeBindings
            // to run.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, yet true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a flag set during the pass survives for the
            // next pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            ViewAdapter.adatperLinkRouter(this.helpText, "https://www.app.example/help/hatch_rule.html");
        }
    }
}
