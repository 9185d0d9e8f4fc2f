/*
 * Binds the fragent_lightning layout by mapping its views into fields, linking one included
 * layout's binding as a child, and holding a single OrderFragment variable. The static inflate and
 * bind methods pass a view tree to the constructor. The constructor fills an 11-slot array through
 * mapBindings and then calls invalidateAll. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under a lock, and each of them also forwards to the included binding. No view
 * here gets a bound value, so a binding pass only refreshes the included layout.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.fragment.OrderFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

public class FragentLightningBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView gou0;
    @NonNull
    public final ImageView gou1;
    @NonNull
    public final ImageView gou2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * pass runs; 2 is the only bit this class ever sets.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OrderFragment mHandelers;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final ImgTitleBinding mboundView1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout remindRe;
    @NonNull
    public final CustomerNestedScrollView scrollview;
    @NonNull
    public final View statusView;
    @NonNull
    public final RelativeLayout titelRe;

    static {
        // Eleven slots: 0 is the root, 1 is the container that hosts the include, 2 receives the
        // included img_title binding, and 3 to 10 are the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"img_title"}, new int[] {2}, new int[] {R.layout.img_title});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot the constructor reads back, so a slot number here must
        // agree with the index and cast used there.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.remind_re, 6);
        sViewsWithIds.put(R.id.gou0, 7);
        sViewsWithIds.put(R.id.gou1, 8);
        sViewsWithIds.put(R.id.gou2, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    public FragentLightningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree once and returns the views and the include binding in slot
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.gou0 = (ImageView) bindings[7];
        this.gou1 = (ImageView) bindings[8];
        this.gou2 = (ImageView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Slots 0 and 1 were found through their binding tags; clearing the tags after mapping
        // leaves them as ordinary views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImgTitleBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView1);
        this.recyclerView = (RecyclerView) bindings[10];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.remindRe = (RelativeLayout) bindings[6];
        this.scrollview = (CustomerNestedScrollView) bindings[5];
        this.statusView = (View) bindings[4];
        this.titelRe = (RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the child as well means the next pass also rebuilds the included title.
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so one call covers both.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @NonNull
    public static FragentLightningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragentLightningBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragentLightningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragentLightningBinding)DataBindingUtil.inflate(inflater, R.layout.fragent_lightning, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragentLightningBinding inflate(@NonNull LayoutInflater inflater) {
        return FragentLightningBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragentLightningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return FragentLightningBinding.bind(inflater.inflate(R.layout.fragent_lightning, null, false), bindingComponent);
    }

    @NonNull
    public static FragentLightningBinding bind(@NonNull View view) {
        return FragentLightningBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragentLightningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; a view from any other layout, or an untagged view,
        // is rejected before construction.
        if (!"layout/fragent_lightning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragentLightningBinding(bindingComponent, view);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A non-OrderFragment value throws ClassCastException here, while null is stored as is;
        // any id other than 17 leaves state untouched and returns false.
        if (17 == variableId) {
            this.setHandelers(((OrderFragment)variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandelers(@Nullable OrderFragment Handelers) {
        // Only stores the reference; nothing is marked dirty because executeBindings never reads
        // it.
        this.mHandelers = Handelers;
    }

    @Nullable
    public OrderFragment getHandelers() {
        return this.mHandelers;
    }


    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the same lock that invalidateAll takes, so an
            // invalidation arriving after this point survives for the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView1);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (0 passed to super), so every change
        // report is ignored.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }
}
