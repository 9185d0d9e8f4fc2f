/*
 * Wires the message icon to a fixed route string through ViewAdapter.adatperLinkRouter. The close
 * image, value image and right text are only located by id for other code to use. With no
 * variables, the route is applied on the pass after construction and again only after
 * invalidateAll.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class MessageCentreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_img, 2);
        sViewsWithIds.put(R.id.value_txt, 3);
        sViewsWithIds.put(R.id.right_txt, 4);
    }
    // views
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView rightText;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView valueImage;

    private long mDirtyFlags = -1L;


    public MessageCentreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 2 to 4 come from the ids in sViewsWithIds, so only the root at 0 and messageIcon
        // at 1 carry tags to clear below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.closeImage = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageIcon = (ImageView) bindings[1];
        this.messageIcon.setTag(null);
        this.rightText = (TextView) bindings[4];
        this.valueImage = (ImageView) bindings[3];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit means the route is reapplied only when invalidateAll is
                // called.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // There are no variables, so every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is read and zeroed in one locked step, so a concurrent invalidateAll
            // schedules its own pass.
            mDirtyFlags = 0;
        }
        // The path is a constant, so applying it twice sets the same target.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewAdapter.adatperLinkRouter(this.messageIcon, "/app/MessageCentreActivity");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
