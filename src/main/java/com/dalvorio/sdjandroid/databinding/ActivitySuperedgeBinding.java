/*
 * Shows one super-egg data bean on its screen. The constructor collects the layout's views into
 * fields, setDatabean stores the bean and schedules a rebind, and executeBindings copies its
 * counts, tips and last buyer into text and image views. Every read through the bean is
 * null-guarded: missing counts fall back to "--" and missing texts to an empty string. Three views
 * also receive fixed strings through ViewAdapter.adatperLinkRouter, but only on the first pass or
 * after invalidateAll. The dirty bits in mDirtyFlags, set and cleared under the object lock,
 * decide which of the two groups a pass rewrites.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.model.responbean.SuperEdgeResponseBean;
import com.dalvorio.sdjandroid.ui.SuperEdgeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ActivitySuperedgeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 22 are views found only by id. Slots 0 to 10 are the root and the views with
        // binding expressions, and only those get setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.scrollview, 14);
        sViewsWithIds.put(R.id.dan_lin, 15);
        sViewsWithIds.put(R.id.hudu_img, 16);
        sViewsWithIds.put(R.id.dan_img, 17);
        sViewsWithIds.put(R.id.rule_txt, 18);
        sViewsWithIds.put(R.id.bottom, 19);
        sViewsWithIds.put(R.id.countdown_hint_txt, 20);
        sViewsWithIds.put(R.id.countdown_txt, 21);
        sViewsWithIds.put(R.id.total_profit, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout bottom;
    @NonNull
    public final TextView countdownHintTxt;
    @NonNull
    public final TextView countdownTxt;
    @NonNull
    public final CustomTextView credentialsnuberTxt;
    @NonNull
    public final ImageView danImg;
    @NonNull
    public final android.widget.RelativeLayout danLin;
    @NonNull
    public final android.widget.RelativeLayout eggRuleTxt;
    @NonNull
    public final ImageView huduImg;
    /**
     * The private mboundView fields are written only by executeBindings.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final RoundImageView mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final CustomTextView mboundView7;
    @NonNull
    private final CustomTextView mboundView8;
    @NonNull
    public final TextView nickNameTxt;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout rootRe;
    @NonNull
    public final TextView ruleTxt;
    @NonNull
    public final CustomerNestedScrollView scrollview;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final CustomTextView totalProfit;
    // variables
    @Nullable
    private SuperEdgeActivity mHandelers;
    /**
     * The one variable that drives view content; executeBindings reads it once per pass.
     */
    @Nullable
    private SuperEdgeResponseBean.DataBean mDatabean;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivitySuperedgeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 23 is the array length, one more than the highest slot, 22.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.bottom = (android.widget.LinearLayout) bindings[19];
        this.countdownHintTxt = (TextView) bindings[20];
        this.countdownTxt = (TextView) bindings[21];
        this.credentialsnuberTxt = (CustomTextView) bindings[9];
        // Views that carry expressions have their plain tag cleared once they are found.
        this.credentialsnuberTxt.setTag(null);
        this.danImg = (ImageView) bindings[17];
        this.danLin = (android.widget.RelativeLayout) bindings[15];
        this.eggRuleTxt = (android.widget.RelativeLayout) bindings[3];
        this.eggRuleTxt.setTag(null);
        this.huduImg = (ImageView) bindings[16];
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RoundImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nickNameTxt = (TextView) bindings[5];
        this.nickNameTxt.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[13];
        this.rootRe = (android.widget.RelativeLayout) bindings[0];
        this.rootRe.setTag(null);
        this.ruleTxt = (TextView) bindings[18];
        this.scrollview = (CustomerNestedScrollView) bindings[14];
        this.statusView = (android.view.View) bindings[11];
        this.toolbar = (CenteredTitleBar) bindings[12];
        this.totalProfit = (CustomTextView) bindings[22];
        setRootTag(root);
        // Runs after all fields are set. mDirtyFlags already starts at -1, with all bits set, so
        // the first pass rewrites both view groups either way.
        invalidateAll();
    }

    /**
     * Sets only 0x4, which lies inside both masks used in executeBindings (0x6 and 0x4), so every
     * bean text, the avatar and the three fixed strings are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setDatabean or invalidateAll until the next executeBindings clears the flags.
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
     * Accepts only ids 17 and 12 and returns false, with no change, for any other id; a value of
     * the wrong class fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: id of the "handelers" variable, 12: id of the "databean" variable
        if (17 == variableId) {
            setHandelers((SuperEdgeActivity) variable);
        }
        else if (12 == variableId) {
            setDatabean((SuperEdgeResponseBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a dirty bit or requesting a rebind.
     */
    public void setHandelers(@Nullable SuperEdgeActivity Handelers) {
        this.mHandelers = Handelers;
    }
    @Nullable
    public SuperEdgeActivity getHandelers() {
        return mHandelers;
    }

    /**
     * Sets bit 0x2, notifies property 12 and asks for a rebind, so the views change on the next
     * binding pass, not during this call. A null bean is accepted and shows the fallback values.
     */
    public void setDatabean(@Nullable SuperEdgeResponseBean.DataBean Databean) {
        this.mDatabean = Databean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public SuperEdgeResponseBean.DataBean getDatabean() {
        return mDatabean;
    }

    /**
     * No observable fields are registered, so a change to the bean's own fields shows only after
     * setDatabean is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setDatabean that arrives during this
        // pass leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass shows the same bean even if it is
        // replaced at the same time.
        com.dalvorio.sdjandroid.model.responbean.SuperEdgeResponseBean.DataBean databean = mDatabean;
        java.lang.String databeanLastBuyerAvatar = null;
        java.lang.String databeanSuperEggPoolQty = null;
        java.lang.String databeanSuperEggCertifyProfit = null;
        java.lang.String databeanLastBuyerNickname = null;
        java.lang.String databeanQuantityStr = null;
        java.lang.String databeanTips = null;
        java.lang.String databeanSuperEggCertifyQty = null;
        boolean databeanQuantityStrNull = false;
        boolean databeanTipsNull = false;
        boolean databeanSuperEggPoolQtyNull = false;
        boolean databeanSuperEggCertifyProfitNull = false;
        boolean databeanSuperEggCertifyQtyNull = false;
        boolean databeanLastBuyerNicknameNull = false;
        int databeanQuantity = 0;
        com.dalvorio.sdjandroid.model.responbean.SuperEdgeResponseBean.DataBean.Self databeanSelf = null;
        com.dalvorio.sdjandroid.model.responbean.SuperEdgeResponseBean.DataBean.SuperEdge databeanSuperEgg = null;
        com.dalvorio.sdjandroid.model.responbean.SuperEdgeResponseBean.DataBean.LastBuyer databeanLastBuyer = null;
        java.lang.String poolQtyText = null;
        java.lang.String certifyProfitText = null;
        java.lang.String quantityText = null;

        // Bit 0x2 (bean set) or 0x4 (invalidateAll) means every bean-derived value must be
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null bean leaves all four parts null, so every later read is skipped and each
                // view falls back.
                if (databean != null) {
                    // read databean.self
                    databeanSelf = databean.self;
                    // read databean.tips
                    databeanTips = databean.tips;
                    // read databean.super_egg
                    databeanSuperEgg = databean.super_egg;
                    // read databean.last_buyer
                    databeanLastBuyer = databean.last_buyer;
                }


                // With no self part the quantity stays 0. String.valueOf(int) always returns a
                // string, so the quantity view then shows "0", not "--".
                if (databeanSelf != null) {
                    // read databean.self.quantity
                    databeanQuantity = databeanSelf.quantity;
                }
                // read databean.tips == null
                databeanTipsNull = (databeanTips) == (null);

            // Bits 0x8 to 0x4000 record which side of each null fallback applies, in the local
            // copy only; mDirtyFlags is not touched.
            if((dirtyFlags & 0x6L) != 0) {
                if(databeanTipsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // pool_qty, certify_profit and certify_qty are read only when super_egg exists;
                // otherwise all three stay null and show "--".
                if (databeanSuperEgg != null) {
                    // read databean.super_egg.pool_qty
                    databeanSuperEggPoolQty = databeanSuperEgg.pool_qty;
                    // read databean.super_egg.certify_profit
                    databeanSuperEggCertifyProfit = databeanSuperEgg.certify_profit;
                    // read databean.super_egg.certify_qty
                    databeanSuperEggCertifyQty = databeanSuperEgg.certify_qty;
                }


                // A missing last_buyer leaves both avatar and nickname null. The nickname then
                // shows as empty, while the null avatar is passed as is to loadImage.
                if (databeanLastBuyer != null) {
                    // read databean.last_buyer.avatar
                    databeanLastBuyerAvatar = databeanLastBuyer.avatar;
                    // read databean.last_buyer.nickname
                    databeanLastBuyerNickname = databeanLastBuyer.nickname;
                }


                // read String.valueOf(databeanQuantity)
                databeanQuantityStr = java.lang.String.valueOf(databeanQuantity);
                // read databeanSuperEggPoolQty == null
                databeanSuperEggPoolQtyNull = (databeanSuperEggPoolQty) == (null);
                // read databeanSuperEggCertifyProfit == null
                databeanSuperEggCertifyProfitNull = (databeanSuperEggCertifyProfit) == (null);
                // read databeanSuperEggCertifyQty == null
                databeanSuperEggCertifyQtyNull = (databeanSuperEggCertifyQty) == (null);
                // read databeanLastBuyerNickname == null
                databeanLastBuyerNicknameNull = (databeanLastBuyerNickname) == (null);

            if((dirtyFlags & 0x6L) != 0) {
                if(databeanSuperEggPoolQtyNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(databeanSuperEggCertifyProfitNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(databeanSuperEggCertifyQtyNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(databeanLastBuyerNicknameNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read databeanQuantityStr == null
                databeanQuantityStrNull = (databeanQuantityStr) == (null);

            if((dirtyFlags & 0x6L) != 0) {
                if(databeanQuantityStrNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Applies the fallbacks. For example, a bean with super_egg null, tips "x" and last_buyer
        // null gives "--" for pool, profit and certify count, "x" as the tips and an empty
        // nickname.
        if ((dirtyFlags & 0x6L) != 0) {
                // missing values are shown as "--", missing texts as empty
                if (databeanSuperEggCertifyQtyNull) {
                    databeanSuperEggCertifyQty = "--";
                }
                poolQtyText = databeanSuperEggPoolQtyNull ? "--" : databeanSuperEggPoolQty;
                certifyProfitText = databeanSuperEggCertifyProfitNull ? "--" : databeanSuperEggCertifyProfit;
                if (databeanLastBuyerNicknameNull) {
                    databeanLastBuyerNickname = "";
                }
                quantityText = databeanQuantityStrNull ? "--" : databeanQuantityStr;
                if (databeanTipsNull) {
                    databeanTips = "";
                }
        }

        // All seven bean-derived views are rewritten together whenever 0x2 or 0x4 is set, even if
        // only one value changed.
        if ((dirtyFlags & 0x6L) != 0) {

                TextViewBindingAdapter.setText(this.credentialsnuberTxt, quantityText);
                TextViewBindingAdapter.setText(this.mboundView10, databeanTips);
                TextViewBindingAdapter.setText(this.mboundView2, poolQtyText);
                ImageBindingAdapter.loadImage(this.mboundView4, databeanLastBuyerAvatar);
                TextViewBindingAdapter.setText(this.mboundView7, databeanSuperEggCertifyQty);
                TextViewBindingAdapter.setText(this.mboundView8, certifyProfitText);
                TextViewBindingAdapter.setText(this.nickNameTxt, databeanLastBuyerNickname);
        }
        // These strings are constants, so they are set only when 0x4 is present: on the first
        // pass, where the flags start at -1, or after invalidateAll, not after setDatabean.
        if ((dirtyFlags & 0x4L) != 0) {

                ViewAdapter.adatperLinkRouter(this.eggRuleTxt, "https://www.eggshop.example/help/egg.html");
                ViewAdapter.adatperLinkRouter(this.mboundView6, "/app/SddBuyActivity");
                ViewAdapter.adatperLinkRouter(this.mboundView1, "/app/ProceedsActivity");
        }
    }

    /**
     * The overloads without a component pass DataBindingUtil's default component.
     */
    @NonNull
    public static ActivitySuperedgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuperedgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds this binding for it,
        // attaching only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivitySuperedgeBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.activity_superedge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySuperedgeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuperedgeBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and never attached, then checked by bind.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.activity_superedge, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySuperedgeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuperedgeBinding bind(@NonNull android.view.View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string; any other view, or one with no
        // tag, makes this throw RuntimeException showing the tag found.
        if (!"layout/activity_superedge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuperedgeBinding(bindingComponent, view);
    }
}
