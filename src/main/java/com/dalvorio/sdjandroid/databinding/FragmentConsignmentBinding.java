/*
 * Binds the fragment_consignment layout by mapping its views into fields and binding one String
 * variable to the text of amountTxt. A second variable, an int sort type, is stored but not bound
 * to any view. setRightTv sets a dirty bit and asks for a rebind. executeBindings then reads and
 * clears the bits under a lock and writes the text only when the right bits are set. The static
 * inflate and bind methods build instances, and the constructor's invalidateAll queues the first
 * pass so the text is applied once even before setRightTv is called.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentConsignmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout amountRe;
    @NonNull
    public final TextView amountTxt;
    /**
     * Bit 2 means rightTv changed and bit 4 means a full invalidation; the starting -1 is replaced
     * by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Bound to amountTxt's text; null until setRightTv or setVariable supplies a value.
     */
    @Nullable
    private String mRightTv;
    @Nullable
    private int mSortType;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout nullRe;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView richNumberImg;
    @NonNull
    public final RelativeLayout richNumberRe;
    @NonNull
    public final TextView richNumberTxt;
    @NonNull
    public final RelativeLayout tabRe;

    static {
        // There are no included layouts, so hasPendingBindings and invalidateAll have no child
        // binding to forward to.
        sIncludes = null;
        // Ids fill slots 2 to 10; slot 0 is the root and slot 1 is amountTxt, both found through
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.null_re, 4);
        sViewsWithIds.put(R.id.tab_re, 5);
        sViewsWithIds.put(R.id.rich_number_re, 6);
        sViewsWithIds.put(R.id.rich_number_txt, 7);
        sViewsWithIds.put(R.id.rich_number_img, 8);
        sViewsWithIds.put(R.id.amount_re, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    public FragmentConsignmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.amountRe = (RelativeLayout) bindings[9];
        // amountTxt has its tag cleared because it was located by its binding tag; it is the one
        // view that receives a bound value.
        this.amountTxt = (TextView) bindings[1];
        this.amountTxt.setTag(null);
        this.ll = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nullRe = (LinearLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[10];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.richNumberImg = (ImageView) bindings[8];
        this.richNumberRe = (RelativeLayout) bindings[6];
        this.richNumberTxt = (TextView) bindings[7];
        this.tabRe = (RelativeLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit; executeBindings treats it like a rightTv change
            // through its mask of 6.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    public static FragmentConsignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentConsignmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentConsignmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_consignment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentConsignmentBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentConsignmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return FragmentConsignmentBinding.bind(inflater.inflate(R.layout.fragment_consignment, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentConsignmentBinding bind(@NonNull View view) {
        return FragmentConsignmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsignmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_consignment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragmentConsignmentBinding(bindingComponent, view);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            // Id 35 unboxes an Integer, so a null or non-Integer value throws here instead of
            // being stored.
            this.setSortType(((Integer)variable).intValue());
        }
        else {
            // Id 33 sets rightTv; any other id falls through and returns false.
            if (33 != variableId) {
                variableSet = false;
            }
            else {
                this.setRightTv(((String)variable));
            }
        }
        return variableSet;
    }

    public void setSortType(int SortType) {
        // Plain assignment with no dirty bit or rebind, since executeBindings does not read the
        // sort type.
        this.mSortType = SortType;
    }

    public int getSortType() {
        return this.mSortType;
    }

    public void setRightTv(@Nullable String RightTv) {
        this.mRightTv = RightTv;
        synchronized (this) {
            // Marks bit 2 under the same lock executeBindings uses, so a pass already under way
            // cannot lose this change.
            this.mDirtyFlags |= 2;
        }
        // Notifies observers of this binding that property 33 changed, then schedules a pass to
        // apply the new text.
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public String getRightTv() {
        return this.mRightTv;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String rightTv = this.mRightTv;
        // Mask 6 covers both bits: after construction the flags are 4, and 4 & 6 = 4, so the text
        // is set to the current rightTv; after setRightTv the flags are 2, and 2 & 6 = 2, so it is
        // set again.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.amountTxt, rightTv);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (0 passed to super), so every change
        // report returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }
}
