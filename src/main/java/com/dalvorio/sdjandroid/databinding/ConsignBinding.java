/*
 * Binds a ConsignBean to a consignment form, pushing its title, hints, labels, clickable flag and
 * price and count strings into a title bar, two edit texts, text views, a SuperTextView and a
 * SuperButton. setConsign registers the bean as observable slot 0, so both replacing the bean and
 * a property change inside it set dirty bits. executeBindings then reads only the bean values
 * whose bits are set and writes only the views that depend on them. Bit 0x1 stands for the whole
 * bean, 0x2 to 0x20 for six single properties and 0x40 for invalidateAll.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.binding.ConsignBean;
import com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter;

public class ConsignBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only the divider and the currency text are looked up by id here; the ten bound views
        // take slots 1 to 9 plus the root at 0, giving the 12-slot array built in the constructor.
        viewsWithIds.put(com.dalvorio.sdjandroid.R.id.divider, 10);
        viewsWithIds.put(R.id.rmb, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView countTxt;
    @NonNull
    public final android.widget.EditText countEdt;
    @NonNull
    public final android.widget.EditText priceEdt;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView leftTxt;
    @NonNull
    private final android.widget.TextView rightTxt;
    @NonNull
    private final com.allen.library.SuperTextView totalPriceTxt;
    @NonNull
    private final android.widget.TextView remindTxt;
    @NonNull
    private final com.allen.library.SuperButton actionBtn;
    @NonNull
    public final android.widget.TextView rmbTxt;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar titleBar;
    @Nullable
    private  ConsignBean consign;

    public ConsignBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, and setConsign fills slot 0 with the bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
        this.countTxt = (android.widget.TextView) bindings[8];
        this.countTxt.setTag(null);
        this.countEdt = (android.widget.EditText) bindings[5];
        this.countEdt.setTag(null);
        this.priceEdt = (android.widget.EditText) bindings[3];
        this.priceEdt.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftTxt = (android.widget.TextView) bindings[2];
        this.leftTxt.setTag(null);
        this.rightTxt = (android.widget.TextView) bindings[4];
        this.rightTxt.setTag(null);
        this.totalPriceTxt = (com.allen.library.SuperTextView) bindings[6];
        this.totalPriceTxt.setTag(null);
        this.remindTxt = (android.widget.TextView) bindings[7];
        this.remindTxt.setTag(null);
        this.actionBtn = (com.allen.library.SuperButton) bindings[9];
        this.actionBtn.setTag(null);
        this.rmbTxt = (android.widget.TextView) bindings[11];
        this.divider = (android.view.View) bindings[10];
        this.titleBar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[1];
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask that executeBindings tests, so a full invalidate
                // re-reads all bean values and rewrites every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
        // Variable id 9 is the only one this binding accepts; any other id returns false and
        // leaves the stored bean unchanged.
        if (9 == variableId) {
            setConsign((ConsignBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConsign(@Nullable ConsignBean Consign) {
        // Registering the bean in observable slot 0 makes its property notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Consign);
        this.consign = Consign;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so setting a new bean, including null, refreshes
            // all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onConsignFieldChange((ConsignBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean property id to its own dirty bit, and returning true asks the base class for a
     * rebind; unknown ids return false and schedule nothing. Example: id 25 sets 0x8, which meets
     * only the 0x49 mask among the view masks, so only the count text of totalPriceTxt is
     * rewritten.
     */
    private boolean onConsignFieldChange(ConsignBean Consign, int fieldId) {
        switch (fieldId) {
            // Property id 0 sets the same bit as a replaced bean, so it refreshes everything.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 72: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 116: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 25: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 145: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int consignType = 0;
        boolean consignTypeInt1 = false;
        boolean consignCurrentCountStringNull = false;
        int consignIsClickableViewGONEViewVISIBLE = 0;
        java.lang.String consignRightTitle = null;
        java.lang.String consignOnBtnTxt = null;
        java.lang.String consignTitle = null;
        java.lang.String consignCurrentCountString = null;
        java.lang.String consignCurrentCountOrZero = null;
        java.lang.String consignOnRemind = null;
        java.lang.String consignLeftTitle = null;
        java.lang.String consignPriceHint = null;
        java.lang.String consignNumberHint = null;
        int consignIsClickableViewVISIBLEViewGONE = 0;
        com.dalvorio.sdjandroid.model.binding.ConsignBean consign = this.consign;
        java.lang.String consignTotalPriceString = null;
        boolean consignIsClickable = false;

        // 0x7f is the union of all seven bits; when none is set, no bean getter runs at all.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 combines the whole-bean bit, the invalidate bit and property bit 0x20, so a
            // change of that one property re-reads isClickable without touching the other values.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (consign != null) {
                        // read consign.isClickable()
                        consignIsClickable = consign.isClickable();
                    }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (consignIsClickable) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read consign.isClickable() ? View.GONE : View.VISIBLE
                consignIsClickableViewGONEViewVISIBLE = ((consignIsClickable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read consign.isClickable() ? View.VISIBLE : View.GONE
                consignIsClickableViewVISIBLEViewGONE = ((consignIsClickable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Title, button text, remind text and type have no property bit of their own and are
            // re-read only on a new bean or invalidateAll. Example: a null bean leaves type at 0,
            // so consignTypeInt1 is false and both hints take the second string of their pair.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (consign != null) {
                        // read consign.onBtnTxt()
                        consignOnBtnTxt = consign.onBtnTxt();
                        // read consign.type
                        consignType = consign.type;
                        // read consign.onRemind()
                        consignOnRemind = consign.onRemind();
                        // read consign.title
                        consignTitle = consign.title;
                    }


                        // read consign.type == 1
                        consignTypeInt1 = (consignType) == (1);
                if((dirtyFlags & 0x41L) != 0) {
                    if(consignTypeInt1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                        // read (consign.type == 1) ? "寄售单价" : "收购单价"
                        consignPriceHint = (consignTypeInt1) ? ("寄售单价") : ("收购单价");
                        // read (consign.type == 1) ? "寄售数量" : "收购数量"
                        consignNumberHint = (consignTypeInt1) ? ("寄售数量") : ("收购数量");
            }

                // With a null bean or a null count string, consignCurrentCountStringNull becomes
                // true and the count shown later falls back to "0".
                if ((dirtyFlags & 0x49L) != 0) {
                        if (consign != null) {
                            // read consign.getCurrentCountString()
                            consignCurrentCountString = consign.getCurrentCountString();
                        }


                        // read consign.getCurrentCountString() == null
                        consignCurrentCountStringNull = ((consignCurrentCountString) == (null));
                    if((dirtyFlags & 0x49L) != 0) {
                        if(consignCurrentCountStringNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }

                // Left title, right title and total price each depend on one property bit plus the
                // two general bits; with a null bean they stay null and their views receive null
                // text.
                if ((dirtyFlags & 0x45L) != 0 && consign != null) {
                        // read consign.getRightTitle()
                        consignRightTitle = consign.getRightTitle();
                }

                if ((dirtyFlags & 0x43L) != 0 && consign != null) {
                        // read consign.getLeftTitle()
                        consignLeftTitle = consign.getLeftTitle();
                }

                if ((dirtyFlags & 0x51L) != 0 && consign != null) {
                        // read consign.getTotalPriceString()
                        consignTotalPriceString = consign.getTotalPriceString();
                }
        }

        // This is computed outside the 0x7f block but under the same 0x49 mask, so
        // consignCurrentCountStringNull has always been set by the time it is read here.
        if ((dirtyFlags & 0x49L) != 0) {

                    // read consign.getCurrentCountString() == null ? "0" : consign.getCurrentCountString()
                    consignCurrentCountOrZero = ((consignCurrentCountStringNull) ? ("0") : (consignCurrentCountString));
        }
        // countTxt and actionBtn receive the same button text; the clickable branch below decides
        // which of the two is shown.
        if ((dirtyFlags & 0x41L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countTxt, consignOnBtnTxt);
            this.countEdt.setHint(consignNumberHint);
            this.priceEdt.setHint(consignPriceHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remindTxt, consignOnRemind);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionBtn, consignOnBtnTxt);
            this.titleBar.setTitle(consignTitle);
        }
        // Exactly one of the pair is visible: a clickable bean shows countTxt and hides actionBtn,
        // otherwise the reverse, and a null bean counts as not clickable.
        if ((dirtyFlags & 0x61L) != 0) {

            this.countTxt.setVisibility(consignIsClickableViewVISIBLEViewGONE);
            this.actionBtn.setVisibility(consignIsClickableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftTxt, consignLeftTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTxt, consignRightTitle);
        }
        // Both adapters write to totalPriceTxt but under different bits, so a count change and a
        // price change update their parts of that view independently.
        if ((dirtyFlags & 0x49L) != 0) {

            SuperTextAdapter.adapterLeftBotomDiy(this.totalPriceTxt, consignCurrentCountOrZero);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            SuperTextAdapter.adapterLefttop(this.totalPriceTxt, consignTotalPriceString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
