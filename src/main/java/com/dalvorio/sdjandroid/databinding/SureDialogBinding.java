/*
 * Binds a confirmation dialog with two info rows, a confirm button and a close icon. The only work
 * in executeBindings is styling both info rows through ViewAdapter.adapterTvBold, which happens on
 * a full-rebind pass marked by invalidateAll. A title can be passed through setVariable with id
 * 108 and is stored in a field.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class SureDialogBinding extends ViewDataBinding {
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
    public final SuperTextView infoView;
    @NonNull
    public final SuperTextView detailView;
    @Nullable
    private String title;
    private long dirtyFlags = -1;

    static {
        // Only the close icon and confirm button are found by id, at slots 3 and 4. The two info
        // rows at slots 1 and 2 come from binding tags.
        viewIds.put(R.id.iv_close, 3);
        viewIds.put(R.id.button_sure, 4);
    }

    public SureDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.sureButton = (Button) bindings[4];
        this.closeIcon = (ImageView) bindings[3];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag((Object) null);
        this.infoView = (SuperTextView) bindings[1];
        // Views located by tag have their binding tag cleared once mapping is done.
        this.infoView.setTag((Object) null);
        this.detailView = (SuperTextView) bindings[2];
        this.detailView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, and it is the bit executeBindings checks.
            this.dirtyFlags = 2;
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
        // Only id 108 is handled, and a non-String value makes the cast throw ClassCastException.
        switch (variableId) {
            case 108:
                setTitle((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Styling runs on the pass after invalidateAll, including the first pass the constructor
        // schedules. With flags of 0, nothing happens.
        if ((dirtyFlags2 & 2) != 0) {
            ViewAdapter.adapterTvBold(this.infoView, 3);
            ViewAdapter.adapterTvBold(this.detailView, 3);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only explicit invalidation schedules a rebind.
        return false;
    }
}
