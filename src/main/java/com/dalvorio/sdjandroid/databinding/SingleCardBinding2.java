/*
 * Binds a SingleCardItem and a position onto a card row that contains an included layout_card,
 * which becomes a ButtonPanelBinding child. The item (id 63, bit 0x1) supplies face, color and
 * quantity; the position (id 73, bit 0x2) is forwarded to the child as its count; bit 0x4 marks a
 * full rebind. invalidateAll and hasPendingBindings also cover the child. executeBindings pushes
 * new values into the child's setters before calling executeBindingsOn, so the child renders them
 * in the same pass.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.SingleCardItem;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class SingleCardBinding2 extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares the single include: layout_card is inflated into slot 2 of the root at index 0.
        sIncludes.setIncludes(0, new String[]{"layout_card"}, new int[]{2}, new int[]{com.dalvorio.sdjandroid.R.layout.layout_card});
        sViewsWithIds = new SparseIntArray();
        // tv_transfer and tv_sell are id-only views in slots 3 and 4; their tags are not cleared
        // in the constructor.
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.tv_transfer, 3);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.tv_sell, 4);
    }

    @Nullable
    private final ButtonPanelBinding layoutCard;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvCardCount;
    @NonNull
    public final TextView tvSell;
    @NonNull
    public final TextView tvTransfer;
    @Nullable
    private SingleCardItem item;
    @Nullable
    private Integer position;
    /**
     * Bit 0x1 is item, 0x2 is position and 0x4 is a full rebind. The initial -1 is replaced by the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public SingleCardBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutCard = (ButtonPanelBinding) bindings[2];

        // Registers the included binding as a child of this binding, so it is handled together
        // with this one.
        setContainedBinding(this.layoutCard);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCardCount = (TextView) bindings[1];
        this.tvCardCount.setTag(null);
        this.tvSell = (TextView) bindings[4];
        this.tvTransfer = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x5 and the 0x6 checks, so a full rebind refreshes
            // item-derived values and the count.
            dirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind also redraws everything in the
        // included layout.
        this.layoutCard.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the child counts as pending here, even when this binding's own
        // flags are clear.
        if (this.layoutCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two variables are accepted: 63 for the item and 73 for the position; any other id
        // returns false.
        if (63 == variableId) {
            setItem((SingleCardItem) variable);
        } else if (73 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SingleCardItem Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Setting only 0x2 means a position change re-runs just the setCount step and leaves
            // item-derived text untouched.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing under the lock means a setter during this pass sets fresh bits
            // and schedules another.
            this.dirtyFlags = 0;
        }
        com.dalvorio.sdjandroid.module.card.data.SingleCardItem item = this.item;
        java.lang.String tvCardCountAndroidStringRes0AndItemCard_qty = null;
        java.lang.String itemCard_face = null;
        java.lang.String itemCard_color = null;
        java.lang.Integer positionInt0 = this.position;

        // The 0x5 check runs on an item change or a full rebind. A null item leaves face, color
        // and quantity null, but the count string is still formatted.
        if ((dirtyFlags & 0x5L) != 0) {


            if (item != null) {
                // read item.card_face
                itemCard_face = item.getCard_face();
                // read item.card_qty
                tvCardCountAndroidStringRes0AndItemCard_qty = item.getCard_qty();
                // read item.card_color
                itemCard_color = item.getCard_color();
            }

            // card count text built from the quantity and the piece unit
            tvCardCountAndroidStringRes0AndItemCard_qty = this.tvCardCount.getResources().getString(R.string.num_black, tvCardCountAndroidStringRes0AndItemCard_qty, this.tvCardCount.getResources().getString(R.string.piece));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Pushes values into the child before executeBindingsOn runs, so the child binds them
            // in this same pass.
            this.layoutCard.setSubtitle(itemCard_color);
            this.layoutCard.setLabel(itemCard_face);
            ViewAdapter.setHtml(this.tvCardCount, tvCardCountAndroidStringRes0AndItemCard_qty);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the raw Integer, which may be null if setPosition was never called.
            this.layoutCard.setCount(positionInt0);
        }
        // Executes the child's pending bindings after all parent-driven setters have run.
        executeBindingsOn(layoutCard);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag mapping end*/
}
