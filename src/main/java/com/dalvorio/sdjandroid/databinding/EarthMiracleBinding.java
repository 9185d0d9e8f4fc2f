/*
 * Binds the views of one scrolling screen to an EarthIndexInfo, a WondersInfo, several long
 * counters and a selected tab index, and turns them into label text, visibility, enabled states,
 * text colors and backgrounds. Each setter stores its value, ORs one bit into mDirtyFlags under
 * the object lock, notifies that property id and asks for a rebind. executeBindings later takes
 * and clears those bits in one step, recomputes only the groups of values whose bits are set, and
 * pushes the results to the views. The constructor maps the inflated views by slot and then calls
 * invalidateAll, so the first pass covers everything. The contained binding is invalidated,
 * checked and executed together with this one.
 */
package com.dalvorio.sdjandroid.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.module.earth.data.EarthBtnVideoInfo;
import com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo;
import com.dalvorio.sdjandroid.module.earth.data.WondersInfo;

import tech.linjiang.android.drawable.Drawables;

/**
 * Input bits in mDirtyFlags: 0x1 contained binding changed, 0x2 earthIndexInfo, 0x4 elapsedTime,
 * 0x8 totalPopulation, 0x10 wondersInfo, 0x20 bonusAmount, 0x80 changeAmount, 0x100 selectedTab
 * and 0x200 full refresh. Bits from 0x400 upward are set only inside executeBindings, to record
 * which side of a condition was taken so later expressions can pick their branch. They never
 * outlive one pass, because the pass ORs them into a local copy and not into the field.
 */
public class EarthMiracleBinding extends android.databinding.ViewDataBinding  {

    /**
     * Layout slots are numbered 0 to 39 and mapBindings fills an array of that size, so every
     * index read in the constructor must stay below 40.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(40);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 hosts one included layout, whose binding object is placed in slot 32.
        // The constructor reads that slot as includedLayout and registers it with
        // setContainedBinding.
        sIncludes.setIncludes(1, new String[]{"layout_earth_res"},
                new int[]{32},
                new int[]{com.dalvorio.sdjandroid.R.layout.layout_earth_res});
        // Views that carry only an id and no bound expression get the fixed slots 33 to 39. That
        // is why the constructor reads their fields without clearing a tag, and why
        // executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.btn_miracle, 33);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.divider_pop_x, 34);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.left_heart_layout, 35);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.right_heart_layout, 36);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.progress_bar, 37);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.lottie_miracle, 38);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.wonder_list, 39);
    }
    // views
    @NonNull
    public final android.widget.TextView deltaLabel;
    @NonNull
    public final android.widget.TextView changeLabel;
    @NonNull
    public final android.widget.LinearLayout bonusButton;
    @NonNull
    public final android.widget.LinearLayout stateContainer;
    @NonNull
    public final android.widget.FrameLayout wonderButtonFrame;
    @NonNull
    public final android.widget.LinearLayout idleContainer;
    @NonNull
    public final android.widget.FrameLayout wonderFrame;
    @NonNull
    public final android.widget.LinearLayout rightColumn;
    @NonNull
    public final android.widget.TextView buffTitle;
    @NonNull
    public final android.widget.LinearLayout popColumn;
    @NonNull
    public final android.widget.TextView ceilingLabel;
    @NonNull
    public final android.widget.TextView popLabel;
    @NonNull
    public final android.widget.TextView popCeilingLabel;
    @NonNull
    public final com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView countdownView;
    /**
     * Binding of the included layout. invalidateAll, hasPendingBindings and executeBindings each
     * act on it as well, so the two bindings are refreshed in step.
     */
    @Nullable
    public final com.dalvorio.sdjandroid.databinding.BuffMultiItemBinding includedLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView wonderList;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView miracleAnimation;
    @NonNull
    public final com.dalvorio.sdjandroid.module.earth.widget.flynum.RxHeartLayout leftHeartLayout;
    @NonNull
    public final com.dalvorio.sdjandroid.module.earth.widget.flynum.RxHeartLayout rightHeartLayout;
    @NonNull
    public final com.dalvorio.sdjandroid.common.widget.RndCornerProgressBar progressBar;
    /**
     * Root view in slot 0. It receives no bound value, but its tag is cleared and setRootTag
     * attaches this binding to it.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView idleText;
    @NonNull
    private final android.widget.FrameLayout buffFrame;
    @NonNull
    private final android.widget.TextView tipText;
    @NonNull
    private final android.widget.LinearLayout idleColumn;
    @NonNull
    private final android.widget.TextView progressLabel;
    @NonNull
    private final android.widget.TextView wonderMsgLabel;
    @NonNull
    private final android.widget.TextView titleLabel;
    @NonNull
    private final android.widget.TextView buffLabelTop;
    @NonNull
    private final android.widget.TextView buffLabelMiddle;
    @NonNull
    private final android.widget.TextView buffLabelBottom;
    @NonNull
    private final android.widget.LinearLayout buffRow;
    @NonNull
    private final android.widget.TextView buffStateLabel;
    @NonNull
    private final android.widget.TextView buildCostLabel;
    @NonNull
    private final android.widget.LinearLayout bonusRow;
    @NonNull
    private final android.widget.LinearLayout wonderRow;
    @NonNull
    private final android.widget.TextView numberLabel;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.TextView buffValueLabel;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo earthIndexInfo;
    /**
     * Shown on changeLabel as "-n" when above zero. At zero or below, changeLabel shows
     * changeAmount instead and is set to disabled.
     */
    @Nullable
    private long elapsedTime;
    /**
     * Written as plain decimal text into tipText; no other view reads it.
     */
    @Nullable
    private long totalPopulation;
    @Nullable
    private com.dalvorio.sdjandroid.module.earth.data.WondersInfo wondersInfo;
    /**
     * When above zero, shown on deltaLabel as "+n" and deltaLabel is enabled. Otherwise deltaLabel
     * shows "+changeAmount" and is disabled.
     */
    @Nullable
    private long bonusAmount;
    @Nullable
    private boolean visible;
    /**
     * Fallback amount for both labels: "+n" on deltaLabel when bonusAmount is not positive, and
     * "-n" on changeLabel when elapsedTime is not positive.
     */
    @Nullable
    private long changeAmount;
    /**
     * Tab index; each of the values 0 to 4 highlights exactly one of five labels, and any other
     * value leaves all five unhighlighted.
     */
    @Nullable
    private int selectedTab;

    /**
     * The 1 passed to super reserves one observed local field, which is the contained binding
     * reported as localFieldId 0 in onFieldChange. mapBindings walks root and returns the views
     * and the contained binding, indexed by slot.
     */
    public EarthMiracleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.deltaLabel = (android.widget.TextView) bindings[15];
        // Clearing the tag removes the marker that mapBindings used to find this view, which
        // leaves the tag free for other uses. Views taken through sViewsWithIds were never marked,
        // so they skip this step.
        this.deltaLabel.setTag(null);
        this.changeLabel = (android.widget.TextView) bindings[12];
        this.changeLabel.setTag(null);
        this.bonusButton = (android.widget.LinearLayout) bindings[30];
        this.bonusButton.setTag(null);
        this.stateContainer = (android.widget.LinearLayout) bindings[20];
        this.stateContainer.setTag(null);
        // Slot 33 is the view with id btn_miracle, read from the id map. Like slots 34 to 39 it is
        // not written by executeBindings.
        this.wonderButtonFrame = (android.widget.FrameLayout) bindings[33];
        this.idleContainer = (android.widget.LinearLayout) bindings[16];
        this.idleContainer.setTag(null);
        this.wonderFrame = (android.widget.FrameLayout) bindings[27];
        this.wonderFrame.setTag(null);
        this.rightColumn = (android.widget.LinearLayout) bindings[34];
        this.buffTitle = (android.widget.TextView) bindings[4];
        this.buffTitle.setTag(null);
        this.popColumn = (android.widget.LinearLayout) bindings[5];
        this.popColumn.setTag(null);
        this.ceilingLabel = (android.widget.TextView) bindings[8];
        this.ceilingLabel.setTag(null);
        this.popLabel = (android.widget.TextView) bindings[10];
        this.popLabel.setTag(null);
        this.popCeilingLabel = (android.widget.TextView) bindings[9];
        this.popCeilingLabel.setTag(null);
        this.countdownView = (com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView) bindings[26];
        this.countdownView.setTag(null);
        // Slot 32 holds a binding object, not a view. setContainedBinding links it to this binding
        // so that its rebind requests go through this one.
        this.includedLayout = (com.dalvorio.sdjandroid.databinding.BuffMultiItemBinding) bindings[32];
        setContainedBinding(this.includedLayout);
        this.wonderList = (android.support.v7.widget.RecyclerView) bindings[39];
        this.miracleAnimation = (com.airbnb.lottie.LottieAnimationView) bindings[38];
        this.leftHeartLayout = (com.dalvorio.sdjandroid.module.earth.widget.flynum.RxHeartLayout) bindings[35];
        this.rightHeartLayout = (com.dalvorio.sdjandroid.module.earth.widget.flynum.RxHeartLayout) bindings[36];
        this.progressBar = (com.dalvorio.sdjandroid.common.widget.RndCornerProgressBar) bindings[37];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.idleText = (android.widget.TextView) bindings[11];
        this.idleText.setTag(null);
        this.buffFrame = (android.widget.FrameLayout) bindings[13];
        this.buffFrame.setTag(null);
        this.tipText = (android.widget.TextView) bindings[14];
        this.tipText.setTag(null);
        this.idleColumn = (android.widget.LinearLayout) bindings[17];
        this.idleColumn.setTag(null);
        this.progressLabel = (android.widget.TextView) bindings[18];
        this.progressLabel.setTag(null);
        this.wonderMsgLabel = (android.widget.TextView) bindings[19];
        this.wonderMsgLabel.setTag(null);
        this.titleLabel = (android.widget.TextView) bindings[2];
        this.titleLabel.setTag(null);
        this.buffLabelTop = (android.widget.TextView) bindings[21];
        this.buffLabelTop.setTag(null);
        this.buffLabelMiddle = (android.widget.TextView) bindings[22];
        this.buffLabelMiddle.setTag(null);
        this.buffLabelBottom = (android.widget.TextView) bindings[23];
        this.buffLabelBottom.setTag(null);
        this.buffRow = (android.widget.LinearLayout) bindings[24];
        this.buffRow.setTag(null);
        this.buffStateLabel = (android.widget.TextView) bindings[25];
        this.buffStateLabel.setTag(null);
        this.buildCostLabel = (android.widget.TextView) bindings[28];
        this.buildCostLabel.setTag(null);
        this.bonusRow = (android.widget.LinearLayout) bindings[29];
        this.bonusRow.setTag(null);
        this.wonderRow = (android.widget.LinearLayout) bindings[3];
        this.wonderRow.setTag(null);
        this.numberLabel = (android.widget.TextView) bindings[31];
        this.numberLabel.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        this.buffValueLabel = (android.widget.TextView) bindings[7];
        this.buffValueLabel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // setRootTag ties this binding to the root view so it can be looked up from that view.
        // invalidateAll then schedules the first full pass; before this call the field initializer
        // has left every bit set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns instead of ORing. The single bit 0x200 is enough because every group test in
     * executeBindings includes it, so any input bits set earlier are covered by the full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The contained binding keeps its own flags, so it has to be invalidated separately for
        // its views to refresh too.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the contained one has flags set. The lock covers
     * only the read of this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setEarthIndexInfo((com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo) variable);
        }
        else if (85 == variableId) {
            setElapsedTime((long) variable);
        }
        else if (15 == variableId) {
            setTotalPopulation((long) variable);
        }
        else if (154 == variableId) {
            setWondersInfo((com.dalvorio.sdjandroid.module.earth.data.WondersInfo) variable);
        }
        else if (3 == variableId) {
            setBonusAmount((long) variable);
        }
        else if (125 == variableId) {
            setVisible((boolean) variable);
        }
        else if (82 == variableId) {
            setChangeAmount((long) variable);
        }
        else if (122 == variableId) {
            setSelectedTab((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, mark the bit under the lock, then notify
     * and request a rebind, so that the pass that follows sees the new value. Bit 0x2 refreshes
     * every view derived from EarthIndexInfo.
     */
    public void setEarthIndexInfo(@Nullable com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo EarthIndexInfo) {
        this.earthIndexInfo = EarthIndexInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo getEarthIndexInfo() {
        return earthIndexInfo;
    }

    /**
     * Bit 0x4 re-evaluates changeLabel's text and its enabled state.
     */
    public void setElapsedTime(long ElapsedTime) {
        this.elapsedTime = ElapsedTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public long getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Bit 0x8 refreshes only tipText.
     */
    public void setTotalPopulation(long TotalPopulation) {
        this.totalPopulation = TotalPopulation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 0x10 refreshes the bonusButton background, buildCostLabel and numberLabel.
     */
    public void setWondersInfo(@Nullable com.dalvorio.sdjandroid.module.earth.data.WondersInfo WondersInfo) {
        this.wondersInfo = WondersInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.module.earth.data.WondersInfo getWondersInfo() {
        return wondersInfo;
    }

    /**
     * Bit 0x20 re-evaluates deltaLabel's text and its enabled state.
     */
    public void setBonusAmount(long BonusAmount) {
        this.bonusAmount = BonusAmount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public long getBonusAmount() {
        return bonusAmount;
    }

    public void setVisible(boolean Visible) {
        this.visible = Visible;
    }

    /**
     * Bit 0x80 reaches both labels, because the masks 0x2a0 and 0x284 each include it.
     */
    public void setChangeAmount(long ChangeAmount) {
        this.changeAmount = ChangeAmount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Bit 0x100 recomputes the backgrounds and text colors of the five tab labels.
     */
    public void setSelectedTab(int SelectedTab) {
        this.selectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    /**
     * Called when an observed local field reports a change. Slot 0 is the contained binding; any
     * other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.dalvorio.sdjandroid.databinding.BuffMultiItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for the whole object. It marks bit 0x1 and returns true so that a rebind
     * follows; any other field id returns false.
     */
    private boolean onChangeIncludedLayout(com.dalvorio.sdjandroid.databinding.BuffMultiItemBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during the pass
        // sets a bit for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every expression in this pass uses the same
        // values even if a setter runs meanwhile.
        EarthIndexInfo earthIndexInfo = this.earthIndexInfo;
        long elapsedTime = this.elapsedTime;
        long totalPopulation = this.totalPopulation;
        WondersInfo wondersInfo = this.wondersInfo;
        long bonusAmount = this.bonusAmount;
        long changeAmount = this.changeAmount;
        int selectedTab = this.selectedTab;

        // These defaults are what the views receive when a source object is null: strings stay
        // null, counts stay 0 and flags stay false.
        String earthIndexInfoWonderBuildProgress = null;
        String wonderCountText = null;
        String earthIndexInfoShowWonderMsg = null;
        String idlePopulationText = null;
        String buffWonderTitle = null;
        boolean buffStateEquals0 = false;
        boolean buffStateEquals1 = false;
        boolean buffStateEquals2 = false;
        boolean buffStateEquals3 = false;
        boolean buildStateEquals0 = false;
        boolean buildStateAbove0 = false;
        boolean hasWonderMsg = false;
        boolean popCeilingAtLeast10 = false;
        boolean popCeilingAtLeast100 = false;
        boolean popCeilingAtLeast1000 = false;
        boolean popCeilingAtLeast10000 = false;
        boolean popCeilingAbove0 = false;
        boolean wonderBuildProgressNull = false;
        long earthIndexInfoPopCeiling = 0L;
        long buffTimeMillis = 0L;

        // EarthIndexInfo group, run on bit 0x2 or 0x200. With a null earthIndexInfo every count is
        // 0, so the idle text ends in 0, progress falls back to "0%" and every population-ceiling
        // view is hidden.
        if ((dirtyFlags & 0x202L) != 0) {
            EarthBtnVideoInfo earthIndexInfoTmpBuffWonder = null;
            int earthIndexInfoWonderNumber = 0;
            int earthIndexInfoWonderBuildState = 0;
            long earthIndexInfoPopUnused = 0L;

                if (earthIndexInfo != null) {
                    earthIndexInfoPopUnused = earthIndexInfo.getPopUnused();
                    earthIndexInfoWonderBuildState = earthIndexInfo.getWonderBuildState();
                    earthIndexInfoShowWonderMsg = earthIndexInfo.getShowWonderMsg();
                    earthIndexInfoWonderNumber = earthIndexInfo.getWonderNumber();
                    earthIndexInfoTmpBuffWonder = earthIndexInfo.getTmpBuffWonder();
                    earthIndexInfoPopCeiling = earthIndexInfo.getPopCeiling();
                    earthIndexInfoWonderBuildProgress = earthIndexInfo.getWonderBuildProgress();
                }

                // Concatenation turns the long into decimal text after a fixed prefix; for
                // example, 42 gives "闲置人口 42".
                idlePopulationText = "闲置人口 " + earthIndexInfoPopUnused;
                // Build state 0 shows idleContainer, and a state above 0 shows idleColumn. A
                // negative state shows neither.
                buildStateEquals0 = earthIndexInfoWonderBuildState == 0;
                buildStateAbove0 = earthIndexInfoWonderBuildState > 0;
                hasWonderMsg = earthIndexInfoShowWonderMsg != null;
                String ownedWonderText = "拥有" + earthIndexInfoWonderNumber;
                // These thresholds drive the population-ceiling views. For example, a ceiling of
                // 2500 passes the 10, 100 and 1000 tests but not 10000.
                popCeilingAtLeast100 = earthIndexInfoPopCeiling >= 100L;
                popCeilingAbove0 = earthIndexInfoPopCeiling > 0L;
                popCeilingAtLeast1000 = earthIndexInfoPopCeiling >= 1000L;
                popCeilingAtLeast10 = earthIndexInfoPopCeiling >= 10L;
                popCeilingAtLeast10000 = earthIndexInfoPopCeiling >= 10000L;
                wonderBuildProgressNull = earthIndexInfoWonderBuildProgress == null;
            // remember which branch each condition took for the expressions below
            if ((dirtyFlags & 0x202L) != 0) {
                // Records whether the ceiling is positive, so popCeilingBelow10000 further down
                // can test the bit instead of this local.
                if (popCeilingAbove0) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x202L) != 0) {
                // Records whether the build progress string is null. The same boolean later picks
                // "0%" or the string itself.
                if (wonderBuildProgressNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // A null buff wonder leaves the state at 0, which shows buffLabelBottom with a null
            // title and starts the countdown from 0.
            int buffState = 0;
            long buffTime = 0L;
            if (earthIndexInfoTmpBuffWonder != null) {
                buffState = earthIndexInfoTmpBuffWonder.getState();
                buffTime = earthIndexInfoTmpBuffWonder.getBuffTime();
                buffWonderTitle = earthIndexInfoTmpBuffWonder.getTitle();
            }
                // For example, 3 wonders give "拥有3座奇迹".
                wonderCountText = ownedWonderText + "座奇迹";
                buffStateEquals3 = buffState == 3;
                buffStateEquals2 = buffState == 2;
                buffStateEquals1 = buffState == 1;
                buffStateEquals0 = buffState == 0;
                // Converted to milliseconds for the countdown; for example, 90 becomes 90000. The
                // product wraps around for inputs above Long.MAX_VALUE / 1000.
                buffTimeMillis = 1000L * buffTime;
            if ((dirtyFlags & 0x202L) != 0) {
                if (buffStateEquals1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        boolean elapsedTimecompareToLong0 = false;
        // Elapsed group, run on bit 0x4, 0x80 or 0x200, because the changeAmount fallback has to
        // refresh even when only changeAmount changed.
        if ((dirtyFlags & 0x284L) != 0) {
                elapsedTimecompareToLong0 = (elapsedTime) > (0);
            if ((dirtyFlags & 0x284L) != 0) {
                if(elapsedTimecompareToLong0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        String totalPopulationText = null;
        if ((dirtyFlags & 0x208L) != 0) {
                // Concatenating with an empty string converts the long to decimal text; for
                // example, 1234 becomes "1234".
                totalPopulationText = "" + totalPopulation;
        }

        String stringValueOfwondersInfoBonus = null;
        String wonderProgressText = null;
        Drawable bonusButtonBackground = null;
        boolean wondersInfoBonusNUll = false;
        // WondersInfo group. With a null wondersInfo both counts are 0 and the bonus is null,
        // which gives "合成地球奇迹0/0" and "--".
        if ((dirtyFlags & 0x210L) != 0) {
            String wondersInfoBonus = null;
            int wondersInfoEarthWondersNum = 0;
            int wondersInfoBuildWonderNum = 0;

            if (wondersInfo != null) {
                wondersInfoEarthWondersNum = wondersInfo.getEarthWondersNum();
                wondersInfoBuildWonderNum = wondersInfo.getBuildWonderNum();
                wondersInfoBonus = wondersInfo.getBonus();
            }

                String stringValueOfwondersInfoBuildWonderNum = "合成地球奇迹" + wondersInfoBuildWonderNum;
                // Exactly 7 built wonders switch bonusButton to the yellow background. Any other
                // count, including a count above 7, keeps the default background.
                boolean wondersInfoBuildWonderNumEquals7 = wondersInfoBuildWonderNum == 7;
                // Built even when the bonus is null; the null check at buildCostText is what keeps
                // "¥null" off the screen.
                stringValueOfwondersInfoBonus = "¥" + wondersInfoBonus;
            if ((dirtyFlags & 0x210L) != 0) {
                if(wondersInfoBuildWonderNumEquals7) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                String buildWonderSlashText = stringValueOfwondersInfoBuildWonderNum + "/";
                if (wondersInfoBuildWonderNumEquals7) {
                    bonusButtonBackground = getDrawableFromResource(this.bonusButton, com.dalvorio.sdjandroid.R.drawable.ic_btn_bg_yellow_486_129);
                }
                else {
                    bonusButtonBackground = getDrawableFromResource(this.bonusButton, com.dalvorio.sdjandroid.R.drawable.ic_btn_bg_486_129);
                }
                wondersInfoBonusNUll = wondersInfoBonus == null;
            if ((dirtyFlags & 0x210L) != 0) {
                if (wondersInfoBonusNUll) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // For example, 3 built out of 7 gives "合成地球奇迹3/7".
                wonderProgressText = buildWonderSlashText + wondersInfoEarthWondersNum;
        }

        boolean bonusAmountcompareToLong0 = false;
        // Bonus group, run on bit 0x20, 0x80 or 0x200, because deltaLabel falls back to
        // changeAmount.
        if ((dirtyFlags & 0x2a0L) != 0) {
                bonusAmountcompareToLong0 = (bonusAmount) > (0);
            if ((dirtyFlags & 0x2a0L) != 0) {
                if(bonusAmountcompareToLong0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        Drawable buffTitleBackground = null;
        Drawable ceilingLabelBackground = null;
        Drawable popLabelBackground = null;
        Drawable popCeilingLabelBackground = null;
        Drawable buffValueLabelBackground = null;
        int buffTitleTextColor = 0;
        int ceilingLabelTextColor = 0;
        int popLabelTextColor = 0;
        int popCeilingLabelTextColor = 0;
        int buffValueLabelTextColor = 0;
        // Tab group. Tabs map to labels as follows: 0 buffTitle, 1 buffValueLabel, 2 ceilingLabel,
        // 3 popCeilingLabel and 4 popLabel.
        if ((dirtyFlags & 0x300L) != 0) {
                boolean selectedTabEquals3 = (selectedTab) == (3);
                boolean selectedTabEquals1 = (selectedTab) == (1);
                boolean selectedTabEquals2 = (selectedTab) == (2);
                boolean selectedTabEquals0 = (selectedTab) == (0);
                boolean selectedTabEquals4 = (selectedTab) == (4);
            if ((dirtyFlags & 0x300L) != 0) {
                if(selectedTabEquals3) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if(selectedTabEquals1) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if(selectedTabEquals2) {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if(selectedTabEquals0) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if(selectedTabEquals4) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
            }
                // the selected tab gets the button background and the dark text color
                popCeilingLabelBackground = selectedTabEquals3 ? getDrawableFromResource(this.popCeilingLabel, com.dalvorio.sdjandroid.R.drawable.ic_btn_bg_105_54) : null;
                // Unselected labels get a null background, which removes a highlight left by an
                // earlier pass, and they get the lighter color.
                popCeilingLabelTextColor = (selectedTabEquals3) ? getColorFromResource(this.popCeilingLabel, com.dalvorio.sdjandroid.R.color.c333333) : getColorFromResource(this.popCeilingLabel, com.dalvorio.sdjandroid.R.color.dark_ab927d);
                if(selectedTabEquals1) {
                    buffValueLabelBackground = getDrawableFromResource(this.buffValueLabel, com.dalvorio.sdjandroid.R.drawable.ic_btn_bg_105_54);
                }
                else {
                    buffValueLabelBackground = null;
                }
                if(selectedTabEquals1) {
                    buffValueLabelTextColor = getColorFromResource(this.buffValueLabel, com.dalvorio.sdjandroid.R.color.c333333);
                }
                else {
                    buffValueLabelTextColor = getColorFromResource(this.buffValueLabel, com.dalvorio.sdjandroid.R.color.dark_ab927d);
                }
                if(selectedTabEquals2) {
                    ceilingLabelTextColor = getColorFromResource(this.ceilingLabel, com.dalvorio.sdjandroid.R.color.c333333);
                }
                else {
                    ceilingLabelTextColor = getColorFromResource(this.ceilingLabel, com.dalvorio.sdjandroid.R.color.dark_ab927d);
                }
                if(selectedTabEquals2) {
                    ceilingLabelBackground = getDrawableFromResource(this.ceilingLabel, com.dalvorio.sdjandroid.R.drawable.ic_btn_bg_105_54);
                }
                else {
                    ceilingLabelBackground = null;
                }
                if(selectedTabEquals0) {
                    buffTitleBackground = getDrawableFromResource(this.buffTitle, com.dalvorio.sdjandroid.R.drawable.ic_btn_bg_105_54);
                }
                else {
                    buffTitleBackground = null;
                }
                if(selectedTabEquals0) {
                    buffTitleTextColor = getColorFromResource(this.buffTitle, com.dalvorio.sdjandroid.R.color.c333333);
                }
                else {
                    buffTitleTextColor = getColorFromResource(this.buffTitle, com.dalvorio.sdjandroid.R.color.dark_ab927d);
                }
                if(selectedTabEquals4) {
                    popLabelTextColor = getColorFromResource(this.popLabel, com.dalvorio.sdjandroid.R.color.c333333);
                }
                else {
                    popLabelTextColor = getColorFromResource(this.popLabel, com.dalvorio.sdjandroid.R.color.dark_ab927d);
                }
                popLabelBackground = selectedTabEquals4 ? getDrawableFromResource(this.popLabel, com.dalvorio.sdjandroid.R.drawable.ic_btn_bg_105_54) : null;
        }

        String stringValueOfearthIndexInfoWonderBuildProgress = null;
        boolean stateContainerVisible = false;
        // stateContainer is enabled only for buff state 1 or 3; states 0 and 2, and any other
        // value, disable it. With a null progress string the label shows "0%".
        if ((dirtyFlags & 0x202L) != 0) {
                stateContainerVisible = buffStateEquals1 ? true : buffStateEquals3;
                stringValueOfearthIndexInfoWonderBuildProgress = wonderBuildProgressNull ? "0%" : earthIndexInfoWonderBuildProgress;
        }
        // True only when the ceiling was positive in this pass, shown by bit 0x800000000, and
        // below 10000. For example, 500 gives true, while 0 and 10000 give false.
        boolean popCeilingBelow10000 = (dirtyFlags & 0x800000000L) != 0 && earthIndexInfoPopCeiling < 10000L;
        // A null bonus shows "--", and any other value is shown after "¥", so "12.5" gives
        // "¥12.5". Outside the wonders group the text stays null and is not applied.
        String buildCostText = (dirtyFlags & 0x210L) != 0 ? (wondersInfoBonusNUll ? "--" : stringValueOfwondersInfoBonus) : null;
        String bonusAmountText = null;
        // Bit 0x2000 is set only when bonusAmount was above zero in this pass.
        if ((dirtyFlags & 0x2000L) != 0) {
                bonusAmountText = "+" + bonusAmount;
        }
        // Bit 0x80000 is set only when elapsedTime was above zero in this pass; for example, 30
        // gives "-30".
        String elapsedTimeText = (dirtyFlags & 0x80000L) != 0 ? "-" + elapsedTime : null;
        String deltaText;
        String changeText;
        // Fallback texts: bit 0x40000 (elapsed time not positive) prepares "-changeAmount" and bit
        // 0x1000 (bonus not positive) prepares "+changeAmount". For example, a changeAmount of 5
        // gives "-5" and "+5".
        if ((dirtyFlags & 0x41000L) != 0) {
                if ((dirtyFlags & 0x40000L) != 0) {
                    changeText = "-" + changeAmount;
                }
                else {
                    changeText = null;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    deltaText = "+" + changeAmount;
                }
                else {
                    deltaText = null;
                }
        }
        else {
            deltaText = null;
            changeText = null;
        }
        // delta label: bonus when positive, otherwise the change amount
        if ((dirtyFlags & 0x2a0L) != 0) {
            // For example, a bonusAmount of 12 shows "+12", while a bonusAmount of 0 with a
            // changeAmount of 5 keeps "+5".
            if (bonusAmountcompareToLong0) {
                deltaText = bonusAmountText;
            }
        }
        else {
            deltaText = null;
        }
        // change label: elapsed time when positive, otherwise the change amount
        if ((dirtyFlags & 0x284L) != 0) {
            // For example, an elapsedTime of 0 with a changeAmount of 5 shows "-5", while an
            // elapsedTime of 30 keeps "-30".
            if (!elapsedTimecompareToLong0) {
                elapsedTimeText = changeText;
            }
        }
        else {
            elapsedTimeText = null;
        }
        // buffTitle is shown only for a ceiling strictly between 0 and 10000. The bit check guards
        // against reading the ceiling in a pass that skipped the EarthIndexInfo group.
        boolean buffTitleVisible = ((dirtyFlags & 0x202L) != 0 && popCeilingAbove0) ? popCeilingBelow10000 : false;

        // The enabled state depends on bonusAmount alone, so it needs only bit 0x20 or 0x200,
        // while the text also depends on changeAmount.
        if ((dirtyFlags & 0x220L) != 0) {
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setEnabledState(this.deltaLabel, bonusAmountcompareToLong0);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deltaLabel, deltaText);
        }
        // The enabled state depends on elapsedTime alone, so it needs only bit 0x4 or 0x200, while
        // the text also depends on changeAmount.
        if ((dirtyFlags & 0x204L) != 0) {
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setEnabledState(this.changeLabel, elapsedTimecompareToLong0);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.changeLabel, elapsedTimeText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The background, cost text and progress text come from the same WondersInfo snapshot,
            // so they are written together.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.bonusButton, bonusButtonBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buildCostLabel, buildCostText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberLabel, wonderProgressText);
        }
        // Every view derived from EarthIndexInfo is written together. For example, a ceiling of
        // 2500 shows popColumn, ceilingLabel and popCeilingLabel, hides popLabel and divider, and
        // shows buffTitle.
        if ((dirtyFlags & 0x202L) != 0) {
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setEnabledState(this.stateContainer, stateContainerVisible);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.idleContainer, Boolean.valueOf(buildStateEquals0));
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.buffTitle, Boolean.valueOf(buffTitleVisible));
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.popColumn, Boolean.valueOf(popCeilingAtLeast10));
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.ceilingLabel, Boolean.valueOf(popCeilingAtLeast100));
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.popLabel, Boolean.valueOf(popCeilingAtLeast10000));
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.popCeilingLabel, Boolean.valueOf(popCeilingAtLeast1000));
            // Receives the buff time in milliseconds. The Boolean true and the 1 are the same on
            // every pass.
            com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setCountdown(this.countdownView, Long.valueOf(buffTimeMillis), Boolean.valueOf(true), 1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idleText, idlePopulationText);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.idleColumn, Boolean.valueOf(buildStateAbove0));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.progressLabel, stringValueOfearthIndexInfoWonderBuildProgress);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.wonderMsgLabel, Boolean.valueOf(hasWonderMsg));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wonderMsgLabel, earthIndexInfoShowWonderMsg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, wonderCountText);
            // The buff state picks which label shows the title: 1 the top label, 3 the middle, 0
            // the bottom, and 2 the row holding buffStateLabel. All four receive the same title
            // text, and any other state hides all four.
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.buffLabelTop, Boolean.valueOf(buffStateEquals1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buffLabelTop, buffWonderTitle);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.buffLabelMiddle, Boolean.valueOf(buffStateEquals3));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buffLabelMiddle, buffWonderTitle);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.buffLabelBottom, Boolean.valueOf(buffStateEquals0));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buffLabelBottom, buffWonderTitle);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.buffRow, Boolean.valueOf(buffStateEquals2));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buffStateLabel, buffWonderTitle);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.divider, Boolean.valueOf(popCeilingAtLeast10000));
        }
        // Runs only on a full refresh, because these backgrounds depend on no variable.
        if ((dirtyFlags & 0x200L) != 0) {
            // rounded backgrounds; every unused attribute of the drawable adapter is passed empty
            Integer noInt = null;
            Float noFloat = null;
            Drawable noDrawable = null;

            // wonderFrame and bonusRow get the same fixed color int and a single 10.0F in the same
            // position. buffFrame gets a color resource with 10.0F in that same position, while
            // wonderRow has 10.0F in two other positions. Only the first group of arguments
            // carries values, and every other argument is left at zero or null.
            Drawables.setViewBackground(this.wonderFrame
            , 0, Integer.valueOf(-1943659246), 0, noInt, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
            Drawables.setViewBackground(this.buffFrame
            , 0, Integer.valueOf(getColorFromResource(this.buffFrame, com.dalvorio.sdjandroid.R.color.color_261D12)), 0, noInt, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
            Drawables.setViewBackground(this.bonusRow
            , 0, Integer.valueOf(-1943659246), 0, noInt, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
            Drawables.setViewBackground(this.wonderRow
            , 0, Integer.valueOf(getColorFromResource(this.wonderRow, com.dalvorio.sdjandroid.R.color.color_261D12)), 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 10.0F, 0.0F, 10.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F, noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat
            , noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
        }
        // Background and text color are applied together for each label, so a deselected label
        // loses its highlight drawable in the same pass that changes its color.
        if ((dirtyFlags & 0x300L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.buffTitle, buffTitleBackground);
            this.buffTitle.setTextColor(buffTitleTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ceilingLabel, ceilingLabelBackground);
            this.ceilingLabel.setTextColor(ceilingLabelTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.popLabel, popLabelBackground);
            this.popLabel.setTextColor(popLabelTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.popCeilingLabel, popCeilingLabelBackground);
            this.popCeilingLabel.setTextColor(popCeilingLabelTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.buffValueLabel, buffValueLabelBackground);
            this.buffValueLabel.setTextColor(buffValueLabelTextColor);
        }
        // Written only when totalPopulation or a full refresh marked it.
        if ((dirtyFlags & 0x208L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, totalPopulationText);
        }
        // Runs the contained binding's pending work after this binding's own writes, even in a
        // pass where this binding had no flags set.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
