/*
 * Binds a frozen-log entry, a memo text and a click listener to a card-style row. Each of the
 * three variables has its own setter and dirty bit (0x1, 0x2, 0x4), and 0x8 is the refresh bit set
 * by invalidateAll. executeBindings copies settle_txt, freeze_qty and goods_image from the entry,
 * sets the memo span as given, and attaches the listener to the shadow container. Each of those
 * groups runs only when its own bit or the refresh bit 0x8 is set. The line and goods_re views are
 * located by id and never bound here.
 */
package com.dalvorio.sdjandroid.databinding;

import android.view.View;

public class FrozenLogItemBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and placed at slots 6 and 7 of the
        // array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.line, 6);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.goods_re, 7);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView settleText;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout contentLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView memo;
    @android.support.annotation.NonNull
    public final com.gallavik.btmandroid.core.widget.RoundImageView avatar;
    @android.support.annotation.NonNull
    public final View line;
    @android.support.annotation.NonNull
    private final com.lijiankun24.shadowlayout.ShadowLayout shadowLayout;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView freezeQty;
    // variables
    @android.support.annotation.Nullable
    private com.dalvorio.sdjandroid.model.responbean.FrozenLogResponseBean.DataBean.ListBean mListBean;
    /**
     * Applied as given, spans included; setting it rebinds only the memo text.
     */
    @android.support.annotation.Nullable
    private android.text.SpannableString mMemo;
    @android.support.annotation.Nullable
    private android.view.View.OnClickListener mClickListener;

    public FrozenLogItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 5 are the layout's bound views, and 6 and 7 come from the id map
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.settleText = (android.widget.TextView) bindings[2];
        this.settleText.setTag(null);
        // Found by id, so it carries no binding tag and no tag is cleared.
        this.contentLayout = (android.widget.RelativeLayout) bindings[7];
        this.memo = (android.widget.TextView) bindings[4];
        this.memo.setTag(null);
        this.avatar = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[3];
        this.avatar.setTag(null);
        this.line = (View) bindings[6];
        this.shadowLayout = (com.lijiankun24.shadowlayout.ShadowLayout) bindings[1];
        this.shadowLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.freezeQty = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[5];
        this.freezeQty.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask below (0x9, 0xa, 0xc), so this refreshes all three groups.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 63, 49 and 97 select the entry, the memo and the listener; any other id returns
        // false.
        if (63 == variableId) {
            setListBean((com.dalvorio.sdjandroid.model.responbean.FrozenLogResponseBean.DataBean.ListBean) variable);
        }
        else if (49 == variableId) {
            setMemo((android.text.SpannableString) variable);
        }
        else if (97 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListBean(@android.support.annotation.Nullable com.dalvorio.sdjandroid.model.responbean.FrozenLogResponseBean.DataBean.ListBean ListBean) {
        mListBean = ListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setMemo(@android.support.annotation.Nullable android.text.SpannableString Memo) {
        mMemo = Memo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setClickListener(@android.support.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that a setter running during this pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString memo = mMemo;
        java.lang.String settleTxt = null;
        java.lang.String freezeQty = null;
        java.lang.String goodsImage = null;
        com.dalvorio.sdjandroid.model.responbean.FrozenLogResponseBean.DataBean.ListBean listBean = mListBean;
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null entry leaves all three strings null, and those nulls are then passed to
                // the text and image adapters.
                if (listBean != null) {
                    // read listBean.settle_txt
                    settleTxt = listBean.settle_txt;
                    // read listBean.freeze_qty
                    freezeQty = listBean.freeze_qty;
                    // read listBean.goods_image
                    goodsImage = listBean.goods_image;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.settleText, settleTxt);
            // goods_image is shown in the view named avatar.
            com.dalvorio.sdjandroid.common.util.ImageBindingAdapter.loadImage(this.avatar, goodsImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.freezeQty, freezeQty);
        }
        // 0xa is the memo bit 0x2 plus the refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.memo, memo);
        }
        // 0xc is the listener bit 0x4 plus the refresh bit 0x8; the listener goes on the shadow
        // container, not on the root.
        if ((dirtyFlags & 0xcL) != 0) {

            this.shadowLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): listBean
        flag 1 (0x2L): memo
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
