/*
 * Binds one NewItemsBean to the layout find_success_activity: the bean's order_type, item_pic,
 * item_title and stock_qty go to four views. Null picture and stock values are swapped for empty
 * strings, and the title is prefixed with nine spaces. Two other text views receive HTML from
 * string resources through ViewAdapter.setHtml. The bean is not observed, so only setBean or
 * invalidateAll mark flags; later edits to the bean's fields show only after setBean is called
 * again or the binding is invalidated.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

public class FindSuccessActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views 7 to 10 have ids but no binding tags; mapBindings locates them by id and places
        // them after the seven tagged views at indices 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.remind, 9);
        sViewsWithIds.put(R.id.btn, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView btn;
    @NonNull
    public final android.widget.TextView icon;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.gallavik.btmandroid.core.widget.CustomTextView mboundView6;
    @NonNull
    public final android.widget.TextView remind;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar toolbar;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.ui.FindSuccessActivity.FindSuccessBean.DataBean.NewItemsBean mBean;

    public FindSuccessActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observed fields: setBean registers no listener on the bean.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the tagged views have their tags cleared below.
        this.btn = (android.widget.TextView) bindings[10];
        this.icon = (android.widget.TextView) bindings[4];
        this.icon.setTag(null);
        this.iv = (android.widget.ImageView) bindings[3];
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.remind = (android.widget.TextView) bindings[9];
        this.statusView = (android.view.View) bindings[7];
        this.toolbar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only bit that rebinds the two HTML texts.
                // They are therefore set at construction and after later invalidateAll calls, but
                // never by setBean.
                mDirtyFlags = 0x2L;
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
        // 2: "bean" variable id
        if (2 == variableId) {
            // A value of another type throws ClassCastException here; null is accepted and stored
            // as is.
            setBean((com.dalvorio.sdjandroid.ui.FindSuccessActivity.FindSuccessBean.DataBean.NewItemsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dalvorio.sdjandroid.ui.FindSuccessActivity.FindSuccessBean.DataBean.NewItemsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 marks the bean as replaced; together with 0x2 it forms the 0x3 mask that drives
            // the bean-derived views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding of property 2; the bean's own fields are
        // not watched.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.ui.FindSuccessActivity.FindSuccessBean.DataBean.NewItemsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setBean call during this pass
            // sets fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        boolean beanItemPicNull = false;
        java.lang.String StringSpace9BeanItemTitle = null;
        java.lang.String beanItemPic = null;
        boolean stringSpace9BeanItemTitleNull = false;
        java.lang.String beanStockQty = null;
        boolean beanStockQtyNull = false;
        // mBean is read once, so the whole pass uses a single bean.
        com.dalvorio.sdjandroid.ui.FindSuccessActivity.FindSuccessBean.DataBean.NewItemsBean bean = mBean;
        java.lang.String beanOrderType = null;
        java.lang.String stringSpace9 = null;

        // Runs for 0x1 or 0x2. A null bean leaves all four fields null before the null checks
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String beanItemTitle = null;
            if (bean != null) {
                // read bean.item_pic
                beanItemPic = bean.item_pic;
                // read bean.order_type
                beanOrderType = bean.order_type;
                // read bean.item_title
                beanItemTitle = bean.item_title;
                // read bean.stock_qty
                beanStockQty = bean.stock_qty;
            }

            // read (bean.item_pic) == (null)
            beanItemPicNull = (beanItemPic) == (null);
            // read "         "
            stringSpace9 = "         ";


            // read "         " + bean.item_title
            StringSpace9BeanItemTitle = stringSpace9 + beanItemTitle;

            // read (bean.stock_qty) == (null)
            beanStockQtyNull = (beanStockQty) == (null);
            // These blocks record in the local copy, above the 0x3 bits, which side of each null
            // check was taken; the 0x3 tests that follow are unaffected.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanItemPicNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanStockQtyNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read ("         " + bean.item_title) == (null)
            stringSpace9BeanItemTitleNull = (StringSpace9BeanItemTitle) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(stringSpace9BeanItemTitleNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Example: a null stock_qty becomes "", so mboundView6 shows empty text, and a null
        // item_pic reaches ImageAdapter.adapt as "". order_type gets no substitution and is passed
        // to setText as read.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (bean.item_pic) == (null) ? "" : bean.item_pic
                beanItemPic = ((beanItemPicNull) ? ("") : (beanItemPic));
                // read (bean.stock_qty) == (null) ? "" : bean.stock_qty
                beanStockQty = ((beanStockQtyNull) ? ("") : (beanStockQty));
                // read ("         " + bean.item_title) == (null) ? "" : "         " + bean.item_title
                StringSpace9BeanItemTitle = ((stringSpace9BeanItemTitleNull) ? ("") : (StringSpace9BeanItemTitle));
        }
        // icon receives order_type, iv the picture string, mboundView5 the prefixed title and
        // mboundView6 the stock quantity.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.icon, beanOrderType);
            com.dalvorio.sdjandroid.common.adapter.ImageAdapter.adapt(this.iv, beanItemPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, StringSpace9BeanItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanStockQty);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The strings are read at bind time through the view's resources and handed to
            // ViewAdapter.setHtml.
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.setHtml(this.mboundView1, this.mboundView1.getResources().getString(R.string.find_order_success));
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.setHtml(this.mboundView2, this.mboundView2.getResources().getString(R.string.find_order_success_title));
        }
    }

    @NonNull
    public static FindSuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindSuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FindSuccessActivityBinding) DataBindingUtil.inflate(inflater, R.layout.find_success_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindSuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.find_success_activity, null, false), bindingComponent);
    }

    @NonNull
    public static FindSuccessActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindSuccessActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not layout/find_success_activity_0 before its children are
        // cast into these fields.
        if (!"layout/find_success_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindSuccessActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
