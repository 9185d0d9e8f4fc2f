/*
 * Binds a MeItem row to nine views plus an optional click listener on the clickable area. Each
 * setter stores its variable, ORs a dirty bit (0x1 item, 0x2 listener; invalidateAll uses 0x4),
 * notifies the property and requests a rebind. executeBindings snapshots and clears the bits under
 * the lock, then rewrites the item-driven views when mask 0x5 matches and re-attaches the listener
 * when mask 0x6 matches, so changing only the listener leaves the item views untouched.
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
import android.widget.Switch;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.module.me.data.ExtraItem;
import com.dalvorio.sdjandroid.module.me.data.MeItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MeItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final Switch switchView;

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final LinearLayout clickArea;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView rightTextView;
    @NonNull
    private final ImageView arrowView;
    @NonNull
    private final View dividerView;

    // variables
    @Nullable
    private MeItem meItem;
    @Nullable
    private View.OnClickListener clickListener;

    // others
    private long dirtyFlags = -1L;

    public MeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Collects the nine bound views; indexes 0 to 8 go to the fields below in order, and each
        // setTag(null) clears the view's binding tag once it is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        container = (LinearLayout) bindings[0];
        container.setTag(null);

        clickArea = (LinearLayout) bindings[1];
        clickArea.setTag(null);

        iconView = (ImageView) bindings[2];
        iconView.setTag(null);

        titleView = (TextView) bindings[3];
        titleView.setTag(null);

        statusView = (TextView) bindings[4];
        statusView.setTag(null);

        rightTextView = (TextView) bindings[5];
        rightTextView.setTag(null);

        arrowView = (ImageView) bindings[6];
        arrowView.setTag(null);

        switchView = (Switch) bindings[7];
        switchView.setTag(null);

        dividerView = (View) bindings[8];
        dividerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is neither variable bit but falls inside both masks 0x5 and 0x6, so the next
            // pass rebinds every view and the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 63 and 97 are accepted; any other id returns false and leaves both variables
        // unchanged.
        if (63 == variableId) {
            setMeItem((MeItem) variable);
        } else if (97 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMeItem(@Nullable MeItem meItem) {
        this.meItem = meItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtFlag = 0L;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs after this point
            // re-marks its bit and schedules another pass rather than being lost.
            dirtFlag = dirtyFlags;
            dirtyFlags = 0;
        }

        int mType = 0;
        String mHr = null;
        ExtraItem extraItem = null;
        String mIcon = null;
        String mTitle = null;
        String mStatus = null;
        String mRightText = null;
        boolean mIsBound = false;
        boolean byStatus = false;
        boolean byNoHrStatus = false;
        boolean byHrStatus = false;
        boolean byType4 = false;
        boolean byTypeNot5 = false;
        boolean byTypeNot4 = false;
        boolean rightEmpty = false;

        MeItem meItem = this.meItem;
        View.OnClickListener clickListener = this.clickListener;

        if ((dirtFlag & 0x5L) != 0) {
            // With a null item every getter is skipped: type stays 0 and hr and right text stay
            // null, so byNoHrStatus and rightEmpty are true, byHrStatus is false, and byTypeNot4
            // and byTypeNot5 are true.
            if (meItem != null) {
                mHr = meItem.getHr();
                mTitle = meItem.getTitle();
                mType = meItem.getType();
                extraItem = meItem.getExtra();
                mIcon = meItem.getIcon();
                mRightText = meItem.getRight_txt();
            }
            byHrStatus = mHr != null;
            byNoHrStatus = mHr == null;
            byType4 = mType == 4;
            byTypeNot5 = mType != 5;
            byTypeNot4 = mType != 4;
            rightEmpty = TextUtils.isEmpty(mRightText);

            // A missing extra counts as 0, so only an is_bound value of exactly 1 marks the item
            // bound; 2, for example, leaves it unbound.
            if ((extraItem != null ? extraItem.is_bound() : 0) == 1) {
                mIsBound = true;
            }

            if (dirtFlag != 0) {
                if (mIsBound) {
                    dirtFlag |= 0x10L;
                } else {
                    dirtFlag |= 0x8L;
                }
            }
            byStatus = mIsBound;
            // The bound state picks one of two fixed status labels and is also passed as the
            // selected state of statusView.
            if (mIsBound) {
                mStatus = "已绑定";
            } else {
                mStatus = "未绑定";
            }
        }

        if ((dirtFlag & 0x5L) != 0) {
            // clickArea and dividerView get opposite flags from the same hr value: a null hr gives
            // the click area true and the divider false, and any non-null hr gives the reverse.
            ViewBindingAdapter.setVisible(clickArea, byNoHrStatus);
            ImageBindingAdapters.loadCornerImage(iconView, mIcon, 0.0f,
                    (RoundedCornersTransformation.CornerType) null, (Integer) null);
            TextViewBindingAdapter.setText(titleView, mTitle);
            TextViewBindingAdapter.setText(statusView, mStatus);
            // Type drives three setGone calls: type 4 gives status true, arrow true, switch false;
            // type 5 gives status false, arrow false, switch true; any other type gives status
            // true, arrow false, switch true.
            ViewBindingAdapter.setGone(statusView, byTypeNot5);
            ViewBindingAdapter.setSelectedState(statusView, byStatus);
            TextViewBindingAdapter.setText(rightTextView, mRightText);
            ViewBindingAdapter.setGone(rightTextView, rightEmpty);
            ViewBindingAdapter.setGone(arrowView, byType4);
            ViewBindingAdapter.setVisible(dividerView, byHrStatus);
            ViewBindingAdapter.setGone(switchView, byTypeNot4);
        }
        // Runs only for bit 0x2 or 0x4, so a new item alone does not re-attach the listener.
        if ((dirtFlag & 0x6L) != 0) {
            clickArea.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(final int index, final Object object, final int fieldId) {
        return false;
    }

}
