/*
 * Holds the views of an exchange confirmation screen, found in one mapBindings pass and exposed
 * mostly as public fields. setVariable accepts four variables, and their setters only store the
 * reference. executeBindings zeroes the dirty mask and writes nothing to any view. The mask is a
 * long guarded by the instance lock: it starts at -1 and invalidateAll sets it to 0x10.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ExchangeConfirmResponseBean;
import com.dalvorio.sdjandroid.ui.ExchangeconfirmActivity;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class ExchangeConfirmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView bfHint;
    @NonNull
    public final RelativeLayout bfHintRe;
    @NonNull
    public final LinearLayout bfLin;
    @NonNull
    public final TextView bfPriceInfoTxt;
    @NonNull
    public final CustomTextView bfVelueTxt;
    @NonNull
    public final CustomTextView bfAreaTxt;
    @NonNull
    public final CustomTextView bfGunumberTxt;
    @NonNull
    public final TextView bhHint;
    @NonNull
    public final RelativeLayout bhHintRe;
    @NonNull
    public final TextView bhPriceInfoTxt;
    @NonNull
    public final CustomTextView bhVelueTxt;
    @NonNull
    public final CustomTextView bhAreaTxt;
    @NonNull
    public final TextView bhGunumberHintTxt;
    @NonNull
    public final CustomTextView bhGunumberTxt;
    @NonNull
    public final LinearLayout bihindRe;
    @NonNull
    public final TextView commissionHint;
    @NonNull
    public final CustomTextView commissionTxt;
    @NonNull
    public final TextView gunumberHintTxt;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final ImageView naviImg;
    @NonNull
    public final ImageView naviBhImg;
    @NonNull
    public final TextView payTxt;
    @NonNull
    public final View topView;
    @NonNull
    public final RelativeLayout bfRoot;
    @NonNull
    public final ImageView weixinImg;
    @Nullable
    private ExchangeConfirmResponseBean.DataBean.After after;
    @Nullable
    private ExchangeConfirmResponseBean.DataBean.Original original;
    @Nullable
    private ExchangeConfirmResponseBean.DataBean bean;
    @Nullable
    private ExchangeconfirmActivity activity;
    /**
     * Starting at -1 sets every bit, so the binding reports pending bindings until the first
     * executeBindings call.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(2131363239, 2);
        sViewsWithIds.put(R.id.bf_hint_re, 3);
        sViewsWithIds.put(R.id.bf_hint, 4);
        sViewsWithIds.put(R.id.bf_lin, 5);
        sViewsWithIds.put(R.id.navi_img, 6);
        sViewsWithIds.put(R.id.bharea_txt, 7);
        sViewsWithIds.put(R.id.bh_priceinfo_txt, 8);
        sViewsWithIds.put(R.id.gunumber_hint_txt, 9);
        sViewsWithIds.put(R.id.bhgunumber_txt, 10);
        sViewsWithIds.put(R.id.bh_velua_txt, 11);
        sViewsWithIds.put(R.id.bh_hint_re, 12);
        sViewsWithIds.put(R.id.bh_hint, 13);
        sViewsWithIds.put(R.id.bihind_re, 14);
        sViewsWithIds.put(R.id.navibh_img, 15);
        sViewsWithIds.put(R.id.bfarea_txt, 16);
        sViewsWithIds.put(R.id.bf_priceinfo_txt, 17);
        sViewsWithIds.put(R.id.bhgunumber_hint_txt, 18);
        sViewsWithIds.put(R.id.bfgunumber_txt, 19);
        sViewsWithIds.put(R.id.bf_velue_txt, 20);
        sViewsWithIds.put(R.id.commission_hint, 21);
        sViewsWithIds.put(R.id.commission_txt, 22);
        sViewsWithIds.put(R.id.weixin_img, 23);
        sViewsWithIds.put(R.id.pay_txt, 24);
    }

    public ExchangeConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 25 is the array size, covering slot indices 0 to 24.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.bfHint = (TextView) bindings[4];
        this.bfHintRe = (RelativeLayout) bindings[3];
        this.bfLin = (LinearLayout) bindings[5];
        this.bfPriceInfoTxt = (TextView) bindings[17];
        this.bfVelueTxt = (CustomTextView) bindings[20];
        this.bfAreaTxt = (CustomTextView) bindings[16];
        this.bfGunumberTxt = (CustomTextView) bindings[19];
        this.bhHint = (TextView) bindings[13];
        this.bhHintRe = (RelativeLayout) bindings[12];
        this.bhPriceInfoTxt = (TextView) bindings[8];
        this.bhVelueTxt = (CustomTextView) bindings[11];
        this.bhAreaTxt = (CustomTextView) bindings[7];
        this.bhGunumberHintTxt = (TextView) bindings[18];
        this.bhGunumberTxt = (CustomTextView) bindings[10];
        this.bihindRe = (LinearLayout) bindings[14];
        this.commissionHint = (TextView) bindings[21];
        this.commissionTxt = (CustomTextView) bindings[22];
        this.gunumberHintTxt = (TextView) bindings[9];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.naviImg = (ImageView) bindings[6];
        this.naviBhImg = (ImageView) bindings[15];
        this.payTxt = (TextView) bindings[24];
        this.topView = (View) bindings[2];
        this.bfRoot = (RelativeLayout) bindings[1];
        this.bfRoot.setTag(null);
        this.weixinImg = (ImageView) bindings[23];
        // Stores this binding as the root view's tag so the binding can later be found from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the only bit this class ever sets, and hasPendingBindings reports true until
            // the next executeBindings call.
            this.dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 10, 11, 30 and 52 go to the four setters after a cast, so an object of the wrong
        // type for its id throws ClassCastException; any other id returns false.
        if (10 == variableId) {
            setAfter((ExchangeConfirmResponseBean.DataBean.After) variable);
        } else if (11 == variableId) {
            setOriginal((ExchangeConfirmResponseBean.DataBean.Original) variable);
        } else if (30 == variableId) {
            setBean((ExchangeConfirmResponseBean.DataBean) variable);
        } else if (52 == variableId) {
            setActivity((ExchangeconfirmActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; calling this sets no dirty bit and schedules no binding pass, and
     * the same holds for the three setters below.
     */
    public void setAfter(@Nullable ExchangeConfirmResponseBean.DataBean.After After) {
        this.after = After;
    }

    public void setOriginal(@Nullable ExchangeConfirmResponseBean.DataBean.Original Original) {
        this.original = Original;
    }

    public void setBean(@Nullable ExchangeConfirmResponseBean.DataBean Bean) {
        this.bean = Bean;
    }

    public void setActivity(@Nullable ExchangeconfirmActivity Activity) {
        this.activity = Activity;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the mask under the lock is what makes hasPendingBindings return false after
            // a pass.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is never a change to handle.
        return false;
    }
}
