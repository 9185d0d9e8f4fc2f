/*
 * Wires two icons to fixed in-app route strings through ViewAdapter.adatperLinkRouter, each icon
 * to its own path. There are no variables, so the routes are applied on the first pass after
 * construction and again only after invalidateAll. rightText and valueImage are located by id and
 * left to other code.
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

public class MeMessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.value_txt, 3);
        sViewsWithIds.put(R.id.right_txt, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    public final ImageView meIcon;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final ImageView valueImage;

    private long mDirtyFlags = -1L;


    public MeMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the two icons at 1 and 2 through layout tags, and valueImage
        // and rightText at 3 and 4 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageIcon = (ImageView) bindings[2];
        this.messageIcon.setTag(null);
        this.meIcon = (ImageView) bindings[1];
        this.meIcon.setTag(null);
        this.rightText = (TextView) bindings[4];
        this.valueImage = (ImageView) bindings[3];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so invalidateAll is the only way to make
                // executeBindings apply the routes again.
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
        // No variables exist, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The route strings are constants, so a repeated pass sets the same targets again.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewAdapter.adatperLinkRouter(this.messageIcon, "/app/MessageCentreActivity");
            ViewAdapter.adatperLinkRouter(this.meIcon, "/app/MeActivity");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
