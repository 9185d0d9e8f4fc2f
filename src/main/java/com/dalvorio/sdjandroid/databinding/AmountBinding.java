/*
 * Holds direct references to the views of a list screen layout and keeps one text view in step
 * with a title string. The constructor finds the views once through mapBindings and then marks
 * everything dirty. setTitle records the change in a bit mask. executeBindings, run later by the
 * data binding framework, reads and clears that mask under a lock and then writes the title text.
 * The title is the only value that reaches any view.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AmountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bit mask of pending work: 2 means the title changed and 4 means a full rebind. Starting at
     * -1 sets every bit, so a rebind counts as pending even before the constructor's invalidateAll
     * narrows the mask to 4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    
    public final RelativeLayout amountRe;
    @NonNull
    
    public final TextView titleText;
    @NonNull
    
    public final LinearLayout contentLayout;
    @NonNull
    
    private final LinearLayout rootLayout;
    @NonNull
    
    public final LinearLayout nullLayout;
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
    @Nullable
    
    private String title;
    @NonNull
    
    public final RelativeLayout tabRe;
    @Nullable
    private int tabIndex;

    static {
        // Slots 0 and 1 are left for the views found through binding tags (the root and the title
        // text). Views found by id take slots 2 to 10, which is why mapBindings is asked for 11
        // slots.
        viewsWithIds.put(R.id.refreshLayout, 2);
        viewsWithIds.put(R.id.ll, 3);
        viewsWithIds.put(R.id.null_re, 4);
        viewsWithIds.put(R.id.tab_re, 5);
        viewsWithIds.put(R.id.rich_number_re, 6);
        viewsWithIds.put(R.id.rich_number_txt, 7);
        viewsWithIds.put(R.id.rich_number_img, 8);
        viewsWithIds.put(R.id.amount_re, 9);
        viewsWithIds.put(R.id.recyclerView, 10);
    }

    public AmountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.amountRe = (RelativeLayout) bindings[9];
        this.titleText = (TextView) bindings[1];
        // Clears the binding tag that mapBindings used to find this view.
        this.titleText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nullLayout = (LinearLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[10];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.richNumberImg = (ImageView) bindings[8];
        this.richNumberRe = (RelativeLayout) bindings[6];
        this.richNumberTxt = (TextView) bindings[7];
        this.tabRe = (RelativeLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the mask rather than ORing into it. After a full invalidate, bit 4
            // alone makes executeBindings redo every expression.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 129 and 117 return false, so the caller can tell the variable does not
        // belong to this layout. For 129, a null value throws NullPointerException on unboxing and
        // a non-Integer value throws ClassCastException.
        if (129 == variableId) {
            setTabIndex(((Integer) variable).intValue());
        } else if (117 != variableId) {
            return false;
        } else {
            setTitle((String) variable);
        }
        return true;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Sets bit 2 under the same lock that executeBindings uses to read and clear the mask,
            // so a change made during a rebind is kept for the next pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the mask is cleared inside the lock, a setter that runs after this point
            // sets fresh bits and triggers another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        String title = this.title;
        // Mask 6 covers the title bit and the full-rebind bit. For example, a mask of 2 after
        // setTitle gives 2 & 6 = 2, so the text is written, while a mask of 0 skips the write. A
        // null title is passed straight to the adapter.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
