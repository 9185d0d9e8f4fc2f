/*
 * Binds a trace detail screen from one nullable TraceDetail. It builds consignee and address lines
 * from the delivery address, shows the detail's title, and feeds the empty-state view a flag
 * saying whether an express company is missing. On a full rebind it also paints backgrounds on
 * three views. setTraceDetail and invalidateAll set bits in a lock-guarded dirty mask and request
 * a rebind. executeBindings snapshots and clears that mask, then applies the text when either bit
 * is set and the backgrounds only when the invalidation bit is set. The scroll view, list, title
 * bar and status text are looked up but never touched here.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dobibtm.btmandroid.core.R;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.cmcc.data.DeliverAddress;
import com.dalvorio.sdjandroid.module.cmcc.data.Express;
import com.dalvorio.sdjandroid.module.cmcc.data.TraceDetail;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

import tech.linjiang.android.drawable.Drawables;

public class TraceDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only four views are found by id. Slots 0 to 6 are the views the constructor reads from the
     * array and then clears the tags of. The ids come from the imported core-library R class,
     * while executeBindings reads its colours from the app's own R.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    private final TextView consigneeText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final FrameLayout bottomLayout;
    /**
     * Bit value 1 marks a newly set TraceDetail and bit value 2 marks a full invalidation; bit 2
     * alone also gates the background step. The initial -1 is replaced by 2 in the constructor.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private TraceDetail traceDetail;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView statusText;

    static {
        sViewsWithIds = new SparseIntArray();
        TraceDetailBinding.sViewsWithIds.put(R.id.titleBar, 7);
        TraceDetailBinding.sViewsWithIds.put(R.id.scroll_view, 8);
        TraceDetailBinding.sViewsWithIds.put(R.id.recyclerView, 9);
        TraceDetailBinding.sViewsWithIds.put(R.id.status_text, 10);
    }

    public TraceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an array of 11 slots, indices 0 to 10. The casts below depend on each index
        // matching the id table or the layout's tagged views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, TraceDetailBinding.sIncludes, TraceDetailBinding.sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[9];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.consigneeText = (TextView) bindings[1];
        this.consigneeText.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.bottomLayout = (FrameLayout) bindings[6];
        this.bottomLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[8];
        this.titleBar = (CenteredTitleBar) bindings[7];
        this.emptyText = (TextView) bindings[5];
        this.emptyText.setTag(null);
        this.statusText = (TextView) bindings[10];
        // The first pass, scheduled by invalidateAll, carries bit 2, so it applies both the text
        // and the three backgrounds.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the only bit that triggers the background calls, so invalidating is the
            // one way to reapply the backgrounds.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter or invalidation until the next executeBindings clears the mask.
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 63 is the only one accepted, and it matches the id that setTraceDetail
        // notifies. Any other id returns false without storing anything.
        if (63 == variableId) {
            this.setTraceDetail((TraceDetail) variable);
            return true;
        }

        return false;
    }

    public void setTraceDetail(@Nullable TraceDetail traceDetail) {
        // Written outside the lock; the bit set next is what makes the next pass read this field.
        this.traceDetail = traceDetail;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(63);
        // Schedules executeBindings instead of updating the views immediately.
        super.requestRebind();
    }

    @Nullable
    public TraceDetail getTraceDetail() {
        // Returns whatever was last set, which may be null, and which the views may not show yet
        // if a rebind is still pending.
        return this.traceDetail;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A change that arrives later sets its bit again
            // and triggers a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TraceDetail traceDetail = this.traceDetail;
        // Nonzero for a new TraceDetail (1), a full invalidation (2), or both.
        long detailDirty = 3L & dirtyFlags;
        boolean companyEmpty;
        String consigneeLine;
        String titleValue;
        String addressLine;
        if (detailDirty != 0L) {
            DeliverAddress deliverAddress;
            Express express;
            // A null TraceDetail leaves the title, the express and the address all null, and the
            // text step still runs with them.
            if (traceDetail != null) {
                titleValue = traceDetail.title();
                express = traceDetail.getExpress();
                deliverAddress = traceDetail.getDeliver_address();
            } else {
                deliverAddress = null;
                titleValue = null;
                express = null;
            }
            // Stays null whenever the express is missing, which later counts as an empty company.
            String expressCompany = express != null ? express.getExpress_company() : null;
            String phoneNum;
            String consignee;
            String address;
            // A missing address nulls all three parts, so both lines end up as their prefixes plus
            // empty values.
            if (deliverAddress != null) {
                consignee = deliverAddress.getConsignee();
                address = deliverAddress.getAddress();
                phoneNum = deliverAddress.getPhone_num();
            } else {
                phoneNum = null;
                consignee = null;
                address = null;
            }
            // TextUtils.isEmpty is true for null and for "", so a missing express, a null company
            // and an empty company all give true.
            companyEmpty = TextUtils.isEmpty(expressCompany);
            // As in the logistics binding, a missing part is shown as "", never as the text "null".
            addressLine = "\u6536\u8d27\u5730\u5740\uff1a" + (address == null ? "" : address);
            // One space separates the consignee from the phone number here.
            consigneeLine = "\u6536\u8d27\u4eba\uff1a" + (consignee == null ? "" : consignee) + " " + (phoneNum == null ? "" : phoneNum);
        } else {
            // These defaults go unread, because the text step below is gated by the same
            // detailDirty.
            companyEmpty = false;
            consigneeLine = null;
            titleValue = null;
            addressLine = null;
        }

        if (detailDirty != 0L) {
            // Example: consignee "X" with no phone number gives the prefix, X and a single
            // trailing space.
            TextViewBindingAdapter.setText(this.consigneeText, consigneeLine);
            TextViewBindingAdapter.setText(this.addressText, addressLine);
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            // The flag is boxed to Boolean to match setVisible's parameter; the title view, by
            // contrast, receives its value even when that value is null.
            ViewBindingAdapter.setVisible(this.emptyText, Boolean.valueOf(companyEmpty));
        }

        // Backgrounds are only set on a full rebind.
        if ((dirtyFlags & 2L) != 0L) {
            // Typed null locals fill every option that setViewBackground is given no value for.
            // The lists are positional, so a value's place in the list decides which option it
            // sets.
            Integer noInt = (Integer) null;
            Float noFloat = (Float) null;
            Drawable noDrawable = (Drawable) null;
            // For contentLayout the leading arguments carry two literal Integer values and the int
            // 6, with 10.0F at the fourth and sixth float positions. Everything after those is
            // zero or null.
            Drawables.setViewBackground(this.contentLayout, 0, noInt, 0, noInt, 0.0F, 0.0F, 0.0F, 10.0F, 0.0F, 10.0F, 0.0F,
                    Integer.valueOf(-3909), noInt, Integer.valueOf(-2050175), 6, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat, 0, noInt, 0, noInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat, 0, noInt, 0, noInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat, 0, noInt, 0, noInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat, 0, noInt, 0, noInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat, 0, noInt, 0, noInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat, 0, noInt, 0, noInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat,
                    noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
            // Resolved from the colour resource against bottomLayout's context at bind time, then
            // boxed to Integer to fit the argument list.
            Integer whiteColor = getColorFromResource(this.bottomLayout, com.dalvorio.sdjandroid.R.color.white);
            // Same shape as the contentLayout call, but with the resolved white in the second
            // position and the two 10.0F values each shifted one float slot later.
            Drawables.setViewBackground(this.bottomLayout, 0, whiteColor, 0, noInt, 0.0F, 0.0F, 0.0F, 0.0F, 10.0F, 0.0F, 10.0F,
                    noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat, 0, noInt, 0, noInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat, 0, noInt, 0, noInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat, 0, noInt, 0, noInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat, 0, noInt, 0, noInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat, 0, noInt, 0, noInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat, 0, noInt, 0, noInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat,
                    noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
            // For emptyText the colour resolved from the resource goes in the third position and
            // Integer 1 in the fourth, with 10.0F in the third float slot only.
            Drawables.setViewBackground(this.emptyText, 0, noInt,
                    getColorFromResource(this.emptyText, com.dalvorio.sdjandroid.R.color.color222222),
                    Integer.valueOf(1), 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat, 0, noInt, 0, noInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat, 0, noInt, 0, noInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat, 0, noInt, 0, noInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat, 0, noInt, 0, noInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat, 0, noInt, 0, noInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat, 0, noInt, 0, noInt,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noInt, noInt, noInt, 0, 0, noFloat, noFloat, 0.0F,
                    noInt, noInt, noInt, noInt, noInt, noInt, noInt, noFloat, noInt, noFloat,
                    noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the count passed to the super constructor is 0), so
        // nothing is handled here.
        return false;
    }
}
