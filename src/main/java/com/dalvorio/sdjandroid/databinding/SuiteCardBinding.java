/*
 * Binds a suite-card form for a SuiteCardItem, with the same ten-slot view map, flag bits and
 * variable id 30 as SingleCardBinding. setItem stores the item, ORs bit 0x1 into mDirtyFlags and
 * schedules a rebind; invalidateAll assigns bit 0x2. On either bit, executeBindings joins the
 * item's pack_card_qty with a space and one fixed character and writes the result to packQtyText
 * in slot 1. Unlike SingleCardBinding, the suffix is a literal in code rather than a string
 * resource, so it does not change with the app's resources.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.SuiteCardItem;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class SuiteCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is missing because mapBindings finds the bound label packQtyText without an id
        // entry. Slots 2 to 9 are the views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_space, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_card, 4);
        sViewsWithIds.put(R.id.tv_clear, 5);
        sViewsWithIds.put(R.id.et_address, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.et_card_qty, 8);
        sViewsWithIds.put(R.id.tv_transfer, 9);
    }

    @NonNull
    public final EditText addressEdit;
    @NonNull
    public final EditText cardQtyEdit;
    @Nullable
    private SuiteCardItem item;
    @NonNull
    private final TextView packQtyText;
    /**
     * -1 marks everything pending. The constructor's invalidateAll replaces it with 0x2, and
     * setItem adds 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View statusBarSpace;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView cardText;
    @NonNull
    public final TextView clearText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView transferText;


    public SuiteCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 10,
                sIncludes, sViewsWithIds);
        this.addressEdit = (EditText)bindings[6];
        this.cardQtyEdit = (EditText)bindings[8];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.packQtyText = (TextView)bindings[1];
        // Tags are cleared only on the root and packQtyText, the two slots outside sViewsWithIds.
        this.packQtyText.setTag(null);
        this.statusBarSpace = (View) bindings[2];
        this.titleBar = (CenteredTitleBar) bindings[3];
        this.cardText = (TextView)bindings[4];
        this.clearText = (TextView)bindings[5];
        this.descText = (TextView)bindings[7];
        this.transferText = (TextView)bindings[9];
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id must be 30. A value of another type under that id fails the cast with
        // ClassCastException.
        if (30 == variableId) {
            setItem((SuiteCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SuiteCardItem item) {
        this.item = item;
        synchronized(this) {
            // ORing keeps a pending 0x2, so an invalidation and a new item are handled in the same
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step, so a setItem during the pass
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String packQtyLabel = null;
        java.lang.String itemPack_card_qty = null;
        // A single read of the field keeps the label consistent within this pass.
        com.dalvorio.sdjandroid.module.card.data.SuiteCardItem item = this.item;

        // Example: pack_card_qty "3" produces "3" followed by a space and the fixed character.
        // Bits 0x1 and 0x2 both reach this point through the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.pack_card_qty
                    itemPack_card_qty = item.getPack_card_qty();
                }


                // read (item.pack_card_qty) + unit suffix
                packQtyLabel = itemPack_card_qty + " \u526f";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The label is rewritten whenever either bit is set, even if the quantity has not
            // changed.
            TextViewBindingAdapter.setText(this.packQtyText, packQtyLabel);
        }
    }
}
