/*
 * Binds a record entry to a row with a SuperTextView showing the type name and creation time, and
 * a text view showing the quantity colored by its sign. setItem (or setVariable with id 63) stores
 * the entry, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * acts on either bit through the 0x3 mask. The quantity color depends only on whether the quantity
 * string begins with "-".
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.EggsByExplorersResp;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter;

public class EggsRecordItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    /**
     * All views come from binding tags, so no id map is needed.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final SuperTextView typeText;
    @NonNull
    private final CustomTextView quantityText;
    // variables
    @Nullable
    private EggsByExplorersResp.DataBean.ListBean item;

    private long dirtyFlags = -1;
    public EggsRecordItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 container, 1 type text and 2 quantity text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.typeText = (SuperTextView) bindings[1];
        this.typeText.setTag(null);
        this.quantityText = (CustomTextView) bindings[2];
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind; bit 0x1 is set by setItem, and the 0x3 mask below
            // covers both.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false.
        if (63 == variableId) {
            setItem((EggsByExplorersResp.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable EggsByExplorersResp.DataBean.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the pass works on a single entry even if setItem runs concurrently.
        EggsByExplorersResp.DataBean.ListBean item = this.item;
        java.lang.String itemTypeName = null;
        java.lang.String itemQuantity = null;
        java.lang.String itemCreateTime = null;
        boolean itemQuantityStartsWithDash = false;
        int colorQuantityTextColor = 0;

        // With a null item all three strings stay null and the dash test stays false, so the
        // quantity gets the cfc6519 color and null text.
        if (((dirtyFlags & 0x3L) != 0)) {
                if (item != null) {
                    // read item.type_name
                    itemTypeName = item.type_name;
                    // read item.quantity
                    itemQuantity = item.quantity;
                    // read item.create_time
                    itemCreateTime = item.create_time;
                }

                // read item.quantity.startsWith("-")
                if (itemQuantity != null) {
                    // Only a leading "-" counts: "-5" gives true, while "5", "+5" and "" give
                    // false.
                    itemQuantityStartsWithDash = itemQuantity.startsWith("-");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemQuantityStartsWithDash) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // For example, "-20" resolves color222222 and "20" resolves cfc6519; both are
                // looked up through the quantity view's context.
                if (itemQuantityStartsWithDash) {
                    colorQuantityTextColor = getColorFromResource(quantityText, R.color.color222222);
                }
                else {
                    colorQuantityTextColor = getColorFromResource(quantityText, R.color.cfc6519);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The creation time and type name go to the same SuperTextView through
            // SuperTextAdapter.adapterLeftBotom and adapterLefttop.
            SuperTextAdapter.adapterLeftBotom(this.typeText, itemCreateTime);
            SuperTextAdapter.adapterLefttop(this.typeText, itemTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, itemQuantity);
            // The color is applied on every rebind along with the text, so a reused row does not
            // keep the previous entry's color.
            this.quantityText.setTextColor(colorQuantityTextColor);
        }
    }
}
