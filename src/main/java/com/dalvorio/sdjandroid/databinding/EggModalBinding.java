/*
 * Binds a modal layout whose three text views show the tips, button name and egg text of one
 * EgeResponseBean.DataBean.Modal. setModal, or setVariable with id 30, stores the modal, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the bits under the object lock, reads the three fields once and pushes them into the
 * views through TextViewBindingAdapter. The image view is located by id only and is exposed as a
 * public field without bound data.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.EgeResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class EggModalBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * 0x1 means the modal changed and 0x2 means a full rebind; the all-ones start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final CustomTextView eggText;

    @NonNull
    private final TextView tipsText;

    @Nullable
    private EgeResponseBean.DataBean.Modal modal;

    @NonNull
    public final TextView buttonText;

    @NonNull
    public final ImageView jiImage;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ji_img, 4);
    }

    public EggModalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 the egg text, 2 the tips and 3 the button text, all found
        // by binding tag; 4 is the image, found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonText = (TextView) bindings[3];
        this.buttonText.setTag(null);
        this.jiImage = (ImageView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.eggText = (CustomTextView) bindings[1];
        this.eggText.setTag(null);
        this.tipsText = (TextView) bindings[2];
        this.tipsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 test in executeBindings and rebinds everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setModal((EgeResponseBean.DataBean.Modal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModal(@Nullable EgeResponseBean.DataBean.Modal modal) {
        this.modal = modal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock the setters use, so a setModal during
        // binding leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EgeResponseBean.DataBean.Modal modal = this.modal;
        java.lang.String modalEgg = null;
        java.lang.String modalBtnName = null;
        java.lang.String modalTips = null;
        java.lang.String modalEggJavaLangStringEmptyString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null modal the tips and button views receive null, while the egg view
                // still receives the concatenation below.
                if (modal != null) {
                    // read modal.tips
                    modalTips = modal.tips;
                    // read modal.btn_name
                    modalBtnName = modal.btn_name;
                    // read modal.egg
                    modalEgg = modal.egg;
                }

                // read ("") + (modal.egg)
                modalEggJavaLangStringEmptyString = ("") + (modalEgg);
        }
        // Java string concatenation turns a null egg into the four-character text "null", so
        // eggText shows that word when the modal or its egg is missing; an egg of "7" stays "7".
        if ((dirtyFlags & 0x3L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, modalBtnName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.eggText, modalEggJavaLangStringEmptyString);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, modalTips);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
