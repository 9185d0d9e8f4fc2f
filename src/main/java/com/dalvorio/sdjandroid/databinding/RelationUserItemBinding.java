/*
 * Shows one user row: avatar, nickname, creation time and description, plus a header label that
 * appears only for rows flagged as headers. setItem, reached through setVariable with id 63,
 * stores the item, raises dirty bit 0x1, notifies observers and requests a rebind; invalidateAll
 * sets 0x2. When either bit is set, executeBindings reads the item's fields. It then derives the
 * header's visibility from is_header and writes all five views.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.model.responbean.RelationUserListResp;

public class RelationUserItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.gallavik.btmandroid.core.widget.RoundImageView avatarImage;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.TextView headerText;
    @NonNull
    private final android.widget.TextView createTimeText;
    @NonNull
    private final android.widget.TextView descText;
    // variables
    @Nullable
    private RelationUserListResp.DataBean.ListBean item;
    private long mDirtyFlags = -1L;

    public RelationUserItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarImage = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.headerText = (android.widget.TextView) bindings[3];
        this.headerText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[4];
        this.createTimeText.setTag(null);
        this.descText = (android.widget.TextView) bindings[5];
        this.descText.setTag(null);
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
        if (63 == variableId) {
            setItem((RelationUserListResp.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RelationUserListResp.DataBean.ListBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNicknameText1 = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemDesc = null;
        java.lang.String itemCreateTime = null;
        com.dalvorio.sdjandroid.model.responbean.RelationUserListResp.DataBean.ListBean item = this.item;
        boolean itemIsHeaderBoolean = false;
        java.lang.String itemNicknameText = null;
        int headerVisibility = 0;
        int itemIsHeader = 0;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item every string stays null and is_header stays 0, so the header is
            // hidden and the texts are set to null.
            if (item != null) {
                // read item.nickname
                itemNicknameText = item.nickname;
                // read item.desc
                itemDesc = item.desc;
                // read item.avatar
                itemAvatar = item.avatar;
                // read item.create_time
                itemCreateTime = item.create_time;
                // read item.is_header
                itemIsHeader = item.is_header;
            }


            // read item.nickname
            itemNicknameText1 = itemNicknameText;

            // Only the exact value 1 counts as a header; 0, 2 and -1 all hide it.
            itemIsHeaderBoolean = (itemIsHeader) == (1);
            // Bits 0x8 and 0x4 are set only in the local copy and record which branch was taken;
            // mDirtyFlags is unaffected.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsHeaderBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        // 0 and 8 are View.VISIBLE and View.GONE. For example, is_header 1 gives 0 and shows the
        // label, while is_header 0 gives 8 and removes the label from the layout.
        if (itemIsHeaderBoolean) {
            headerVisibility = 0;
        } else {
            headerVisibility = 8;
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalvorio.sdjandroid.common.util.ImageBindingAdapter.loadImage(this.avatarImage, itemAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, itemNicknameText1);
            // Only the visibility of headerText is bound; its text is not set here.
            this.headerText.setVisibility(headerVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, itemCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, itemDesc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
