/*
 * Binds a selling dialog beside a confirm button and a close icon, where a status line is built
 * from a status string and two info rows are styled. setStatus stores the text, marks bit 2 and
 * schedules a rebind, while invalidateAll marks bit 8. executeBindings writes the status line when
 * bit 2 or 8 is set. It applies the bold style to both info rows only on the full-rebind pass.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.RTextView;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class SellingDialogBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    public final Button sureButton;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final RTextView statusView;
    @NonNull
    public final SuperTextView infoView;
    @NonNull
    public final SuperTextView detailView;
    @Nullable
    private String title;
    @Nullable
    private String status;
    @Nullable
    private int count;
    private long dirtyFlags = -1;

    static {
        // The close icon and confirm button sit at slots 4 and 5. Slots 1-3 are the tag-located
        // info rows and status view that the bindings write to.
        viewIds.put(R.id.iv_close, 4);
        viewIds.put(R.id.button_sure, 5);
    }

    public SellingDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIds);
        this.sureButton = (Button) bindings[5];
        this.closeIcon = (ImageView) bindings[4];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag((Object) null);
        this.statusView = (RTextView) bindings[3];
        this.statusView.setTag((Object) null);
        this.infoView = (SuperTextView) bindings[1];
        this.infoView.setTag((Object) null);
        this.detailView = (SuperTextView) bindings[2];
        this.detailView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // The value 8 is the full-rebind flag, kept apart from bit 2 used by status, so the
            // styling below runs only on this pass.
            this.dirtyFlags = 8;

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
        switch (variableId) {
            // Three ids are accepted, and each value is cast to its setter's type. Count arrives
            // boxed and is unboxed, so a null value for id 12 throws NullPointerException.
            case 108:
                setTitle((String) variable);
                return true;
            case 87:
                setStatus((String) variable);
                return true;
            case 12:
                setCount((Integer) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public void setStatus(@Nullable String status) {
        this.status = status;
        synchronized (this) {
            // Bit 2 marks the status as changed, and the mask 10 in executeBindings picks it up.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        String statusValue;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String status2 = this.status;
        // 10 = status changed (2) or full rebind (8)
        if ((dirtyFlags2 & 10) != 0) {
            // A fixed suffix is appended after the status text, so a status "A" yields "A"
            // immediately followed by that suffix.
            statusValue = status2 + "正在出售饭团";
        } else {
            statusValue = null;
        }
        // This repeats the earlier test, so a pass with neither bit set leaves the status view
        // unchanged.
        if ((dirtyFlags2 & 10) != 0) {
            TextViewBindingAdapter.setText(this.statusView, statusValue);
        }
        // Styling runs only when bit 8 is set, which is after invalidateAll and not on a
        // status-only change (flags 2, and 2 & 8 = 0).
        if ((dirtyFlags2 & 8) != 0) {
            // Both rows receive the same call with the argument 3.
            ViewAdapter.adapterTvBold(this.infoView, 3);
            ViewAdapter.adapterTvBold(this.detailView, 3);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
