/*
 * Binds the stock detail list screen to two variables, an int type and a String value. The type
 * switches the toolbar title, the amount label and the two summary-row strings between two fixed
 * label sets, and the value fills valueText. setType and setValue record a dirty bit (0x1 or 0x2)
 * under the object lock and request a rebind. executeBindings later snapshots and clears those
 * bits and updates only the views that depend on them. The constructor maps 13 views from the root
 * and calls invalidateAll, whose bit 0x4 forces a full first pass; that full pass is also the only
 * one that attaches the router link on frozenassetsRe.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

public class StockDetailListActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id-only views to their slots 6 to 12 in the bindings array, while mapBindings fills
     * slots 0 to 5 with the bound views. The casts in the constructor depend on these indexes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.status_view, 6);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.srcollview, 7);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.remind, 8);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.redRl, 9);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.next_img, 10);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.frozenassets_txt, 11);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.recyclerview, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout frozenassetsRe;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView frozenassetsTxt;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView amountLabel;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView valueText;
    @NonNull
    private final com.allen.library.SuperTextView summaryView;
    @NonNull
    public final android.widget.ImageView nextImg;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.LinearLayout redRl;
    @NonNull
    public final com.allen.library.SuperTextView remind;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomerNestedScrollView srcollview;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar toolbar;
    // variables
    @Nullable
    private int mType;
    @Nullable
    private String mValue;

    /**
     * Builds every view reference from one mapBindings pass over the root. Only the views read
     * from slots 0 to 5 get their tag cleared with setTag(null); the id-only views keep theirs.
     */
    public StockDetailListActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 13 must exceed the highest slot read below, which is 12; with a smaller array,
        // the bindings[12] read would fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.frozenassetsRe = (android.widget.RelativeLayout) bindings[4];
        this.frozenassetsRe.setTag(null);
        this.frozenassetsTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[11];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountLabel = (android.widget.TextView) bindings[2];
        this.amountLabel.setTag(null);
        this.valueText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[3];
        this.valueText.setTag(null);
        this.summaryView = (com.allen.library.SuperTextView) bindings[5];
        this.summaryView.setTag(null);
        this.nextImg = (android.widget.ImageView) bindings[10];
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[12];
        this.redRl = (android.widget.LinearLayout) bindings[9];
        this.remind = (com.allen.library.SuperTextView) bindings[8];
        this.srcollview = (com.gallavik.btmandroid.core.widget.CustomerNestedScrollView) bindings[7];
        this.statusView = (android.view.View) bindings[6];
        this.toolbar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[1];
        this.toolbar.setTag(null);
        // Registers this binding on the root view so it can be found from the view later.
        // invalidateAll then overwrites the all-ones initial flags with 0x4 for the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than ORing it in. executeBindings tests this bit in both
     * the 0x5 and 0x6 masks, so one call refreshes the type-driven and value-driven views alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, which is from a setter or invalidateAll until the next
     * executeBindings zeroes the field.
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
     * Dispatches by numeric variable id: 41 goes to setType and 43 to setValue. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            // The cast unboxes an Integer, so a null argument for id 41 throws
            // NullPointerException and a non-Integer throws ClassCastException before setType
            // runs.
            setType((int) variable);
        }
        else if (43 == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the type, sets bit 0x1, notifies listeners with id 41 and requests a rebind. No view
     * is touched until executeBindings runs.
     */
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public int getType() {
        return mType;
    }
    /**
     * Works like setType but uses bit 0x2 and id 43. A null value is accepted and is later written
     * to valueText as is.
     */
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public String getValue() {
        return mValue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock before reading the variables. A setter that
     * runs during the update therefore sets fresh bits and schedules another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        String value = mValue;
        boolean typeEqaulOne = false;

        java.lang.String typeStockCompanyRise = null;
        java.lang.String typeNumCompanyEnd = null;
        java.lang.String typeStockDetailTvShan = null;
        java.lang.String typeTxtkeyongshandiantv = null;

        // Mask 0x5 means the type changed (0x1) or a full refresh is due (0x4). Only type == 1
        // selects the first label set; any other value, such as 0 or 2, selects the second.
        if ((dirtyFlags & 0x5L) != 0) {
            typeEqaulOne = type == 1;

            if((dirtyFlags & 0x5L) != 0) {
                if(typeEqaulOne) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // All four labels are chosen from the same boolean, so the title, the amount label
                // and both summary strings always come from one set.
                typeStockDetailTvShan = ((typeEqaulOne) ? ("闪电股明细") : ("股价明细"));
                typeTxtkeyongshandiantv = ((typeEqaulOne) ? ("可用闪电股数") : ("累计上涨"));
                typeStockCompanyRise = ((typeEqaulOne) ? ("股数变化") : ("涨幅       "));
                typeNumCompanyEnd = ((typeEqaulOne) ? ("变化原因") : ("股价"));
        }

        // Only the full-refresh bit attaches the router link, with a fixed route, to
        // frozenassetsRe. After construction the flags are 0x4, so this runs; a later setValue
        // leaves only 0x2, so it is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.frozenassetsRe, "/app/FrozenAssetsActivity");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When only the value changed (flags 0x2), 0x2 & 0x5 is 0, so these four outputs keep
            // their previous text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, typeTxtkeyongshandiantv);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLeftString(this.summaryView, typeNumCompanyEnd);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterRightString(this.summaryView, typeStockCompanyRise);
            this.toolbar.setTitle(typeStockDetailTvShan);
        }
        // Mask 0x6 covers a value change or a full refresh. For example, after setType alone the
        // flags are 0x1, and 0x1 & 0x6 is 0, so valueText is left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, value);
        }
    }

    /**
     * The overloads without a component pass DataBindingUtil's default component. The parent-aware
     * form inflates through DataBindingUtil, while the inflater-only form inflates with no parent
     * and goes through bind.
     */
    @NonNull
    public static StockDetailListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockDetailListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StockDetailListActivityBinding>inflate(inflater, R.layout.stock_detail_list_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StockDetailListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockDetailListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.stock_detail_list_activity, null, false), bindingComponent);
    }
    @NonNull
    public static StockDetailListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockDetailListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that reports the found tag unless the view carries exactly
        // this layout's tag string, so only views inflated from stock_detail_list_activity can be
        // bound.
        if (!"layout/stock_detail_list_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockDetailListActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
