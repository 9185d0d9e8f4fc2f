/*
 * Binds an order-lookup form: an order number entry field, a text view held as noText, tips text,
 * a find text view and a further text view. All are found by id and exposed as fields for the
 * screen to wire up. No data is bound, so executeBindings only clears the flag that invalidateAll
 * set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class OrderFindBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView findNow;
    @NonNull
    public final TextView gotoTaobao;
    @NonNull
    public final CustomTextView noText;
    @NonNull
    public final EditText orderNumberEdit;
    @NonNull
    public final TextView tipsText;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Keys each view id to its slot in the mapBindings array. The constructor casts these
        // slots, so the two must stay in step.
        sViewsWithIds.put(R.id.no, 1);
        sViewsWithIds.put(R.id.tips_txt, 2);
        sViewsWithIds.put(R.id.order_number, 3);
        sViewsWithIds.put(R.id.find_now, 4);
        sViewsWithIds.put(R.id.goto_taobao, 5);
    }

    public OrderFindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots with the root at 0; only the root's tag is cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.findNow = (TextView) bindings[4];
        this.gotoTaobao = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noText = (CustomTextView) bindings[1];
        this.orderNumberEdit = (EditText) bindings[3];
        this.tipsText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit, which executeBindings resets to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
