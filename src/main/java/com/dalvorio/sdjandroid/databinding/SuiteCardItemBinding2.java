/*
 * Binds a card-suite header. A subtitle string and a SuiteCardItem fill a level icon, an HTML
 * level line and a subtitle text, while a title bar, divider, two action texts and a RecyclerView
 * are exposed by id for the caller. Setters mark bit 1 (subtitle) or bit 2 (cardItem) and request
 * a rebind; executeBindings copies the flags and rebuilds only the affected views. invalidateAll
 * sets bit 4, which both masks include, so the first pass writes all three bound views.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.module.card.data.SuiteCardItem;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class SuiteCardItemBinding2 extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @Nullable
    private String subtitle;
    @Nullable
    private SuiteCardItem cardItem;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView levelIcon;
    @NonNull
    private final TextView levelTxt;
    @NonNull
    private final TextView subtitleTxt;
    @NonNull
    public final View divider;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView sellTxt;
    @NonNull
    public final TextView transferTxt;

    public SuiteCardItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 is the root, 1 to 3 are bound views whose tags are cleared, and 4 to 8 are
        // found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.levelIcon = (ImageView) bindings[1];
        this.levelIcon.setTag((Object) null);
        this.levelTxt = (TextView) bindings[2];
        this.levelTxt.setTag((Object) null);
        this.subtitleTxt = (TextView) bindings[3];
        this.subtitleTxt.setTag((Object) null);
        this.divider = (View) bindings[4];
        this.titleBar = (CenteredTitleBar) bindings[5];
        this.sellTxt = (TextView) bindings[7];
        this.transferTxt = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 only; masks 5 and 6 both include it, so this forces every bound view to
            // be rewritten.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (142 == variableId) {
            setSubtitle((String) variable);
        } else if (30 != variableId) {
            variableSet = false;
        } else {
            setCardItem((SuiteCardItem) variable);
        }
        return variableSet;
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    public void setCardItem(@Nullable SuiteCardItem cardItem) {
        this.cardItem = cardItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    // dirty bits: 1 = subtitle, 2 = cardItem
    @Override
    protected void executeBindings() {
        int cardItemCard_level;
        long dirtyFlags;
        String subtitle;
        SuiteCardItem cardItem;
        String text;
        String cardItemPack_card_qty;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        subtitle = this.subtitle;
        cardItem = this.cardItem;
        text = null;
        // Level defaults to 0 when no card item is set, and that 0 is what setCardSuiteTab
        // receives on a full pass that runs before setCardItem.
        cardItemCard_level = 0;
        // Mask 6 is bit 2 or bit 4, so both a card change and a full pass rebuild the level views.
        if ((dirtyFlags & 6) != 0) {
            if (cardItem != null) {
                text = cardItem.getLevel_name();
                cardItemCard_level = cardItem.getCard_level();
                cardItemPack_card_qty = cardItem.getPack_card_qty();
            } else {
                cardItemPack_card_qty = null;
            }
            // Formats the num_mid_orange string resource with three arguments: the level name
            // wrapped in fixed text, the pack card quantity, and a fixed suffix. levelTxt later
            // renders the result as HTML.
            text = this.levelTxt.getResources().getString(R.string.num_mid_orange,
                    "\u6574\u526f" + text + "\u6251\u514b\u724c", cardItemPack_card_qty, "\u526f");
        }
        if ((dirtyFlags & 6) != 0) {
            // The icon and the HTML text are both driven by cardItem, so they always change
            // together.
            BindingAdapters.setCardSuiteTab(this.levelIcon, cardItemCard_level);
            ViewAdapter.setHtml(this.levelTxt, text);
        }
        // Mask 5 is bit 1 or bit 4, so setSubtitle alone (flags 1) rewrites only subtitleTxt and
        // leaves the level views alone.
        if ((dirtyFlags & 5) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTxt, subtitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slots 4 to 8 are located by id and keep their tags; tv_transfer maps to slot 6
        // (transferTxt) and tv_sell to slot 7 (sellTxt).
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.tv_transfer, 6);
        sViewsWithIds.put(R.id.tv_sell, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
}
