/*
 * Binds one FullLevelItem onto a level row. Only the content text comes from the item; the
 * connector lines, card and level text are exposed for the caller to set. setItem marks bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings clears the flags under the lock and writes the
 * content when either bit is set. Rows are made through the static inflate and bind methods, and
 * bind checks the root tag first.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.FullLevelItem;

/**
 * One level row: connector lines above and below a card that shows the level and its content.
 * The row code sets the level text, card background and lines; the item fills the content.
 */
public class ItemLevelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four views found by id fill slots 2 to 5, while slot 1 is the only bound view, the
        // content text.
        sViewsWithIds.put(R.id.line_top, 2);
        sViewsWithIds.put(R.id.lyt_card, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.line_bottom, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View lineTop;
    @NonNull
    public final LinearLayout lytCard;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    private final TextView tvContent;
    @NonNull
    public final View lineBottom;
    @Nullable
    private FullLevelItem mItem;
    // one bit a variable, then one for a full rebind
    private long mDirtyFlags = -1L;

    public ItemLevelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root at 0, the content at 1, then the four id-only views; each cast must
        // match the layout's view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared only on the root and the content text, the views with bindings; the
        // id-only views keep theirs.
        this.mboundView0.setTag(null);
        this.lineTop = (View) bindings[2];
        this.lytCard = (LinearLayout) bindings[3];
        this.tvLevel = (TextView) bindings[4];
        this.tvContent = (TextView) bindings[1];
        this.tvContent.setTag(null);
        this.lineBottom = (View) bindings[5];
        setRootTag(root);
        // The content is written on the first pass, as null before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit, which the 0x3 mask in executeBindings
            // picks up.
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
        // Only id 63 is taken; other ids return false, and a value that is not a FullLevelItem
        // throws ClassCastException.
        if (63 == variableId) {
            setItem((FullLevelItem) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable FullLevelItem item) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified and a pass is scheduled; the text changes only when
        // executeBindings runs.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public FullLevelItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so field-change callbacks never mark the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together means a setItem during this pass leaves a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FullLevelItem item = mItem;
        // 0x3 covers the item bit and the full-rebind bit. With a null item the content text is
        // set to null, so a row whose item is set back to null loses its old content.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, item == null ? null : item.getContent());
        }
    }

    @NonNull
    public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_level and creates this binding, attaching it to root only
        // when attachToRoot is true.
        return DataBindingUtil.<ItemLevelBinding>inflate(inflater, R.layout.item_level, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_level, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLevelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag names any other layout fails here with a RuntimeException.
        if (!"layout/item_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLevelBinding(bindingComponent, view);
    }
}
