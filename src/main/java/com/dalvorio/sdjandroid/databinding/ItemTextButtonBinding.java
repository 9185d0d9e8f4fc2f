/*
 * Binds a caption string and a click listener onto a clickable row: the text goes to the title
 * view and the listener to the inner RelativeLayout. Each setter marks its own dirty bit and
 * schedules a rebind. executeBindings then applies only the parts whose own bit, or the
 * full-rebind bit, is set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ItemTextButtonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The view in slot 1, which receives the click listener; the outer LinearLayout in slot 0 is
     * the root.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @Nullable
    private String text;
    @Nullable
    private View.OnClickListener clickListener;
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout containerLayout;

    public ItemTextButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout)bindings[1];
        this.rootLayout.setTag(null);
        this.titleView = (TextView)bindings[2];
        this.titleView.setTag(null);
        this.containerLayout = (LinearLayout)bindings[0];
        this.containerLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 63 sets the text and id 97 the listener; any other id returns false.
        if(63 == variableId) {
            this.setText((String)variable);
        } else {
            if(97 != variableId) {
                return false;
            }

            this.setClickListener((View.OnClickListener)variable);
        }

        return true;
    }

    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        // Setting a listener, null included, marks bit 2, so the next pass replaces or clears the
        // row's listener.
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter called during the pass keeps its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = this.text;
        View.OnClickListener clickListener = this.clickListener;
        // bit 1: text, bit 2: click listener, bit 4: full rebind
        long textDirty = 5L & dirtyFlags;
        // Mask 6 applies the listener on a listener change or a full rebind; a text change alone
        // leaves the current listener in place.
        if((dirtyFlags & 6L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }

        if(textDirty != 0L) {
            // The text is passed straight through, null included, with no fallback string.
            TextViewBindingAdapter.setText(this.titleView, text);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
