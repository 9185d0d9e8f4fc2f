/*
 * Binds four text values of a ModalInfo object to four text views in a frame layout, and also
 * exposes a close image and a confirm text. The constructor maps seven slots, clears the tags of
 * the bound views and schedules a full bind. setModalInfo stores the object, sets a dirty bit and
 * schedules a rebind. executeBindings takes and clears the bits under the object's lock, reads the
 * four getters when the object is present, and writes the four strings to their views.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.ModalInfo;

public class ModalInfoBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 come from these ids; slots 1 to 4 are the bound text views, and the root at 0
     * is located by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvDecStepNum;
    @NonNull
    private final android.widget.TextView tvDesc;
    @NonNull
    private final android.widget.TextView tvSubTitle;
    @NonNull
    private final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private ModalInfo mModalInfo;
    /**
     * Holds -1L until the constructor's invalidateAll sets 0x2L; 0x1L marks a new ModalInfo.
     */
    private long mDirtyFlags = -1L;

    public ModalInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, 0 to 6. The views in slots 0 to 4 have their tags cleared after they are
        // cast into fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivClose = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[6];
        this.tvDecStepNum = (android.widget.TextView) bindings[4];
        this.tvDecStepNum.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[3];
        this.tvDesc.setTag(null);
        this.tvSubTitle = (android.widget.TextView) bindings[2];
        this.tvSubTitle.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so that every view field is already assigned when the first pass
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the initial -1L and leaves only the full-invalidation bit
                // inside the 0x3L mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, from either invalidateAll or setModalInfo, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is handled and cast to ModalInfo; any other id returns false with
        // nothing stored.
        if (30 == variableId) {
            setModalInfo((ModalInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: after construction the flags are 0x2L; this call ORs in 0x1L to make 0x3L, and the
     * next pass rewrites all four texts. Passing null is allowed and clears them.
     */
    public void setModalInfo(@Nullable ModalInfo ModalInfo) {
        this.mModalInfo = ModalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so the views change only through setModalInfo or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock, so a setter call during the pass sets a fresh bit
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modalInfoDecStepNum = null;
        java.lang.String modalInfoSubTitle = null;
        java.lang.String modalInfoDesc = null;
        com.dalvorio.sdjandroid.module.card.data.ModalInfo modalInfo = mModalInfo;
        java.lang.String modalInfoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null modalInfo the four strings stay null, which empties all four text
                // views on this pass.
                if (modalInfo != null) {
                    // read modalInfo.decStepNum
                    modalInfoDecStepNum = modalInfo.getDec_step_num();
                    // read modalInfo.subTitle
                    modalInfoSubTitle = modalInfo.getSub_title();
                    // read modalInfo.desc
                    modalInfoDesc = modalInfo.getDesc();
                    // read modalInfo.title
                    modalInfoTitle = modalInfo.getTitle();
                }
        }
        // The four setText calls are unconditional within the mask, so one changed value still
        // refreshes every text.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDecStepNum, modalInfoDecStepNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, modalInfoDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, modalInfoSubTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modalInfoTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): modalInfo
        flag 1 (0x2L): null
    flag mapping end*/


}
