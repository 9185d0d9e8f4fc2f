/*
 * Exposes the MagicIndicator and ViewPager inside a LinearLayout root, located by one mapBindings
 * pass in the constructor. With no variables or expressions, the binding cycle only moves its
 * dirty flag from set to cleared.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IndicatorPagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags = -1;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ViewPager viewPager;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 1 is cast to MagicIndicator and slot 2 to ViewPager, so the raw ids here must
        // belong to views of those types; slot 0 stays for the root.
        VIEWS_WITH_IDS.put(2131362746, 1);
        VIEWS_WITH_IDS.put(2131363713, 2);
    }

    public IndicatorPagerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS);
        this.indicator = (MagicIndicator) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on the view that was
        // passed in.
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and discards the value, since nothing here depends on one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock; no view is touched afterwards.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
