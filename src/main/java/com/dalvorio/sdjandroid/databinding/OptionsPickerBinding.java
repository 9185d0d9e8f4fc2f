/*
 * Binds a picker layout holding a title, a confirm text and three wheel views inside an inner
 * layout, with no data variables. The constructor maps seven slots (the root plus six views found
 * by id), assigns each typed field from its slot, then requests an initial rebind. Later work on
 * the wheels goes through the public fields, since the binding itself sets no view content.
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

import com.contrarywind.view.WheelView;
import com.dalvorio.sdjandroid.R;

public class OptionsPickerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    public final WheelView firstWheel;
    @NonNull
    public final WheelView secondWheel;
    @NonNull
    public final WheelView thirdWheel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final LinearLayout pickerLayout;
    private long dirtyFlags = -1;

    static {
        // Ids 1-6 fill slots in this order: title, confirm, inner layout, then the three wheels.
        // The slot count 7 passed to mapBindings is the highest value plus one for the root.
        viewIds.put(2131363542, 1);
        viewIds.put(R.id.tv_confirm, 2);
        viewIds.put(R.id.optionspicker, 3);
        viewIds.put(R.id.options1, 4);
        viewIds.put(R.id.options2, 5);
        viewIds.put(R.id.options3, 6);
    }

    public OptionsPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag((Object) null);
        // Slots 4, 5 and 6 hold the first, second and third wheels, matching options1-3 above.
        this.firstWheel = (WheelView) bindings[4];
        this.secondWheel = (WheelView) bindings[5];
        this.thirdWheel = (WheelView) bindings[6];
        this.pickerLayout = (LinearLayout) bindings[3];
        this.titleText = (TextView) bindings[1];
        this.confirmText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Only bit 1 is used, and it requests a full rebind.
            this.dirtyFlags = 1;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted without storing anything, because the layout declares none.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and clears the flags under the lock, and clearing them is the only effect
            // here.
            long dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable objects are tracked.
        return false;
    }
}
