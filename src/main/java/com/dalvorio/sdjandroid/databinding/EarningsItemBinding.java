/*
 * Binds one earnings list row from its item: the avatar string goes to the app's image loading
 * adapter, and the nickname, mentee count and earning amount go into three text views. setItem
 * records the item and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings runs when
 * either bit is set and rewrites all four views together. The relative layout in slot 5 is found
 * by resource id and exposed with no bound value.
 */
package com.dalvorio.sdjandroid.databinding;

import android.view.View;

import com.dalvorio.sdjandroid.R;

public class EarningsItemBinding extends android.databinding.ViewDataBinding  {

        @android.support.annotation.Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @android.support.annotation.Nullable
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            sViewsWithIds.put(R.id.root_re, 5);
        }
        // views
        @android.support.annotation.NonNull
        public final com.gallavik.btmandroid.core.widget.RoundImageView avatarImage;
        @android.support.annotation.NonNull
        private final android.widget.LinearLayout rootLayout;
        @android.support.annotation.NonNull
        private final android.widget.TextView nicknameText;
        @android.support.annotation.NonNull
        private final android.widget.TextView menteeCountText;
        @android.support.annotation.NonNull
        private final android.widget.TextView earningText;
        @android.support.annotation.NonNull
        public final android.widget.RelativeLayout rootRelativeLayout;
        // variables
        @android.support.annotation.Nullable
        private com.dalvorio.sdjandroid.model.responbean.EarningsResponseBean.DataBean.ListBean item;

        public EarningsItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
            super(bindingComponent, root, 0);
            // Six slots: 0 is the root, 1 to 4 are the bound views and 5 is the id-located
            // relative layout. Slot 5 keeps its tag because nothing is bound to it.
            final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
            this.avatarImage = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[1];
            this.avatarImage.setTag(null);
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.nicknameText = (android.widget.TextView) bindings[2];
            this.nicknameText.setTag(null);
            this.menteeCountText = (android.widget.TextView) bindings[3];
            this.menteeCountText.setTag(null);
            this.earningText = (android.widget.TextView) bindings[4];
            this.earningText.setTag(null);
            this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[5];
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Bit 0x2 means a full refresh; the 0x3 mask in executeBindings includes it,
                    // so every view is rewritten.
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
                // Only variable id 63 is accepted; any other id returns false.
                case 63 :
                    setItem((com.dalvorio.sdjandroid.model.responbean.EarningsResponseBean.DataBean.ListBean) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
        }

        public void setItem(@android.support.annotation.Nullable com.dalvorio.sdjandroid.model.responbean.EarningsResponseBean.DataBean.ListBean item) {
            this.item = item;
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so the change is either caught by the current snapshot or left for the next
            // pass.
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
            final com.dalvorio.sdjandroid.model.responbean.EarningsResponseBean.DataBean.ListBean item = this.item;
            // These defaults stay in place when the item is null: the three strings remain null
            // and the count remains 0.
            int itemMentee_qty = 0;
            java.lang.String itemAvatar = null;
            java.lang.String itemNickname = null;
            java.lang.String itemEarning_amount = null;
            java.lang.String stringValueOfItemMentee_qty = null;

            if ((dirtyFlags & 0x3L) != 0) {



                    // Fields are read directly rather than through getters. With a null item the
                    // count text still becomes "0", because String.valueOf runs outside this null
                    // check.
                    if (item != null) {
                        // read item.nickname
                        itemNickname = item.nickname;
                        // read item.avatar
                        itemAvatar = item.avatar;
                        // read item.mentee_qty
                        itemMentee_qty = item.mentee_qty;
                        // read item.earning_amount
                        itemEarning_amount = item.earning_amount;
                    }


                    // read String.valueOf(item.mentee_qty)
                    stringValueOfItemMentee_qty = java.lang.String.valueOf(itemMentee_qty);
            }
            // All four views share the single item bit, so any item change rewrites every one of
            // them, including fields whose values did not change.
            if ((dirtyFlags & 0x3L) != 0) {
                // The avatar string passed to the adapter may be null when the item is null or has
                // no avatar.
                com.dalvorio.sdjandroid.common.util.ImageBindingAdapter.loadImage(this.avatarImage, itemAvatar);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, itemNickname);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.menteeCountText, stringValueOfItemMentee_qty);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.earningText, itemEarning_amount);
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
