/*
 * Binds the save-count dialog layout to one string, the daily limit, and shows it inside fixed
 * text. setLimit stores the value, sets bit 0x1 under the lock and requests a rebind.
 * executeBindings takes and clears the flags and rewrites the limit text when that bit or the
 * full-rebind bit 0x2 is set. The seek bar, title, amount and button are only exposed as fields
 * for callers to drive, and no value is bound to them here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;

/**
 * Choose how many people to save: a seek bar, the chosen count and price, and the daily limit.
 */
public class DailyLimitDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views take slots 2 to 6, after the root in slot 0 and the bound limit text in
        // slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.seek_bar, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.btn, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    private final TextView tvLimit;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView btn;
    @Nullable
    private String mLimit;
    // one bit a variable, then one for a full rebind
    private long mDirtyFlags = -1L;

    public DailyLimitDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover the root, tvLimit and the five id-only views; each cast below must
        // match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivClose = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.seekBar = (SeekBar) bindings[4];
        this.tvLimit = (TextView) bindings[1];
        // Only views with a binding expression have their tag cleared.
        this.tvLimit.setTag(null);
        this.tvAmount = (TextView) bindings[5];
        this.btn = (TextView) bindings[6];
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass runs with a null limit and clears the limit
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial all-ones value with the single full-rebind bit 0x2.
            mDirtyFlags = 0x2L;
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
        // Returns false for any id this layout does not bind; a value that is not a String throws
        // ClassCastException.
        if (166 == variableId) {
            setLimit((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setLimit(@Nullable String limit) {
        this.mLimit = limit;
        // Locked because executeBindings reads and zeroes the flags under the same monitor.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Nullable
    public String getLimit() {
        return mLimit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together, so a setLimit during this pass sets a new bit and
        // causes a new rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String limit = mLimit;
        // Mask 0x3 covers the limit bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null limit clears the text instead of putting the word null inside the fixed text.
            // A limit of "20" shows the prefix, then 20, then the suffix.
            TextViewBindingAdapter.setText(this.tvLimit, limit == null ? null : "每日上限" + limit + "位");
        }
    }

    @NonNull
    public static DailyLimitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyLimitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DailyLimitDialogBinding>inflate(inflater, R.layout.dialog_choose_save_person, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DailyLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyLimitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation goes through bind, so the tag check below still applies.
        return bind(inflater.inflate(R.layout.dialog_choose_save_person, null, false), bindingComponent);
    }

    @NonNull
    public static DailyLimitDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyLimitDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the layout's root carries this tag; any other view is refused with a
        // RuntimeException.
        if (!"layout/dialog_choose_save_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DailyLimitDialogBinding(bindingComponent, view);
    }
}
