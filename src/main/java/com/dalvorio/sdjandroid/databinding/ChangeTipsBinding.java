/*
 * Holds typed references to the six views of a change-tips layout (root, divider, title bar, an
 * inner linear layout and two text views), fetched once through the data-binding view mapping. The
 * static table turns layout ids into array slots, and the constructor casts each slot into a
 * field. No layout variables exist, so rebinding only clears one dirty flag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvorio.sdjandroid.R;

public class ChangeTipsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.dalvorio.sdjandroid.R.id.divider, 1);
        viewsWithIds.put(com.dalvorio.sdjandroid.R.id.title_bar, 2);
        viewsWithIds.put(R.id.lin, 3);
        viewsWithIds.put(R.id.change_txt, 4);
        viewsWithIds.put(R.id.tips_txt, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView changeTxt;
    @NonNull
    public final android.widget.LinearLayout linLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView tipsTxt;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar titleBar;

    public ChangeTipsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: index 0 is the root and indexes 1 to 5 come from viewsWithIds, so adding a
        // view id to the table means growing this count as well.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.changeTxt = (android.widget.TextView) bindings[4];
        this.linLayout = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.tipsTxt = (android.widget.TextView) bindings[5];
        this.titleBar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets, rather than ORs in, the only defined flag; until executeBindings swaps it
                // back to zero, hasPendingBindings reports true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted and nothing is stored, since the layout binds
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock even though no view depends on them, so a
        // rebind request after this point starts from a clean state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
