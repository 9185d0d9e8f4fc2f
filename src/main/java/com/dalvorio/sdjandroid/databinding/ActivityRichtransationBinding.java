/*
 * Connects the rich-transaction screen's layout to Java fields, holds a nested binding for an
 * included title layout, and wires the buy and sell areas to a RichTransactionActivity. The
 * constructor maps the view tree, including the included layout, into 11 slots. setHandlers marks
 * bit 1 dirty and requests a rebind. executeBindings then points both click areas at one reusable
 * OnClickListenerImpl, which forwards to the activity. Invalidation and pending-state checks are
 * passed on to the nested binding, so both are bound in the same pass, with mDirtyFlags guarded by
 * synchronized (this).
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.RichTransactionActivity;

public class ActivityRichtransationBinding extends ViewDataBinding {
    /**
     * The included tablayout_title layout sits inside the view at slot 1 (titelRe), and its
     * binding is placed at slot 4. IDs then fill slots 5 to 10, giving the 11 slots mapped in the
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(11)).setIncludes(1, new String[]{"tablayout_title"}, new int[]{4}, new int[]{R.layout.tablayout_title});
        (sViewsWithIds = new SparseIntArray()).put(R.id.status_view, 5);
        ActivityRichtransationBinding.sViewsWithIds.put(R.id.viewpager, 6);
        ActivityRichtransationBinding.sViewsWithIds.put(R.id.buyorsell_re, 7);
        ActivityRichtransationBinding.sViewsWithIds.put(R.id.sell_img, 8);
        ActivityRichtransationBinding.sViewsWithIds.put(R.id.line, 9);
        ActivityRichtransationBinding.sViewsWithIds.put(R.id.buy_img, 10);
    }

    @NonNull
    public final ImageView buyImg;
    @NonNull
    public final RelativeLayout buyRe;
    @NonNull
    public final RelativeLayout buyorsellRe;
    @NonNull
    public final View line;
    @Nullable
    private RichTransactionActivity mHandlers;
    /**
     * Cached listener kept across rebinds. Each pass retargets it with setValue instead of
     * creating a new one.
     */
    private ActivityRichtransationBinding.OnClickListenerImpl mHandlersOnclickAndroidViewViewOnClickListener;
    /**
     * Bit 1 marks the handlers as changed and bit 2 means invalidate everything. -1 keeps all bits
     * set until the constructor's invalidateAll stores 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final TablayoutTitleBinding mboundView1;
    @NonNull
    public final ImageView sellImg;
    @NonNull
    public final RelativeLayout sellRe;
    @NonNull
    public final View statusView;
    @NonNull
    public final RelativeLayout titelRe;
    @NonNull
    public final ViewPager viewpager;

    public ActivityRichtransationBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, ActivityRichtransationBinding.sIncludes, ActivityRichtransationBinding.sViewsWithIds);
        this.buyImg = (ImageView) bindings[10];
        this.buyRe = (RelativeLayout) bindings[3];
        (this.buyRe).setTag(null);
        this.buyorsellRe = (RelativeLayout) bindings[7];
        this.line = (View) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        (this.mboundView0).setTag(null);
        // Slot 4 holds the nested binding, not a view. Registering it as contained ties it to this
        // binding as its parent.
        this.mboundView1 = (TablayoutTitleBinding) bindings[4];
        this.setContainedBinding(this.mboundView1);
        this.sellImg = (ImageView) bindings[8];
        this.sellRe = (RelativeLayout) bindings[2];
        (this.sellRe).setTag(null);
        this.statusView = (View) bindings[5];
        this.titelRe = (RelativeLayout) bindings[1];
        (this.titelRe).setTag(null);
        this.viewpager = (ViewPager) bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityRichtransationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRichtransationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityRichtransationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_richtransation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRichtransationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRichtransationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_richtransation, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRichtransationBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRichtransationBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/activity_richtransation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRichtransationBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The nested binding keeps its own dirty flags, so it is invalidated separately here.
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if it has dirty bits of its own, or failing that, if the
            // nested binding has pending work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.mboundView1.hasPendingBindings();
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 19 is recognised, the same id setHandlers reports through notifyPropertyChanged.
        // Other ids return false.
        if (19 == variableId) {
            this.setHandlers((RichTransactionActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandlers(@Nullable final RichTransactionActivity handlers) {
        this.mHandlers = handlers;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public RichTransactionActivity getHandlers() {
        return this.mHandlers;
    }


    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ActivityRichtransationBinding.OnClickListenerImpl androidViewViewOnClickListener = null;
        final RichTransactionActivity handlers = this.mHandlers;
        // Mask 3 is bit 1 (handlers) plus bit 2 (invalidate all). After invalidateAll the flags
        // are 2, and 2 & 3 = 2, so the listeners are set again even without a new handler.
        final long handlersDirty = dirtyFlags & 0x3L;
        // With a null handler this block is skipped and the listener stays null, so the next step
        // clears the click listeners on both areas.
        if (handlersDirty != 0L && handlers != null) {
            if (this.mHandlersOnclickAndroidViewViewOnClickListener == null) {
                androidViewViewOnClickListener = (this.mHandlersOnclickAndroidViewViewOnClickListener = new ActivityRichtransationBinding.OnClickListenerImpl());
            } else {
                androidViewViewOnClickListener = this.mHandlersOnclickAndroidViewViewOnClickListener;
            }
            // For a non-null handler, setValue returns the same cached object. Because that object
            // is shared, retargeting it also changes what views bound earlier will call.
            androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(handlers);
        }
        if (handlersDirty != 0L) {
            // Both areas receive the same listener, so a click on either reaches the handler's
            // single onclick method along with the clicked view.
            this.buyRe.setOnClickListener(androidViewViewOnClickListener);
            this.sellRe.setOnClickListener(androidViewViewOnClickListener);
        }
        // Runs on every pass, whether or not this binding's own bits were dirty, so pending work
        // in the included layout is flushed here.
        this.executeBindingsOn(this.mboundView1);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private RichTransactionActivity value;

        public ActivityRichtransationBinding.OnClickListenerImpl setValue(final RichTransactionActivity value) {
            this.value = value;
            // Returning null for a null value makes the caller attach no listener, rather than one
            // that would call through a null reference.
            return (value == null) ? null : this;
        }

        public void onClick(final View view) {
            // Passes the clicked view on unchanged. value is set in executeBindings before the
            // listener is attached.
            this.value.onclick(view);
        }
    }
}
