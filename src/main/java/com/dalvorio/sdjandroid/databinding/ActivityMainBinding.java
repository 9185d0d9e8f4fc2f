/*
 * Binds the activity_main layout and wires its three tab containers to a MainActivity handler. The
 * constructor maps views found by binding tags (slots 0 to 3) and by ids (slots 4 to 11) into
 * fields. Setting the handler through setHandlers or setVariable marks bit 0x1 and requests a
 * rebind, and invalidateAll marks bit 0x2. When either bit is set, executeBindings points one
 * shared OnClickListenerImpl at the current handler and installs it on buyRe, orderRe and
 * welletRe. A click on any of these tabs reaches the handler's onclick with the clicked view.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;

public class ActivityMainBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no include table is needed.
        sIncludes = null;
        // Slots 4 to 11 are found by id; slots 1 to 3 are the tab containers, found by tag because
        // they carry the click binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fagment, 4);
        sViewsWithIds.put(R.id.tab_lin, 5);
        sViewsWithIds.put(R.id.buy_img, 6);
        sViewsWithIds.put(R.id.buy_txt, 7);
        sViewsWithIds.put(R.id.oder_img, 8);
        sViewsWithIds.put(R.id.oder_txt, 9);
        sViewsWithIds.put(R.id.wallet_img, 10);
        sViewsWithIds.put(R.id.wallet_txt, 11);
    }
    // views
    @NonNull
    public final ImageView buyImg;
    @NonNull
    public final RelativeLayout buyRe;
    @NonNull
    public final TextView buyTxt;
    @NonNull
    public final FrameLayout fagment;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView oderImg;
    @NonNull
    public final TextView oderTxt;
    @NonNull
    public final RelativeLayout orderRe;
    @NonNull
    public final RelativeLayout tabLin;
    @NonNull
    public final ImageView walletImg;
    @NonNull
    public final TextView walletTxt;
    @NonNull
    public final RelativeLayout welletRe;
    // variables
    @Nullable
    private MainActivity mHandlers;
    // listeners
    private OnClickListenerImpl mHandlersOnclickAndroidViewViewOnClickListener;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: 0 is the root, 1 to 3 are the tab containers and 4 to 11 are the id-mapped
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.buyImg = (ImageView) bindings[6];
        this.buyRe = (RelativeLayout) bindings[1];
        // The tag is cleared once mapping has found the view; buyRe, orderRe and welletRe are the
        // views that receive click listeners in executeBindings.
        this.buyRe.setTag(null);
        this.buyTxt = (TextView) bindings[7];
        this.fagment = (FrameLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oderImg = (ImageView) bindings[8];
        this.oderTxt = (TextView) bindings[9];
        this.orderRe = (RelativeLayout) bindings[2];
        this.orderRe.setTag(null);
        this.tabLin = (RelativeLayout) bindings[5];
        this.walletImg = (ImageView) bindings[10];
        this.walletTxt = (TextView) bindings[11];
        this.welletRe = (RelativeLayout) bindings[3];
        this.welletRe.setTag(null);
        setRootTag(root);
        // The first invalidation guarantees one executeBindings pass, so listeners are installed
        // even if no handler is ever set; in that case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so it also replaces the all-ones starting value with
                // the single invalidate-all bit 0x2.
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
        // Id 19 is the only variable this layout takes; any other id returns false. A value that
        // is not a MainActivity throws ClassCastException.
        if (19 == variableId) {
            setHandlers((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable MainActivity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 records a handler change; it lies inside the 0x3 mask that executeBindings
            // tests.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 19 before scheduling the rebind that installs the new
        // listener.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public MainActivity getHandlers() {
        return mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a change made during this pass marks
            // a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when no handler is set, and the null is then installed below, removing any
        // earlier listeners from the three tabs.
        android.view.View.OnClickListener handlersOnclickAndroidViewViewOnClickListener = null;
        com.dalvorio.sdjandroid.MainActivity handlers = mHandlers;

        // Runs when the handler changed (0x1) or after invalidateAll (0x2). For example, flags 0x1
        // give 0x1 & 0x3 = 0x1, which is non-zero, so the current handler is installed; flags 0
        // skip the whole block.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handlers != null) {
                // The listener object is created on first use and kept, and later handlers only
                // replace its target through setValue.
                if (mHandlersOnclickAndroidViewViewOnClickListener == null) {
                    mHandlersOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    handlersOnclickAndroidViewViewOnClickListener = mHandlersOnclickAndroidViewViewOnClickListener.setValue(handlers);
                }
                else {
                    handlersOnclickAndroidViewViewOnClickListener = mHandlersOnclickAndroidViewViewOnClickListener.setValue(handlers);
                }
            }
            // All three tabs share one listener. The handler tells them apart by the view passed
            // to onclick.
            this.buyRe.setOnClickListener(handlersOnclickAndroidViewViewOnClickListener);
            this.orderRe.setOnClickListener(handlersOnclickAndroidViewViewOnClickListener);
            this.welletRe.setOnClickListener(handlersOnclickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_main and returns the binding for that layout,
        // attached to root when attachToRoot is true.
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root view whose tag is not this layout's tag. Since the constructor clears
        // the root tag, calling bind a second time on the same view throws.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Activity that clicks are forwarded to; it is replaced on each rebind through setValue.
         */
        private MainActivity value;
        public OnClickListenerImpl setValue(MainActivity value) {
            this.value = value;
            // Returns null for a null target, so the caller installs no listener rather than one
            // that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Requires setValue to have been given a non-null activity first, since value is
            // dereferenced here.
            this.value.onclick(view); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
