/*
 * Binds the guide screen layout to typed view fields and has no bound variables. The constructor
 * maps the inflated view tree once and casts each slot to its field. It then calls invalidateAll,
 * which sets the dirty flag and requests a rebind. executeBindings later only clears that flag,
 * since there are no expressions to evaluate, and hasPendingBindings reads the same flag under the
 * object's lock.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

public class GuideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skip_img, 1);
        sViewsWithIds.put(R.id.frame, 2);
        sViewsWithIds.put(R.id.frame_relative, 3);
        sViewsWithIds.put(R.id.logo_lin, 4);
        sViewsWithIds.put(R.id.buttom_img, 5);
        sViewsWithIds.put(R.id.skip_txt, 6);
        sViewsWithIds.put(R.id.guide_pager, 7);
    }
    // views
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout logoLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView skipText;
    @NonNull
    public final ViewPager guidePager;
    /**
     * Starts at -1, with every bit set, so a binding is pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;
    public GuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 8 must stay one above the highest slot in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bottomImage = (ImageView) bindings[5];
        this.topLayout = (RelativeLayout) bindings[1];
        this.frameLayout = (FrameLayout) bindings[2];
        this.logoLayout = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that located the root in slot 0, so the tag does not stay on the view.
        this.rootLayout.setTag(null);
        this.logoImage = (ImageView) bindings[3];
        this.skipText = (TextView) bindings[6];
        this.guidePager = (ViewPager) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen in one locked step, so a flag set by invalidateAll at the same
        // moment is either consumed here or kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so callers are told every variable was accepted even though
        // none is stored.
        return true;
    }
}
