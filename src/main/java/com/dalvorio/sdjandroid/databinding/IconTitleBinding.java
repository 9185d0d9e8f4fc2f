/*
 * Binds an icon drawable and a label string onto an icon-plus-text layout. setText and setIcon
 * each store the value, set their dirty bit under the lock (0x1 for text, 0x2 for icon), notify
 * listeners and request a rebind. executeBindings then pushes only the changed values to the
 * views. invalidateAll sets bit 0x4, which both masks in executeBindings include, so a full
 * refresh rewrites both views.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;

public class IconTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView labelView;
    @NonNull
    public final LinearLayout root;
    @Nullable
    private String text;
    @Nullable
    private Drawable icon;

    /**
     * All bits are set at start so the first pass counts as pending.
     */
    private long pendingFlags = -1L;

    public IconTitleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] os = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.iconView = (ImageView) os[1];
        this.iconView.setTag(null);
        this.labelView = (TextView) os[2];
        this.labelView.setTag(null);
        this.root = (LinearLayout) os[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than the two handled return false, telling the caller the variable does not
        // belong to this layout.
        if (94 == variableId) {
            setText((String) variable);
        } else if (115 == variableId) {
            setIcon((Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable String Text) {

        this.text = Text;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public void setIcon(@Nullable Drawable Icon) {

        this.icon = Icon;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        String text = this.text;
        Drawable icon = this.icon;
        // Mask 0x6 is the icon bit plus the full-refresh bit. For example, after setText alone the
        // flags are 0x1, 0x1 & 0x6 is 0, and the image is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapters.bindImageDrawable(this.iconView, icon);
        }
        // Mask 0x5 covers the text bit and the full-refresh bit, so even a null text is written
        // when either bit is set.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
