/*
 * Holds the views of the item_feed_ask layout: the root LinearLayout, plus hint0Txt and
 * questionLin, which are found by view id rather than by binding tag. setBean keeps a
 * WalletResponBean Ask in mBean without touching the dirty flags or requesting a rebind.
 * executeBindings only clears the flags, so no field of the bean is written to any view here. The
 * two views are public fields for use outside the binding.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.WalletResponBean;

public class ItemFeedAskBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block so that mapBindings can locate views that have an id but no
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView hint0Txt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout questionLin;
    private long mDirtyFlags = -1L;

    @Nullable
    private WalletResponBean.DataBean.Ask mBean;

    static {
        // R.id.hint0_txt goes to slot 1 and R.id.question_lin to slot 2, which the constructor
        // then casts.
        sViewsWithIds.put(R.id.hint0_txt, 1);
        sViewsWithIds.put(R.id.question_lin, 2);
    }

    public ItemFeedAskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root found by its tag, and 1 and 2 come from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.hint0Txt = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; hint0Txt and questionLin were found by id, so their tags
        // are left as they are.
        this.mboundView0.setTag(null);
        this.questionLin = (LinearLayout) bindings[2];
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a pass; that pass binds nothing and only clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 2 is routed to setBean; any other id returns false.
        if (2 == variableId) {
            setBean((WalletResponBean.DataBean.Ask) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only keeps the reference, which getBean returns. The dirty flags stay as they were and no
     * rebind is scheduled.
     */
    public void setBean(@Nullable WalletResponBean.DataBean.Ask Bean) {
        this.mBean = Bean;
    }

    @Nullable
    public WalletResponBean.DataBean.Ask getBean() {
        return mBean;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock, so hasPendingBindings reports false
        // afterwards. No view is changed in this pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemFeedAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeedAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFeedAskBinding)DataBindingUtil.<ItemFeedAskBinding>inflate(inflater, R.layout.item_feed_ask, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFeedAskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeedAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and validates the root through bind.
        return bind(inflater.inflate(R.layout.item_feed_ask, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFeedAskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeedAskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the item_feed_ask layout tag throws before any view lookup is done.
        if (!"layout/item_feed_ask_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFeedAskBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are always declined.
        return false;
    }

}
