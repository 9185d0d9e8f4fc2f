/*
 * Binds a row holding a text label, a marquee view and a rolling-number text view, and exposes
 * them as fields with no data variables. Construction maps the view tree into four slots and
 * assigns each typed field from its slot. It then requests one rebind, which only clears the
 * pending flag.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.widget.rollingtext.RollingTextView;

public class NumberMarqueeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    public final TextView label;
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final RollingTextView rollingText;
    private long dirtyFlags = -1;

    static {
        // Slot numbers are positions in the array mapBindings returns. The root takes slot 0, so
        // these ids map to 1-3 and the array size below is 4.
        viewIds.put(R.id.marquee_view, 1);
        viewIds.put(R.id.txt_num, 2);
        viewIds.put(2131361981, 3);
    }

    public NumberMarqueeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        // Each field reads its own fixed slot, so assignment order is free; for example, the label
        // comes from slot 3 to match its entry in viewIds.
        this.label = (TextView) bindings[3];
        this.marqueeView = (MarqueeView) bindings[1];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag((Object) null);
        this.rollingText = (RollingTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // A single flag bit is used, and the value 1 stands for a full rebind.
            this.dirtyFlags = 1;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction (-1) until the first executeBindings clears the flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is accepted and ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
