/*
 * Binds the profile screen's views to a badge count held by the binding. The constructor maps
 * fifteen slots, clears the layout tags and forces a full rebind, and setBadgeCount marks bit 0x1
 * and requests another pass. executeBindings snapshots the flags under the lock and derives three
 * range tests from the count through a chain of ternaries. It passes each test to setGone on a
 * group of views, while the four icon routes are written only on a full rebind. A null count
 * unboxes to 0, so it produces the same visibility as a count of zero.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.MeResopnseBean;
import com.dalvorio.sdjandroid.ui.MeActivity;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class MeProfileBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 9 to 14 hold views without bound expressions; slots 0 to 8 hold the root and the
        // views the layout tagged.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.me_swipe_layout, 9);
        sViewsWithIds.put(R.id.icon_img, 10);
        sViewsWithIds.put(R.id.nick_name_txt, 11);
        sViewsWithIds.put(R.id.id_txt, 12);
        sViewsWithIds.put(R.id.list_lin, 13);
        sViewsWithIds.put(R.id.logout_txt, 14);
    }
    // views
    @NonNull
    public final ImageView exploreIcon;
    @NonNull
    public final ImageView communityIcon;
    @NonNull
    public final ImageView henhouseIcon;
    @NonNull
    public final RoundImageView iconImage;
    @NonNull
    public final TextView idText;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final TextView logoutText;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final View redDot;
    @NonNull
    private final View newDot;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView superEdgeIcon;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    // variables
    @Nullable
    private Integer mBadgeCount;
    @Nullable
    private MeResopnseBean.DataBean mUserInfo;
    @Nullable
    private String mNickName;
    @Nullable
    private MeActivity mActivity;

    /**
     * Bit 0x1 is the badge count and 0x10 a full rebind; executeBindings sets bits 0x20 to 0x100
     * on its local copy only, to record which side of each test was taken.
     */
    private long mDirtyFlags = -1L;

    public MeProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Each cast relies on the slot holding the view type the layout recorded there; a mismatch
        // fails here with ClassCastException.
        this.exploreIcon = (ImageView) bindings[3];
        this.exploreIcon.setTag(null);
        this.communityIcon = (ImageView) bindings[4];
        this.communityIcon.setTag(null);
        this.henhouseIcon = (ImageView) bindings[8];
        this.henhouseIcon.setTag(null);
        this.iconImage = (RoundImageView) bindings[10];
        this.idText = (TextView) bindings[12];
        this.listLayout = (LinearLayout) bindings[13];
        this.logoutText = (TextView) bindings[14];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.redDot = (View) bindings[5];
        this.redDot.setTag(null);
        this.newDot = (View) bindings[7];
        this.newDot.setTag(null);
        this.nickNameText = (TextView) bindings[11];
        this.divider = (View) bindings[9];
        this.superEdgeIcon = (ImageView) bindings[6];
        this.superEdgeIcon.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough because every output block in executeBindings tests either 0x10
            // or the mask 0x11.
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
        // Four ids map to typed setters; an unknown id returns false, and a value of the wrong
        // type fails in the cast.
        if (147 == variableId) {
            setBadgeCount((Integer) variable);
        } else if (150 == variableId) {
            setUserInfo((MeResopnseBean.DataBean) variable);
        } else if (55 == variableId) {
            setNickName((String) variable);
        } else if (52 == variableId) {
            setActivity((MeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBadgeCount(@Nullable Integer BadgeCount) {
        this.mBadgeCount = BadgeCount;
        synchronized (this) {
            // The count is marked dirty before the rebind is requested, so the next
            // executeBindings recomputes all visibility tests.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public void setUserInfo(@Nullable MeResopnseBean.DataBean UserInfo) {
        this.mUserInfo = UserInfo;
    }

    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
    }

    public void setActivity(@Nullable MeActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a setBadgeCount during the pass leaves a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer BadgeCount = mBadgeCount;
        boolean androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount = false;
        boolean androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCountInt01 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount0 = false;
        int androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount1 = 0;

        if ((dirtyFlags & 0x11l) != 0) {


            // safeUnbox turns a null Integer into 0, so every later comparison sees a plain int;
            // null therefore makes the zero test true.
            androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount1 = ViewDataBinding.safeUnbox(BadgeCount);

            // First test: count == 0. Bit 0x100 or 0x80 records which side was taken.
            androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount = (androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount1) == (0);
            if ((dirtyFlags & 0x11l) != 0) {
                if (androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount) {
                    dirtyFlags |= 0x100l;
                } else {
                    dirtyFlags |= 0x80l;
                }
            }


                // read (safeUnbox(badgeCount)) == (1)
            androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCountInt01 = (androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount1) == (1);
        }
        // When the count is not zero (0x80), the equality with 1 is evaluated again; it gives the
        // same value as the assignment above.
        if ((dirtyFlags & 0x80l) != 0) {



                // read (safeUnbox(badgeCount)) == (1)
            androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCountInt01 = (androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount1) == (1);

        }

        boolean androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCountInt0 = false;
        // Second test: count is 0 or 1. Trace: count 1 gives zero test false and equality with 1
        // true, so this flag is true and bit 0x40 is set; count 3 gives false and sets 0x20.
        if ((dirtyFlags & 0x11l) != 0) {
            // A zero count forces this flag true so the ternary that follows short-circuits
            // without looking at the comparison with 1.
            if (androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount) {
                androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCountInt01 = true;
            }
            if ((dirtyFlags & 0x11l) != 0) {
                if (androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCountInt01) {
                    dirtyFlags |= 0x40l;
                } else {
                    dirtyFlags |= 0x20l;
                }
            }


            // read ((safeUnbox(badgeCount)) == (0)) ? (true) : ((safeUnbox(badgeCount)) == (1))
            androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCountInt0 = ((androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount)) ? (true) : ((androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCountInt01));
        }
        // The count is compared with 2 only when the second test failed (0x20).
        if ((dirtyFlags & 0x20l) != 0) {



                // read (safeUnbox(badgeCount)) == (2)
            androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount0 = (androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount1) == (2);

        }

        boolean androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount0Bo = false;
        // Third test: count is 0, 1 or 2. Trace: count 2 fails the second test, sets 0x20, equals
        // 2, so this flag is true; count 5 leaves all three tests false.
        if ((dirtyFlags & 0x11l) != 0) {
            if (androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCountInt0) {
                androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount0 = true;
            }


            // read (previous condition) ? (true) : ((safeUnbox(badgeCount)) == (2))
            androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount0Bo = ((androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCountInt0)) ? (true) : ((androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount0));
        }
        // The routes are constant, so they are attached only on a full rebind and stay in place
        // through later count changes.
        if ((dirtyFlags & 0x10l) != 0) {

            ViewAdapter.adatperLinkRouter(this.exploreIcon, "/app/explore");
            ViewAdapter.adatperLinkRouter(this.communityIcon, "/app/explore");
            ViewAdapter.adatperLinkRouter(this.henhouseIcon, "/app/HenhouseActivity");
            ViewAdapter.adatperLinkRouter(this.superEdgeIcon, "/app/SuperEdgeActivity");
        }
        // The henhouse icon and new dot get the 0-to-2 test, the red dot and super edge icon the
        // 0-or-1 test, and the content layout the zero test. Example: count 1 sends true to the
        // first four views and false to the content layout; count 3 sends false to all five.
        if ((dirtyFlags & 0x11l) != 0) {

            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.henhouseIcon, Boolean.valueOf(androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount0Bo));
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.redDot, Boolean.valueOf(androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCountInt0));
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.newDot, Boolean.valueOf(androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount0Bo));
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.superEdgeIcon, Boolean.valueOf(androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCountInt0));
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.contentLayout, Boolean.valueOf(androidDatabindingViewDataBindingSafeUnboxIntegerBadgeCount));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
