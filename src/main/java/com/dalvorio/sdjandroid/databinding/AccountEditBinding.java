/*
 * Wraps an inflated account-edit layout so callers get its seven id-bearing views as typed fields
 * without repeated view lookups. The static table maps each layout id to a slot in the array that
 * mapBindings fills, with the root in slot 0, and the constructor casts each slot into its field.
 * The class declares no layout variables, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears a single flag and writes nothing to
 * the views.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvorio.sdjandroid.R;

public class AccountEditBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings puts the root view in slot 0; the array size
        // of 8 passed in the constructor is this table's seven entries plus the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.dalvorio.sdjandroid.R.id.divider, 1);
        viewsWithIds.put(com.dalvorio.sdjandroid.R.id.title_bar, 2);
        viewsWithIds.put(R.id.zhifubaocount_edt, 3);
        viewsWithIds.put(R.id.delect_img, 4);
        viewsWithIds.put(R.id.name_edt, 5);
        viewsWithIds.put(R.id.delect1_img, 6);
        viewsWithIds.put(R.id.save_txt, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView delect1Img;
    @NonNull
    public final android.widget.ImageView delectImg;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final android.widget.EditText nameEdt;
    @NonNull
    public final android.widget.TextView saveTxt;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar titleBar;
    @NonNull
    public final android.widget.EditText zhifubaoEdt;

    public AccountEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observable objects this binding watches; it is zero
        // here, which is why onFieldChange never has anything to route.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.delect1Img = (android.widget.ImageView) bindings[6];
        this.delectImg = (android.widget.ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after lookup, and setRootTag then stores this binding on the
        // root view so it can be found again from that view.
        this.rootLayout.setTag(null);
        this.nameEdt = (android.widget.EditText) bindings[5];
        this.saveTxt = (android.widget.TextView) bindings[7];
        this.divider = (android.view.View) bindings[1];
        this.titleBar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[2];
        this.zhifubaoEdt = (android.widget.EditText) bindings[3];
        setRootTag(root);
        // Marking the binding dirty right away means the first executeBindings runs even though
        // there is nothing to bind, leaving hasPendingBindings false afterwards.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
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
