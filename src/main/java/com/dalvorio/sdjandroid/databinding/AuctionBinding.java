/*
 * Binds an auction screen layout to a single AuctionRsp value. It fills the text views, the
 * visibility of several sections and an included king card from the response's auction, rules,
 * poker and king parts. setAuction or invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings later takes and clears the flags under the object lock, reads each nested value
 * behind a null check, substitutes "--" for any missing string and pushes the results to the
 * views. The included card binding is invalidated, checked for pending work and executed together
 * with this one.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.TextBindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.card.data.AuctionInfo;
import com.dalvorio.sdjandroid.module.card.data.AuctionRsp;
import com.dalvorio.sdjandroid.module.card.data.KingInfo;
import com.dalvorio.sdjandroid.module.card.data.PokerInfo;
import com.dalvorio.sdjandroid.module.card.data.RulesInfo;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class AuctionBinding extends ViewDataBinding {


    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(22);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView earnPokerText;
    @NonNull
    private final TextView earnTitleText;
    @NonNull
    private final TextView rulesTitle;
    @NonNull
    private final TextView rulesDesc1;
    @NonNull
    private final TextView rulesDesc2;
    @NonNull
    private final LinearLayout rulesLayout;
    @Nullable
    private final ProductCardBinding kingCard;
    @NonNull
    private final TextView kingTitle;
    @NonNull
    private final TextView auctionDesc;
    @NonNull
    private final View divider;
    @NonNull
    private final LinearLayout myselfLayout;
    @NonNull
    private final TextView auctionPrice;

    @NonNull
    private final TextView auctionTitle;

    @NonNull
    public final View kingDivider;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView auctionHall;
    @NonNull
    public final TextView auctionButton;
    @NonNull
    public final TextView myKing;
    @NonNull
    public final TextView auctionPriceValue;
    @NonNull
    public final TextView logView;

    @Nullable
    private AuctionRsp auction;
    /**
     * Bit 1 means the auction variable changed and bit 2 means a full invalidation;
     * executeBindings renders when either is set (mask 3). Higher bits are only ever set on its
     * local copy.
     */
    private long dirtyFlags;

    static {
        // The included king card layout sits inside the view at slot 15, the rules layout, and its
        // binding is stored in slot 16.
        sIncludes.setIncludes(15, new String[]{"layout_card_king"}, new int[]{16}, new int[]{R.layout.layout_card_king});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.title_bar, 18);
        sViewsWithIds.put(R.id.lyt_price, 19);
        sViewsWithIds.put(R.id.tv_my_king, 20);
        sViewsWithIds.put(R.id.tv_auction_hall, 21);
    }

    public AuctionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Starts with every bit set so the binding counts as pending until invalidateAll below
        // narrows it to the full-rebind bit.
        dirtyFlags = -1L;
        // Fills a 22-element array with the views and the included binding, indexed by the slot
        // numbers used below; each cast relies on the layout placing that view type at that slot.
        Object[] objs = mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds);
        priceLayout = (LinearLayout) objs[19];
        rootLayout = (LinearLayout) objs[0];
        // The tag is cleared on each view that receives bound values once it has been located;
        // views taken from sViewsWithIds keep their tags.
        rootLayout.setTag(null);
        earnPokerText = (TextView) objs[10];
        earnPokerText.setTag(null);
        earnTitleText = (TextView) objs[11];
        earnTitleText.setTag(null);
        rulesTitle = (TextView) objs[12];
        rulesTitle.setTag(null);
        rulesDesc1 = (TextView) objs[13];
        rulesDesc1.setTag(null);
        rulesDesc2 = (TextView) objs[14];
        rulesDesc2.setTag(null);
        rulesLayout = (LinearLayout) objs[15];
        rulesLayout.setTag(null);
        kingCard = (ProductCardBinding) objs[16];
        // Registers the included binding as a child of this one.
        setContainedBinding(kingCard);
        kingTitle = (TextView) objs[2];
        kingTitle.setTag(null);
        auctionDesc = (TextView) objs[4];
        auctionDesc.setTag(null);
        divider = (View) objs[6];
        divider.setTag(null);
        myselfLayout = (LinearLayout) objs[7];
        myselfLayout.setTag(null);
        auctionPrice = (TextView) objs[8];
        auctionPrice.setTag(null);
        auctionTitle = (TextView) objs[9];
        auctionTitle.setTag(null);
        kingDivider = (View) objs[17];
        titleBar = (CenteredTitleBar) objs[18];
        auctionHall = (TextView) objs[21];
        auctionButton = (TextView) objs[5];
        auctionButton.setTag(null);
        myKing = (TextView) objs[20];
        auctionPriceValue = (TextView) objs[3];
        auctionPriceValue.setTag(null);
        logView = (TextView) objs[1];
        logView.setTag(null);
        setRootTag(view);
        // Schedules the first render so the views show "--" placeholders and their empty-state
        // visibility even before any auction is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        kingCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (kingCard.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setAuction((AuctionRsp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before bit 1 is set, so the rebind it triggers reads the new value;
     * notifyPropertyChanged tells observers of this binding that id 30 changed.
     */
    public void setAuction(@Nullable AuctionRsp auction) {
        this.auction = auction;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public AuctionRsp getAuction() {
        return auction;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Reads the field once into a local so every view in this pass is filled from the same
        // response.
        AuctionRsp auction = this.auction;
        String auctionAuctionPrice = null;
        AuctionInfo auctionAuction = null;
        String auctionRulesDesc1 = null;
        RulesInfo auctionRules = null;
        String auctionRulesDesc2 = null;
        String kingAuctionTitle = null;
        PokerInfo auctionPoker = null;
        String kingEarnPoker = null;
        String kingAuctionPrice = null;
        KingInfo auctionKing = null;
        int kingMyself = 0;
        String kingEarnTitle = null;
        String kingTitle = null;
        String kingAvatar = null;
        String pokerColor = null;
        String rulesTitle = null;
        String pokerFace = null;
        boolean auctionPriceEmpty = false;
        int auctionLog = 0;
        boolean logEmpty = false;
        boolean auctionButtonTag = false;
        int auctionAuctionActive = 0;
        boolean auctionDescEmpty = false;
        String auctionAuctionDesc = null;
        boolean rulesDesc1Empty = false;
        boolean rulesDesc2Empty = false;
        boolean rulesTitleEmpty = false;
        boolean kingAuctionTitleEmpty = false;
        boolean kingEarnTitleEmpty = false;
        boolean kingNotMyself = false;
        boolean kingIsMyself = false;
        boolean kingEarnPokerEmpty = false;
        boolean kingAuctionPriceEmpty = false;
        boolean kingTitleEmpty = false;
        int kingPokerLevel = 0;

        // Each nested part is fetched only when its parent is non-null. With a null auction every
        // string stays null and every int stays 0, and every view gets its empty-state value.
        if ((dirtyFlags & 3L) != 0) {
            if (auction != null) {
                auctionAuction = auction.getAuction();
                auctionRules = auction.getRules();
                auctionPoker = auction.getPoker();
                auctionKing = auction.getKing();
            }


            if (auctionAuction != null) {
                auctionAuctionPrice = auctionAuction.getAuction_price();
                auctionLog = auctionAuction.getLog();
                auctionAuctionActive = auctionAuction.getAuction_active();
                auctionAuctionDesc = auctionAuction.getAuction_desc();
            }

            if (auctionRules != null) {
                auctionRulesDesc1 = auctionRules.getDesc_1();
                auctionRulesDesc2 = auctionRules.getDesc_2();
                rulesTitle = auctionRules.getTitle();
            }


            if (auctionPoker != null) {
                pokerColor = auctionPoker.getColor();
                kingPokerLevel = auctionPoker.getLevel();
                pokerFace = auctionPoker.getFace();
            }


            if (auctionKing != null) {
                kingAuctionTitle = auctionKing.getAuction_title();
                kingEarnTitle = auctionKing.getEarn_title();
                kingMyself = auctionKing.getMyself();
                kingAvatar = auctionKing.getAvatar();
                kingEarnPoker = auctionKing.getEarn_poker();
                kingAuctionPrice = auctionKing.getAuction_price();
                kingTitle = auctionKing.getTitle();
            }


            // Missing strings are flagged here and later replaced by "--". For the ints, a log of
            // 0 hides the log view, and an auction_active of 1 is the only value that enables the
            // button.
            auctionPriceEmpty = auctionAuctionPrice == null;
            logEmpty = auctionLog == 0;
            auctionButtonTag = auctionAuctionActive == 1;
            auctionDescEmpty = auctionAuctionDesc == null;
            rulesDesc1Empty = auctionRulesDesc1 == null;
            rulesDesc2Empty = auctionRulesDesc2 == null;
            rulesTitleEmpty = rulesTitle == null;
            kingAuctionTitleEmpty = kingAuctionTitle == null;
            kingEarnTitleEmpty = kingEarnTitle == null;
            // kingMyself is tested against 0 and 1 separately. A value of 0 hides the divider and
            // own-bid layout, 1 hides the auction button and turns the price orange, and any other
            // value, for example 2, does neither.
            kingNotMyself = kingMyself == 0;
            kingIsMyself = kingMyself == 1;
            kingEarnPokerEmpty = kingEarnPoker == null;
            kingAuctionPriceEmpty = kingAuctionPrice == null;
            kingTitleEmpty = kingTitle == null;

            // Each null check sets one of a pair of bits in the local flag copy; the rendering
            // below tests only mask 3, not these bits.
            if ((dirtyFlags & 3L) != 0) {
                if (auctionPriceEmpty) {
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1048576L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (auctionDescEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (rulesDesc1Empty) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (rulesDesc2Empty) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (rulesTitleEmpty) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (kingAuctionTitleEmpty) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (kingEarnTitleEmpty) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (kingEarnPokerEmpty) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (kingAuctionPriceEmpty) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (kingTitleEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }


        String strKingAuctionTitleValue = null;
        String strKingEarnPokerValue = null;
        String strAuctionDescValue = null;
        String strRulesDesc1Value = null;
        String strKingEarnTitleValue = null;
        String strAuctionPriceValue = null;
        String strKingAuctionPriceValue = null;
        String strRulesDesc2Value = null;
        String strRulesTitleValue = null;
        String strKingTitleValue = null;

        if ((dirtyFlags & 3L) != 0) {
            // Example: getAuction_title returning null makes kingAuctionTitleEmpty true, so the
            // auction title view shows "--"; an empty string is not null and is shown as is.
            strKingAuctionTitleValue = kingAuctionTitleEmpty ? "--" : kingAuctionTitle;
            strKingEarnPokerValue = kingEarnPokerEmpty ? "--" : kingEarnPoker;
            strAuctionDescValue = auctionDescEmpty ? "--" : auctionAuctionDesc;
            strRulesDesc1Value = rulesDesc1Empty ? "--" : auctionRulesDesc1;
            strKingEarnTitleValue = kingEarnTitleEmpty ? "--" : kingEarnTitle;
            strAuctionPriceValue = auctionPriceEmpty ? "--" : auctionAuctionPrice;
            strKingAuctionPriceValue = kingAuctionPriceEmpty ? "--" : kingAuctionPrice;
            strRulesDesc2Value = rulesDesc2Empty ? "--" : auctionRulesDesc2;
            strRulesTitleValue = rulesTitleEmpty ? "--" : rulesTitle;
            strKingTitleValue = kingTitleEmpty ? "--" : kingTitle;
        }

        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.earnPokerText, strKingEarnPokerValue);
            TextViewBindingAdapter.setText(this.earnTitleText, strKingEarnTitleValue);
            TextViewBindingAdapter.setText(this.rulesTitle, strRulesTitleValue);
            TextViewBindingAdapter.setText(this.rulesDesc1, strRulesDesc1Value);
            TextViewBindingAdapter.setText(this.rulesDesc2, strRulesDesc2Value);
            // The king card is filled from two parts: the king avatar becomes its description, and
            // the poker color, face and level fill the rest. These go through the card's own
            // setters and reach its views when it executes below.
            kingCard.setDescription(kingAvatar);
            kingCard.setSubtitle(pokerColor);
            kingCard.setTitle(pokerFace);
            kingCard.setCount(kingPokerLevel);
            TextViewBindingAdapter.setText(this.kingTitle, strKingTitleValue);
            TextViewBindingAdapter.setText(this.auctionDesc, strAuctionDescValue);
            ViewBindingAdapter.setGone(this.divider, kingNotMyself);
            ViewBindingAdapter.setGone(this.myselfLayout, kingNotMyself);
            TextViewBindingAdapter.setText(this.auctionPrice, strKingAuctionPriceValue);
            TextViewBindingAdapter.setText(this.auctionTitle, strKingAuctionTitleValue);
            // The button's enabled state and its visibility are independent. An active auction
            // with kingMyself 1 leaves the button enabled but gone.
            this.auctionButton.setEnabled(auctionButtonTag);
            ViewBindingAdapter.setGone(this.auctionButton, kingIsMyself);
            TextViewBindingAdapter.setText(this.auctionPriceValue, strAuctionPriceValue);
            TextBindingAdapters.setOrangeTextColor(this.auctionPriceValue, kingIsMyself);
            ViewBindingAdapter.setGone(this.logView, logEmpty);
        }
        // Runs outside the flag check, so the included card applies its own pending changes even
        // when this binding had nothing dirty.
        executeBindingsOn(kingCard);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
