/*
 * Binds the icontitle_layout view tree to typed view fields and, in its binding pass, hands msgImg
 * with a fixed route path to ViewAdapter.adatperLinkRouter. Both inflate paths and bind end in the
 * constructor, which maps the views, clears their binding tags and calls invalidateAll. That sets
 * dirty bit 0x1 and requests a rebind, so executeBindings later makes the router call and clears
 * the bit. No variable exists, so within this class only invalidateAll sets a dirty bit and can
 * make the call run again.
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
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

public class IcontitleLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots for views that have an id but no binding tag, so
        // mapBindings puts close_img in slot 2, value_txt in 3 and right_txt in 4; the root (slot
        // 0) and msgImg (slot 1) are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_img, 2);
        sViewsWithIds.put(R.id.value_txt, 3);
        sViewsWithIds.put(R.id.right_txt, 4);
    }
    // views
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final ImageView msgImg;
    @NonNull
    public final TextView rightTxt;
    @NonNull
    public final ImageView valueTxt;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Read and cleared only under the instance lock; the -1L start value is replaced by 0x1L when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public IcontitleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.closeImg = (ImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is the root itself, so clearing its tag here means the root no longer carries the
        // layout tag that bind checks.
        this.rootLayout.setTag(null);
        this.msgImg = (ImageView) bindings[1];
        this.msgImg.setTag(null);
        this.rightTxt = (TextView) bindings[4];
        this.valueTxt = (ImageView) bindings[3];
        setRootTag(root);
        // Kept last because the pass it schedules reads the view fields assigned above.
        invalidateAll();

    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a bit set while the pass runs
            // stays for the next pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.dalvorio.sdjandroid.common.adapter.ViewAdapter.adatperLinkRouter(this.msgImg, "/app/MessageCentreActivity");
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @NonNull
    public static IcontitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IcontitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IcontitleLayoutBinding)DataBindingUtil.<IcontitleLayoutBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.icontitle_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IcontitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IcontitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout parameters are not applied until the
        // caller attaches the view.
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.icontitle_layout, null, false), bindingComponent);
    }
    @NonNull
    public static IcontitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IcontitleLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged for this layout is accepted; since the constructor clears that
        // tag, calling bind twice on the same view throws here.
        if (!"layout/icontitle_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dalvorio.sdjandroid.databinding.IcontitleLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
