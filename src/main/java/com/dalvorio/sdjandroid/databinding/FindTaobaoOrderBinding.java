/*
 * Binds a single activity variable to a view tree whose slot layout matches the find-order screen.
 * The constructor pulls 26 views into fields and calls invalidateAll. Setting the activity records
 * a dirty bit and schedules a rebind. The rebind pass consumes the bits under the lock, gives
 * three text views one reusable click handler (or none when the activity is null) and then rebinds
 * any binding inflated from the view stub. Setter and rebind pass coordinate only through
 * mDirtyFlags.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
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

public class FindTaobaoOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The constructor reads slot 5 into the separator field, so a number changed here must
        // change there too or the matching cast selects another view.
        sViewsWithIds.put(R.id.textView3, 5);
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

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CustomerNestedScrollView contentScroll;
    @NonNull
    public final RecyclerView findOrderList;
    @NonNull
    public final TextView firstActionText;
    @NonNull
    public final TextView sumHint0Text;
    @NonNull
    public final TextView sumHint1Text;
    @NonNull
    public final LinearLayout findingLayout;
    @NonNull
    public final LinearLayout findNullLayout;
    @NonNull
    public final LinearLayout findLayout;
    @NonNull
    public final TextView hint0Text;
    @NonNull
    public final TextView hint00Text;
    @NonNull
    public final TextView hint1Text;
    @NonNull
    public final TextView hint3Text;
    @NonNull
    public final TextView secondActionText;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ViewStubProxy myViewStubProxy;
    @NonNull
    public final CustomTextView noText;
    @NonNull
    public final ImageView nullImage;
    @NonNull
    public final TextView nullHint3Text;
    @NonNull
    public final TextView thirdActionText;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final LottieAnimationView searchAnimation;
    @NonNull
    public final View separator;
    @NonNull
    public final CustomTextView sumNumberText;
    /**
     * Built the first time a rebind finds an activity and kept afterwards, so later rebinds reuse
     * one listener object.
     */
    private ActivityClickHandler clickHandler;
    @Nullable
    private FindOrder203Activity activity;
    /**
     * 0x1 is set when the activity changes and 0x2 by invalidateAll; the initial -1 holds every
     * bit until the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout titleHintLayout;

    public FindTaobaoOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 26 slots; a layout that puts another view type at any read index makes the matching cast
        // throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[7];
        this.contentScroll = (CustomerNestedScrollView) bindings[6];
        this.findOrderList = (RecyclerView) bindings[25];
        this.firstActionText = (TextView) bindings[2];
        // Once mapping has located this view its tag has served its purpose and is cleared, as for
        // the other views in slots 0 to 4.
        this.firstActionText.setTag(null);
        this.sumHint0Text = (TextView) bindings[22];
        this.sumHint1Text = (TextView) bindings[24];
        this.findingLayout = (LinearLayout) bindings[15];
        this.findNullLayout = (LinearLayout) bindings[18];
        this.findLayout = (LinearLayout) bindings[12];
        this.hint0Text = (TextView) bindings[8];
        this.hint00Text = (TextView) bindings[14];
        this.hint1Text = (TextView) bindings[10];
        this.hint3Text = (TextView) bindings[17];
        this.secondActionText = (TextView) bindings[3];
        this.secondActionText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The proxy keeps the stub and, through setContainingBinding, gives any binding it builds
        // on inflation this object as parent.
        this.myViewStubProxy = new ViewStubProxy((ViewStub) bindings[11]);
        this.myViewStubProxy.setContainingBinding(this);
        this.noText = (CustomTextView) bindings[9];
        this.nullImage = (ImageView) bindings[19];
        this.nullHint3Text = (TextView) bindings[20];
        this.thirdActionText = (TextView) bindings[4];
        this.thirdActionText.setTag(null);
        this.scrollView = (CustomerNestedScrollView) bindings[21];
        this.searchAnimation = (LottieAnimationView) bindings[16];
        this.separator = (View) bindings[5];
        this.sumNumberText = (CustomTextView) bindings[23];
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.titleHintLayout = (RelativeLayout) bindings[13];
        setRootTag(root);
        // Placed after all assignments so the first scheduled rebind sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits; a lost 0x1 does not matter since 0x2 also satisfies the
            // 0x3 test in executeBindings.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after construction or a setter until executeBindings has taken the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 52 must equal the generated id for the activity variable, and the cast requires a
        // FindOrder203Activity.
        if (52 == variableId) {
            setActivity((FindOrder203Activity) variable);
        }
        else {
            // Signals the caller that the id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable FindOrder203Activity activity) {
        // A null activity is allowed and leads the next rebind to clear the three click listeners.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // Notifies observers of this binding about variable 52, then schedules the rebind.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (0 local fields were passed to super), so no change can invalidate
        // bindings from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under one lock, so a setter that runs during the rest
            // of this pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.ui.FindOrder203Activity activity = this.activity;
        ActivityClickHandler activityClickHandlerAndroidViewViewOnClickListenerActivity = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, so with a non-null activity the
        // handler is created or reused and retargeted. A null activity skips this block.
        if ((dirtyFlags & 0x3) != 0 && activity != null) {



                if (this.clickHandler == null) {
                    this.clickHandler = new ActivityClickHandler();
                }
                activityClickHandlerAndroidViewViewOnClickListenerActivity = this.clickHandler.setActivity(activity);
        }
        // Runs whether or not an activity exists, so a null activity leaves all three views with a
        // null listener.
        if ((dirtyFlags & 0x3) != 0) {

            this.firstActionText.setOnClickListener(activityClickHandlerAndroidViewViewOnClickListenerActivity);
            this.secondActionText.setOnClickListener(activityClickHandlerAndroidViewViewOnClickListenerActivity);
            this.thirdActionText.setOnClickListener(activityClickHandlerAndroidViewViewOnClickListenerActivity);
        }
        // The proxy has no binding until its stub inflates; after that, each pass here also
        // rebinds the nested layout.
        if (this.myViewStubProxy.getBinding() != null) {
            executeBindingsOn(myViewStubProxy.getBinding());
        }
    }
    /**
     * Shared click listener that hands the clicked view to the activity's onclick.
     */
    public static class ActivityClickHandler implements android.view.View.OnClickListener{
        private FindOrder203Activity activity;

        public ActivityClickHandler setActivity(FindOrder203Activity activity) {
            this.activity = activity;
            // A null result tells executeBindings to set no listener instead of one with no
            // activity behind it.
            return (activity == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

            // executeBindings only installs this handler after setting a non-null activity, so on
            // that path activity is present here.
            activity.onclick(arg0);
        }
    }
}
