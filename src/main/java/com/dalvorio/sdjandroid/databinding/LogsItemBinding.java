/*
 * Fills a row of three TextViews, inside a LinearLayout root, from a LogsItem. setItem stores the
 * item, raises bit 1 and requests a rebind, while invalidateAll raises bit 2. executeBindings
 * snapshots and clears those bits, reads the content, time and quantity strings from the item, and
 * writes them to their views. If the item is null, all three views are given null values.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.module.card.data.LogsItem;

public class LogsItemBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = null;
   @NonNull
   private final TextView contentText;
   @Nullable
   private LogsItem item;
   @NonNull
   private final LinearLayout rootLayout;
   @NonNull
   private final TextView timeText;
   @NonNull
   private final TextView quantityText;
   /**
    * Bit 1 marks a new item and bit 2 a full invalidate; the mask 3 in executeBindings checks for
    * either.
    */
   private long dirtyFlags;

   public LogsItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      this.dirtyFlags = -1L;

      // Four tagged slots are filled: 0 is the root, 1 the content text, 2 the time text and 3 the
      // quantity text.
      Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.contentText = (TextView)bindings[1];
      this.contentText.setTag((Object)null);
      this.timeText = (TextView)bindings[2];
      this.timeText.setTag((Object)null);
      this.quantityText = (TextView)bindings[3];
      this.quantityText.setTag((Object)null);
      this.setRootTag(root);
      // The initial bit 2 guarantees a first pass that writes all three texts, even with no item.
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
      // Id 63 is the only variable this binding accepts; anything else returns false without
      // changing state.
      if (63 == variableId) {
         this.setItem((LogsItem) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   public void setItem(@Nullable LogsItem item) {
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

      LogsItem item = this.item;
      String quantity = null;
      String time = null;
      String content = null;
      // The getters are called only when a rebind is due and the item is non-null; otherwise the
      // three strings stay null and are passed to the views as null.
      if ((dirtyFlags & 3L) != 0L && item != null) {
         quantity = item.getQuantity();
         time = item.getTime();
         content = item.getContent();
      }
      if ((dirtyFlags & 3L) != 0L) {
         android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
         android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, time);
         // Quantity goes through BindingAdapters.setLogsValue, not plain setText, so that adapter
         // decides how the value is shown.
         BindingAdapters.setLogsValue(this.quantityText, quantity);
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered (the super constructor was given 0), so this always
      // returns false.
      return false;
   }
}
