/*
 * Shows the finished and unfinished counts of a StudentListResponseBean.DataBean as two labels.
 * setItem, reached directly or by setVariable with id 63, stores the item, sets bit 0x1, notifies
 * and requests a rebind, and invalidateAll sets bit 0x2. executeBindings reads finished_qty and
 * un_finished_qty, both null when the item is null. Each label gets a fixed prefix, then the value
 * or a fixed placeholder when it is null, then " ) ". Bits 0x4 to 0x20 record which null branch
 * each field took, and they change only the local copy of the flags.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class StudentItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // null_view is slot 4 and recyclerview is slot 5; neither is bound.
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.null_view, 4);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.recyclerview, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.RelativeLayout emptyLayout;
    /**
     * Read from slot 4, which the id table fills from null_view.
     */
    @Nullable
    public final android.view.View nullView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView unfinishedText;
    @NonNull
    public final android.widget.TextView finishedText;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.model.responbean.StudentListResponseBean.DataBean item;

    public StudentItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 to 3 are the tagged views, and 4 and 5 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // Slot 3, untagged here; executeBindings writes nothing to it.
        this.emptyLayout = (android.widget.RelativeLayout) bindings[3];
        this.emptyLayout.setTag(null);
        this.nullView = (android.view.View) bindings[4];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.unfinishedText = (android.widget.TextView) bindings[2];
        this.unfinishedText.setTag(null);
        this.finishedText = (android.widget.TextView) bindings[1];
        this.finishedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass rewrite both labels, showing the placeholder while
                // no item is set.
                mDirtyFlags = 0x2L;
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
        // Only 63 is accepted; any other id returns false.
        if (63 == variableId) {
            setItem((com.dalvorio.sdjandroid.model.responbean.StudentListResponseBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalvorio.sdjandroid.model.responbean.StudentListResponseBean.DataBean Item) {
        // Stored before bit 0x1 is set, so a pass that sees the bit reads this item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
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
        com.dalvorio.sdjandroid.model.responbean.StudentListResponseBean.DataBean item = this.item;
        // Defaults that make both null checks true when the item is null, so both labels show the
        // placeholder.
        boolean itemFinishedQtyEqNull = false;
        boolean itemUnFinishedQtyEqNull = false;
        java.lang.String itemFinishedQty = null;
        java.lang.String itemUnFinishedQty = null;
        // 0x3 combines item bit 0x1 with full bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.finished_qty
                    itemFinishedQty = item.finished_qty;
                    // read item.un_finished_qty
                    itemUnFinishedQty = item.un_finished_qty;
                }


                // read item.finished_qty == null
                itemFinishedQtyEqNull = (itemFinishedQty) == (null);
                // read item.un_finished_qty == null
                itemUnFinishedQtyEqNull = (itemUnFinishedQty) == (null);
                // This sets 0x20 or 0x10 on the local copy only. The later write is gated on 0x3
                // alone, so these bits do not change which labels get written.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemFinishedQtyEqNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // This sets 0x8 for a null unfinished count and 0x4 otherwise, again only on the
                // local copy.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemUnFinishedQtyEqNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // Both labels are written together whenever the item or a full rebind is pending.
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, un_finished_qty "5" gives the prefix, then "5", then " ) ", while a
            // null value puts the placeholder in place of "5". The finished label below follows
            // the same pattern with its own prefix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unfinishedText, (((("\u672a\u51fa\u5e08( ")) + ((itemUnFinishedQtyEqNull) ? ("\u2014\u2014") : (itemUnFinishedQty)))) + (" ) "));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.finishedText, (((("\u5df2\u51fa\u5e08( ")) + ((itemFinishedQtyEqNull) ? ("\u2014\u2014") : (itemFinishedQty)))) + (" ) "));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.un_finished_qty != null
        flag 3 (0x8L): item.un_finished_qty == null
        flag 4 (0x10L): item.finished_qty != null
        flag 5 (0x20L): item.finished_qty == null
    flag mapping end*/
}
