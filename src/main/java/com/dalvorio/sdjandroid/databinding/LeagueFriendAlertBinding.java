/*
 * Binds one LeagueFriendAlertItemInfo onto the league friend layout. The avatar loads as a circle,
 * the buff icon goes through the corner image loader, and the buff multiple is set as text; the
 * confirm button is only exposed for the caller. setItem marks bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings clears the flags under the lock and updates all three views when either bit
 * is set. The static inflate and bind methods create the binding, and bind checks the root tag
 * first.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.module.earth.data.LeagueFriendAlertItemInfo;

/**
 * New league friend: avatar, buff icon and buff multiple, with a confirm button.
 */
public class LeagueFriendAlertBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The confirm button is the only view found by id, at slot 4 after the root and the three
        // bound views.
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView ivAvatar;
    @NonNull
    private final ImageView ivBuffIcon;
    @NonNull
    private final TextView tvBuffMulti;
    @NonNull
    public final TextView btnConfirm;
    @Nullable
    private LeagueFriendAlertItemInfo mItem;
    // one bit a variable, then one for a full rebind
    private long mDirtyFlags = -1L;

    public LeagueFriendAlertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root, avatar, buff icon, buff multiple text and confirm button, in that
        // order; each cast must match the layout's view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.ivBuffIcon = (ImageView) bindings[2];
        this.ivBuffIcon.setTag(null);
        this.tvBuffMulti = (TextView) bindings[3];
        this.tvBuffMulti.setTag(null);
        // Unlike the bound views, its tag is not cleared, because it was found by id.
        this.btnConfirm = (TextView) bindings[4];
        setRootTag(root);
        // Schedules the first pass, so both images and the text are set even before any item
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit, which the 0x3 mask in executeBindings
            // picks up.
            mDirtyFlags = 0x2L;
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
        // Only id 63 is taken; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (63 == variableId) {
            setItem((LeagueFriendAlertItemInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable LeagueFriendAlertItemInfo item) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified and a pass is scheduled; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public LeagueFriendAlertItemInfo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so field-change callbacks never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps a setItem made during this
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LeagueFriendAlertItemInfo item = mItem;
        // 0x3 is the item bit plus the full-rebind bit, so either a new item or invalidateAll
        // refreshes all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            String avatar = null;
            String buffIcon = null;
            String buffMulti = null;
            if (item != null) {
                avatar = item.getAvatar();
                buffIcon = item.getBuffTypeIcon();
                buffMulti = item.getBuffMulti();
            }
            // With no item, both image loaders get a null URL and the text gets null, so old
            // values do not stay on screen.
            ImageBindingAdapters.loadCircleAvatar(this.ivAvatar, avatar);
            // The last three arguments are fixed at 0f, null and null for every item; only the
            // icon URL varies.
            ImageBindingAdapters.loadCornerImage(this.ivBuffIcon, buffIcon, 0f, null, null);
            TextViewBindingAdapter.setText(this.tvBuffMulti, buffMulti);
        }
    }

    @NonNull
    public static LeagueFriendAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeagueFriendAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_earth_friend_addition and creates this binding,
        // attaching it to root only when attachToRoot is true.
        return DataBindingUtil.<LeagueFriendAlertBinding>inflate(inflater, R.layout.dialog_earth_friend_addition, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LeagueFriendAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeagueFriendAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.dialog_earth_friend_addition, null, false), bindingComponent);
    }

    @NonNull
    public static LeagueFriendAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeagueFriendAlertBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag names another layout fails here with a RuntimeException that shows
        // its actual tag.
        if (!"layout/dialog_earth_friend_addition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeagueFriendAlertBinding(bindingComponent, view);
    }
}
