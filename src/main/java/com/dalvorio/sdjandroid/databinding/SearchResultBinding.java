/*
 * Locates the views of a search-results screen and binds one click listener to etKeyword and
 * imgBackIcon. setClickListener stores the listener, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings snapshots and clears the bits under the lock, and
 * installs the listener when either bit is set. The list, refresh layout, tabs and switch are only
 * located here.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import ch.ielse.view.SwitchView;

public class SearchResultBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363239, 3);
        sViewsWithIds.put(R.id.search_lin, 4);
        sViewsWithIds.put(R.id.search_re, 5);
        sViewsWithIds.put(R.id.search_img, 6);
        sViewsWithIds.put(R.id.search_res_lin, 7);
        sViewsWithIds.put(R.id.tab_type, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.taoauthorization_sw, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.null_txt, 13);
    }
    // views
    @NonNull
    public final ImageView imgHeader;
    @NonNull
    private final RelativeLayout rlRoot;
    @NonNull
    public final TextView tvNullHint;
    @NonNull
    public final RecyclerView rvRecords;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final EditText etKeyword;
    @NonNull
    public final ImageView imgBackIcon;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final RelativeLayout rlSearchResult;
    @NonNull
    public final LinearLayout llResults;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final SwitchView switchTaobao;
    // variables
    @Nullable
    private View.OnClickListener clickListener;
    /**
     * All bits are set until invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SearchResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 slots cover the indices 0 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.imgHeader = (ImageView) bindings[9];
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvNullHint = (TextView) bindings[13];
        this.rvRecords = (RecyclerView) bindings[12];
        this.refreshLayout = (SmartRefreshLayout) bindings[11];
        this.etKeyword = (EditText) bindings[2];
        this.etKeyword.setTag(null);
        this.imgBackIcon = (ImageView) bindings[1];
        this.imgBackIcon.setTag(null);
        this.imgSearch = (ImageView) bindings[6];
        this.rlSearch = (RelativeLayout) bindings[4];
        this.rlSearchResult = (RelativeLayout) bindings[5];
        this.llResults = (LinearLayout) bindings[7];
        this.viewDivider = (View) bindings[3];
        this.tabLayout = (TabLayout) bindings[8];
        this.switchTaobao = (SwitchView) bindings[10];
        setRootTag(root);
        // Queues the first pass, which installs the initial null listener on both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 77, the id notified by setClickListener, is accepted; other ids return false.
        if (77 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // A null listener is allowed, and the next pass clears it from both views.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so passes come only from the setter and invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setter's bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Bit 0x1 (new listener) and bit 0x2 (full refresh) both reinstall it, and only these two
        // views receive it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.etKeyword.setOnClickListener(clickListener);
            this.imgBackIcon.setOnClickListener(clickListener);
        }
    }
}
