/*
 * Holds the views of a search screen and binds one click listener to five of them.
 * setClickListener stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the bits under the lock and, when bit 0x1 or 0x2 is set, installs the same
 * listener on imgBack, imgSearch, etSearch, imgClear and tvHistoryTitle. The other public views
 * are only located here, not bound. Because one listener serves all five views, it gets the
 * clicked View to tell them apart.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.TagGroup;

public class SearchBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363239, 6);
        sViewsWithIds.put(R.id.search_lin, 7);
        sViewsWithIds.put(R.id.search_re, 8);
        sViewsWithIds.put(R.id.search_img, 9);
        sViewsWithIds.put(R.id.associate_recView, 10);
        sViewsWithIds.put(R.id.search_src, 11);
        sViewsWithIds.put(R.id.ll_history_search, 12);
        sViewsWithIds.put(R.id.fral, 13);
        sViewsWithIds.put(R.id.historyLayout, 14);
        sViewsWithIds.put(R.id.ll_txtsearch, 15);
        sViewsWithIds.put(R.id.txtsearch, 16);
        sViewsWithIds.put(R.id.tags, 17);
        sViewsWithIds.put(R.id.ll_recommend, 18);
        sViewsWithIds.put(R.id.tag_recommend, 19);
    }
    // views
    @NonNull
    public final RecyclerView associateRecView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final FrameLayout flHistory;
    @NonNull
    public final RelativeLayout reSearch;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final LinearLayout llRecommend;
    @NonNull
    public final FrameLayout flTxtSearch;
    @NonNull
    private final RelativeLayout rlRoot;
    @NonNull
    public final ImageView imgClear;
    @NonNull
    public final ImageView imgTag;
    @NonNull
    public final RelativeLayout reTags;
    @NonNull
    public final RelativeLayout reHistory;
    @NonNull
    public final ScrollView scrollHistory;
    @NonNull
    public final TextView tvHistoryTitle;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final TagGroup tagRecommend;
    @NonNull
    public final TagGroup tagHistory;
    @NonNull
    public final TextView tvTxtSearch;
    // variables
    @Nullable
    private View.OnClickListener clickListener;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 20 slots cover the indices 0 to 19 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.associateRecView = (RecyclerView) bindings[10];
        this.imgBack = (ImageView) bindings[5];
        // Clears the locating tag; views found by id, such as associateRecView, keep their tags.
        this.imgBack.setTag(null);
        this.imgSearch = (ImageView) bindings[3];
        this.imgSearch.setTag(null);
        this.flHistory = (FrameLayout) bindings[13];
        this.reSearch = (RelativeLayout) bindings[14];
        this.etSearch = (EditText) bindings[2];
        this.etSearch.setTag(null);
        this.llHistory = (LinearLayout) bindings[12];
        this.llRecommend = (LinearLayout) bindings[18];
        this.flTxtSearch = (FrameLayout) bindings[15];
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.imgClear = (ImageView) bindings[1];
        this.imgClear.setTag(null);
        this.imgTag = (ImageView) bindings[9];
        this.reTags = (RelativeLayout) bindings[7];
        this.reHistory = (RelativeLayout) bindings[8];
        this.scrollHistory = (ScrollView) bindings[11];
        this.tvHistoryTitle = (TextView) bindings[4];
        this.tvHistoryTitle.setTag(null);
        this.viewDivider = (View) bindings[6];
        this.tagRecommend = (TagGroup) bindings[19];
        this.tagHistory = (TagGroup) bindings[17];
        this.tvTxtSearch = (TextView) bindings[16];
        setRootTag(root);
        // Queues the first pass, which gives the five views the listener field's initial null
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and is enough to pass the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 77 is handled, the same id notified in setClickListener; other ids return false.
        if (77 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Null is allowed and, after the next pass, removes the listener from all five views.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only the setter and invalidateAll mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setClickListener racing this pass sets
            // a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Either a new listener (0x1) or a full invalidation (0x2) reinstalls it on every bound
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgBack.setOnClickListener(clickListener);
            this.imgSearch.setOnClickListener(clickListener);
            this.etSearch.setOnClickListener(clickListener);
            this.imgClear.setOnClickListener(clickListener);
            this.tvHistoryTitle.setOnClickListener(clickListener);
        }
    }
}
