/*
 * Binds an auction card: one NewAuctionItem is spread over eleven text views, two avatar images, a
 * badge and a state icon, and an included small-card binding receives the item's poker face and
 * colour. The constructor takes eighteen entries from the mapped array, where slot 17 is the
 * included binding, and attaches that child so that invalidation and pending checks reach it.
 * setItem and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings then
 * takes the bits, reads the item's getters once and substitutes "--" for most null strings. It
 * writes every view and finally flushes the child binding in the same pass.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.card.data.NewAuctionItem;

public class NewAuctionCardBinding extends ViewDataBinding {

    /**
     * Describes the single include: the small card layout nested in slot 1, with its binding
     * stored at slot 17.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * With no id table, every view is found through its tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout infoLayout;
    @NonNull
    private final TextView nameText;
    /**
     * Child binding for the included small card. Its description and name come from this item, and
     * it is executed at the end of each pass here.
     */
    @Nullable
    private final ProfileCardBinding cardSmallBinding;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView prevPriceText;
    @NonNull
    private final TextView stateText;
    @NonNull
    private final TextView prevTitleText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView prevNicknameText;
    @NonNull
    private final TextView curNicknameText;
    @NonNull
    private final TextView bidTitleText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final FrameLayout badgeLayout;
    @NonNull
    private final TextView prevIncomeText;
    @NonNull
    private final ImageView prevAvatarView;
    @NonNull
    private final ImageView stateIcon;
    @NonNull
    private final ImageView curAvatarView;
    @Nullable
    private NewAuctionItem mItem;

    /**
     * Bit 1 means a new item and bit 2 means a full rebind. Higher bits appear only in the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NewAuctionCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eighteen slots: 0 is the root, 1 to 16 are this layout's tagged views and 17 is the
        // included card binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        infoLayout = (LinearLayout) bindings[1];
        infoLayout.setTag(null);
        nameText = (TextView) bindings[10];
        nameText.setTag(null);
        cardSmallBinding = (ProfileCardBinding) bindings[17];
        // Attaches the child binding to this one as its container.
        setContainedBinding(cardSmallBinding);
        priceText = (TextView) bindings[11];
        priceText.setTag(null);
        prevPriceText = (TextView) bindings[12];
        prevPriceText.setTag(null);
        stateText = (TextView) bindings[13];
        stateText.setTag(null);
        prevTitleText = (TextView) bindings[14];
        prevTitleText.setTag(null);
        timeText = (TextView) bindings[15];
        timeText.setTag(null);
        prevNicknameText = (TextView) bindings[16];
        prevNicknameText.setTag(null);
        curNicknameText = (TextView) bindings[2];
        curNicknameText.setTag(null);
        bidTitleText = (TextView) bindings[3];
        bidTitleText.setTag(null);
        statusText = (TextView) bindings[4];
        statusText.setTag(null);
        badgeLayout = (FrameLayout) bindings[5];
        badgeLayout.setTag(null);
        prevIncomeText = (TextView) bindings[6];
        prevIncomeText.setTag(null);
        prevAvatarView = (ImageView) bindings[7];
        prevAvatarView.setTag(null);
        stateIcon = (ImageView) bindings[8];
        stateIcon.setTag(null);
        curAvatarView = (ImageView) bindings[9];
        curAvatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The count matches the eighteen slots used in mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 1 (the info layout) holds an include named layout_card_small whose binding goes to
        // slot 17. These three arrays must stay aligned with the constructor's cast of
        // bindings[17].
        sIncludes.setIncludes(1, new String[]{"layout_card_small"}, new int[]{17}, new int[]{R.layout.layout_card_small});
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The child is invalidated as well, so a full rebind here also redraws the small card.
        cardSmallBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child has work, even when the parent's own flags
        // are clear.
        if (cardSmallBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted and any other returns false. A value that is not a
        // NewAuctionItem fails the cast.
        if (63 == variableId) {
            setItem((NewAuctionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable NewAuctionItem Item) {
        // A null item is allowed; executeBindings then shows "--" in the fields that have a
        // fallback.
        this.mItem = Item;
        synchronized (this) {
            // ORs bit 1 so that a pending full rebind is kept.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, and from here on only the local copy is
            // read. A setItem call during this pass raises a fresh bit, which leads to another
            // pass.
            mDirtyFlags = 0;
        }

        NewAuctionItem item = mItem;
        boolean itemCurNicknameIsNull = false;
        boolean itemCurAuctionTitleIsNull = false;
        boolean itemPrevAuctionPriceIsNull = false;
        boolean itemPrevAvatarIsEmpty = false;
        boolean itemPokerTitleIsNull = false;
        String itemCurNickname = null;
        String itemCurAuctionTitle = null;
        String itemPrevAuctionPrice = null;
        String itemPokerFace = null;
        boolean itemPrevStateIsNull = false;
        String itemPokerColor = null;
        String itemCurAvatar = null;
        boolean itemPrevAuctionTitleIsNull = false;
        String itemPokerTitle = null;
        String itemPrevAuctionTitle = null;
        String itemPrevState = null;
        boolean itemPrevNicknameIsNull = false;
        String itemPrevAvatar = null;
        boolean itemCurAuctionPriceIsNull = false;
        String itemPrevNickname = null;
        boolean itemAuctionTimeIsNull = false;
        String itemAuctionTime = null;
        String itemCurAuctionPrice = null;
        boolean itemCurStateIsNull = false;
        String itemPrevIncome = null;
        String itemCurState = null;
        // Mask 3 means that either a new item (1) or a full rebind (2) reloads every field; there
        // is no finer split per field.
        if ((dirtyFlags & 3) != 0) {
            // A null item leaves every string null. Each IsNull flag below is then true, so the
            // views show "--", or null where no fallback applies.
            if (item != null) {
                itemCurNickname = item.getCur_nickname();
                itemCurAuctionTitle = item.getCur_auction_title();
                itemPrevAuctionPrice = item.getPrev_auction_price();
                itemPokerFace = item.getPoker_face();
                itemPokerColor = item.getPoker_color();
                itemCurAvatar = item.getCur_avatar();
                itemPokerTitle = item.getPoker_title();
                itemPrevState = item.getPrev_state();
                itemPrevAuctionTitle = item.getPrev_auction_title();
                itemPrevAvatar = item.getPrev_avatar();
                itemPrevNickname = item.getPrev_nickname();
                itemCurAuctionPrice = item.getCur_auction_price();
                itemAuctionTime = item.getAuction_time();
                itemCurState = item.getCur_state();
                itemPrevIncome = item.getPrev_income();
            }
            itemCurNicknameIsNull = itemCurNickname == null;
            itemCurAuctionTitleIsNull = itemCurAuctionTitle == null;
            itemPrevAuctionPriceIsNull = itemPrevAuctionPrice == null;
            itemPokerTitleIsNull = itemPokerTitle == null;
            itemPrevStateIsNull = itemPrevState == null;
            itemPrevAuctionTitleIsNull = itemPrevAuctionTitle == null;
            // The previous avatar is tested for emptiness rather than just null, so "" also counts
            // as missing. This one flag drives both the badge and the state icon.
            itemPrevAvatarIsEmpty = TextUtils.isEmpty(itemPrevAvatar);
            itemPrevNicknameIsNull = itemPrevNickname == null;
            itemCurAuctionPriceIsNull = itemCurAuctionPrice == null;
            itemAuctionTimeIsNull = itemAuctionTime == null;
            itemCurStateIsNull = itemCurState == null;
            // Each null test also sets one bit of a pair in the local dirtyFlags copy, for example
            // 0x20000 when the current nickname is null and 0x10000 otherwise. These bits never
            // reach mDirtyFlags; the views are driven by the booleans themselves.
            if ((dirtyFlags & 3) != 0) {
                if (itemCurNicknameIsNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemCurAuctionTitleIsNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemPrevAuctionPriceIsNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemPokerTitleIsNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemPrevStateIsNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemPrevAuctionTitleIsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemPrevNicknameIsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemCurAuctionPriceIsNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemAuctionTimeIsNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemCurStateIsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // The OrDash locals hold display values. The other fallback fields are overwritten in
        // place.
        String itemCurNicknameOrDash = null;
        String itemCurAuctionTitleOrDash = null;
        String itemCurStateOrDash = null;
        String itemPrevNicknameOrDash = null;
        String itemPrevAuctionTitleOrDash = null;
        // Example: an item whose cur_state is null and prev_state is "x" puts "--" in nameText and
        // "x" in statusText. An empty string is not null, so it shows as empty rather than as
        // dashes.
        if ((dirtyFlags & 3) != 0) {
            // missing values are shown as "--"
            itemCurNicknameOrDash = itemCurNicknameIsNull ? "--" : itemCurNickname;
            itemPrevNicknameOrDash = itemPrevNicknameIsNull ? "--" : itemPrevNickname;
            itemCurStateOrDash = itemCurStateIsNull ? "--" : itemCurState;
            itemCurAuctionTitleOrDash = itemCurAuctionTitleIsNull ? "--" : itemCurAuctionTitle;
            // Previous price, poker title, previous state, current price and time reuse their own
            // locals for the display value. After this block those variables no longer hold the
            // raw getter results.
            itemPrevAuctionPrice = itemPrevAuctionPriceIsNull ? "--" : itemPrevAuctionPrice;
            itemPrevAuctionTitleOrDash = itemPrevAuctionTitleIsNull ? "--" : itemPrevAuctionTitle;
            itemPokerTitle = itemPokerTitleIsNull ? "--" : itemPokerTitle;
            itemPrevState = itemPrevStateIsNull ? "--" : itemPrevState;
            itemCurAuctionPrice = itemCurAuctionPriceIsNull ? "--" : itemCurAuctionPrice;
            itemAuctionTime = itemAuctionTimeIsNull ? "--" : itemAuctionTime;
        }
        // Uses the same mask as the blocks above, so the display values computed there are read
        // only when they were computed.
        if ((dirtyFlags & 3) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemCurStateOrDash);
            // Poker colour and face go to the child unchanged, so null reaches it as null. The
            // child shows them when executeBindingsOn runs at the end.
            this.cardSmallBinding.setDescription(itemPokerColor);
            this.cardSmallBinding.setName(itemPokerFace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemPrevNicknameOrDash);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.prevPriceText, itemPrevAuctionPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, itemPrevAuctionTitleOrDash);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.prevTitleText, itemCurNicknameOrDash);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemCurAuctionPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.prevNicknameText, itemCurAuctionTitleOrDash);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.curNicknameText, itemPokerTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bidTitleText, itemAuctionTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemPrevState);
            // The badge and the state icon both take the empty-previous-avatar flag, through
            // setGone and setVisible respectively, so the two switch together.
            ViewBindingAdapter.setGone(this.badgeLayout, itemPrevAvatarIsEmpty);
            // Previous income has no "--" fallback, so a null value is passed straight to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.prevIncomeText, itemPrevIncome);
            // Both avatars go through the same circular loader, including null or empty values
            // when the item has none.
            ImageBindingAdapters.loadCircleAvatar(this.prevAvatarView, itemPrevAvatar);
            ViewBindingAdapter.setVisible(this.stateIcon, itemPrevAvatarIsEmpty);
            ImageBindingAdapters.loadCircleAvatar(this.curAvatarView, itemCurAvatar);
        }

        // Runs outside the mask test, so the child's pending work is flushed on every pass of this
        // binding.
        super.executeBindingsOn(cardSmallBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

}
