/*
 * Shows a JokerDetailsRsp. setJokerDetails stores the response and sets bit 0x1. executeBindings
 * reads cur_auction, poker, trans_info and cur_joker, turns each missing display string into "--"
 * and writes it to a text view. The included card binding acts as a child: invalidateAll and
 * hasPendingBindings forward to it, and executeBindings feeds it poker and avatar values and then
 * runs its pass through executeBindingsOn. dirtyFlags is shared state, read and cleared under a
 * lock on this object.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.CurAuctionInfo;
import com.dalvorio.sdjandroid.module.card.data.JokerDetailsRsp;
import com.dalvorio.sdjandroid.module.card.data.PokerInfo;
import com.dalvorio.sdjandroid.module.card.data.PokerKingInfo;
import com.dalvorio.sdjandroid.module.card.data.TransInfo;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class JokerDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 21 slots: 0 for the root, 1 to 15 for tagged views, 16 for the included card
        // and 17 to 20 for views found by id. setIncludes records that the view in slot 15 holds
        // one layout_card_king include, whose binding lands in slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(15, new String[]{"layout_card_king"}, new int[]{16}, new int[]{R.layout.layout_card_king});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363239, 17);
        sViewsWithIds.put(2131363363, 18);
        sViewsWithIds.put(R.id.tv_record, 19);
        sViewsWithIds.put(R.id.lyt_price, 20);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2. Bits from
     * 0x4 up only ever appear in the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private JokerDetailsRsp jokerDetails;

    // views
    @NonNull
    public final LinearLayout priceLin;
    @NonNull
    private final LinearLayout rootLin;
    @NonNull
    private final LinearLayout cardLin;
    @NonNull
    private final TextView jokerNameTxt;
    @NonNull
    private final TextView auctionTitleTxt;
    @NonNull
    private final TextView auctionDescTxt;
    @NonNull
    private final LinearLayout earnLin;
    /**
     * Binding of the included card layout, driven through its setters, invalidateAll,
     * hasPendingBindings and executeBindingsOn.
     */
    @Nullable
    private final ProductCardBinding kingCardBinding;
    @NonNull
    private final TextView titleTxt;
    @NonNull
    private final ImageView myAvatarImg;
    @NonNull
    private final ImageView nextAvatarImg;
    @NonNull
    private final TextView contentTxt;
    @NonNull
    private final TextView transTimeTxt;
    @NonNull
    private final TextView myAuctionPriceTxt;
    @NonNull
    private final TextView myAuctionTitleTxt;
    @NonNull
    private final TextView myEarnTitleTxt;
    @NonNull
    public final View lineView;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView btnTxt;
    @NonNull
    public final TextView auctionPriceTxt;
    @NonNull
    public final TextView recordTxt;

    public JokerDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);

        this.priceLin = (LinearLayout) bindings[20];
        this.rootLin = (LinearLayout) bindings[0];
        this.rootLin.setTag(null);
        this.cardLin = (LinearLayout) bindings[1];
        this.cardLin.setTag(null);
        this.jokerNameTxt = (TextView) bindings[10];
        this.jokerNameTxt.setTag(null);
        this.auctionTitleTxt = (TextView) bindings[12];
        this.auctionTitleTxt.setTag(null);
        this.auctionDescTxt = (TextView) bindings[13];
        this.auctionDescTxt.setTag(null);
        // earnLin in slot 15 is the parent view of the included card, which is why it sits in the
        // tagged range next to it.
        this.earnLin = (LinearLayout) bindings[15];
        this.earnLin.setTag(null);
        this.kingCardBinding = (ProductCardBinding) bindings[16];
        // Registers the card binding as contained in this one, so a rebind it requests is routed
        // through this binding's pass.
        setContainedBinding(this.kingCardBinding);
        this.titleTxt = (TextView) bindings[2];
        this.titleTxt.setTag(null);
        this.myAvatarImg = (ImageView) bindings[3];
        this.myAvatarImg.setTag(null);
        this.nextAvatarImg = (ImageView) bindings[4];
        this.nextAvatarImg.setTag(null);
        this.contentTxt = (TextView) bindings[5];
        this.contentTxt.setTag(null);
        this.transTimeTxt = (TextView) bindings[6];
        this.transTimeTxt.setTag(null);
        this.myAuctionPriceTxt = (TextView) bindings[7];
        this.myAuctionPriceTxt.setTag(null);
        this.myAuctionTitleTxt = (TextView) bindings[8];
        this.myAuctionTitleTxt.setTag(null);
        this.myEarnTitleTxt = (TextView) bindings[9];
        this.myEarnTitleTxt.setTag(null);
        this.lineView = (View) bindings[17];
        this.titleBar = (CenteredTitleBar) bindings[18];
        this.btnTxt = (TextView) bindings[14];
        this.btnTxt.setTag(null);
        this.auctionPriceTxt = (TextView) bindings[11];
        this.auctionPriceTxt.setTag(null);
        this.recordTxt = (TextView) bindings[19];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh redraws the card even when none of its
        // values changed.
        this.kingCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, because the card's pass only runs
        // inside this binding's executeBindings.
        if (kingCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the only accepted id; other ids return false, and a value of the wrong type throws
        // ClassCastException on the cast.
        if (30 == variableId) {
            setJokerDetails((JokerDetailsRsp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setJokerDetails(@Nullable JokerDetailsRsp jokerDetails) {
        // Stored before the flag is set, so any pass that sees bit 0x1 also reads this response.
        this.jokerDetails = jokerDetails;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public JokerDetailsRsp getJokerDetails() {
        return jokerDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setJokerDetails call arriving after this point sets
        // its bit again and gets a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass is filled from the same response.
        JokerDetailsRsp jokerDetails = this.jokerDetails;
        CurAuctionInfo financeCurCurAuction = null;
        PokerInfo jokerDetailsPoker = null;
        TransInfo jokerDetailsTransInfo = null;
        PokerKingInfo jokerCur = null;
        java.lang.String financeCurCurAuctionAuctionTitle = null;
        java.lang.String financeCurCurAuctionJokerAuctionDesc = null;
        java.lang.String financeCurCurAuctionAuctionPrice = null;
        java.lang.String pokerColor = null;
        int pokerLevel = 0;
        java.lang.String pokerFace = null;
        java.lang.String jokerDetailsTransInfoNextAvatar = null;
        java.lang.String jokerDetailsTransInfoMyAuctionPrice = null;
        java.lang.String jokerDetailsTransInfoTransTime = null;
        java.lang.String jokerDetailsTransInfoMyAuctionTitle = null;
        java.lang.String jokerDetailsTransInfoMyEarnTitle = null;
        java.lang.String jokerDetailsTransInfoMyAvatar = null;
        java.lang.String jokerDetailsTransInfoContent = null;
        java.lang.String jokerDetailsTransInfoBtn = null;
        int jokerDetailsTransInfoAuctionActive = 0;
        java.lang.String jokerDetailsTransInfoMyEarnPoker = null;
        java.lang.String jokerCurAvatar = null;
        java.lang.String jokerCurJokerTitle = null;
        boolean jokerDetailsTransInfoAuctionActive1 = false;
        // "is null" flags that select the "--" placeholder
        boolean auctionTitleIsNull = false;
        boolean jokerAuctionDescIsNull = false;
        boolean auctionPriceIsNull = false;
        boolean myAuctionPriceIsNull = false;
        boolean transTimeIsNull = false;
        boolean myAuctionTitleIsNull = false;
        boolean myEarnTitleIsNull = false;
        boolean contentIsNull = false;
        boolean btnIsNull = false;
        boolean myEarnPokerIsNull = false;
        boolean jokerTitleIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // Each level is null-checked before it is read. A missing poker leaves pokerLevel at
            // 0, so the card's count shows 0 rather than failing.
            if (jokerDetails != null) {
                // read jokerDetails.cur_auction
                financeCurCurAuction = jokerDetails.getCur_auction();
                // read jokerDetails.poker
                jokerDetailsPoker = jokerDetails.getPoker();
                // read jokerDetails.trans_info
                jokerDetailsTransInfo = jokerDetails.getTrans_info();
                // read jokerDetails.cur_joker
                jokerCur = jokerDetails.getCur_joker();
            }


            if (financeCurCurAuction != null) {
                // read jokerDetails.cur_auction.auction_title
                financeCurCurAuctionAuctionTitle = financeCurCurAuction.getAuction_title();
                // read jokerDetails.cur_auction.joker_auction_desc
                financeCurCurAuctionJokerAuctionDesc = financeCurCurAuction.getJoker_auction_desc();
                // read jokerDetails.cur_auction.auction_price
                financeCurCurAuctionAuctionPrice = financeCurCurAuction.getAuction_price();
            }
            if (jokerDetailsPoker != null) {
                // read jokerDetails.poker.color
                pokerColor = jokerDetailsPoker.getColor();
                // read jokerDetails.poker.level
                pokerLevel = jokerDetailsPoker.getLevel();
                // read jokerDetails.poker.face
                pokerFace = jokerDetailsPoker.getFace();
            }
            // A missing trans_info leaves every trans string null and auction_active at 0, which
            // later disables the button.
            if (jokerDetailsTransInfo != null) {
                // read jokerDetails.trans_info.next_avatar
                jokerDetailsTransInfoNextAvatar = jokerDetailsTransInfo.getNext_avatar();
                // read jokerDetails.trans_info.my_auction_price
                jokerDetailsTransInfoMyAuctionPrice = jokerDetailsTransInfo.getMy_auction_price();
                // read jokerDetails.trans_info.trans_time
                jokerDetailsTransInfoTransTime = jokerDetailsTransInfo.getTrans_time();
                // read jokerDetails.trans_info.my_auction_title
                jokerDetailsTransInfoMyAuctionTitle = jokerDetailsTransInfo.getMy_auction_title();
                // read jokerDetails.trans_info.my_earn_title
                jokerDetailsTransInfoMyEarnTitle = jokerDetailsTransInfo.getMy_earn_title();
                // read jokerDetails.trans_info.my_avatar
                jokerDetailsTransInfoMyAvatar = jokerDetailsTransInfo.getMy_avatar();
                // read jokerDetails.trans_info.content
                jokerDetailsTransInfoContent = jokerDetailsTransInfo.getContent();
                // read jokerDetails.trans_info.btn
                jokerDetailsTransInfoBtn = jokerDetailsTransInfo.getBtn();
                // read jokerDetails.trans_info.auction_active
                jokerDetailsTransInfoAuctionActive = jokerDetailsTransInfo.getAuction_active();
                // read jokerDetails.trans_info.my_earn_poker
                jokerDetailsTransInfoMyEarnPoker = jokerDetailsTransInfo.getMy_earn_poker();
            }
            if (jokerCur != null) {
                // read jokerDetails.cur_joker.avatar
                jokerCurAvatar = jokerCur.getAvatar();
                // read jokerDetails.cur_joker.title
                jokerCurJokerTitle = jokerCur.getTitle();
            }


            // Only null counts as missing, so an empty string stays empty instead of becoming
            // "--".
            auctionTitleIsNull = financeCurCurAuctionAuctionTitle == null;
            jokerAuctionDescIsNull = financeCurCurAuctionJokerAuctionDesc == null;
            auctionPriceIsNull = financeCurCurAuctionAuctionPrice == null;
            myAuctionPriceIsNull = jokerDetailsTransInfoMyAuctionPrice == null;
            transTimeIsNull = jokerDetailsTransInfoTransTime == null;
            myAuctionTitleIsNull = jokerDetailsTransInfoMyAuctionTitle == null;
            myEarnTitleIsNull = jokerDetailsTransInfoMyEarnTitle == null;
            contentIsNull = jokerDetailsTransInfoContent == null;
            btnIsNull = jokerDetailsTransInfoBtn == null;
            // read jokerDetails.trans_info.auction_active == 1
            jokerDetailsTransInfoAuctionActive1 = jokerDetailsTransInfoAuctionActive == 1;
            myEarnPokerIsNull = jokerDetailsTransInfoMyEarnPoker == null;
            jokerTitleIsNull = jokerCurJokerTitle == null;
        }
        // For each null flag, one bit of a pair is ORed into the local dirtyFlags, for example 0x8
        // when the auction title is null and 0x4 otherwise. The pairs run from 0x4/0x8 up to
        // 0x400000/0x800000 and are never written back to this.dirtyFlags, so the next pass starts
        // from bits 0x1 and 0x2 only.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (auctionTitleIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (jokerAuctionDescIsNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (auctionPriceIsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (myAuctionPriceIsNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (transTimeIsNull) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (myAuctionTitleIsNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (myEarnTitleIsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (contentIsNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (btnIsNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (myEarnPokerIsNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (jokerTitleIsNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        java.lang.String myEarnTitleText = null;
        java.lang.String auctionTitleText = null;
        java.lang.String jokerAuctionDescText = null;
        java.lang.String jokerTitleText = null;
        java.lang.String contentText = null;
        java.lang.String transTimeText = null;
        java.lang.String myAuctionPriceText = null;
        java.lang.String myAuctionTitleText = null;
        java.lang.String myEarnPokerText = null;
        java.lang.String btnText = null;
        java.lang.String auctionPriceText = null;
        // Every text string follows one rule: null becomes "--", and anything else passes through.
        // An auction_price of "120" shows 120, while a missing cur_auction shows "--" for the
        // auction title, description and price.
        if ((dirtyFlags & 0x3L) != 0) {
            myEarnTitleText = myEarnTitleIsNull ? "--" : jokerDetailsTransInfoMyEarnTitle;
            auctionPriceText = auctionPriceIsNull ? "--" : financeCurCurAuctionAuctionPrice;
            btnText = btnIsNull ? "--" : jokerDetailsTransInfoBtn;
            myEarnPokerText = myEarnPokerIsNull ? "--" : jokerDetailsTransInfoMyEarnPoker;
            myAuctionPriceText = myAuctionPriceIsNull ? "--" : jokerDetailsTransInfoMyAuctionPrice;
            transTimeText = transTimeIsNull ? "--" : jokerDetailsTransInfoTransTime;
            myAuctionTitleText = myAuctionTitleIsNull ? "--" : jokerDetailsTransInfoMyAuctionTitle;
            auctionTitleText = auctionTitleIsNull ? "--" : financeCurCurAuctionAuctionTitle;
            contentText = contentIsNull ? "--" : jokerDetailsTransInfoContent;
            jokerTitleText = jokerTitleIsNull ? "--" : jokerCurJokerTitle;
            jokerAuctionDescText = jokerAuctionDescIsNull ? "--" : financeCurCurAuctionJokerAuctionDesc;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View names and sources differ here: jokerNameTxt shows trans_info.my_earn_title,
            // while myEarnTitleTxt below shows trans_info.my_earn_poker.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jokerNameTxt, myEarnTitleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.auctionTitleTxt, auctionTitleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.auctionDescTxt, jokerAuctionDescText);
            // The card takes cur_joker.avatar as description, poker color as subtitle, poker face
            // as title and poker level as count. None of these get the "--" substitution, so null
            // values reach the card as null.
            this.kingCardBinding.setDescription(jokerCurAvatar);
            this.kingCardBinding.setSubtitle(pokerColor);
            this.kingCardBinding.setTitle(pokerFace);
            this.kingCardBinding.setCount(Integer.valueOf(pokerLevel));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, jokerTitleText);
            // Both avatar strings go to ImageBindingAdapters.loadCircleAvatar exactly as read,
            // without the "--" substitution.
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCircleAvatar(this.myAvatarImg, jokerDetailsTransInfoMyAvatar);
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCircleAvatar(this.nextAvatarImg, jokerDetailsTransInfoNextAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTxt, contentText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.transTimeTxt, transTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myAuctionPriceTxt, myAuctionPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myAuctionTitleTxt, myAuctionTitleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myEarnTitleTxt, myEarnPokerText);
            // Enabled only when auction_active is exactly 1. A value of 0 or 2, or a missing
            // trans_info (which leaves it at 0), disables the button; its text is set separately
            // on the next line.
            this.btnTxt.setEnabled(jokerDetailsTransInfoAuctionActive1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnTxt, btnText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.auctionPriceTxt, auctionPriceText);
        }
        // Runs outside the dirty check, so the card's pass follows every pass of this binding,
        // after the card setters above have run.
        executeBindingsOn(kingCardBinding);
    }
}
