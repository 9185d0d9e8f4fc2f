/*
 * Renders one timeline entry from a TraceItem, with a different look for the first entry. When
 * isFirst is true, the content has no top margin, the texts are marked selected, the icon shows,
 * and both connector lines are gone. Otherwise the content gets a top margin of 20, the icon is
 * hidden, and both lines show. The time text combines time and ftime with a space. Bit 1 comes
 * from setItem and bit 2 from invalidateAll; only bit 2 triggers the separate background setup for
 * the bottom line.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.module.cmcc.data.TraceItem;

import tech.linjiang.android.drawable.Drawables;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

public class TraceItemBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = null;
   @NonNull
   private final View bottomLine;
   @NonNull
   private final LinearLayout contentLayout;
   @NonNull
   private final TextView contextText;
   @NonNull
   private final ImageView iconImage;
   @Nullable
   private TraceItem item;
   @NonNull
   private final FrameLayout rootLayout;
   @NonNull
   private final TextView timeText;
   @NonNull
   private final View topLine;
   /**
    * Bit 1 is set by setItem and bit 2 by invalidateAll. Item-driven views react to either (mask
    * 3), while the bottom-line background reacts only to bit 2.
    */
   private long dirtyFlags;

   public TraceItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      this.dirtyFlags = -1L;

      // Seven slots, all from binding tags: root, content layout, context, time, icon, top line
      // and bottom line; nothing is mapped by id.
      Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
      this.rootLayout = (FrameLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.contentLayout = (LinearLayout)bindings[1];
      this.contentLayout.setTag((Object)null);
      this.contextText = (TextView)bindings[2];
      this.contextText.setTag((Object)null);
      this.timeText = (TextView)bindings[3];
      this.timeText.setTag((Object)null);
      this.iconImage = (ImageView)bindings[4];
      this.iconImage.setTag((Object)null);
      this.topLine = (View)bindings[5];
      this.topLine.setTag((Object)null);
      this.bottomLine = (View)bindings[6];
      this.bottomLine.setTag((Object)null);
      this.setRootTag(root);
      // This first invalidate raises bit 2, so the bottom-line background is built on the first
      // pass.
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
         this.setItem((TraceItem) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   public void setItem(@Nullable TraceItem item) {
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

      TraceItem item = this.item;
      int marginTop = 0;
      String context = null;
      String time = null;
      boolean selected = false;
      String ftime = null;
      Drawable icon = null;
      boolean collapse = false;
      // All getters run only on a due pass with a non-null item. A null item leaves selected
      // false, which gives the non-first layout.
      if ((dirtyFlags & 3L) != 0L) {
         if (item != null) {
            time = item.getTime();
            ftime = item.getFtime();
            context = item.getContext();
            selected = item.isFirst();
            icon = item.getDrawable();
         }
         if ((dirtyFlags & 3L) != 0L) {
            if (selected) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }
         // time and ftime are joined with one space, for example "12:30" and "x" produce "12:30
         // x".
         time = time + " ";
         // A first entry sits flush with margin 0; every later entry gets 20, in whatever unit
         // setMarginTop applies.
         marginTop = selected ? 0 : 20;
         // collapse is the inverse of selected and is used only to hide the icon on entries that
         // are not first.
         collapse = selected != true;
         ftime = time + ftime;
      }
      if ((dirtyFlags & 3L) != 0L) {
         ViewBindingAdapter.setMarginTop(this.contentLayout, marginTop);
         android.databinding.adapters.TextViewBindingAdapter.setText(this.contextText, context);
         ViewBindingAdapter.setSelectedState(this.contextText, selected);
         android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, ftime);
         ViewBindingAdapter.setSelectedState(this.timeText, selected);
         // Hides the icon when collapse is true, so only the first entry shows its icon.
         ViewBindingAdapter.setGone(this.iconImage, Boolean.valueOf(collapse));
         ImageBindingAdapters.bindImageDrawable(this.iconImage, icon);
         // The connector lines are hidden exactly when selected is true, the reverse of the icon
         // rule.
         ViewBindingAdapter.setGone(this.topLine, Boolean.valueOf(selected));
         ViewBindingAdapter.setGone(this.bottomLine, Boolean.valueOf(selected));
      }
      // Builds the bottom line's background drawable once
      if ((dirtyFlags & 2L) != 0L) {
         // A setItem-only pass carries just bit 1 and never reaches this block.
         View bottomLine = this.bottomLine;
         Integer lineColor = -1973791;
         Integer unsetInt = (Integer) null;
         Float unsetFloat = (Float) null;
         Drawable unsetDrawable = (Drawable) null;
         // Most arguments are zeros or null placeholders. The ones carrying values include
         // lineColor in the second position and 3.0F further along; Drawables.setViewBackground
         // defines what each position means.
         Drawables.setViewBackground(bottomLine, 0, lineColor, 0, unsetInt, 0.0F, 0.0F, 3.0F, 0.0F, 0.0F, 0.0F, 0.0F, unsetInt, unsetInt,
                 unsetInt, 0, 0, unsetFloat, unsetFloat, 0.0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat,
                 unsetInt, unsetFloat, 0, unsetInt, 0, unsetInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, unsetInt, unsetInt,
                 unsetInt, 0, 0, unsetFloat, unsetFloat, 0.0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat,
                 unsetInt, unsetFloat, 0, unsetInt, 0, unsetInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, unsetInt, unsetInt,
                 unsetInt, 0, 0, unsetFloat, unsetFloat, 0.0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat,
                 unsetInt, unsetFloat, 0, unsetInt, 0, unsetInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, unsetInt, unsetInt,
                 unsetInt, 0, 0, unsetFloat, unsetFloat, 0.0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat,
                 unsetInt, unsetFloat, 0, unsetInt, 0, unsetInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, unsetInt, unsetInt,
                 unsetInt, 0, 0, unsetFloat, unsetFloat, 0.0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat,
                 unsetInt, unsetFloat, 0, unsetInt, 0, unsetInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, unsetInt, unsetInt,
                 unsetInt, 0, 0, unsetFloat, unsetFloat, 0.0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat,
                 unsetInt, unsetFloat, unsetDrawable, unsetDrawable, unsetDrawable, unsetDrawable, unsetDrawable, unsetDrawable, unsetDrawable);
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The super constructor was given 0 observable fields, so false is always returned.
      return false;
   }
}
