/*
 * Holds the views of the home tab layout and wires their click handling to a MainActivity. The
 * constructor pulls each view out of one mapped array and schedules a full rebind, and setActivity
 * marks the activity bit dirty and requests another. executeBindings swaps the dirty bits out
 * under the lock, wraps the activity in a reusable TabClickHandler and installs it as the click
 * listener on three tab views. The badge image's enabled state is written only on a full rebind.
 * Setters and executeBindings share the dirty bits, and every read or write of them happens inside
 * synchronized(this).
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;

public class HomeTabBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression get fixed slots 5 to 12 of the mapped
        // array; slots 0 to 4 hold the root and the views the layout tagged.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fagment, 5);
        sViewsWithIds.put(R.id.shadow_img, 6);
        sViewsWithIds.put(R.id.tab_lin, 7);
        sViewsWithIds.put(R.id.iv_tab1, 8);
        sViewsWithIds.put(R.id.buy_txt, 9);
        sViewsWithIds.put(R.id.iv_tab3, 10);
        sViewsWithIds.put(R.id.iv_new_order, 11);
        sViewsWithIds.put(R.id.shitu_img, 12);
    }
    // views
    @NonNull
    public final TextView buyText;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView newOrderIcon;
    @NonNull
    public final ImageView tab1Icon;
    @NonNull
    public final ImageView tab3Icon;
    @NonNull
    public final LinearLayout firstTabLayout;
    @NonNull
    public final TextView secondTabText;
    @NonNull
    public final LinearLayout secondTabLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView shadowImage;
    @NonNull
    public final ImageView shituImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LinearLayout tabLayout;
    // variables
    @Nullable
    private String mTitleText;
    @Nullable
    private Boolean mEnabled;
    @Nullable
    private String mSubtitleText;
    @Nullable
    private MainActivity mActivity;
    // listeners
    private TabClickHandler mActivityOnclickAndroidViewViewOnClickListener;

    /**
     * Bit 0x8 means the activity changed and 0x10 means everything must be rebound. The initial
     * -1L marks all bits dirty until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public HomeTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the number of slots, one per recorded view, root included; each cast below depends
        // on its index holding a view of that type, otherwise it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.buyText = (TextView) bindings[9];
        this.fragmentContainer = (FrameLayout) bindings[5];
        this.newOrderIcon = (ImageView) bindings[11];
        this.tab1Icon = (ImageView) bindings[8];
        this.tab3Icon = (ImageView) bindings[10];
        this.firstTabLayout = (LinearLayout) bindings[1];
        // Clearing the tag removes the marker the layout placed on this view for mapping, leaving
        // the view's tag free after construction.
        this.firstTabLayout.setTag(null);
        this.secondTabText = (TextView) bindings[2];
        this.secondTabText.setTag(null);
        this.secondTabLayout = (LinearLayout) bindings[3];
        this.secondTabLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shadowImage = (ImageView) bindings[6];
        this.shituImage = (ImageView) bindings[12];
        this.badgeImage = (ImageView) bindings[4];
        this.badgeImage.setTag(null);
        this.tabLayout = (LinearLayout) bindings[7];
        setRootTag(root);
        // Starts with a full rebind so the first executeBindings pass applies the listeners and
        // the badge state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 already covers every output block, so a
            // pending activity bit adds nothing.
            mDirtyFlags = 0x10l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 38, 57, 19 and 52 route to the typed setters; a value of another type throws
        // ClassCastException in the cast, and any other id returns false to report that the
        // variable is not in this layout.
        if (38 == variableId) {
            setTitleText((String) variable);
        }
        else if (57 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (19 == variableId) {
            setSubtitleText((String) variable);
        }
        else if (52 == variableId) {
            setActivity((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
    }
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
    }
    public void setSubtitleText(@Nullable String SubtitleText) {
        this.mSubtitleText = SubtitleText;
    }
    public void setActivity(@Nullable MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The bit is set before the rebind is requested so the scheduled pass sees it;
            // notifyPropertyChanged(52) tells observers of this binding that the activity variable
            // changed.
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so the whole pass works with a single activity even if
        // setActivity runs concurrently.
        final MainActivity activity = mActivity;
        TabClickHandler activityOnclickAndroidViewViewOnClickListener = null;

        // Runs when the activity changed (0x8) or on a full rebind (0x10).
        if ((dirtyFlags & 0x18l) != 0) {

                if (activity != null) {
                    // read activity::onclick
                    if (mActivityOnclickAndroidViewViewOnClickListener == null) {
                        // One handler is created lazily and rebound on later passes, so the same
                        // listener object is reused across activity changes.
                        mActivityOnclickAndroidViewViewOnClickListener = new TabClickHandler();
                    }
                    activityOnclickAndroidViewViewOnClickListener = mActivityOnclickAndroidViewViewOnClickListener.bind(activity);
                }
        }
        if ((dirtyFlags & 0x18l) != 0) {

            // With a null activity the local stays null and the three views lose their click
            // listener; otherwise all three share one handler.
            this.firstTabLayout.setOnClickListener(activityOnclickAndroidViewViewOnClickListener);
            this.secondTabText.setOnClickListener(activityOnclickAndroidViewViewOnClickListener);
            this.secondTabLayout.setOnClickListener(activityOnclickAndroidViewViewOnClickListener);
        }
        // Only a full rebind writes the badge image state; changing the activity leaves it
        // untouched.
        if ((dirtyFlags & 0x10l) != 0) {

            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setEnabledState(this.badgeImage, false);
        }
    }
    public static class TabClickHandler implements android.view.View.OnClickListener{
        private MainActivity value;
        /**
         * Returning null for a null activity lets executeBindings clear the listener instead of
         * installing one whose onClick would dereference null.
         */
        public TabClickHandler bind(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards each click on the three tab views to the activity's onclick, passing along
            // the clicked view.
            this.value.onclick(view);
        }
    }

}
