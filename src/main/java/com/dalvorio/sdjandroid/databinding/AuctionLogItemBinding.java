/*
 * Binds one AuctionLogItem onto a log row showing joker tag, time, avatar, nickname, earned poker
 * and earn type. The setter stores the item, sets dirty bit 1 and schedules a rebind.
 * executeBindings takes the bits and clears them under the binding's lock, then reads the fields
 * once. It turns each missing text except the avatar into "--" and writes the views. The top and
 * bottom line views are looked up by id and exposed, but no data is bound to them.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.module.card.data.AuctionLogItem;

public class AuctionLogItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two line views' ids to slots 7 and 8, so mapBindings finds them by id rather than
     * by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final View topLine;
    @Nullable
    private AuctionLogItem auctionLogItem;
    /**
     * Bit 1 marks a new item and bit 2 a full rebind; the constructor's invalidateAll replaces the
     * all-ones start value with 2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView jokerTagView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final ImageView avatarView;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final TextView earnPokerView;
    @NonNull
    private final TextView earnTypeView;

    public AuctionLogItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Nine slots: 0 to 6 are the tagged bound views and 7 and 8 are the id-mapped lines. That
        // is why only the bound views get their tags cleared.
        Object[] bindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.bottomLine = (View)bindings[8];
        this.topLine = (View)bindings[7];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.jokerTagView = (TextView)bindings[1];
        this.jokerTagView.setTag(null);
        this.timeView = (TextView)bindings[2];
        this.timeView.setTag(null);
        this.avatarView = (ImageView)bindings[3];
        this.avatarView.setTag(null);
        this.nicknameView = (TextView)bindings[4];
        this.nicknameView.setTag(null);
        this.earnPokerView = (TextView)bindings[5];
        this.earnPokerView.setTag(null);
        this.earnTypeView = (TextView)bindings[6];
        this.earnTypeView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only variable id 63 is taken; other ids return false and leave the item unchanged.
        if(63 == variableId) {
            this.setAuctionLogItem((AuctionLogItem)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * A null item is allowed; it binds "--" into every text view and a null avatar into the image.
     */
    public void setAuctionLogItem(@Nullable AuctionLogItem AuctionLogItem) {
        this.auctionLogItem = AuctionLogItem;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a change made while binding is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AuctionLogItem auctionLogItem = this.auctionLogItem;
        // Either a new item (bit 1) or a full rebind (bit 2) triggers the reads below.
        long itemDirty = dirtyFlags & 3L;
        boolean earn_type_null = false;
        String jokerTagText = null;
        boolean joker_tag_null;
        boolean nickname_null;
        boolean earn_poker_null;
        boolean auction_time_null;
        String earn_type;
        String joker_tag;
        String nickname;
        String avatar;
        String earn_poker;
        String auction_time;
        if(itemDirty != 0L) {
            if(auctionLogItem != null) {
                joker_tag = auctionLogItem.getJoker_tag();
                nickname = auctionLogItem.getNickname();
                avatar = auctionLogItem.getAvatar();
                earn_poker = auctionLogItem.getEarn_poker();
                auction_time = auctionLogItem.getAuction_time();
                earn_type = auctionLogItem.getEarn_type();
            } else {
                earn_type = null;
                joker_tag = null;
                nickname = null;
                avatar = null;
                earn_poker = null;
                auction_time = null;
            }

            joker_tag_null = joker_tag == null;
            nickname_null = nickname == null;
            earn_poker_null = earn_poker == null;
            auction_time_null = auction_time == null;
            if(earn_type == null) {
                earn_type_null = true;
            }

            // These branches only add bits above mask 3 to the local copy, so the later mask 3
            // tests and bindDirty are unaffected.
            if(itemDirty != 0L) {
                if(joker_tag_null) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(nickname_null) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(earn_poker_null) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(auction_time_null) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(earn_type_null) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
        } else {
            // Placeholders for a pass with nothing dirty; the view writes below are skipped under
            // the same mask, so none of these values is shown.
            joker_tag_null = false;
            nickname_null = false;
            earn_poker_null = false;
            auction_time_null = false;
            earn_type = null;
            joker_tag = null;
            nickname = null;
            avatar = null;
            earn_poker = null;
            auction_time = null;
        }

        long bindDirty = dirtyFlags & 3L;
        String auctionTimeText;
        String earnTypeText;
        if(bindDirty != 0L) {
            // Missing values are shown as "--"
            jokerTagText = joker_tag_null ? "--" : joker_tag;
            if(nickname_null) {
                nickname = "--";
            }

            if(earn_poker_null) {
                earn_poker = "--";
            }

            earnTypeText = earn_type_null ? "--" : earn_type;
            auctionTimeText = auction_time_null ? "--" : auction_time;
        } else {
            auctionTimeText = null;
            earnTypeText = null;
            nickname = null;
            earn_poker = null;
        }

        if(bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.jokerTagView, jokerTagText);
            TextViewBindingAdapter.setText(this.timeView, auctionTimeText);
            // The avatar bypasses the "--" fallback and goes to loadCircleAvatar as read, null
            // included.
            ImageBindingAdapters.loadCircleAvatar(this.avatarView, avatar);
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
            TextViewBindingAdapter.setText(this.earnPokerView, earn_poker);
            TextViewBindingAdapter.setText(this.earnTypeView, earnTypeText);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    static {
        // Built once when the class loads, before any constructor passes it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 7);
        sViewsWithIds.put(R.id.line_bottom, 8);
    }
}
