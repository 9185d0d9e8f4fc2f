/*
 * Binds the views of an exchange screen, none of which carries a binding expression. The
 * constructor resolves twelve slots, slot 0 the root and slots 1 to 11 through sViewsWithIds, and
 * exposes them as public fields for the hosting code to drive. The only variable is a
 * GuExchangeActivity, accepted under id 52 through setVariable. setActivity stores it without
 * touching mDirtyFlags or requesting a rebind. executeBindings only takes and clears the flags, so
 * after the first pass hasPendingBindings reports false until invalidateAll sets bit 0x2 again.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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
import com.dalvorio.sdjandroid.ui.GuExchangeActivity;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class GuExchangeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every slot except the root is listed here, so those views are found by id. The root is
        // the only slot outside this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.banner_img, 3);
        sViewsWithIds.put(R.id.tandq_re, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.choose_tC_txt, 6);
        sViewsWithIds.put(R.id.ren_img, 7);
        sViewsWithIds.put(R.id.top_recyclerview, 8);
        sViewsWithIds.put(R.id.titleRe, 9);
        sViewsWithIds.put(R.id.status_bar_space, 10);
        sViewsWithIds.put(R.id.title_bar, 11);
    }

    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final TextView bgText;
    @NonNull
    public final TextView chooseText;
    @Nullable
    private GuExchangeActivity activity;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView renImage;
    /**
     * Starts at -1 so a pass is pending from construction. The constructor's invalidateAll then
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final View statusBarSpace;
    @NonNull
    public final RelativeLayout tandqLayout;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final RecyclerView topRecyclerView;


    public GuExchangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 12,
                sIncludes, sViewsWithIds);
        this.bannerImage = (ImageView)bindings[3];
        // The view with id bg is cast to TextView. Construction throws ClassCastException if the
        // layout puts another type under that id.
        this.bgText = (TextView)bindings[2];
        this.chooseText = (TextView)bindings[6];
        this.rootView = (RelativeLayout) bindings[0];
        // The root is the only slot outside sViewsWithIds and the only one whose tag is cleared.
        this.rootView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.renImage = (ImageView)bindings[7];
        this.scrollView = (CustomerNestedScrollView) bindings[1];
        this.statusBarSpace = (View) bindings[10];
        this.tandqLayout = (RelativeLayout) bindings[4];
        this.titleLayout = (LinearLayout) bindings[9];
        this.titleBar = (CenteredTitleBar) bindings[11];
        this.topRecyclerView = (RecyclerView) bindings[8];
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. No other bit is ever set in this class, because
            // setActivity leaves the flags alone.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the only id this binding accepts. Any other id leaves activity unchanged and makes
        // the method return false.
        if (52 == variableId) {
            setActivity((GuExchangeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable GuExchangeActivity activity) {
        // No flag is set and no rebind follows, because executeBindings reads no variable.
        this.activity = activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; no view is written.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
