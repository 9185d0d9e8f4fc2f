/*
 * Binds the search-result layout: the constructor pulls the layout's views from one mapped array
 * into typed fields, and a single click-listener variable is put on the keyword field and the
 * return image. setListener or invalidateAll sets a bit in mDirtyFlags under the object lock and
 * asks for a rebind. executeBindings later takes and clears those bits and applies the listener
 * again. The static inflate and bind methods are the entry points, and bind rejects any root view
 * whose tag is not this layout's tag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

public class ActivitySearchresultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the mapped array. Slots 3 to 10 are views found only by
        // id, while slots 0 to 2 hold the root, the return image and the keyword field, which
        // carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.search_lin, 4);
        sViewsWithIds.put(R.id.search_re, 5);
        sViewsWithIds.put(R.id.search_img, 6);
        sViewsWithIds.put(R.id.search_res_lin, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.null_txt, 10);
    }
    // views
    @NonNull
    public final android.widget.EditText keyword;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final TextView nullTxt;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView returnImg;
    @NonNull
    public final ImageView searchImg;
    @NonNull
    public final android.widget.RelativeLayout searchLin;
    @NonNull
    public final android.widget.RelativeLayout searchRe;
    @NonNull
    public final android.widget.LinearLayout searchResLin;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final android.support.design.widget.TabLayout tabs;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivitySearchresultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the array length, one more than the highest slot, 10, read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.keyword = (android.widget.EditText) bindings[2];
        // Views that carry expressions have their plain tag cleared once they are found; views
        // reached only by id, such as nullTxt, keep theirs.
        this.keyword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nullTxt = (TextView) bindings[10];
        this.recyclerView = (RecyclerView) bindings[9];
        this.returnImg = (ImageView) bindings[1];
        this.returnImg.setTag(null);
        this.searchImg = (ImageView) bindings[6];
        this.searchLin = (android.widget.RelativeLayout) bindings[4];
        this.searchRe = (android.widget.RelativeLayout) bindings[5];
        this.searchResLin = (android.widget.LinearLayout) bindings[7];
        this.statusView = (android.view.View) bindings[3];
        this.tabs = (android.support.design.widget.TabLayout) bindings[8];
        setRootTag(root);
        // Runs last, after every field is assigned. mDirtyFlags already starts at -1, with all
        // bits set, so the first pass applies the listener either way.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2 instead of OR-ing it in; 0x2 lies inside the 0x3 mask in
     * executeBindings, so the listener is applied again on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setListener or invalidateAll until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * For any id but 23 this changes nothing and returns false; a value under 23 that is not an
     * OnClickListener fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23: id of the "listener" variable
        if (23 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property 23 and schedules a rebind, so the views get the new listener
     * on the next binding pass, not during this call.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * The constructor passes 0 observable fields to super, so no field change ever asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setListener that arrives during this
        // pass leaves its own bit, which the following pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {
                    // The same listener goes on both views; a null listener removes any earlier
                    // one.
                    this.keyword.setOnClickListener(listener);
                    this.returnImg.setOnClickListener(listener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
    @NonNull
    public static ActivitySearchresultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchresultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds this binding for it,
        // attaching only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivitySearchresultBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.activity_searchresult, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchresultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchresultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and never attached, then checked by bind.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.activity_searchresult, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchresultBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchresultBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string; a view from another layout, or
        // one with no tag, makes this throw RuntimeException showing the tag found.
        if (!"layout/activity_searchresult_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchresultBinding(bindingComponent, view);
    }
}
