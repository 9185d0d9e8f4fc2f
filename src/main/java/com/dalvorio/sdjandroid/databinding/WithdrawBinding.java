/*
 * Holds the views of a form with name, phone and place inputs, an area chooser row and a confirm
 * text under a title bar. It binds no variables. The constructor finds the views once through
 * mapBindings and calls invalidateAll. That call's single dirty bit is cleared by executeBindings
 * without writing anything to the views.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;

public class WithdrawBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven ids fill slots 1 to 11. Only the root, slot 0, is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_re, 1);
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.confirmwithdraw_txt, 4);
        sViewsWithIds.put(R.id.name_txt, 5);
        sViewsWithIds.put(R.id.phone_number_edt, 6);
        sViewsWithIds.put(R.id.choose_area_re, 7);
        sViewsWithIds.put(R.id.place_txt, 8);
        sViewsWithIds.put(R.id.jiantou0_img, 9);
        sViewsWithIds.put(R.id.choosearea_txt, 10);
        sViewsWithIds.put(R.id.place_edt, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout withdrawLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.EditText nameEdit;
    @NonNull
    public final android.widget.EditText phoneEdit;
    @NonNull
    public final android.widget.EditText placeEdit;
    @NonNull
    public final android.widget.TextView placeText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.RelativeLayout chooseAreaLayout;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar titleBar;

    public WithdrawBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots, indices 0 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Field names do not follow the ids. Slot 7 is choose_area_re and slot 1 is title_re, so
        // check the id table, not the field name, when changing these.
        this.withdrawLayout = (android.widget.RelativeLayout) bindings[7];
        // Slot 10 is the choosearea_txt view.
        this.nameText = (android.widget.TextView) bindings[10];
        this.confirmText = (android.widget.TextView) bindings[4];
        this.arrowImage = (android.widget.ImageView) bindings[9];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 5 is name_txt and is cast to EditText. Slot 8, the place_txt view, is cast to
        // TextView.
        this.nameEdit = (android.widget.EditText) bindings[5];
        this.phoneEdit = (android.widget.EditText) bindings[6];
        this.placeEdit = (android.widget.EditText) bindings[11];
        this.placeText = (android.widget.TextView) bindings[8];
        this.divider = (android.view.View) bindings[2];
        this.chooseAreaLayout = (android.widget.RelativeLayout) bindings[1];
        this.titleBar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only keeps hasPendingBindings true until the next pass.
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
            // Returns true for every id while storing nothing.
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
            // Clearing the bits is the only effect of a pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
