/*
 * Fills one league buff row from a single LeagueBuffListInfo: an avatar or a default avatar,
 * certification markers, a buff icon and a buff rate text. setBuffListInfo stores the item, sets
 * dirty bit 0x1 and asks for a rebind; invalidateAll sets 0x2, and executeBindings reruns its one
 * block when either bit is set. Two derived flags decide the visibility of most views: whether
 * isCertified is 0, and whether the avatar string is empty.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.module.earth.data.LeagueBuffListInfo;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LeagueBuffListItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout avatarFrame;
    @NonNull
    public final ImageView certifiedIcon;
    @NonNull
    public final ImageView defaultAvatar;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final TextView uncertifiedText;
    @NonNull
    private final LinearLayout buffIconLayout;
    @NonNull
    private final ImageView buffIconImage;
    @NonNull
    private final TextView buffRateText;
    @NonNull
    private final LinearLayout buffLayout;
    // variables
    @Nullable
    private LeagueBuffListInfo buffListInfo;

    public LeagueBuffListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The nine slots 0 to 8 match the casts below one for one, with slot 0 the outer
        // buffLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.certifiedIcon = (ImageView) bindings[3];
        this.certifiedIcon.setTag(null);
        this.defaultAvatar = (ImageView) bindings[5];
        this.defaultAvatar.setTag(null);
        this.buffLayout = (LinearLayout) bindings[0];
        this.buffLayout.setTag(null);
        this.avatarFrame = (FrameLayout) bindings[1];
        this.avatarFrame.setTag(null);
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.uncertifiedText = (TextView) bindings[4];
        this.uncertifiedText.setTag(null);
        this.buffIconLayout = (LinearLayout) bindings[6];
        this.buffIconLayout.setTag(null);
        this.buffIconImage = (ImageView) bindings[7];
        this.buffIconImage.setTag(null);
        this.buffRateText = (TextView) bindings[8];
        this.buffRateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts as all ones, so this is true until the first pass; invalidateAll in the
     * constructor narrows it to 0x2 rather than clearing it.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 63 is the id setBuffListInfo reports; any other id returns false.
            if (63 == variableId) {

                setBuffListInfo((LeagueBuffListInfo) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    public void setBuffListInfo(@Nullable LeagueBuffListInfo BuffListInfo) {
        this.buffListInfo = BuffListInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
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
            // Reading and zeroing the flags together under the lock lets a setter called mid-pass
            // mark its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        LeagueBuffListInfo buffListInfo = this.buffListInfo;

        String buffListInfoGetBuffRAte = null;
        String buffListInfoGetAvator = null;
        int buffListInfoIsCertified = 0;
        boolean buffListInfoGetAvatorisEmpty = false;
        String buffListInfoGetBuffIcon = null;
        boolean buffListInfoIsCertifiedZero = false;
        boolean buffListInfoGetAvatoxorBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, every string stays null and isCertified stays 0, so the row gets
            // the uncertified flags and the empty-avatar flags.
            if (buffListInfo != null) {
                buffListInfoGetBuffRAte = buffListInfo.getBuffRate();
                buffListInfoIsCertified = buffListInfo.isCertified();
                buffListInfoGetAvator = buffListInfo.getAvatar();
                buffListInfoGetBuffIcon = buffListInfo.getBuffIcon();
            }
            // An isCertified of 0 gives true to both certifiedIcon and uncertifiedText; any other
            // value gives both false.
            buffListInfoIsCertifiedZero = (buffListInfoIsCertified) == (0);
            // TextUtils.isEmpty is true for null as well as "", so a missing avatar and a blank
            // one take the same path.
            buffListInfoGetAvatorisEmpty = TextUtils.isEmpty(buffListInfoGetAvator);
            buffListInfoGetAvatoxorBoolean = !buffListInfoGetAvatorisEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bind value to view
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.certifiedIcon, buffListInfoIsCertifiedZero);
            // Worked example: an empty avatar gives defaultAvatar true, avatarFrame false and
            // setInvisible on buffIconLayout true; a non-empty URL flips all three.
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.defaultAvatar, buffListInfoGetAvatorisEmpty);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.avatarFrame, buffListInfoGetAvatoxorBoolean);
            // The avatar URL is passed to the loader even when it is empty, with a 6f radius; the
            // buff icon below uses 0f.
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.avatarImage, buffListInfoGetAvator, 6f, (RoundedCornersTransformation.CornerType) null, (Integer) null);
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setVisible(this.uncertifiedText, buffListInfoIsCertifiedZero);
            // buffIconLayout goes through setInvisible, not setVisible, and is keyed on the avatar
            // being empty rather than on the buff icon.
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setInvisible(this.buffIconLayout, buffListInfoGetAvatorisEmpty);
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.buffIconImage, buffListInfoGetBuffIcon, 0f, (RoundedCornersTransformation.CornerType) null, (Integer) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buffRateText, buffListInfoGetBuffRAte);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buffListInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
