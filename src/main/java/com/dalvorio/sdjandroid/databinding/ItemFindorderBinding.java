/*
 * Connects the item_findorder layout to Java code. The static inflate and bind methods create or
 * check the layout's root and build the binding, whose constructor looks up the image, the two
 * text views and the custom text view by id and exposes them as fields. A DataBean can be stored
 * through setUser or setVariable and read back with getUser. executeBindings only resets the
 * pending flags and writes to no view. mDirtyFlags is the state shared by invalidateAll,
 * hasPendingBindings and executeBindings, guarded by synchronizing on the binding.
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
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.AutoPostOrderResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class ItemFindorderBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root,
     * so the ids take slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.goodsname_txt, 2);
        sViewsWithIds.put(R.id.getgu_txt, 3);
        sViewsWithIds.put(R.id.gusum_txt, 4);
    }
    // views
    @NonNull
    public final TextView getguTxt;
    @NonNull
    public final TextView goodsnameTxt;
    @NonNull
    public final CustomTextView gusumTxt;
    @NonNull
    public final RoundImageView img;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private AutoPostOrderResponseBean.Data.DataBean mUser;
    // list of changed values
    private long mDirtyFlags = -1L;

    public ItemFindorderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the slot count, the root plus the four id-mapped views, matching the indexes cast
        // below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.getguTxt = (TextView) bindings[3];
        this.goodsnameTxt = (TextView) bindings[2];
        this.gusumTxt = (CustomTextView) bindings[4];
        this.img = (RoundImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has already been checked by bind, so it is cleared before
        // setRootTag stores this binding on the root; the four children were found by id and keep
        // their tags.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the flags with bit 0x2 instead of ORing it in, then asks
                // for a rebind pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, with every bit set, so this reports true until the first
            // pass zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 42 to setUser and returns false for any other id, telling the caller this
     * layout has no such variable; a value of the wrong type throws ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setUser((AutoPostOrderResponseBean.Data.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setUser(@Nullable AutoPostOrderResponseBean.Data.DataBean User) {
        this.mUser = User;
    }

    @Nullable
    public AutoPostOrderResponseBean.Data.DataBean getUser() {
        return mUser;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed together under the lock, so a bit set by another thread
        // after this point is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never marks this binding
        // dirty.
        return false;
    }

    @NonNull
    public static ItemFindorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFindorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attach flag given, DataBindingUtil inflates the layout and creates the
        // binding for it.
        return (ItemFindorderBinding)DataBindingUtil.<ItemFindorderBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_findorder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFindorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFindorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_findorder, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFindorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFindorderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including one with no tag, fails here before the constructor
        // casts any slot.
        if (!"layout/item_findorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFindorderBinding(bindingComponent, view);
    }
}
