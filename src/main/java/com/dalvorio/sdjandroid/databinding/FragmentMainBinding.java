/*
 * Binds the main screen layout, which has a fragment container and three tab containers: buyRe,
 * orderRe and welletRe. Once a MainActivity is set as handlers, taps on any of the tabs go to its
 * onclick method. setHandlers marks a dirty bit and requests a rebind. executeBindings then clears
 * the bits and re-attaches one shared listener to all three tabs. The static inflate and bind
 * methods create the binding, and the constructor's invalidateAll makes the first pass run.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;

public class FragmentMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // View ids to slots 4 to 11. The root in slot 0 and the tab containers in slots 1 to 3 are
        // found by their layout tags.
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
    public final LinearLayout tabLin;
    @NonNull
    public final ImageView walletImg;
    @NonNull
    public final TextView walletTxt;
    @NonNull
    public final RelativeLayout welletRe;
    // variables
    @Nullable
    private MainActivity mHandlers;
    /**
     * One listener object is shared by all three tabs. It is created on the first pass that has a
     * non-null handlers and is reused afterwards.
     */
    private OnClickListenerImpl mHandlersOnclickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 means handlers changed and bit 0x2 means rebind everything. The initial -1 is
     * narrowed to 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    public FragmentMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots, indices 0 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.buyImg = (android.widget.ImageView) bindings[6];
        this.buyRe = (android.widget.RelativeLayout) bindings[1];
        this.buyRe.setTag(null);
        this.buyTxt = (android.widget.TextView) bindings[7];
        this.fagment = (android.widget.FrameLayout) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oderImg = (android.widget.ImageView) bindings[8];
        this.oderTxt = (android.widget.TextView) bindings[9];
        this.orderRe = (android.widget.RelativeLayout) bindings[2];
        this.orderRe.setTag(null);
        this.tabLin = (android.widget.LinearLayout) bindings[5];
        this.walletImg = (android.widget.ImageView) bindings[10];
        this.walletTxt = (android.widget.TextView) bindings[11];
        this.welletRe = (android.widget.RelativeLayout) bindings[3];
        this.welletRe.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first pass attaches the listeners even if
        // setHandlers is never called. In that case they are attached as null.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted. Any other id returns false and nothing is stored.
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
            // The field is set before the bit, so the next pass reads the new activity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public MainActivity getHandlers() {
        return mHandlers;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setHandlers call that runs
            // during binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.MainActivity handlers = mHandlers;
        OnClickListenerImpl handlersOnclickAndroidViewViewOnClickListener = null;

        // Example: after setHandlers(a), the flags are 0x1, and 0x1 & 0x3 = 1 is nonzero, so the
        // tabs are re-wired. After invalidateAll, the flags are 0x2, and 0x2 & 0x3 = 2 is nonzero
        // as well.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handlers != null) {
                // read handlers::onclick
                handlersOnclickAndroidViewViewOnClickListener = (((mHandlersOnclickAndroidViewViewOnClickListener == null) ? (mHandlersOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnclickAndroidViewViewOnClickListener).setValue(handlers));
            }
            // The same listener, or null when handlers is null, goes to all three tabs. The
            // activity's onclick must tell them apart by the view it receives.
            this.buyRe.setOnClickListener(handlersOnclickAndroidViewViewOnClickListener);
            this.orderRe.setOnClickListener(handlersOnclickAndroidViewViewOnClickListener);
            this.welletRe.setOnClickListener(handlersOnclickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MainActivity value;
        /**
         * Swaps the target activity in place. Returning null for a null activity makes the tabs
         * lose their click listener.
         */
        public OnClickListenerImpl setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped tab view to the activity.
            this.value.onclick(arg0); 
        }
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMainBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies the root tag check in bind.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.fragment_main, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view throws a RuntimeException
        // before the constructor casts views by slot.
        if (!"layout/fragment_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
