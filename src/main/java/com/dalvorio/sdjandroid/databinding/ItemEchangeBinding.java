/*
 * Binds one row of the item_echange layout to an ExchangeResponseBean listBean. The bean's
 * district, price and range go into the text views at binding slots 1, 2 and 3, and the root
 * RelativeLayout is exposed as rootRe. setDatabean stores the bean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the dirty bits under a lock and writes
 * the three strings to the views. The static inflate and bind methods create the binding after
 * checking the root's layout tag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ExchangeResponseBean;

public class ItemEchangeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final RelativeLayout rootRe;
    /**
     * Bit 0x1 marks a new databean and bit 0x2 a full invalidate. The initial -1 is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ExchangeResponseBean.DataBean.listBean mDatabean;

    public ItemEchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root and 1 to 3 are the text views, all found by binding tag
        // because there is no id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootRe = (RelativeLayout) bindings[0];
        // The root's binding tag is cleared like the others; setRootTag then attaches this binding
        // to it.
        this.rootRe.setTag(null);
        setRootTag(root);
        // Forces one full pass so the three views are written even before any databean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any pending 0x1; the 0x3 mask still fires, so nothing is
            // skipped.
            mDirtyFlags = 0x2L;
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
        // Only variable id 12 is routed to setDatabean; other ids return false and leave the
        // binding unchanged.
        if (12 == variableId) {
            setDatabean((com.dalvorio.sdjandroid.model.responbean.ExchangeResponseBean.DataBean.listBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Saves the bean, sets bit 0x1, notifies property 12 and schedules a rebind, so the views
     * update later on executeBindings and not within this call.
     */
    public void setDatabean(@Nullable ExchangeResponseBean.DataBean.listBean Databean) {
        this.mDatabean = Databean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public ExchangeResponseBean.DataBean.listBean getDatabean() {
        return mDatabean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter call racing with this
            // pass sets new bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.model.responbean.ExchangeResponseBean.DataBean.listBean databean = mDatabean;
        java.lang.String mboundView3AndroidStringEchangeBeanRange = null;
        java.lang.String dataBeanDistrict = null;
        java.lang.String dataBeanPrice = null;

        // Any of bits 0x1 and 0x2 runs the read. For example, flags 0x1 after setDatabean give 0x1
        // & 0x3 = 1, so the fields are read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null databean leaves all three strings null, so the three text views are cleared.
            if (databean != null) {
                // read listBean.range
                mboundView3AndroidStringEchangeBeanRange = databean.range;
                // read listBean.district
                dataBeanDistrict = databean.district;
                // read listBean.price
                dataBeanPrice = databean.price;
            }
        }
        // Same mask as the read step, so views are written only in a pass that read fresh values.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataBeanDistrict);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBeanPrice);
            // The range field ends up in the third text view, with no formatting added.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringEchangeBeanRange);
        }
    }

    @NonNull
    public static ItemEchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemEchangeBinding)DataBindingUtil.<ItemEchangeBinding>inflate(inflater, R.layout.item_echange, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_echange, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for item_echange is accepted; any other tag, including none, throws.
        if (!"layout/item_echange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEchangeBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always declines and only setDatabean or
        // invalidateAll cause a rebind.
        return false;
    }
}
