/*
 * Binds a ListEmptyData item onto a LinearLayout root that holds one TextView. setItem and
 * invalidateAll only record dirty bits under the object's lock and request a rebind.
 * executeBindings later takes those bits, clears them, and writes the item's top margin and
 * description into the text view. It then hands the whole item to BindingAdapters.setEmptyData.
 * After construction, the dirty word is read and written only inside synchronized blocks, so
 * setters and the rebinding pass can run on different threads.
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
import com.dalvorio.sdjandroid.common.data.ListEmptyData;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

public class EmptyDataBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = null;
   @NonNull
   private final TextView descText;
   @Nullable
   private ListEmptyData item;
   @NonNull
   private final LinearLayout rootLayout;
   /**
    * Bit 1 is set by setItem and bit 2 by invalidateAll. executeBindings acts only when one of
    * them is present (mask 3) and then resets the word to 0.
    */
   private long dirtyFlags;

   public EmptyDataBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      this.dirtyFlags = -1L;

      // mapBindings walks the tagged views under root and fills 2 slots: slot 0 is the root
      // LinearLayout and slot 1 is the description TextView. sViewsWithIds is null, so no view is
      // found by resource id.
      Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.descText = (TextView)bindings[1];
      this.descText.setTag((Object)null);
      this.setRootTag(root);
      // Sets bit 2 and replaces the -1 written above, so the first executeBindings pass writes
      // every view even if setItem is never called.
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
      // Variable id 63 is the only id this binding accepts; any other id leaves the item untouched
      // and returns false.
      if (63 == variableId) {
         this.setItem((ListEmptyData) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   public void setItem(@Nullable ListEmptyData item) {
      // The field is stored before the dirty bit is raised, so any pass that sees bit 1 already
      // reads this item.
      this.item = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Notifies listeners of property 63 and then only schedules a rebind; the views change
      // later, in executeBindings.
      this.notifyPropertyChanged(63);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and clearing the bits in one locked step means a setItem that arrives after the
         // snapshot sets a fresh bit and gets its own pass instead of being lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ListEmptyData item = this.item;
      boolean collapse = false;
      int marginTop = 0;
      String desc = null;
      if ((dirtyFlags & 3L) != 0L) {
         if (item != null) {
            marginTop = item.marginTop;
            desc = item.desc;
         }
         // -1 is a sentinel meaning "the default margin" rather than a real margin.
         if (marginTop == -1) {
            collapse = true;
         }
         if ((dirtyFlags & 3L) != 0L) {
            if (collapse) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }
      }
      // A marginTop of -1 keeps the default offset of 100
      if ((dirtyFlags & 3L) != 0L) {
         // Example: marginTop 24 passes through as 24; marginTop -1 becomes 100. A null item
         // gives 0.
         marginTop = collapse ? 100 : marginTop;
      }
      if ((dirtyFlags & 3L) != 0L) {
         ViewBindingAdapter.setMarginTop(this.descText, marginTop);
         android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, desc);
         // Called after setText, so whatever setEmptyData does to descText is applied last and can
         // override the margin or text just set.
         BindingAdapters.setEmptyData(this.descText, item);
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The super constructor was given 0 observable fields, so there is never a field change to
      // react to and false is returned.
      return false;
   }
}
