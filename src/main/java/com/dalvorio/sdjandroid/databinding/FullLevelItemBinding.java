/*
 * Binds one FullLevelItem to a card row. The item's enable flag drives the enabled state and
 * colours of the texts, the card face, colour and enable flag go to an included layout_card_mid
 * binding, the card level goes through BindingAdapters.setCardLevel, and a non-zero state
 * activates the icon. setItem records the change as a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and pushes the values into the
 * views. The included binding is invalidated, checked for pending work and executed along with
 * this one.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.TextBindingAdapters;
import com.dalvorio.sdjandroid.module.card.data.FullLevelItem;

public class FullLevelItemBinding extends ViewDataBinding {

    /**
     * Describes one include, filled in by the static block: the view in slot 4 (cardLayout) holds
     * layout_card_mid, and that layout's binding lands in slot 9 as midBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull public final TextView leftText;

    @NonNull public final TextView rightText;

    @NonNull public final LinearLayout cardLayout;

    @NonNull
    private final LinearLayout levelLayout;

    @Nullable
    private final LabelItemBinding midBinding;

    @NonNull
    private final TextView levelText;

    @NonNull
    private final TextView contentText;

    @NonNull
    private final ImageView icon;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subText;

    // 0x1: item, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    @Nullable private FullLevelItem item;

    /**
     * The bindings slots follow the layout's binding indices 0–9, and each bound view's tag is
     * cleared once it is found. The closing invalidateAll replaces the starting -1 flags with 0x2,
     * so the first pass writes every view.
     */
    public FullLevelItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, viewIdMap);
        this.leftText = (TextView) bindings[3];
        this.leftText.setTag(null);
        this.rightText = (TextView) bindings[2];
        this.rightText.setTag(null);
        this.cardLayout = (LinearLayout) bindings[4];
        this.cardLayout.setTag(null);
        this.levelLayout = (LinearLayout) bindings[0];
        this.levelLayout.setTag(null);
        // Makes this binding the parent of the included card binding.
        this.midBinding = (LabelItemBinding) bindings[9];
        setContainedBinding(this.midBinding);
        this.levelText = (TextView) bindings[6];
        this.levelText.setTag(null);
        this.contentText = (TextView) bindings[7];
        this.contentText.setTag(null);
        this.icon = (ImageView) bindings[8];
        this.icon.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.subText = (TextView) bindings[1];
        this.subText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x2 alone falls inside the mask 0x3 that every pass
        // checks.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.midBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card also counts as pending here.
        if (this.midBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // 63 is the variable id for item; any other id returns false, which tells the caller
            // it was not handled.
            case 63 :
                setItem((FullLevelItem) variable);
                return true;
        }
        return false;
    }

    public void setItem(@Nullable FullLevelItem item) {
        this.item = item;
        synchronized(this) {
            // ORs in 0x1, so bits already pending, such as 0x2 from the constructor, survive until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and gets another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FullLevelItem item = this.item;
        java.lang.String itemContent = null;
        boolean getEnable = false;
        int itemCard_level = 0;
        java.lang.String itemCard_color = null;
        java.lang.String itemCard_face = null;
        int itemState = 0;
        boolean itemStateActive = false;

        // 0x3 is item plus invalidate-all; for example, after setItem the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the values are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the defaults stay: enable false, level 0, state 0 and null
                // strings, so every enabled state is set to false and the content text is cleared.
                if (item != null) {
                    // read item.card_face
                    itemCard_face = item.getCard_face();
                    // read item.state
                    itemState = item.getState();
                    // read item.card_level
                    itemCard_level = item.getCard_level();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.card_color
                    itemCard_color = item.getCard_color();
                    // read item.enable
                    getEnable = item.getEnable();
                }


                // read item.state != 0
                itemStateActive = itemState != 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.leftText.setEnabled(getEnable);
            this.rightText.setEnabled(getEnable);
            this.midBinding.setSubtitle(itemCard_color);
            this.midBinding.setEnabled(Boolean.valueOf(getEnable));
            this.midBinding.setLabel(itemCard_face);
            BindingAdapters.setCardLevel(this.levelText, itemCard_level, Boolean.valueOf(getEnable));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemContent);
            TextBindingAdapters.setValueColor(this.contentText, getEnable);
            // A state of 0 leaves the icon not activated; any other value, for example 2,
            // activates it.
            BindingAdapters.setActivated(this.icon, Boolean.valueOf(itemStateActive));
            TextBindingAdapters.setTitleColor(this.titleText, Boolean.valueOf(getEnable));
            this.subText.setEnabled(getEnable);
        }
        // Runs after the three setters above, so the included card applies the new label, subtitle
        // and enable flag.
        executeBindingsOn(this.midBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // 10 matches the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, new String[] {"layout_card_mid"}, new int[] {9}, new int[] {R.layout.layout_card_mid});
    }

}
