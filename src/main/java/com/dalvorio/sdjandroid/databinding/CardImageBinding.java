/*
 * Binds a single image name to an ImageView through ImageBindingAdapters.loadAutoSizeImage and
 * exposes a close button for callers. setImageName stores the name, sets bit 0 and requests a
 * rebind. executeBindings clears the flags under the lock and reloads the image whenever bit 0 or
 * the full-invalidation bit 1 is set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;

public class CardImageBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The close button has no binding expression and is located by id into slot 2 of the
        // 3-slot array.
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.FrameLayout root;
    // variables
    @Nullable
    private java.lang.String imageName;

    public CardImageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[2];
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first load.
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
        // Only id 149 is handled; any other id returns false and changes nothing.
        if (149 == variableId) {
            setImageName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageName(@Nullable java.lang.String imageName) {
        this.imageName = imageName;
        synchronized(this) {
            // The bit is ORed in, so a pending full invalidation is kept.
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
        // field: imageName
        java.lang.String imageName = this.imageName;

        // After setImageName the flags are 0x1, and after invalidateAll they are 0x2; both hit the
        // 0x3 mask, so the image is reloaded in either case.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadAutoSizeImage(this.imageView, imageName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageName
        flag 1 (0x2L): null
    flag mapping end*/
}
