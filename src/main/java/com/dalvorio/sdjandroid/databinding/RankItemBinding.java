/*
 * Binds a ranked row from a LightTopResp.DataBean.ListDate. The nickname and stock number go into
 * text views, the rank number into a text view, and the avatar URL is loaded into a
 * RoundImageView. The layout also has a crown image and a portrait container. These two carry no
 * binding expressions; they are found by resource id and exposed only as public fields for
 * callers. As in the other bindings, setItem and invalidateAll raise bits 1 and 2 and request a
 * rebind, and executeBindings consumes those bits.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.LightTopResp;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class RankItemBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   public final RoundImageView avatarImage;
   @NonNull
   public final ImageView crownImage;
   @NonNull
   private final LinearLayout itemLayout;
   @NonNull
   private final TextView nicknameText;
   @NonNull
   public final RelativeLayout portraitLayout;
   @NonNull
   public final CustomTextView rankText;
   @NonNull
   public final CustomTextView stockNumberText;
   @Nullable
   private LightTopResp.DataBean.ListDate item;
   private long dirtyFlags;

   static {
      // The two views without binding expressions are located by resource id and placed into slots
      // 5 and 6 of the bindings array.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.huangguan_img, 5);
      sViewsWithIds.put(R.id.portrait_lin, 6);
   }

   public RankItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      this.dirtyFlags = -1L;

      // Seven slots in all: 0 to 4 come from binding tags and 5 to 6 from the id table above.
      Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
      this.crownImage = (ImageView)bindings[5];
      this.itemLayout = (LinearLayout)bindings[0];
      this.itemLayout.setTag((Object)null);
      this.nicknameText = (TextView)bindings[3];
      this.nicknameText.setTag((Object)null);
      this.stockNumberText = (CustomTextView)bindings[4];
      this.stockNumberText.setTag((Object)null);
      this.avatarImage = (RoundImageView)bindings[1];
      this.avatarImage.setTag((Object)null);
      // Views found by id are not retagged; only the tag-mapped views have their tags cleared.
      this.portraitLayout = (RelativeLayout)bindings[6];
      this.rankText = (CustomTextView)bindings[2];
      this.rankText.setTag((Object)null);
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
      // Id 63 is the only variable accepted; any other id returns false.
      if (63 == variableId) {
         this.setItem((LightTopResp.DataBean.ListDate) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   public void setItem(@Nullable LightTopResp.DataBean.ListDate item) {
      this.item = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(63);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LightTopResp.DataBean.ListDate item = this.item;
      int rank = 0;
      String nick = null;
      String stockNumber = null;
      String stockNumberStrs = null;
      String avatar = null;
      String ranks = null;
      // Values are read only on a due pass. A null item leaves rank at 0 and the strings at null.
      if ((dirtyFlags & 3L) != 0L) {
         if (item != null) {
            nick = item.nickname;
            avatar = item.avatar;
            stockNumber = item.stock_number;
            rank = item.rank;
         }
         stockNumberStrs = "" + stockNumber;
         // String concatenation turns the int rank into text, for example rank 3 becomes "3" and a
         // null item gives "0".
         ranks = "" + rank;
      }

      if ((dirtyFlags & 3L) != 0L) {
         android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nick);
         android.databinding.adapters.TextViewBindingAdapter.setText(this.stockNumberText, stockNumberStrs);
         // loadImage receives the avatar value unchanged, including null when there is no item.
         ImageBindingAdapter.loadImage(this.avatarImage, avatar);
         android.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, ranks);
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so there is nothing to handle and false is returned.
      return false;
   }
}
