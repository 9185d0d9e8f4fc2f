/*
 * Binds one worker row. An item supplies an order id, an image URL, a title and a step value, and
 * one click listener is shared by the worker image and the action image. Whether the order id is
 * empty decides which of those two images gets the gone flag and whether the circular progress bar
 * is visible and auto-playing. An empty title falls back to a fixed label and disables the title
 * view. The setters set dirty bits 0x1 (item) and 0x2 (listener), invalidateAll sets 0x4, and
 * executeBindings redoes the listener under mask 0x6 and every item-derived view under mask 0x5.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.card.data.OrderWorkerItem;
import com.dalvorio.sdjandroid.module.card.widget.CircleProgressBar;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class WorkerOrderItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null means there is no id table, so all five child views are found by binding tags, which
     * the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView actionImg;

    @NonNull
    public final CircleProgressBar progressBar;

    @NonNull
    public final TextView incrStepTxt;

    @NonNull
    public final ImageView workerImg;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView titleTxt;

    // variables
    @Nullable
    private OrderWorkerItem mItem;
    @Nullable
    private View.OnClickListener mClickListener;
    private long mDirtyFlags = -1L;

    public WorkerOrderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: root at 0, step text 1, action image 2, worker image 3, progress bar 4, title
        // 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.workerImg = (ImageView) bindings[3];
        this.workerImg.setTag(null);
        this.actionImg = (ImageView) bindings[2];
        this.actionImg.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTxt = (TextView) bindings[5];
        this.titleTxt.setTag(null);
        this.progressBar = (CircleProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.incrStepTxt = (TextView) bindings[1];
        this.incrStepTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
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
        if (63 == variableId) {
            setItem((OrderWorkerItem) variable);
        }
        else if (97 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable OrderWorkerItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * The same listener object is attached to both images, and the View passed to its onClick is
     * the only way to tell which one was tapped.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringPlusItemIncrStep = null;
        boolean itemOrderIdIsEmpty = false;
        boolean itemOrderIdIsNotEmpty = false;
        boolean itemTitleIsEmpty = false;
        boolean itemTitleIsNotEmpty = false;
        boolean javaLangStringPlusItemIncrStepIsNull = false;
        // The item is read after the flags are cleared, so an item set during the pass sets a
        // fresh bit and gets its own later pass.
        com.dalvorio.sdjandroid.module.card.data.OrderWorkerItem item = mItem;
        java.lang.String itemIncrStep = null;
        java.lang.String itemOrderId = null;
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;
        java.lang.String titleTxtText = null;

        android.view.View.OnClickListener clickListener = mClickListener;

        // With a step of "3" the step text becomes +3. With a null item every read stays null: the
        // step text becomes +null, and TextUtils.isEmpty treats null like "" for both the order id
        // and the title, so the title falls back to the label and the worker image gets the gone
        // flag.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read com.dalvorio.sdjandroid.module.card.data.OrderWorkerItem.incr_step
                    itemIncrStep = item.getIncr_step();
                    // read com.dalvorio.sdjandroid.module.card.data.OrderWorkerItem.OrderId
                    itemOrderId = item.getOrderId();
                    // read com.dalvorio.sdjandroid.module.card.data.OrderWorkerItem.Image
                    itemImage = item.getImage();
                    // read com.dalvorio.sdjandroid.module.card.data.OrderWorkerItem.Title
                    itemTitle = item.getTitle();
                }


                // read ("+"+item.incr_step)
                javaLangStringPlusItemIncrStep = ("+"+itemIncrStep);
                // read TextUtils.isEmpty(item.OrderId)
                itemOrderIdIsEmpty = TextUtils.isEmpty(itemOrderId);
                // read TextUtils.isEmpty(item.Title)
                itemTitleIsEmpty = TextUtils.isEmpty(itemTitle);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTitleIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read ("+"+item.incr_step) == null
                javaLangStringPlusItemIncrStepIsNull = (javaLangStringPlusItemIncrStep == null);
                // read !TextUtils.isEmpty(item.OrderId)
                itemOrderIdIsNotEmpty = !itemOrderIdIsEmpty;
                // read !TextUtils.isEmpty(item.Title)
                itemTitleIsNotEmpty = !itemTitleIsEmpty;
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangStringPlusItemIncrStepIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                if (javaLangStringPlusItemIncrStepIsNull) {
                    javaLangStringPlusItemIncrStep = "--";
                }
                // an empty title falls back to a fixed label
                titleTxtText = itemTitleIsEmpty ? "\u8d2d\u7269" : itemTitle;
        }
        // Mask 0x6 is the listener bit or the invalidate bit, so an item-only change (flags 0x1)
        // leaves both listeners as they were.
        if ((dirtyFlags & 0x6L) != 0) {

                this.actionImg.setOnClickListener(clickListener);
                this.workerImg.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // workerImg gets the empty-order flag and actionImg gets its negation, so exactly
                // one of the two images receives true.
                ViewBindingAdapter.setGone(this.workerImg, itemOrderIdIsEmpty);
                // The image is loaded into workerImg with corner radius 5.0f even when that view
                // has just received the gone flag.
                ImageBindingAdapters.loadCornerImage(this.workerImg, itemImage, 5.0f, (RoundedCornersTransformation.CornerType) null, (Integer) null);
                ViewBindingAdapter.setGone(this.actionImg, itemOrderIdIsNotEmpty);
                this.titleTxt.setEnabled(itemTitleIsNotEmpty);
                TextViewBindingAdapter.setText(this.titleTxt, titleTxtText);
                // Auto-play and visibility of the progress bar both follow a non-empty order id,
                // so they always change together.
                BindingAdapters.setAutoPlay(this.progressBar, itemOrderIdIsNotEmpty);
                ViewBindingAdapter.setVisible(this.progressBar, itemOrderIdIsNotEmpty);
                TextViewBindingAdapter.setText(this.incrStepTxt, javaLangStringPlusItemIncrStep);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
