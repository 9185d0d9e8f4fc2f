/*
 * Binds a screen's views to fields and fills two text views from a MyContactInfo's look count and
 * praise ratio. The constructor uses mapBindings to find 19 views, then calls invalidateAll, which
 * sets dirty flag 2 and asks for a rebind. setContactInfo stores the object and sets flag 1.
 * executeBindings reads and clears the flags under the lock. On flag 2 it applies a router link
 * and two backgrounds. On either flag it writes the two texts, with "--" in place of a null value.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.circle.data.MyContactInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import tech.linjiang.android.drawable.Drawables;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class MyContactBinding extends ViewDataBinding {
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Slot 0, the layout's root view. It is kept private and only has its tag cleared here.
     */
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout contactLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    private final TextView lookCountTxt;
    @NonNull
    private final TextView praiseRatioTxt;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleTxt;
    @NonNull
    public final TextView subtitleTxt;
    @NonNull
    public final TextView infoTxt;
    @NonNull
    public final TextView tagTxt;
    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 5 to 18. Slots 0 to 4 are not listed here, and the
     * constructor clears their tags once they are mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private MyContactInfo contactInfo;
    /**
     * Bit 1 means a new contactInfo and bit 2 means a full rebind. Bits 4, 8, 16 and 32 are set
     * only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    public MyContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set for now, but invalidateAll at the end of the constructor replaces this
        // with 2.
        this.mDirtyFlags = -1L;
        // The array has 19 slots. Every index cast below must match either a tagged view (0 to 4)
        // or an entry in sViewsWithIds (5 to 18), or the cast gets the wrong view.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.topImage = (ImageView)bindings[17];
        this.bgImage = (ImageView)bindings[8];
        this.fab = (FloatingActionButton)bindings[15];
        this.backImage = (ImageView)bindings[18];
        this.recyclerView = (RecyclerView)bindings[14];
        this.contactLayout = (LinearLayout)bindings[2];
        // Clears the tag that mapBindings used to find this view. The same is done for slots 0, 1,
        // 3 and 4.
        this.contactLayout.setTag(null);
        this.appBarLayout = (AppBarLayout)bindings[7];
        this.coordinatorLayout = (CoordinatorLayout)bindings[6];
        this.headerLayout = (LinearLayout)bindings[9];
        this.frameLayout = (FrameLayout)bindings[16];
        this.constraintLayout = (ConstraintLayout)bindings[1];
        this.constraintLayout.setTag(null);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.lookCountTxt = (TextView)bindings[3];
        this.lookCountTxt.setTag(null);
        this.praiseRatioTxt = (TextView)bindings[4];
        this.praiseRatioTxt.setTag(null);
        this.refreshLayout = (SmartRefreshLayout)bindings[5];
        this.titleTxt = (TextView)bindings[10];
        this.subtitleTxt = (TextView)bindings[12];
        this.infoTxt = (TextView)bindings[11];
        this.tagTxt = (TextView)bindings[13];
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Schedules the first pass with flag 2, which applies the backgrounds and the router link
        // as well as the texts.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of OR-ing, so a pending flag 1 is replaced. Nothing is lost,
            // because executeBindings masks with 3 and flag 2 alone also refreshes the texts.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, meaning a rebind has been requested but has not run
            // yet.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 63 is the only id this binding accepts; it goes to setContactInfo. Any other id
        // leaves variableSet false, and the method returns false.
        if (63 == variableId) {
            this.setContactInfo((MyContactInfo)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the reference outside the lock, then sets flag 1 and notifies property 63 before
     * asking for a rebind. A null value is allowed and shows "--" in both text views.
     */
    public void setContactInfo(@Nullable MyContactInfo contactInfo) {
        this.contactInfo = contactInfo;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public MyContactInfo getContactInfo() {
        return this.contactInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Flag 1 marks a new contactInfo, flag 2 the initial bind.
        MyContactInfo contactInfo = this.contactInfo;
        String lookCount = null;
        boolean praiseRatioMissing = false;
        String totalPraiseRatio = null;
        String praiseRatioText = null;
        boolean lookCountMissing = false;
        // A nonzero result means this pass follows a new contactInfo or a full rebind. Example:
        // after setContactInfo alone, dirtyFlags is 1, so contactDirty is 1 and the texts are
        // updated, but the flag 2 branch below is skipped.
        long contactDirty = dirtyFlags & 3L;
        if (contactDirty != 0L) {
            // If contactInfo is null, both values stay null and become "--" below.
            if (contactInfo != null) {
                totalPraiseRatio = contactInfo.getTotalPraiseRatio();
            }

            if (contactInfo != null) {
                lookCount = contactInfo.getLookCount();
            }

            praiseRatioMissing = totalPraiseRatio == null;
            lookCountMissing = lookCount == null;
            if (contactDirty != 0L) {
                if (praiseRatioMissing) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (lookCountMissing) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // A null value from the getter shows as "--". Example: getTotalPraiseRatio returns
            // null, praiseRatioMissing is true, and praiseRatioTxt is set to "--".
            praiseRatioText = praiseRatioMissing ? "--" : totalPraiseRatio;
            lookCount = lookCountMissing ? "--" : lookCount;
        }

        // Runs only when flag 2 was set, as in the first pass after the constructor. A later
        // setContactInfo does not reapply these calls.
        if ((dirtyFlags & 2L) != 0L) {
            ViewAdapter.adatperLinkRouter(this.contactLayout, "/circle/MyContact");
            // The arguments are positional. They form repeated blocks of the same shape followed
            // by seven Drawable slots, and only the first block holds non-default values.
            Drawables.setViewBackground(this.contactLayout,
                    0, Integer.valueOf(-1042), 0, (Integer)null, 0.0F, 0.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, (Integer)null, (Integer)null, (Integer)null, 0, 0, (Float)null, (Float)null, 0.0F, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Float)null, (Integer)null, (Float)null,
                    0, (Integer)null, 0, (Integer)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (Integer)null, (Integer)null, (Integer)null, 0, 0, (Float)null, (Float)null, 0.0F, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Float)null, (Integer)null, (Float)null,
                    0, (Integer)null, 0, (Integer)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (Integer)null, (Integer)null, (Integer)null, 0, 0, (Float)null, (Float)null, 0.0F, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Float)null, (Integer)null, (Float)null,
                    0, (Integer)null, 0, (Integer)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (Integer)null, (Integer)null, (Integer)null, 0, 0, (Float)null, (Float)null, 0.0F, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Float)null, (Integer)null, (Float)null,
                    0, (Integer)null, 0, (Integer)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (Integer)null, (Integer)null, (Integer)null, 0, 0, (Float)null, (Float)null, 0.0F, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Float)null, (Integer)null, (Float)null,
                    0, (Integer)null, 0, (Integer)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (Integer)null, (Integer)null, (Integer)null, 0, 0, (Float)null, (Float)null, 0.0F, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Float)null, (Integer)null, (Float)null,
                    0, (Integer)null, 0, (Integer)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (Integer)null, (Integer)null, (Integer)null, 0, 0, (Float)null, (Float)null, 0.0F, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Float)null, (Integer)null, (Float)null,
                    (Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null);
            // Colors are read from resources with this view as the context at bind time, so they
            // follow the current resource configuration.
            Drawables.setViewBackground(this.constraintLayout,
                    0, (Integer)null, 0, (Integer)null, 0.0F, 0.0F, 0.0F, 0.0F, 20.0F, 0.0F, 20.0F, getColorFromResource(this.constraintLayout, R.color.color566), (Integer)null, getColorFromResource(this.constraintLayout, R.color.cffc62d), 6, 0, (Float)null, (Float)null, 0.0F, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Float)null, (Integer)null, (Float)null,
                    0, (Integer)null, 0, (Integer)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (Integer)null, (Integer)null, (Integer)null, 0, 0, (Float)null, (Float)null, 0.0F, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Float)null, (Integer)null, (Float)null,
                    0, (Integer)null, 0, (Integer)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (Integer)null, (Integer)null, (Integer)null, 0, 0, (Float)null, (Float)null, 0.0F, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Float)null, (Integer)null, (Float)null,
                    0, (Integer)null, 0, (Integer)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (Integer)null, (Integer)null, (Integer)null, 0, 0, (Float)null, (Float)null, 0.0F, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Float)null, (Integer)null, (Float)null,
                    0, (Integer)null, 0, (Integer)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (Integer)null, (Integer)null, (Integer)null, 0, 0, (Float)null, (Float)null, 0.0F, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Float)null, (Integer)null, (Float)null,
                    0, (Integer)null, 0, (Integer)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (Integer)null, (Integer)null, (Integer)null, 0, 0, (Float)null, (Float)null, 0.0F, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Float)null, (Integer)null, (Float)null,
                    0, (Integer)null, 0, (Integer)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (Integer)null, (Integer)null, (Integer)null, 0, 0, (Float)null, (Float)null, 0.0F, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Integer)null, (Float)null, (Integer)null, (Float)null,
                    (Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null);
        }

        // Both texts are written together on either flag. The locals already hold "--" wherever
        // the model value was null.
        if (contactDirty != 0L) {
            TextViewBindingAdapter.setText(this.lookCountTxt, lookCount);
            TextViewBindingAdapter.setText(this.praiseRatioTxt, praiseRatioText);
        }

    }

    static {
        // The layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 5 because slots 0 to 4 are the tagged views.
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.lyt_coordinator, 6);
        sViewsWithIds.put(R.id.append_bar, 7);
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.header_layout, 9);
        sViewsWithIds.put(R.id.title_txt, 10);
        sViewsWithIds.put(R.id.info_txt, 11);
        sViewsWithIds.put(R.id.subtitle_txt, 12);
        sViewsWithIds.put(R.id.tag_txt, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.fab, 15);
        sViewsWithIds.put(R.id.frame_layout, 16);
        sViewsWithIds.put(R.id.top_img, 17);
        sViewsWithIds.put(R.id.back_img, 18);
    }
}
