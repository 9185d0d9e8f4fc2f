/*
 * Binds one task record row from its item. The type name and the quantity go into two text views,
 * and the numeric creation time is formatted by StringUtils.formatTime for a third. The quantity
 * string is also passed to ViewAdapter.adatperSetColor for the quantity view. setItem sets bit 0x1
 * and invalidateAll sets bit 0x2, and either bit makes executeBindings rewrite all three views.
 * Five more views, found only by resource id, are exposed as public fields with nothing bound to
 * them.
 */
package com.dalvorio.sdjandroid.databinding;

import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class TaskItemBinding extends android.databinding.ViewDataBinding  {

        @android.support.annotation.Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @android.support.annotation.Nullable
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            // Id-located views occupy slots 4 to 8; their tags stay as they are because nothing is
            // bound to them.
            sViewsWithIds.put(R.id.line, 4);
            sViewsWithIds.put(R.id.velua_re, 5);
            sViewsWithIds.put(R.id.dian, 6);
            sViewsWithIds.put(R.id.top_lin, 7);
            sViewsWithIds.put(R.id.dian_img, 8);
        }
        // views
        @android.support.annotation.NonNull
        public final android.widget.RelativeLayout dianLayout;
        @android.support.annotation.NonNull
        public final android.widget.ImageView dianImage;
        @android.support.annotation.NonNull
        public final android.view.View lineView;
        @android.support.annotation.NonNull
        private final android.widget.LinearLayout topLayout;
        @android.support.annotation.NonNull
        private final android.widget.TextView typeNameText;
        @android.support.annotation.NonNull
        public final android.widget.TextView createTimeText;
        @android.support.annotation.NonNull
        public final android.view.View dividerView;
        @android.support.annotation.NonNull
        public final com.gallavik.btmandroid.core.widget.CustomTextView quantityText;
        @android.support.annotation.NonNull
        public final android.widget.RelativeLayout veluaLayout;
        // variables
        @android.support.annotation.Nullable
        private com.dalvorio.sdjandroid.model.responbean.TaskResponseBean.DataBean.ListData item;

        public TaskItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
            super(bindingComponent, root, 0);
            // Nine slots: 0 is the root, 1 the creation time, 2 the type name and 3 the quantity,
            // all found by binding tag with the tag cleared; slots 4 to 8 are the id-located
            // views.
            final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
            this.dianLayout = (android.widget.RelativeLayout) bindings[6];
            this.dianImage = (android.widget.ImageView) bindings[8];
            this.lineView = (android.view.View) bindings[4];
            this.topLayout = (android.widget.LinearLayout) bindings[0];
            this.topLayout.setTag(null);
            this.typeNameText = (android.widget.TextView) bindings[2];
            this.typeNameText.setTag(null);
            this.createTimeText = (android.widget.TextView) bindings[1];
            this.createTimeText.setTag(null);
            this.dividerView = (android.view.View) bindings[7];
            this.quantityText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[3];
            this.quantityText.setTag(null);
            this.veluaLayout = (android.widget.RelativeLayout) bindings[5];
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x2 is the full-refresh bit, and it falls inside the 0x3 mask used by
                    // executeBindings.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
            boolean variableSet = true;
            switch (variableId) {
                case 63 :
                    setItem((com.dalvorio.sdjandroid.model.responbean.TaskResponseBean.DataBean.ListData) variable);
                    break;
                default:
                    // Only id 63 is recognised; other ids return false.
                    variableSet = false;
            }
            return variableSet;
        }

        public void setItem(@android.support.annotation.Nullable com.dalvorio.sdjandroid.model.responbean.TaskResponseBean.DataBean.ListData item) {
            this.item = item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(63);
            super.requestRebind();
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            final com.dalvorio.sdjandroid.model.responbean.TaskResponseBean.DataBean.ListData item = this.item;
            java.lang.String itemQuantity = null;
            java.lang.String itemType_name = null;
            java.lang.String dateCreate_time = null;
            // create_time is a long; with a null item it stays 0, and formatTime still runs with
            // that 0.
            long itemCreate_time = 0;

            if ((dirtyFlags & 0x3L) != 0) {



                    // Fields are read directly; a null item leaves both strings null.
                    if (item != null) {
                        // read item.type_name
                        itemType_name = item.type_name;
                        // read item.quantity
                        itemQuantity = item.quantity;
                        // read item.create_time
                        itemCreate_time = item.create_time;
                    }


                    // read StringUtils.formatTime(item.create_time)
                    dateCreate_time = com.dalvorio.sdjandroid.common.util.StringUtils.formatTime(itemCreate_time);
            }
            // Example: setItem gives flags 0x1, and 0x1 & 0x3 is nonzero, so all four calls run
            // even if only the quantity differs from the previous item.
            if ((dirtyFlags & 0x3L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameText, itemType_name);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, dateCreate_time);
                // The quantity is set as the view's text before the same string is handed to
                // adatperSetColor for that view.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, itemQuantity);
                ViewAdapter.adatperSetColor(this.quantityText, itemQuantity);
            }
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
        // dirty flag
        private long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): item
            flag 1 (0x2L): null
        flag mapping end*/
}
