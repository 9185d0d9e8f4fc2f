/*
 * Binds the activity_frozenassets layout to typed view fields and to two plain variables, type and
 * value. A static factory either inflates the layout or takes a view that is already inflated,
 * checks its layout tag, and runs the constructor. The constructor looks up the root and the five
 * id'd views in one pass and then invalidates. The two variables are only stored: their setters
 * mark nothing dirty, and executeBindings just clears the dirty flags, so setting them changes no
 * view.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvorio.sdjandroid.R;

public class ActivityFrozenassetsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.hint_txt, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.null_re, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private String mValue;
    @Nullable
    private int mType;

    public ActivityFrozenassetsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five id'd views. Each cast below relies on the slot
        // matching the one put in sViewsWithIds; for example, R.id.recyclerview was put at 4 and
        // is read from bindings[4].
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.hintTxt = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nullRe = (android.widget.TextView) bindings[5];
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[4];
        this.statusView = (android.view.View) bindings[1];
        this.toolbar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, the "null" flag in the mapping below. It replaces whatever was
                // there, including the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still set, that is from invalidateAll until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 41 and 43 select the type and value variables; any other id is ignored and reported
        // as false. For id 41 a null variable throws NullPointerException when the Integer is
        // unboxed to int, and a wrong type for either id throws ClassCastException.
        if (41 == variableId) {
            setType((Integer) variable);
        }
        else if (43 == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(int Type) {
        this.mType = Type;
    }
    public int getType() {
        return mType;
    }
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
    }
    @Nullable
    public String getValue() {
        return mValue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; no view is updated from them afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): value
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public final android.widget.TextView hintTxt;
    @NonNull
    public final android.widget.TextView nullRe;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerview;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar toolbar;

    @NonNull
    public static ActivityFrozenassetsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFrozenassetsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFrozenassetsBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.activity_frozenassets, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFrozenassetsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFrozenassetsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through the tag
        // check in bind.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.activity_frozenassets, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFrozenassetsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFrozenassetsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag string is accepted. Any other tag,
        // including null, throws an exception that names the tag found.
        if (!"layout/activity_frozenassets_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFrozenassetsBinding(bindingComponent, view);
    }

}
