/*
 * Binds one TudiResponseBean.DataBean.Right.Detail onto a row with an icon, a subject and a body.
 * setRight, or setVariable with id 63, stores the detail, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the object's lock,
 * reads subject, body and icon from public fields, and applies them through
 * ImageBindingAdapter.loadImage and the text adapter whenever either bit is set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.model.responbean.TudiResponseBean;

public class TudiDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView icon;
    @Nullable
    private TudiResponseBean.DataBean.Right.Detail right;
    @NonNull
    private final TextView body;
    @NonNull
    public final TextView subject;
    /**
     * Bit 0x1 is the detail and bit 0x2 is a full rebind. The -1 start is replaced by 0x2 in the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public TudiDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, icon 1, subject 2, body 3, all matched by binding tag since no
        // id-only views exist.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.body = (TextView) bindings[3];
        this.body.setTag(null);
        this.subject = (TextView) bindings[2];
        this.subject.setTag(null);
        setRootTag(root);
        // Triggers the first bind so the row is filled even before setRight is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; the 0x2 bit by itself satisfies the 0x3 checks in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 63 is accepted; other ids return false so callers know the variable is not part
        // of this layout.
        if (63 == variableId) {
            setRight((TudiResponseBean.DataBean.Right.Detail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRight(@Nullable TudiResponseBean.DataBean.Right.Detail Right) {
        this.right = Right;
        synchronized (this) {
            // Set under the lock that executeBindings holds while it copies and clears the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing inside the lock means a setRight during this pass marks new bits and
            // schedules another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String rightSubject = null;
        java.lang.String rightBody = null;
        java.lang.String rightIcon = null;
        com.dalvorio.sdjandroid.model.responbean.TudiResponseBean.DataBean.Right.Detail right = this.right;

        if ((dirtyFlags & 0x3L) != 0) {


            // Fields are read directly; with a null detail, all three values stay null and are
            // passed as null to the loaders.
            if (right != null) {
                // read Right.subject
                rightSubject = right.subject;
                // read Right.body
                rightBody = right.body;
                // read Right.icon
                rightIcon = right.icon;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and both texts update together on a detail change or a full rebind.
            ImageBindingAdapter.loadImage(this.icon, rightIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.body, rightBody);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subject, rightSubject);
        }
    }
    /* flag mapping
        flag 0 (0x1L): right
        flag 1 (0x2L): null
        flag mapping end*/
}
