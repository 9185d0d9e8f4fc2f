/*
 * Binds one WonderBonusInfo onto the wonder bonus layout. Five text views get strings built from
 * its getters, while the list view is only exposed for the caller to fill. Setting the info marks
 * bit 0x1 dirty and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings later takes
 * and clears the flags under the instance lock and writes all five texts when either bit is set.
 * The static inflate and bind methods are the entry points, and bind refuses any view whose tag
 * does not name this layout.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.earth.data.WonderBonusInfo;

/**
 * Wonder bonus page: the bonus figures of a WonderBonusInfo above the list of wonders.
 */
public class EarthWonderBonusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here are found by id rather than by a binding tag; slot 6 puts the list
        // after the root and the five bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tvSingleBonus;
    @NonNull
    private final TextView tvTotalBonus;
    @NonNull
    private final TextView tvNumberRate;
    @NonNull
    private final TextView tvUserBonus;
    @NonNull
    public final RecyclerView list;
    @NonNull
    private final TextView tvIntro;
    @Nullable
    private WonderBonusInfo mBonusInfo;
    // one bit a variable, then one for a full rebind
    private long mDirtyFlags = -1L;

    public EarthWonderBonusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 7 slots: 0 is the root, 1 to 5 are the bound views, and 6 is the list
        // found through sViewsWithIds; each cast below must match the layout's view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared only on views that carry bindings; the list at slot 6 keeps its own tag
        // because it was found by id.
        this.mboundView0.setTag(null);
        this.tvSingleBonus = (TextView) bindings[1];
        this.tvSingleBonus.setTag(null);
        this.tvTotalBonus = (TextView) bindings[2];
        this.tvTotalBonus.setTag(null);
        this.tvNumberRate = (TextView) bindings[3];
        this.tvNumberRate.setTag(null);
        this.tvUserBonus = (TextView) bindings[4];
        this.tvUserBonus.setTag(null);
        this.list = (RecyclerView) bindings[6];
        this.tvIntro = (TextView) bindings[5];
        this.tvIntro.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so all five texts are written even before any info is set, as
        // null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR, because the full-rebind bit alone is
            // enough: the 0x3 mask in executeBindings covers it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 63 is handled. Any other id returns false so the caller knows this binding has
        // no such variable, and a value of the wrong type throws ClassCastException.
        if (63 == variableId) {
            setBonusInfo((WonderBonusInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setBonusInfo(@Nullable WonderBonusInfo bonusInfo) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mBonusInfo = bonusInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first, then executeBindings is scheduled instead of being
        // run at once.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public WonderBonusInfo getBonusInfo() {
        return mBonusInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound value is observed, so field-change callbacks never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final WonderBonusInfo bonusInfo = mBonusInfo;
        // 0x3 is the info bit 0x1 plus the full-rebind bit 0x2, so either a new info or
        // invalidateAll rewrites all five texts.
        if ((dirtyFlags & 0x3L) != 0) {
            String single = null;
            String total = null;
            String rate = null;
            String user = null;
            String intro = null;
            if (bonusInfo != null) {
                // Each title and its amount are joined by one space; for example, title "A" and
                // amount "3" give "A 3". String concatenation prints a null getter result as
                // "null".
                single = bonusInfo.getSingleBonusTitle() + " " + bonusInfo.getSingleBonusAmount();
                total = bonusInfo.getTotalBonusTitle() + " " + bonusInfo.getTotalBonusAmount();
                rate = bonusInfo.getNumberTitle() + " " + bonusInfo.getNumberRate();
                // A fixed label goes before the today figure, and another fixed label, after two
                // spaces, goes before the total figure.
                user = "今日分红 " + bonusInfo.getUserTodayBonus() + "  累计分红 " + bonusInfo.getUserTotalBonus();
                intro = bonusInfo.getIntro();
            }
            // With a null info every text gets null, so setting the info back to null empties the
            // views rather than leaving the old text.
            TextViewBindingAdapter.setText(this.tvSingleBonus, single);
            TextViewBindingAdapter.setText(this.tvTotalBonus, total);
            TextViewBindingAdapter.setText(this.tvNumberRate, rate);
            TextViewBindingAdapter.setText(this.tvUserBonus, user);
            TextViewBindingAdapter.setText(this.tvIntro, intro);
        }
    }

    @NonNull
    public static EarthWonderBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EarthWonderBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching the layout to
        // root only when attachToRoot is true.
        return DataBindingUtil.<EarthWonderBonusBinding>inflate(inflater, R.layout.activity_miracle_profit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EarthWonderBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EarthWonderBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.activity_miracle_profit, null, false), bindingComponent);
    }

    @NonNull
    public static EarthWonderBonusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EarthWonderBonusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout; a view from another layout fails here with a
        // RuntimeException instead of failing with a bad cast later.
        if (!"layout/activity_miracle_profit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EarthWonderBonusBinding(bindingComponent, view);
    }
}
