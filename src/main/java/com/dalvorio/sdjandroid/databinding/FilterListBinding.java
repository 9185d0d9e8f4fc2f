/*
 * Binds a filter list screen. Views are located once in the constructor, and two string variables,
 * search text and subtitle, are pushed into their text views during executeBindings. Each of those
 * setters records its change by OR-ing a bit into mDirtyFlags (0x1 for search text, 0x4 for
 * subtitle) and then requests a rebind. invalidateAll sets 0x8, which every update mask includes.
 * executeBindings snapshots and clears the bits, then writes only the views whose mask overlaps
 * the snapshot, while the filter option setter only stores its value.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.Placeholder;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class FilterListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0, 1 and 2 are absent because those views are found by their layout tags; slots 1 and
     * 2 are the two text views whose text is bound.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_bar_fix, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.filter_ll, 5);
        sViewsWithIds.put(R.id.filter, 6);
        sViewsWithIds.put(R.id.scrollview, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.title_txt, 9);
        sViewsWithIds.put(R.id.recyclerview, 10);
        sViewsWithIds.put(R.id.null_re, 11);
        sViewsWithIds.put(R.id.trans, 12);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView filterTxt;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final TextView subtitleTxt;
    @Nullable
    private String mSearchText;
    @Nullable
    private Placeholder mFilterOption;
    @NonNull
    public final View lineView;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    public final LinearLayout nullLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @Nullable
    private String mSubtitle;
    @NonNull
    public final View topDivider;
    @NonNull
    public final SuperTextView titleTxt;
    @NonNull
    public final CenteredTitleBar titleBar;

    @NonNull
    public final View transView;
    @NonNull
    public final CustomTextView searchTxt;

    public FilterListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // The size 13 is one past the highest slot (12) in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.filterTxt = (TextView) bindings[6];
        this.filterLayout = (LinearLayout) bindings[5];
        this.subtitleTxt = (TextView) bindings[1];
        // Clears the tag that located this bound view.
        this.subtitleTxt.setTag(null);
        this.lineView = (View) bindings[8];
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nullLayout = (LinearLayout) bindings[11];
        this.recyclerView = (RecyclerView) bindings[10];
        this.scrollView = (CustomerNestedScrollView) bindings[7];
        this.topDivider = (View) bindings[3];
        this.titleTxt = (SuperTextView) bindings[9];
        this.titleBar = (CenteredTitleBar) bindings[4];

        this.transView = (View) bindings[12];
        this.searchTxt = (CustomTextView) bindings[2];
        this.searchTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x8 lies in both update masks (0x9 and 0xc), so a full invalidate rewrites both text
            // views in the next pass, and replacing earlier bits loses nothing.
            mDirtyFlags = 0x8L;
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
        // Dispatches on the variable id; each id is the same one its setter passes to
        // notifyPropertyChanged. An unknown id returns false.
        if (152 == variableId) {
            setSearchText((java.lang.String) variable);
        } else if (118 == variableId) {
            setFilterOption((com.dalvorio.sdjandroid.constants.Placeholder) variable);
        } else if (65 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1, notifies listeners of property 152, then asks for a rebind; the actual
     * setText happens later, in executeBindings.
     */
    public void setSearchText(@Nullable java.lang.String SearchText) {

        this.mSearchText = SearchText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    public void setFilterOption(@Nullable com.dalvorio.sdjandroid.constants.Placeholder FilterOption) {

        // Only stores the value. No bit is set and executeBindings does not read it, so a change
        // here redraws nothing.
        this.mFilterOption = FilterOption;
    }

    public void setSubtitle(@Nullable java.lang.String Subtitle) {

        this.mSubtitle = Subtitle;
        // Bit 0x4 lets executeBindings update the subtitle view without touching the search text
        // view.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter that runs during the pass leaves
        // its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchText = mSearchText;
        java.lang.String subtitle = mSubtitle;

        // Example: after only setSubtitle the snapshot is 0x4. Since 0x4 & 0x9 is 0, this branch
        // is skipped; 0x4 & 0xc is nonzero, so only the subtitle is written.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchTxt, searchText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTxt, subtitle);
        }
    }
}
