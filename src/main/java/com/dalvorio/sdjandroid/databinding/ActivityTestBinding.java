/*
 * Binds the activity_test layout: a LinearLayout root holding three TextViews that show fields a,
 * b and c of a TestActivity.DataBean. Setting the bean, directly or through setVariable with id 2,
 * records a dirty bit and asks for a rebind. executeBindings later snapshots and clears the bits,
 * reads the bean and writes the three texts. The constructor maps the views and then calls
 * invalidateAll, so the first pass always writes the texts. Instances come from the static inflate
 * and bind factories, which check the root view's layout tag before constructing.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

public class ActivityTestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView first;
    @NonNull
    private final android.widget.TextView second;
    @NonNull
    private final android.widget.TextView third;
    @Nullable
    private com.dalvorio.sdjandroid.ui.TestActivity.DataBean mBean;
    @Nullable
    private com.dalvorio.sdjandroid.ui.TestActivity mHandlers;

    public ActivityTestBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root and fills 4 slots from the binding tags in the layout: 0 is
        // the root and 1 to 3 are first, second and third. Both lookup tables are null, so no view
        // is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its binding tag cleared once it has been placed in its slot.
        this.rootLayout.setTag(null);
        this.first = (android.widget.TextView) bindings[1];
        this.first.setTag(null);
        this.second = (android.widget.TextView) bindings[2];
        this.second.setTag(null);
        this.third = (android.widget.TextView) bindings[3];
        this.third.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones field initializer with the 0x4 full-refresh bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    /**
     * 0x4 is the full-refresh bit. It falls inside the 0x6 mask tested in executeBindings, so the
     * next pass rewrites all three texts whichever variable changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. executeBindings zeroes the bits, so this reads false right
     * after a pass until setBean or invalidateAll marks new work.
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
     * Unknown ids return false and change nothing. A value of the wrong type fails at the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 19 = handlers, 2 = bean
        if (19 == variableId) {
            setHandlers((com.dalvorio.sdjandroid.ui.TestActivity) variable);
        }
        else if (2 == variableId) {
            setBean((com.dalvorio.sdjandroid.ui.TestActivity.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit or rebind follows, and executeBindings never reads
     * mHandlers.
     */
    public void setHandlers(@Nullable com.dalvorio.sdjandroid.ui.TestActivity Handlers) {
        this.mHandlers = Handlers;
    }
    @Nullable
    public com.dalvorio.sdjandroid.ui.TestActivity getHandlers() {
        return mHandlers;
    }

    public void setBean(@Nullable com.dalvorio.sdjandroid.ui.TestActivity.DataBean Bean) {
        // Bit 0x2 marks the bean as changed, notifyPropertyChanged(2) tells this binding's
        // listeners, and requestRebind schedules executeBindings. A null bean is accepted and
        // leaves the three values null on the next pass.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.ui.TestActivity.DataBean getBean() {
        return mBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter racing with this pass either lands before
        // the snapshot or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanA = null;
        java.lang.String firstResourcesGetStringGu = null;
        com.dalvorio.sdjandroid.ui.TestActivity.DataBean bean = mBean;
        java.lang.String bindingFirst = null;
        java.lang.String beanB = null;
        java.lang.String bindingSecond = null;
        java.lang.String beanC = null;
        java.lang.String bindingThird = null;

        // Mask 0x6 combines the bean bit 0x2 and the full-refresh bit 0x4. Example: after setBean
        // alone the flags are 0x2, 0x2 & 0x6 = 2, so the texts are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean the reads are skipped, and the concatenation below turns the
                // null beanA into the text "null" ahead of the R.string.gu text.
                if (bean != null) {
                    // read bean.a
                    beanA = bean.a;
                    // read bean.b
                    beanB = bean.b;
                    // read bean.c
                    beanC = bean.c;
                }


                // read first.getResources().getString(R.string.gu)
                firstResourcesGetStringGu = first.getResources().getString(R.string.gu);


                // bean.a followed by the R.string.gu text -> first
                bindingFirst = (beanA) + (firstResourcesGetStringGu);
                // read bean.b -> second
                bindingSecond = beanB;
                // read bean.c -> third
                bindingThird = beanC;
        }
        // Same mask as above, so the views are written only in a pass that computed the values,
        // never with the unset null locals.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.first, bindingFirst);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.second, bindingSecond);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.third, bindingThird);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_test with a null parent and attachToRoot false, then passes the view to
     * bind, which checks its tag.
     */
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_test, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent given, inflation and binding both go through DataBindingUtil, which applies
     * root and attachToRoot.
     */
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTestBinding>inflate(inflater, R.layout.activity_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTestBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any view whose tag is not "layout/activity_test_0", including an untagged view, is rejected
     * with a RuntimeException that quotes the tag found.
     */
    @NonNull
    public static ActivityTestBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestBinding(bindingComponent, view);
    }

	/**
	 * The super constructor was given zero observed fields, so no field change is tracked and this
	 * always reports false.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		return false;
	}
}
