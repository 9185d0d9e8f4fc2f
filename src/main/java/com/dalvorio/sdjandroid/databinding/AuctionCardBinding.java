/*
 * Binds one AuctionItem onto an auction card layout that nests a ProfileCardBinding as a small
 * card. Setting the item marks a dirty bit and schedules a rebind. executeBindings then takes a
 * snapshot of the bits and clears them, reads every item field once, and replaces each missing
 * text with "--". It then pushes texts, visibility, the avatar and button state to the views, and
 * last runs the nested card's pending bindings. Dirty state is a long bit set guarded by
 * synchronizing on the binding, so marks from setters and the binding pass do not overwrite each
 * other. invalidateAll also covers the nested card, and hasPendingBindings reports pending work in
 * either one.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.TextBindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.card.data.AuctionItem;

public class AuctionCardBinding extends ViewDataBinding {
    /**
     * Include table built in the static block: it tells mapBindings that slot 11 holds an included
     * layout placed inside the view at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView auctionButton;
    @Nullable
    private AuctionItem auctionItem;
    /**
     * Bit set of pending changes: bit 1 means the item was replaced and bit 2 means rebind
     * everything. The constructor's invalidateAll overwrites the all-ones start value with 2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout cardLayout;
    @NonNull
    private final TextView titleView;
    /**
     * Binding for the included small card; its description and name are filled from the item's
     * poker color and poker face.
     */
    @Nullable
    private final ProfileCardBinding smallCard;
    @NonNull
    private final TextView pokerTitleView;
    @NonNull
    private final ImageView avatarBadgeView;
    @NonNull
    private final ImageView avatarView;
    @NonNull
    private final ImageView stateIconView;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView auctionPriceView;

    public AuctionCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // mapBindings walks the inflated tree and returns 12 slots, matching the include table.
        // Each slot is cast below by index, so an index and its view type must stay in step with
        // the layout.
        Object[] bindings = mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        // Each view found through its binding tag has the tag cleared once it is stored;
        // setRootTag below then ties the root view to this binding.
        this.rootLayout.setTag(null);
        this.cardLayout = (LinearLayout)bindings[1];
        this.cardLayout.setTag(null);
        this.titleView = (TextView)bindings[10];
        this.titleView.setTag(null);
        this.smallCard = (ProfileCardBinding)bindings[11];
        this.setContainedBinding(this.smallCard);
        this.pokerTitleView = (TextView)bindings[2];
        this.pokerTitleView.setTag(null);
        this.avatarBadgeView = (ImageView)bindings[4];
        this.avatarBadgeView.setTag(null);
        this.avatarView = (ImageView)bindings[5];
        this.avatarView.setTag(null);
        this.stateIconView = (ImageView)bindings[6];
        this.stateIconView.setTag(null);
        this.nicknameView = (TextView)bindings[7];
        this.nicknameView.setTag(null);
        this.priceView = (TextView)bindings[8];
        this.priceView.setTag(null);
        this.auctionPriceView = (TextView)bindings[9];
        this.auctionPriceView.setTag(null);
        this.auctionButton = (TextView)bindings[3];
        this.auctionButton.setTag(null);
        this.setRootTag(view);
        // Forces the first pass to bind every view, the nested card included, even if no item is
        // ever set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        // The nested card is invalidated too, so a full rebind also redraws its name and
        // description.
        this.smallCard.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the nested card counts as pending for this card, so a caller checking
        // this binding also sees the child's state.
        return this.smallCard.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only variable id 63 is accepted; any other id returns false so the caller knows the
        // value was not taken.
        if(63 == variableId) {
            this.setAuctionItem((AuctionItem)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Null is allowed and binds as an empty card: every text becomes "--", the button is disabled
     * and the avatar counts as empty.
     */
    public void setAuctionItem(@Nullable AuctionItem AuctionItem) {
        this.auctionItem = AuctionItem;
        synchronized(this) {
            // Bit 1 is set before requestRebind so the scheduled pass sees the item as changed;
            // the views are not updated until executeBindings runs.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits that survive to the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AuctionItem auctionItem = this.auctionItem;
        // Mask 3 covers both the item bit and the full-rebind bit, so either one triggers the
        // field reads below.
        long itemDirty = dirtyFlags & 3L;
        boolean auction_title_null = false;
        boolean active;
        boolean avatar_not_empty;
        boolean avatar_empty;
        boolean nickname_null;
        boolean auction_price_null;
        boolean auction_btn_null;
        boolean poker_title_null;
        boolean state_null;
        String poker_face;
        String poker_color;
        String avatar;
        String auction_price;
        String auction_title;
        String poker_title;
        String state;
        String nickname;
        String auction_btn;
        if(itemDirty != 0L) {
            int auction_active;
            if(auctionItem != null) {
                auction_active = auctionItem.getAuction_active();
                poker_face = auctionItem.getPoker_face();
                nickname = auctionItem.getNickname();
                auction_price = auctionItem.getAuction_price();
                auction_btn = auctionItem.getAuction_btn();
                poker_color = auctionItem.getPoker_color();
                poker_title = auctionItem.getPoker_title();
                state = auctionItem.getState();
                avatar = auctionItem.getAvatar();
                auction_title = auctionItem.getAuction_title();
            } else {
                auction_active = 0;
                avatar = null;
                auction_title = null;
                nickname = null;
                auction_price = null;
                auction_btn = null;
                poker_face = null;
                poker_title = null;
                state = null;
                poker_color = null;
            }

            // Only a value of exactly 1 enables the button; 0, 2 or a null item all leave it
            // disabled.
            active = auction_active == 1;
            nickname_null = nickname == null;
            auction_price_null = auction_price == null;
            auction_btn_null = auction_btn == null;
            poker_title_null = poker_title == null;
            state_null = state == null;
            // TextUtils.isEmpty treats both null and "" as empty, so an avatar of "" is handled
            // the same way as a missing one.
            avatar_empty = TextUtils.isEmpty(avatar);
            if(auction_title == null) {
                auction_title_null = true;
            }

            // These branches record which fallback each text takes as bits 4 and up in the local
            // copy of the flags only. They never touch bits 1 or 2, so each following mask 3 test
            // still equals itemDirty.
            if(itemDirty != 0L) {
                if(nickname_null) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(auction_price_null) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(auction_btn_null) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(poker_title_null) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(state_null) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(auction_title_null) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            avatar_not_empty = !avatar_empty;
        } else {
            // Placeholders for a pass with nothing dirty; none of them reach a view, because the
            // apply block below runs under the same mask 3 test.
            active = false;
            avatar_not_empty = false;
            avatar_empty = false;
            nickname_null = false;
            auction_price_null = false;
            auction_btn_null = false;
            poker_title_null = false;
            state_null = false;
            poker_face = null;
            poker_color = null;
            avatar = null;
            auction_price = null;
            auction_btn = null;
            poker_title = null;
            state = null;
            auction_title = null;
            nickname = null;
        }

        // Equal to itemDirty, since every bit added above lies outside mask 3.
        long bindDirty = dirtyFlags & 3L;
        String auctionTitleText;
        if(bindDirty != 0L) {
            // Missing values are shown as "--"
            if(nickname_null) {
                nickname = "--";
            }

            if(auction_btn_null) {
                auction_btn = "--";
            }

            // Only null counts as missing: a null title becomes "--", while a title of "" stays
            // "".
            auctionTitleText = auction_title_null ? "--" : auction_title;
            if(poker_title_null) {
                poker_title = "--";
            }

            if(state_null) {
                state = "--";
            }

            if(auction_price_null) {
                auction_price = "--";
            }
        } else {
            auctionTitleText = null;
            poker_title = null;
            state = null;
            nickname = null;
            auction_btn = null;
            auction_price = null;
        }

        if(bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, auctionTitleText);
            // The nested card's values are only stored here; they reach its views when
            // executeBindingsOn runs at the end of this method.
            this.smallCard.setDescription(poker_color);
            this.smallCard.setName(poker_face);
            TextViewBindingAdapter.setText(this.pokerTitleView, poker_title);
            // The same avatar_empty value drives three adapters: setGone for the badge and the
            // avatar image, and setVisible for the state icon.
            ViewBindingAdapter.setGone(this.avatarBadgeView, Boolean.valueOf(avatar_empty));
            // loadCircleAvatar gets the avatar as read, which may be null or "", with no "--"
            // substitution.
            ImageBindingAdapters.loadCircleAvatar(this.avatarView, avatar);
            ViewBindingAdapter.setGone(this.avatarView, Boolean.valueOf(avatar_empty));
            ViewBindingAdapter.setVisible(this.stateIconView, Boolean.valueOf(avatar_empty));
            TextViewBindingAdapter.setText(this.nicknameView, state);
            TextViewBindingAdapter.setText(this.priceView, nickname);
            TextBindingAdapters.setTitleColor(this.priceView, Boolean.valueOf(avatar_not_empty));
            TextViewBindingAdapter.setText(this.auctionPriceView, auction_price);
            this.auctionButton.setEnabled(active);
            TextViewBindingAdapter.setText(this.auctionButton, auction_btn);
        }

        // Runs the nested card's pending bindings after its setters above, on every pass, even
        // when this card had nothing dirty.
        executeBindingsOn(this.smallCard);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Twelve slots, matching the count given to mapBindings. The layout_card_small include
        // sits inside slot 1 and is bound into slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"layout_card_small"}, new int[]{11}, new int[]{R.layout.layout_card_small});
    }
}
