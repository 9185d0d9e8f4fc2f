/*
 * Binds a tips dialog whose tips text follows a sell-card response object, alongside a close icon,
 * a description text and a look button. setSellCard stores the object, marks bit 1 dirty and
 * requests a rebind, while invalidateAll marks bit 2. When either bit is set, executeBindings
 * copies the response's sale tips into the tips view. If no response is set, it writes null to
 * that view instead.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.SellCardRsp;

public class SellCardTipsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    private final FrameLayout root;
    @NonNull
    private final TextView tipsView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView lookButton;
    @Nullable
    private SellCardRsp sellCard;
    private long dirtyFlags = -1;

    static {
        // Slot 1 is absent here because the tips view is found through its binding tag rather than
        // its id. These three views are located by id.
        viewIds.put(R.id.iv_close, 2);
        viewIds.put(R.id.tv_desc, 3);
        viewIds.put(R.id.tv_look, 4);
    }

    public SellCardTipsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.closeIcon = (ImageView) bindings[2];
        this.root = (FrameLayout) bindings[0];
        this.root.setTag((Object) null);
        this.tipsView = (TextView) bindings[1];
        // Clears the binding tag that was used to find this view during mapping.
        this.tipsView.setTag((Object) null);
        this.descView = (TextView) bindings[3];
        this.lookButton = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // The value 2 marks a full rebind, kept separate from bit 1, which tracks the sellCard
            // variable.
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
        switch (variableId) {
            // Id 30 is the only variable this layout accepts. Other ids return false so the caller
            // can tell they were not applied.
            case 30:
                setSellCard((SellCardRsp) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSellCard(@Nullable SellCardRsp sellCard) {
        // The field is written before the flag is set, so the rebind the flag triggers reads the
        // new object.
        this.sellCard = sellCard;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        String tips;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SellCardRsp sellCardValue2 = this.sellCard;
        // Mask 3 covers both bits. For example, after invalidateAll the flags are 2, and 2 & 3 =
        // 2, so tips is read, or left null when sellCard is null.
        if ((dirtyFlags2 & 3) == 0 || sellCardValue2 == null) {
            tips = null;
        } else {
            tips = sellCardValue2.getSale_tips();
        }
        // The same mask guards the write, so a pass with neither bit set leaves the text
        // untouched, and a null tips value is passed on to the adapter.
        if ((dirtyFlags2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.tipsView, tips);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
