/*
 * Binds a wonder reward item to one ReceiveWondersInfo: an image resource, a resource icon loaded
 * from a string, a multiplier label and a tag view with a drawn background. setWonderInfo, or
 * setVariable with id 63, stores the object, sets bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings reads the info once and works out whether its wonder type differs
 * from 8. That single boolean drives the visibility of three views. The tag background depends on
 * no variable and is drawn only on a full invalidation.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.earth.data.ReceiveWondersInfo;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import tech.linjiang.android.drawable.Drawables;

public class ReceiveWonderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * There is no id table: all six views are located by binding tag, and each has its tag cleared
     * in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 marks a new info object and 0x2 a full rebind; the start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private ReceiveWondersInfo wonderInfo;

    @NonNull
    public final TextView tagView;

    @NonNull
    private final FrameLayout frameLayout;

    @NonNull
    private final ImageView iconImage;

    @NonNull
    private final TextView multiText;

    @NonNull
    private final ImageView resourceIcon;

    @NonNull
    private final TextView multiLabel;

    public ReceiveWonderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root frame, 1 the wonder image, 2 and 4 the multiplier texts, 3 the
        // resource icon and 5 the tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.tagView = (TextView) bindings[5];
        this.tagView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.multiText = (TextView) bindings[2];
        this.multiText.setTag(null);
        this.resourceIcon = (ImageView) bindings[3];
        this.resourceIcon.setTag(null);
        this.multiLabel = (TextView) bindings[4];
        this.multiLabel.setTag(null);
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
        // Only id 63 is handled; a value of another type under it fails the cast.
        if (63 == variableId) {
            setWonderInfo((ReceiveWondersInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWonderInfo(@Nullable ReceiveWondersInfo wonderInfo) {
        this.wonderInfo = wonderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wonderInfoIncrResourceIcon = null;
        java.lang.String wonderInfoIncrResourceMulti = null;
        boolean wonderInfoWonderTypeNotEight = false;
        ReceiveWondersInfo wonderInfo = this.wonderInfo;
        int wonderInfoWonderImage = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // It is kept local and defaults to 0, so a null wonderInfo gives a type of 0, a
                // true not-eight result and an image resource id of 0.
                int wonderInfoWonderType = 0;

                if (wonderInfo != null) {
                    // read wonderInfo.incrResourceIcon
                    wonderInfoIncrResourceIcon = wonderInfo.getIncrResourceIcon();
                    // read wonderInfo.wonderImage
                    wonderInfoWonderImage = wonderInfo.wonderImage();
                    // read wonderInfo.wonderType
                    wonderInfoWonderType = wonderInfo.getWonderType();
                    // read wonderInfo.incrResourceMulti
                    wonderInfoIncrResourceMulti = wonderInfo.getIncrResourceMulti();
                }

                // the multiplier views are only shown when the wonder type is not 8
                wonderInfoWonderTypeNotEight = wonderInfoWonderType != 8;
        }
        // This tests 0x2 alone, which only invalidateAll sets, so the tag background is drawn when
        // the binding is created or fully invalidated and is never redrawn by setWonderInfo.
        if ((dirtyFlags & 0x2L) != 0) {
                TextView view = this.tagView;
                Integer color = -133432;
                Integer nullInt = null;
                Float nullFloat = null;
                Drawable nullDrawable = null;
                // Apart from the view, the color and the single 10.0F, every argument is 0, 0.0F
                // or null.
                Drawables.setViewBackground(view, 0, color, 0, nullInt, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInt, nullInt,
                        nullInt, 0, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat,
                        nullInt, nullFloat, 0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInt, nullInt,
                        nullInt, 0, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat,
                        nullInt, nullFloat, 0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInt, nullInt,
                        nullInt, 0, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat,
                        nullInt, nullFloat, 0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInt, nullInt,
                        nullInt, 0, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat,
                        nullInt, nullFloat, 0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInt, nullInt,
                        nullInt, 0, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat,
                        nullInt, nullFloat, 0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInt, nullInt,
                        nullInt, 0, 0, nullFloat, nullFloat, 0.0F, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat,
                        nullInt, nullFloat, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable);
        }
        // Example: a type of 8 yields false for all three multiplier views, while any other type,
        // including the 0 of a null info, yields true. The icon is still loaded, with a 0.0f
        // radius, a null corner type and a null Integer, whatever its visibility.
        if ((dirtyFlags & 0x3L) != 0) {
                ImageBindingAdapters.bindImageResource(this.iconImage, wonderInfoWonderImage);
                ViewBindingAdapter.setVisible(this.multiText, Boolean.valueOf(wonderInfoWonderTypeNotEight));
                ViewBindingAdapter.setVisible(this.resourceIcon, Boolean.valueOf(wonderInfoWonderTypeNotEight));
                ImageBindingAdapters.loadCornerImage(this.resourceIcon, wonderInfoIncrResourceIcon, 0.0f, (RoundedCornersTransformation.CornerType)null, (java.lang.Integer)null);
                ViewBindingAdapter.setVisible(this.multiLabel, Boolean.valueOf(wonderInfoWonderTypeNotEight));
                // The label text is set after its visibility and from the same snapshot, so both
                // reflect one info object.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.multiLabel, wonderInfoIncrResourceMulti);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
