/*
 * Shows one payment method's icon, name and description in a recharge layout and exposes the
 * layout's other views as fields. setPayMethod stores the method, raises a dirty bit and requests
 * a rebind. executeBindings then reads the method's public icon, pay_type_name and desc fields and
 * writes them to the three bound views. The dirty bits are shared between the setters and
 * executeBindings and are guarded by the instance lock.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.model.responbean.PayChannelBean;
import com.dalvorio.sdjandroid.ui.RechargeActivity;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RechargeBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 11 of the mapped view array are found by view id. Slots 0 to 3 are the root and
     * the three bound views.
     */
    @Nullable
    private static final SparseIntArray sViewIdsToIndex = new SparseIntArray();
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final TextView confirmText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText amountEdit;
    @NonNull
    public final ImageView payIcon;
    @NonNull
    public final TextView payNameText;
    @NonNull
    public final TextView payDescText;
    @NonNull
    public final LinearLayout rechargeLayout;
    @NonNull
    public final CustomTextView rmbText;
    @NonNull
    public final View divider;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final LinearLayout withdrawLayout;
    @Nullable
    private RechargeActivity activity;
    /**
     * Source of the bound icon, name and description. When it is null, all three are passed on as
     * null.
     */
    @Nullable
    private PayChannelBean.DataBean.MethodBean payMethod;
    /**
     * Bit 1 is set by setPayMethod and bit 4 by invalidateAll. The field holds all ones until the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewIdsToIndex.put(2131363239, 4);
        sViewIdsToIndex.put(2131363363, 5);
        sViewIdsToIndex.put(R.id.withdrawdeposit_lin, 6);
        sViewIdsToIndex.put(R.id.ask_img, 7);
        sViewIdsToIndex.put(R.id.rmb_txt, 8);
        sViewIdsToIndex.put(R.id.mony_edt, 9);
        sViewIdsToIndex.put(R.id.recharge_ll, 10);
        sViewIdsToIndex.put(R.id.confirmwithdraw_txt, 11);
    }

    public RechargeBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Resolves 12 slots from the inflated tree, indexed as sViewIdsToIndex gives them.
        Object[] os = mapBindings(bindingComponent, view, 12, sIncludes, sViewIdsToIndex);
        this.helpIcon = ((ImageView) os[7]);
        this.confirmText = ((TextView) os[11]);
        this.rootLayout = ((LinearLayout) os[0]);
        this.rootLayout.setTag(null);
        this.amountEdit = ((EditText) os[9]);
        this.payIcon = ((ImageView) os[1]);
        this.payIcon.setTag(null);
        this.payNameText = ((TextView) os[2]);
        this.payNameText.setTag(null);
        this.payDescText = ((TextView) os[3]);
        this.payDescText.setTag(null);
        this.rechargeLayout = ((LinearLayout) os[10]);
        this.rmbText = ((CustomTextView) os[8]);
        this.divider = ((View) os[4]);
        this.titleBar = ((CenteredTitleBar) os[5]);
        this.withdrawLayout = ((LinearLayout) os[6]);
        setRootTag(view);
        // Queues the first pass, so the bound views are written even if no pay method is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the invalidate bit. executeBindings tests the mask 5, which covers this bit
            // and the pay-method bit.
            mDirtyFlags = 4L;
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
        boolean variableSet = true;
        // Id 63 selects the pay method and id 52 the activity. Any other id returns false.
        if (63 == variableId) {
            setPayMethod((PayChannelBean.DataBean.MethodBean) variable);
        } else if (52 == variableId) {
            setActivity((RechargeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPayMethod(@Nullable PayChannelBean.DataBean.MethodBean payMethod) {
        this.payMethod = payMethod;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setActivity(@Nullable RechargeActivity activity) {
        // Only stores the reference. Unlike setPayMethod, it raises no dirty bit and requests no
        // rebind.
        this.activity = activity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String payMethodPayTypeName = null;
        String payMethodDesc = null;
        String payMethodIcon = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setPayMethod call during this pass
            // leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        PayChannelBean.DataBean.MethodBean payMethod = this.payMethod;
        // Runs when bit 1 or bit 4 is set. For example, flags of 4 after invalidateAll give 4 & 5
        // = 4, which is non-zero.
        if ((dirtyFlags & 5) != 0) {
            if (payMethod != null) {
                // read payMethod.pay_type_name
                payMethodPayTypeName = payMethod.pay_type_name;
                // read payMethod.desc
                payMethodDesc = payMethod.desc;
                // read payMethod.icon
                payMethodIcon = payMethod.icon;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // Loads the icon string into payIcon with a corner radius of 0 and null for the corner
            // type and the last argument. A null method passes a null icon.
            ImageBindingAdapters.loadCornerImage(this.payIcon, payMethodIcon, 0.0f,
                    (RoundedCornersTransformation.CornerType) null, (Integer) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payNameText, payMethodPayTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payDescText, payMethodDesc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
