/*
 * Holds references to a five-view layout that binds no data. The constructor locates the views and
 * marks the binding dirty once, and the later binding pass only clears that flag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ExplainUseBinding extends ViewDataBinding {
	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	@NonNull
	public final RecyclerView explainRecycler;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	public final View divider;
	@NonNull
	public final CenteredTitleBar titleBar;
	@NonNull
	public final RecyclerView useRecycler;

	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		(sViewsWithIds = new SparseIntArray()).put(2131363239, 1);
		sViewsWithIds.put(2131363363, 2);
		sViewsWithIds.put(R.id.explain_recyc, 3);
		sViewsWithIds.put(R.id.use_recyc, 4);
	}

	public ExplainUseBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		super(bindingComponent, root, 0);
		final Object[] objects = mapBindings(bindingComponent, root, 5, ExplainUseBinding.sIncludes,
				ExplainUseBinding.sViewsWithIds);
		this.explainRecycler = (RecyclerView) objects[3];
		this.rootLayout = (LinearLayout) objects[0];
		this.rootLayout.setTag(null);
		this.divider = (View) objects[1];
		this.titleBar = (CenteredTitleBar) objects[2];
		this.useRecycler = (RecyclerView) objects[4];
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The single flag just marks the first pass as pending; hasPendingBindings reports
			// true until executeBindings clears it.
			mDirtyFlags = 1L;
		}
		requestRebind();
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

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The layout has no expressions, so the pass only consumes the dirty flag.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
