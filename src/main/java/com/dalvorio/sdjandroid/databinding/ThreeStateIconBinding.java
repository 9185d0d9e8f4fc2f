/*
 * Binds the dialog_earth_help_splash layout: three text buttons and one int variable, state, which
 * leaves exactly one button visible when it is 0, 1 or 2. A setter stores the value, marks bit 0x1
 * and schedules a pass; executeBindings then sets each button VISIBLE or GONE. All three buttons
 * are found by their binding tags, so no id map is needed.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
 * Guide over three steps: state 0, 1 and 2 show the first, second and third button.
 */
public class ThreeStateIconBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because no view is looked up by id; mapBindings finds all three buttons by tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView btnHelpOne;
    @NonNull
    public final TextView btnHelpTwo;
    @NonNull
    public final TextView btnHelpThree;
    private int mState;
    // one bit a variable, then one for a full rebind
    private long mDirtyFlags = -1L;

    public ThreeStateIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root and the three buttons, read back below from slots 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnHelpOne = (TextView) bindings[1];
        this.btnHelpOne.setTag(null);
        this.btnHelpTwo = (TextView) bindings[2];
        this.btnHelpTwo.setTag(null);
        this.btnHelpThree = (TextView) bindings[3];
        this.btnHelpThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; 0x1 belongs to state, and the executeBindings mask 0x3
            // covers both.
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
        if (147 == variableId) {
            // safeUnbox turns a null into 0, which shows the first button; a value that isn't an
            // Integer throws ClassCastException.
            setState(safeUnbox((Integer) variable));
        } else {
            return false;
        }
        return true;
    }

    public void setState(int state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires for property id 147, the id setVariable maps to this setter.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public int getState() {
        return mState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing inside the lock keeps a state change made during the pass
            // from being lost; it leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        final int state = mState;
        // Trace: setState(1) sets the flags to 0x1, 0x1 & 0x3 is nonzero, so btnHelpTwo becomes
        // VISIBLE and the other two GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnHelpOne.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
            this.btnHelpTwo.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
            // GONE rather than INVISIBLE, so hidden buttons take no space; a state outside 0 to 2,
            // such as 3, hides all three.
            this.btnHelpThree.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ThreeStateIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThreeStateIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets a parent supply layout params and optionally attach the inflated view.
        return DataBindingUtil.<ThreeStateIconBinding>inflate(inflater, R.layout.dialog_earth_help_splash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ThreeStateIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThreeStateIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind's tag check runs on the new root.
        return bind(inflater.inflate(R.layout.dialog_earth_help_splash, null, false), bindingComponent);
    }

    @NonNull
    public static ThreeStateIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThreeStateIconBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout root's, null included, ends in a RuntimeException.
        if (!"layout/dialog_earth_help_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ThreeStateIconBinding(bindingComponent, view);
    }
}
