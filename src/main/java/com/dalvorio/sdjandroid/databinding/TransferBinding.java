/*
 * Binds one transfer entry whose layout includes a child binding of type ButtonPanelBinding. From
 * the item's state, enable flag and icon, it sets the icon drawable and passes the enable flag to
 * the color and progress adapters of the title, subtitle, amount, date, rmb, status and progress
 * views and to the child's setEnabled. It also passes setGone a flag telling whether the state
 * differs from 1. The child is linked through setContainedBinding: invalidateAll and
 * hasPendingBindings forward to it, and every parent pass ends by running the child's own
 * bindings. Fixed values for the child and the rmb text are written only on a full refresh.
 */
package com.dalvorio.sdjandroid.databinding;

import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class TransferBinding extends android.databinding.ViewDataBinding  {

        @android.support.annotation.Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;
        @android.support.annotation.Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);

        static {
            // The container in slot 5 holds one included layout, layout_card, whose binding goes
            // into slot 11 and is built from R.layout.layout_card.
            sIncludes.setIncludes(5, new String[]{"layout_card"}, new int[]{11}, new int[]{R.layout.layout_card});
        }
        // views
        @android.support.annotation.NonNull
        private final android.widget.LinearLayout rootLayout;
        @android.support.annotation.NonNull
        private final android.widget.ImageView iconImage;
        @android.support.annotation.NonNull
        private final android.widget.TextView titleText;
        @android.support.annotation.NonNull
        private final android.widget.TextView subtitleText;
        @android.support.annotation.NonNull
        private final android.widget.LinearLayout cardLayout;
        @android.support.annotation.Nullable
        private final com.dalvorio.sdjandroid.databinding.ButtonPanelBinding layoutCard;
        @android.support.annotation.NonNull
        private final android.widget.TextView amountText;
        @android.support.annotation.NonNull
        private final android.widget.TextView dateText;
        @android.support.annotation.NonNull
        private final android.widget.TextView rmbText;
        @android.support.annotation.NonNull
        private final android.widget.TextView statusText;
        @android.support.annotation.NonNull
        public final android.widget.ProgressBar progressBar;
        @android.support.annotation.NonNull
        public final android.widget.TextView actionText;
        // variables
        @android.support.annotation.Nullable
        private com.dalvorio.sdjandroid.module.card.data.TransferRsp item;

        public TransferBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
            super(bindingComponent, root, 0);
            // Slots 0 to 10 are views found by binding tag; slot 11 receives the child binding
            // object created for the include.
            final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.iconImage = (android.widget.ImageView) bindings[1];
            this.iconImage.setTag(null);
            this.titleText = (android.widget.TextView) bindings[2];
            this.titleText.setTag(null);
            this.subtitleText = (android.widget.TextView) bindings[3];
            this.subtitleText.setTag(null);
            this.cardLayout = (android.widget.LinearLayout) bindings[5];
            this.cardLayout.setTag(null);
            this.layoutCard = (com.dalvorio.sdjandroid.databinding.ButtonPanelBinding) bindings[11];
            // The child is registered as contained before the constructor's invalidateAll, which
            // then invalidates layoutCard as well.
            setContainedBinding(this.layoutCard);
            this.amountText = (android.widget.TextView) bindings[6];
            this.amountText.setTag(null);
            this.dateText = (android.widget.TextView) bindings[7];
            this.dateText.setTag(null);
            this.rmbText = (android.widget.TextView) bindings[8];
            this.rmbText.setTag(null);
            this.statusText = (android.widget.TextView) bindings[9];
            this.statusText.setTag(null);
            this.progressBar = (android.widget.ProgressBar) bindings[10];
            this.progressBar.setTag(null);
            this.actionText = (android.widget.TextView) bindings[4];
            this.actionText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x2L;
            }
            // The child is invalidated together with the parent, so a full refresh also reaches
            // the included panel.
            layoutCard.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // Pending work in the child counts as pending for the parent, even when the parent's
            // own flags are zero.
            if (layoutCard.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
            boolean variableSet = true;
            switch (variableId) {
                case 63 :
                    setItem((com.dalvorio.sdjandroid.module.card.data.TransferRsp) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
        }

        public void setItem(@android.support.annotation.Nullable com.dalvorio.sdjandroid.module.card.data.TransferRsp item) {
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
            final com.dalvorio.sdjandroid.module.card.data.TransferRsp item = this.item;
            android.graphics.drawable.Drawable itemIcon = null;
            int itemState = 0;
            boolean itemEnable = false;
            // With a null item, state is 0 and enable is false, so every enable-driven adapter
            // gets false and setGone gets true.
            boolean boolNotItemState1 = false;

            if ((dirtyFlags & 0x3L) != 0) {



                    // Values are read through getters; the primitive enable flag is boxed with
                    // Boolean.valueOf for the adapters that take an object.
                    if (item != null) {
                        // read item.state
                        itemState = item.getState();
                        // read item.enable
                        itemEnable = item.getEnable();
                        // read item.icon
                        itemIcon = item.getIcon();
                    }


                    // read item.state != 1
                    boolNotItemState1 = itemState != 1;
            }
            // Example: state 1 gives boolNotItemState1 false, so setGone receives false; any other
            // state, including the default 0, gives true.
            if ((dirtyFlags & 0x3L) != 0) {
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, itemIcon);
                com.dalvorio.sdjandroid.common.binding2.TextBindingAdapters.setTitleColor(this.titleText, java.lang.Boolean.valueOf(itemEnable));
                com.dalvorio.sdjandroid.common.binding2.TextBindingAdapters.setTextColorByEnable(this.subtitleText, itemEnable);
                // The child's enabled value is set here, before executeBindingsOn at the end of
                // this method runs the child's pass.
                this.layoutCard.setEnabled(java.lang.Boolean.valueOf(itemEnable));
                com.dalvorio.sdjandroid.common.binding2.TextBindingAdapters.setTitleColor(this.amountText, java.lang.Boolean.valueOf(itemEnable));
                com.dalvorio.sdjandroid.common.binding2.TextBindingAdapters.setTitleColor(this.dateText, java.lang.Boolean.valueOf(itemEnable));
                com.dalvorio.sdjandroid.common.binding2.TextBindingAdapters.setTitleColor(this.rmbText, java.lang.Boolean.valueOf(itemEnable));
                com.dalvorio.sdjandroid.common.binding2.TextBindingAdapters.setTitleColor(this.statusText, java.lang.Boolean.valueOf(itemEnable));
                com.dalvorio.sdjandroid.common.binding2.TextBindingAdapters.setProgressDrawableByEnable(this.progressBar, java.lang.Boolean.valueOf(itemEnable));
                com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.actionText, java.lang.Boolean.valueOf(boolNotItemState1));
            }
            // Only the full-refresh bit 0x2 triggers these constant writes. setItem alone gives
            // 0x1, and 0x1 & 0x2 is 0, so the constants are written at construction and after each
            // invalidateAll.
            if ((dirtyFlags & 0x2L) != 0) {
                this.layoutCard.setSubtitle("1");
                this.layoutCard.setLabel("3");
                this.layoutCard.setCount(java.lang.Integer.valueOf(1));
                // The rmb text is built from the R.string.small_rmb format with a fixed argument
                // and passed to ViewAdapter.setHtml.
                ViewAdapter.setHtml(this.rmbText, this.rmbText.getResources().getString(R.string.small_rmb, "2.53"));
            }
            // Runs after every parent pass, even when no parent flag was set, so values pushed
            // into the child above are applied in the same pass.
            executeBindingsOn(this.layoutCard);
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
