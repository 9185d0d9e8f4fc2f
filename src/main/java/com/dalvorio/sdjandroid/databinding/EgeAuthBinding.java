/*
 * Binds an auth prompt layout with a root frame, a message text and two buttons. A caller sets the
 * message through setText or setVariable, which stores it, marks a dirty bit and requests a
 * rebind. executeBindings later copies the stored string into the message view through
 * ViewAdapter.setHtml. The two buttons are exposed as public fields and receive no bound data.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class EgeAuthBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a new text and bit 0x2 a full rebind; the constructor's invalidateAll replaces
     * this all-ones start value.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private String text;

    @NonNull
    private final FrameLayout rootFrame;

    @NonNull
    public final TextView goAuthButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    private final TextView messageText;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expression are found by id and placed at these slots
        // of the mapBindings array; slot 0 is the root and slot 1 the message.
        sViewsWithIds.put(R.id.btn_go_auth, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }

    public EgeAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.closeButton = (ImageView) bindings[3];
        this.goAuthButton = (TextView) bindings[2];
        this.rootFrame = (FrameLayout) bindings[0];
        // Only views located by binding tag have their tag cleared; the buttons, found through
        // sViewsWithIds, keep theirs.
        this.rootFrame.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false so the caller knows nothing
        // was stored.
        if (20 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // 0x3 covers both a new text (0x1) and a full invalidation (0x2), so the message is
        // redrawn in either case; a null text is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                ViewAdapter.setHtml(this.messageText, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
