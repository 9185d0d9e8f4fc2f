/*
 * Binds a layout to one SuiteCardItem. From the item it fills a level-name line, a pack quantity,
 * and two formatted lines built from the item's settle time and bonus. setSuiteCardItem sets bit 1
 * and schedules a rebind, and invalidateAll sets bit 2. executeBindings snapshots and clears the
 * bits under the lock. If either bit is set, it builds all four strings from fixed text and string
 * resources before writing any of them. The quantity input, sell view, divider and title bar are
 * exposed as fields and are not bound.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.SuiteCardItem;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class SuiteCardItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText qtyInput;
    /**
     * Bits: 1 means the item changed, 2 means everything is invalidated. The all-ones start value
     * is overwritten by 2 in the constructor.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final TextView descView;
    @Nullable
    private SuiteCardItem suiteCardItem;
    @NonNull
    private final TextView levelNameView;
    @NonNull
    private final TextView packQtyView;
    @NonNull
    private final TextView settleTimeView;
    @NonNull
    public final TextView sellView;
    @NonNull
    public final View divider;
    @NonNull
    public final CenteredTitleBar titleBar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363239, 5);
        sViewsWithIds.put(2131363363, 6);
        sViewsWithIds.put(R.id.et_card_qty, 7);
        sViewsWithIds.put(R.id.tv_sell, 8);
    }

    public SuiteCardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 (the root) and slots 1 to 4 (the bound text views) are found by binding tag and
        // have their tags cleared. Slots 5 to 8 come from the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.qtyInput = (EditText) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelNameView = (TextView) bindings[1];
        this.levelNameView.setTag(null);
        this.packQtyView = (TextView) bindings[2];
        this.packQtyView.setTag(null);
        this.settleTimeView = (TextView) bindings[3];
        this.settleTimeView.setTag(null);
        this.divider = (View) bindings[5];
        this.titleBar = (CenteredTitleBar) bindings[6];
        this.descView = (TextView) bindings[4];
        this.descView.setTag(null);
        this.sellView = (TextView) bindings[8];
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is handled. A value that is not a SuiteCardItem fails the cast.
        if (30 == variableId) {
            this.setSuiteCardItem((SuiteCardItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setSuiteCardItem(@Nullable SuiteCardItem suiteCardItem) {
        this.suiteCardItem = suiteCardItem;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(30);
        // Observers are notified first, and the views change only when the scheduled pass runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SuiteCardItem suiteCardItem = this.suiteCardItem;
        String levelName = null;
        // card item changed, or everything is invalidated
        long itemFlags = 3L & dirtyFlags;
        String settleTimeHtml = null;
        String descHtml = null;
        String packQty = null;
        if (itemFlags != 0L) {
            String settleTime = null;
            String todayBonus = null;
            // With a null item every extracted value stays null, yet the fixed text below is still
            // concatenated and formatted.
            if (suiteCardItem != null) {
                levelName = suiteCardItem.getLevel_name();
                settleTime = suiteCardItem.getSettle_time();
                todayBonus = suiteCardItem.getToday_bonus();
                packQty = suiteCardItem.getPack_card_qty();
            }

            // levelName is built in two steps, a fixed prefix here and a fixed suffix below. A
            // level name "A" therefore ends up as prefix, "A" and suffix, in that order.
            levelName = "持有 " + levelName;
            // The num_orange resource is used as a format string with three arguments: fixed text,
            // the settle time, and closing fixed text. The result is passed to setHtml below.
            settleTimeHtml = this.settleTimeView.getResources().getString(R.string.num_orange, "出售数量(每天", settleTime, "结算)");
            descHtml = "出售后均分" + todayBonus;
            packQty = packQty + " 副";
            levelName = levelName + "扑克";
            descHtml = descHtml + "元奖金，";
            // descHtml is first assembled from the bonus between two fixed strings. It is then
            // passed, together with another fixed string, as the two arguments of the txt_desc
            // format resource.
            descHtml = this.descView.getResources().getString(R.string.txt_desc, descHtml, "全部出售");
        }

        // All four views are written together: plain text for the first two, and setHtml for the
        // two formatted strings.
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(this.levelNameView, levelName);
            TextViewBindingAdapter.setText(this.packQtyView, packQty);
            ViewAdapter.setHtml(this.settleTimeView, settleTimeHtml);
            ViewAdapter.setHtml(this.descView, descHtml);
        }

    }
}
