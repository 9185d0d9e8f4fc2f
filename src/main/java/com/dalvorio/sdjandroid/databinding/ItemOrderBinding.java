/*
 * Binds the item_order layout, which has the same seventeen views and slot numbers as item_order1;
 * only the id at slot 1 is spelled bootRe. It has no bindable variable: setVariable keeps nothing,
 * and executeBindings clears the dirty flags without writing to any view. Callers build it through
 * the inflate or bind factories and then work with the public view fields directly.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.gallavik.btmandroid.core.widget.sdjseebar.CrystalSeekbar;

public class ItemOrderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout bootRe;
    @NonNull
    public final View buttomView;
    @NonNull
    public final TextView delectTxt;
    @NonNull
    public final TextView depositingTxt;
    @NonNull
    public final RelativeLayout fuhuatsatusRe;
    @NonNull
    public final RelativeLayout goodsRe;
    @NonNull
    public final TextView goodsnameTxt;
    @NonNull
    public final RoundImageView img;
    @NonNull
    public final TextView leftTxt;
    @NonNull
    public final TextView lstockHintTxt;
    @NonNull
    public final CrystalSeekbar rangeSeekbar;
    @NonNull
    public final LinearLayout rootRe;
    @NonNull
    public final RelativeLayout willFuhuaRe;
    @NonNull
    public final TextView willFuhuaTxt;
    @NonNull
    public final CustomTextView willFuhuaVeluaTxt;
    @NonNull
    public final RelativeLayout wrongRe;
    @NonNull
    public final TextView yifuhuaTxt;
    @NonNull
    public final CustomTextView yifuhuaguTxt;
    /**
     * -1 has every bit set, so the binding is pending before invalidateAll or any rebind.
     */
    private long mDirtyFlags = -1;

    static {
        // The view with id bootRe fills bindings[1] and becomes the LinearLayout field bootRe; a
        // layout that names it boot_re leaves that slot unfilled.
        sViewsWithIds.put(R.id.bootRe, 1);
        sViewsWithIds.put(R.id.goods_re, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.goodsname_txt, 4);
        sViewsWithIds.put(R.id.depositing_txt, 5);
        sViewsWithIds.put(R.id.fuhuatsatus_re, 6);
        sViewsWithIds.put(R.id.yifuhua_txt, 7);
        sViewsWithIds.put(R.id.yifuhuagu_txt, 8);
        sViewsWithIds.put(R.id.delect_txt, 9);
        sViewsWithIds.put(R.id.will_fuhua_re, 10);
        sViewsWithIds.put(R.id.will_fuhua_txt, 11);
        sViewsWithIds.put(R.id.will_fuhua_velua_txt, 12);
        sViewsWithIds.put(R.id.wrong_re, 13);
        sViewsWithIds.put(R.id.left_txt, 14);
        sViewsWithIds.put(R.id.lstock_hint_txt, 15);
        sViewsWithIds.put(R.id.rangeSeekbar, 16);
        // buttom_view takes the highest slot, 17, which sets the array size of 18 passed below.
        sViewsWithIds.put(R.id.buttom_view, 17);
    }

    public ItemOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size is the highest slot plus one; a smaller count would leave no room for slot 17.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.bootRe = (LinearLayout) bindings[1];
        this.buttomView = (View) bindings[17];
        this.delectTxt = (TextView) bindings[9];
        this.depositingTxt = (TextView) bindings[5];
        this.fuhuatsatusRe = (RelativeLayout) bindings[6];
        this.goodsRe = (RelativeLayout) bindings[2];
        this.goodsnameTxt = (TextView) bindings[4];
        this.img = (RoundImageView) bindings[3];
        this.leftTxt = (TextView) bindings[14];
        this.lstockHintTxt = (TextView) bindings[15];
        this.rangeSeekbar = (CrystalSeekbar) bindings[16];
        this.rootRe = (LinearLayout) bindings[0];
        // The root's layout tag is cleared here, so calling bind a second time on this root hits
        // the exception path.
        this.rootRe.setTag(null);
        this.willFuhuaRe = (RelativeLayout) bindings[10];
        this.willFuhuaTxt = (TextView) bindings[11];
        this.willFuhuaVeluaTxt = (CustomTextView) bindings[12];
        this.wrongRe = (RelativeLayout) bindings[13];
        this.yifuhuaTxt = (TextView) bindings[7];
        this.yifuhuaguTxt = (CustomTextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses 1 where the bindings with a variable use 2; any nonzero value still makes
            // hasPendingBindings true.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for every id without keeping the value, because the class has no field to hold
     * it, so callers cannot tell from the result whether a variable exists.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    /**
     * With no fields observed, a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Zeroing the flags under the lock is all this does, so a rebind changes no view.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderBinding) DataBindingUtil.inflate(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then passed through the same tag check as a
        // view bound directly.
        return bind(inflater.inflate(R.layout.item_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_order_0" passes; any other tag, including null, throws
        // with that tag in the message.
        if ("layout/item_order_0".equals(view.getTag())) {
            return new ItemOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
