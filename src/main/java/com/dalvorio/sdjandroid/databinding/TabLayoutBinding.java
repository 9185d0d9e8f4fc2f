/*
 * Gives typed access to a tabbed screen's views: a title container, a title bar, a divider, an
 * XTabLayout and a ViewPager under a LinearLayout root, all found by resource id. There are no
 * variables or expressions, so a binding pass only clears the dirty flag. The caller wires tabs
 * and pages through the public fields.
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

import com.androidkun.xtablayout.XTabLayout;
import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class TabLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    public final View divider;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final LinearLayout titleContainer;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final LinearLayout rootLayout;

    public TabLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five views located by id at 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root has a tag to clear; the views found by id are left as the layout defines
        // them.
        this.rootLayout.setTag((Object) null);
        this.divider = (View) bindings[2];
        this.tabLayout = (XTabLayout) bindings[4];
        this.titleContainer = (LinearLayout) bindings[1];
        this.titleBar = (CenteredTitleBar) bindings[3];
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for the initial pass and stays set until executeBindings runs.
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
    protected void executeBindings() {
        synchronized (this) {
            // The copy is discarded; zeroing the field is what makes hasPendingBindings return
            // false.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set while storing nothing, as this binding declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // title_re is exposed as titleContainer, and tablayout and viewpager as tabLayout and
        // viewPager; these slot numbers must agree with the casts in the constructor.
        sViewsWithIds.put(R.id.title_re, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tablayout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
}
