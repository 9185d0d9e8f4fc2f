/*
 * Gives typed references to eight PanelItemView children and the root LinearLayout of a panel
 * layout, and binds no variables. The constructor maps the tree into nine slots and calls
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings only takes and
 * clears the flags under the instance lock, so the pending state resets without any view being
 * written.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.earth.widget.PanelItemView;

public class PanelBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Field names follow resource ids, not slots: item6 sits in slot 5 and item9 in slot 8,
		// and slots run 1 to 8 with no gap.
		sViewsWithIds.put(R.id.item1, 1);
		sViewsWithIds.put(R.id.item2, 2);
		sViewsWithIds.put(R.id.item3, 3);
		sViewsWithIds.put(R.id.item4, 4);
		sViewsWithIds.put(R.id.item6, 5);
		sViewsWithIds.put(R.id.item7, 6);
		sViewsWithIds.put(R.id.item8, 7);
		sViewsWithIds.put(R.id.item9, 8);
	}

	@NonNull
	public final PanelItemView item1View;
	@NonNull
	public final PanelItemView item2View;
	@NonNull
	public final PanelItemView item3View;
	@NonNull
	public final PanelItemView item4View;
	@NonNull
	public final PanelItemView item6View;
	@NonNull
	public final PanelItemView item7View;
	@NonNull
	public final PanelItemView item8View;
	@NonNull
	public final PanelItemView item9View;
	@NonNull
	private final LinearLayout rootLayout;

	private long mDirtyFlags = -1L;

	public PanelBinding(@NonNull android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);

        // Nine slots cover the root at index 0 and the eight items at indexes 1 to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.item1View = ((PanelItemView)bindings[1]);
        this.item2View = ((PanelItemView)bindings[2]);
        this.item3View = ((PanelItemView)bindings[3]);
        this.item4View = ((PanelItemView)bindings[4]);
        this.item6View = ((PanelItemView)bindings[5]);
        this.item7View = ((PanelItemView)bindings[6]);
        this.item8View = ((PanelItemView)bindings[7]);
        this.item9View = ((PanelItemView)bindings[8]);
        this.rootLayout = ((LinearLayout)bindings[0]);
        // Only the root's tag is cleared; the items are found by id instead.
        this.rootLayout.setTag((Object)null);
        setRootTag(root);
        this.invalidateAll();
    }
	
	@Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        // Clearing the flags is the pass's only effect, and it is what makes hasPendingBindings
        // return false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id without storing the value, since the layout declares no
        // variables to store it in.
        boolean variableSet = true;
            return variableSet;
    }
	@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
