/*
 * Shows one image and makes the whole item clickable. setImageBean and setClickListener, or
 * setVariable with ids 63 and 97, store their value, set bit 0x1 or 0x2 and request a rebind. When
 * bit 0x1 or the refresh bit 0x4 is set, executeBindings loads the bean's image URL through the
 * round-image adapter. When bit 0x2 or 0x4 is set, it attaches the listener to the root
 * FrameLayout. The badge view is found by id and left for callers to drive.
 */
package com.dalvorio.sdjandroid.databinding;

import android.view.View;

public class ImageClickBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view with this id lands in slot 2 of the bindings array and becomes badge.
        sViewsWithIds.put(2131362560, 2);
    }
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final android.widget.ImageView badge;
    @android.support.annotation.NonNull
    public final android.widget.ImageView image;
    @android.support.annotation.Nullable
    private com.dalvorio.sdjandroid.model.ImageBean mImageBean;
    @android.support.annotation.Nullable
    private android.view.View.OnClickListener mClickListener;
    /**
     * Private, so the listener variable is the only way this binding attaches a click handler to
     * the root.
     */
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public ImageClickBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        // Found by id, so there is no binding tag to clear.
        this.badge = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x5 and 0x6, so a refresh reloads the image and also
                // reattaches the listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 63 selects the bean and id 97 the listener; any other id returns false.
        if (63 == variableId) {
            setImageBean((com.dalvorio.sdjandroid.model.ImageBean) variable);
        }
        else if (97 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bit set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String imageBeanImage = null;
        com.dalvorio.sdjandroid.model.ImageBean imageBean = mImageBean;
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean means a null URL goes to loadRoundImage.
                if (imageBean != null) {
                    // read imageBean.image
                    imageBeanImage = imageBean.image;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadRoundImage(this.image, imageBeanImage);
        }
        // Changing only the image bean leaves the listener untouched, since bit 0x1 is outside the
        // 0x6 mask.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    public void setImageBean(@android.support.annotation.Nullable com.dalvorio.sdjandroid.model.ImageBean ImageBean) {

        // Written outside the lock; only the dirty bit is synchronized.
        mImageBean = ImageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setClickListener(@android.support.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): imageBean
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
