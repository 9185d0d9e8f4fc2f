/*
 * Holds the root container and a Lottie animation view of a dialog layout, and keeps a bean
 * variable for it. The superclass is told of one observable local field, index 0. onFieldChange
 * forwards changes of that field to onChangeBean, which sets dirty bit 0x1. executeBindings only
 * reads and clears pendingFlags, and no view is updated from the bean.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.JumpingDiaologBean;

public class JumpingDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The Lottie view is found by resource id at index 1; the root at index 0 comes from its
        // binding tag.
        sViewsWithIds.put(R.id.lottie, 1);
    }

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LottieAnimationView lottieView;
    @Nullable
    private JumpingDiaologBean bean;

    private long pendingFlags = -1L;

    public JumpingDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 1);
        final Object[] os = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) os[0];
        this.container.setTag(null);
        this.lottieView = (LottieAnimationView) os[1];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh flag; bit 0x1 is the one onChangeBean sets for the bean.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setBean((JumpingDiaologBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable JumpingDiaologBean Bean) {
        // Only the field is stored here: no dirty bit is set and no rebind is requested.
        this.bean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeBean((JumpingDiaologBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(JumpingDiaologBean bean, int fieldId) {
        // Field id 0 counts as a change of the whole bean; any other field id returns false as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            // The flags are consumed, but nothing in the pass depends on them.
            pendingFlags = 0;
        }
    }
}
