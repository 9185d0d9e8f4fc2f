/*
 * Binds the item_plaza layout, a row with a title area, photo, names, time and goods image. The
 * static table assigns eight view ids to slots, and the constructor casts them into public fields,
 * while the root LinearLayout stays private. A PlazaBean can be stored under variable id 42, but
 * executeBindings only clears the dirty flags, so the views get their content from the caller.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.PlazaBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class ItemPlazaBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView goodsnameTxt;
    @NonNull
    public final CustomTextView gusumTxt;
    @NonNull
    public final RoundImageView img;
    @NonNull
    public final TextView nickNameTxt;
    @NonNull
    public final ImageView photoImg;
    @NonNull
    public final TextView sityTxt;
    @NonNull
    public final TextView timeTxt;
    @NonNull
    public final RelativeLayout titleRe;
    @Nullable
    private PlazaBean mUser;
    /**
     * Set to -1, every bit on, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // title_re maps to bindings[1], which the constructor casts to RelativeLayout as titleRe;
        // a different widget type there throws ClassCastException.
        sViewsWithIds.put(R.id.title_re, 1);
        sViewsWithIds.put(R.id.photo_img, 2);
        sViewsWithIds.put(R.id.nick_name_txt, 3);
        sViewsWithIds.put(R.id.sity_txt, 4);
        sViewsWithIds.put(R.id.time_txt, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.goodsname_txt, 7);
        sViewsWithIds.put(R.id.gusum_txt, 8);
    }

    public ItemPlazaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight ids registered in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.goodsnameTxt = (TextView) bindings[7];
        this.gusumTxt = (CustomTextView) bindings[8];
        this.img = (RoundImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the "layout/item_plaza_0" tag that bind looks for; setRootTag below records this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.nickNameTxt = (TextView) bindings[3];
        this.photoImg = (ImageView) bindings[2];
        this.sityTxt = (TextView) bindings[4];
        this.timeTxt = (TextView) bindings[5];
        this.titleRe = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough for hasPendingBindings to report pending work.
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
            // Variable id 42 is the only one stored; a non-null value that is not a PlazaBean
            // throws ClassCastException, and other ids return false.
            case 42:
                setUser((PlazaBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the reference only and does not schedule a rebind.
     */
    public void setUser(@Nullable PlazaBean User) {
        this.mUser = User;
    }

    @Nullable
    public PlazaBean getUser() {
        return this.mUser;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Reads and zeroes the flags under the lock; no view receives data from mUser here.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPlazaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlazaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPlazaBinding) DataBindingUtil.inflate(inflater, R.layout.item_plaza, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPlazaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlazaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not applied, then runs
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.item_plaza, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPlazaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlazaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one already bound whose tag is now null, fails here with
        // a RuntimeException that shows the tag.
        if ("layout/item_plaza_0".equals(view.getTag())) {
            return new ItemPlazaBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
