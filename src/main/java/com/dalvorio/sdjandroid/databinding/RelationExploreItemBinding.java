/*
 * Binds a group row: name, header state, people count and egg count from one list item, plus a
 * click listener on the inner line layout. Two variables feed it. setItem (id 63) raises bit 0x1
 * and setClickListener (id 97) raises 0x2; each one notifies observers and requests a rebind,
 * while invalidateAll sets 0x4. executeBindings takes and clears the flags. It rewrites the four
 * texts when the item bit or full-refresh bit is set, and re-attaches the listener when the
 * listener bit or full-refresh bit is set. So changing one variable leaves the other variable's
 * views alone.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.RelationExploresResp;

public class RelationExploreItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // headLayout and divider are reachable only by id, at slots 6 and 7. They keep their tags
        // and get no bound value.
        sViewsWithIds.put(R.id.head_lin, 6);
        sViewsWithIds.put(R.id.lin, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout headLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout lineLayout;
    @NonNull
    private final android.widget.TextView groupNameText;
    @NonNull
    public final android.widget.TextView groupStateText;
    @NonNull
    private final android.widget.TextView groupPeopleText;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView groupEggsText;
    // variables
    @Nullable
    private android.view.View.OnClickListener mClickListener;
    @Nullable
    private RelationExploresResp.DataBean.ListBean mItem;
    private long mDirtyFlags = -1L;

    public RelationExploreItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0, five bound views at 1 to 5, and two id-mapped views at 6 and
        // 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.groupStateText = (android.widget.TextView) bindings[3];
        this.groupStateText.setTag(null);
        this.headLayout = (android.widget.LinearLayout) bindings[6];
        this.divider = (android.view.View) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupNameText = (android.widget.TextView) bindings[2];
        this.groupNameText.setTag(null);
        this.groupPeopleText = (android.widget.TextView) bindings[4];
        this.groupPeopleText.setTag(null);
        this.groupEggsText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[5];
        this.groupEggsText.setTag(null);
        this.lineLayout = (android.widget.LinearLayout) bindings[1];
        this.lineLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks in executeBindings include it, so the
                // first pass writes the texts and the listener.
                mDirtyFlags = 0x4L;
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
        if (97 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setItem((RelationExploresResp.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setItem(@Nullable RelationExploresResp.DataBean.ListBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied into locals only after the flags are taken. A setter that runs
        // after the snapshot leaves its bit in mDirtyFlags, and the next pass picks it up.
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String itemHeaderState = null;
        java.lang.String itemGroupName = null;
        java.lang.String itemGroupEggs = null;
        com.dalvorio.sdjandroid.model.responbean.RelationExploresResp.DataBean.ListBean item = mItem;
        java.lang.String itemGroupPeople = null;

        // 0x5 is item bit 0x1 combined with full bit 0x4. Example: after only setClickListener the
        // flags are 0x2, and 0x2 & 0x5 = 0, so the texts are not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



            if (item != null) {
                // read item.header_state
                itemHeaderState = item.header_state;
                // read item.group_name
                itemGroupName = item.group_name;
                // read item.group_eggs
                itemGroupEggs = item.group_eggs;
                // read item.group_people
                itemGroupPeople = item.group_people;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupStateText, itemHeaderState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, itemGroupName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupPeopleText, itemGroupPeople);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupEggsText, itemGroupEggs);
        }
        // 0x6 is listener bit 0x2 combined with full bit 0x4. With 0x2 alone, 0x2 & 0x6 = 2, so
        // only the listener is re-attached; a null listener is passed through as is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.lineLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
