/*
 * Binds a layout holding a title bar, divider, MagicIndicator and ViewPager, and has no data
 * variables. It only looks the views up and exposes them for other code to configure. The
 * dirty-flag handling follows the same pattern as the other bindings, but executeBindings has
 * nothing to apply beyond clearing the flags.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IndicatorPagerBinding2 extends ViewDataBinding {


    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bit 1 is used, set by invalidateAll. Clearing it in executeBindings is what makes
     * hasPendingBindings return false afterwards.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    public IndicatorPagerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        dirtyFlags = -1L;
        // Fills a five-slot array: slot 0 is the root layout and slots 1 to 4 come from the id map
        // above.
        Object[] objs = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) objs[0];
        rootLayout.setTag(null);
        divider = (View) objs[1];
        indicator = (MagicIndicator) objs[3];
        titleBar = (CenteredTitleBar) objs[2];
        viewPager = (ViewPager) objs[4];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId,@Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
