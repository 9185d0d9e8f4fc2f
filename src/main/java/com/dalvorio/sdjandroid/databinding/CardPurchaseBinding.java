/*
 * Binds the views of a purchase screen. The constructor has mapBindings fill eleven slots:
 * sViewsWithIds gives the slot for each view found by id, and the views become fields. The layout
 * has no data variables. Its one expression formats a string resource with a fixed literal and
 * passes the result to ViewAdapter.setHtml for priceText. invalidateAll sets bit 0x1 of
 * mDirtyFlags and schedules a rebind. executeBindings takes and clears the flags under the
 * object's lock and rewrites priceText when that bit is set, so the constant text is written on
 * the first pass and after each later invalidateAll.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class CardPurchaseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each layout id to its slot in the array that mapBindings fills. Slots 0 and 1 are
        // absent, so mapBindings finds the root and priceText without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_space, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_rule, 4);
        sViewsWithIds.put(R.id.coordinatorLayout, 5);
        sViewsWithIds.put(R.id.bottomBar, 6);
        sViewsWithIds.put(R.id.tv_transfer, 7);
        sViewsWithIds.put(R.id.tv_buy, 8);
        sViewsWithIds.put(R.id.tv_opare, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final TextView priceText;
    @NonNull
    public final View statusBarSpace;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView buyText;
    @NonNull
    public final TextView operateText;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final TextView transferText;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Every bit is set until the constructor's invalidateAll overwrites the value with 0x1. Any
     * nonzero value makes hasPendingBindings report a pending pass.
     */
    private long mDirtyFlags = -1L;


    public CardPurchaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 11,
                sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout)bindings[5];
        this.bottomBar = (LinearLayout) bindings[6];
        this.rootView = (LinearLayout) bindings[0];
        // Only the two slots outside sViewsWithIds, the root and priceText, have their tags
        // cleared after mapping. The views found by id keep their tags.
        this.rootView.setTag(null);
        this.priceText = (TextView)bindings[1];
        this.priceText.setTag(null);
        this.statusBarSpace = (View) bindings[2];
        this.titleBar = (CenteredTitleBar) bindings[3];
        this.buyText = (TextView)bindings[8];
        this.operateText = (TextView)bindings[9];
        this.ruleText = (TextView)bindings[4];
        this.transferText = (TextView)bindings[7];
        this.viewPager = (ViewPager) bindings[10];
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // The value is assigned, not ORed in. Since 0x1 is the only bit this binding uses, nothing
        // pending is lost.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

        return true;
    }


    /**
     * The super call declared zero observed fields, so no field change ever triggers a rebind
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. An invalidateAll that arrives
        // during a pass sets 0x1 again and causes another pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            // The format argument is a constant, so this line produces the same text on every
            // pass. Resources are taken from priceText itself.
            ViewAdapter.setHtml(this.priceText, priceText.getResources().getString(R.string.small_rmb, "0.02/\u5f20"));
        }
    }
}
