/*
 * Binds a layout showing a currency-prefixed amount and a label from two string variables, plus a
 * fixed background. setAmount and setLabel store the value, set their dirty bit and request a
 * rebind. executeBindings then writes the amount to amountView and writes the label to labelView,
 * or a default caption when the label is null. The background of secondLayout depends on no
 * variable and is drawn only when invalidateAll has set bit 2. The close, option text, panel, list
 * and title views are exposed for callers to wire up.
 */
package com.dalvorio.sdjandroid.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;

import tech.linjiang.android.drawable.Drawables;

public class PayOptionsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Five views are located by id into slots 4 to 8. Slots 0 to 3 are found by tag and have
        // their tags cleared in the constructor.
        sViewsWithIds.put(2131362756, 4);
        sViewsWithIds.put(R.id.tv_wx, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(2131362632, 7);
        sViewsWithIds.put(2131361981, 8);
    }

    @NonNull
    private final android.widget.LinearLayout firstLayout;
    @NonNull
    private final android.widget.LinearLayout secondLayout;
    @NonNull
    private final android.widget.TextView amountView;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    public final android.widget.ImageView closeView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView wxView;
    @NonNull
    public final android.widget.LinearLayout panelView;
    // variables
    @Nullable
    private String amount;
    @Nullable
    private String label;

    public PayOptionsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.closeView = (android.widget.ImageView) bindings[6];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.firstLayout = (android.widget.LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.panelView = (android.widget.LinearLayout) bindings[4];
        this.secondLayout = (android.widget.LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        this.amountView = (android.widget.TextView) bindings[3];
        this.amountView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[2];
        this.labelView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[8];
        this.wxView = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    // bit 0: amount, bit 1: label, bit 2: rebind everything, bits 3/4: label was set / null
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 7 sets the amount and id 142 sets the label; other ids return false and change
        // nothing.
        switch(variableId) {
            case 7: {
                setAmount((String) variable);
                return true;
            }
            case 142: {
                setLabel((String) variable);
                return true;
            }
        }
        return false;
    }

    public void setAmount(@Nullable String amount) {
        this.amount = amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so changes made while binding trigger
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountJavaLangStringX = null;
        boolean labelJavaLangStringNulllabelLabelJavaLangStringY = false;
        java.lang.String amount = this.amount;
        java.lang.String label = this.label;

        // Example: setAmount with 9.90 sets bit 0, so mask 0x5 matches and amountView shows ￥9.90.
        // A null amount is concatenated as the text null after the sign.
        if ((dirtyFlags & 0x5L) != 0) {
                amountJavaLangStringX = "￥" + amount;
        }
        // Mask 0x6 covers a label change or a full rebind, and the null test decides whether the
        // default caption replaces the label.
        if ((dirtyFlags & 0x6L) != 0) {
                labelJavaLangStringNulllabelLabelJavaLangStringY = (label) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(labelJavaLangStringNulllabelLabelJavaLangStringY) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // fall back to the default caption when no label is given
                if (labelJavaLangStringNulllabelLabelJavaLangStringY) {
                    label = "支付金额";
                }
        }
        else {
                // When neither the label bit nor the full-rebind bit is set, labelView is not
                // written below, so clearing the local here has no visible effect.
                label = null;
        }
        // Bit 2 is set only by invalidateAll. The background is therefore drawn on the first bind
        // and on explicit invalidation, never on a plain amount or label change.
        if ((dirtyFlags & 0x4L) != 0) {
            android.widget.LinearLayout secondLayout = this.secondLayout;
            Integer whiteColor = getColorFromResource(this.secondLayout, R.color.white);
            Integer nullInteger = (Integer) null;
            Float nullFloat = (Float) null;
            Drawable nullDrawable = (Drawable) null;
            // Passes the white colour resource and two float values of 10, with every other
            // argument zero, null or absent, so each call draws the same background.
            Drawables.setViewBackground(secondLayout, 0, whiteColor, 0, nullInteger, 0.0F, 0.0F, 0.0F, 10.0F, 0.0F, 10.0F, 0.0F, nullInteger, nullInteger,
                    nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat,
                    nullInteger, nullFloat, 0, nullInteger, 0, nullInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger,
                    nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat,
                    nullInteger, nullFloat, 0, nullInteger, 0, nullInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger,
                    nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat,
                    nullInteger, nullFloat, 0, nullInteger, 0, nullInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger,
                    nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat,
                    nullInteger, nullFloat, 0, nullInteger, 0, nullInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger,
                    nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat,
                    nullInteger, nullFloat, 0, nullInteger, 0, nullInteger, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger,
                    nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat,
                    nullInteger, nullFloat, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amountJavaLangStringX);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setLabel(null) sets bit 1 and the null test is true, so labelView receives
            // the default caption instead of an empty text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The RecyclerView is found by id into slot 7 and assigned in the constructor like the other
     * views.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView listView;
}
