/*
 * Binds one RichTransHistoryBean.ListBean and a click listener onto a history row with three
 * SuperTextView variants plus content, status and title text. Each setter ORs its own bit into
 * mDirtyFlags under the lock and requests a rebind. executeBindings takes and clears the flags and
 * recomputes item values on the item or initial bit (mask 0x5). It rewires the container listener
 * on the listener or initial bit (mask 0x6), and applies bold styling only on the initial bind.
 * The item's type picks which views show, and status 1 picks the primary drawable and color for
 * the status text.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.RichTransHistoryBean;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter;

public class RichTransHistoryBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final SuperTextView primaryText;
    @NonNull
    private final SuperTextView secondaryText;
    @NonNull
    private final SuperTextView tertiaryText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView statusText;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    private RichTransHistoryBean.ListBean item;
    @Nullable
    private View.OnClickListener clickListener;
    // 0x1: item, 0x2: click listener, 0x4: initial binding
    private long mDirtyFlags = -1L;

    /**
     * The slot order differs from the field order: slot 5 is titleText, slot 6 is contentText and
     * slot 7 is statusText. Each index must match the layout's tag numbering.
     */
    public RichTransHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.primaryText = (SuperTextView) bindings[2];
        this.primaryText.setTag(null);
        this.secondaryText = (SuperTextView) bindings[3];
        this.secondaryText.setTag(null);
        this.tertiaryText = (SuperTextView) bindings[4];
        this.tertiaryText.setTag(null);
        this.contentText = (TextView) bindings[6];
        this.contentText.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This overwrites pending bits with 0x4. Because 0x4 falls inside both the 0x5 and
                // 0x6 masks, the next pass refreshes the item views and the listener and also runs
                // the one-time bold styling.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 63 takes the item and id 97 the listener, and any other id returns false without
        // changing state. A value of the wrong type for either id throws ClassCastException.
        if (63 == variableId) {
            setItem((RichTransHistoryBean.ListBean) variable);
        }
        else if (97 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RichTransHistoryBean.ListBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is set, so the next pass rewires the container listener without recomputing any
     * item-derived view.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps setter calls made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = null;
        java.lang.String timeString = null;
        com.dalvorio.sdjandroid.model.responbean.RichTransHistoryBean.ListBean item = this.item;
        java.lang.String statusName = null;
        int status = 0;
        int statusColor = 0;
        int buyVisiable = 0;
        int sellvisibile = 0;
        int typeVisiable = 0;
        int titleVisiable = 0;
        boolean statusTypeOne = false;
        boolean transTypeOne = false;
        boolean transmT2 = false;
        boolean transTypeLessThan3 = false;
        boolean transtypeMore2 = false;
        android.graphics.drawable.Drawable item1Drawable = null;
        int item1Type = 0;
        long item1CreateTime = 0;
        java.lang.String item1Content = null;
        java.lang.String realTypeText = null;
        java.lang.String typeInfoText = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // A listener-only change skips this block. That is consistent, because the later 0x5 block
        // that applies these values is skipped as well.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value keeps its default. Status 0 gives grey status
                // styling, type 0 shows status and title but hides all three SuperTextViews, and
                // formatTime receives 0.
                if (item != null) {
                    // read item.title
                    titleName = item.title();
                    // read item.status
                    status = item.status;
                    // read item.status_name
                    statusName = item.status_name;
                    // read item.type
                    item1Type = item.type;
                    // read item.create_time
                    item1CreateTime = item.create_time;
                    // read item.content
                    item1Content = item.content;
                }


                // Worked case: type 2 with status 1 makes primaryText visible and the other two
                // SuperTextViews gone. Status and title are visible, the status text gets the
                // primary drawable and the first color, and the title takes the non-type-1 branch
                // of its wording.
                statusTypeOne = status == 1;
                transTypeOne = item1Type == 1;
                transmT2 = item1Type == 2;
                transTypeLessThan3 = item1Type < 3;
                transtypeMore2 = item1Type > 2;
                // format item.create_time
                timeString = com.dalvorio.sdjandroid.common.util.StringUtils.formatTime(item1CreateTime);


                if((dirtyFlags & 0x5L) != 0) {
                    if(statusTypeOne) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(transTypeOne) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(transmT2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(transTypeLessThan3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(transtypeMore2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // read statusTypeOne ? true : false
            item1Drawable = statusTypeOne ? getDrawableFromResource(statusText, R.drawable.shape_radiu_13_primary) : getDrawableFromResource(statusText, R.drawable.shape_radiu_13_grey);
            // read statusTypeOne ? true : false
            statusColor = statusTypeOne ? getColorFromResource(statusText, R.color.cFC7337) : getColorFromResource(statusText, R.color.cBEBEBE);
            // read transTypeOne ? true : false
            sellvisibile = transTypeOne ? android.view.View.VISIBLE : android.view.View.GONE;
            // read transmT2 ? true : false
            buyVisiable = transmT2 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read transtypeMore2 ? true : false
            typeVisiable = transtypeMore2 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read transTypeLessThan3 ? true : false
            titleVisiable = transTypeLessThan3 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read "发布了一条" + transTypeOne ? true : false
            realTypeText = "发布了一条" + (transTypeOne ? "寄售" : "收购");

            // Type 1 gets one inserted word and every other type gets the other. Types above 2
            // never show this text, since titleVisiable hides it for them.
            typeInfoText = realTypeText + "信息";



        }
        // The listener is rebound on the listener bit or the initial bit. The call replaces any
        // previous listener, null included.
        if ((dirtyFlags & 0x6L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All three SuperTextViews receive the same title and time, and only visibility
            // decides which one is seen: type 2 shows primaryText, type 1 secondaryText, and types
            // above 2 tertiaryText.
            this.primaryText.setVisibility(buyVisiable);
            SuperTextAdapter.adapterLefttop(this.primaryText, titleName);
            SuperTextAdapter.adapterLeftBotom(this.primaryText, timeString);
            this.secondaryText.setVisibility(sellvisibile);
            SuperTextAdapter.adapterLefttop(this.secondaryText, titleName);
            SuperTextAdapter.adapterLeftBotom(this.secondaryText, timeString);
            this.tertiaryText.setVisibility(typeVisiable);
            SuperTextAdapter.adapterLefttop(this.tertiaryText, titleName);
            SuperTextAdapter.adapterLeftBotom(this.tertiaryText, timeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, item1Content);
            // The status view shares the title's visibility, so its background, text and color are
            // only seen for types below 3.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, item1Drawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusName);
            this.statusText.setTextColor(statusColor);
            this.statusText.setVisibility(titleVisiable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, typeInfoText);
            this.titleText.setVisibility(titleVisiable);
        }
        // This runs only on the initial bind (bit 0x4), because the bold value is a constant that
        // depends on no variable.
        if ((dirtyFlags & 0x4L) != 0) {
            int color = 1;

            ViewAdapter.adapterTvBold(this.primaryText, color);
            ViewAdapter.adapterTvBold(this.secondaryText, color);
            ViewAdapter.adapterTvBold(this.tertiaryText, color);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super call passes 0, so no field change ever
        // triggers a rebind.
        return false;
    }
}
