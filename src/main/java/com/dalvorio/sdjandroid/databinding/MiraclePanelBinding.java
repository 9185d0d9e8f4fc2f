/*
 * Exposes the close button, the MiraclePanelView and the action button of the
 * dialog_earth_miracle_turntable layout as typed fields. Each inflate overload or bind call ends
 * in the constructor, which takes the three views from the slots given in sViewsWithIds and
 * requests an initial pass. There are no bound variables, so setVariable declines every id, and a
 * binding pass just resets mDirtyFlags.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.earth.widget.MiraclePanelView;

/**
 * Wonder turntable dialog: the panel, its start button and a close button.
 */
public class MiraclePanelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 of the mapBindings result hold these views in this order; the constructor
        // casts them by the same numbers.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.panel_view, 2);
        sViewsWithIds.put(R.id.btn_action, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final MiraclePanelView panelView;
    @NonNull
    public final TextView btnAction;
    // one bit a variable, then one for a full rebind
    private long mDirtyFlags = -1L;

    public MiraclePanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three views above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Dropping the root's layout tag after mapping makes a later bind on the same view fail
        // the tag check.
        this.mboundView0.setTag(null);
        this.btnClose = (ImageView) bindings[1];
        this.panelView = (MiraclePanelView) bindings[2];
        this.btnAction = (TextView) bindings[3];
        setRootTag(root);
        // The first pass is queued rather than run here, through requestRebind in invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and means rebind everything; with no variables, nothing
            // else can be marked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1 before invalidateAll runs, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since this layout binds no variables.
        return false;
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
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MiraclePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MiraclePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets a parent and attachToRoot apply, unlike the two
        // overloads below that inflate unattached.
        return DataBindingUtil.<MiraclePanelBinding>inflate(inflater, R.layout.dialog_earth_miracle_turntable, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MiraclePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MiraclePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_earth_miracle_turntable, null, false), bindingComponent);
    }

    @NonNull
    public static MiraclePanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MiraclePanelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that isn't the root of this layout fails here with a RuntimeException naming its
        // tag.
        if (!"layout/dialog_earth_miracle_turntable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MiraclePanelBinding(bindingComponent, view);
    }
}
