/*
 * Fills one hall list row from a nullable ContactHallItem: nickname, avatar, description, time,
 * publish type, praise ratio, comment count and a look-state label. The label also takes its
 * enabled state and visibility from the item. Two bits in mDirtyFlags, one for the item and one
 * for the click listener, plus an invalidate bit, decide in executeBindings which group of views
 * is rewritten. This lets a listener change skip all the text and image work. The listener is
 * shared by the root row and the look-state label.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.CircleImageView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.circle.data.ContactHallItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ContactHallItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only lyt_person, which shows no bound value, is found by id, at slot 9; slots 1 to 8 come
     * from binding tags on the views that display item fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lyt_person, 9);
    }
    // views
    @NonNull
    public final TextView lookStateTxt;
    @NonNull
    public final LinearLayout personLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView pubTypeTxt;
    @NonNull
    private final TextView timeTxt;
    @NonNull
    private final TextView descTxt;
    @NonNull
    private final CircleImageView avatarImg;
    @NonNull
    private final TextView praiseRatioTxt;
    @NonNull
    private final TextView beCommentCountTxt;
    @NonNull
    public final TextView nickNameTxt;
    // variables
    @Nullable
    private ContactHallItem item;
    @Nullable
    private android.view.View.OnClickListener clickListener;

    /**
     * The super constructor is given 0 observable fields, so no field change is ever handled and
     * false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ContactHallItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root at 0, the bound views at 1 to 8, and personLayout at 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.lookStateTxt = (TextView) bindings[8];
        this.lookStateTxt.setTag(null);
        this.personLayout = (LinearLayout) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pubTypeTxt = (TextView) bindings[1];
        this.pubTypeTxt.setTag(null);
        this.timeTxt = (TextView) bindings[2];
        this.timeTxt.setTag(null);
        this.descTxt = (TextView) bindings[3];
        this.descTxt.setTag(null);
        this.avatarImg = (CircleImageView) bindings[4];
        this.avatarImg.setTag(null);
        this.praiseRatioTxt = (TextView) bindings[6];
        this.praiseRatioTxt.setTag(null);
        this.beCommentCountTxt = (TextView) bindings[7];
        this.beCommentCountTxt.setTag(null);
        this.nickNameTxt = (TextView) bindings[5];
        this.nickNameTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    /**
     * Id 63 is cast to ContactHallItem and id 97 to a click listener, both unchecked, so a wrong
     * type throws ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setItem((ContactHallItem) variable);
        }
        else if (97 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, so only the item-driven views are rewritten on the next rebind.
     */
    public void setItem(@Nullable ContactHallItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, so the next rebind only reattaches the listeners and leaves texts and the
     * avatar alone.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {

        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is matched by both the 0x5 and the 0x6 masks, so every view is rewritten; assigning
     * instead of OR-ing loses nothing because this bit covers the others.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so the whole pass uses one consistent item and listener.
        final com.dalvorio.sdjandroid.module.circle.data.ContactHallItem item = this.item;
        final android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String itemPraiseRatio = null;
        java.lang.String itemLookStateDesc = null;
        boolean itemLookStateBoolean = false;
        java.lang.String itemBeCommentCount = null;
        java.lang.String itemDesc = null;
        boolean itemLookStateDescEmpty = false;
        int itemLookState = 0;
        java.lang.String itemTime = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemNickName = null;
        java.lang.String itemPubTypeDesc = null;

        // Mask 0x5 is the item bit or the invalidate bit. With a null item every string stays null
        // and itemLookState stays 0, so the empty check gives true and the lookState == 1 test
        // gives false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.praiseRatio
                    itemPraiseRatio = item.getPraiseRatio();
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.lookStateDesc
                    itemLookStateDesc = item.getLookStateDesc();
                    // read item.beCommentCount
                    itemBeCommentCount = item.getBeCommentCount();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.lookState
                    itemLookState = item.getLookState();
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.nickName
                    itemNickName = item.getNickName();
                    // read item.pubTypeDesc
                    itemPubTypeDesc = item.getPubTypeDesc();
                }

                // read item.lookStateDesc.empty
                itemLookStateDescEmpty = TextUtils.isEmpty(itemLookStateDesc);


                // read item.lookState == 1
                itemLookStateBoolean = (itemLookState) == (1);
        }
        // Mask 0x6 is the listener bit or the invalidate bit. For example, after only
        // setClickListener the flags are 0x2: 0x2 & 0x5 = 0, so no text is touched, while 0x2 &
        // 0x6 = 0x2, so both listeners are reattached.
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener goes to the label and the row; passing null removes any listener
            // set earlier.
            this.lookStateTxt.setOnClickListener(clickListener);
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lookStateTxt, itemLookStateDesc);
            // The label is enabled only when lookState equals 1; for example, a lookState of 2
            // passes false.
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setEnabledState(this.lookStateTxt, itemLookStateBoolean);
            // setGone receives true when lookStateDesc is null or empty, which covers the
            // null-item case.
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.setGone(this.lookStateTxt, itemLookStateDescEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pubTypeTxt, itemPubTypeDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTxt, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descTxt, itemDesc);
            // The avatar URL is passed with 0f and null for the last two arguments.
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.avatarImg, itemAvatar, 0f, (RoundedCornersTransformation.CornerType) null, (Integer) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.praiseRatioTxt, itemPraiseRatio);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.beCommentCountTxt, itemBeCommentCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameTxt, itemNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
