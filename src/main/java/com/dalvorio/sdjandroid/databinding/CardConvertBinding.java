/*
 * Binds a card-conversion layout to two inputs, a StoreInfo object and a quantity string, and
 * keeps handles to its views. The constructor finds the views once through mapBindings and then
 * marks everything dirty. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings later reads those bits and refreshes only the texts whose inputs
 * changed: the price text from the store info, and the second text from the quantity plus a
 * resource string. Every read and write of the dirty bits happens under the instance lock.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;

public class CardConvertBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no binding expression to their slot in the bindings array.
        // Slots 0 to 2 are the root and the two bound text views, which are found by their tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.tv_card, 5);
        sViewsWithIds.put(R.id.tv_qty, 6);
        sViewsWithIds.put(R.id.et_card_qty, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.tv_convert, 9);
    }
    // views
    @NonNull
    public final android.widget.EditText cardQtyEdit;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView unitText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar titleBar;
    @NonNull
    public final android.widget.TextView cardText;
    @NonNull
    public final android.widget.TextView convertText;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.TextView qtyText;
    // variables
    @Nullable
    private String mQty;
    @Nullable
    private com.dalvorio.sdjandroid.module.card.data.StoreInfo mStoreInfo;

    public CardConvertBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots cover indices 0 to 9. Each cast below relies on the slot numbers in
        // sViewsWithIds and the layout tags staying in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cardQtyEdit = (android.widget.EditText) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker that mapBindings used to find this view, leaving the view's
        // tag free.
        this.rootLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        this.priceText.setTag(null);
        this.unitText = (android.widget.TextView) bindings[2];
        this.unitText.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.titleBar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[4];
        this.cardText = (android.widget.TextView) bindings[5];
        this.convertText = (android.widget.TextView) bindings[9];
        this.descText = (android.widget.TextView) bindings[8];
        this.qtyText = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Schedules the first bind pass so both texts are filled before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Bit 0x4 falls inside both masks in
                // executeBindings (0x5 and 0x6), so it forces both texts to refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setter or invalidateAll has run since the last
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves the state untouched and returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (30 == variableId) {
            setStoreInfo((com.dalvorio.sdjandroid.module.card.data.StoreInfo) variable);
        }
        else if (112 == variableId) {
            setQty((String) variable);
        }else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoreInfo(@Nullable com.dalvorio.sdjandroid.module.card.data.StoreInfo StoreInfo) {
        this.mStoreInfo = StoreInfo;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x5, so it refreshes the price text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setQty(@Nullable String Qty) {
        this.mQty = Qty;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x6, so it refreshes the quantity text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields (the last argument to super is 0), so
        // there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A setter that runs during this pass then
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeInfoPokerLightingPrice = null;
        java.lang.String storeInfoLightingUnit = null;
        java.lang.String qtyPieceText = null;
        java.lang.String priceWithUnit = null;
        com.dalvorio.sdjandroid.module.card.data.StoreInfo storeInfo = mStoreInfo;
        java.lang.String qty = mQty;
        java.lang.String qtyWithSpace = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // When storeInfo is null both parts stay null, and Java string concatenation then
                // produces the text "nullnull". With price "5" and unit "/h" the result is "5/h".
                if (storeInfo != null) {
                    // read storeInfo.poker_lighting_price
                    storeInfoPokerLightingPrice = storeInfo.getPoker_lighting_price();
                    // read storeInfo.lighting_unit
                    storeInfoLightingUnit = storeInfo.getLighting_unit();
                }


                // read storeInfo.poker_lighting_price + storeInfo.lighting_unit
                priceWithUnit = (storeInfoPokerLightingPrice) + (storeInfoLightingUnit);
        }
        // Example: after setQty alone, dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so this block
        // runs, while 0x2 & 0x5 is zero, so the price is skipped. Qty "3" gives "3 " followed by
        // the piece string, and a null qty gives "null " followed by it.
        if ((dirtyFlags & 0x6L) != 0) {

                // read qty + " "
                qtyWithSpace = (qty) + (" ");
                // read qty + " " + unitText.getResources().getString(R.string.piece)
                qtyPieceText = (qtyWithSpace) + (unitText.getResources().getString(R.string.piece));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only when the store info changed or after invalidateAll.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceWithUnit);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // unitText, not qtyText, receives the combined quantity-and-piece string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, qtyPieceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeInfo
        flag 1 (0x2L): qty
        flag 2 (0x4L): null
    flag mapping end*/
}
