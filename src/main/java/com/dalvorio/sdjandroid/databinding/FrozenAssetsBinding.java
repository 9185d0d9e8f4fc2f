/*
 * Binds a frozen-assets screen layout: the constructor maps the inflated view tree into fields and
 * starts a full bind, and the two setters store a mode number and an amount string, mark their
 * dirty bit and schedule a rebind. executeBindings then reads and clears the dirty bits under the
 * object lock and updates only the views that depend on what changed. The mode picks between two
 * fixed sets of title and label strings, with 1 choosing one set and any other value the other,
 * while the amount goes straight into one text view. The route link on the assets layout is
 * attached only on a full bind.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class FrozenAssetsBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Built once per class load; each number is a slot in the array from mapBindings, so each
        // must be unique and below the 23 passed there.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.stockdetail_txt, 6);
        viewsWithIds.put(R.id.srcollview, 7);
        viewsWithIds.put(R.id.remind, 8);
        viewsWithIds.put(R.id.redRl, 9);
        viewsWithIds.put(R.id.next_img, 10);
        viewsWithIds.put(R.id.frozenassets_txt, 11);
        viewsWithIds.put(R.id.line, 12);
        viewsWithIds.put(R.id.zhoushi_txt, 13);
        viewsWithIds.put(R.id.chart, 14);
        viewsWithIds.put(R.id.recyclerview, 15);
        viewsWithIds.put(R.id.status_view, 16);
        viewsWithIds.put(R.id.remind_view, 17);
        viewsWithIds.put(R.id.content_layout, 18);
        viewsWithIds.put(R.id.chart_layout, 19);
        viewsWithIds.put(R.id.price_header, 20);
        viewsWithIds.put(R.id.stock_header, 21);
        viewsWithIds.put(R.id.freeze_stock_txt, 22);
    }

    // views
    @NonNull
    public final com.gallavik.btmandroid.core.widget.chart.core.LineChart chart;
    @NonNull
    public final android.widget.RelativeLayout assetsLayout;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView frozenAssetsTxt;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView countTxt;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView amountTxt;
    @NonNull
    private final com.allen.library.SuperTextView riseItem;
    @NonNull
    public final android.widget.ImageView nextImg;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout redLayout;
    @NonNull
    public final com.allen.library.SuperTextView remindItem;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomerNestedScrollView scrollView;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar titleBar;
    @NonNull
    public final android.widget.TextView cycleTxt;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final com.dalvorio.sdjandroid.common.widget.RemindView remindView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout chartLayout;
    @NonNull
    public final android.widget.LinearLayout priceHeader;
    @NonNull
    public final android.widget.LinearLayout stockHeader;
    @NonNull
    public final android.widget.TextView freezeStockTxt;
    // variables
    @Nullable
    private int mode;
    /**
     * Shown as-is in amountTxt; a null value is handed to setText unchanged.
     */
    @Nullable
    private String amount;
    /**
     * Bit 0x1 marks a mode change, 0x2 an amount change and 0x4 a full rebind; it starts as all
     * ones until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange has
     * nothing to handle.
     */
    public FrozenAssetsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 23 slots: indexes 0 to 5 are tagged views bound by expressions, and 6 to 22 come from
        // the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, includes, viewsWithIds);
        this.chart = (com.gallavik.btmandroid.core.widget.chart.core.LineChart) bindings[14];
        this.assetsLayout = (android.widget.RelativeLayout) bindings[4];
        // Clears the binding tag that mapBindings used to find this view, leaving the view's tag
        // free.
        this.assetsLayout.setTag(null);
        this.frozenAssetsTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[11];
        this.lineView = (android.view.View) bindings[12];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countTxt = (android.widget.TextView) bindings[2];
        this.countTxt.setTag(null);
        this.amountTxt = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[3];
        this.amountTxt.setTag(null);
        this.riseItem = (com.allen.library.SuperTextView) bindings[5];
        this.riseItem.setTag(null);
        this.nextImg = (android.widget.ImageView) bindings[10];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[15];
        this.redLayout = (android.widget.LinearLayout) bindings[9];
        this.remindItem = (com.allen.library.SuperTextView) bindings[8];
        this.scrollView = (com.gallavik.btmandroid.core.widget.CustomerNestedScrollView) bindings[7];
        this.dividerView = (android.view.View) bindings[6];
        this.titleBar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.cycleTxt = (android.widget.TextView) bindings[13];
        this.statusView = (android.view.View) bindings[16];
        this.remindView = (com.dalvorio.sdjandroid.common.widget.RemindView) bindings[17];
        this.contentLayout = (android.widget.LinearLayout) bindings[18];
        this.chartLayout = (android.widget.LinearLayout) bindings[19];
        this.priceHeader = (android.widget.LinearLayout) bindings[20];
        this.stockHeader = (android.widget.LinearLayout) bindings[21];
        this.freezeStockTxt = (android.widget.TextView) bindings[22];
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        // Queues the first pass with the full-rebind bit set, so every bound view gets its first
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x4 alone makes executeBindings treat the mode, the
                // amount and the route link as changed, so older bits are not needed.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor finishes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 147 and 151 must match the ids passed to notifyPropertyChanged in setType and setValue.
        if (147 == variableId) {
            // The cast unboxes an Integer; setType then does the dirty marking and the rebind
            // request.
            setType((int) variable);
        }
        else if (151 == variableId) {
            setValue((String) variable);
        }
        else {
            // Unknown ids leave both fields and the dirty bits untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value first, then sets its own bit under the lock, then notifies
     * listeners and schedules the rebind; several calls before the rebind bind only the last
     * value.
     */
    public void setType(int Mode) {
        this.mode = Mode;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public void setValue(@Nullable String Amount) {
        this.amount = Amount;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * Returning false means no field change ever forces a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter that runs during binding sets a fresh bit
        // and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int mode = this.mode;
        String amount = this.amount;
        String titleText = null;
        String leftText = null;
        String rightText = null;
        String countText = null;
        // Example: after setType(1) the flags are 0x1, so this block runs and all four strings
        // come from the mode-1 set, while the 0x6 check below fails and amountTxt is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // mode == 1
                boolean modeIsOne = (mode) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(modeIsOne) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // Each ternary picks a fixed string by modeIsOne; mode 0, 2 or any other value besides
            // 1 picks the second string.
            titleText = modeIsOne ? "闪电明细" : "闪电价明细";
            leftText = modeIsOne ? "变化原因" : "闪电价";
            rightText = modeIsOne ? "闪电数变化" : "涨幅       ";
            countText = modeIsOne ? "可用闪电数" : "累计上涨";
        }
        // Runs only for bit 0x4, that is, on the first pass and after invalidateAll; setType and
        // setValue never attach the route again.
        if ((dirtyFlags & 0x4L) != 0) {
        ViewAdapter.adatperLinkRouter(this.assetsLayout, "/app/FrozenAssetsActivity");
        }
        if ((dirtyFlags & 0x5L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.countTxt, countText);
        SuperTextAdapter.adapterLeftString(this.riseItem, leftText);
        SuperTextAdapter.adapterRightString(this.riseItem, rightText);
        this.titleBar.setTitle(titleText);
        }
        // Example: setValue("12") leaves the flags at 0x2, so only this block runs and the title
        // bar and labels keep their text.
        if ((dirtyFlags & 0x6L) != 0) {
            // amount
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountTxt, amount);
        }
    }
}
