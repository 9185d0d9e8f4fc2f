/*
 * Looks up the views of a filter screen and exposes most of them as public fields for outside code
 * to drive. Its one variable, a Placeholder stored by setFilterItem, is never read when binding,
 * and executeBindings only takes and clears the pending flags. Because of this, every visible
 * change on this screen has to be made through the view fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.Placeholder;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class FilterBinding2 extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 of the mapBindings array are found by these ids. Slot 0, the root
     * RelativeLayout, is found without the table and has its tag cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_root, 1);
        sViewsWithIds.put(R.id.trans_view, 2);
        sViewsWithIds.put(R.id.filter_ll, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.hint_txt, 5);
        sViewsWithIds.put(R.id.value_txt, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
        sViewsWithIds.put(R.id.null_re, 9);
        sViewsWithIds.put(R.id.trans, 10);
    }
    // views
    @NonNull
    public final TextView filterText;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final View line;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout nullLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View maskView;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final View transView;
    @NonNull
    public final CustomTextView valueText;
    // variables
    @Nullable
    private Placeholder filterItem;

    /**
     * -1 keeps everything pending until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1;

    public FilterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Slot numbers, not field names, decide each field's view. maskView gets the view with id
        // filter_root, titleBar the one with trans_view, filterText the one with filter, and
        // transView the one with trans. A slot whose view type differs from its cast throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.filterText = (TextView) bindings[4];
        this.filterLayout = (LinearLayout) bindings[3];
        this.hintText = (TextView) bindings[5];
        this.line = (View) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nullLayout = (LinearLayout) bindings[9];
        this.recyclerView = (RecyclerView) bindings[8];
        this.maskView = (View) bindings[1];
        this.titleBar = (CenteredTitleBar) bindings[2];
        this.transView = (View) bindings[10];
        this.valueText = (CustomTextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit any method here sets. hasPendingBindings reports true until
                // the next executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only id 118 is accepted, with its value cast to Placeholder. Any other id returns
            // false without touching state.
            if (118 == variableId) {

                setFilterItem((Placeholder) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterItem(@Nullable Placeholder filterItem) {
        // Stores the value without setting a flag or requesting a rebind.
        this.filterItem = filterItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock; no view is written in this pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the super call passes 0), so this always reports
        // no change.
        return false;
    }

}
