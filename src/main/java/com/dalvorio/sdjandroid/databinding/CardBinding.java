/*
 * Binds the card screen's layout to ten settable values and to seven included sub-layout bindings.
 * The values are level info, three card-visibility flags, a rise value, countdown times, a pool
 * response, an image URL, a speed text and store info. Each setter stores its value, sets one bit
 * in the shared mDirtyFlags under a lock on this object, and requests a rebind. executeBindings
 * then takes and clears those bits and recomputes only the view groups whose bit, or the
 * full-refresh bit 0x2000, is set. It pushes the results into views and the included bindings,
 * then runs the included bindings' own passes. The constructor maps every view out of the inflated
 * root and calls invalidateAll, so the first pass refreshes everything.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.common.widget.RiseText;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView;
import com.dalvorio.sdjandroid.module.card.data.CurLevelInfo;
import com.dalvorio.sdjandroid.module.card.data.PoolResp;
import com.dalvorio.sdjandroid.module.card.data.RecoverAmount;
import com.dalvorio.sdjandroid.module.card.data.StoreInfo;
import com.dalvorio.sdjandroid.module.card.data.TimeInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.view.BannerView;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

/**
 * Keeps a reference to each mapped view and included binding, and the current value of each bound
 * variable. Public view fields are for callers to use directly; private ones are only written
 * during executeBindings.
 */
public class CardBinding extends ViewDataBinding {
    /**
     * Describes which slots host included layouts, so mapBindings can inflate-bind them and place
     * their bindings into the slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps resource ids of views that have no binding expression to their slot index, so
     * mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(69);
        // Each call gives the slot of the hosting view, the include names, the slots where the
        // included bindings are stored, and their layout ids. Here the view in slot 22 hosts one
        // layout_card_rota whose binding is stored in slot 45, which the constructor reads as
        // rotaCardThird.
        INCLUDES.setIncludes(22, new String[]{"layout_card_rota"}, new int[]{45}, new int[]{R.layout.layout_card_rota});
        INCLUDES.setIncludes(20, new String[]{"layout_card_rota"}, new int[]{44}, new int[]{R.layout.layout_card_rota});
        // Slot 12 hosts two layout_card_small includes, stored in slots 41 and 42; the constructor
        // casts them to mbindingRrotaA and mbindingRrotaB.
        INCLUDES.setIncludes(12, new String[]{"layout_card_small", "layout_card_small"}, new int[]{41, 42}, new int[]{R.layout.layout_card_small, R.layout.layout_card_small});
        INCLUDES.setIncludes(18, new String[]{"layout_card_rota"}, new int[]{43}, new int[]{R.layout.layout_card_rota});
        INCLUDES.setIncludes(24, new String[]{"layout_card_rota"}, new int[]{46}, new int[]{R.layout.layout_card_rota});
        // The single layout_card include under slot 26 is stored in slot 47, which becomes
        // cardSmallInfo.
        INCLUDES.setIncludes(26, new String[]{"layout_card"}, new int[]{47}, new int[]{R.layout.layout_card});
        // Each entry sends a view id to a slot from 48 up; for example R.id.banner goes to slot
        // 65, which the constructor casts to the banner field.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_card_info_title, 48);
        VIEW_IDS.put(R.id.iv_card_record, 49);
        VIEW_IDS.put(R.id.view_reduce_time, 50);
        VIEW_IDS.put(R.id.smart_refresh_layout, 51);
        VIEW_IDS.put(R.id.frame_card_count, 52);
        VIEW_IDS.put(R.id.iv_bg_card, 53);
        VIEW_IDS.put(R.id.fly_card_king, 54);
        VIEW_IDS.put(R.id.tv_level, 55);
        VIEW_IDS.put(R.id.tv_max_level, 56);
        VIEW_IDS.put(R.id.tv_time_desc, 57);
        VIEW_IDS.put(R.id.shadow_progress, 58);
        VIEW_IDS.put(R.id.fly_progress, 59);
        VIEW_IDS.put(R.id.progress_bar, 60);
        VIEW_IDS.put(R.id.lyt_card, 61);
        VIEW_IDS.put(R.id.lyt_single_card, 62);
        VIEW_IDS.put(R.id.lyt_suit_card, 63);
        VIEW_IDS.put(R.id.tv_card_time, 64);
        VIEW_IDS.put(R.id.banner, 65);
        VIEW_IDS.put(R.id.list_info, 66);
        VIEW_IDS.put(R.id.tv_copy, 67);
        VIEW_IDS.put(R.id.lyt_card_qty, 68);
    }

    /**
     * Views found through VIEW_IDS, such as this one, are only exposed; no binding in
     * executeBindings writes to them.
     */
    @NonNull
    public final BannerView banner;
    @NonNull
    public final TextView exchangeButton;
    @NonNull
    public final TextView upgradeButton;
    /**
     * Included bindings, registered with setContainedBinding; executeBindings sets their variables
     * and then runs their passes.
     */
    @Nullable
    public final CountItemBinding rotaCardFirst;
    @Nullable
    public final CountItemBinding rotaCardSecond;
    @Nullable
    public final CountItemBinding rotaCardThird;
    @NonNull
    public final CountdownView cardCountdown;
    @NonNull
    public final CountdownView speedCountdown;
    @NonNull
    public final FrameLayout flyCardKing;
    @NonNull
    public final FrameLayout flyProgress;
    @NonNull
    public final ImageView ivCardRecord;
    @NonNull
    public final ImageView ivBgCard;
    @NonNull
    public final ImageView ivRecordArrow;
    @NonNull
    public final ImageView ivHelpIcon;
    @NonNull
    public final FrameLayout lytCardFrame;
    @NonNull
    public final RecyclerView listInfo;
    @NonNull
    public final LinearLayout lytCard;
    @NonNull
    public final LinearLayout lytLevelEntry;
    @NonNull
    public final LinearLayout lytSingleCard;
    @NonNull
    public final LinearLayout lytSingleCardEntry;
    @NonNull
    public final LinearLayout lytSuitCard;
    @NonNull
    public final LinearLayout lytPackCardEntry;
    @NonNull
    public final FrameLayout viewTime;
    /**
     * The layout root from slot 0; its tag is cleared like the other tagged views.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView tvCurCardValue;
    @NonNull
    private final LinearLayout lytCurCardInfo;
    @NonNull
    private final LinearLayout lytLevelLink;
    /**
     * The two layout_card_small bindings: one gets the current card's colour and face, the other
     * the next card's.
     */
    @Nullable
    private final ProfileCardBinding mbindingRrotaA;
    @Nullable
    private final ProfileCardBinding mbindingRrotaB;
    @NonNull
    private final LinearLayout lytEmptyState;
    @NonNull
    private final ImageView ivUpgradeFirst;
    @NonNull
    private final ImageView ivUpgradeSecond;
    @NonNull
    private final ImageView ivUpgradeThird;
    @Nullable
    private final CountItemBinding rotaCardFourth;
    @Nullable
    private final ButtonPanelBinding cardSmallInfo;
    @NonNull
    private final RiseText riseTextA;
    @NonNull
    private final RiseText riseTextB;
    @NonNull
    private final RiseText riseTextC;
    @NonNull
    private final TextView tvStoreAddress;
    @NonNull
    private final TextView tvPackTitle;
    @NonNull
    private final ImageView ivRuleIcon;
    @NonNull
    private final TextView tvPackDesc;
    @NonNull
    private final RiseText riseTextPackA;
    @NonNull
    private final RiseText riseTextPackB;
    @NonNull
    private final TextView tvCardInfoTitle;
    @NonNull
    private final LinearLayout lytCardRuleLink;
    @NonNull
    private final ImageView ivCardRuleLink;
    @NonNull
    private final TextView tvCurFaceLabel;
    @NonNull
    private final ImageView ivCurColorA;
    @NonNull
    private final ImageView ivCurColorB;
    @NonNull
    private final LinearLayout lytLevelInfo;
    @NonNull
    private final TextView tvLevelFace;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final ShadowLayout shadowProgress;
    @NonNull
    public final FrameLayout frameCardCount;
    @NonNull
    public final TextView tvCardTime;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvMaxLevel;
    @NonNull
    public final TextView tvPrevUpText;
    @NonNull
    public final TextView tvNextUpText;
    @NonNull
    public final TextView tvTimeDesc;
    @NonNull
    public final FrameLayout mboundView18;
    @NonNull
    public final FrameLayout mboundView20;
    @NonNull
    public final FrameLayout mboundView22;
    @NonNull
    public final FrameLayout viewReduceTime;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final LinearLayout lytCardQty;
    /**
     * Bound variables, written only by their setters and copied to locals at the start of each
     * pass. Each has its own dirty bit: 0x8 level info, 0x10/0x20/0x40 the three card flags, 0x80
     * rise value, 0x100 time info, 0x200 pool response, 0x400 image URL, 0x800 speed text, 0x1000
     * store info.
     */
    @Nullable
    private CurLevelInfo curLevelInfo;
    @Nullable
    private Boolean firstCardVisible;
    @Nullable
    private Boolean secondCardVisible;
    @Nullable
    private Boolean thirdCardVisible;
    @Nullable
    private TimeInfo timeInfo;
    @Nullable
    private String riseValue;
    @Nullable
    private String speedText;
    @Nullable
    private StoreInfo storeInfo;
    @Nullable
    private String imageUrl;
    @Nullable
    private PoolResp poolResp;
    /**
     * Bit set of pending work, guarded by synchronized(this). It starts as -1 (all bits), and the
     * constructor's invalidateAll then replaces that with 0x2000.
     */
    private long mDirtyFlags = -1;

    public CardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of locally observed fields, matching the three cases that
        // onFieldChange handles.
        super(bindingComponent, root, 3);
        // The 69 must equal the size given to IncludedLayouts. Slots 0 to 47 are tagged views and
        // include roots, and slots 48 to 68 are views found by id through VIEW_IDS.
        final Object[] bindings = mapBindings(bindingComponent, root, 69, INCLUDES, VIEW_IDS);
        // Slot 65 comes from VIEW_IDS, so this view is found by id and keeps its tag.
        this.banner = (BannerView) bindings[65];
        this.exchangeButton = (TextView) bindings[28];
        // Views located through their binding tag have the tag cleared once they are stored in a
        // field.
        this.exchangeButton.setTag(null);
        this.upgradeButton = (TextView) bindings[15];
        this.upgradeButton.setTag(null);
        this.rotaCardFirst = (CountItemBinding) bindings[43];
        // Registers the included binding as a child of this one so that it is tied to this
        // binding's lifecycle.
        setContainedBinding(this.rotaCardFirst);
        this.rotaCardSecond = (CountItemBinding) bindings[44];
        setContainedBinding(this.rotaCardSecond);
        this.rotaCardThird = (CountItemBinding) bindings[45];
        setContainedBinding(this.rotaCardThird);
        this.cardCountdown = (CountdownView) bindings[17];
        this.cardCountdown.setTag(null);
        this.speedCountdown = (CountdownView) bindings[2];
        this.speedCountdown.setTag(null);
        this.flyCardKing = (FrameLayout) bindings[54];
        this.flyProgress = (FrameLayout) bindings[59];
        this.ivCardRecord = (ImageView) bindings[49];
        this.ivBgCard = (ImageView) bindings[53];
        this.ivRecordArrow = (ImageView) bindings[25];
        this.ivRecordArrow.setTag(null);
        this.ivHelpIcon = (ImageView) bindings[3];
        this.ivHelpIcon.setTag(null);
        this.lytCardFrame = (FrameLayout) bindings[24];
        this.lytCardFrame.setTag(null);
        this.listInfo = (RecyclerView) bindings[66];
        this.lytCard = (LinearLayout) bindings[61];
        this.lytLevelEntry = (LinearLayout) bindings[26];
        this.lytLevelEntry.setTag(null);
        this.lytSingleCard = (LinearLayout) bindings[62];
        this.lytSingleCardEntry = (LinearLayout) bindings[35];
        this.lytSingleCardEntry.setTag(null);
        this.lytSuitCard = (LinearLayout) bindings[63];
        this.lytPackCardEntry = (LinearLayout) bindings[37];
        this.lytPackCardEntry.setTag(null);
        // Reads slot 52, the same slot frameCardCount reads later, so both fields point at one
        // view.
        this.viewTime = (FrameLayout) bindings[52];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCurCardValue = (TextView) bindings[10];
        this.tvCurCardValue.setTag(null);
        this.lytCurCardInfo = (LinearLayout) bindings[11];
        this.lytCurCardInfo.setTag(null);
        this.lytLevelLink = (LinearLayout) bindings[12];
        this.lytLevelLink.setTag(null);
        this.mbindingRrotaA = (ProfileCardBinding) bindings[41];
        setContainedBinding(this.mbindingRrotaA);
        this.mbindingRrotaB = (ProfileCardBinding) bindings[42];
        setContainedBinding(this.mbindingRrotaB);
        this.lytEmptyState = (LinearLayout) bindings[16];
        this.lytEmptyState.setTag(null);
        this.ivUpgradeFirst = (ImageView) bindings[19];
        this.ivUpgradeFirst.setTag(null);
        this.ivUpgradeSecond = (ImageView) bindings[21];
        this.ivUpgradeSecond.setTag(null);
        this.ivUpgradeThird = (ImageView) bindings[23];
        this.ivUpgradeThird.setTag(null);
        this.rotaCardFourth = (CountItemBinding) bindings[46];
        setContainedBinding(this.rotaCardFourth);
        this.cardSmallInfo = (ButtonPanelBinding) bindings[47];
        setContainedBinding(this.cardSmallInfo);
        this.riseTextA = (RiseText) bindings[27];
        this.riseTextA.setTag(null);
        this.riseTextB = (RiseText) bindings[29];
        this.riseTextB.setTag(null);
        this.riseTextC = (RiseText) bindings[30];
        this.riseTextC.setTag(null);
        this.tvStoreAddress = (TextView) bindings[31];
        this.tvStoreAddress.setTag(null);
        this.tvPackTitle = (TextView) bindings[32];
        this.tvPackTitle.setTag(null);
        this.ivRuleIcon = (ImageView) bindings[33];
        this.ivRuleIcon.setTag(null);
        this.tvPackDesc = (TextView) bindings[34];
        this.tvPackDesc.setTag(null);
        this.riseTextPackA = (RiseText) bindings[36];
        this.riseTextPackA.setTag(null);
        this.riseTextPackB = (RiseText) bindings[38];
        this.riseTextPackB.setTag(null);
        this.tvCardInfoTitle = (TextView) bindings[39];
        this.tvCardInfoTitle.setTag(null);
        this.lytCardRuleLink = (LinearLayout) bindings[4];
        this.lytCardRuleLink.setTag(null);
        this.ivCardRuleLink = (ImageView) bindings[40];
        this.ivCardRuleLink.setTag(null);
        this.tvCurFaceLabel = (TextView) bindings[5];
        this.tvCurFaceLabel.setTag(null);
        this.ivCurColorA = (ImageView) bindings[6];
        this.ivCurColorA.setTag(null);
        this.ivCurColorB = (ImageView) bindings[7];
        this.ivCurColorB.setTag(null);
        this.lytLevelInfo = (LinearLayout) bindings[8];
        this.lytLevelInfo.setTag(null);
        this.tvLevelFace = (TextView) bindings[9];
        this.tvLevelFace.setTag(null);
        this.progressBar = (ProgressBar) bindings[60];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[51];
        this.shadowProgress = (ShadowLayout) bindings[58];
        this.frameCardCount = (FrameLayout) bindings[52];
        this.tvCardTime = (TextView) bindings[64];
        this.tvLevel = (TextView) bindings[55];
        this.tvMaxLevel = (TextView) bindings[56];
        this.tvPrevUpText = (TextView) bindings[13];
        this.tvPrevUpText.setTag(null);
        this.tvNextUpText = (TextView) bindings[14];
        this.tvNextUpText.setTag(null);
        this.tvTimeDesc = (TextView) bindings[57];
        this.mboundView18 = (FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (FrameLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.viewReduceTime = (FrameLayout) bindings[50];
        this.tvCopy = (TextView) bindings[67];
        this.lytCardQty = (LinearLayout) bindings[68];
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first pass with every group marked dirty, so all views receive their
        // initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2000 is part of every mask tested in
            // executeBindings, so it alone selects every group.
            this.mDirtyFlags = 0x2000;
        }
        // Children are invalidated too, so their own passes, run at the end of executeBindings,
        // also redo all their views.
        mbindingRrotaA.invalidateAll();
        mbindingRrotaB.invalidateAll();
        rotaCardFirst.invalidateAll();
        rotaCardSecond.invalidateAll();
        rotaCardThird.invalidateAll();
        rotaCardFourth.invalidateAll();
        cardSmallInfo.invalidateAll();
        // Schedules executeBindings instead of running it inline; repeated calls before the pass
        // add no extra work beyond the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mbindingRrotaA.hasPendingBindings()) {
            return true;
        }
        if (mbindingRrotaB.hasPendingBindings()) {
            return true;
        }
        if (rotaCardFirst.hasPendingBindings()) {
            return true;
        }
        if (rotaCardSecond.hasPendingBindings()) {
            return true;
        }
        if (rotaCardThird.hasPendingBindings()) {
            return true;
        }
        if (rotaCardFourth.hasPendingBindings()) {
            return true;
        }
        if (cardSmallInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setCurLevelInfo((CurLevelInfo) variable);
        } else if (39 == variableId) {
            setFirstCardVisible((Boolean) variable);
        } else if (120 == variableId) {
            setSecondCardVisible((Boolean) variable);
        } else if (137 == variableId) {
            setThirdCardVisible((Boolean) variable);
        } else if (24 == variableId) {
            setRiseValue((String) variable);
        } else if (139 == variableId) {
            setTimeInfo((TimeInfo) variable);
        } else if (100 == variableId) {
            setPoolResp((PoolResp) variable);
        } else if (8 == variableId) {
            setImageUrl((String) variable);
        } else if (128 == variableId) {
            setSpeedText((String) variable);
        } else if (132 == variableId) {
            setStoreInfo((StoreInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the level info, marks bit 0x8, notifies listeners of property 74 and requests a pass.
     * Several setter calls before the pass only OR bits together, so they are handled in one pass.
     */
    public void setCurLevelInfo(@Nullable CurLevelInfo curLevelInfo) {
        this.curLevelInfo = curLevelInfo;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public CurLevelInfo getCurLevelInfo() {
        return curLevelInfo;
    }

    /**
     * Marks bit 0x10; a null value is later read as false by safeUnbox, so the card is hidden.
     */
    public void setFirstCardVisible(@Nullable Boolean firstCardVisible) {
        this.firstCardVisible = firstCardVisible;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Marks bit 0x20, which drives the second rota card and ivUpgradeSecond.
     */
    public void setSecondCardVisible(@Nullable Boolean secondCardVisible) {
        this.secondCardVisible = secondCardVisible;
        synchronized (this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    /**
     * Marks bit 0x40, which drives the third rota card and ivUpgradeThird.
     */
    public void setThirdCardVisible(@Nullable Boolean thirdCardVisible) {
        this.thirdCardVisible = thirdCardVisible;
        synchronized (this) {
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    /**
     * Marks bit 0x100; both countdown views are rebound from this value.
     */
    public void setTimeInfo(@Nullable TimeInfo timeInfo) {
        this.timeInfo = timeInfo;
        synchronized (this) {
            mDirtyFlags |= 0x100;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Nullable
    public TimeInfo getTimeInfo() {
        return timeInfo;
    }

    /**
     * Marks bit 0x80, which only refreshes riseTextA.
     */
    public void setRiseValue(@Nullable String riseValue) {
        this.riseValue = riseValue;
        synchronized (this) {
            mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Marks bit 0x800, which only refreshes riseTextB.
     */
    public void setSpeedText(@Nullable String speedText) {
        this.speedText = speedText;
        synchronized (this) {
            mDirtyFlags |= 0x800;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    /**
     * Marks bit 0x1000, which refreshes the exchange button, the full-card quantity and the
     * address line.
     */
    public void setStoreInfo(@Nullable StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1000;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Nullable
    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    /**
     * Marks bit 0x400, which only reloads ivHelpIcon.
     */
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x400;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Marks bit 0x200, which refreshes the recovery section, the card info title and the rule
     * link.
     */
    public void setPoolResp(@Nullable PoolResp poolResp) {
        this.poolResp = poolResp;
        synchronized (this) {
            mDirtyFlags |= 0x200;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMbindingRrotaA((CountItemBinding) object, fieldId);
            case 1:
                return onChangeMbindingRrotaB((CountItemBinding) object, fieldId);
            case 2:
                return onChangeRotaCardFirst((CountItemBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts as a change: it sets bit 0x1 and returns true, and any other field id
     * is ignored.
     */
    private boolean onChangeMbindingRrotaA(CountItemBinding mbindingRrotaA, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the handler above, recording the change in bit 0x2.
     */
    private boolean onChangeMbindingRrotaB(CountItemBinding mbindingRrotaB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, recording the change in bit 0x4.
     */
    private boolean onChangeRotaCardFirst(CountItemBinding rotaCardFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called during the pass marks
        // work for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so that the whole pass works from one consistent set of
        // values.
        CurLevelInfo curLevelInfo = this.curLevelInfo;
        Boolean firstCardVisible = this.firstCardVisible;
        Boolean secondCardVisible = this.secondCardVisible;
        Boolean thirdCardVisible = this.thirdCardVisible;
        String riseValue = this.riseValue;
        TimeInfo timeInfo = this.timeInfo;
        PoolResp poolResp = this.poolResp;
        String imageUrl = this.imageUrl;
        String speedText = this.speedText;
        StoreInfo storeInfo = this.storeInfo;

        boolean isUp = false;
        String upgradeText = null;
        String curFaceName = null;
        String curColor = null;
        String ruleHome = null;
        String nextFaceName = null;
        String nextColor = null;
        String prevUpText = null;
        String nextUpText = null;
        int curLevel = 0;
        boolean isJoker = false;
        boolean isEmpty = false;
        // Mask 0x2008 means a full refresh or new level info. For example, after setCurLevelInfo
        // alone the flags are 0x8, and 0x8 & 0x2008 is non-zero, so this group runs.
        if ((dirtyFlags & 0x2008) != 0) {
            String nextCardId = null;
            int isUpInt = 0;
            // With null level info, every derived value keeps its default: null texts, level 0,
            // not up.
            if (curLevelInfo != null) {
                curFaceName = curLevelInfo.getCur_card_face();
                prevUpText = curLevelInfo.getPrev_up_txt();
                nextUpText = curLevelInfo.getNext_up_txt();
                nextCardId = curLevelInfo.getNext_card_id();
                curLevel = curLevelInfo.getCur_level();
                curColor = curLevelInfo.getCur_card_color();
                nextColor = curLevelInfo.getNext_card_color();
                nextFaceName = curLevelInfo.getNext_card_face();
                ruleHome = curLevelInfo.getRule_home();
                isUpInt = curLevelInfo.is_up();
            }
            // Case-insensitive match with the constant as receiver, so a null face name gives
            // false instead of throwing.
            isJoker = "Joker".equalsIgnoreCase(curFaceName);
            // True when the next card id is null or "", which hides the current-card info and
            // shows the empty state below.
            isEmpty = TextUtils.isEmpty(nextCardId);
            // Only the value 1 enables the upgrade; 0 or any other number leaves it disabled.
            isUp = isUpInt == 1;
            if ((dirtyFlags & 0x2008) != 0) {
                // Records the branch in the local flags only; of these branch bits, just 0x10000
                // is read later.
                if (isUp) {
                    dirtyFlags |= 0x8000;
                } else {
                    dirtyFlags |= 0x4000;
                }
            }
            // Picks one of the two fixed labels by isUp; the same flag also sets the button's
            // enabled state.
            upgradeText = isUp ? "升级" : "扑克不足，无法升级";
        }

        int firstCardVisibility = 0;
        if ((dirtyFlags & 0x2010) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the card.
            boolean showFirst = safeUnbox(firstCardVisible);
            if ((dirtyFlags & 0x2010) != 0) {
                if (showFirst) {
                    dirtyFlags |= 0x2000000;
                } else {
                    dirtyFlags |= 0x1000000;
                }
            }
            // VISIBLE or GONE, so a hidden card gives up its layout space.
            firstCardVisibility = showFirst ? View.VISIBLE : View.GONE;
        }
        int secondCardVisibility = 0;
        if ((dirtyFlags & 0x2020) != 0) {
            boolean showSecond = safeUnbox(secondCardVisible);
            if ((dirtyFlags & 0x2020) != 0) {
                if (showSecond) {
                    dirtyFlags |= 0x800000;
                } else {
                    dirtyFlags |= 0x400000;
                }
            }
            secondCardVisibility = showSecond ? View.VISIBLE : View.GONE;
        }
        int thirdCardVisibility = 0;
        if ((dirtyFlags & 0x2040) != 0) {
            boolean showThird = safeUnbox(thirdCardVisible);
            if ((dirtyFlags & 0x2040) != 0) {
                if (showThird) {
                    dirtyFlags |= 0x80000;
                } else {
                    dirtyFlags |= 0x40000;
                }
            }
            thirdCardVisibility = showThird ? View.VISIBLE : View.GONE;
        }

        boolean noSpeedCd = false;
        long cardCdTimeMills = 0;
        long speedCdTimeMills = 0;
        if ((dirtyFlags & 0x2100) != 0) {
            // Without time info both durations stay 0, which counts as no speed-up countdown.
            if (timeInfo != null) {
                cardCdTimeMills = timeInfo.getCard_cd_time_mills();
                speedCdTimeMills = timeInfo.getSpeed_cd_time_mills();
            }
            // A zero speed-up duration chooses multiplier 1 for the card countdown further down.
            noSpeedCd = speedCdTimeMills == 0;
            if ((dirtyFlags & 0x2100) != 0) {
                if (noSpeedCd) {
                    dirtyFlags |= 0x20000;
                } else {
                    dirtyFlags |= 0x10000;
                }
            }
        }

        String singlePokerUrl = null;
        String packPokerUrl = null;
        String title = null;
        String ruleUrl = null;
        String description = null;
        String singlePoker = null;
        String packPoker = null;
        String cardInfoTitle = null;
        String cardRuleLink = null;
        // Pool response fields are read in two levels; a null response or a null recover amount
        // leaves the corresponding texts and links null.
        if ((dirtyFlags & 0x2200) != 0) {
            RecoverAmount amount = null;
            if (poolResp != null) {
                amount = poolResp.getRecover_amount();
                cardInfoTitle = poolResp.getCard_info_title();
                cardRuleLink = poolResp.getCard_rule_link();
            }
            if (amount != null) {
                packPokerUrl = amount.getPack_poker_url();
                title = amount.getTitle();
                singlePoker = amount.getSingle_poker();
                description = amount.getDescription();
                ruleUrl = amount.getRule_url();
                singlePokerUrl = amount.getSingle_poker_url();
                packPoker = amount.getPack_poker();
            }
        }

        String storeAddressText = null;
        String fullCardQty = null;
        boolean addressMissing = false;
        boolean isExchange = false;
        // Mask 0x3000 is the full-refresh bit or the store-info bit.
        if ((dirtyFlags & 0x3000) != 0) {
            String storeAddress = null;
            int isExchangeInt = 0;
            if (storeInfo != null) {
                isExchangeInt = storeInfo.is_exchange();
                fullCardQty = storeInfo.getFull_card_qty();
                storeAddress = storeInfo.getAddress();
            }
            // As with the upgrade flag, only the value 1 enables the exchange button.
            isExchange = isExchangeInt == 1;
            // Joins the localized label and the address with a space; reading the resources of
            // tvStoreAddress needs no separate Context.
            storeAddressText = this.tvStoreAddress.getResources().getString(R.string.store_address) + " " + storeAddress;
            addressMissing = storeAddressText == null;
            if ((dirtyFlags & 0x3000) != 0) {
                if (addressMissing) {
                    dirtyFlags |= 0x200000;
                } else {
                    dirtyFlags |= 0x100000;
                }
            }
        }

        int speedMul = 0;
        // The store multiplier is read only when a speed-up countdown is running. For example, a
        // speed duration of 5000 ms sets bit 0x10000 and speedMul becomes getSpeed_mul(); a
        // duration of 0 skips this and the step below sets 1.
        if ((dirtyFlags & 0x10000) != 0 && timeInfo != null) {
            speedMul = timeInfo.getSpeed_mul();
        }
        // Falls back to "--" when the address text is flagged missing; outside this group the text
        // is not used.
        if ((dirtyFlags & 0x3000) != 0) {
            if (addressMissing) {
                storeAddressText = "--";
            }
        } else {
            storeAddressText = null;
        }
        // without a speed-up countdown the card countdown runs at normal speed
        if ((dirtyFlags & 0x2100) != 0) {
            if (noSpeedCd) {
                speedMul = 1;
            }
        } else {
            // Clears the multiplier when the countdowns are not being rebound in this pass.
            speedMul = 0;
        }

        // Store info updates the exchange button's enabled state, the animated full-card quantity
        // and the address line together.
        if ((dirtyFlags & 0x3000) != 0) {
            exchangeButton.setEnabled(isExchange);
            BindingAdapters.setRiseTo(riseTextC, fullCardQty);
            TextViewBindingAdapter.setText(tvStoreAddress, storeAddressText);
        }
        // One level-info change updates every view showing the current card, because they all
        // share curColor and curFaceName.
        if ((dirtyFlags & 0x2008) != 0) {
            this.upgradeButton.setEnabled(isUp);
            TextViewBindingAdapter.setText(upgradeButton, upgradeText);
            // Each rota card gets the current card's colour as subtitle and its face as label; all
            // four rota cards get the same values.
            this.rotaCardFirst.setSubtitle(curColor);
            this.rotaCardFirst.setLabel(curFaceName);
            this.rotaCardSecond.setSubtitle(curColor);
            this.rotaCardSecond.setLabel(curFaceName);
            this.rotaCardThird.setSubtitle(curColor);
            this.rotaCardThird.setLabel(curFaceName);
            // Points the top text's link route at the level info's rule_home, which may be null.
            ViewAdapter.adatperLinkRouter((View) this.mboundView1, ruleHome);
            // The level number is passed as a plain int, so null level info shows level 0.
            BindingAdapters.setCardLevel(this.tvCurCardValue, curLevel, (Boolean) null);
            // lytCurCardInfo gets !isEmpty through setVisible while lytEmptyState gets the same
            // value through setGone, so the two switch together.
            ViewBindingAdapter.setVisible(this.lytCurCardInfo, Boolean.valueOf(!isEmpty));
            this.mbindingRrotaA.setDescription(curColor);
            this.mbindingRrotaA.setName(curFaceName);
            // The second small binding shows the next card, unlike every other view in this group.
            this.mbindingRrotaB.setDescription(nextColor);
            this.mbindingRrotaB.setName(nextFaceName);
            ViewBindingAdapter.setGone(this.lytEmptyState, Boolean.valueOf(!isEmpty));
            this.rotaCardFourth.setSubtitle(curColor);
            this.rotaCardFourth.setLabel(curFaceName);
            this.cardSmallInfo.setSubtitle(curColor);
            this.cardSmallInfo.setLabel(curFaceName);
            // Boxes the level for the included binding's Integer variable.
            this.cardSmallInfo.setCount(Integer.valueOf(curLevel));
            // The rule link row and tvLevelFace are passed isJoker through setVisible, while
            // ivCurColorB is passed it through setGone.
            ViewBindingAdapter.setVisible(this.lytCardRuleLink, Boolean.valueOf(isJoker));
            TextViewBindingAdapter.setText(this.tvCurFaceLabel, curFaceName);
            BindingAdapters.setCardColor(this.tvCurFaceLabel, curColor, (Boolean) null);
            BindingAdapters.setCardIcon(this.ivCurColorA, curColor, (Boolean) null);
            ViewBindingAdapter.setGone(this.ivCurColorB, Boolean.valueOf(isJoker));
            BindingAdapters.setCardIcon(this.ivCurColorB, curColor, (Boolean) null);
            TextViewBindingAdapter.setText(this.tvLevelFace, curFaceName);
            ViewBindingAdapter.setVisible(this.tvLevelFace, Boolean.valueOf(isJoker));
            TextViewBindingAdapter.setText(this.tvPrevUpText, prevUpText);
            TextViewBindingAdapter.setText(this.tvNextUpText, nextUpText);
        }
        if ((dirtyFlags & 0x2010) != 0) {
            // Sets the included root's visibility directly, while the upgrade icon gets the raw
            // Boolean through setVisible.
            this.rotaCardFirst.getRoot().setVisibility(firstCardVisibility);
            ViewBindingAdapter.setVisible(this.ivUpgradeFirst, firstCardVisible);
        }
        if ((dirtyFlags & 0x2020) != 0) {
            this.rotaCardSecond.getRoot().setVisibility(secondCardVisibility);
            ViewBindingAdapter.setVisible(this.ivUpgradeSecond, secondCardVisible);
        }
        if ((dirtyFlags & 0x2040) != 0) {
            this.rotaCardThird.getRoot().setVisibility(thirdCardVisibility);
            ViewBindingAdapter.setVisible(this.ivUpgradeThird, thirdCardVisible);
        }
        if ((dirtyFlags & 0x2100) != 0) {
            // The card countdown runs with speedMul from above: the store multiplier while a
            // speed-up runs, otherwise 1.
            BindingAdapters.setCountdown(this.cardCountdown, Long.valueOf(cardCdTimeMills), Boolean.valueOf(true), speedMul);
            // The speed-up countdown itself always runs at multiplier 1.
            BindingAdapters.setCountdown(this.speedCountdown, Long.valueOf(speedCdTimeMills), Boolean.valueOf(true), 1);
        }
        // Fixed routes are set only on a full refresh, since they depend on no variable.
        if ((dirtyFlags & 0x2000) != 0) {
            ViewAdapter.adatperLinkRouter(ivRecordArrow, "/card/record");
            ViewAdapter.adatperLinkRouter(lytLevelLink, "/card/level");
            ViewAdapter.adatperLinkRouter(lytLevelInfo, "/card/level");
        }
        // Reloads the help icon only when the URL or a full refresh marks it.
        if ((dirtyFlags & 0x2400) != 0) {
            ImageBindingAdapter.loadImage(ivHelpIcon, imageUrl);
        }
        // Writes the recovery section's entries, texts and links from the pool response values
        // gathered above.
        if ((dirtyFlags & 0x2200) != 0) {
            ViewAdapter.adatperLinkRouter(lytSingleCardEntry, singlePokerUrl);
            ViewAdapter.adatperLinkRouter(lytPackCardEntry, packPokerUrl);
            TextViewBindingAdapter.setText(tvPackTitle, title);
            ViewAdapter.adatperLinkRouter(ivRuleIcon, ruleUrl);
            TextViewBindingAdapter.setText(tvPackDesc, description);
            BindingAdapters.setRiseTo(riseTextPackA, singlePoker);
            BindingAdapters.setRiseTo(riseTextPackB, packPoker);
            TextViewBindingAdapter.setText(tvCardInfoTitle, cardInfoTitle);
            ViewAdapter.adatperLinkRouter(this.ivCardRuleLink, cardRuleLink);
        }
        // Each of these rise texts has its own bit, so changing one string does not touch the
        // other views.
        if ((dirtyFlags & 0x2080) != 0) {
            BindingAdapters.setRiseTo(riseTextA, riseValue);
        }
        if ((dirtyFlags & 0x2800) != 0) {
            BindingAdapters.setRiseTo(riseTextB, speedText);
        }

        // Runs the included bindings last, so they render the values set on them earlier in this
        // pass.
        executeBindingsOn(mbindingRrotaA);
        executeBindingsOn(mbindingRrotaB);
        executeBindingsOn(rotaCardFirst);
        executeBindingsOn(rotaCardSecond);
        executeBindingsOn(rotaCardThird);
        executeBindingsOn(rotaCardFourth);
        executeBindingsOn(cardSmallInfo);
    }
}
