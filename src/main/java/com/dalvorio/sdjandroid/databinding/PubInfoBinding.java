/*
 * Binds a PubInfo object onto a fixed set of text views and keeps the layout's other views as
 * fields for callers to use directly. The constructor resolves every view from the inflated tree,
 * and invalidateAll schedules a first pass. setPubInfo stores the object, raises a dirty bit and
 * asks for a rebind. executeBindings later reads the dirty bits, pulls every value from the
 * current PubInfo, substitutes "--" where a value is missing and writes the results to the views.
 * The dirty-bit field is the state the setters and executeBindings share, and it is guarded by the
 * instance lock.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.circle.data.PubInfo;
import com.dalvorio.sdjandroid.module.circle.data.PubInfoUtil;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PubInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no bound expression to slots 10 to 15 of the array mapBindings
     * fills. Slots 0 to 9 are the root and the bound views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewIdsToIndex = new SparseIntArray();
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView descText;
    @NonNull
    private final TextView inviteText;
    @NonNull
    private final TextView praiseText;
    @NonNull
    private final TextView payAmountText;
    @NonNull
    private final TextView amountText;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Last value given to setPubInfo. It may be null, and executeBindings reads it once per pass.
     */
    @Nullable
    private PubInfo pubInfo;
    /**
     * Pending-change bits: bit 1 means pubInfo changed and bit 2 means a full invalidate. The
     * field starts as all ones, so a pass is pending before the constructor's invalidateAll
     * narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewIdsToIndex.put(2131363363, 10);
        sViewIdsToIndex.put(2131362710, 11);
        sViewIdsToIndex.put(R.id.lyt, 12);
        sViewIdsToIndex.put(2131362742, 13);
        sViewIdsToIndex.put(2131362559, 14);
        sViewIdsToIndex.put(2131363713, 15);
    }

    public PubInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Fills a 16-slot array from the inflated tree; slots 10 to 15 are located through
        // sViewIdsToIndex.
        Object[] os = mapBindings(bindingComponent, view, 16, sIncludes, sViewIdsToIndex);
        this.statusIcon = ((ImageView) os[14]);
        this.headerLayout = ((LinearLayout) os[12]);
        this.coordinatorLayout = ((CoordinatorLayout) os[11]);
        this.magicIndicator = ((MagicIndicator) os[13]);
        this.rootLayout = ((LinearLayout) os[0]);
        // Only the views in slots 0 to 9 have their tags cleared after mapping; the id-mapped
        // views keep theirs.
        this.rootLayout.setTag(null);
        this.typeText = ((TextView) os[2]);
        this.typeText.setTag(null);
        this.timeText = ((TextView) os[3]);
        this.timeText.setTag(null);
        this.statusText = ((TextView) os[4]);
        this.statusText.setTag(null);
        this.descText = ((TextView) os[5]);
        this.descText.setTag(null);
        this.inviteText = ((TextView) os[6]);
        this.inviteText.setTag(null);
        this.praiseText = ((TextView) os[7]);
        this.praiseText.setTag(null);
        this.payAmountText = ((TextView) os[8]);
        this.payAmountText.setTag(null);
        this.amountText = ((TextView) os[9]);
        this.amountText.setTag(null);
        this.titleBar = ((CenteredTitleBar) os[10]);
        this.titleText = ((TextView) os[1]);
        this.titleText.setTag(null);
        this.viewPager = ((ViewPager) os[15]);
        setRootTag(view);
        // Schedules the first executeBindings, so the views show their "--" fallbacks even before
        // any PubInfo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing into them. The value 2 alone is enough because
            // executeBindings only tests whether bit 1 or bit 2 is set.
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Variable id 63 is the only one this binding accepts. Any other id returns false, so the
        // caller can tell the value was not applied.
        if (63 == variableId) {
            setPubInfo((PubInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPubInfo(@Nullable PubInfo pubInfo) {
        // The field is assigned before the dirty bit is raised, so a pass triggered by that bit
        // reads the new object.
        this.pubInfo = pubInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies this binding's property observers that property 63 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public PubInfo getPubInfo() {
        return pubInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the bits under the lock means a setter that runs during this
            // pass raises its bit again and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PubInfo pubInfo = this.pubInfo;
        String pubTypeDesc = null;
        String statusTextValue = null;
        String praiseAmountText = null;
        boolean stateIsOne = false;
        boolean praiseAmountTextIsNull = false;
        boolean stateIsTwo = false;
        boolean timeIsNull = false;
        String lookInviteText = null;
        String payAmount = null;
        String praiseNum = null;
        String desc = null;
        boolean payAmountIsNull = false;
        boolean praiseNumIsNull = false;
        boolean descIsNull = false;
        String time = null;
        // If bit 1 or bit 2 is set, every displayed value is recomputed from the current PubInfo.
        if ((dirtyFlags & 3) != 0) {
            String beLookCount = null;
            String inviteCount = null;
            String praiseAmount = null;
            int pubState = 0;
            // With a null PubInfo the strings stay null and pubState stays 0, so neither state
            // flag becomes true.
            if (pubInfo != null) {
                // read pubInfo.getPayAmount()
                payAmount = pubInfo.getPayAmount();
                // read pubInfo.getPraiseNum()
                praiseNum = pubInfo.getPraiseNum();
                // read pubInfo.getDesc()
                desc = pubInfo.getDesc();
                // read pubInfo.getPraiseAmount()
                praiseAmount = pubInfo.getPraiseAmount();
                // read pubInfo.getTime()
                time = pubInfo.getTime();
                // read pubInfo.getInviteCount()
                inviteCount = pubInfo.getInviteCount();
                // read pubInfo.getPubTypeDesc()
                pubTypeDesc = pubInfo.getPubTypeDesc();
                // read pubInfo.getPubState()
                pubState = pubInfo.getPubState();
                // read pubInfo.getBeLookCount()
                beLookCount = pubInfo.getBeLookCount();
            }

            // This call is made even when pubInfo is null, so PubInfoUtil.statusText receives the
            // null.
            statusTextValue = PubInfoUtil.statusText(pubInfo);

            // read pubInfo.getPayAmount() == null
            payAmountIsNull = payAmount == null;
            // read pubInfo.getPraiseNum() == null
            praiseNumIsNull = praiseNum == null;
            // read pubInfo.getDesc() == null
            descIsNull = desc == null;

            // Prefixes a plus sign, so a praise amount of "12.5" becomes "+12.5". A null amount
            // stays null, and the "--" fallback below then applies.
            praiseAmountText = praiseAmount == null ? null : "+" + praiseAmount;

            // read pubInfo.getTime() == null
            timeIsNull = time == null;
            // read pubInfo.getPubState() == 1
            stateIsOne = (pubState == 1);

            // read pubInfo.getPubState() == 2
            stateIsTwo = (pubState == 2);
            // Joined with inviteCount at lookInviteText: beLookCount "3" and inviteCount "10" give
            // "3/10". Java string concatenation writes a null part as "null".
            String lookCountPrefix = beLookCount + "/";
            // The bits added from here on record which branch each value took. They live only in
            // the local copy, because mDirtyFlags was already cleared.
            if ((dirtyFlags & 3) != 0) {
                if (payAmountIsNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (praiseNumIsNull) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (descIsNull) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (timeIsNull) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (stateIsOne) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            praiseAmountTextIsNull = praiseAmountText == null;
            lookInviteText = lookCountPrefix + inviteCount;
            if ((dirtyFlags & 3) != 0) {
                if (praiseAmountTextIsNull) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
        }
        boolean showStatus = false;
        String praiseAmountValue = null;
        if ((dirtyFlags & 3) != 0) {
            // missing values are shown as "--"
            if (payAmountIsNull) {
                payAmount = "--";
            }
            // The status view is enabled for state 1 or state 2: state 2 gives true, while state 0
            // gives false.
            showStatus = stateIsOne ? true : stateIsTwo;
            if (timeIsNull) {
                time = "--";
            }
            if (descIsNull) {
                desc = "--";
            }
            // Uses the "+" text when it exists, otherwise "--".
            praiseAmountValue = praiseAmountTextIsNull ? "--" : praiseAmountText;
            if (praiseNumIsNull) {
                praiseNum = "--";
            }
        }
        if ((dirtyFlags & 3) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, pubTypeDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            ViewBindingAdapter.setEnabledState(this.statusText, showStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, desc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inviteText, lookInviteText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.praiseText, praiseNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payAmountText, payAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, praiseAmountValue);
            // The title text is visible only for state 2, whereas the status view is enabled for
            // both state 1 and state 2.
            ViewBindingAdapter.setVisible(titleText, stateIsTwo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field-change callback never requests a rebind.
        return false;
    }
}
