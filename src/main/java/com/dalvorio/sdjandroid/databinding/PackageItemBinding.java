/*
 * Shows one package tile from a nullable PackageItem: its picture is loaded into an image view,
 * and a check icon over it is visible only while the item is selected. A click listener is set on
 * the picture view. setPackageItem and setClickListener each set their own bit in mDirtyFlags.
 * executeBindings uses masks so that a listener change does not reload the image.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalvorio.sdjandroid.module.cmcc.data.PackageItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PackageItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every child view is reached through its binding tag; none is looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ImageView picView;
    // variables
    @Nullable
    private android.view.View.OnClickListener clickListener;
    /**
     * Its visibility is driven only by the selected flag, through setGone in executeBindings.
     */
    @NonNull
    private final ImageView checkView;
    @Nullable
    private com.dalvorio.sdjandroid.module.cmcc.data.PackageItem packageItem;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PackageItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the frame at 0, the picture at 1 and the check icon at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.picView = (ImageView) bindings[1];
        this.picView.setTag(null);
        this.checkView = (ImageView) bindings[2];
        this.checkView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 63 is cast to PackageItem and id 97 to a click listener, both unchecked; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setPackageItem((com.dalvorio.sdjandroid.module.cmcc.data.PackageItem) variable);
        }
        else if (97 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, so the next rebind reloads the picture and updates the check icon.
     */
    public void setPackageItem(@Nullable PackageItem PackageItem) {
        this.packageItem = PackageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, so the next rebind only reattaches the picture listener without reloading the
     * image.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {

        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Bit 0x4 alone is matched by both the 0x5 and the 0x6 masks, so every binding reruns.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.dalvorio.sdjandroid.module.cmcc.data.PackageItem packageItem = this.packageItem;
        final android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String packageItemItemPic = null;
        boolean packageItemSelected = false;
        boolean checkViewGone = false;

        // Mask 0x5 is the item bit or the invalidate bit. A null item leaves the picture null and
        // selected false, so checkViewGone becomes true.
        if ((dirtyFlags & 0x5L) != 0) {



                if (packageItem != null) {
                    // read packageItem.selected
                    packageItemSelected = packageItem.isSelected();
                    // read packageItem.item_pic
                    packageItemItemPic = packageItem.getItem_pic();
                }



                // read !packageItem.selected
                checkViewGone = !packageItemSelected;
        }
        // Mask 0x6 is the listener bit or the invalidate bit; the listener goes on the picture,
        // and the outer frame gets none.
        if ((dirtyFlags & 0x6L) != 0) {

            this.picView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The picture URL is passed with 0f and null for the last two arguments.
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.picView, packageItemItemPic, 0f, (RoundedCornersTransformation.CornerType) null, (Integer) null);
            // For example, selected true passes false to setGone and selected false passes true.
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.checkView, checkViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageItem
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
