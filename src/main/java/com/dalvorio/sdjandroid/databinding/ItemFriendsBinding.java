/*
 * Fills a row of the item_friends layout from a FriendsResponseBean friend. setItem or setVariable
 * stores the friend, sets dirty bit 0x1 and requests a rebind; executeBindings later copies the
 * avatar, nickname and formatted create time into the three views. The static inflate and bind
 * methods build the binding, and the constructor finds the views and schedules a first full pass
 * through invalidateAll. mDirtyFlags, guarded by synchronizing on the binding, is the state the
 * setter, invalidateAll and executeBindings share: bit 0x1 means the item changed and 0x2 means
 * refresh everything.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.FriendsResponseBean;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class ItemFriendsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; every view is reached through the binding tags that
        // mapBindings reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RoundImageView iconImg;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView nicknameTxt;
    @NonNull
    public final TextView timeTxt;
    // variables
    @Nullable
    private FriendsResponseBean.DataBean.Friend mItem;
    // list of changed values
    private long mDirtyFlags = -1L;

    public ItemFriendsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, the icon at 1, the nickname at 2 and the time at 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iconImg = (RoundImageView) bindings[1];
        // Each view here was located by its binding tag, so the tag is cleared once the reference
        // is held.
        this.iconImg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameTxt = (TextView) bindings[2];
        this.nicknameTxt.setTag(null);
        this.timeTxt = (TextView) bindings[3];
        this.timeTxt.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes the views even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 alone; executeBindings tests mask 0x3, so this
                // bit triggers the same writes as a changed item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts at -1L, with every bit set, so a pass is reported as pending before
        // the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the only one this layout accepts, and it is the same id setItem passes to
        // notifyPropertyChanged.
        if (20 == variableId) {
            setItem((FriendsResponseBean.DataBean.Friend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null friend is accepted; the next pass then writes null text and a null avatar.
     */
    public void setItem(@Nullable FriendsResponseBean.DataBean.Friend Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is ORed in under the lock so a concurrent invalidateAll or pass does not
            // lose it.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public FriendsResponseBean.DataBean.Friend getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on a local copy, so a setItem that lands during this pass takes effect on the next
        // one.
        com.dalvorio.sdjandroid.model.responbean.FriendsResponseBean.DataBean.Friend item = mItem;
        String itemNickname = null;
        long createTimeLong = 0;
        String timeTxtJavaLangStringNull = null;
        String itemAvatar = null;

        // Mask 0x3 is the item bit 0x1 plus the full-refresh bit 0x2; with flags 0 nothing is read
        // or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep null and 0, so create time 0 is still passed to
                // getDateToStringDay below.
                if (item != null) {
                    // read item.nickname
                    itemNickname = item.nickname;
                    // read item.avatar
                    itemAvatar = item.avatar;
                    // read item.create_time
                    createTimeLong = item.create_time;
                }
                // read CommonUtil.getDateToStringDay(item.create_time)
                timeTxtJavaLangStringNull = CommonUtil.getDateToStringDay(createTimeLong);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The writes use the same mask as the reads, so the views only receive values computed
            // in this pass.
            ImageBindingAdapter.loadImage(this.iconImg, itemAvatar);
            TextViewBindingAdapter.setText(this.nicknameTxt, itemNickname);
            TextViewBindingAdapter.setText(this.timeTxt, timeTxtJavaLangStringNull);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of the friend are read directly and not observed, so changing one inside the
        // object shows only after another setItem or invalidateAll.
        return false;
    }

    @NonNull
    public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFriendsBinding)DataBindingUtil.<ItemFriendsBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.item_friends, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.item_friends, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFriendsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's tag, for example a view from another layout, with
        // a RuntimeException naming the tag found.
        if (!"layout/item_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFriendsBinding(bindingComponent, view);
    }
}
