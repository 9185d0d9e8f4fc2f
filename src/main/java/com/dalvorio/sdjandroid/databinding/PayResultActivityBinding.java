/*
 * Fills the pay result screen from a single result bean. setBean marks bit 0x1 and invalidateAll
 * marks 0x2, and on either bit executeBindings derives every text and visibility from the bean's
 * success flag and its from value. The success flag switches two groups of views between VISIBLE
 * and GONE and picks the headline. The from value picks the toolbar title, the row labels and the
 * message wording. Price, count and total go into the right-hand strings of three SuperTextView
 * rows beside their labels, while the finish text is only mapped by id.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.PayResultActivity;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class PayResultActivityBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SuperTextView mboundView10;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final SuperTextView mboundView8;
    @NonNull
    private final SuperTextView mboundView9;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView tvFinish;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_finish is the only view found by id, in slot 11. All other slots come from binding
        // tags, which is why the constructor clears every tag except tvFinish's.
        sViewsWithIds.put(R.id.tv_finish, 11);
    }
    /**
     * May be null. executeBindings then reads success and both from tests as false, so the failure
     * views show, the title takes its from != 1 text, the labels take their from != 2 texts and
     * the three values stay null.
     */
    @Nullable
    private PayResultActivity.PayResultBean mBean;

    public PayResultActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: 0 root, 1 toolbar, 2 to 10 the result views and 11 tvFinish.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (SuperTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (SuperTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (SuperTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar = (CenteredTitleBar) bindings[1];
        this.toolbar.setTag(null);
        this.tvFinish = (TextView) bindings[11];
        setRootTag(root);
        // Sets the flags to 0x2, which matches the 0x3 mask, so the first pass fills every view
        // even before setBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted. Other ids store nothing and return false, and a
        // non-PayResultBean object for id 2 throws ClassCastException.
        if (2 == variableId) {
            setBean((PayResultActivity.PayResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable PayResultActivity.PayResultBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit, so a setBean that arrives before the first
            // rebind does not drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public PayResultActivity.PayResultBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setBean made during the view updates sets
            // its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPrice = null;
        java.lang.String beanTotal = null;
        java.lang.String beanCount = null;
        boolean beanSuccess = false;
        boolean beanFromInt1 = false;
        boolean beanFromInt2 = false;
        com.dalvorio.sdjandroid.ui.PayResultActivity.PayResultBean bean = mBean;
        int beanSuccessViewVISIBLEViewGONE = 0;
        int beanSuccessViewGONEViewVISIBLE = 0;
        java.lang.String resultText = null;
        java.lang.String toolbarTitle = null;
        java.lang.String typeName = null;
        java.lang.String priceLabel = null;
        java.lang.String countLabel = null;
        java.lang.String moneyLabel = null;
        java.lang.String publishSuccessText = null;
        java.lang.String publishFailureNotice = null;

        // 0x3 covers the bean and invalidate bits, and every view update below depends on the same
        // mask, so any change redraws the whole screen.
        if ((dirtyFlags & 0x3L) != 0) {



                // from is read as two booleans: from == 1 drives only the toolbar title, and from
                // == 2 drives the labels and messages. For example, from = 2 gives the title's
                // from != 1 text and each label's from == 2 text, while from = 1 gives the from ==
                // 1 title and the from != 2 labels.
                if (bean != null) {
                    // read bean.price
                    beanPrice = bean.price;
                    // read bean.total
                    beanTotal = bean.total;
                    // read bean.success
                    beanSuccess = bean.success;
                    // read bean.from
                    beanFromInt1 = bean.from == 1;
                    // read bean.from
                    beanFromInt2 = bean.from == 2;
                    // read bean.count
                    beanCount = bean.count;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSuccess) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanFromInt2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanFromInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read bean.success ? "发布成功" : "发布失败"
                resultText = ((beanSuccess) ? ("发布成功") : ("发布失败"));
                // read bean.success ? View.VISIBLE : View.GONE
                beanSuccessViewVISIBLEViewGONE = ((beanSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.success ? View.GONE : View.VISIBLE
                beanSuccessViewGONEViewVISIBLE = ((beanSuccess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bean.from == 1 ? "寄售" : "收购"
                toolbarTitle = ((beanFromInt1) ? ("寄售") : ("收购"));
                // read bean.from == 2 ? "收购" : "寄售"
                typeName = ((beanFromInt2) ? ("收购") : ("寄售"));
                // read bean.from == 2 ? "收购价格" : "寄售价格"
                priceLabel = ((beanFromInt2) ? ("收购价格") : ("寄售价格"));
                // read bean.from == 2 ? "收购数量" : "寄售数量"
                countLabel = ((beanFromInt2) ? ("收购数量") : ("寄售数量"));
                // read bean.from == 2 ? "预付款" : "预计收益"
                moneyLabel = ((beanFromInt2) ? ("预付款") : ("预计收益"));
                // read "你成功发布了一条" + (bean.from == 2 ? "收购" : "寄售") + "信息"
                publishSuccessText = "你成功发布了一条" + typeName + "信息";
                // read "抱歉，发布失败，请稍后重试，" + (bean.from == 2 ? "预付款将退回" : "寄售饭团将退回你的账户")
                publishFailureNotice = "抱歉，发布失败，请稍后重试，" + ((beanFromInt2) ? ("预付款将退回") : ("寄售饭团将退回你的账户"));
        }
        // On success this shows the icon in slot 2, the success message, the plain View in slot 7
        // and the price, count and total rows. On failure it hides those and shows the icon in
        // slot 3 and the failure notice, while slot 4 gets the headline in both cases.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView10.setVisibility(beanSuccessViewVISIBLEViewGONE);
            // The total pairs with the money label here, and below the price pairs with its label
            // and the count with its label, each value set as the right-hand string.
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLeftString(this.mboundView10, moneyLabel);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterRightString(this.mboundView10, beanTotal);
            this.mboundView2.setVisibility(beanSuccessViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(beanSuccessViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, resultText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, publishSuccessText);
            this.mboundView5.setVisibility(beanSuccessViewVISIBLEViewGONE);
            // The failure notice is always built and set, with wording that depends on from == 2,
            // even when success hides it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, publishFailureNotice);
            this.mboundView6.setVisibility(beanSuccessViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(beanSuccessViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(beanSuccessViewVISIBLEViewGONE);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLeftString(this.mboundView8, priceLabel);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterRightString(this.mboundView8, beanPrice);
            this.mboundView9.setVisibility(beanSuccessViewVISIBLEViewGONE);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLeftString(this.mboundView9, countLabel);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterRightString(this.mboundView9, beanCount);
            // The title comes from the from == 1 test, while the labels above come from the from
            // == 2 test.
            this.toolbar.setTitle(toolbarTitle);
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PayResultActivityBinding)DataBindingUtil.<PayResultActivityBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.pay_result_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.pay_result_activity, null, false), bindingComponent);
    }
    @NonNull
    public static PayResultActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayResultActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including one with a null tag, by
        // throwing RuntimeException.
        if (!"layout/pay_result_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayResultActivityBinding(bindingComponent, view);
    }
}
