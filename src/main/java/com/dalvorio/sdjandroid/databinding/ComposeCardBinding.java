/*
 * Binds a linear layout with a title bar, card labels, a quantity field and a description to one
 * nullable String, which it writes into a single TextView. setCardName, or setVariable with id
 * 112, stores the string, sets a dirty bit and schedules a rebind. executeBindings then snapshots
 * and clears the bits under the instance lock and writes the text when the name bit or the
 * full-rebind bit is set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class ComposeCardBinding extends ViewDataBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_card, 4);
        sViewsWithIds.put(R.id.et_card_qty, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.tv_compose, 7);
    }
    // views
    @NonNull
    public final EditText cardQtyEdit;
    @NonNull
    public final TextView cardLabel;
    @NonNull
    public final TextView composeText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View divider;
    @NonNull
    public final CenteredTitleBar titleBar;
    // variables
    @Nullable
    private String mCardName;

    /**
     * Bit 0x1 means the card name changed and bit 0x2 means a full rebind. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView cardNameText;

    public ComposeCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.cardQtyEdit = (EditText) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardNameText = (TextView) bindings[1];
        this.cardNameText.setTag(null);
        this.divider = (View) bindings[2];
        this.cardLabel = (TextView) bindings[4];
        this.composeText = (TextView) bindings[7];
        this.descText = (TextView) bindings[6];
        this.titleBar = (CenteredTitleBar) bindings[3];
        // Stores this binding on the root view, then schedules the first pass with the full-rebind
        // bit set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 112 matches the one setCardName passes to notifyPropertyChanged; any other id
            // returns false.
            case 112 :
                setCardName((String) variable);
                break;
            default :
                return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observable fields, so no local field id reaches this
        // switch.
        switch (localFieldId) {

        }
        return false;
    }
    public void setCardName(@Nullable String cardName) {
        this.mCardName = cardName;
        // Only the dirty bit is set under the lock. A pass that took its snapshot just before
        // leaves the bit set for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String cardName = mCardName;
        // Example: after setCardName("Gold") the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // view shows Gold. After invalidateAll the flags are 0x2, and the current name is written
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.cardNameText, cardName);
        }
    }

}
