/*
 * Shows a status message in a TextView, and falls back to fixed text when the bound string is
 * null. setText stores the value, sets bit 0x1, notifies id 32 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings picks the string to show and writes it to statusView
 * when either bit is set. messageView is only exposed to callers.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;

public class StatusTextBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_msg is located by resource id, in slot 2; statusView in slot 1 and the root in
        // slot 0 are found by binding tag.
        sViewsWithIds.put(R.id.tv_msg, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView messageView;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusView;
    // variables
    @Nullable
    private String text;

    public StatusTextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.messageView = (android.widget.TextView) bindings[2];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (android.widget.TextView) bindings[1];
        this.statusView.setTag(null);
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
        if (32 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            // Bit 0x1 marks the text as changed, and it joins any pending 0x2 without clearing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textString = null;
        boolean textBoolean = false;
        java.lang.String textStatusViewAndroidStringError = null;

        textString = text;

        // The null check decides between the bound text and the fallback; an empty string is not
        // null, so it is shown as empty.
        textBoolean = (text) == (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(textBoolean) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // For example, text null gives the fixed fallback text, and text "Done" gives "Done"; both
        // paths run only when bit 0x1 or 0x2 was set.
        if((dirtyFlags & 0x3L) != 0) {
                if(textBoolean) {
            textStatusViewAndroidStringError = "请稍后再试";
                }
                else {
            textStatusViewAndroidStringError = textString;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The chosen string always goes to statusView, never to messageView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, textStatusViewAndroidStringError);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
