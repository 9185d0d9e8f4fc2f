/*
 * Binds a message-centre layout that holds no variables: the constructor maps four views into
 * fields and requests a full bind, and the pass that follows attaches a route link to the message
 * entry image. Later passes change nothing unless invalidateAll sets bit 0x1 again.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class MessageCentreBinding2 extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.close_img, 2);
        viewsWithIds.put(R.id.value_txt, 3);
    }

    /**
     * Only bit 0x1 is read; invalidateAll sets it and executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView closeImg;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView messageEntry;
    @NonNull
    public final android.widget.ImageView valueImg;

    public MessageCentreBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slot 1 the tagged entry image; slots 2 and 3 come from the id
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.closeImg = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageEntry = (android.widget.ImageView) bindings[1];
        this.messageEntry.setTag(null);
        this.valueImg = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Accepts any id and reports it as set without storing anything, since this binding
            // holds no variable fields.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so an invalidateAll that runs between the read and
            // the reset is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The route is attached only on a pass that captured bit 0x1, which in this class
            // means the first pass or one after invalidateAll.
            ViewAdapter.adatperLinkRouter(this.messageEntry, "/app/MessageCentreActivity");
        }
    }
}
