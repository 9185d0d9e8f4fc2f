/*
 * Binds the activity_lightning layout to typed view fields. A static table maps layout ids to
 * slots of the array that mapBindings fills, and the constructor casts each slot to its field. It
 * also attaches the binding of the included icontitle_layout as a child. The layout has no
 * expressions of its own, so invalidation, pending checks and execution all forward to that child
 * binding. A handler fragment can be set by setVariable or setHandelers and read back with
 * getHandelers.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.fragment.OrderFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

public class ActivityLightningBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, the same count passed to mapBindings. setIncludes says the view in slot 1
        // holds one include named icontitle_layout, whose binding lands in slot 2 and is inflated
        // from R.layout.icontitle_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"icontitle_layout"},
            new int[] {2},
            new int[] {R.layout.icontitle_layout});
        // Slots 3 to 10 belong to views found by their id rather than by a binding tag. The
        // constructor reads the same numbers back, so a change here must be mirrored there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.remind_re, 6);
        sViewsWithIds.put(R.id.gou0, 7);
        sViewsWithIds.put(R.id.gou1, 8);
        sViewsWithIds.put(R.id.gou2, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    public final ImageView gou0;
    @NonNull
    public final ImageView gou1;
    @NonNull
    public final ImageView gou2;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Child binding for the include in slot 2; invalidateAll, hasPendingBindings and
     * executeBindings all pass through to it.
     */
    @Nullable
    private final IcontitleLayoutBinding mboundView1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout remindRe;
    @NonNull
    public final CustomerNestedScrollView scrollview;
    @NonNull
    public final View statusView;
    @NonNull
    public final RelativeLayout titelRe;
    // variables
    @Nullable
    private OrderFragment mHandelers;

    public ActivityLightningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree from root and returns an array indexed by the slot
        // numbers above; slot 0 is the root RelativeLayout and slot 1 the title layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.gou0 = (ImageView) bindings[7];
        this.gou1 = (ImageView) bindings[8];
        this.gou2 = (ImageView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise this view. Because the root
        // loses its tag here, a second direct call to bind on the same view fails the tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (IcontitleLayoutBinding) bindings[2];
        // Registers the included binding as contained by this one, so its rebinds are driven from
        // this binding.
        setContainedBinding(this.mboundView1);
        this.recyclerView = (RecyclerView) bindings[10];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.remindRe = (RelativeLayout) bindings[6];
        this.scrollview = (CustomerNestedScrollView) bindings[5];
        this.statusView = (View) bindings[4];
        this.titelRe = (RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Starts with a full invalidation so the first pass runs executeBindings; this also
        // replaces the all-ones value the dirty field starts with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits collapse into the single
                // invalidate-all bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, since its bindings run inside this binding's
        // executeBindings.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included binding has any, even when this binding's own
        // flags are zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id returns false so the caller can tell the variable
        // is not part of this layout. A value that is not an OrderFragment throws
        // ClassCastException.
        if (17 == variableId) {
            setHandelers((OrderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandelers(@Nullable OrderFragment Handelers) {
        this.mHandelers = Handelers;
    }
    @Nullable
    public OrderFragment getHandelers() {
        return mHandelers;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 to super), so every change
        // notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so an invalidate arriving after this
            // point schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only bound content in this layout is the included title, so execution is handed to
        // its binding.
        executeBindingsOn(mboundView1);
    }

    @NonNull
    public static ActivityLightningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLightningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_lightning and returns the binding for that
        // layout, attached to root when attachToRoot is true.
        return (ActivityLightningBinding) DataBindingUtil.inflate(inflater, R.layout.activity_lightning, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLightningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLightningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_lightning, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLightningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLightningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout fails, and the message
        // shows the tag it actually had.
        if (!"layout/activity_lightning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLightningBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
