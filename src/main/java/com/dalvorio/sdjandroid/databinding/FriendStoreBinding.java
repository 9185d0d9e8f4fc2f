/*
 * Looks up the views of its layout once and exposes them as fields. It binds no data, so
 * executeBindings only clears the dirty flags, and invalidateAll just schedules that empty pass.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

public class FriendStoreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 16 are views found by id. Slot 0 is the root, the only tagged view, which
        // makes 17 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131363239, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.title_img, 4);
        sViewsWithIds.put(R.id.bar, 5);
        sViewsWithIds.put(R.id.friend_num_txt, 6);
        sViewsWithIds.put(R.id.friend_re, 7);
        sViewsWithIds.put(R.id.store_num_txt, 8);
        sViewsWithIds.put(R.id.people_lin, 9);
        sViewsWithIds.put(R.id.count_txt, 10);
        sViewsWithIds.put(R.id.peoplesort_img, 11);
        sViewsWithIds.put(R.id.egg_lin, 12);
        sViewsWithIds.put(R.id.egg_txt, 13);
        sViewsWithIds.put(R.id.eggsort_img, 14);
        sViewsWithIds.put(R.id.store_expedition_re, 15);
        sViewsWithIds.put(R.id.null1_txt, 16);
    }

    /**
     * Only bit 0x1 is ever written after construction: invalidateAll sets it, and executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView countTxt;
    @NonNull
    public final LinearLayout eggLin;
    @NonNull
    public final TextView eggTxt;
    @NonNull
    public final ImageView eggSortImg;
    @NonNull
    public final TextView friendNumTxt;
    @NonNull
    public final RecyclerView friendRe;
    @NonNull
    public final View lineView;
    @NonNull
    private final RelativeLayout titleRe;
    @NonNull
    public final TextView null1Txt;
    @NonNull
    public final LinearLayout peopleLin;
    @NonNull
    public final ImageView peopleSortImg;
    @NonNull
    public final View barView;
    @NonNull
    public final RecyclerView storeExpeditionRe;
    @NonNull
    public final TextView storeNumTxt;
    @Nullable
    public final View optionalView;
    @NonNull
    public final ImageView titleImg;

    public FriendStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);

        // Fields read their slot by index. For example, appBar takes slot 5, registered under
        // R.id.bar, while barView takes slot 2.
        this.appBar = (AppBarLayout) bindings[5];
        this.countTxt = (TextView) bindings[10];
        this.eggLin = (LinearLayout) bindings[12];
        this.eggTxt = (TextView) bindings[13];
        this.eggSortImg = (ImageView) bindings[14];
        this.friendNumTxt = (TextView) bindings[6];
        this.friendRe = (RecyclerView) bindings[7];
        this.lineView = (View) bindings[3];
        this.titleRe = (RelativeLayout) bindings[0];
        // Only the root was tagged, so it is the only view whose tag is cleared.
        this.titleRe.setTag(null);
        this.null1Txt = (TextView) bindings[16];
        this.peopleLin = (LinearLayout) bindings[9];
        this.peopleSortImg = (ImageView) bindings[11];
        this.barView = (View) bindings[2];
        this.storeExpeditionRe = (RecyclerView) bindings[15];
        this.storeNumTxt = (TextView) bindings[8];
        this.optionalView = (View) bindings[1];
        this.titleImg = (ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing, since this binding keeps no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock makes hasPendingBindings return false after the pass; nothing
        // else is applied because no view takes bound values.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
