/*
 * Binds the message-center screen: a root RelativeLayout holding an included icon-and-title
 * layout, a status view and a RecyclerView, located by layout tags and view ids. The constructor
 * maps the inflated views into fields, links the include as a child and marks everything dirty.
 * The next rebind calls executeBindings, which pushes a constant text and a drawable into the
 * include and then runs the include's own pending bindings. Dirty bits live in one long guarded by
 * this object's monitor, and bind rejects any view not tagged as this layout's root.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMessagecenterBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in the binding array; under the root in slot 0, the included layout null_re
        // is placed in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"null_re"},
            new int[] {2},
            new int[] {com.dalvorio.sdjandroid.R.layout.null_re});
        // Views without a binding tag are found by id: status_view goes to slot 3 and recyclerview
        // to slot 4, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.status_view, 3);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.recyclerview, 4);
    }
    // views
    @Nullable
    public final com.dalvorio.sdjandroid.databinding.IconTitleBinding inclule;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerview;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final android.widget.RelativeLayout titelRe;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMessagecenterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local field, the included binding, which onFieldChange
        // handles as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.inclule = (com.dalvorio.sdjandroid.databinding.IconTitleBinding) bindings[2];
        // Registering the include as a contained binding routes its changes to onChangeInclule.
        setContainedBinding(this.inclule);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[4];
        this.statusView = (android.view.View) bindings[3];
        this.titelRe = (android.widget.RelativeLayout) bindings[1];
        this.titelRe.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first executeBindings write the fixed text and icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation; it overwrites the flags rather than ORing, so a
                // pending 0x1 bit is dropped.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout's
        // bindings.
        inclule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings forwards to
        // it.
        if (inclule.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclule((com.dalvorio.sdjandroid.databinding.IconTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclule(com.dalvorio.sdjandroid.databinding.IconTitleBinding Inclule, int fieldId) {
        switch (fieldId) {
            case com.dalvorio.sdjandroid.BR._all: {
                synchronized(this) {
                        // Bit 0x1 records that the include changed as a whole; returning true
                        // tells the framework a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the view updates
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation writes the constant text and icon, so later rebinds leave them
        // alone unless invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {
            final java.lang.String dataTwo = "暂时没有消息";
            inclule.setText(dataTwo);
            final android.graphics.drawable.Drawable dataResGetRootGetResourcesGetDrawableComDalvorioSdjandroidXiaoxikong = getDrawableFromResource(getRoot(), com.dalvorio.sdjandroid.R.drawable.xiaoxikong);
            inclule.setIcon(dataResGetRootGetResourcesGetDrawableComDalvorioSdjandroidXiaoxikong);
        }
        // The include's pending bindings run on every pass, whichever bits were set.
        executeBindingsOn(inclule);
    }

    @NonNull
    public static ActivityMessagecenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessagecenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMessagecenterBinding)android.databinding.DataBindingUtil.<ActivityMessagecenterBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.activity_messagecenter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessagecenterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessagecenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.activity_messagecenter, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessagecenterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessagecenterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout lacks this tag; failing here avoids casting unrelated views,
        // and the message shows the tag found.
        if (!"layout/activity_messagecenter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessagecenterBinding(bindingComponent, view);
    }
}
