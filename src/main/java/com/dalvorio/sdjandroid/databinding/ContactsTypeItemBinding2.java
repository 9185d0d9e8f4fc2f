/*
 * Binds one contact-type row: the item's value string goes into a text view, and the click
 * listener goes onto the root linear layout. Each setter stores its variable, sets its own bit in
 * mDirtyFlags under the object's lock and asks the base class for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits were set. setVariable routes
 * numeric variable ids to the two setters, and invalidateAll marks every view for rebinding.
 */
package com.dalvorio.sdjandroid.databinding;

import android.view.View;

public class ContactsTypeItemBinding2 extends android.databinding.ViewDataBinding  {

        @android.support.annotation.Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @android.support.annotation.Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;
        // views
        @android.support.annotation.NonNull
        private final android.widget.LinearLayout rootLayout;
        @android.support.annotation.NonNull
        private final android.widget.TextView valueText;
        // variables
        @android.support.annotation.Nullable
        private com.dalvorio.sdjandroid.module.circle.data.ContactsTypesItem item;
        @android.support.annotation.Nullable
        private android.view.View.OnClickListener clickHandler;

        public ContactsTypeItemBinding2(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
            super(bindingComponent, root, 0);
            // Two binding slots: slot 0 is the root layout and slot 1 the value text. With no
            // includes and no id-only views, both are found by binding tag, and that tag is
            // cleared right after lookup.
            final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.valueText = (android.widget.TextView) bindings[1];
            this.valueText.setTag(null);
            setRootTag(root);
            // The constructor ends by requesting a full bind so the first pass fills every view;
            // this replaces the all-ones starting value of mDirtyFlags with 0x4.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // One bit is enough because both masks in executeBindings contain it: 0x5 for
                    // the text and 0x6 for the listener.
                    mDirtyFlags = 0x4L;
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
            // Ids other than 63 and 97 return false and leave the binding unchanged; a value of
            // the wrong type for a known id fails at the cast.
            boolean variableSet = true;
            switch (variableId) {
                case 63 :
                    setItem((com.dalvorio.sdjandroid.module.circle.data.ContactsTypesItem) variable);
                    break;
                case 97 :
                    setClickHandler((android.view.View.OnClickListener) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
        }

        public void setItem(@android.support.annotation.Nullable com.dalvorio.sdjandroid.module.circle.data.ContactsTypesItem item) {
            this.item = item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(63);
            super.requestRebind();
        }
        public void setClickHandler(@android.support.annotation.Nullable android.view.View.OnClickListener clickHandler) {
            this.clickHandler = clickHandler;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(97);
            super.requestRebind();
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Flags are copied and zeroed inside the lock, so a setter that runs during this
                // pass sets a fresh bit and schedules another pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            final com.dalvorio.sdjandroid.module.circle.data.ContactsTypesItem item = this.item;
            final android.view.View.OnClickListener clickHandler = this.clickHandler;
            java.lang.String itemValue = null;

            // Example: after setClickHandler alone the flags are 0x2. Since 0x2 & 0x5 is 0, the
            // item is not read and the text is left as it is; since 0x2 & 0x6 is nonzero, the
            // listener is reapplied. A null item leaves itemValue null for the text adapter.
            if ((dirtyFlags & 0x5L) != 0) {



                    if (item != null) {
                        // read item.value
                        itemValue = item.getValue();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                this.rootLayout.setOnClickListener(clickHandler);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemValue);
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
            flag 1 (0x2L): clickHandler
            flag 2 (0x4L): null
        flag mapping end*/
}
