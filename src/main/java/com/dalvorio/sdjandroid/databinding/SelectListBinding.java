/*
 * Binds a selection-list screen. The constructor resolves eleven views from the inflated layout,
 * including a RecyclerView, several text views and a title bar, and exposes most of them as public
 * fields for callers to fill in. There are no variables and no bound values, so the dirty bit set
 * by invalidateAll is simply cleared by executeBindings.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class SelectListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 10 are reached by id; slots 0 and 1 are the two layouts whose tags are
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nullsekk_view, 2);
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.select_re, 5);
        sViewsWithIds.put(R.id.get_txt, 6);
        sViewsWithIds.put(R.id.sell_txt, 7);
        sViewsWithIds.put(R.id.tips_txt, 8);
        sViewsWithIds.put(R.id.member_txt, 9);
        sViewsWithIds.put(R.id.getrecyclerview, 10);
    }

    // views
    @NonNull
    private final LinearLayout nullLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView getText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView memberText;
    @Nullable
    public final View nullsekkView;
    @NonNull
    public final RelativeLayout selectLayout;
    @NonNull
    public final TextView sellText;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final CenteredTitleBar titleBar;
    private long dirtyFlags = -1L;

    public SelectListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // mapBindings fills 11 slots, and each cast below must match the layout's view type at
        // that slot or construction throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent,
                view, 11, sIncludes, sViewsWithIds);
        this.getText = (TextView) bindings[6];
        this.recyclerView = (RecyclerView) bindings[10];
        // Slot 0 is held as nullLayout and slot 1 as rootLayout; both are private, so callers
        // reach the screen only through the public fields.
        this.nullLayout = (LinearLayout) bindings[0];
        this.nullLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.memberText = (CustomTextView) bindings[9];
        this.nullsekkView = (View) bindings[2];
        this.selectLayout = (RelativeLayout) bindings[5];
        this.sellText = (TextView) bindings[7];
        this.statusBarView = (View) bindings[3];
        this.tipsText = (TextView) bindings[8];
        this.titleBar = (CenteredTitleBar) bindings[4];
        setRootTag(view);
        // Sets the single dirty bit, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and reports true without storing anything, since this binding declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock keeps a concurrent invalidateAll from losing its
            // bit.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
