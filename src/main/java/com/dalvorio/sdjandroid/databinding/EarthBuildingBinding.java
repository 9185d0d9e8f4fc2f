/*
 * Binds one building screen to its views. It keeps references to the inflated views and pushes
 * caller-set values onto them as text, visibility, activated state, countdown lengths, button
 * highlights and backgrounds. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * rewrites only the views whose inputs changed. Most screen state comes from one EarthIndexInfo
 * object, with a few extra numbers, labels and a build-state selector added on top. An included
 * layout's binding is run at the end of every pass.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.common.widget.RndCornerProgressBar;
import com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView;
import com.dalvorio.sdjandroid.module.earth.data.EarthBtnVideoInfo;
import com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo;
import com.dalvorio.sdjandroid.module.earth.widget.flynum.RxHeartLayout;

import tech.linjiang.android.drawable.Drawables;

/**
 * Extends the data binding library's ViewDataBinding, which supplies mapBindings, requestRebind
 * scheduling, getColorFromResource, getDrawableFromResource and executeBindingsOn, and which calls
 * executeBindings when a scheduled rebind runs.
 */
public class EarthBuildingBinding
        extends
        android.databinding.ViewDataBinding {
    /**
     * Tells mapBindings that the view in slot 1 includes layout_earth_res and that the include's
     * binding belongs in slot 55. The 71 is the total slot count and must equal the size passed to
     * mapBindings in the constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(71);
    /**
     * Views that have an id but no binding expression, placed in slots 56 to 70 after the include.
     * executeBindings never writes to them, and the constructor does not clear their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"layout_earth_res"}, new int[]{55}, new int[]{R.layout.layout_earth_res});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_miracle, 56);
        sViewsWithIds.put(R.id.fr_miracle, 57);
        sViewsWithIds.put(R.id.lyt_res_ceiling, 58);
        sViewsWithIds.put(R.id.lyt_build_house, 59);
        sViewsWithIds.put(R.id.fr_house_progress, 60);
        sViewsWithIds.put(R.id.lottie_house, 61);
        sViewsWithIds.put(R.id.lyt_build_food_store, 62);
        sViewsWithIds.put(R.id.fr_food_progress, 63);
        sViewsWithIds.put(R.id.lottie_food, 64);
        sViewsWithIds.put(R.id.lyt_build_wood_store, 65);
        sViewsWithIds.put(R.id.fr_wood_progress, 66);
        sViewsWithIds.put(R.id.lottie_wood, 67);
        sViewsWithIds.put(R.id.anim_heart_rx_house, 68);
        sViewsWithIds.put(R.id.anim_heart_rx_wood, 69);
        sViewsWithIds.put(R.id.anim_heart_rx_food, 70);
    }

    /**
     * Last values given to the setters, read once per pass by executeBindings. Each setter marks
     * its own bit: earthIndexInfo 0x2, workerCount 0x4, titleValue 0x8, foodLabelValue 0x10,
     * foodAmount 0x20, popCount 0x40, woodLabelValue 0x80, extraAmount 0x200, foodNum 0x400,
     * woodAmount 0x800, buildState 0x1000 and wonderCount 0x2000.
     */
    @Nullable
    private String foodLabelValue;
    @Nullable
    private long foodAmount;
    @Nullable
    private long popCount;
    @Nullable
    private String woodLabelValue;
    @Nullable
    private boolean miracleVisible;
    @Nullable
    private long extraAmount;
    @Nullable
    private long foodNum;
    @Nullable
    private long woodAmount;
    @Nullable
    private int buildState;
    @Nullable
    private long wonderCount;
    @Nullable
    private EarthIndexInfo earthIndexInfo;
    @Nullable
    private long workerCount;
    @Nullable
    private String titleValue;
    /**
     * Bit set of pending work, guarded by synchronized(this) on every read and write. Bit 0x1
     * means the included binding changed and bit 0x4000 means everything is invalid. The -1 start
     * value is replaced by 0x4000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout foodStoreDoneLayout;
    @NonNull
    public final TextView foodStoreCostText;
    @NonNull
    public final TextView houseCostText;
    @NonNull
    public final LinearLayout houseStateLayout;
    @NonNull
    public final LinearLayout woodStoreDoneLayout;
    @NonNull
    public final TextView woodStoreCostText;
    @NonNull
    public final LinearLayout wonderStatusLayout;
    /**
     * Slots 56 and 57 are id-only views, so these two fields are plain references that no binding
     * step updates.
     */
    @NonNull
    public final android.widget.FrameLayout miracleButtonLayout;
    @NonNull
    public final LinearLayout miracleRowLayout;
    @NonNull
    public final TextView foodStoreButtonText;
    @NonNull
    public final LinearLayout foodStoreBuildLayout;
    @NonNull
    public final TextView woodStoreButtonText;
    @NonNull
    public final TextView houseButtonText;
    @NonNull
    public final TextView miracleButtonText;
    /**
     * Binding of the layout included in slot 1. The constructor registers it as contained,
     * invalidateAll invalidates it too, and executeBindings runs it last.
     */
    @Nullable
    public final BuffMultiItemBinding resBinding;
    /**
     * These animation, heart, progress and container views all come from the id-only slots 58 to
     * 70. Nothing below writes to them, so any change to them is made by callers through these
     * public fields.
     */
    @NonNull
    public final LottieAnimationView foodLottieView;
    @NonNull
    public final LottieAnimationView houseLottieView;
    @NonNull
    public final LottieAnimationView woodLottieView;
    @NonNull
    public final RxHeartLayout houseHeartView;
    @NonNull
    public final RxHeartLayout foodHeartView;
    @NonNull
    public final RxHeartLayout woodHeartView;
    @NonNull
    public final LinearLayout foodStoreLayout;
    @NonNull
    public final RndCornerProgressBar foodStoreProgress;
    @NonNull
    public final LinearLayout houseLayout;
    @NonNull
    public final RndCornerProgressBar houseProgress;
    @NonNull
    public final LinearLayout woodStoreLayout;
    @NonNull
    public final RndCornerProgressBar woodStoreProgress;
    @NonNull
    public final LinearLayout ceilingLayout;
    @NonNull
    public final LinearLayout descriptionLayout;
    /**
     * Private views are written only by executeBindings, so callers change them by calling the
     * setters rather than touching the views.
     */
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView foodLabelText;
    @NonNull
    private final TextView woodLabelText;
    @NonNull
    private final LinearLayout buildTimeLayout;
    @NonNull
    private final View divider1;
    @NonNull
    private final View divider2;
    @NonNull
    private final TextView foodAmountText;
    @NonNull
    private final android.widget.FrameLayout houseProgressLayout;
    @NonNull
    private final TextView houseBuildingText;
    @NonNull
    private final TextView houseNumText;
    @NonNull
    private final CountdownView houseCountdown;
    @NonNull
    private final TextView ceilingText;
    @NonNull
    private final TextView houseUpgradeText;
    @NonNull
    private final TextView wonderText;
    @NonNull
    private final LinearLayout woodRowLayout;
    @NonNull
    private final View foodDivider;
    @NonNull
    private final View houseDivider;
    @NonNull
    private final TextView foodBuildingText;
    @NonNull
    private final android.widget.FrameLayout foodProgressLayout;
    @NonNull
    private final TextView foodStoreText;
    @NonNull
    private final CountdownView foodCountdown;
    @NonNull
    private final TextView foodBuildText;
    @NonNull
    private final TextView houseBuildTimeText;
    @NonNull
    private final TextView wonderCountText;
    @NonNull
    private final LinearLayout woodCardLayout;
    @NonNull
    private final View woodDividerA;
    @NonNull
    private final View woodDividerB;
    @NonNull
    private final TextView woodBuildingText;
    @NonNull
    private final android.widget.FrameLayout woodProgressLayout;
    @NonNull
    private final TextView woodStoreTimeText;
    @NonNull
    private final CountdownView woodCountdown;
    @NonNull
    private final TextView woodBuildText;
    @NonNull
    private final TextView miracleCostText;
    @NonNull
    private final TextView miracleCountText;
    @NonNull
    private final TextView miracleTitleText;
    @NonNull
    private final LinearLayout miracleLayout;
    @NonNull
    private final TextView miracleInfoText;
    @NonNull
    private final CountdownView miracleCountdown;
    @NonNull
    private final View miracleDivider;
    @NonNull
    private final TextView wonderButtonText;
    /**
     * Slot 1, the view that sIncludes names as the host of the included layout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Builds the slot array once from the inflated root and keeps each view in a field. It then
     * invalidates everything so the first pass binds all views.
     */
    public EarthBuildingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange treats as the
        // included binding.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree and returns 71 entries indexed by the slot numbers used
        // in sIncludes, sViewsWithIds and the layout. Each cast below depends on the view at that
        // index having that type.
        final Object[] bindings = mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds);
        this.foodStoreDoneLayout = (LinearLayout) bindings[34];
        // Clears the tag the layout used to mark a bound view. Only views that take expressions
        // get this; the id-only views below skip it.
        this.foodStoreDoneLayout.setTag(null);
        this.foodStoreCostText = (TextView) bindings[35];
        this.foodStoreCostText.setTag(null);
        this.houseCostText = (TextView) bindings[23];
        this.houseCostText.setTag(null);
        this.houseStateLayout = (LinearLayout) bindings[22];
        this.houseStateLayout.setTag(null);
        this.woodStoreDoneLayout = (LinearLayout) bindings[46];
        this.woodStoreDoneLayout.setTag(null);
        this.woodStoreCostText = (TextView) bindings[47];
        this.woodStoreCostText.setTag(null);
        this.wonderStatusLayout = (LinearLayout) bindings[50];
        this.wonderStatusLayout.setTag(null);
        this.miracleButtonLayout = (android.widget.FrameLayout) bindings[56];
        this.miracleRowLayout = (LinearLayout) bindings[57];
        this.foodStoreButtonText = (TextView) bindings[4];
        this.foodStoreButtonText.setTag(null);
        this.foodStoreBuildLayout = (LinearLayout) bindings[5];
        this.foodStoreBuildLayout.setTag(null);
        this.woodStoreButtonText = (TextView) bindings[8];
        this.woodStoreButtonText.setTag(null);
        this.houseButtonText = (TextView) bindings[10];
        this.houseButtonText.setTag(null);
        this.miracleButtonText = (TextView) bindings[9];
        this.miracleButtonText.setTag(null);
        this.resBinding = (BuffMultiItemBinding) bindings[55];
        // Registers the included binding as a child of this one, which is how its changes reach
        // onFieldChange under local field 0.
        setContainedBinding(resBinding);
        this.foodLottieView = (LottieAnimationView) bindings[64];
        this.houseLottieView = (LottieAnimationView) bindings[61];
        this.woodLottieView = (LottieAnimationView) bindings[67];
        this.houseHeartView = (RxHeartLayout) bindings[68];
        this.foodHeartView = (RxHeartLayout) bindings[70];
        this.woodHeartView = (RxHeartLayout) bindings[69];
        this.foodStoreLayout = (LinearLayout) bindings[62];
        this.foodStoreProgress = (RndCornerProgressBar) bindings[63];
        this.houseLayout = (LinearLayout) bindings[59];
        this.houseProgress = (RndCornerProgressBar) bindings[60];
        this.woodStoreLayout = (LinearLayout) bindings[65];
        this.woodStoreProgress = (RndCornerProgressBar) bindings[66];
        this.ceilingLayout = (LinearLayout) bindings[58];
        this.descriptionLayout = (LinearLayout) bindings[3];
        this.descriptionLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText = (TextView) bindings[11];
        this.titleText.setTag(null);
        this.foodLabelText = (TextView) bindings[12];
        this.foodLabelText.setTag(null);
        this.woodLabelText = (TextView) bindings[13];
        this.woodLabelText.setTag(null);
        this.buildTimeLayout = (LinearLayout) bindings[14];
        this.buildTimeLayout.setTag(null);
        this.divider1 = (View) bindings[15];
        this.divider1.setTag(null);
        this.divider2 = (View) bindings[16];
        this.divider2.setTag(null);
        this.foodAmountText = (TextView) bindings[17];
        this.foodAmountText.setTag(null);
        this.houseProgressLayout = (android.widget.FrameLayout) bindings[18];
        this.houseProgressLayout.setTag(null);
        this.houseBuildingText = (TextView) bindings[19];
        this.houseBuildingText.setTag(null);
        this.houseNumText = (TextView) bindings[2];
        this.houseNumText.setTag(null);
        this.houseCountdown = (CountdownView) bindings[20];
        this.houseCountdown.setTag(null);
        this.ceilingText = (TextView) bindings[21];
        this.ceilingText.setTag(null);
        this.houseUpgradeText = (TextView) bindings[24];
        this.houseUpgradeText.setTag(null);
        this.wonderText = (TextView) bindings[25];
        this.wonderText.setTag(null);
        this.woodRowLayout = (LinearLayout) bindings[26];
        this.woodRowLayout.setTag(null);
        this.foodDivider = (View) bindings[27];
        this.foodDivider.setTag(null);
        this.houseDivider = (View) bindings[28];
        this.houseDivider.setTag(null);
        this.foodBuildingText = (TextView) bindings[29];
        this.foodBuildingText.setTag(null);
        this.foodProgressLayout = (android.widget.FrameLayout) bindings[30];
        this.foodProgressLayout.setTag(null);
        this.foodStoreText = (TextView) bindings[31];
        this.foodStoreText.setTag(null);
        this.foodCountdown = (CountdownView) bindings[32];
        this.foodCountdown.setTag(null);
        this.foodBuildText = (TextView) bindings[33];
        this.foodBuildText.setTag(null);
        this.houseBuildTimeText = (TextView) bindings[36];
        this.houseBuildTimeText.setTag(null);
        this.wonderCountText = (TextView) bindings[37];
        this.wonderCountText.setTag(null);
        this.woodCardLayout = (LinearLayout) bindings[38];
        this.woodCardLayout.setTag(null);
        this.woodDividerA = (View) bindings[39];
        this.woodDividerA.setTag(null);
        this.woodDividerB = (View) bindings[40];
        this.woodDividerB.setTag(null);
        this.woodBuildingText = (TextView) bindings[41];
        this.woodBuildingText.setTag(null);
        this.woodProgressLayout = (android.widget.FrameLayout) bindings[42];
        this.woodProgressLayout.setTag(null);
        this.woodStoreTimeText = (TextView) bindings[43];
        this.woodStoreTimeText.setTag(null);
        this.woodCountdown = (CountdownView) bindings[44];
        this.woodCountdown.setTag(null);
        this.woodBuildText = (TextView) bindings[45];
        this.woodBuildText.setTag(null);
        this.miracleCostText = (TextView) bindings[48];
        this.miracleCostText.setTag(null);
        this.miracleCountText = (TextView) bindings[49];
        this.miracleCountText.setTag(null);
        this.miracleTitleText = (TextView) bindings[51];
        this.miracleTitleText.setTag(null);
        this.miracleLayout = (LinearLayout) bindings[52];
        this.miracleLayout.setTag(null);
        this.miracleInfoText = (TextView) bindings[53];
        this.miracleInfoText.setTag(null);
        this.miracleCountdown = (CountdownView) bindings[54];
        this.miracleCountdown.setTag(null);
        this.miracleDivider = (View) bindings[6];
        this.miracleDivider.setTag(null);
        this.wonderButtonText = (TextView) bindings[7];
        this.wonderButtonText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind. Without this call, no view would
        // show data until some setter ran.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4000 and drops any other pending bits. That is safe because every mask in
     * executeBindings includes 0x4000, so the next pass recomputes and writes every value,
     * including the backgrounds that only a full invalidation builds.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        // Invalidates the included binding as well, so hasPendingBindings reports its work and
        // executeBindingsOn refreshes it completely.
        resBinding.invalidateAll();
        // Schedules executeBindings rather than running it now. Several setter calls in a row are
        // therefore folded into one pass.
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or the included binding has work. The flag is
     * read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point that sets a variable by numeric id. Each id is the same one the matching
     * setter passes to notifyPropertyChanged. An unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setEarthIndexInfo((EarthIndexInfo) variable);
        } else if (16 == variableId) {
            // Numeric variables are unboxed here. A null value throws NullPointerException and a
            // wrongly typed value throws ClassCastException, before any state changes.
            setWorkerCount(((Long) variable).longValue());
        } else if (101 == variableId) {
            setTitleValue((String) variable);
        } else if (42 == variableId) {
            setFoodLabelValue((String) variable);
        } else if (13 == variableId) {
            setFoodAmount(((Long) variable).longValue());
        } else if (47 == variableId) {
            setPopCount(((Long) variable).longValue());
        } else if (157 == variableId) {
            setWoodLabelValue((String) variable);
        } else if (125 == variableId) {
            setMiracleVisible(((Boolean) variable).booleanValue());
        } else if (82 == variableId) {
            setExtraAmount(((Long) variable).longValue());
        } else if (53 == variableId) {
            setFoodNum(((Long) variable).longValue());
        } else if (14 == variableId) {
            setWoodAmount(((Long) variable).longValue());
        } else if (122 == variableId) {
            setBuildState(((Integer) variable).intValue());
        } else if (162 == variableId) {
            setWonderCount(((Long) variable).longValue());
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, which feeds most of the derived values: build-row visibility, countdowns, buff
     * texts and every cost string. Passing null makes the next pass fall back to zeros and null
     * strings.
     */
    public void setEarthIndexInfo(@Nullable EarthIndexInfo EarthIndexInfo) {
        this.earthIndexInfo = EarthIndexInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that variable 63 changed.
        // requestRebind then schedules the view update.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public EarthIndexInfo getEarthIndexInfo() {
        return earthIndexInfo;
    }

    /**
     * Bit 0x4. The worker count chooses whether the cost shown on miracleCountText is the unit
     * cost (count zero) or the unit cost times the count, and sets the activated state of
     * woodStoreCostText.
     */
    public void setWorkerCount(long workerCount) {
        this.workerCount = workerCount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public long getWorkerCount() {
        return workerCount;
    }

    /**
     * Bit 0x8. The string goes unchanged onto titleText; null is passed through to setText.
     */
    public void setTitleValue(@Nullable String titleValue) {
        this.titleValue = titleValue;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    /**
     * Bit 0x10. The string goes unchanged onto foodLabelText.
     */
    public void setFoodLabelValue(@Nullable String foodLabelValue) {
        this.foodLabelValue = foodLabelValue;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Bit 0x20. The food amount picks the gain text and activated state of foodStoreCostText and
     * the cost shown on wonderCountText.
     */
    public void setFoodAmount(long foodAmount) {
        this.foodAmount = foodAmount;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public long getFoodAmount() {
        return foodAmount;
    }

    /**
     * Bit 0x40. The count is shown as a plain decimal on foodBuildingText.
     */
    public void setPopCount(long popCount) {
        this.popCount = popCount;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Bit 0x80. The string goes unchanged onto woodLabelText.
     */
    public void setWoodLabelValue(@Nullable String woodLabelValue) {
        this.woodLabelValue = woodLabelValue;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    public void setMiracleVisible(boolean miracleVisible) {
        this.miracleVisible = miracleVisible;
    }

    /**
     * Bit 0x200. It provides the fallback "+" text used when the food, wood or worker amount is
     * not positive.
     */
    public void setExtraAmount(long extraAmount) {
        this.extraAmount = extraAmount;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Bit 0x400. The value is shown as a plain decimal on foodAmountText; 120 shows as "120".
     */
    public void setFoodNum(long foodNum) {
        this.foodNum = foodNum;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Bit 0x800. The wood amount picks the gain text and activated state of houseCostText and the
     * cost shown on wonderText.
     */
    public void setWoodAmount(long woodAmount) {
        this.woodAmount = woodAmount;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public long getWoodAmount() {
        return woodAmount;
    }

    /**
     * Bit 0x1000. A value from 0 to 4 chooses which of five button texts is highlighted; any other
     * value highlights none.
     */
    public void setBuildState(int buildState) {
        this.buildState = buildState;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    /**
     * Bit 0x2000. The count is shown as a plain decimal on woodBuildingText.
     */
    public void setWonderCount(long wonderCount) {
        this.wonderCount = wonderCount;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    /**
     * Called by the framework when an observed local field reports a change. Local field 0 is the
     * included binding; any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onResChanged((BuffMultiItemBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only change id 0 from the included binding is handled. It sets bit 0x1, which no mask in
     * executeBindings tests, so the pass it triggers only reaches executeBindingsOn for the
     * included binding. Returning true asks the framework to schedule that pass.
     */
    private boolean onResChanged(BuffMultiItemBinding Res, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one pass. It snapshots and clears the dirty bits, copies the fields to locals, derives
     * the intermediate values, then writes to views, each write guarded by a mask of the bits its
     * inputs use. Bits above 0x4000 are never set by setters; the pass sets them itself to record
     * which side of a condition applies, so later steps build only the strings that side will
     * show.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a setter that runs during the pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied once so the whole pass works from one consistent set of values even if
        // a setter runs meanwhile.
        EarthIndexInfo earthIndexInfo = this.earthIndexInfo;
        long workerCount = this.workerCount;
        String titleValue = this.titleValue;
        String foodLabelValue = this.foodLabelValue;
        long foodAmount = this.foodAmount;
        long popCount = this.popCount;
        String woodLabelValue = this.woodLabelValue;
        long extraAmount = this.extraAmount;
        long foodNum = this.foodNum;
        long woodAmount = this.woodAmount;
        int buildState = this.buildState;
        long wonderCount = this.wonderCount;
        // Mask 0x4002 means a full invalidation or a new EarthIndexInfo. Everything read from that
        // object is derived only inside this branch, and every view write that uses it is under
        // the same guard.
        long earthIndexDirty = dirtyFlags & 0x4002L;
        boolean foodStoreBtnState2;
        boolean popCeilingPositive;
        boolean buffState2;
        boolean foodStoreBuilding;
        boolean foodStoreBtnState1;
        boolean houseBtnState1;
        boolean woodStoreBtnState1;
        long popCeiling;
        long buffMillis;
        String buffSpeedString;
        String woodIncrString;
        long woodStoreMillis;
        String buffTitle;
        long foodStoreMillis;
        String foodIncrString;
        String woodStoreBuildingString;
        long houseMillis;
        String foodStoreBuildingString;
        String popIncrString;
        String wonderOwnedString;
        String houseBuildingString;
        boolean popCeiling1000;
        boolean popCeiling100;
        boolean buffState1;
        boolean popCeiling10;
        boolean woodStoreBtnState2;
        boolean houseBtnState2;
        boolean foodStoreBtnState0;
        boolean houseBtnState0;
        boolean woodStoreBtnState0;
        boolean popCeiling10000;
        boolean houseBtnActive;
        boolean foodStoreBtnActive;
        boolean woodStoreBtnActive;
        if (earthIndexDirty != 0L) {
            int buildFoodStoreBtnState;
            int wonderNumber;
            int buildWoodStoreBtnState;
            int buildHouseBtnState;
            int buildFoodStoreState;
            long unitBuildHouseIncrCeiling;
            long unitBuildWoodStoreIncrCeiling;
            long buildWoodStoreNum;
            long unitBuildFoodStoreIncrCeiling;
            long buildFoodStoreNeedTime;
            long buildWoodStoreNeedTime;
            long buildHouseNeedTime;
            long buildHouseNum;
            long buildFoodStoreNum;
            EarthBtnVideoInfo tmpBuffBuild;
            if (earthIndexInfo != null) {
                unitBuildHouseIncrCeiling = earthIndexInfo.getUnitBuildHouseIncrCeiling();
                buildFoodStoreBtnState = earthIndexInfo.getBuildFoodStoreBtnState();
                buildFoodStoreNeedTime = earthIndexInfo.getBuildFoodStoreNeedTime();
                tmpBuffBuild = earthIndexInfo.getTmpBuffBuild();
                buildHouseBtnState = earthIndexInfo.getBuildHouseBtnState();
                buildWoodStoreNum = earthIndexInfo.getBuildWoodStoreNum();
                wonderNumber = earthIndexInfo.getWonderNumber();
                unitBuildFoodStoreIncrCeiling = earthIndexInfo.getUnitBuildFoodStoreIncrCeiling();
                unitBuildWoodStoreIncrCeiling = earthIndexInfo.getUnitBuildWoodStoreIncrCeiling();
                buildWoodStoreNeedTime = earthIndexInfo.getBuildWoodStoreNeedTime();
                buildWoodStoreBtnState = earthIndexInfo.getBuildWoodStoreBtnState();
                popCeiling = earthIndexInfo.getPopCeiling();
                buildFoodStoreNum = earthIndexInfo.getBuildFoodStoreNum();
                buildHouseNeedTime = earthIndexInfo.getBuildHouseNeedTime();
                buildFoodStoreState = earthIndexInfo.getBuildFoodStoreState();
                buildHouseNum = earthIndexInfo.getBuildHouseNum();
            } else {
                buildFoodStoreBtnState = 0;
                wonderNumber = 0;
                buildWoodStoreBtnState = 0;
                buildHouseBtnState = 0;
                buildFoodStoreState = 0;
                unitBuildHouseIncrCeiling = 0L;
                unitBuildWoodStoreIncrCeiling = 0L;
                buildWoodStoreNum = 0L;
                unitBuildFoodStoreIncrCeiling = 0L;
                buildFoodStoreNeedTime = 0L;
                buildWoodStoreNeedTime = 0L;
                popCeiling = 0L;
                buildHouseNeedTime = 0L;
                buildHouseNum = 0L;
                tmpBuffBuild = null;
                buildFoodStoreNum = 0L;
            }
            // "人口上限增加 " + unitBuildHouseIncrCeiling
            popIncrString = "\u4eba\u53e3\u4e0a\u9650\u589e\u52a0 " + unitBuildHouseIncrCeiling;
            // Each build button state is split into booleans. Values 0, 1 and 2 each select one
            // row variant, and any value above 0 also shows the progress parts. A negative state
            // sets none of them.
            foodStoreBtnActive = buildFoodStoreBtnState > 0;
            foodStoreBtnState0 = buildFoodStoreBtnState == 0;
            foodStoreBtnState1 = buildFoodStoreBtnState == 1;
            foodStoreBtnState2 = buildFoodStoreBtnState == 2;
            // Need times are multiplied by 1000 before they reach setCountdown, so a need time of
            // 90 becomes 90000.
            foodStoreMillis = buildFoodStoreNeedTime * 1000L;
            houseBtnState0 = buildHouseBtnState == 0;
            houseBtnState1 = buildHouseBtnState == 1;
            houseBtnState2 = buildHouseBtnState == 2;
            houseBtnActive = buildHouseBtnState > 0;
            // "正在造" + buildWoodStoreNum
            String woodStoreNumString = "\u6b63\u5728\u9020" + buildWoodStoreNum;
            // "拥有" + wonderNumber
            String wonderNumberString = "\u62e5\u6709" + wonderNumber;
            // "食物上限增加 " + unitBuildFoodStoreIncrCeiling
            foodIncrString = "\u98df\u7269\u4e0a\u9650\u589e\u52a0 " + unitBuildFoodStoreIncrCeiling;
            // "木材上限增加 " + unitBuildWoodStoreIncrCeiling
            woodIncrString = "\u6728\u6750\u4e0a\u9650\u589e\u52a0 " + unitBuildWoodStoreIncrCeiling;
            woodStoreMillis = buildWoodStoreNeedTime * 1000L;
            woodStoreBtnState2 = buildWoodStoreBtnState == 2;
            woodStoreBtnState0 = buildWoodStoreBtnState == 0;
            woodStoreBtnState1 = buildWoodStoreBtnState == 1;
            woodStoreBtnActive = buildWoodStoreBtnState > 0;
            // Thresholds on the population ceiling decide which button texts appear. For a ceiling
            // of 1500, the 10, 100 and 1000 checks are true and the 10000 check is false.
            popCeiling100 = popCeiling >= 100L;
            popCeilingPositive = popCeiling > 0L;
            popCeiling1000 = popCeiling >= 1000L;
            popCeiling10 = popCeiling >= 10L;
            popCeiling10000 = popCeiling >= 10000L;
            // "正在造" + buildFoodStoreNum
            String foodStoreNumString = "\u6b63\u5728\u9020" + buildFoodStoreNum;
            houseMillis = buildHouseNeedTime * 1000L;
            foodStoreBuilding = buildFoodStoreState > 0;
            // "正在造" + buildHouseNum
            String houseNumString = "\u6b63\u5728\u9020" + buildHouseNum;
            // Records whether the ceiling is positive, in bit 0x400000000, or not, in bit
            // 0x200000000. Only the positive bit lets popCeilingBelowMax become true later.
            if (earthIndexDirty != 0L) {
                dirtyFlags = popCeilingPositive ? dirtyFlags | 0x400000000L : dirtyFlags | 0x200000000L;
            }
            int state;
            int speedMulti;
            long buffTime;
            // Without a buff object, the state is 0, so neither buff layout is shown, the title is
            // null and the speed text is built with 0.
            if (tmpBuffBuild != null) {
                speedMulti = tmpBuffBuild.getSpeedMulti();
                state = tmpBuffBuild.getState();
                buffTime = tmpBuffBuild.getBuffTime();
                buffTitle = tmpBuffBuild.getTitle();
            } else {
                state = 0;
                speedMulti = 0;
                buffTitle = null;
                buffTime = 0L;
            }
            // ... + "木材仓库"
            woodStoreBuildingString = woodStoreNumString + "\u6728\u6750\u4ed3\u5e93";
            // ... + "座奇迹"
            wonderOwnedString = wonderNumberString + "\u5ea7\u5947\u8ff9";
            // ... + "食物仓库"
            foodStoreBuildingString = foodStoreNumString + "\u98df\u7269\u4ed3\u5e93";
            // ... + "房屋"
            houseBuildingString = houseNumString + "\u623f\u5c4b";
            // "正在以" + speedMulti
            String speedMultiString = "\u6b63\u5728\u4ee5" + speedMulti;
            buffState1 = state == 1;
            buffState2 = state == 2;
            // The buff time is scaled by 1000 the same way as the build times before it drives
            // miracleCountdown.
            buffMillis = 1000L * buffTime;
            // ... + "倍速度建造"
            buffSpeedString = speedMultiString + "\u500d\u901f\u5ea6\u5efa\u9020";
        } else {
            popCeiling10 = false;
            foodStoreBtnState0 = false;
            woodStoreBtnState2 = false;
            foodStoreBtnState2 = false;
            popCeiling10000 = false;
            buffState1 = false;
            houseBtnState2 = false;
            houseBtnState0 = false;
            popCeiling1000 = false;
            popCeiling100 = false;
            woodStoreBtnState0 = false;
            houseBtnActive = false;
            popCeilingPositive = false;
            buffState2 = false;
            woodStoreBtnActive = false;
            foodStoreBuilding = false;
            foodStoreBtnState1 = false;
            foodStoreBtnActive = false;
            houseBtnState1 = false;
            woodStoreBtnState1 = false;
            wonderOwnedString = null;
            houseBuildingString = null;
            popCeiling = 0L;
            buffMillis = 0L;
            buffSpeedString = null;
            woodIncrString = null;
            woodStoreMillis = 0L;
            buffTitle = null;
            foodStoreMillis = 0L;
            foodIncrString = null;
            woodStoreBuildingString = null;
            houseMillis = 0L;
            foodStoreBuildingString = null;
            popIncrString = null;
        }
        boolean workerCountZero;
        boolean workerCountPositive;
        // Mask 0x4226 joins the inputs of the two worker checks below. Each check runs only when
        // its own inputs changed.
        if ((dirtyFlags & 0x4226L) != 0L) {
            // Mask 0x4006: the zero test is needed when the worker count or the EarthIndexInfo
            // changes, because it picks which cost string is built from that object.
            long workerZeroDirty = dirtyFlags & 0x4006L;
            if (workerZeroDirty != 0L) {
                workerCountZero = workerCount == 0L;
                if (workerZeroDirty != 0L) {
                    // A zero count records bit 0x400000000000 so only the unit cost is built. A
                    // non-zero count records 0x200000000000 so only the total is built.
                    if (workerCountZero) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
            } else {
                workerCountZero = false;
            }
            // Mask 0x4224 also covers extraAmount and foodAmount, because the positive test picks
            // between gain strings that use them.
            long workerPositiveDirty = dirtyFlags & 0x4224L;
            if (workerPositiveDirty != 0L) {
                workerCountPositive = workerCount > 0L;
                if (workerPositiveDirty != 0L) {
                    // These bits decide later whether an amount-based gain string or the
                    // extra-amount string is built.
                    if (workerCountPositive) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            } else {
                workerCountPositive = false;
            }
        } else {
            workerCountPositive = false;
            workerCountZero = false;
        }
        boolean foodAmountPositive;
        boolean foodAmountZero;
        // Same two-step pattern as the worker checks, keyed on foodAmount. The positive test
        // chooses the gain text and the zero test chooses the cost text.
        if ((dirtyFlags & 0x4222L) != 0L) {
            long foodPositiveDirty = dirtyFlags & 0x4220L;
            if (foodPositiveDirty != 0L) {
                foodAmountPositive = foodAmount > 0L;
                if (foodPositiveDirty != 0L) {
                    if (foodAmountPositive) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            } else {
                foodAmountPositive = false;
            }
            long foodZeroDirty = dirtyFlags & 0x4022L;
            if (foodZeroDirty != 0L) {
                foodAmountZero = foodAmount == 0L;
                if (foodZeroDirty != 0L) {
                    if (foodAmountZero) {
                        // Zero food records 0x100000 so the unit food-store cost is built.
                        // Otherwise 0x80000 is recorded and the total is built later, once
                        // foodAmount is at hand.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                foodAmountZero = false;
            }
        } else {
            foodAmountPositive = false;
            foodAmountZero = false;
        }
        String popCountString;
        if ((dirtyFlags & 0x4040L) != 0L) {
            // Concatenating with an empty string gives the decimal form, so 42 becomes "42".
            popCountString = "" + popCount;
        } else {
            popCountString = null;
        }
        String foodNumString;
        if ((dirtyFlags & 0x4400L) != 0L) {
            foodNumString = "" + foodNum;
        } else {
            foodNumString = null;
        }
        boolean woodAmountPositive;
        boolean woodAmountZero;
        // Same pattern for woodAmount. Mask 0x4a02 joins the positive test, which also needs
        // extraAmount, and the zero test, which also needs the EarthIndexInfo.
        if ((dirtyFlags & 0x4a02L) != 0L) {
            long woodPositiveDirty = dirtyFlags & 0x4a00L;
            if (woodPositiveDirty != 0L) {
                woodAmountPositive = woodAmount > 0L;
                if (woodPositiveDirty != 0L) {
                    if (woodAmountPositive) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                woodAmountPositive = false;
            }
            long woodZeroDirty = dirtyFlags & 0x4802L;
            if (woodZeroDirty != 0L) {
                woodAmountZero = woodAmount == 0L;
                if (woodZeroDirty != 0L) {
                    if (woodAmountZero) {
                        // Zero wood records 0x10000 for the unit house cost; otherwise 0x8000
                        // selects the total house cost.
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                woodAmountZero = false;
            }
        } else {
            woodAmountPositive = false;
            woodAmountZero = false;
        }
        // Mask 0x5000 means a new build state or a full invalidation. The button colors and
        // backgrounds are resolved only then.
        long buildStateDirty = dirtyFlags & 0x5000L;
        int foodStoreBtnColor;
        int miracleBtnColor;
        int wonderBtnColor;
        Drawable miracleBtnBackground;
        Drawable wonderBtnBackground;
        Drawable houseBtnBackground;
        Drawable woodStoreBtnBackground;
        int houseBtnColor;
        Drawable foodStoreBtnBackground;
        int woodStoreBtnColor;
        if (buildStateDirty != 0L) {
            // Each value from 0 to 4 matches exactly one of these flags. For a value of 5 or -1,
            // all five are false and every button gets the plain style.
            boolean buildState3 = buildState == 3;
            boolean buildState1 = buildState == 1;
            boolean buildState2 = buildState == 2;
            boolean buildState0 = buildState == 0;
            boolean buildState4 = buildState == 4;
            if (buildStateDirty != 0L) {
                if (buildState3) {
                    dirtyFlags = dirtyFlags | 0x4000000L | 0x100000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000000L | 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x5000L) != 0L) {
                if (buildState1) {
                    dirtyFlags = dirtyFlags | 0x1000000L | 0x40000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x5000L) != 0L) {
                if (buildState2) {
                    dirtyFlags = dirtyFlags | 0x1000000000L | 0x100000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800000000L | 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x5000L) != 0L) {
                if (buildState0) {
                    dirtyFlags = dirtyFlags | 0x10000000L | 0x1000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000000L | 0x800000000000L;
                }
            }
            if ((dirtyFlags & 0x5000L) != 0L) {
                dirtyFlags = buildState4 ? dirtyFlags | 0x40000L | 0x400000L : dirtyFlags | 0x20000L | 0x200000L;
            }
            // The selected button gets the ic_btn_bg_105_54 background and color c333333; the
            // others get no background and dark_ab927d. The mapping is 0 foodStoreButtonText, 1
            // wonderButtonText, 2 woodStoreButtonText, 3 miracleButtonText and 4 houseButtonText.
            miracleBtnBackground = buildState3
                    ? getDrawableFromResource(miracleButtonText, R.drawable.ic_btn_bg_105_54) : null;
            miracleBtnColor = buildState3
                    ? getColorFromResource(miracleButtonText, R.color.c333333)
                    : getColorFromResource(miracleButtonText, R.color.dark_ab927d);
            wonderBtnBackground = buildState1
                    ? getDrawableFromResource(wonderButtonText, R.drawable.ic_btn_bg_105_54) : null;
            wonderBtnColor = buildState1
                    ? getColorFromResource(wonderButtonText, R.color.c333333)
                    : getColorFromResource(wonderButtonText, R.color.dark_ab927d);
            woodStoreBtnColor = buildState2
                    ? getColorFromResource(woodStoreButtonText, R.color.c333333)
                    : getColorFromResource(woodStoreButtonText, R.color.dark_ab927d);
            woodStoreBtnBackground = buildState2
                    ? getDrawableFromResource(woodStoreButtonText, R.drawable.ic_btn_bg_105_54) : null;
            foodStoreBtnBackground = buildState0
                    ? getDrawableFromResource(foodStoreButtonText, R.drawable.ic_btn_bg_105_54) : null;
            foodStoreBtnColor = buildState0
                    ? getColorFromResource(foodStoreButtonText, R.color.c333333)
                    : getColorFromResource(foodStoreButtonText, R.color.dark_ab927d);
            houseBtnColor = buildState4
                    ? getColorFromResource(houseButtonText, R.color.c333333)
                    : getColorFromResource(houseButtonText, R.color.dark_ab927d);
            houseBtnBackground = buildState4
                    ? getDrawableFromResource(houseButtonText, R.drawable.ic_btn_bg_105_54) : null;
        } else {
            woodStoreBtnColor = 0;
            houseBtnColor = 0;
            foodStoreBtnColor = 0;
            miracleBtnColor = 0;
            wonderBtnColor = 0;
            foodStoreBtnBackground = null;
            houseBtnBackground = null;
            woodStoreBtnBackground = null;
            miracleBtnBackground = null;
            wonderBtnBackground = null;
        }
        // Mask 0x6000: a new wonder count or a full invalidation.
        long wonderCountDirty = dirtyFlags & 0x6000L;
        String wonderCountString;
        if (wonderCountDirty != 0L) {
            wonderCountString = "" + wonderCount;
        } else {
            wonderCountString = null;
        }
        long unitBuildFoodStoreNeedWood;
        String foodStoreUnitCost;
        String woodStoreUnitCost;
        String houseTotalCost;
        String houseUnitCost;
        String woodStoreTotalCost;
        // Mask 0x600000198000 is the union of the six branch bits recorded above for the food,
        // worker and wood zero tests. No cost string is built unless one of those branches was
        // decided in this pass.
        if ((dirtyFlags & 0x600000198000L) != 0L) {
            // Both food-store branches need the per-unit wood cost, so it is read whenever either
            // bit 0x100000 or 0x80000 is set. The unit string itself is built only on the zero
            // branch.
            if ((dirtyFlags & 0x180000L) != 0L) {
                if (earthIndexInfo != null) {
                    unitBuildFoodStoreNeedWood = earthIndexInfo.getUnitBuildFoodStoreNeedWood();
                } else {
                    unitBuildFoodStoreNeedWood = 0L;
                }
                if ((dirtyFlags & 0x100000L) != 0L) {
                    // For example, a unit cost of 8 gives "-8".
                    foodStoreUnitCost = "-" + unitBuildFoodStoreNeedWood;
                } else {
                    foodStoreUnitCost = null;
                }
            } else {
                foodStoreUnitCost = null;
                unitBuildFoodStoreNeedWood = 0L;
            }
            if ((dirtyFlags & 0x600000000000L) != 0L) {
                long unitBuildWoodStoreNeedWood;
                if (earthIndexInfo != null) {
                    unitBuildWoodStoreNeedWood = earthIndexInfo.getUnitBuildWoodStoreNeedWood();
                } else {
                    unitBuildWoodStoreNeedWood = 0L;
                }
                if ((dirtyFlags & 0x400000000000L) != 0L) {
                    woodStoreUnitCost = "-" + unitBuildWoodStoreNeedWood;
                } else {
                    woodStoreUnitCost = null;
                }
                if ((dirtyFlags & 0x200000000000L) != 0L) {
                    // The total multiplies the unit cost by the worker count in long arithmetic; a
                    // unit cost of 4 with 5 workers gives "-20".
                    woodStoreTotalCost = "-" + unitBuildWoodStoreNeedWood * workerCount;
                } else {
                    woodStoreTotalCost = null;
                }
            } else {
                woodStoreTotalCost = null;
                woodStoreUnitCost = null;
            }
            if ((dirtyFlags & 0x18000L) != 0L) {
                long unitBuildHouseNeedWood;
                if (earthIndexInfo != null) {
                    unitBuildHouseNeedWood = earthIndexInfo.getUnitBuildHouseNeedWood();
                } else {
                    unitBuildHouseNeedWood = 0L;
                }
                if ((dirtyFlags & 0x8000L) != 0L) {
                    // With a unit cost of 5 and a wood amount of 3, the total house cost is "-15".
                    houseTotalCost = "-" + unitBuildHouseNeedWood * woodAmount;
                } else {
                    houseTotalCost = null;
                }
                if ((dirtyFlags & 0x10000L) != 0L) {
                    // With a wood amount of 0, only the unit cost is shown, so a unit cost of 5
                    // gives "-5".
                    houseUnitCost = "-" + unitBuildHouseNeedWood;
                } else {
                    houseUnitCost = null;
                }
            } else {
                houseTotalCost = null;
                houseUnitCost = null;
            }
        } else {
            houseTotalCost = null;
            houseUnitCost = null;
            woodStoreTotalCost = null;
            unitBuildFoodStoreNeedWood = 0L;
            foodStoreUnitCost = null;
            woodStoreUnitCost = null;
        }
        // True only when the positive-ceiling bit was set in this pass and the ceiling is under
        // 10000. A ceiling of 500 gives true; a ceiling of 10000 gives false.
        boolean popCeilingBelowMax = (dirtyFlags & 0x400000000L) != 0L && popCeiling < 10000L;
        String woodAmountPlus;
        // Built only when woodAmount was found positive; 7 gives "+7".
        if ((dirtyFlags & 0x40000000L) != 0L) {
            woodAmountPlus = "+" + woodAmount;
        } else {
            woodAmountPlus = null;
        }
        String foodStoreTotalCost;
        String foodAmountPlus;
        if ((dirtyFlags & 0x14000080000L) != 0L) {
            if ((dirtyFlags & 0x80000L) != 0L) {
                // Uses the unit cost read above, which was fetched because bit 0x80000 is part of
                // mask 0x180000. A unit cost of 8 and a food amount of 2 give "-16".
                foodStoreTotalCost = "-" + unitBuildFoodStoreNeedWood * foodAmount;
            } else {
                foodStoreTotalCost = null;
            }
            // Built only when a positive-amount branch recorded earlier in the pass will show it.
            if ((dirtyFlags & 0x14000000000L) != 0L) {
                foodAmountPlus = "+" + foodAmount;
            } else {
                foodAmountPlus = null;
            }
        } else {
            foodAmountPlus = null;
            foodStoreTotalCost = null;
        }
        String extraAmountPlus;
        // Mask 0xa020000000 is the union of the not-positive bits for workers, food and wood. The
        // extra-amount string is therefore built whenever any gain text falls back to it.
        if ((dirtyFlags & 0xa020000000L) != 0L) {
            extraAmountPlus = "+" + extraAmount;
        } else {
            extraAmountPlus = null;
        }
        long houseCostDirty = dirtyFlags & 0x4802L;
        String houseCost;
        if (houseCostDirty != 0L) {
            // The zero branch shows the unit cost and the other branch the total. Each of the two
            // strings was built only for its own branch, so the one not chosen here is null.
            houseCost = woodAmountZero ? houseUnitCost : houseTotalCost;
        } else {
            houseCost = null;
        }
        long foodStoreCostDirty = dirtyFlags & 0x4022L;
        String foodStoreCost;
        if (foodStoreCostDirty != 0L) {
            // Same choice for the food store: with a unit cost of 8, a food amount of 0 shows "-8"
            // and a food amount of 2 shows "-16".
            foodStoreCost = foodAmountZero ? foodStoreUnitCost : foodStoreTotalCost;
        } else {
            foodStoreCost = null;
        }
        long woodGainDirty = dirtyFlags & 0x4a00L;
        String woodGain;
        if (woodGainDirty != 0L) {
            // A wood amount of 7 shows "+7". A wood amount of 0 shows "+" followed by extraAmount,
            // so an extraAmount of 3 gives "+3".
            woodGain = woodAmountPositive ? woodAmountPlus : extraAmountPlus;
        } else {
            woodGain = null;
        }
        long indexBindDirty = dirtyFlags & 0x4002L;
        // Because && binds tighter than ?:, this is true only when the EarthIndexInfo was rebound,
        // the ceiling is positive and the ceiling is below 10000. A ceiling of 0 gives false.
        boolean popCeilingVisible = indexBindDirty != 0L && popCeilingPositive ? popCeilingBelowMax : false;
        long foodGainDirty = dirtyFlags & 0x4220L;
        String foodGain;
        if (foodGainDirty != 0L) {
            // A food amount above 0 shows its own "+" string. Otherwise the extra-amount string is
            // shown.
            foodGain = foodAmountPositive ? foodAmountPlus : extraAmountPlus;
        } else {
            foodGain = null;
        }
        long workerGainDirty = dirtyFlags & 0x4224L;
        String workerGain;
        if (workerGainDirty != 0L) {
            workerGain = workerCountPositive ? foodAmountPlus : extraAmountPlus;
        } else {
            workerGain = null;
        }
        long woodStoreCostDirty = dirtyFlags & 0x4006L;
        // Null when none of its inputs changed. Otherwise it is the unit cost for zero workers and
        // the unit cost times the worker count for any other count.
        String woodStoreCost = woodStoreCostDirty != 0L ? workerCountZero ? woodStoreUnitCost : woodStoreTotalCost : null;
        // These writes read only values taken from EarthIndexInfo. Because that object is not
        // observed, a change inside it reaches the views only when it is passed again through
        // setEarthIndexInfo or everything is invalidated.
        if (indexBindDirty != 0L) {
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(foodStoreDoneLayout, foodStoreBtnState2);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(foodStoreCostText, foodStoreBtnState0);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(houseCostText, houseBtnState0);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(houseStateLayout, houseBtnState2);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(woodStoreDoneLayout, woodStoreBtnState2);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(woodStoreCostText, woodStoreBtnState0);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(wonderStatusLayout, buffState1);
            // foodStoreButtonText gets true only for ceilings from 1 to 9999. The following rows
            // use the 10, 100, 10000 and 1000 thresholds in that order.
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(foodStoreButtonText, popCeilingVisible);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(foodStoreBuildLayout, popCeiling10);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(woodStoreButtonText, popCeiling100);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(houseButtonText, popCeiling10000);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(miracleButtonText, popCeiling1000);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(divider1, houseBtnActive);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(divider2, houseBtnState0);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(houseProgressLayout, houseBtnActive);
            TextViewBindingAdapter.setText(houseBuildingText, houseBuildingString);
            TextViewBindingAdapter.setText(houseNumText, wonderOwnedString);
            // Each countdown gets its scaled need time. The true and 1 arguments are the same for
            // all four countdowns in this pass.
            BindingAdapters.setCountdown(houseCountdown, houseMillis, true, 1);
            TextViewBindingAdapter.setText(ceilingText, popIncrString);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(houseUpgradeText, houseBtnState1);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setShown(wonderText, houseBtnActive);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(foodDivider, foodStoreBtnActive);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(houseDivider, foodStoreBtnState0);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(foodProgressLayout, foodStoreBtnActive);
            TextViewBindingAdapter.setText(foodStoreText, foodStoreBuildingString);
            BindingAdapters.setCountdown(foodCountdown, foodStoreMillis, true, 1);
            TextViewBindingAdapter.setText(foodBuildText, foodIncrString);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(houseBuildTimeText, foodStoreBtnState1);
            // wonderCountText follows buildFoodStoreState, which is a different field from the
            // food-store button state used for the rows around it.
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setShown(wonderCountText, foodStoreBuilding);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(woodDividerA, woodStoreBtnActive);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(woodDividerB, woodStoreBtnState0);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(woodProgressLayout, woodStoreBtnActive);
            TextViewBindingAdapter.setText(woodStoreTimeText, woodStoreBuildingString);
            BindingAdapters.setCountdown(woodCountdown, woodStoreMillis, true, 1);
            TextViewBindingAdapter.setText(woodBuildText, woodIncrString);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(miracleCostText, woodStoreBtnState1);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setShown(miracleCountText, woodStoreBtnActive);
            // The buff title is null whenever no buff object is present, so the title text is set
            // to null.
            TextViewBindingAdapter.setText(miracleTitleText, buffTitle);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(miracleLayout, buffState2);
            TextViewBindingAdapter.setText(miracleInfoText, buffSpeedString);
            BindingAdapters.setCountdown(miracleCountdown, buffMillis, true, 1);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(miracleDivider, popCeiling10000);
        }
        // The text and the activated state of foodStoreCostText use different masks. The text also
        // depends on extraAmount, while the activated state depends only on foodAmount, so a
        // change to extraAmount alone leaves the activated state as it was.
        if (foodGainDirty != 0L) {
            TextViewBindingAdapter.setText(foodStoreCostText, foodGain);
        }
        if ((dirtyFlags & 0x4020L) != 0L) {
            // For example, a food amount of 0 leaves the view not activated and a food amount of 5
            // activates it.
            BindingAdapters.setActivated(foodStoreCostText, foodAmountPositive);
        }
        if (woodGainDirty != 0L) {
            // houseCostText shows the wood gain, either "+" and the wood amount or the
            // extra-amount fallback.
            TextViewBindingAdapter.setText(houseCostText, woodGain);
        }
        if ((dirtyFlags & 0x4800L) != 0L) {
            BindingAdapters.setActivated(houseCostText, woodAmountPositive);
        }
        if (workerGainDirty != 0L) {
            // woodStoreCostText takes its text from the worker-count branch and its activated
            // state from the worker count alone.
            TextViewBindingAdapter.setText(woodStoreCostText, workerGain);
        }
        if ((dirtyFlags & 0x4004L) != 0L) {
            BindingAdapters.setActivated(woodStoreCostText, workerCountPositive);
        }
        // All five buttons are restyled together whenever the build state changes. The unselected
        // ones get a null background, which clears any earlier highlight.
        if ((dirtyFlags & 0x5000L) != 0L) {
            ViewBindingAdapter.setBackground(foodStoreButtonText, foodStoreBtnBackground);
            foodStoreButtonText.setTextColor(foodStoreBtnColor);
            ViewBindingAdapter.setBackground(woodStoreButtonText, woodStoreBtnBackground);
            woodStoreButtonText.setTextColor(woodStoreBtnColor);
            ViewBindingAdapter.setBackground(houseButtonText, houseBtnBackground);
            houseButtonText.setTextColor(houseBtnColor);
            ViewBindingAdapter.setBackground(miracleButtonText, miracleBtnBackground);
            miracleButtonText.setTextColor(miracleBtnColor);
            ViewBindingAdapter.setBackground(wonderButtonText, wonderBtnBackground);
            wonderButtonText.setTextColor(wonderBtnColor);
        }
        // Only invalidateAll sets bit 0x4000. These backgrounds are therefore built once per full
        // invalidation, not on every setter change.
        if ((dirtyFlags & 0x4000L) != 0L) {
            Integer nullInt = null;
            Float nullFloat = null;
            Drawable nullDrawable = null;
            // rounded background on the bottom corners
            Integer descriptionColor = getColorFromResource(descriptionLayout, R.color.color_261D12);
            // Every Drawables.setViewBackground call here passes the same long fixed argument
            // list. Only the target view and the corner radius values differ between them, and all
            // use the color_261D12 resource.
            Drawables.setViewBackground(descriptionLayout, 0, descriptionColor, 0, nullInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 10.0F, 0.0F, 10.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable);
            // rounded background on the top-left corner
            Integer buildTimeColor = getColorFromResource(buildTimeLayout, R.color.color_261D12);
            Drawables.setViewBackground(buildTimeLayout, 0, buildTimeColor, 0, nullInt,
                    0.0F, 0.0F, 7.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable);
            // Same arguments as the buildTimeLayout call, so woodRowLayout gets the same
            // background as buildTimeLayout.
            Drawables.setViewBackground(woodRowLayout, 0, Integer.valueOf(getColorFromResource(woodRowLayout, R.color.color_261D12)), 0, nullInt,
                    0.0F, 0.0F, 7.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable);
            // Same arguments again, giving woodCardLayout the same background as buildTimeLayout
            // and woodRowLayout.
            Drawables.setViewBackground(woodCardLayout, 0, Integer.valueOf(getColorFromResource(woodCardLayout, R.color.color_261D12)), 0, nullInt,
                    0.0F, 0.0F, 7.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    0, nullInt, 0, nullInt, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInt, nullInt, nullInt, 0, 0, nullFloat, nullFloat, 0.0F,
                    nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullInt, nullFloat, nullInt, nullFloat,
                    nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable);
        }
        if ((dirtyFlags & 0x4008L) != 0L) {
            // Written only when the title changed or everything was invalidated, so it does not
            // reset the text on unrelated passes.
            TextViewBindingAdapter.setText(titleText, titleValue);
        }
        if ((dirtyFlags & 0x4010L) != 0L) {
            TextViewBindingAdapter.setText(foodLabelText, foodLabelValue);
        }
        if ((dirtyFlags & 0x4080L) != 0L) {
            TextViewBindingAdapter.setText(woodLabelText, woodLabelValue);
        }
        if ((dirtyFlags & 0x4400L) != 0L) {
            // foodAmountText shows foodNum, not foodAmount; the two are separate setters with
            // separate bits.
            TextViewBindingAdapter.setText(foodAmountText, foodNumString);
        }
        if (houseCostDirty != 0L) {
            // The house cost string chosen from the wood amount is shown on wonderText, whose
            // visibility follows whether the house button state is positive.
            TextViewBindingAdapter.setText(wonderText, houseCost);
        }
        if ((dirtyFlags & 0x4040L) != 0L) {
            // The population count shown on foodBuildingText is the plain decimal built earlier.
            TextViewBindingAdapter.setText(foodBuildingText, popCountString);
        }
        if (foodStoreCostDirty != 0L) {
            // The food-store cost chosen from the food amount is shown on wonderCountText, whose
            // visibility follows buildFoodStoreState.
            TextViewBindingAdapter.setText(wonderCountText, foodStoreCost);
        }
        if (wonderCountDirty != 0L) {
            // woodBuildingText shows the wonder count.
            TextViewBindingAdapter.setText(woodBuildingText, wonderCountString);
        }
        if (woodStoreCostDirty != 0L) {
            // The wood-store cost chosen from the worker count is shown on miracleCountText, whose
            // visibility follows whether the wood-store button state is positive.
            TextViewBindingAdapter.setText(miracleCountText, woodStoreCost);
        }
        // Runs the included binding's pending work after this binding's own views on every pass.
        // That includes passes triggered only by bit 0x1, which is how changes inside the include
        // reach the screen.
        executeBindingsOn(resBinding);
    }
}
