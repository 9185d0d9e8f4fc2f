/*
 * Binds one shop entry (a ListBean) and a click listener onto the views of a list row. The
 * constructor takes six views out of mapBindings by slot and then schedules a first full bind.
 * Each setter stores its value, ORs a bit into mDirtyFlags under the instance lock, and requests a
 * rebind. executeBindings then snapshots and clears the flags, and only the view groups whose bits
 * are set get refreshed. Bit 1 covers the shop item, bit 2 covers the listener, and bit 4 forces
 * everything.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.TbShopExplorersResp.DataBean.ListBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class ShopExplorerItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private ListBean shopItem;
    @Nullable
    private OnClickListener itemClickListener;
    /**
     * Pending-change bits: 1 means shopItem changed, 2 means itemClickListener changed, 4 means a
     * full rebind. The starting value -1 has every bit set, so hasPendingBindings reports true
     * until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RoundImageView ivShopPicture;
    @NonNull
    private final LinearLayout llShopInfo;
    @NonNull
    private final TextView tvShopTitle;
    @NonNull
    private final CustomTextView tvGroupEggs;
    @NonNull
    public final CustomTextView tvGroupPeople;
    @NonNull
    public final RelativeLayout rlShopItem;

    public ShopExplorerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, read once each as indexes 0 to 5 below; the count must match the highest
        // index plus one or the casts below fail.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivShopPicture = (RoundImageView)bindings[2];
        // Clears the tag that mapBindings used to locate this view, so the view no longer carries
        // lookup data.
        this.ivShopPicture.setTag(null);
        this.llShopInfo = (LinearLayout)bindings[0];
        this.llShopInfo.setTag(null);
        this.tvShopTitle = (TextView)bindings[3];
        this.tvShopTitle.setTag(null);
        this.tvGroupEggs = (CustomTextView)bindings[5];
        this.tvGroupEggs.setTag(null);
        this.tvGroupPeople = (CustomTextView)bindings[4];
        this.tvGroupPeople.setTag(null);
        this.rlShopItem = (RelativeLayout)bindings[1];
        this.rlShopItem.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind; without it the row stays empty until a setter is called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 4 rather than ORing it, which is enough: every mask in executeBindings (5
            // and 6) includes bit 4.
            this.mDirtyFlags = 4L;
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
        // Returns true only for ids 63 and 97; any other id returns false so the caller knows this
        // layout has no such variable.
        switch (variableId) {
            case 63:
                this.setShopItem((ListBean)variable);
                break;
            case 97:
                this.setItemClickListener((OnClickListener)variable);
                break;
            default:
                return false;
        }

        return true;
    }

    public void setShopItem(@Nullable ListBean ShopItem) {
        this.shopItem = ShopItem;
        // The lock keeps this OR from racing with the snapshot-and-clear in executeBindings.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(63);
        // Only schedules executeBindings, so several setter calls in a row collapse into one bind
        // pass.
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable OnClickListener ItemClickListener) {
        this.itemClickListener = ItemClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits made inside a ListBean show only after
        // setShopItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the same lock means a setter that runs during the bind leaves a
            // fresh bit for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        ListBean ShopItem = this.shopItem;
        OnClickListener ItemClickListener = this.itemClickListener;
        String group_eggs = null;
        String pict_url = null;
        String group_people = null;
        String shop_title = null;
        // Mask 5 is the item bit plus the full bit. For example, after only setItemClickListener
        // the flags are 2; 2 & 5 is 0, so the texts are left alone, while 2 & 6 is 2, so the
        // listener is rebound.
        long itemFlags = dirtyFlags & 5L;
        // A null item leaves all four strings null, so the image and the texts are set from null
        // values.
        if (itemFlags != 0L && ShopItem != null) {
            pict_url = ShopItem.pict_url;
            shop_title = ShopItem.shop_title;
            group_eggs = ShopItem.group_eggs;
            group_people = ShopItem.group_people;
        }

        if ((dirtyFlags & 5L) != 0L) {
            ImageBindingAdapter.loadImage(this.ivShopPicture, pict_url);
            TextViewBindingAdapter.setText(this.tvShopTitle, shop_title);
            TextViewBindingAdapter.setText(this.tvGroupEggs, group_eggs);
            TextViewBindingAdapter.setText(this.tvGroupPeople, group_people);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // Mask 6 is the listener bit plus the full bit; a null listener removes any click
            // handler from the row.
            this.rlShopItem.setOnClickListener(ItemClickListener);
        }

    }
}
