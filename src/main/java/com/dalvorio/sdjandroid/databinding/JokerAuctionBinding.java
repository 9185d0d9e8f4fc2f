/*
 * Binds an auction screen to two variables, an AuctionJokerLogRsp and a Boolean joined flag, and
 * forwards part of the log into an included layout_card_king layout held as a ProductCardBinding.
 * Each setter marks its own dirty bit and requests a rebind. executeBindings uses bit masks, so a
 * change to joined only touches visibility, while a change to the log only touches the text views
 * and the king card. The child binding follows the parent: invalidateAll and hasPendingBindings
 * also cover it, and each pass ends by flushing it with executeBindingsOn.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.card.data.AuctionJokerLogRsp;
import com.dalvorio.sdjandroid.module.card.data.CurKingInfo;
import com.dalvorio.sdjandroid.module.card.data.PokerInfo;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class JokerAuctionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * 0x1 marks a new auction log, 0x2 a new joined value and 0x4 a full rebind; the constructor's
     * invalidateAll replaces this start value.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private AuctionJokerLogRsp auctionLog;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View statusLayout;

    @NonNull
    public final CenteredTitleBar titleBar;

    @Nullable
    private Boolean joined;

    @NonNull
    private final LinearLayout contentLayout;

    @NonNull
    private final TextView nicknameView;

    @NonNull
    private final TextView tipsView;

    @NonNull
    private final View divider;

    @NonNull
    private final TextView statusText;

    @NonNull
    private final LinearLayout kingLayout;

    @Nullable
    private final ProductCardBinding kingCard;

    static {
        // Ten slots: index 6 is the king container, whose include fills slot 7 with a
        // ProductCardBinding built from layout_card_king; slots 8 and 9 come by id from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(6, new String[]{"layout_card_king"},
                new int[]{7}, new int[]{R.layout.layout_card_king});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_status, 8);
        sViewsWithIds.put(R.id.predicateButton, 9);
    }

    public JokerAuctionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.nicknameView = (TextView) bindings[1];
        this.nicknameView.setTag(null);
        this.tipsView = (TextView) bindings[2];
        this.tipsView.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.kingLayout = (LinearLayout) bindings[6];
        this.kingLayout.setTag(null);
        this.kingCard = (ProductCardBinding) bindings[7];
        // Registering the child as contained ties it to this binding, so its rebinds are routed
        // through the parent's passes.
        setContainedBinding(this.kingCard);
        this.statusLayout = (View) bindings[8];
        this.titleBar = (CenteredTitleBar) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here, and it passes both the 0x5 and 0x6 masks, so a full
                // invalidation refreshes text, card and visibility; the child is invalidated too
                // so its own views rebind.
                mDirtyFlags = 0x4L;
        }
        this.kingCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending for the whole screen.
        if (kingCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 30 carries the auction log and 36 the joined flag; any other id returns false and
        // stores nothing.
        if (30 == variableId) {
            setAuctionLog((AuctionJokerLogRsp) variable);
        }
        else if (36 == variableId) {
            setJoined((Boolean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setAuctionLog(@Nullable AuctionJokerLogRsp auctionLog) {
        this.auctionLog = auctionLog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setJoined(@Nullable Boolean joined) {
        this.joined = joined;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionJokerLogRsp auctionLog = this.auctionLog;
        int pokerLevel = 0;
        java.lang.Boolean joined = this.joined;
        CurKingInfo curKing = null;
        java.lang.String pokerFace = null;
        PokerInfo poker = null;
        java.lang.String pokerColor = null;
        java.lang.String curKingAvatar = null;
        java.lang.String curKingTips = null;
        java.lang.String curKingNickname = null;

        // 0x5 is the log bit plus the full-rebind bit. Example: setJoined(true) alone sets 0x2,
        // and 0x2 & 0x5 is 0, so the log-derived values are neither read nor pushed.
        if ((dirtyFlags & 0x5L) != 0) {

                if (auctionLog != null) {
                    // read auctionLog.cur_king
                    curKing = auctionLog.getCur_king();
                    // read auctionLog.poker
                    poker = auctionLog.getPoker();
                }

                // A null log leaves cur_king and poker null, so every derived string stays null
                // and the level stays 0.
                if (curKing != null) {
                    // read curKing.nickname
                    curKingNickname = curKing.getNickname();
                    // read curKing.tips
                    curKingTips = curKing.getTips();
                    // read curKing.avatar
                    curKingAvatar = curKing.getAvatar();
                }
                if (poker != null) {
                    // read poker.color
                    pokerColor = poker.getColor();
                    // read poker.level
                    pokerLevel = poker.getLevel();
                    // read poker.face
                    pokerFace = poker.getFace();
                }
        }
        // 0x6 is the joined bit plus the full-rebind bit; setAuctionLog alone sets 0x1, and 0x1 &
        // 0x6 is 0, so visibility is left untouched. The same joined value goes to all three
        // views, through setGone for the list and setVisible for the divider and status text.
        if ((dirtyFlags & 0x6L) != 0) {
                ViewBindingAdapter.setGone(this.recyclerView, joined);
                ViewBindingAdapter.setVisible(this.divider, joined);
                ViewBindingAdapter.setVisible(this.statusText, joined);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, curKingNickname);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsView, curKingTips);
                // The card's description takes the king's avatar, its subtitle the poker color,
                // its title the face and its count the level boxed to Integer, so a missing poker
                // gives a count of 0.
                this.kingCard.setDescription(curKingAvatar);
                this.kingCard.setSubtitle(pokerColor);
                this.kingCard.setTitle(pokerFace);
                this.kingCard.setCount(Integer.valueOf(pokerLevel));
        }
        // This runs outside both masks, so on every pass the child applies the values just set,
        // along with any pending change of its own.
        executeBindingsOn(kingCard);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
