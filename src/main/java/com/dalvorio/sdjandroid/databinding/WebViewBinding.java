/*
 * Holds references to the views of a layout with a status bar view, a title bar, a close text, a
 * refresh icon and a WebView, and binds no data to them. The constructor maps the view tree once.
 * The dirty-flag methods follow the data binding contract, but a pass has nothing to write, so it
 * only clears the flags.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class WebViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View statusbar;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView closeTxt;
    @NonNull
    public final WebView webView;

    static {
        // Slots 1 to 5 are filled by id. Only the root in slot 0 is located by tag, so only its
        // tag is cleared.
        sViewsWithIds.put(R.id.statusbar, 1);
        sViewsWithIds.put(2131363363, 2);
        sViewsWithIds.put(R.id.tv_close, 3);
        sViewsWithIds.put(R.id.iv_refresh, 4);
        sViewsWithIds.put(2131363742, 5);
    }

    public WebViewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root and five id views.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivRefresh = (ImageView) mapBindings[4];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.statusbar = (View) mapBindings[1];
        this.titleBar = (CenteredTitleBar) mapBindings[2];
        this.closeTxt = (TextView) mapBindings[3];
        this.webView = (WebView) mapBindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. Setting it just makes hasPendingBindings true until the next
            // pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass; after it, hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
