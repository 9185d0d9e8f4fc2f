/*
 * Binds a product row from a LightningResponseBean.DataBean.ListBean. It loads the item picture,
 * sets the title, shows the price with a "￥" prefix, shows "已售" followed by the sale count, and
 * shows the stock quantity. Eleven views are mapped, but only six have tags and only five are
 * written in executeBindings. The rest (time icon, extra text, divider, stock hint, go-buy text)
 * are found by resource id and exposed as public fields. setItem is keyed on variable id 9, unlike
 * the id 63 used by the other bindings in this package.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.LightningResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class StockItemBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   public final TextView extraText;
   @NonNull
   public final TextView gobuyText;
   @NonNull
   public final View divider;
   @NonNull
   public final ImageView itemImage;
   @NonNull
   private final LinearLayout itemLayout;
   @NonNull
   public final TextView priceText;
   @NonNull
   public final TextView soldText;
   @NonNull
   public final TextView stockHintText;
   @NonNull
   public final CustomTextView stockQtyText;
   @NonNull
   public final ImageView timeImage;
   @NonNull
   public final TextView titleText;
   @Nullable
   private LightningResponseBean.DataBean.ListBean item;
   private long dirtyFlags;

   static {
      // Five views without binding expressions are mapped by resource id into slots 6 to 10.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.time_img, 6);
      sViewsWithIds.put(R.id.extra_txt, 7);
      sViewsWithIds.put(R.id.line, 8);
      sViewsWithIds.put(R.id.stock_hint_txt, 9);
      sViewsWithIds.put(R.id.gobuy_txt, 10);
   }

   public StockItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      this.dirtyFlags = -1L;

      // Eleven slots: 0 to 5 come from binding tags and 6 to 10 from the id table.
      Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
      this.soldText = (TextView)bindings[4];
      this.soldText.setTag((Object)null);
      this.gobuyText = (TextView)bindings[10];
      this.itemImage = (ImageView)bindings[1];
      this.itemImage.setTag((Object)null);
      this.titleText = (TextView)bindings[2];
      this.titleText.setTag((Object)null);
      this.divider = (View)bindings[8];
      this.itemLayout = (LinearLayout)bindings[0];
      this.itemLayout.setTag((Object)null);
      this.priceText = (TextView)bindings[3];
      this.priceText.setTag((Object)null);
      this.stockHintText = (TextView)bindings[9];
      this.stockQtyText = (CustomTextView)bindings[5];
      this.stockQtyText.setTag((Object)null);
      this.timeImage = (ImageView)bindings[6];
      this.extraText = (TextView)bindings[7];
      // Only the tag-mapped views had their tags cleared above; the id-mapped ones keep theirs.
      this.setRootTag(root);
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
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Variable id 9 is the only one accepted here; any other id returns false.
      if (9 == variableId) {
         this.setItem((LightningResponseBean.DataBean.ListBean) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   /**
    * Sets bit 1 and then notifies property 9, matching the id checked in setVariable.
    */
   public void setItem(@Nullable LightningResponseBean.DataBean.ListBean item) {
      this.item = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(9);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LightningResponseBean.DataBean.ListBean item = this.item;
      String itemPicUrl = null;
      String itemPrice = null;
      int saleQty = 0;
      String itemTitle = null;
      String stockQty = null;
      String soldLabel = null;
      // Fields are copied only on a due pass. With a null item, saleQty stays 0 and the picture,
      // title and stock strings stay null.
      if ((dirtyFlags & 3L) != 0L) {
         if (item != null) {
            itemPicUrl = item.item_pic;
            itemPrice = item.item_price;
            saleQty = item.sale_qty;
            itemTitle = item.item_title;
            stockQty = item.stock_qty;
         }
         // Example: item_price "19.9" becomes "￥19.9", and sale_qty 12 becomes "已售12". A null item
         // still produces "已售0".
         itemPrice = "￥" + itemPrice;
         soldLabel = "已售" + saleQty;
      }
      if ((dirtyFlags & 3L) != 0L) {
         android.databinding.adapters.TextViewBindingAdapter.setText(this.soldText, soldLabel);
         // The picture URL is passed to loadImage as read from the item, including null.
         ImageBindingAdapter.loadImage(this.itemImage, itemPicUrl);
         android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
         android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemPrice);
         // stock_qty is set on the CustomTextView exactly as read, with no formatting.
         android.databinding.adapters.TextViewBindingAdapter.setText(this.stockQtyText, stockQty);
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so this always returns false.
      return false;
   }
}
