/*
 * Binds the item_order1 layout, an order row with goods, status and seekbar views. The static
 * table assigns seventeen view ids to slots 1 to 17, and the constructor casts each slot to its
 * widget type. The root LinearLayout is exposed as the public rootRe instead of being kept
 * private. An OrderResponseBean can be stored under variable id 42, but executeBindings only
 * resets the dirty flags, so callers fill the views themselves through the public fields.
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
import com.dalvorio.sdjandroid.model.responbean.OrderResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.gallavik.btmandroid.core.widget.sdjseebar.CrystalSeekbar;

public class ItemOrder1Binding extends ViewDataBinding {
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
    @Nullable
    private OrderResponseBean mUser;
    /**
     * -1 sets every bit, so the binding reports pending work from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    static {
        // The view with id boot_re goes to bindings[1], which the constructor casts to
        // LinearLayout as bootRe; changing that view's type in the layout without changing the
        // cast fails with ClassCastException.
        sViewsWithIds.put(R.id.boot_re, 1);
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
        // The seekbar id is written in camel case while the other ids use underscores; whatever id
        // the layout uses must match this entry, or its view does not reach slot 16.
        sViewsWithIds.put(R.id.rangeSeekbar, 16);
        sViewsWithIds.put(R.id.buttom_view, 17);
    }

    public ItemOrder1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eighteen slots: the root plus the seventeen registered ids. The count must cover the
        // highest slot, 17, or that view has no place in the array.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.bootRe = (LinearLayout) bindings[1];
        // Only the View base type is assumed for this slot, so any widget in the layout under
        // buttom_view passes the cast.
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
        // Clears the "layout/item_order1_0" tag; bind compares against it, so passing the same
        // root to bind again throws.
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
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 2;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 42 is the only one stored; a non-null value that is not an
            // OrderResponseBean throws ClassCastException, and any other id yields false.
            case 42:
                setUser((OrderResponseBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Keeps the reference without marking anything dirty or requesting a rebind.
     */
    public void setUser(@Nullable OrderResponseBean User) {
        this.mUser = User;
    }

    @Nullable
    public OrderResponseBean getUser() {
        return this.mUser;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // The flags are read and zeroed inside the lock, and no view is written afterwards.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOrder1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrder1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When the layout is inflated into a parent, the parent's layout params apply to the root,
        // and the result is cast to this class.
        return (ItemOrder1Binding) DataBindingUtil.inflate(inflater, R.layout.item_order1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrder1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrder1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order1, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrder1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrder1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is on the root of item_order1; any other tag, null included, raises a
        // RuntimeException that reports it.
        if ("layout/item_order1_0".equals(view.getTag())) {
            return new ItemOrder1Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
