/*
 * Shows one Modal entry: its quantity in a CustomTextView, its tips text and its button name.
 * setModal raises bit 0x1 and invalidateAll raises 0x2. executeBindings responds to either bit by
 * reading all three fields and writing all three views together. The icon image is only located by
 * resource id and is not bound.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ExploreHomeRsp;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class ExploreModalBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ji_img, 4);
    }
    // views
    @NonNull
    public final TextView buttonText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tipsText;
    @NonNull
    public final CustomTextView quantityText;
    // variables
    @Nullable
    private ExploreHomeRsp.DataBean.Modal mModal;

    private long mDirtyFlags = -1L;


    public ExploreModalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the three bound text views at 1 to 3 through layout tags, and
        // the icon at 4 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.buttonText = (TextView) bindings[3];
        this.buttonText.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsText = (TextView) bindings[2];
        this.tipsText.setTag(null);
        this.quantityText = (CustomTextView) bindings[1];
        this.quantityText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 30 is the only accepted variable. Other ids return false without touching the
        // binding.
        if (30 == variableId) {
            setModal((ExploreHomeRsp.DataBean.Modal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModal(@Nullable ExploreHomeRsp.DataBean.Modal modal) {
        this.mModal = modal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modalQuantity = 0;
        java.lang.String modalTips = null;
        java.lang.String modalQuantityJavaLangString = null;
        java.lang.String modalBtn_name = null;
        com.dalvorio.sdjandroid.model.responbean.ExploreHomeRsp.DataBean.Modal modal = mModal;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null modal the quantity stays 0 and both strings stay null, so the tips
                // and button views end up with no text.
                if (modal != null) {
                    // read modal.quantity
                    modalQuantity = modal.quantity;
                    // read modal.tips
                    modalTips = modal.tips;
                    // read modal.btn_name
                    modalBtn_name = modal.btn_name;
                }


                // The int becomes text by concatenation, so quantity 12 gives "12". This runs even
                // for a null modal, which gives "0".
                modalQuantityJavaLangString = "" + modalQuantity;
    }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.buttonText, modalBtn_name);
            TextViewBindingAdapter.setText(this.tipsText, modalTips);
            // CustomTextView is passed to the TextView adapter, so it has to be a TextView
            // subclass.
            TextViewBindingAdapter.setText(this.quantityText, modalQuantityJavaLangString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so changes inside Modal appear only after setModal
        // is called again.
        return false;
    }
}
