/*
 * Shows offline earnings from the dialog_earth_off_line layout: four private text views display a
 * label and three counts, and two receive buttons are exposed as public fields. Each of the four
 * variables has a setter that stores the value, sets its own bit in mDirtyFlags (0x1 total, 0x2
 * single, 0x4 double, 0x8 label) and schedules a pass; bit 0x10 means rebind everything.
 * executeBindings then writes only the text views whose bit, or the full-rebind bit, is set,
 * prefixing each count with a plus sign.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;

/**
 * Offline earnings: how long the user was away, the three amounts gained, and the single and
 * double receive buttons.
 */
public class ReceiveButtonsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two buttons are found by id into slots 5 and 6; slots 1 to 4 are the text views
        // found by tag.
        sViewsWithIds.put(R.id.btn_single_receive, 5);
        sViewsWithIds.put(R.id.btn_double_receive, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tvLabel;
    @NonNull
    private final TextView tvTotalCount;
    @NonNull
    private final TextView tvSingleAmount;
    @NonNull
    private final TextView tvDoubleAmount;
    @NonNull
    public final TextView btnSingleReceive;
    @NonNull
    public final TextView btnDoubleReceive;
    private long mTotalCount;
    private long mSingleAmount;
    private long mDoubleAmount;
    @Nullable
    private String mLabel;
    // one bit a variable, then one for a full rebind
    private long mDirtyFlags = -1L;

    public ReceiveButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root, four tag-found text views and two id-mapped buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel = (TextView) bindings[1];
        this.tvLabel.setTag(null);
        this.tvTotalCount = (TextView) bindings[2];
        this.tvTotalCount.setTag(null);
        this.tvSingleAmount = (TextView) bindings[3];
        this.tvSingleAmount.setTag(null);
        this.tvDoubleAmount = (TextView) bindings[4];
        this.tvDoubleAmount.setTag(null);
        this.btnSingleReceive = (TextView) bindings[5];
        this.btnDoubleReceive = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits above the four variable bits and is part of every mask in executeBindings,
            // so it refreshes all four text views.
            mDirtyFlags = 0x10L;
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
        // Dispatch by variable id: 185, 186 and 187 carry longs and 38 a String; an id outside
        // these four returns false.
        if (185 == variableId) {
            // A null Long becomes 0 through safeUnbox, so the view shows +0.
            setTotalCount(safeUnbox((Long) variable));
        } else if (186 == variableId) {
            setSingleAmount(safeUnbox((Long) variable));
        } else if (187 == variableId) {
            setDoubleAmount(safeUnbox((Long) variable));
        } else if (38 == variableId) {
            // Null passes straight through to setLabel; a value that isn't a String throws
            // ClassCastException.
            setLabel((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTotalCount(long totalCount) {
        this.mTotalCount = totalCount;
        synchronized (this) {
            // ORed in under the lock, so bits set by other setters stay pending until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    public long getTotalCount() {
        return mTotalCount;
    }

    public void setSingleAmount(long singleAmount) {
        this.mSingleAmount = singleAmount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    public long getSingleAmount() {
        return mSingleAmount;
    }

    public void setDoubleAmount(long doubleAmount) {
        this.mDoubleAmount = doubleAmount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    public long getDoubleAmount() {
        return mDoubleAmount;
    }

    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together means a setter racing this pass either lands in
        // this snapshot or stays set for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four values are copied to locals once, after the snapshot, so each text view reads
        // one consistent value.
        final long totalCount = mTotalCount;
        final long singleAmount = mSingleAmount;
        final long doubleAmount = mDoubleAmount;
        final String label = mLabel;
        // 0x18 is the label bit (0x8) or the full-rebind bit (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, label);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // String concatenation gives e.g. +1200 for a total of 1200.
            TextViewBindingAdapter.setText(this.tvTotalCount, "+" + totalCount);
        }
        // E.g. setSingleAmount(5) alone leaves the flags at 0x2: 0x2 & 0x12 is nonzero so this
        // view reads +5, while 0x2 & 0x11 and 0x2 & 0x14 are zero and the other counts are not
        // rewritten.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvSingleAmount, "+" + singleAmount);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvDoubleAmount, "+" + doubleAmount);
        }
    }

    @NonNull
    public static ReceiveButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceiveButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so a parent and attachToRoot can be given; the overloads
        // without them inflate unattached and call bind.
        return DataBindingUtil.<ReceiveButtonsBinding>inflate(inflater, R.layout.dialog_earth_off_line, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReceiveButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceiveButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_earth_off_line, null, false), bindingComponent);
    }

    @NonNull
    public static ReceiveButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceiveButtonsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag isn't this layout root's tag, null included, fails with a
        // RuntimeException.
        if (!"layout/dialog_earth_off_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReceiveButtonsBinding(bindingComponent, view);
    }
}
