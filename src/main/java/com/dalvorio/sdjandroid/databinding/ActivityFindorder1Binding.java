/*
 * Holds typed references to the views of the order-search screen and routes clicks on three text
 * views to the bound activity's onclick method. setHandlers stores the activity, sets dirty bit
 * 0x1, notifies observers and requests a rebind, while the constructor's invalidateAll sets bit
 * 0x2. On the next executeBindings pass, either bit causes one reused OnClickListenerImpl to be
 * pointed at the current activity and attached to all three views. After its own work, the pass
 * also runs the binding of the layout inflated from the view stub, once that stub has been
 * inflated.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.FindOrder203Activity;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

public class ActivityFindorder1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 have no entry here, so titelRe, findOrderTxt, howtoshopingTxt and returnTxt
        // are located through their binding tags; these are the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 5);
        sViewsWithIds.put(R.id.content_lin_s, 6);
        sViewsWithIds.put(R.id.content_lin, 7);
        sViewsWithIds.put(R.id.hint0, 8);
        sViewsWithIds.put(R.id.no, 9);
        sViewsWithIds.put(R.id.hint_txt1, 10);
        sViewsWithIds.put(R.id.myViewStub, 11);
        sViewsWithIds.put(R.id.fing_re, 12);
        sViewsWithIds.put(R.id.titlehint_re, 13);
        sViewsWithIds.put(R.id.hint00, 14);
        sViewsWithIds.put(R.id.finding_re, 15);
        sViewsWithIds.put(R.id.search_img, 16);
        sViewsWithIds.put(R.id.hint_txt3, 17);
        sViewsWithIds.put(R.id.findnull_re, 18);
        sViewsWithIds.put(R.id.null_img, 19);
        sViewsWithIds.put(R.id.nullhint_txt3, 20);
        sViewsWithIds.put(R.id.scrollview, 21);
        sViewsWithIds.put(R.id.find_sumhint0_txt, 22);
        sViewsWithIds.put(R.id.sumnumber_txt, 23);
        sViewsWithIds.put(R.id.find_sumhint1_txt, 24);
        sViewsWithIds.put(R.id.find_order_recyclerView, 25);
    }
    // views
    @NonNull
    public final LinearLayout contentLin;
    @NonNull
    public final CustomerNestedScrollView contentLinS;
    @NonNull
    public final RecyclerView findOrderRecyclerView;
    @NonNull
    public final TextView findOrderTxt;
    @NonNull
    public final TextView findSumhint0Txt;
    @NonNull
    public final TextView findSumhint1Txt;
    @NonNull
    public final LinearLayout findingRe;
    @NonNull
    public final LinearLayout findnullRe;
    @NonNull
    public final LinearLayout fingRe;
    @NonNull
    public final TextView hint0;
    @NonNull
    public final TextView hint00;
    @NonNull
    public final TextView hintTxt1;
    @NonNull
    public final TextView hintTxt3;
    @NonNull
    public final TextView howtoshopingTxt;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ViewStubProxy myViewStub;
    @NonNull
    public final CustomTextView no;
    @NonNull
    public final ImageView nullImg;
    @NonNull
    public final TextView nullhintTxt3;
    @NonNull
    public final TextView returnTxt;
    @NonNull
    public final CustomerNestedScrollView scrollview;
    @NonNull
    public final LottieAnimationView searchImg;
    @NonNull
    public final View statusView;
    @NonNull
    public final CustomTextView sumnumberTxt;
    @NonNull
    public final RelativeLayout titelRe;
    @NonNull
    public final RelativeLayout titlehintRe;
    // variables
    @Nullable
    private FindOrder203Activity mHandlers;
    // listeners
    private OnClickListenerImpl mHandlersOnclickAndroidViewViewOnClickListener;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityFindorder1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 26 slots, indexes 0 to 25. Slot 11 holds a ViewStub, which is wrapped below rather than
        // cast to a view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.contentLin = (LinearLayout) bindings[7];
        this.contentLinS = (CustomerNestedScrollView) bindings[6];
        this.findOrderRecyclerView = (RecyclerView) bindings[25];
        this.findOrderTxt = (TextView) bindings[2];
        this.findOrderTxt.setTag(null);
        this.findSumhint0Txt = (TextView) bindings[22];
        this.findSumhint1Txt = (TextView) bindings[24];
        this.findingRe = (LinearLayout) bindings[15];
        this.findnullRe = (LinearLayout) bindings[18];
        this.fingRe = (LinearLayout) bindings[12];
        this.hint0 = (TextView) bindings[8];
        this.hint00 = (TextView) bindings[14];
        this.hintTxt1 = (TextView) bindings[10];
        this.hintTxt3 = (TextView) bindings[17];
        this.howtoshopingTxt = (TextView) bindings[3];
        this.howtoshopingTxt.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The proxy stands in for the stub until it is inflated. Linking it to this binding lets
        // the inflated layout get its own binding with this one as parent, which executeBindings
        // then refreshes.
        this.myViewStub = new ViewStubProxy((ViewStub) bindings[11]);
        this.myViewStub.setContainingBinding(this);
        this.no = (CustomTextView) bindings[9];
        this.nullImg = (ImageView) bindings[19];
        this.nullhintTxt3 = (TextView) bindings[20];
        this.returnTxt = (TextView) bindings[4];
        this.returnTxt.setTag(null);
        this.scrollview = (CustomerNestedScrollView) bindings[21];
        this.searchImg = (LottieAnimationView) bindings[16];
        this.statusView = (View) bindings[5];
        this.sumnumberTxt = (CustomTextView) bindings[23];
        this.titelRe = (RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        this.titlehintRe = (RelativeLayout) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it; it forces the first pass to run the listener
                // step even if setHandlers is never called.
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
        // Only the handler id is accepted; any other id returns false, and a value for it that is
        // not the activity type throws ClassCastException.
        if (19 == variableId) {
            setHandlers((FindOrder203Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable FindOrder203Activity Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // ORed in so it adds to bits already pending, such as the initial 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Lets any callback registered on this binding observe that the handler changed.
        notifyPropertyChanged(19);
        // Schedules executeBindings rather than running it now, so several setter calls can be
        // applied in one pass.
        super.requestRebind();
    }
    @Nullable
    public FindOrder203Activity getHandlers() {
        return mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a count of 0), so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a setHandlers call racing
            // with this pass either lands in this snapshot or stays pending for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindOrder203Activity handlers = mHandlers;
        OnClickListenerImpl handlersOnclickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the handler bit and the invalidate bit. Example: right after
        // construction the flags are 0x2, and setHandlers makes them 0x3; the pass sees a nonzero
        // result, reads mHandlers and builds the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no handler the listener stays null, so the three views below receive a null
                // click listener and clicks no longer reach an earlier activity.
                if (handlers != null) {
                    // read handlers::onclick
                    handlersOnclickAndroidViewViewOnClickListener = (((mHandlersOnclickAndroidViewViewOnClickListener == null) ? (mHandlersOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnclickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener object is shared by all three views; the activity's onclick receives
            // the clicked view and must tell them apart itself.
            this.findOrderTxt.setOnClickListener(handlersOnclickAndroidViewViewOnClickListener);
            this.howtoshopingTxt.setOnClickListener(handlersOnclickAndroidViewViewOnClickListener);
            this.returnTxt.setOnClickListener(handlersOnclickAndroidViewViewOnClickListener);
        }
        // The stub binding exists only after the stub has been inflated; before that there is
        // nothing to refresh.
        if (myViewStub.getBinding() != null) {
            executeBindingsOn(myViewStub.getBinding());
        }
    }
    @NonNull
    public static ActivityFindorder1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindorder1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFindorder1Binding)DataBindingUtil.<ActivityFindorder1Binding>inflate(inflater, R.layout.activity_findorder1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFindorder1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindorder1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_findorder1, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFindorder1Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFindorder1Binding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker before the constructor casts its
        // slots.
        if (!"layout/activity_findorder1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindorder1Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; it is replaced on each pass where the handler
         * bit or the invalidate bit is set.
         */
        private FindOrder203Activity value;
        /**
         * Returns this when a value is given and null otherwise, so the caller gets no listener
         * for a null activity while the cached instance is kept for later reuse.
         */
        public OnClickListenerImpl setValue(FindOrder203Activity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the activity's onclick. The instance is attached to
            // views only while value is non-null, because setValue hands it out only then.
            this.value.onclick(view); 
        }
    }
}
