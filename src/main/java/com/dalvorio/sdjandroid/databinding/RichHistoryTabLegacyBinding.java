/*
 * Maps a header layout holding a history text view, a close image and an XTabLayout into fields,
 * then requests a full bind. Its one bound action attaches a route link to the history text view
 * on each full pass. With no variables to set, a new pass comes only from invalidateAll.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class RichHistoryTabLegacyBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.close_img, 2);
        viewsWithIds.put(R.id.tablayout, 3);
    }

    /**
     * Begins with every bit set; invalidateAll in the constructor replaces that with 0x1, which is
     * the only bit checked later.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView closeImg;
    @NonNull
    public final android.widget.TextView historyTxt;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.androidkun.xtablayout.XTabLayout tabLayout;

    public RichHistoryTabLegacyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root and 1 the tagged history text view, while 2 and 3 are found by
        // the ids in the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.closeImg = (android.widget.ImageView) bindings[2];
        this.historyTxt = (android.widget.TextView) bindings[1];
        // The tag that let mapBindings find this view is removed once it is stored in a field.
        this.historyTxt.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (com.androidkun.xtablayout.XTabLayout) bindings[3];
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
            // Always returns true for any id, storing nothing, since there are no variable fields.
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
            dirtyFlags = this.dirtyFlags;
            // Resetting under the lock keeps a concurrent invalidateAll from being cleared before
            // it is seen.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Skipped on any pass that did not capture bit 0x1, so the link is attached only after
            // a full invalidation.
            ViewAdapter.adatperLinkRouter((View) this.historyTxt, "/app/RichTransactionHistoryActivity");
        }
    }
}
