/*
 * Binds the transaction-history screen layout, which has no data variables. The constructor
 * resolves nine views by slot index, attaches the included null_re layout as a nested
 * IconTitleBinding, and schedules a first bind. A single dirty bit is set only by invalidateAll.
 * executeBindings then gives the nested binding a fixed message and drawable and runs its pending
 * work. The inflate and bind factories all end in the constructor, after the root tag has been
 * checked.
 */
package com.dalvorio.sdjandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class RichTransactionHistoryActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final TextView filter;
    @NonNull
    public final LinearLayout filterLl;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final View trans;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout contentLayout;
    @Nullable
    private final IconTitleBinding nullReBinding;
    private long dirtyFlags = -1L;

    static {
        // Nine binding slots. The include named null_re sits inside the view at slot 1, fills slot
        // 2 and uses the null_re layout resource.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(1,
                new String[]{"null_re"},
                new int[]{2},
                new int[]{R.layout.null_re});
        // Views found only by android:id are stored at slots 3 to 8. The constructor reads these
        // exact indices back.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status_view, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.filter_ll, 5);
        viewsWithIds.put(R.id.filter, 6);
        viewsWithIds.put(R.id.recyclerview, 7);
        viewsWithIds.put(R.id.trans, 8);
    }

    public RichTransactionHistoryActivityBinding(@NonNull DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and returns a 9-element array laid out by the
        // static tables. Each cast below depends on that numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.filter = (TextView) bindings[6];
        this.filterLl = (LinearLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nullReBinding = (IconTitleBinding) bindings[2];
        // Registers the nested binding as a child, so its rebinds are driven through this binding.
        setContainedBinding(this.nullReBinding);
        this.recyclerview = (RecyclerView) bindings[7];
        this.statusView = (View) bindings[3];
        this.toolbar = (CenteredTitleBar) bindings[4];
        this.trans = (View) bindings[8];
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills the empty-state view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses, and it means rebind everything.
            dirtyFlags = 0x1L;
        }
        // The nested binding is invalidated too, so its own views refresh on the next pass.
        nullReBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested empty-state binding also counts as pending for this screen.
        if (nullReBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Any change made during this pass then
        // sets fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation sets this bit. The text and icon are therefore pushed on the
        // first bind and after each invalidateAll, not on other passes.
        if ((dirtyFlags & 0x1L) != 0) {

            nullReBinding.setText("你还没有交易饭团哦");
            nullReBinding.setIcon(getDrawableFromResource(this.getRoot(), R.drawable.jilukong));
        }
        // Runs the nested binding's work after its text and icon were set, so the empty-state view
        // is current when this returns.
        executeBindingsOn(nullReBinding);
    }

    @NonNull
    public static RichTransactionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RichTransactionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RichTransactionHistoryActivityBinding) DataBindingUtil.<RichTransactionHistoryActivityBinding>inflate(inflater, R.layout.rich_transaction_history_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RichTransactionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RichTransactionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, so the returned root is not attached to
        // any view group.
        return bind(inflater.inflate(R.layout.rich_transaction_history_activity, null, false), bindingComponent);
    }

    @NonNull
    public static RichTransactionHistoryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RichTransactionHistoryActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Data binding tags a processed layout's root with this string. Any other view is rejected
        // before the constructor casts any slots.
        if (!"layout/rich_transaction_history_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RichTransactionHistoryActivityBinding(bindingComponent, view);
    }
}
