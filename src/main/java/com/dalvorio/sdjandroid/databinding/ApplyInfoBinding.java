/*
 * Binds an ApplyInfoRsp to the views of one layout. The constructor resolves 25 views into fields.
 * setApplyInfo stores the response and schedules a rebind. executeBindings then writes the
 * response's values into text views, putting "--" (or an empty string for the residue rate) in
 * place of null values, and passes the stock count and agreement link to helper adapters. On a
 * full invalidation it also applies fixed backgrounds and text styles. The two low bits of
 * mDirtyFlags, guarded by the object's lock and shared by the setters and executeBindings, decide
 * which of these steps a pass runs. Nothing here writes to the views in slots 12–24; they are only
 * exposed as fields.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dobibtm.btmandroid.core.R;
import com.dalvorio.sdjandroid.common.binding2.TextBindingAdapters;
import com.dalvorio.sdjandroid.common.widget.RndCornerProgressBar;
import com.dalvorio.sdjandroid.module.cmcc.data.ApplyInfoRsp;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

import tech.linjiang.android.drawable.Drawables;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

/**
 * Holds the resolved views and the current response, and turns the response into text on each
 * binding pass. Views that no expression touches are still public fields so that callers can reach
 * them directly.
 */
public class ApplyInfoBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 12 through 24. mapBindings uses this table to place views
     * that carry no binding expression. Slots 0–11 are located by the binding framework itself.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView ruleTitle;
    public final TextView hintText;
    public final EditText inputRemark;
    public final EditText inputName;
    public final EditText inputPhone;
    public final EditText inputIdCard;
    public final EditText inputBankCard;
    public final LinearLayout stockLayout;
    public final FrameLayout containerFrame;
    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    public final RndCornerProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final CenteredTitleBar titleBar;
    public final TextView noteText;
    public final TextView labelText;
    public final TextView subtitleText;
    public final TextView footerText;
    /**
     * The last response given to setApplyInfo, which may be null. executeBindings reads it once
     * per pass into a local, so the whole pass works from one object.
     */
    private ApplyInfoRsp mApplyInfo;
    /**
     * Bit 0x1 means the response changed and bit 0x2 means a full invalidation. The starting value
     * of -1 is replaced by 0x2 when the constructor calls invalidateAll, so the first pass runs
     * every step.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(2131362730, 13);
        sViewsWithIds.put(2131363021, 14);
        sViewsWithIds.put(2131363569, 15);
        sViewsWithIds.put(2131363549, 16);
        sViewsWithIds.put(2131362254, 17);
        sViewsWithIds.put(2131363571, 18);
        sViewsWithIds.put(2131362255, 19);
        sViewsWithIds.put(2131362256, 20);
        sViewsWithIds.put(2131362259, 21);
        sViewsWithIds.put(2131362045, 22);
        sViewsWithIds.put(2131363530, 23);
        sViewsWithIds.put(2131362253, 24);
    }

    /**
     * The third super argument, 0, means no observable fields are tracked. The array size 25 must
     * cover the highest slot index, which is 24, or the casts below would index past its end.
     */
    public ApplyInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        // Slots 0–11 are the views that binding expressions write to. Their tags are cleared after
        // lookup, while slots 12–24 keep theirs.
        this.ruleTitle = (TextView) bindings[9];
        this.ruleTitle.setTag(null);
        this.hintText = (TextView) bindings[22];
        this.inputRemark = (EditText) bindings[24];
        this.inputName = (EditText) bindings[17];
        this.inputPhone = (EditText) bindings[19];
        this.inputIdCard = (EditText) bindings[20];
        this.inputBankCard = (EditText) bindings[21];
        this.stockLayout = (LinearLayout) bindings[3];
        this.stockLayout.setTag(null);
        this.containerFrame = (FrameLayout) bindings[13];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar = (RndCornerProgressBar) bindings[14];
        this.scrollView = (NestedScrollView) bindings[12];
        this.titleBar = (CenteredTitleBar) bindings[11];
        this.titleBar.setTag(null);
        this.noteText = (TextView) bindings[23];
        this.labelText = (TextView) bindings[16];
        this.subtitleText = (TextView) bindings[15];
        this.footerText = (TextView) bindings[18];
        // Marks the root view as owned by this binding. invalidateAll then schedules the first
        // pass, which fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2. This is still enough for every step, because the data steps test the mask
     * 0x3 and so also run on 0x2.
     */
    @Override
    public void invalidateAll() {
        // The assignment replaces any pending 0x1 bit rather than adding to it. That is harmless,
        // since 0x2 alone already triggers every step.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports work pending whenever any bit is set. After executeBindings clears the flags it
     * returns false until the next setter call.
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
     * Id 63 is the only variable this binding accepts. Any other id leaves the state unchanged and
     * returns false, so a caller can tell the variable does not belong to this layout. A value
     * that is not an ApplyInfoRsp fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setApplyInfo((ApplyInfoRsp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, in which case the next pass shows the fallback texts. The reference is stored
     * before the flag is raised, so a pass triggered by the flag sees the new response.
     */
    public void setApplyInfo(@Nullable ApplyInfoRsp ApplyInfo) {
        this.mApplyInfo = ApplyInfo;
        synchronized(this) {
            // Only bit 0x1 is set. A response change therefore rewrites texts, visibility and the
            // link, but does not reapply the backgrounds and text styles that bit 0x2 controls.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners using the same id that setVariable accepts, then schedules a
        // rebind rather than binding at once.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public ApplyInfoRsp getApplyInfo() {
        return mApplyInfo;
    }

    /**
     * Always returns false, because no observable fields are registered. Changes made inside an
     * ApplyInfoRsp after it is set show up only when setApplyInfo is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A setter that runs while this pass is in
        // progress then marks fresh work for a later pass instead of having its change lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyInfoRsp applyInfo = mApplyInfo;
        java.lang.String registerText = null;
        java.lang.String rateText = null;
        java.lang.String packNumberText = null;
        java.lang.String remainingQuota = null;
        java.lang.String payAmount = null;
        int stockNum = 0;
        java.lang.String tipsText = null;
        java.lang.String agreementLinkText = null;
        java.lang.String originPriceText = null;
        boolean catPackNumberNull = false;
        boolean catResidueRateNull = false;
        boolean catPayAmountNull = false;
        boolean catStockNum = false;
        boolean catTipsTextNull = false;
        boolean catOriginPriceNull = false;
        java.lang.String catPayAmountNullPayAmountText = null;
        java.lang.String catResidueRateNullRemainingQuota = null;
        java.lang.String catOriginPriceNullOriginPrice = null;
        java.lang.String catPackNumberNullPackNumber = null;
        java.lang.String remainingQuotaLabel = null;
        java.lang.String catTipsTextNullTipsText = null;

        // Either bit triggers the data reads. With a null response every string stays null and
        // stockNum stays 0, so each display value below takes its fallback.
        if ((dirtyFlags & 0x3L) != 0) {


                if (applyInfo != null) {
                    // read applyInfo.register_rate
                    registerText = applyInfo.getRegister_rate();
                    // read applyInfo.pack_number
                    packNumberText = applyInfo.getPack_number();
                    // read applyInfo.residueRate()
                    remainingQuota = applyInfo.residueRate();
                    // read applyInfo.pay_amount
                    payAmount = applyInfo.getPay_amount();
                    // read applyInfo.stock_num
                    stockNum = applyInfo.getStock_num();
                    // read applyInfo.tips
                    tipsText = applyInfo.getTips();
                    // read applyInfo.agreement_link
                    agreementLinkText = applyInfo.getAgreement_link();
                    // read applyInfo.original_price
                    originPriceText = applyInfo.getOriginal_price();
                }


                // read (applyInfo.register_rate) + ("%")
                rateText = (registerText) + ("%");


                // Each of these tests records whether a value is missing, and the ternaries
                // further down use the result to choose between the fallback and the real value.
                catPackNumberNull = (packNumberText) == (null);


                catResidueRateNull = (remainingQuota) == (null);


                catPayAmountNull = (payAmount) == (null);


                // stock_num counts as missing only when it is 0. For example, a stock_num of 3
                // gives false here, and so does a negative number.
                catStockNum = (stockNum) == 0;


                catTipsTextNull = (tipsText) == (null);


                catOriginPriceNull = (originPriceText) == (null);
            // These branches mark null or non-null bits on the local copy of the flags only. They
            // leave mDirtyFlags and the text values unchanged.
            if((dirtyFlags & 0x3L) != 0) {
                if(catPackNumberNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(catResidueRateNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(catPayAmountNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(catTipsTextNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(catOriginPriceNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Builds the display strings from the null tests above. Each text is fully worked out
        // before any view is touched.
        if ((dirtyFlags & 0x3L) != 0) {


                // Pay amount, original price, pack number and tips all fall back to "--". For
                // example, a null pay_amount shows "--", while "19.9" is shown unchanged.
                catPayAmountNullPayAmountText = ((catPayAmountNull) ? ("--") : (payAmount));


                // The residue rate falls back to an empty string rather than "--", so the label
                // below then ends with a bare space.
                catResidueRateNullRemainingQuota = ((catResidueRateNull) ? ("") : (remainingQuota));


                catOriginPriceNullOriginPrice = ((catOriginPriceNull) ? ("--") : (originPriceText));


                catPackNumberNullPackNumber = ((catPackNumberNull) ? ("--") : (packNumberText));


                catTipsTextNullTipsText = ((catTipsTextNull) ? ("--") : (tipsText));


                // Puts a fixed label meaning "remaining application quota" and a space in front of
                // the residue rate. For example, "5" gives "剩余申请名额 5", and a null rate gives
                // "剩余申请名额 " with a trailing space.
                remainingQuotaLabel = (("剩余申请名额") + (" ")) + (catResidueRateNullRemainingQuota);
        }
        // Runs only on full invalidation, that is, on the first pass and after invalidateAll.
        // These visual settings do not depend on the response, so they are skipped when only
        // setApplyInfo raised the flags.
        if ((dirtyFlags & 0x2L) != 0) {
                java.lang.Integer nullInteger = null;
                java.lang.Float nullFloat = null;
                Drawable nullDrawable = null;

                // Drawables.a takes seven groups of 29 values followed by seven drawables
                Drawables.setViewBackground(this.ruleTitle,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f, -3909, nullInteger, -2050175,
                        6, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger,
                        0, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger,
                        0, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger,
                        0, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger,
                        0, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger,
                        0, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger,
                        0, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable);
                // Uses its own colours and float values in the first group, unlike the shared pair
                // given to ruleTitle and titleBar.
                Drawables.setViewBackground(this.mboundView10,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 11.0f, 1.0f, 11.0f, 11.0f, -24250, nullInteger, -47096,
                        6, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger,
                        0, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger,
                        0, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger,
                        0, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger,
                        0, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger,
                        0, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger,
                        0, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable);
                // mboundView6 and mboundView8 receive different style codes, 2 and 1. The mapping
                // of these codes is defined by TextBindingAdapters.
                TextBindingAdapters.setTextStyle(this.mboundView6, 2);
                TextBindingAdapters.setTextStyle(this.mboundView8, 1);
                // The arguments match those given to ruleTitle except for the 20.0f in its first
                // group, which is 0.0f here.
                Drawables.setViewBackground(this.titleBar,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, -3909, nullInteger, -2050175,
                        6, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger,
                        0, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger,
                        0, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger,
                        0, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger,
                        0, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger,
                        0, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        0, nullInteger, 0, nullInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger,
                        0, 0, nullFloat, nullFloat, 0.0f, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullInteger, nullFloat, nullInteger, nullFloat,
                        nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable);
        }
        // Writes every response-driven view in one block, using the values prepared above. It runs
        // for both bits, so a response change and a full invalidation leave the views in the same
        // state.
        if ((dirtyFlags & 0x3L) != 0) {

                // Receives true exactly when stock_num is 0, which includes the case of a null
                // response.
                ViewBindingAdapter.setGone(this.stockLayout, catStockNum);

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, remainingQuotaLabel);

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, catTipsTextNullTipsText);

                // The rate always ends with a percent sign. For example, a register_rate of "12.5"
                // is shown as "12.5%".
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rateText);

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, catPackNumberNullPackNumber);

                // Receives the agreement link as it is, with no fallback, so it may be null when
                // the response or its link is missing.
                ViewAdapter.adatperLinkRouter(this.mboundView5, agreementLinkText);

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, catPayAmountNullPayAmountText);

                // The original price uses the same "--" fallback as the pay amount on mboundView7.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, catOriginPriceNullOriginPrice);
        }
    }
}
