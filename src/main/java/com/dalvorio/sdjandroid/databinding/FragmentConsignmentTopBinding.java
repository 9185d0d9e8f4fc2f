/*
 * Binds the consignment top-bar layout: it locates the layout's views once, then copies the string
 * held as rightTv into amountTxt. A setter records what changed as bits in mDirtyFlags and asks
 * for a rebind. executeBindings later reads and clears those bits under a lock, then writes only
 * the affected view. The static inflate and bind methods are the entry points, and every path ends
 * in the constructor, which marks everything dirty so the first binding pass fills the text.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

public class FragmentConsignmentTopBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the array that mapBindings fills. Slots 0 (the root
        // tabRe) and 1 (amountTxt) are absent because those views are found by their layout tags
        // instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rich_number_re, 2);
        sViewsWithIds.put(R.id.rich_number_txt, 3);
        sViewsWithIds.put(R.id.rich_number_img, 4);
        sViewsWithIds.put(R.id.amount_re, 5);
    }
    @NonNull
    public final RelativeLayout amountRe;
    @NonNull
    public final TextView amountTxt;
    @NonNull
    public final ImageView richNumberImg;
    @NonNull
    public final RelativeLayout richNumberRe;
    @NonNull
    public final TextView richNumberTxt;
    @NonNull
    public final RelativeLayout tabRe;
    private String mRightTv;
    private int mSortType;
    /**
     * Bit 0x2 means rightTv changed and bit 0x4 means rebind everything. The initial -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;
    public FragmentConsignmentTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, indices 0 to 5, matching the highest slot numbers used in the id table and by
        // the root and amountTxt.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.amountRe = (android.widget.RelativeLayout) bindings[5];
        this.amountTxt = (android.widget.TextView) bindings[1];
        // The tag that located this view is cleared once the view has been mapped.
        this.amountTxt.setTag(null);
        this.richNumberImg = (android.widget.ImageView) bindings[4];
        this.richNumberRe = (android.widget.RelativeLayout) bindings[2];
        this.richNumberTxt = (android.widget.TextView) bindings[3];
        this.tabRe = (android.widget.RelativeLayout) bindings[0];
        this.tabRe.setTag(null);
        setRootTag(root);
        // Without this, nothing would be dirty and amountTxt would keep its layout text until
        // setRightTv was first called.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns false for any id other than 35 or 33, so a caller can tell that the variable does
     * not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setSortType((int) variable);
        }
        else if (33 == variableId) {
            setRightTv((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mSortType.
     */
    public void setSortType(int SortType) {
        this.mSortType = SortType;
    }
    public int getSortType() {
        return mSortType;
    }
    public void setRightTv(@Nullable String RightTv) {
        // The field is written before the dirty bit is set, so the next binding pass reads the new
        // value.
        this.mRightTv = RightTv;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Nullable
    public String getRightTv() {
        return mRightTv;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rightTv = mRightTv;
        // Example: after setRightTv("12"), the flags are 0x2, and 0x2 & 0x6 = 2 is nonzero, so the
        // text is set. After the constructor, the flags are 0x4, and 0x4 & 0x6 = 4 also sets it. A
        // null rightTv is passed through to the adapter unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.amountTxt, rightTv);
        }
    }
    @NonNull
    public static FragmentConsignmentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConsignmentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentConsignmentTopBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.fragment_consignment_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentConsignmentTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConsignmentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.fragment_consignment_top, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentConsignmentTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConsignmentTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag. A view from any other layout fails here with a
        // RuntimeException before any cast is attempted.
        if (!"layout/fragment_consignment_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentConsignmentTopBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
