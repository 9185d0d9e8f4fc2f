/*
 * Binds a layout with a view pager, a download icon and a text label to one nullable string, which
 * is written into the label view. Setting the string marks a dirty bit and schedules a rebind. The
 * scheduled executeBindings pass reads and clears the bits under the object lock, and it updates
 * the text only when the label bit or the invalidate-all bit is set. The pager and icon are public
 * fields for callers and no binding touches them.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

public class DownloadViewPagerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private String label;
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public final TextView labelView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 2, the
     * invalidate-all bit. Bit 1 means the label changed.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final ViewPager viewPager;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.iv_download, 3);
    }

    public DownloadViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 2 and 3 come from the id table. Slots 0 and 1 are found by their binding tags
        // rather than by id, which is why their tags are cleared once the views are held.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.downloadIcon = (ImageView) bindings[3];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so invalidateAll leaves exactly 2 whatever was pending. In
            // executeBindings, 3 & 2 is then non-zero and the label is rewritten.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the label unchanged. A non-String value fails the
        // cast here.
        if (99 == variableId) {
            this.setLabel((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setLabel(@Nullable String label) {
        // Only the dirty bit is guarded by the lock. The label itself is read later by
        // executeBindings, after it takes its snapshot.
        this.label = label;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs after this point
            // sets a fresh bit and leads to another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String label = this.label;
        // label changed, or everything is invalidated
        long labelFlags = 3L & dirtyFlags;
        if (labelFlags != 0L) {
            // For example, after setLabel("x") alone the flags are 1 and 3 & 1 = 1, so the view is
            // given "x". The label is passed on as is, null included.
            TextViewBindingAdapter.setText(this.labelView, label);
        }

    }
}
