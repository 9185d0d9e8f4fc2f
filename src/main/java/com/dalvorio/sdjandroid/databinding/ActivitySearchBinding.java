/*
 * Connects the search screen's layout to Java fields and attaches one View.OnClickListener to five
 * of its controls. A static inflate or bind call builds the object, and the constructor reads 18
 * views out of the mapped view tree. setListener, or setVariable with the listener id, marks the
 * listener dirty and requests a rebind. executeBindings then sets that listener on the return,
 * keyword, delete, search-text and clean-history views. mDirtyFlags, guarded by synchronized
 * (this), carries the pending work between these calls.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.TagGroup;

public class ActivitySearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps IDs to slots 6 through 17. Slots 0 to 5 are the root and the five listener targets,
     * which are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_view, 6);
        sViewsWithIds.put(R.id.search_lin, 7);
        sViewsWithIds.put(R.id.search_re, 8);
        sViewsWithIds.put(R.id.search_img, 9);
        sViewsWithIds.put(R.id.search_src, 10);
        sViewsWithIds.put(R.id.ll_history_search, 11);
        sViewsWithIds.put(R.id.historyLayout, 12);
        sViewsWithIds.put(R.id.ll_txtsearch, 13);
        sViewsWithIds.put(R.id.txtsearch, 14);
        sViewsWithIds.put(R.id.tags, 15);
        sViewsWithIds.put(R.id.ll_recommend, 16);
        sViewsWithIds.put(R.id.tag_recommend, 17);
    }

    @NonNull
    public final ImageView btnCleanHistory;
    @NonNull
    public final ImageView delectImg;
    @NonNull
    public final RelativeLayout historyLayout;
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Bit 1 marks the listener as changed and bit 2 means invalidate everything. -1 keeps every
     * bit set until the constructor's invalidateAll stores 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final EditText keyword;
    @NonNull
    public final LinearLayout llHistorySearch;
    @NonNull
    public final LinearLayout llRecommend;
    @NonNull
    public final FrameLayout llTxtsearch;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView returnImg;
    @NonNull
    public final ImageView searchImg;
    @NonNull
    public final RelativeLayout searchLin;
    @NonNull
    public final RelativeLayout searchRe;
    @NonNull
    public final ScrollView searchSrc;
    @NonNull
    public final TextView searchTxt;
    @NonNull
    public final View statusView;
    @NonNull
    public final TagGroup tagRecommend;
    @NonNull
    public final TagGroup tags;
    @NonNull
    public final TextView txtsearch;

    public ActivitySearchBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Returns 18 slots, indices 0 to 17. Views found by binding tag have those tags cleared
        // after they are read.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnCleanHistory = (ImageView) bindings[5];
        (this.btnCleanHistory).setTag(null);
        this.delectImg = (ImageView) bindings[3];
        (this.delectImg).setTag(null);
        this.historyLayout = (RelativeLayout) bindings[12];
        this.keyword = (EditText) bindings[2];
        (this.keyword).setTag(null);
        this.llHistorySearch = (LinearLayout) bindings[11];
        this.llRecommend = (LinearLayout) bindings[16];
        this.llTxtsearch = (FrameLayout) bindings[13];
        this.mboundView0 = (RelativeLayout) bindings[0];
        (this.mboundView0).setTag(null);
        this.returnImg = (ImageView) bindings[1];
        (this.returnImg).setTag(null);
        this.searchImg = (ImageView) bindings[9];
        this.searchLin = (RelativeLayout) bindings[7];
        this.searchRe = (RelativeLayout) bindings[8];
        this.searchSrc = (ScrollView) bindings[10];
        this.searchTxt = (TextView) bindings[4];
        (this.searchTxt).setTag(null);
        this.statusView = (View) bindings[6];
        this.tagRecommend = (TagGroup) bindings[17];
        this.tags = (TagGroup) bindings[15];
        this.txtsearch = (TextView) bindings[14];
        // Records this binding on the root so it can be found from that view, then schedules the
        // first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind's root tag check.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view without the search layout's root tag raises a RuntimeException, so slots are
        // never read from some other view tree.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Storing 2 alone is enough, because executeBindings tests mask 3, which includes this
            // bit.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 23 is recognised, the same id setListener reports through notifyPropertyChanged.
        if (23 == variableId) {
            this.setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable final View.OnClickListener listener) {
        // The field is written before the dirty bit and the rebind request, so the pass that
        // follows reads this listener.
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are cleared under the lock, so a setListener during the pass sets a new bit
            // and gets its own later pass.
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener listener = this.mListener;
        // Mask 3 covers bit 1 (listener) and bit 2 (invalidate all). For example, flags of 1 after
        // setListener give 1 & 3 = 1, and flags of 2 after invalidateAll give 2, so both paths
        // reapply the listener.
        if ((dirtyFlags & 0x3L) != 0L) {
            // All five views receive the same listener object, and a null listener is passed to
            // all five in the same way.
            this.btnCleanHistory.setOnClickListener(listener);
            this.delectImg.setOnClickListener(listener);
            this.keyword.setOnClickListener(listener);
            this.returnImg.setOnClickListener(listener);
            this.searchTxt.setOnClickListener(listener);
        }
    }
}
