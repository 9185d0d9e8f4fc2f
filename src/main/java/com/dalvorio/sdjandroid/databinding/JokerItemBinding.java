/*
 * Shows one JokerItem as a list row. The poker face and colour go into an included
 * layout_card_small binding. The poker title, auction time, auction title and auction price go
 * into four TextViews, and each is replaced by "--" when it is null. The click listener on the
 * container has its own dirty bit, so changing it does not reread the joker. executeBindings
 * clears the bits under the lock, writes the views, then runs the included card's pass.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.module.card.data.JokerItem;

public class JokerItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    /**
     * The binding of the included small card, taken from slot 5; its description and name are set
     * from the joker.
     */
    @Nullable
    private final ProfileCardBinding pokerCard;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final TextView pokerTitleText;

    @NonNull
    private final TextView auctionTimeText;

    @NonNull
    private final TextView auctionTitleText;

    @NonNull public final TextView auctionPriceText;

    // 0x1: joker, 0x2: clickListener, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    @Nullable private JokerItem joker;

    @Nullable private View.OnClickListener clickListener;

    public JokerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: slots 0–4 are this layout's views and slot 5 is the include.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, viewIdMap);
        this.pokerCard = (ProfileCardBinding) bindings[5];
        setContainedBinding(this.pokerCard);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.pokerTitleText = (TextView) bindings[1];
        this.pokerTitleText.setTag(null);
        this.auctionTimeText = (TextView) bindings[2];
        this.auctionTimeText.setTag(null);
        this.auctionTitleText = (TextView) bindings[4];
        this.auctionTitleText.setTag(null);
        this.auctionPriceText = (TextView) bindings[3];
        this.auctionPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks, 0x5 and 0x6, so a full pass rewrites the texts, the card and
            // the listener; the card is invalidated as well.
            mDirtyFlags = 0x4L;
        }
        this.pokerCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending here.
        if (this.pokerCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 63 sets the joker and id 97 the listener; any other id returns false.
            case 63 :
                setJoker((JokerItem) variable);
                return true;
            case 97 :
                setClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setJoker(@Nullable JokerItem joker) {
        this.joker = joker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JokerItem joker = this.joker;
        View.OnClickListener clickListener = this.clickListener;
        boolean auctionAuctionPriceJavaLangObjectNull = false;
        boolean auctionAuctionTitleJavaLangObjectNull = false;
        java.lang.String auctionAuctionTitleJavaLangObjectNullAuctionTitleString = null;
        boolean auctionAuctionTimeJavaLangObjectNull = false;
        java.lang.String auctionAuctionPriceJavaLangObjectNullAuctionPriceString = null;
        java.lang.String pokerPokerFace = null;
        java.lang.String pokerPokerColor = null;
        boolean pokerPokerTitleJavaLangObjectNull = false;
        java.lang.String pokerPokerTitleJavaLangObjectNullPokerTitleString = null;
        java.lang.String auctionAuctionTimeJavaLangObjectNullAuctionTimeString = null;
        java.lang.String pokerPokerTitle = null;
        java.lang.String auctionAuctionTime = null;
        java.lang.String auctionAuctionTitle = null;
        java.lang.String auctionAuctionPrice = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null joker leaves all six strings null, so every text shows "--" and the card
                // gets a null name and description.
                if (joker != null) {
                    // read joker.poker_face
                    pokerPokerFace = joker.getPoker_face();
                    // read joker.auction_price
                    auctionAuctionPrice = joker.getAuction_price();
                    // read joker.poker_color
                    pokerPokerColor = joker.getPoker_color();
                    // read joker.poker_title
                    pokerPokerTitle = joker.getPoker_title();
                    // read joker.auction_time
                    auctionAuctionTime = joker.getAuction_time();
                    // read joker.auction_title
                    auctionAuctionTitle = joker.getAuction_title();
                }

                // Each null test is computed once and reused by the branches and the "--"
                // substitutions below.
                auctionAuctionPriceJavaLangObjectNull = (auctionAuctionPrice) == (null);
                pokerPokerTitleJavaLangObjectNull = (pokerPokerTitle) == (null);
                auctionAuctionTimeJavaLangObjectNull = (auctionAuctionTime) == (null);
                auctionAuctionTitleJavaLangObjectNull = (auctionAuctionTitle) == (null);
            // These branches add bits only to the local dirtyFlags copy: 0x400 or 0x200 for the
            // price, 0x40 or 0x20 for the poker title, 0x100 or 0x80 for the time, and 0x10 or 0x8
            // for the auction title.
            if((dirtyFlags & 0x5L) != 0) {
                if(auctionAuctionPriceJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pokerPokerTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(auctionAuctionTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(auctionAuctionTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // missing values are shown as "--"
                auctionAuctionTitleJavaLangObjectNullAuctionTitleString = (auctionAuctionTitleJavaLangObjectNull) ? ("--") : (auctionAuctionTitle);
                // Example: a null auction_time and an auction_title of "x" give "--" in the time
                // view and "x" in the title view. An empty string is not null, so it is shown as
                // it is.
                pokerPokerTitleJavaLangObjectNullPokerTitleString = (pokerPokerTitleJavaLangObjectNull) ? ("--") : (pokerPokerTitle);
                auctionAuctionTimeJavaLangObjectNullAuctionTimeString = (auctionAuctionTimeJavaLangObjectNull) ? ("--") : (auctionAuctionTime);
                auctionAuctionPriceJavaLangObjectNullAuctionPriceString = (auctionAuctionPriceJavaLangObjectNull) ? ("--") : (auctionAuctionPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The poker colour feeds the card's description and the poker face its name.
            this.pokerCard.setDescription(pokerPokerColor);
            this.pokerCard.setName(pokerPokerFace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pokerTitleText, pokerPokerTitleJavaLangObjectNullPokerTitleString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.auctionTimeText, auctionAuctionTimeJavaLangObjectNullAuctionTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.auctionTitleText, auctionAuctionTitleJavaLangObjectNullAuctionTitleString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.auctionPriceText, auctionAuctionPriceJavaLangObjectNullAuctionPriceString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Attached to the whole row container; a null listener removes any earlier one.
            this.container.setOnClickListener(clickListener);
        }
        // Runs after the card's setters above, so it applies the new name and description.
        executeBindingsOn(this.pokerCard);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // An include at index 0, the container, holding layout_card_small, whose binding goes into
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_card_small"}, new int[] {5}, new int[] {com.dalvorio.sdjandroid.R.layout.layout_card_small});
    }

}
