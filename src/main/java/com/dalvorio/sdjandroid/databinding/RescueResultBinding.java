/*
 * Binds a success flag and a message to a result layout. success picks one of two heading texts
 * and gives opposite visibility values to the hint and icon on one side and to the left and right
 * texts on the other; message goes straight into a text view. A container background built with a
 * white color is applied through the Drawables library once per full invalidation. Each setter
 * sets its own dirty bit and requests a rebind, and executeBindings tests the snapshot against
 * three masks so that each change rebinds only its own views. The title text is located by id and
 * left unbound.
 */
package com.dalvorio.sdjandroid.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;

import tech.linjiang.android.drawable.Drawables;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

public class RescueResultBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view has no binding expression and takes slot 8 of the 9-slot array.
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout root;
    @NonNull
    private final android.widget.LinearLayout lytBackground;
    @NonNull
    private final android.widget.TextView textHeading;
    @NonNull
    private final android.widget.TextView textHint;
    @NonNull
    private final android.widget.LinearLayout lytIcon;
    @NonNull
    private final android.widget.TextView textMessage;
    @NonNull
    private final android.widget.TextView textLeft;
    @NonNull
    private final android.widget.TextView textRight;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Nullable
    private java.lang.String message;
    /**
     * A primitive that defaults to false before setSuccess is called, so a full invalidation alone
     * binds the failure heading and the failure visibilities.
     */
    @Nullable
    private boolean success;

    public RescueResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.titleText = (android.widget.TextView) bindings[8];
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.lytBackground = (android.widget.LinearLayout) bindings[1];
        this.lytBackground.setTag(null);
        this.textHeading = (android.widget.TextView) bindings[2];
        this.textHeading.setTag(null);
        this.textHint = (android.widget.TextView) bindings[3];
        this.textHint.setTag(null);
        this.lytIcon = (android.widget.LinearLayout) bindings[4];
        this.lytIcon.setTag(null);
        this.textMessage = (android.widget.TextView) bindings[5];
        this.textMessage.setTag(null);
        this.textLeft = (android.widget.TextView) bindings[6];
        this.textLeft.setTag(null);
        this.textRight = (android.widget.TextView) bindings[7];
        this.textRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within all three masks (0x5, 0x4 and 0x6), so the first pass binds the
                // heading, the visibilities, the background and the message together.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            // The cast to boolean unboxes the argument, so passing a null value for id 61 throws a
            // NullPointerException.
            setSuccess((boolean) variable);
        }
        else if (21 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            // Ids other than 61 and 21 are not applied and are reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuccess(boolean success) {
        this.success = success;
        synchronized(this) {
            // Bit 0 is for success; it shares the 0x5 mask with full invalidation but is outside
            // the 0x6 mask, so the message view is not rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public void setMessage(@Nullable java.lang.String message) {
        this.message = message;
        synchronized(this) {
            // Bit 1 is for message: with flags 0x2, 0x2 & 0x5 = 0 and 0x2 & 0x6 = 0x2, so only
            // textMessage is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field: success
        boolean success = this.success;
        // field: message
        java.lang.String message = this.message;
        // field: !success
        boolean successEquivalent = false;
        // field: success ? "拯救成功" :  "拯救失败"
        java.lang.String successLifeTrueRMeansAndYesRescue = null;

        // Runs for a success change (0x1) or a full invalidation (0x4); a change to message alone
        // skips all work derived from success.
        if ((dirtyFlags & 0x5L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    // Records which heading branch was taken, in the local flag copy only; these
                    // bits never reach mDirtyFlags.
                    if (success) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read !success
                successEquivalent = !success;
                // read success ? "拯救成功" :  "拯救失败"
                successLifeTrueRMeansAndYesRescue = (success) ?  "拯救成功"  :  "拯救失败" ;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textHeading, successLifeTrueRMeansAndYesRescue);
            // The hint and icon get !success, while the left and right texts get success, so the
            // two groups always receive opposite values.
            ViewBindingAdapter.setVisible(this.textHint, successEquivalent);
            ViewBindingAdapter.setVisible(this.lytIcon, successEquivalent);
            ViewBindingAdapter.setVisible(this.textLeft, success);
            ViewBindingAdapter.setVisible(this.textRight, success);
        }
        // The background depends on no variable, so it is rebuilt only when invalidateAll has set
        // bit 2.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            Integer backgroundColor = getColorFromResource(this.lytBackground, R.color.white);
            // The white color was resolved from resources through the view; these typed null
            // locals fill the method's many optional parameters, and the only non-null, non-zero
            // arguments are the color and a single 10.0F.
            Integer nullInteger = (Integer) null;
            Float nullFloat = (Float) null;
            Drawable nullDrawable = (Drawable) null;
            Drawables.setViewBackground(this.lytBackground, 0, backgroundColor, 0, nullInteger, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger,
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
        // Bit 1 from setMessage or bit 2 from invalidateAll rebinds the message; a change to
        // success alone never reaches this view.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textMessage, message);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): success
        flag 1 (0x2L): message
        flag 2 (0x4L): null
        flag 3 (0x8L): success ? "拯救成功" :  "拯救失败"
        flag 4 (0x10L): success ? "拯救成功" :  "拯救失败"
    flag mapping end*/
}
