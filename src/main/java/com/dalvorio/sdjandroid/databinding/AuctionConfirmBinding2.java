/*
 * Binds an AuctionConfirmRsp to an auction-confirmation layout: its title, description and
 * formatted price go into text views, and its poker info is pushed into an included card binding.
 * setConfirm stores the value, raises a dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits under the object lock, then applies only the groups whose bits are
 * set. The included card binding is invalidated with this one and flushed at the end of each pass,
 * and the close, tips and confirm views are exposed for callers to attach handlers.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class AuctionConfirmBinding2 extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the content layout, includes one layout_card_king layout whose binding lands in
        // slot 6; 10 is the total slot count and matches the mapBindings call.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            1, new String[] {"layout_card_king"},
            new int[] {6}, new int[] {com.dalvorio.sdjandroid.R.layout.layout_card_king});
        // Views with no binding expression are located by id into slots 7 to 9, after the bound
        // views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.lyt_tips, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.LinearLayout lytTips;
    @NonNull
    private final android.widget.FrameLayout root;
    @NonNull
    private final android.widget.LinearLayout lytContent;
    /**
     * Binding of the included card layout; it is invalidated, checked for pending work and
     * executed together with this binding.
     */
    @Nullable
    private final com.dalvorio.sdjandroid.databinding.ProductCardBinding layoutKing;
    @NonNull
    private final android.widget.TextView textTitle;
    @NonNull
    private final android.widget.TextView textDesc;
    @NonNull
    private final android.widget.TextView textPrice;
    @NonNull
    private final android.widget.TextView textPriceLabel;
    @NonNull
    public final android.widget.TextView confirmButton;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.module.card.data.AuctionConfirmRsp confirmRsp;

    public AuctionConfirmBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and returns the views and the included binding in a 10-slot
        // array, indexed as set up by sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.closeButton = (android.widget.ImageView) bindings[7];
        this.lytTips = (android.widget.LinearLayout) bindings[8];
        this.root = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag by which mapBindings located this view.
        this.root.setTag(null);
        this.lytContent = (android.widget.LinearLayout) bindings[1];
        this.lytContent.setTag(null);
        this.layoutKing = (com.dalvorio.sdjandroid.databinding.ProductCardBinding) bindings[6];
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutKing);
        this.textTitle = (android.widget.TextView) bindings[2];
        this.textTitle.setTag(null);
        this.textDesc = (android.widget.TextView) bindings[3];
        this.textDesc.setTag(null);
        this.textPrice = (android.widget.TextView) bindings[4];
        this.textPrice.setTag(null);
        this.textPriceLabel = (android.widget.TextView) bindings[5];
        this.textPriceLabel.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Schedules the first full bind; this also replaces the all-ones initial flag value with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending confirm bit is dropped; 0x2 still
                // falls in the 0x3 mask, so the next pass rebinds every confirm field and also
                // reapplies the underline.
                mDirtyFlags = 0x2L;
        }
        // The card keeps its own flags, so it must be invalidated separately for its own bindings
        // to be redone.
        layoutKing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, because the card is only flushed from
        // this binding's executeBindings.
        if (layoutKing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is handled; any other id leaves state untouched and returns false.
        if (30 == variableId) {
            setConfirm((com.dalvorio.sdjandroid.module.card.data.AuctionConfirmRsp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfirm(@Nullable com.dalvorio.sdjandroid.module.card.data.AuctionConfirmRsp confirm) {
        this.confirmRsp = confirm;
        synchronized(this) {
            // ORs in bit 0 without clearing the others, so a change that arrives before the
            // scheduled pass merges into it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a concurrent setter set bits for the
        // next pass instead of losing them; views are touched outside the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // confirm.poker
        int jokerCount = 0;
        java.lang.String jokerTitle = null;
        java.lang.String jokerSubtitle = null;
        com.dalvorio.sdjandroid.module.card.data.PokerInfo jokerPoker = null;
        // confirm
        java.lang.String confirmAuctionPrice = null;
        java.lang.String confirmTitle = null;
        com.dalvorio.sdjandroid.module.card.data.AuctionConfirmRsp confirm = this.confirmRsp;
        // confirm.desc
        java.lang.String confirmDesc = null;
        // "" + confirm.auction_price + "张"
        java.lang.String confirmPriceText = null;

        // Either bit starts a full read: after setConfirm the flags are 0x1, after invalidateAll
        // they are 0x2, and both 0x1 & 0x3 and 0x2 & 0x3 are nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null confirm leaves the title, description, price and poker null, so the texts
                // are cleared and the price string is formatted with a null price.
                if (confirm != null) {
                    // read confirm.auction_price
                    confirmAuctionPrice = confirm.getAuction_price();
                    // read confirm.title
                    confirmTitle = confirm.getTitle();
                    // read confirm.poker
                    jokerPoker = confirm.getPoker();
                    // read confirm.desc
                    confirmDesc = confirm.getDesc();
                }


                // read "" + confirm.auction_price + "张"
                confirmPriceText = textPrice.getResources().getString(R.string.num_big_orange, "", confirmAuctionPrice, "张");

                // The price text was built from R.string.num_big_orange with three format
                // arguments: an empty prefix, the auction price and a fixed suffix. When confirm
                // or its poker is null, the card keeps a null title and subtitle and a count of 0,
                // and these defaults are still pushed below.
                if((dirtyFlags & 0x3L) != 0) {
                    if (jokerPoker != null) {
                        // read confirm.poker.color
                        jokerSubtitle = jokerPoker.getColor();
                        // read confirm.poker.level
                        jokerCount = jokerPoker.getLevel();
                        // read confirm.poker.face
                        jokerTitle = jokerPoker.getFace();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.layoutKing.setSubtitle(jokerSubtitle);
            // The card receives the poker's face as its title, its color as its subtitle and its
            // level as its count.
            this.layoutKing.setTitle(jokerTitle);
            this.layoutKing.setCount(jokerCount);
            // The title and description go through the standard text adapter, while the formatted
            // price goes through ViewAdapter.setHtml.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, confirmTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textDesc, confirmDesc);
            ViewAdapter.setHtml(this.textPrice, confirmPriceText);
        }
        // Only invalidateAll sets bit 1, so the underline on the price label is applied on a full
        // invalidation and never on a plain setConfirm.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setUnderLine(this.textPriceLabel, true);
        }
        // Executes the included card in the same pass, so the values just set on it reach its
        // views now.
        executeBindingsOn(layoutKing);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirm
        flag 1 (0x2L): null
    flag mapping end*/
}
