/*
 * Binds one NavItem onto a navigation row. The url goes to a link-router adapter on the root
 * layout, the icon goes to a corner-image loader, and the title goes to a text view. setItem, or
 * setVariable with id 63, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings reads and clears the flags under lock, then reads the item and updates all three
 * views whenever either bit is set.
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

import com.dalvorio.sdjandroid.module.shop.data.NavItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class NavItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private NavItem item;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView title;
    /**
     * Starts at -1, so everything counts as pending until the constructor's invalidateAll sets it
     * to 2.
     */
    private long dirtyFlags = -1L;

    public NavItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root at 0, icon at 1, title at 2. No id-only views are mapped here.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending item bit, because the 0x2 bit alone passes the 0x3 test in
            // executeBindings.
            dirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so a caller can tell the variable does not belong to
        // this layout.
        if (63 == variableId) {
            setItem((NavItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable NavItem Item) {
        this.item = Item;
        synchronized (this) {
            // Guarded by the same lock executeBindings uses to copy and clear the flags, so the
            // bit cannot be wiped mid-pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing together means a setItem during the pass sets new bits and
            // triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemUrl = null;
        java.lang.String itemIcon = null;
        com.dalvorio.sdjandroid.module.shop.data.NavItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves title, url and icon null, and those nulls are passed straight to
            // the adapters below.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.url
                itemUrl = item.getUrl();
                // read item.icon
                itemIcon = item.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.adatperLinkRouter(this.rootLayout, itemUrl);
            // Called with a zero radius and explicit nulls for the corner type and the final
            // Integer argument.
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.icon, itemIcon, 0f, (RoundedCornersTransformation.CornerType) null, (Integer) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
