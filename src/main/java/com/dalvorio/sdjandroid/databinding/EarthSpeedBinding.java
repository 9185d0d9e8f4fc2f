/*
 * Binds the speed-up dialog layout to one EarthBtnVideoInfo and fills an icon, a title and a
 * description from it. setBtnInfo stores the info, sets bit 0x1 under the lock and requests a
 * rebind. executeBindings takes and clears the flags; when that bit or the full-rebind bit 0x2 is
 * set, it reads the info once and writes all three views together. btnLyt is exposed for callers
 * and has no binding.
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
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.earth.data.EarthBtnVideoInfo;

/**
 * Speed-up result: the buff icon, its title and what it adds for how long.
 */
public class EarthSpeedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button row has only an id and takes slot 4, after the root and the three bound
        // views.
        sViewsWithIds.put(R.id.btn_lyt, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView ivIcon;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvDesc;
    @NonNull
    public final LinearLayout btnLyt;
    @Nullable
    private EarthBtnVideoInfo mBtnInfo;
    // one bit a variable, then one for a full rebind
    private long mDirtyFlags = -1L;

    public EarthSpeedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root 0, icon 1, title 2, description 3 and button row 4; each cast must
        // match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvDesc = (TextView) bindings[3];
        this.tvDesc.setTag(null);
        this.btnLyt = (LinearLayout) bindings[4];
        setRootTag(root);
        // Marks a full rebind, so the first pass runs with a null info and clears all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit remains after this assignment.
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
        // Any other id returns false; a value of another type throws ClassCastException.
        if (180 == variableId) {
            setBtnInfo((EarthBtnVideoInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setBtnInfo(@Nullable EarthBtnVideoInfo btnInfo) {
        this.mBtnInfo = btnInfo;
        synchronized (this) {
            // Set under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Nullable
    public EarthBtnVideoInfo getBtnInfo() {
        return mBtnInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear together, so an info set during this pass sets a new bit and
            // causes a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final EarthBtnVideoInfo btnInfo = mBtnInfo;
        if ((dirtyFlags & 0x3L) != 0) {
            // These defaults apply when the info is null: no title, no description, and resource
            // id 0, which leaves the ImageView without a drawable.
            String title = null;
            String desc = null;
            int icon = 0;
            if (btnInfo != null) {
                title = btnInfo.getTitle();
                // The description joins the buff text, an x before the multiplier, and the time
                // length inside fixed text. For example, a multiplier of 2 and a length of 30 put
                // x2 and 30 into that text.
                desc = btnInfo.textBuff() + " x" + btnInfo.getSpeedMulti() + "，持续" + btnInfo.getSpeedTimeLength() + "分钟";
                icon = btnInfo.imageRes();
            }
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvDesc, desc);
            // The icon comes from imageRes, so it is written in the same pass as the two texts and
            // always matches the same info.
            this.ivIcon.setImageResource(icon);
        }
    }

    @NonNull
    public static EarthSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EarthSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EarthSpeedBinding>inflate(inflater, R.layout.dialog_earth_add_speed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EarthSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EarthSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.dialog_earth_add_speed, null, false), bindingComponent);
    }

    @NonNull
    public static EarthSpeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EarthSpeedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the speed-up layout's root carries this tag; any other view is refused with a
        // RuntimeException.
        if (!"layout/dialog_earth_add_speed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EarthSpeedBinding(bindingComponent, view);
    }
}
