/*
 * Binds one trace entry, LogisticsResponseBean.DataBean.TraceDtail, into a RelativeLayout row by
 * writing its context and ftime strings into two text views. Nine views are mapped in total. Only
 * the root and those two texts come from binding tags. The remaining six (top and bottom texts,
 * three containers, an image) are found by resource id and left untouched here, exposed as public
 * fields for other code to adjust. Dirty bits 1 (new item) and 2 (full invalidate) decide whether
 * executeBindings rewrites the texts.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.LogisticsResponseBean;

public class TraceDetailBinding2 extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   public final TextView buttomText;
   @NonNull
   public final TextView contextText;
   @NonNull
   public final RelativeLayout dianLayout;
   @NonNull
   public final ImageView dianImage;
   @NonNull
   public final RelativeLayout dianReLayout;
   @NonNull
   public final TextView ftimeText;
   @Nullable
   private LogisticsResponseBean.DataBean.TraceDtail item;
   @NonNull
   private final RelativeLayout rootLayout;
   @NonNull
   public final TextView topText;
   @NonNull
   public final RelativeLayout veluaLayout;
   private long dirtyFlags;

   static {
      // Six views without binding expressions are located by resource id into slots 3 to 8.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.dian, 3);
      sViewsWithIds.put(R.id.buttom_txt, 4);
      sViewsWithIds.put(R.id.top_txt, 5);
      sViewsWithIds.put(R.id.dian_re, 6);
      sViewsWithIds.put(R.id.dian_img, 7);
      sViewsWithIds.put(R.id.velua_re, 8);
   }

   public TraceDetailBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      this.dirtyFlags = -1L;

      // Nine slots: 0 to 2 come from binding tags (root, context, ftime) and 3 to 8 from the id
      // table.
      Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
      this.buttomText = (TextView)bindings[4];
      this.contextText = (TextView)bindings[1];
      this.contextText.setTag((Object)null);
      this.dianLayout = (RelativeLayout)bindings[3];
      this.dianImage = (ImageView)bindings[7];
      this.dianReLayout = (RelativeLayout)bindings[6];
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.ftimeText = (TextView)bindings[2];
      this.ftimeText.setTag((Object)null);
      this.topText = (TextView)bindings[5];
      this.veluaLayout = (RelativeLayout)bindings[8];
      // Only slots 0, 1 and 2 had their tags cleared; the id-mapped views keep theirs.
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
         this.setItem((LogisticsResponseBean.DataBean.TraceDtail) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   public void setItem(@Nullable LogisticsResponseBean.DataBean.TraceDtail item) {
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

      LogisticsResponseBean.DataBean.TraceDtail item = this.item;
      String ftime = null;
      String context = null;
      // Fields are read only on a due pass with a non-null item; otherwise both texts are set to
      // null.
      if ((dirtyFlags & 3L) != 0L && item != null) {
         ftime = item.ftime;
         context = item.context;
      }
      if ((dirtyFlags & 3L) != 0L) {
         // Only these two views change on a rebind; the other seven mapped views are never written
         // here.
         android.databinding.adapters.TextViewBindingAdapter.setText(this.contextText, context);
         android.databinding.adapters.TextViewBindingAdapter.setText(this.ftimeText, ftime);
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so there is nothing to handle and false is returned.
      return false;
   }
}
