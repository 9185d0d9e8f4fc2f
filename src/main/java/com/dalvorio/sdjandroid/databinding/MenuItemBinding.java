/*
 * Maps a RelativeLayout row holding an icon, an arrow and two text views, and binds no variables.
 * On the first pass and on every full invalidation, executeBindings passes a fixed path string for
 * the icon and one for the arrow to ViewAdapter.adatperLinkRouter. The two text views are public
 * fields, left for callers to fill.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class MenuItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.value_txt, 3);
        sViewsWithIds.put(R.id.right_txt, 4);
    }

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView rightText;

    // views
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView valueText;

    public MenuItemBinding(
            @NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        // Views placed through sViewsWithIds skip setTag(null), unlike the three views that
        // receive bindings.
        this.rightText = (TextView) bindings[4];
        this.arrowImage = (ImageView) bindings[1];
        this.arrowImage.setTag(null);
        this.valueText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nothing else sets this bit, so the link calls run only after the constructor or an
            // explicit invalidateAll.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The icon gets "/app/MessageCentreActivity" and the arrow gets "/app/MeActivity".
            // Both are literals, so every rebind repeats the same two calls.
            ViewAdapter.adatperLinkRouter(this.iconImage, "/app/MessageCentreActivity");
            ViewAdapter.adatperLinkRouter(this.arrowImage, "/app/MeActivity");
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since this binding has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }
}
