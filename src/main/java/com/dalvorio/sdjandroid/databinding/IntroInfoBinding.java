/*
 * Shows the seven text values of an IntroInfo object in seven text views under a frame root.
 * Construction maps all eight views by layout tag, clears those tags and schedules a full bind.
 * setIntroInfo replaces the object, sets a dirty bit and schedules another pass. On each pass,
 * executeBindings takes and clears the dirty bits under the object's lock, calls each getter once
 * when the object is present, and writes each string to its view. A null IntroInfo yields null for
 * all seven texts.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.module.card.data.IntroInfo;

public class IntroInfoBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views here, so this map is null and every slot of the binding array is
     * filled from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvBtn;
    @NonNull
    private final android.widget.TextView tvDesc;
    @NonNull
    private final android.widget.TextView tvMidContent;
    @NonNull
    private final android.widget.TextView tvMidContentOrder;
    @NonNull
    public final android.widget.TextView tvSubTitle;
    @NonNull
    private final android.widget.TextView tvTips;
    @NonNull
    private final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private IntroInfo mIntroInfo;
    /**
     * Holds -1L at first, then 0x2L after the constructor's invalidateAll. Bit 0x1L records a new
     * IntroInfo and 0x2L a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public IntroInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root and 1 to 7 are the text views. Each of them carries a bound
        // value, so every one has its tag cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBtn = (android.widget.TextView) bindings[7];
        this.tvBtn.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[3];
        this.tvDesc.setTag(null);
        this.tvMidContent = (android.widget.TextView) bindings[4];
        this.tvMidContent.setTag(null);
        this.tvMidContentOrder = (android.widget.TextView) bindings[5];
        this.tvMidContentOrder.setTag(null);
        this.tvSubTitle = (android.widget.TextView) bindings[2];
        this.tvSubTitle.setTag(null);
        this.tvTips = (android.widget.TextView) bindings[6];
        this.tvTips.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        // Links the binding to its root view, then invalidateAll sets the full-invalidation bit so
        // the first pass writes all seven texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier bits collapse into the single 0x2L
                // bit, which still falls inside the 0x3L mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until a bind pass zeroes the flags, and again after each
        // setIntroInfo.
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
        // Accepts only variable id 30 and returns false for any other id; a value under id 30 that
        // is not an IntroInfo throws ClassCastException at the cast.
        if (30 == variableId) {
            setIntroInfo((IntroInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the object first, then sets 0x1L and schedules a rebind. Example: two calls before a
     * pass runs leave the flags at 0x3L both times, and the single pass that follows reads only
     * the later object.
     */
    public void setIntroInfo(@Nullable IntroInfo IntroInfo) {
        this.mIntroInfo = IntroInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes inside IntroInfo do not refresh the views
     * until setIntroInfo is called again.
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
            // Taking and clearing the bits together keeps a concurrent setIntroInfo from being
            // lost; its bit lands after the reset and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String introInfoTips = null;
        java.lang.String introInfoSubTitle = null;
        java.lang.String introInfoBtn = null;
        java.lang.String introInfoMidContent = null;
        java.lang.String introInfoMidContentOrder = null;
        java.lang.String introInfoDesc = null;
        java.lang.String introInfoTitle = null;
        com.dalvorio.sdjandroid.module.card.data.IntroInfo introInfo = mIntroInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // If introInfo is null, all seven strings stay null and the views are cleared on
                // this pass rather than keeping their old text.
                if (introInfo != null) {
                    // read introInfo.tips
                    introInfoTips = introInfo.getTips();
                    // read introInfo.subTitle
                    introInfoSubTitle = introInfo.getSub_title();
                    // read introInfo.btn
                    introInfoBtn = introInfo.getBtn();
                    // read introInfo.midContent
                    introInfoMidContent = introInfo.getMid_content();
                    // read introInfo.midContentOrder
                    introInfoMidContentOrder = introInfo.getMid_content_order();
                    // read introInfo.desc
                    introInfoDesc = introInfo.getDesc();
                    // read introInfo.title
                    introInfoTitle = introInfo.getTitle();
                }
        }
        // There is no per-field check, so any set bit rewrites all seven text views, even if only
        // one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtn, introInfoBtn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, introInfoDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMidContent, introInfoMidContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMidContentOrder, introInfoMidContentOrder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, introInfoSubTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, introInfoTips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, introInfoTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): introInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
