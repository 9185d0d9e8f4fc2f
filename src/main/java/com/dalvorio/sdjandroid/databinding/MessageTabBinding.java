/*
 * Binds a tab header layout whose two icons act as links, with executeBindings handing each icon
 * and a fixed route path to ViewAdapter.adatperLinkRouter. The constructor maps five views, clears
 * the tags of the three found by tag, and calls invalidateAll. That call sets the only dirty bit,
 * 0x1, and schedules the pass. With no variables, the routing runs on the first pass and after any
 * later invalidateAll.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class MessageTabBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two text views are found by resource id at indices 3 and 4, so their tags are not
        // cleared.
        sViewsWithIds.put(R.id.rmb_txt, 3);
        sViewsWithIds.put(R.id.value_txt, 4);
    }

    @NonNull
    private final RelativeLayout root;
    /**
     * All bits are set until the first pass, so hasPendingBindings is true right after
     * construction.
     */
    private long pendingFlags = -1L;

    public MessageTabBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] os = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) os[0];
        this.root.setTag(null);
        this.firstIcon = (ImageView) os[2];
        this.firstIcon.setTag(null);
        this.rmbText = (TextView) os[3];
        this.meIcon = (ImageView) os[1];
        this.meIcon.setTag(null);
        this.valueText = (CustomTextView) os[4];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final TextView rmbText;
    @NonNull
    public final ImageView meIcon;
    @NonNull
    public final CustomTextView valueText;

    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, though the layout has no variables to set.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Routes are attached only when bit 0x1 was pending, so a rebind without invalidateAll
        // leaves the icons as they were.
        if ((dirtyFlags & 0x1L) != 0) {

            // firstIcon, at index 2, and meIcon, at index 1, each get their own route path.
            ViewAdapter.adatperLinkRouter(this.firstIcon, "/app/MessageCentreActivity");
            ViewAdapter.adatperLinkRouter(this.meIcon, "/app/MeActivity");
        }
    }
}
