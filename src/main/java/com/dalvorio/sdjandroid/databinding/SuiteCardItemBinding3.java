/*
 * Binds a SuiteCardItem to a card row. The row gets an icon chosen by card level, a badge wired to
 * the item's url, a title formatted through a string resource, and four labelled text lines. Bit 1
 * of mDirtyFlags marks a new item and bit 2 a full rebind. executeBindings builds all strings
 * first and then pushes them when either bit is set. tvCompose, tvSell and tvTransfer are located
 * by id only and exposed for callers; executeBindings never writes to them.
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
import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.module.card.data.SuiteCardItem;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class SuiteCardItemBinding3 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private SuiteCardItem cardItem;
    /**
     * Pending-change bits: 1 means cardItem changed and 2 means full rebind. The start value -1
     * counts as pending until the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivCardIcon;
    @NonNull
    public final LinearLayout llLevelBadge;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvCardTitle;
    @NonNull
    private final TextView tvTodayBonus;
    @NonNull
    private final TextView tvCurPrice;
    @NonNull
    private final TextView tvTodaySale;
    @NonNull
    private final TextView tvSelfSale;
    @NonNull
    public final TextView tvCompose;
    @NonNull
    public final TextView tvSell;
    @NonNull
    public final TextView tvTransfer;

    public SuiteCardItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: 0 to 7 are found through binding tags and 8 to 10 through the ids
        // registered in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivCardIcon = (ImageView)bindings[1];
        this.ivCardIcon.setTag(null);
        this.llLevelBadge = (LinearLayout)bindings[3];
        this.llLevelBadge.setTag(null);
        this.llRoot = (LinearLayout)bindings[0];
        this.llRoot.setTag(null);
        this.tvCardTitle = (TextView)bindings[2];
        this.tvCardTitle.setTag(null);
        this.tvTodayBonus = (TextView)bindings[4];
        this.tvTodayBonus.setTag(null);
        this.tvCurPrice = (TextView)bindings[5];
        this.tvCurPrice.setTag(null);
        this.tvTodaySale = (TextView)bindings[6];
        this.tvTodaySale.setTag(null);
        this.tvSelfSale = (TextView)bindings[7];
        this.tvSelfSale.setTag(null);
        // The views in slots 8 to 10 are found by id rather than by tag, so no tag is cleared for
        // them.
        this.tvCompose = (TextView)bindings[8];
        this.tvSell = (TextView)bindings[10];
        this.tvTransfer = (TextView)bindings[9];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 passes the only mask used in executeBindings (3), so every bound view is
            // refreshed.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 63 is accepted, and it routes to setCardItem; any other id reports false.
        if (63 == variableId) {
            this.setCardItem((SuiteCardItem)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCardItem(@Nullable SuiteCardItem CardItem) {
        this.cardItem = CardItem;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the SuiteCardItem object are not observed; only setCardItem triggers a
        // refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear happen in one lock, so a setter that runs during the bind leaves
            // its bit for the next pass.
            this.mDirtyFlags = 0L;
        }

        SuiteCardItem CardItem = this.cardItem;
        // card_level stays 0 when the item is null, and setCardSuiteTab then receives 0.
        int card_level = 0;
        String pack_card_qty = null;
        String today_sale_vol = null;
        String today_bonus = null;
        String cur_price = null;
        String level_name = null;
        String url = null;
        long cardFlags = dirtyFlags & 3L;
        String tvcompose = null;
        String self_sale_vol = null;
        String tvselfsal = null;
        String tvtodaysale = null;
        String tvtodaycash = null;
        String tvcurprice = null;
        if (cardFlags != 0L) {
            // A null item leaves every field null, yet the labelled strings below are still built,
            // so each label is followed by the text null.
            if (CardItem != null) {
                level_name = CardItem.getLevel_name();
                cur_price = CardItem.getCur_price();
                self_sale_vol = CardItem.getSelf_sale_vol();
                pack_card_qty = CardItem.getPack_card_qty();
                today_bonus = CardItem.getToday_bonus();
                card_level = CardItem.getCard_level();
                url = CardItem.getUrl();
                today_sale_vol = CardItem.getToday_sale_vol();
            }
            // The title starts as a fixed prefix plus level_name, and the next step appends a
            // fixed suffix. With level_name "A" the result is prefix + "A" + suffix.
            tvcompose = "整副" + level_name;
            tvcurprice = "当前价值：" + cur_price;
            tvselfsal = "我已出售：" + self_sale_vol;
            tvtodaycash = "今日回收金：" + today_bonus;
            tvtodaysale = "出售总量：" + today_sale_vol;
            tvcompose = tvcompose + "扑克";
            // Formats the num_orange resource with three arguments: the assembled title,
            // pack_card_qty and a fixed unit string. The local named tvcompose feeds tvCardTitle,
            // not the tvCompose view.
            tvcompose = this.tvCardTitle.getResources().getString(R.string.num_orange, tvcompose, pack_card_qty, "副");
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The icon is chosen from card_level alone.
            BindingAdapters.setCardSuiteTab(this.ivCardIcon, card_level);
            // The badge is wired with the item's url, which is null when there is no item.
            ViewAdapter.adatperLinkRouter(this.llLevelBadge, url);
            // The formatted title goes through ViewAdapter.setHtml rather than plain setText, so
            // any markup in the resource string reaches that adapter.
            ViewAdapter.setHtml(this.tvCardTitle, tvcompose);
            TextViewBindingAdapter.setText(this.tvTodayBonus, tvtodaycash);
            TextViewBindingAdapter.setText(this.tvCurPrice, tvcurprice);
            TextViewBindingAdapter.setText(this.tvTodaySale, tvtodaysale);
            TextViewBindingAdapter.setText(this.tvSelfSale, tvselfsal);
        }

    }

    static {
        // Registers the three id-only views at slots 8, 9 and 10 so mapBindings places them where
        // the constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_compose, 8);
        sViewsWithIds.put(R.id.tv_transfer, 9);
        sViewsWithIds.put(R.id.tv_sell, 10);
    }
}
