/*
 * Binds a tab bar layout with a back image, a tab strip and a content container, and drives an
 * inner row from one boolean. setVisible stores the flag and sets bit 1 of a dirty mask, and
 * invalidateAll sets bit 2. executeBindings reads and clears the mask under a lock, then passes
 * the flag to ViewBindingAdapter.setVisible.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

public class TabBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final LinearLayout linearLayout;
    /**
     * Bits: 1 means the visible flag changed and 2 means a full rebind. The -1 start marks
     * everything pending until the constructor sets the mask to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * This primitive starts false, so the first full rebind passes false unless setVisible ran
     * before it.
     */
    @Nullable
    private boolean visible;

    static {
        viewsWithIds.put(R.id.container, 2);
        viewsWithIds.put(R.id.tab_layout, 3);
        viewsWithIds.put(R.id.back_image, 4);
    }

    public TabBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 and 1 come from binding tags and slots 2 to 4 from viewsWithIds, for 5 slots.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.containerLayout = (FrameLayout) bindings[2];
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.backImage = (ImageView) bindings[4];
        this.tabLayout = (TabLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 126 is accepted. A null value throws NullPointerException on unboxing and a
        // non-Boolean value throws ClassCastException.
        if (126 != variableId) {
            return false;
        }
        setVisible(((Boolean) variable).booleanValue());
        return true;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean visible = this.visible;
        // Mask 3 is set by either a change to visible or a full rebind. The flag is boxed because
        // the adapter takes a Boolean.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter.setVisible(this.linearLayout, Boolean.valueOf(visible));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
