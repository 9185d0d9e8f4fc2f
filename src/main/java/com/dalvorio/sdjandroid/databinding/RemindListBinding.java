/*
 * Binds a reminder-list screen that has no variables of its own: it locates its views and embeds
 * an icontitle_layout binding inside mainRe. Invalidation, pending-work checks and each binding
 * pass are all forwarded to that included binding, and its own pass does nothing more than clear
 * its flag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

public class RemindListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView gou0Img;
    @NonNull
    public final ImageView gou1Img;
    @NonNull
    public final ImageView gou2Img;
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootRe;
    @Nullable
    private final IcontitleLayoutBinding iconTitleLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout remindRe;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final View titleView;
    @NonNull
    public final RelativeLayout mainRe;

    static {
        // Arguments are the parent slot 1, the include's layout tag, the target slot 2 and the
        // layout resource bound there.
        sIncludes.setIncludes(1, new String[]{"icontitle_layout"}, new int[]{2}, new int[]{R.layout.icontitle_layout});
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.remind_re, 6);
        sViewsWithIds.put(R.id.gou0, 7);
        sViewsWithIds.put(R.id.gou1, 8);
        sViewsWithIds.put(R.id.gou2, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    public RemindListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings creates the included binding at slot 2 and fills the other slots from
        // binding tags and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.gou0Img = (ImageView) bindings[7];
        this.gou1Img = (ImageView) bindings[8];
        this.gou2Img = (ImageView) bindings[9];
        this.rootRe = (RelativeLayout) bindings[0];
        this.rootRe.setTag(null);
        this.iconTitleLayout = (IcontitleLayoutBinding) bindings[2];
        // Makes this binding the container of the included one, so the two share rebind
        // scheduling.
        setContainedBinding(this.iconTitleLayout);
        this.recyclerView = (RecyclerView) bindings[10];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.remindRe = (RelativeLayout) bindings[6];
        this.scrollView = (CustomerNestedScrollView) bindings[5];
        this.titleView = (View) bindings[4];
        this.mainRe = (RelativeLayout) bindings[1];
        this.mainRe.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag records pending work for hasPendingBindings and is cleared by
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Passes the full refresh down so the included header is rebound too.
        iconTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller waiting on this binding
        // also waits for the header.
        if (iconTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the included binding's pending updates as part of this pass; this layout has no
        // bound views of its own to update.
        executeBindingsOn(this.iconTitleLayout);
    }
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The constructor registered no observed fields, so there is never a field change to
		// handle.
		return false;
	}
}
