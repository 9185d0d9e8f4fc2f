/*
 * Holds the views of an invitation-code layout and binds no data to them. The constructor fills an
 * eight-slot array, taking the root from its layout tag and the other seven views from layout ids,
 * and casts each into a field for callers to use. The dirty-flag methods keep the base class's
 * contract, but executeBindings only clears the flags.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

public class InvitationCodeBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps seven layout ids to slots 1 through 7; slot 0 is left for the root, which mapBindings
     * finds by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_img, 1);
        sViewsWithIds.put(R.id.hint_txt, 2);
        sViewsWithIds.put(R.id.egg_numbet_txt, 3);
        sViewsWithIds.put(R.id.invitationcode_edt, 4);
        sViewsWithIds.put(R.id.lin, 5);
        sViewsWithIds.put(R.id.get_now_txt, 6);
        sViewsWithIds.put(R.id.no_invitationcode_txt, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView tvEggNumber;
    @NonNull
    public final android.widget.EditText etInvitationCode;
    @NonNull
    public final android.widget.TextView tvGetNow;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvNoInvitationCode;
    @NonNull
    public final android.view.View viewLine;
    /**
     * Uses a single bit, 0x1L, which invalidateAll sets and executeBindings clears.
     */
    private long mDirtyFlags = -1L;

    public InvitationCodeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only the root's tag is cleared below, since it is the only view located by tag rather
        // than by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivBg = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEggNumber = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[3];
        this.etInvitationCode= (EditText) bindings[4];
        this.tvGetNow = (android.widget.TextView) bindings[6];
        this.tvHint = (android.widget.TextView) bindings[2];
        this.viewLine = (android.view.View) bindings[5];
        this.tvNoInvitationCode = (TextView) bindings[7];
        setRootTag(root);
        // Registers the binding on the root view and schedules one pass, which here writes nothing
        // to any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only one flag there is no variable bit, so full invalidation uses 0x1L
                // rather than 0x2L.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No fields are observed, so this always returns false and never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; nothing is written to any view, so their
            // contents come from the layout or from callers using the public fields.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/


}
