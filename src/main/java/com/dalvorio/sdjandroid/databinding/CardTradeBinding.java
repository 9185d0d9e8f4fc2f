/*
 * Binds a card trade screen to three variables: a subtitle string, a SingleCardItem and an Integer
 * quantity. Card color, card face and quantity are forwarded to an included button panel binding.
 * Each setter records its own dirty bit and requests a rebind, and executeBindings updates only
 * the views whose inputs changed. The card drives the panel subtitle and label plus an HTML title,
 * the quantity drives the panel count, and the subtitle fills the content text.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.SingleCardItem;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class CardTradeBinding extends ViewDataBinding {
    
    
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout relativeRoot;
    @Nullable
    private final ButtonPanelBinding layoutCard;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView contentText;
    
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView sellText;
    @NonNull
    public final TextView transferText;
    
    @Nullable
    private String subtitle;
    @Nullable
    private SingleCardItem card;
    @Nullable
    private Integer quantity;
    /**
     * Bits: 1 subtitle, 2 card, 4 quantity, 8 full invalidation. Each group of views is refreshed
     * when its own bit or bit 8 is set.
     */
    private long dirtyFlags;
    
    static {
        // The included card layout lives inside the relative layout at slot 1, with its binding in
        // slot 4.
        sIncludes.setIncludes(1, new String[]{"layout_card"}, new int[]{4}, new int[]{R.layout.layout_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.tv_transfer, 7);
        sViewsWithIds.put(R.id.tv_sell, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    
    public CardTradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Every bit set marks the binding pending until invalidateAll narrows it to bit 8.
        dirtyFlags = -1L;
        Object[] objs = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
        recyclerView = (RecyclerView) objs[9];
        rootLayout = (LinearLayout) objs[0];
        rootLayout.setTag(null);
        relativeRoot = (RelativeLayout) objs[1];
        relativeRoot.setTag(null);
        layoutCard = (ButtonPanelBinding) objs[4];
        setContainedBinding(layoutCard);
        titleText = (TextView) objs[2];
        titleText.setTag(null);
        contentText = (TextView) objs[3];
        contentText.setTag(null);
        divider = (View) objs[5];
        titleBar = (CenteredTitleBar) objs[6];
        sellText = (TextView) objs[8];
        transferText = (TextView) objs[7];
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        layoutCard.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        
        if (layoutCard.hasPendingBindings()) {
            return true;
        }
        
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps ids 142, 30 and 73 to the subtitle, card and quantity setters; unknown ids return
        // false.
        switch (variableId) {
            case 142: {
                setSubtitle((String) variable);
                return true;
            }
            case 30: {
                setCard((SingleCardItem) variable);
                return true;
            }
            case 73: {
                setQuantity((Integer) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    
    public void setCard(@Nullable SingleCardItem card) {
        this.card = card;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    
    public void setQuantity(@Nullable Integer quantity) {
        this.quantity = quantity;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        // Local copies keep each pass consistent if a setter runs meanwhile.
        String subtitle = this.subtitle;
        SingleCardItem card = this.card;
        Integer quantity = this.quantity;
        String cardColor = null;
        String cardQty = null;
        String cardFace = null;
        String titleText = null;
        
        // Mask 10 is card or full invalidation. Example: calling setQuantity alone leaves the
        // flags at 4, so 4 & 10 and 4 & 9 are 0 and only the panel count under mask 12 is updated.
        if ((dirtyFlags & 10L) != 0) {
            if (card != null) {
                cardColor = card.getCard_color();
                cardQty = card.getCard_qty();
                cardFace = card.getCard_face();
            }
            
            // The title is formatted from the num_mid_orange resource with an empty first
            // argument, the card quantity and the piece string, then rendered as HTML. With a null
            // card, the quantity argument is null.
            titleText = this.titleText.getResources().getString(R.string.num_mid_orange, "", cardQty, this.titleText.getResources().getString(R.string.piece));
        }
        
        if ((dirtyFlags & 10L) != 0) {
            layoutCard.setSubtitle(cardColor);
            
            layoutCard.setLabel(cardFace);
            
            ViewAdapter.setHtml(this.titleText, titleText);
        }
        
        // Mask 12 is quantity or full invalidation; the Integer is passed to the panel as is,
        // including null.
        if ((dirtyFlags & 12L) != 0) {
            layoutCard.setCount(quantity);
            
        }
        
        // Mask 9 is subtitle or full invalidation.
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, subtitle);
        }
        // Runs on every pass so the panel applies the values just set on it and any pending
        // changes of its own.
        executeBindingsOn(layoutCard);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
