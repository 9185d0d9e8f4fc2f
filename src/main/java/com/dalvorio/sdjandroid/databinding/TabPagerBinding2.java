/*
 * Holds the views of a tab-pager screen (title bar, tab indicator and view pager) with no bound
 * variables. The constructor finds the root by binding tag and the other three by view id, and
 * exposes those three as public fields for the screen code to set up. invalidateAll marks bit 0x1
 * and executeBindings only clears it.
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

import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabPagerBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final CenteredTitleBar titleBar;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id is mapped to binding index 1, 2 or 3, which the constructor casts to the
        // title bar, the indicator and the pager.
        TabPagerBinding2.sViewsWithIds.put(2131363363, 1);
        TabPagerBinding2.sViewsWithIds.put(2131362746, 2);
        TabPagerBinding2.sViewsWithIds.put(2131363713, 3);
    }
    
    public TabPagerBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Only the root at index 0 has its tag cleared; the views found by id carry no binding
        // tag.
        final Object[] os = mapBindings(bindingComponent, view, 4, TabPagerBinding2.sIncludes, TabPagerBinding2.sViewsWithIds);
        this.magicIndicator = (MagicIndicator)os[2];
        this.rootLayout = (LinearLayout)os[0];
        this.rootLayout.setTag(null);
        this.titleBar = (CenteredTitleBar)os[1];
        this.viewPager = (ViewPager)os[3];
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Nothing is bound, so the pass only resets the flags so that hasPendingBindings
            // returns false.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id without storing anything, since this binding keeps no variables.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
