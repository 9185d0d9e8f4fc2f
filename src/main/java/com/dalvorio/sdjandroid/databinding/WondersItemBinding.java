/*
 * Fills one wonder tile from a WondersItemInfo: a picture or a placeholder, an icon, and a
 * multiplier text. setWonderInfo stores the item, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings runs the data block for either bit. A separate block
 * loads the placeholder image only when 0x2 is set, so that load happens on a full refresh and not
 * on each new item.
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

import com.dalvorio.sdjandroid.module.earth.data.WondersItemInfo;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class WondersItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView picImage;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final ImageView placeholderImage;
    @NonNull
    private final TextView multiText;
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private WondersItemInfo wonderInfo;

    public WondersItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are five slots: 0 is the root, 1 the picture, 2 the placeholder, 3 the icon and 4
        // the multiplier text.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picImage = (ImageView) bindings[1];
        this.picImage.setTag(null);
        this.placeholderImage = (ImageView) bindings[2];
        this.placeholderImage.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.multiText = (TextView) bindings[4];
        this.multiText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 matches both the 0x3 data mask and the 0x2 placeholder mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts as all ones, so this is true until executeBindings zeroes it.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 63 is the id setWonderInfo reports; any other id returns false.
            if (63 == variableId) {

                setWonderInfo((WondersItemInfo) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    public void setWonderInfo(@Nullable WondersItemInfo WonderInfo) {
        this.wonderInfo = WonderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock before binding lets a setter called mid-pass flag
            // itself for another pass.
            mDirtyFlags = 0;
        }
        // variable values
        WondersItemInfo wonderInfo = this.wonderInfo;

        String wonderInfoGetPicUrl = null;
        boolean wonderInfoGetPicUrlisNull = false;
        String wonderInfoGetIcon = null;
        boolean wonderInfoGetPicUrlisNullZero = false;
        String wonderInfoGetMulti = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the picture URL null, which selects the placeholder below.
            if (wonderInfo != null) {
                wonderInfoGetPicUrl = wonderInfo.getPic_url();
                wonderInfoGetMulti = wonderInfo.getMulti();
                wonderInfoGetIcon = wonderInfo.getIcon();
            }
            // Only null counts as missing. A null URL gives picImage false and placeholderImage
            // true, while an empty string gives picImage true and placeholderImage false.
            wonderInfoGetPicUrlisNull = wonderInfoGetPicUrl == null;
            wonderInfoGetPicUrlisNullZero = !wonderInfoGetPicUrlisNull;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bind value to view
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.picImage, wonderInfoGetPicUrlisNullZero);
            // The picture is loaded with a 10f radius even when its flag is false; the icon uses
            // 0f.
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.picImage, wonderInfoGetPicUrl, 10f, (RoundedCornersTransformation.CornerType) null, (Integer) null);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.placeholderImage, wonderInfoGetPicUrlisNull);
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.iconImage, wonderInfoGetIcon, 0f, (RoundedCornersTransformation.CornerType) null, (Integer) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.multiText, wonderInfoGetMulti);
        }
        // This block runs only on a full refresh, from the constructor or invalidateAll. It loads
        // the placeholder with a null URL and the same 10f radius as the picture.
        if ((dirtyFlags & 0x2L) != 0) {
            // bind value to view
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.placeholderImage, (String) null, 10f, (RoundedCornersTransformation.CornerType) null, (Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wonderInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
