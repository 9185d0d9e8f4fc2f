/*
 * Binds a tabbed page layout: a title string is pushed into a TextView through
 * ViewAdapter.adatperLinkRouter, and the divider, indicator, sort button, title bar and view pager
 * are exposed for callers. setTitle stores the value, sets bit 0x1, notifies id 149 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings forwards the title when either bit was set
 * in the snapshot it takes.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class TabPageBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are located by resource id in slots 2 to 6; slot 0 (the root) and slot 1
        // (titleView) come from binding tags and are the only ones whose tags are cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.iv_sort, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final android.widget.ImageView sortButton;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar titleBar;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    // variables
    @Nullable
    private String title;

    public TabPageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The seven-slot array from mapBindings is read by index, so each cast must name the slot
        // that holds a view of that type.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[2];
        this.magicIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4];
        this.sortButton = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.titleBar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[3];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 149, the id setTitle passes to notifyPropertyChanged, is accepted; other ids
        // return false.
        if (149 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x1 marks the title as changed; any pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleString = null;

        // The field is read outside the lock, so the value forwarded is whatever title is current
        // when this line runs.
        titleString = title;
        // Trace: setTitle leaves 0x1 and invalidateAll leaves 0x2; both give a nonzero result with
        // 0x3, so the title is forwarded, and a pass with flags 0 leaves the view untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // The title is handed to ViewAdapter.adatperLinkRouter together with titleView as a
            // plain View; a null title is passed on as null.
            ViewAdapter.adatperLinkRouter((View) this.titleView, titleString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
