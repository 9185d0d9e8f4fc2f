/*
 * Binds the population page layout to an EarthIndexInfo, thirteen long counters and an int button
 * state, and drives an included header binding. Each setter stores its value, ORs its own bit (0x1
 * through 0x4000) into mDirtyFlags under the lock and requests a rebind; 0x8000 marks a full
 * rebind. executeBindings snapshots and clears the flags, rewrites only the texts whose masks hit,
 * sets which of the five step buttons is selected and then runs the included binding.
 * invalidateAll and hasPendingBindings cover both bindings, so the header stays in step with the
 * page.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo;

/**
 * Population page: the resource header (layout_earth_res), the population counts, the step
 * tabs (btnState 0..4) and the amounts each add and minus button moves.
 */
public class EarthIndexBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 (resLayout) includes layout_earth_res, and that binding lands in slot 21. The 22
        // matches the array size that mapBindings fills below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"layout_earth_res"}, new int[]{21}, new int[]{R.layout.layout_earth_res});
        sViewsWithIds = new SparseIntArray();
        // The animation view has an id but no binding expression, so it takes slot 20 and keeps
        // its tag.
        sViewsWithIds.put(R.id.lottie_create_human, 20);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout resLayout;
    @NonNull
    private final TextView tvPopulation;
    @NonNull
    private final TextView tvIdlePopulation;
    @NonNull
    private final TextView tvDailyChange;
    @NonNull
    private final TextView btnX1;
    @NonNull
    private final LinearLayout btnX10;
    @NonNull
    private final TextView btnX100;
    @NonNull
    private final TextView btnX1k;
    @NonNull
    private final TextView btnX10k;
    @NonNull
    public final LottieAnimationView lottieCreateHuman;
    @NonNull
    private final TextView btnCreatePopulation;
    @NonNull
    private final TextView tvFoodPopulation;
    @NonNull
    private final TextView btnFoodMinusPop;
    @NonNull
    private final TextView btnFoodAddPop;
    @NonNull
    private final TextView tvWoodPopulation;
    @NonNull
    private final TextView btnWoodMinusPop;
    @NonNull
    private final TextView btnWoodAddPop;
    @NonNull
    private final TextView tvLandPopulation;
    @NonNull
    private final TextView btnLandMinusPop;
    @NonNull
    private final TextView btnLandAddPop;
    /**
     * Typed as BuffMultiItemBinding, this is the binding for the layout included in resLayout.
     * This class forwards invalidation, pending checks and execution to it.
     */
    @Nullable
    public final BuffMultiItemBinding earthResBinding;
    /**
     * Read only for its population ceiling; a null info shows the ceiling as 0.
     */
    @Nullable
    private EarthIndexInfo mEarthIndexInfo;
    private long mLandCount;
    private long mTimeCount;
    private long mOwnedNumber;
    private long mBuildingCount;
    private long mIdlePopulation;
    private long mDailyChange;
    private long mWorkerCount;
    private long mFoodPerSecond;
    private long mWoodCost;
    private long mPopGain;
    private long mFoodCost;
    private long mFoodGain;
    private long mWoodGain;
    /**
     * Selects one of five step buttons, 0 to 4; any other value leaves all of them unselected.
     */
    private int mBtnState;
    // one bit a variable, then one for a full rebind
    private long mDirtyFlags = -1L;

    public EarthIndexBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 slots: the root in slot 0, the bound views in slots 1 to 19, the animation view in
        // slot 20 and the included binding in slot 21.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resLayout = (LinearLayout) bindings[1];
        this.resLayout.setTag(null);
        this.tvPopulation = (TextView) bindings[2];
        this.tvPopulation.setTag(null);
        this.tvIdlePopulation = (TextView) bindings[3];
        this.tvIdlePopulation.setTag(null);
        this.tvDailyChange = (TextView) bindings[4];
        this.tvDailyChange.setTag(null);
        this.btnX1 = (TextView) bindings[5];
        this.btnX1.setTag(null);
        this.btnX10 = (LinearLayout) bindings[6];
        this.btnX10.setTag(null);
        this.btnX100 = (TextView) bindings[7];
        this.btnX100.setTag(null);
        this.btnX1k = (TextView) bindings[8];
        this.btnX1k.setTag(null);
        this.btnX10k = (TextView) bindings[9];
        this.btnX10k.setTag(null);
        this.lottieCreateHuman = (LottieAnimationView) bindings[20];
        this.btnCreatePopulation = (TextView) bindings[10];
        this.btnCreatePopulation.setTag(null);
        this.tvFoodPopulation = (TextView) bindings[11];
        this.tvFoodPopulation.setTag(null);
        this.btnFoodMinusPop = (TextView) bindings[12];
        this.btnFoodMinusPop.setTag(null);
        this.btnFoodAddPop = (TextView) bindings[13];
        this.btnFoodAddPop.setTag(null);
        this.tvWoodPopulation = (TextView) bindings[14];
        this.tvWoodPopulation.setTag(null);
        this.btnWoodMinusPop = (TextView) bindings[15];
        this.btnWoodMinusPop.setTag(null);
        this.btnWoodAddPop = (TextView) bindings[16];
        this.btnWoodAddPop.setTag(null);
        this.tvLandPopulation = (TextView) bindings[17];
        this.tvLandPopulation.setTag(null);
        this.btnLandMinusPop = (TextView) bindings[18];
        this.btnLandMinusPop.setTag(null);
        this.btnLandAddPop = (TextView) bindings[19];
        this.btnLandAddPop.setTag(null);
        this.earthResBinding = (BuffMultiItemBinding) bindings[21];
        // Registers the included binding as contained in this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.earthResBinding);
        setRootTag(root);
        // Also invalidates the included binding, so both are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit 0x8000 remains, and every mask in executeBindings includes
            // it.
            mDirtyFlags = 0x8000L;
        }
        // The included binding is used without a null check, so it must already be assigned. The
        // constructor keeps that order by calling invalidateAll last.
        earthResBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts too, since it runs from this binding's pass.
        if (earthResBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are matched one by one, and unmatched ids return false. Long and Integer values go
        // through safeUnbox, so null becomes 0; a value of another type throws ClassCastException.
        if (63 == variableId) {
            setEarthIndexInfo((EarthIndexInfo) variable);
        } else if (167 == variableId) {
            setLandCount(safeUnbox((Long) variable));
        } else if (168 == variableId) {
            setTimeCount(safeUnbox((Long) variable));
        } else if (169 == variableId) {
            setOwnedNumber(safeUnbox((Long) variable));
        } else if (170 == variableId) {
            setBuildingCount(safeUnbox((Long) variable));
        } else if (171 == variableId) {
            setIdlePopulation(safeUnbox((Long) variable));
        } else if (172 == variableId) {
            setDailyChange(safeUnbox((Long) variable));
        } else if (16 == variableId) {
            setWorkerCount(safeUnbox((Long) variable));
        } else if (173 == variableId) {
            setFoodPerSecond(safeUnbox((Long) variable));
        } else if (174 == variableId) {
            setWoodCost(safeUnbox((Long) variable));
        } else if (175 == variableId) {
            setPopGain(safeUnbox((Long) variable));
        } else if (176 == variableId) {
            setFoodCost(safeUnbox((Long) variable));
        } else if (177 == variableId) {
            setFoodGain(safeUnbox((Long) variable));
        } else if (178 == variableId) {
            setWoodGain(safeUnbox((Long) variable));
        } else if (179 == variableId) {
            // btnState is the only int variable, so a Long passed for this id fails the cast.
            setBtnState(safeUnbox((Integer) variable));
        } else {
            return false;
        }
        return true;
    }

    public void setEarthIndexInfo(@Nullable EarthIndexInfo earthIndexInfo) {
        this.mEarthIndexInfo = earthIndexInfo;
        synchronized (this) {
            // Each setter owns one bit, starting at 0x1 for the info and doubling through 0x4000
            // for btnState, in the order the setters appear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public EarthIndexInfo getEarthIndexInfo() {
        return mEarthIndexInfo;
    }

    public void setLandCount(long landCount) {
        this.mLandCount = landCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    public long getLandCount() {
        return mLandCount;
    }

    public void setTimeCount(long timeCount) {
        this.mTimeCount = timeCount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    public long getTimeCount() {
        return mTimeCount;
    }

    public void setOwnedNumber(long ownedNumber) {
        this.mOwnedNumber = ownedNumber;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    public long getOwnedNumber() {
        return mOwnedNumber;
    }

    public void setBuildingCount(long buildingCount) {
        this.mBuildingCount = buildingCount;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    public long getBuildingCount() {
        return mBuildingCount;
    }

    public void setIdlePopulation(long idlePopulation) {
        this.mIdlePopulation = idlePopulation;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public long getIdlePopulation() {
        return mIdlePopulation;
    }

    public void setDailyChange(long dailyChange) {
        this.mDailyChange = dailyChange;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public long getDailyChange() {
        return mDailyChange;
    }

    public void setWorkerCount(long workerCount) {
        this.mWorkerCount = workerCount;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public long getWorkerCount() {
        return mWorkerCount;
    }

    public void setFoodPerSecond(long foodPerSecond) {
        this.mFoodPerSecond = foodPerSecond;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    public long getFoodPerSecond() {
        return mFoodPerSecond;
    }

    public void setWoodCost(long woodCost) {
        this.mWoodCost = woodCost;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    public long getWoodCost() {
        return mWoodCost;
    }

    public void setPopGain(long popGain) {
        this.mPopGain = popGain;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    public long getPopGain() {
        return mPopGain;
    }

    public void setFoodCost(long foodCost) {
        this.mFoodCost = foodCost;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    public long getFoodCost() {
        return mFoodCost;
    }

    public void setFoodGain(long foodGain) {
        this.mFoodGain = foodGain;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    public long getFoodGain() {
        return mFoodGain;
    }

    public void setWoodGain(long woodGain) {
        this.mWoodGain = woodGain;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    public long getWoodGain() {
        return mWoodGain;
    }

    public void setBtnState(int btnState) {
        this.mBtnState = btnState;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    public int getBtnState() {
        return mBtnState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so field changes never cause work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits and
            // gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values.
        final EarthIndexInfo earthIndexInfo = mEarthIndexInfo;
        final long landCount = mLandCount;
        final long timeCount = mTimeCount;
        final long ownedNumber = mOwnedNumber;
        final long buildingCount = mBuildingCount;
        final long idlePopulation = mIdlePopulation;
        final long dailyChange = mDailyChange;
        final long workerCount = mWorkerCount;
        final long foodPerSecond = mFoodPerSecond;
        final long woodCost = mWoodCost;
        final long popGain = mPopGain;
        final long foodCost = mFoodCost;
        final long foodGain = mFoodGain;
        final long woodGain = mWoodGain;
        final int btnState = mBtnState;
        // 0x8003 combines the info bit, the land-count bit and the full-rebind bit, because the
        // text uses both values. Example: landCount 12 and a ceiling of 50 give the label followed
        // by 12/50.
        if ((dirtyFlags & 0x8003L) != 0) {
            long popCeiling = earthIndexInfo == null ? 0L : earthIndexInfo.getPopCeiling();
            TextViewBindingAdapter.setText(this.tvPopulation, "人口 " + landCount + "/" + popCeiling);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            TextViewBindingAdapter.setText(this.tvIdlePopulation, "闲置人口 " + idlePopulation);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            // Example: 3 shows as x3; a negative value keeps its minus sign, so -3 shows as x-3.
            TextViewBindingAdapter.setText(this.tvDailyChange, "x" + dailyChange);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // The three work counters use bits 0x4, 0x8 and 0x10, and each is shown after its own
            // label: timeCount here, then ownedNumber and buildingCount.
            TextViewBindingAdapter.setText(this.tvFoodPopulation, "渔猎 " + timeCount);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            TextViewBindingAdapter.setText(this.tvWoodPopulation, "建材 " + ownedNumber);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            TextViewBindingAdapter.setText(this.tvLandPopulation, "开垦 " + buildingCount);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            // Example: a workerCount of 5 appears as +5 after the label on the create button.
            TextViewBindingAdapter.setText(this.btnCreatePopulation, "创造人口 +" + workerCount);
        }
        // Each add or minus text takes a single counter, chosen by its mask: woodCost (0x200)
        // here, then foodPerSecond (0x100), foodCost (0x800), popGain (0x400), woodGain (0x2000)
        // and foodGain (0x1000).
        if ((dirtyFlags & 0x8200L) != 0) {
            TextViewBindingAdapter.setText(this.btnFoodMinusPop, "-" + woodCost);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            TextViewBindingAdapter.setText(this.btnFoodAddPop, "+" + foodPerSecond);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            TextViewBindingAdapter.setText(this.btnWoodMinusPop, "-" + foodCost);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            TextViewBindingAdapter.setText(this.btnWoodAddPop, "+" + popGain);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            TextViewBindingAdapter.setText(this.btnLandMinusPop, "-" + woodGain);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            TextViewBindingAdapter.setText(this.btnLandAddPop, "+" + foodGain);
        }
        // 0xc000 is the btnState bit plus full rebind. For 0 to 4 exactly one button is selected,
        // so state 2 selects only btnX100. btnX10 is a LinearLayout, so setSelected also reaches
        // its children.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.btnX1.setSelected(btnState == 0);
            this.btnX10.setSelected(btnState == 1);
            this.btnX100.setSelected(btnState == 2);
            this.btnX1k.setSelected(btnState == 3);
            this.btnX10k.setSelected(btnState == 4);
        }
        // Runs the included header's pending bindings after this page's own views, in the same
        // pass.
        executeBindingsOn(earthResBinding);
    }

    @NonNull
    public static EarthIndexBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EarthIndexBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EarthIndexBinding2>inflate(inflater, R.layout.fragment_population, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EarthIndexBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EarthIndexBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_population, null, false), bindingComponent);
    }

    @NonNull
    public static EarthIndexBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EarthIndexBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the population layout's root carries this tag; any other view is refused with a
        // RuntimeException.
        if (!"layout/fragment_population_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EarthIndexBinding2(bindingComponent, view);
    }
}
