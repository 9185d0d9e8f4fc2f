/*
 * Binds a ConsignBean to the consign form screen: a toolbar title, two titled edit fields with
 * hints, a SuperTextView showing count and total price, a reminder text, and a pair of buttons of
 * which only one is visible. Setters and field-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads those bits once, pulls only the bean values they
 * cover, and pushes them into the views. Views are mapped once in the constructor, and the static
 * inflate and bind helpers are the entry points that build an instance.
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

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.binding.ConsignBean;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ConsignActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps status_view and rmb to binding slots 10 and 11; these two views get no bound values and
     * are found by resource id, not by a layout tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 10);
        sViewsWithIds.put(R.id.rmb, 11);
    }
    // views
    public final android.widget.TextView btnSubmit;
    public final android.widget.EditText etRight;
    public final android.widget.EditText etleft;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;
    private final com.allen.library.SuperTextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final com.allen.library.SuperButton mboundView9;
    public final android.widget.TextView rmb;
    public final android.view.View statusView;
    public final CenteredTitleBar toolbar;
    // variables
    @Nullable
    private ConsignBean mBean;

    public ConsignActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields; the bean is registered in slot 0 by
        // setBean.
        super(bindingComponent, root, 1);
        // 12 is the size of the returned array (slots 0 to 11); slots 10 and 11 come from
        // sViewsWithIds, the rest from the views' layout tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.TextView) bindings[8];
        // Every view found by its layout tag has that tag cleared once it is stored in a field.
        this.btnSubmit.setTag(null);
        this.etRight = (android.widget.EditText) bindings[5];
        this.etRight.setTag(null);
        this.etleft = (android.widget.EditText) bindings[3];
        this.etleft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.allen.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.allen.library.SuperButton) bindings[9];
        this.mboundView9.setTag(null);
        // rmb and statusView were found by id, so their tags are left as they are.
        this.rmb = (android.widget.TextView) bindings[11];
        this.statusView = (android.view.View) bindings[10];
        this.toolbar = (CenteredTitleBar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views are filled even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all bit: every mask tested in executeBindings (0x7f, 0x61, 0x41,
                // 0x43, 0x45, 0x49, 0x51) contains it, so the next pass refreshes every bound
                // view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this is true until the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setBean((ConsignBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ConsignBean Bean) {
        // Moves the slot-0 change listener to the new bean, so notifications from the old bean
        // stop marking this binding dirty.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 is in every mask, so a new bean refreshes every bean-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ConsignBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((ConsignBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(ConsignBean Bean, int fieldId) {
        // Field id 0 means the whole bean changed (0x1, full refresh); each other id wakes one
        // group: 21 sets 0x2 (left title, mask 0x43), 32 sets 0x4 (right title, 0x45), 7 sets 0x8
        // (count, 0x49), 39 sets 0x10 (total price, 0x51), 6 sets 0x20 (visibility, 0x61). Unknown
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanType = 0;
        java.lang.String beanBtnText = null;
        int beanViewGONEBtnSubmitViewVISIBLES = 0;
        java.lang.String beanRightTitle = null;
        boolean beanClickable = false;
        int beanViewVISIBLEBtnSubmitViewGONE = 0;
        java.lang.String beanTitle = null;
        java.lang.String beanRemind = null;
        java.lang.String BeanHintLeftBeanHintRight = null;
        java.lang.String beanHintRight = null;
        java.lang.String beanLeftTitle = null;
        java.lang.String beanCurrentCountString = null;
        // The bean is read into a local once, so the whole pass works on one bean even if setBean
        // runs at the same time.
        com.dalvorio.sdjandroid.model.binding.ConsignBean bean = mBean;
        java.lang.String beanTotalPriceString = null;

        // 0x7f is the union of every bit, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // With a null bean clickable stays false, which hides btnSubmit and shows
                    // mboundView9.
                    if (bean != null) {
                        // read bean.clickable
                        beanClickable = bean.isClickable();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(beanClickable) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read bean.clickable ? View.VISIBLE : View.GONE
                    beanViewVISIBLEBtnSubmitViewGONE = ((beanClickable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read bean.clickable ? View.GONE : View.VISIBLE
                    beanViewGONEBtnSubmitViewVISIBLES = ((beanClickable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x41L) != 0) {
                    // Button text, type, reminder and title sit only under 0x41, which no
                    // single-field notification sets, so they refresh only on setBean, field id 0
                    // or invalidateAll.
                    if (bean != null) {
                        // read bean.onBtnTxt()
                        beanBtnText = bean.onBtnTxt();
                        // read bean.type
                        beanType = bean.type;
                        // read bean.onRemind()
                        beanRemind = bean.onRemind();
                        // read bean.title
                        beanTitle = bean.title;
                    }


                    // read (bean.type) == (1)
                    boolean beanTypeEquals1 = (beanType) == (1);
                if((dirtyFlags & 0x41L) != 0) {
                    // Type 1 picks the first pair of hints; any other type, including 0 from a
                    // null bean, picks the second pair.
                    if(beanTypeEquals1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read (bean.type) == (1) ? "寄售单价" : "收购单价"
                    BeanHintLeftBeanHintRight = ((beanTypeEquals1) ? ("寄售单价") : ("收购单价"));
                    // read (bean.type) == (1) ? "寄售数量" : "收购数量"
                    beanHintRight = ((beanTypeEquals1) ? ("寄售数量") : ("收购数量"));
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    // A null bean leaves the count null, which becomes "0" below, so the adapter
                    // always gets text.
                    if (bean != null) {
                        // read bean.getCurrentCountString()
                        beanCurrentCountString = bean.getCurrentCountString();
                    }


                    // read bean.getCurrentCountString() == null
                    boolean beanCurrentCountStringJavaLangObjectNull = (beanCurrentCountString == null);
                if((dirtyFlags & 0x49L) != 0) {
                    if(beanCurrentCountStringJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read bean.getCurrentCountString() == null ? "0" : bean.getCurrentCountString()
                    beanCurrentCountString = ((beanCurrentCountStringJavaLangObjectNull) ? ("0") : (beanCurrentCountString));
            }
            // The right title is refreshed by field id 32 or a full refresh; with a null bean it
            // is null.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (bean != null) {
                        // read bean.getRightTitle()
                        beanRightTitle = bean.getRightTitle();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (bean != null) {
                        // read bean.getLeftTitle()
                        beanLeftTitle = bean.getLeftTitle();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (bean != null) {
                        // read bean.getTotalPriceString()
                        beanTotalPriceString = bean.getTotalPriceString();
                    }
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // btnSubmit and mboundView9 get the same text; only one of them is visible at a time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, beanBtnText);
            this.etRight.setHint(beanHintRight);
            this.etleft.setHint(BeanHintLeftBeanHintRight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanRemind);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanBtnText);
            this.toolbar.setTitle(beanTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // clickable true makes btnSubmit VISIBLE and mboundView9 GONE; false does the reverse.
            this.btnSubmit.setVisibility(beanViewVISIBLEBtnSubmitViewGONE);
            this.mboundView9.setVisibility(beanViewGONEBtnSubmitViewVISIBLES);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanLeftTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanRightTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // mboundView6 is written by two adapters under separate bits, so a count change does
            // not rewrite the price and the reverse.
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLeftBotomDiy(this.mboundView6, beanCurrentCountString);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLefttop(this.mboundView6, beanTotalPriceString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ConsignActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsignActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which builds this class for the consign_activity layout.
        return (ConsignActivityBinding) DataBindingUtil.inflate(inflater, R.layout.consign_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConsignActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsignActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before the binding is built.
        return bind(inflater.inflate(R.layout.consign_activity, null, false), bindingComponent);
    }

    @NonNull
    public static ConsignActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsignActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks the layout the view came from; a view from any other layout fails
        // here with a RuntimeException naming the tag it carries.
        if (!"layout/consign_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConsignActivityBinding(bindingComponent, view);
    }
}
