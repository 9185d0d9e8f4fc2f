/*
 * Fills one purchasable list entry from a nullable ListData: a cover picture, a title, and a price
 * shown with a ¥ prefix. A click listener is set on the buy layout rather than on the row root.
 * gobuyTxt shows no bound value and is exposed only as a field. Setters mark item or listener bits
 * in mDirtyFlags, and executeBindings uses masks so that each change rewrites only its own views.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.LibaoResponseBean;
import com.gallavik.btmandroid.core.widget.RoundImageView;

public class LibaoItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only gobuy_txt, which has no bound value, is looked up by id, at slot 5; the bound views
     * come from their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gobuy_txt, 5);
    }
    // views
    @NonNull
    public final TextView gobuyTxt;
    @NonNull
    public final RoundImageView coverImg;
    @NonNull
    public final TextView titleTxt;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView priceTxt;
    @NonNull
    public final RelativeLayout buyLayout;
    // variables
    @Nullable
    private LibaoResponseBean.DataBean.ListData listData;
    @Nullable
    private android.view.View.OnClickListener clickListener;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LibaoItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, the buy layout at 1, the cover at 2, the title at 3, the price
        // at 4 and gobuyTxt at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // No tag is cleared here because this view was found by id, not by a binding tag.
        this.gobuyTxt = (TextView) bindings[5];
        this.coverImg = (RoundImageView) bindings[2];
        this.coverImg.setTag(null);
        this.titleTxt = (TextView) bindings[3];
        this.titleTxt.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceTxt = (TextView) bindings[4];
        this.priceTxt.setTag(null);
        this.buyLayout = (RelativeLayout) bindings[1];
        this.buyLayout.setTag(null);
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
     * Id 63 is cast to ListData and id 97 to a click listener, both unchecked; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setListData((LibaoResponseBean.DataBean.ListData) variable);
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
     * Sets bit 0x1, so the next rebind reloads the cover and rewrites the title and price.
     */
    public void setListData(@Nullable LibaoResponseBean.DataBean.ListData ListData) {
        this.listData = ListData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, so the next rebind only reattaches the buy layout listener.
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
     * Bit 0x4 alone is matched by both the 0x5 and the 0x6 masks, so every binding reruns.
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
        final com.dalvorio.sdjandroid.model.responbean.LibaoResponseBean.DataBean.ListData listData = this.listData;
        final android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String listDataBuyPrice = null;
        java.lang.String listDataBuyPrice1 = null;
        java.lang.String listDataPicture = null;
        java.lang.String listDataItemTitle = null;

        // Mask 0x5 is the row bit or the invalidate bit; for example, a price of "12" is joined
        // into "¥12" for the price text.
        if ((dirtyFlags & 0x5L) != 0) {



                // Without a row, the picture and title stay null and go to their views as null.
                if (listData != null) {
                    // read listData.price
                    listDataBuyPrice = listData.price;
                    // read listData.picture
                    listDataPicture = listData.picture;
                    // read listData.item_title
                    listDataItemTitle = listData.item_title;
                }


                // read ("¥") + (listData.price)
                listDataBuyPrice1 = ("¥") + (listDataBuyPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The picture string is handed to the app's loadImage adapter on the rounded image
            // view.
            com.dalvorio.sdjandroid.common.util.ImageBindingAdapter.loadImage(this.coverImg, listDataPicture);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, listDataItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTxt, listDataBuyPrice1);
        }
        // Mask 0x6 is the listener bit or the invalidate bit. Only the buy layout gets the
        // listener; the row root gets none here.
        if ((dirtyFlags & 0x6L) != 0) {

            this.buyLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listData
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
