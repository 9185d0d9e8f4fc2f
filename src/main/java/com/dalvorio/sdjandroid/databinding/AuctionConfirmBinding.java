/*
 * Binds an auction-confirmation layout to one AuctionConfirmRsp: the title, description and
 * formatted price go to three text views, and the poker data goes into an included
 * ButtonPanelBinding. setConfirmRsp or invalidateAll set bits in mDirtyFlags and request a rebind.
 * The rebind runs executeBindings, which takes and clears those bits, refreshes the views when bit
 * 0x1 or 0x2 was set, and then runs the included binding. The close and confirm views are exposed
 * so that callers can attach handlers; this class never writes to them.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.AuctionConfirmRsp;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class AuctionConfirmBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 8 binding slots, with 0 to 7 used below; the included layout_card inside
        // slot 1 (contentLayout) becomes slot 5, which the constructor casts to
        // ButtonPanelBinding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"layout_card"}
            , new int[] {5}
            , new int[] {R.layout.layout_card});
        // These views are found by resource id instead of by binding tag, and they take slots 6
        // and 7, the indices the constructor reads for closeButton and confirmButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }
    // views
    @Nullable
    private final ButtonPanelBinding layoutCard;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView descView;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    // variables
    @Nullable
    private AuctionConfirmRsp confirmRsp;

    public AuctionConfirmBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree once and returns an array indexed by slot, so each
        // cast below must match the slot assigned in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.closeButton = (android.widget.ImageView) bindings[6];
        this.confirmButton = (android.widget.TextView) bindings[7];
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view, so the tag is free once mapping
        // is done.
        this.contentLayout.setTag(null);
        this.descView = (android.widget.TextView) bindings[3];
        this.descView.setTag(null);
        this.layoutCard = (ButtonPanelBinding) bindings[5];
        // Registers the child binding with this one so that it is driven from this binding's
        // rebinds.
        setContainedBinding(this.layoutCard);
        this.priceView = (android.widget.TextView) bindings[4];
        this.priceView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // This call must come after layoutCard is assigned, because invalidateAll calls
        // layoutCard.invalidateAll() and would otherwise dereference null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every pending bit with 0x2, the refresh-everything flag, and cascades the
            // invalidation to the included binding.
            mDirtyFlags = 0x2L;
        }
        layoutCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child counts as well, so this returns true if either level has
        // work to do.
        if (layoutCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted, the same id that setConfirmRsp announces through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (30 == variableId) {
            setConfirmRsp((AuctionConfirmRsp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfirmRsp(@Nullable AuctionConfirmRsp ConfirmRsp) {
        this.confirmRsp = ConfirmRsp;
        synchronized(this) {
            // Bit 0x1 tracks confirmRsp; OR-ing it in keeps any 0x2 bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets a fresh bit and is picked up by the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String confirmRspTitle = null;
        java.lang.String confirmRspPokerColor = null;
        int confirmRspPokerLevel = 0;
        java.lang.String confirmRspAuctionPrice = null;
        com.dalvorio.sdjandroid.module.card.data.AuctionConfirmRsp confirmRsp = this.confirmRsp;
        java.lang.String confirmRspDesc = null;
        com.dalvorio.sdjandroid.module.card.data.PokerInfo confirmRspPoker = null;
        java.lang.String confirmRspPokerFace = null;
        java.lang.String confirmRspPriceViewAndroidStringNumBigOrange2Confir = null;

        // The mask 0x3 covers both bits: after setConfirmRsp the flags are 0x1, and 0x1 & 0x3 = 1;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way the views refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null confirmRsp, every string stays null and confirmRspPoker stays null,
                // so the poker block below is skipped as well.
                if (confirmRsp != null) {
                    // read confirmRsp.title
                    confirmRspTitle = confirmRsp.getTitle();
                    // read confirmRsp.poker
                    confirmRspPoker = confirmRsp.getPoker();
                    // read confirmRsp.auction_price
                    confirmRspAuctionPrice = confirmRsp.getAuction_price();
                    // read confirmRsp.desc
                    confirmRspDesc = confirmRsp.getDesc();
                }


                // When there is no poker, the level stays at its default of 0, and setCount
                // receives 0.
                if (confirmRspPoker != null) {
                    // read confirmRsp.poker.color
                    confirmRspPokerColor = confirmRspPoker.getColor();
                    // read confirmRsp.poker.level
                    confirmRspPokerLevel = confirmRspPoker.getLevel();
                    // read confirmRsp.poker.face
                    confirmRspPokerFace = confirmRspPoker.getFace();
                }

            // read @string/num_big_orange
            confirmRspPriceViewAndroidStringNumBigOrange2Confir = priceView.getResources().getString(R.string.num_big_orange, "", confirmRspAuctionPrice, "张");
        }
        // The price string is built from the num_big_orange resource with an empty first argument,
        // the auction price and a fixed unit suffix, and it reaches the view through
        // ViewAdapter.setHtml instead of plain setText.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutCard.setSubtitle(confirmRspPokerColor);
            this.layoutCard.setLabel(confirmRspPokerFace);
            this.layoutCard.setCount(confirmRspPokerLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, confirmRspTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descView, confirmRspDesc);
            ViewAdapter.setHtml(this.priceView, confirmRspPriceViewAndroidStringNumBigOrange2Confir);
        }
        // Runs the child's own bindings after its subtitle, label and count are set, so those
        // values show in the same pass.
        executeBindingsOn(layoutCard);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means that no change in an observed field triggers a rebind; only the
        // setter and invalidateAll do.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmRsp
        flag 1 (0x2L): null
    flag mapping end*/
}
