/*
 * Binds a single-card form. The constructor resolves ten slots: the root in slot 0, a quantity
 * label in slot 1, and the title, card, clear, address, description, quantity-input and transfer
 * views in slots 2 to 9 from sViewsWithIds. A SingleCardItem passed under variable id 30, or
 * through setItem, sets bit 0x1 of mDirtyFlags and schedules a rebind; invalidateAll sets bit 0x2.
 * On either bit, executeBindings builds a label from the item's card_qty, a space and the
 * R.string.piece resource, and writes it to qtyText. The EditText views are exposed, but this
 * class copies nothing from them back into the item.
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
import com.dalvorio.sdjandroid.module.card.data.SingleCardItem;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class SingleCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // SuiteCardBinding uses the same id-to-slot map. Slot 1, the bound label, is absent
        // because mapBindings finds it without an id entry.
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
    private SingleCardItem item;
    @NonNull
    private final TextView qtyText;
    /**
     * Bit 0x1 tracks item and bit 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the initial -1 with 0x2.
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


    public SingleCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 10,
                sIncludes, sViewsWithIds);
        this.addressEdit = (EditText)bindings[6];
        this.cardQtyEdit = (EditText)bindings[8];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.qtyText = (TextView)bindings[1];
        // Only slots 0 and 1 have their tags cleared; the views found by id keep theirs.
        this.qtyText.setTag(null);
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
            // This overwrites any pending 0x1. Nothing is lost, because executeBindings tests 0x3
            // and treats both bits alike.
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
        // 30 is the only id accepted, and it matches the id setItem announces. Any other id
        // returns false and changes nothing.
        if (30 == variableId) {
            setItem((SingleCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SingleCardItem item) {
        this.item = item;
        synchronized(this) {
            // ORing keeps a pending 0x2 alongside the new item bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * The super call declared zero observed fields, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qtyTextAndroidContentResourcesGetStringRPieceJavaLangObjectStringValueOfItemCard_qty = null;
        java.lang.String itemCard_qty = null;
        java.lang.String qtyTextAndroidContentResourcesGetStringRPieceJavaLangObjectStringValueOfItemCard_qtyQtyTextAndroidContentResourcesGetStringRPiece = null;
        // The item is read once, so the label is built from a single snapshot even if setItem runs
        // again.
        com.dalvorio.sdjandroid.module.card.data.SingleCardItem item = this.item;

        // Both tests use 0x3, so either a new item (0x1) or invalidateAll (0x2) recomputes and
        // rewrites the label.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.card_qty
                    itemCard_qty = item.getCard_qty();
                }


                // read (item.card_qty) + (" ")
                qtyTextAndroidContentResourcesGetStringRPieceJavaLangObjectStringValueOfItemCard_qty = itemCard_qty + " ";


                // read ((item.card_qty) + (" ")) + (qtyText.getResources().getString(R.string.piece))
                qtyTextAndroidContentResourcesGetStringRPieceJavaLangObjectStringValueOfItemCard_qtyQtyTextAndroidContentResourcesGetStringRPiece = qtyTextAndroidContentResourcesGetStringRPieceJavaLangObjectStringValueOfItemCard_qty + qtyText.getResources().getString(R.string.piece);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: card_qty "12" gives "12 " followed by the R.string.piece text. That
            // resource is looked up through qtyText's own Resources on each pass.
            TextViewBindingAdapter.setText(this.qtyText, qtyTextAndroidContentResourcesGetStringRPieceJavaLangObjectStringValueOfItemCard_qtyQtyTextAndroidContentResourcesGetStringRPiece);
        }
    }
}
