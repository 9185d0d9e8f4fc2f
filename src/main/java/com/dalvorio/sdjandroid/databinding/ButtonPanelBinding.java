/*
 * Binds four nullable values (label, enabled, subtitle and count) onto a six-view shadowed card.
 * Each setter stores its value, sets that value's bit in dirtyFlags under the object lock,
 * announces the property ID and requests a rebind. executeBindings then takes and clears all
 * pending bits in one locked step and reruns only the adapter groups whose mask overlaps them.
 * invalidateAll, called from the constructor, sets only bit 0x10, and every mask contains 0x10, so
 * the first pass runs every adapter with whatever values are present, nulls included.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

public class ButtonPanelBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ShadowLayout shadowLayout;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final ImageView badgeView;
    @NonNull
    private final TextView countView;
    // variables
    @Nullable
    private String label;
    @Nullable
    private Boolean enabled;
    @Nullable
    private String subtitle;
    @Nullable
    private Integer count;
    // one bit per variable, plus one that forces a full rebind
    private long dirtyFlags = -0x1L;

    public ButtonPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 must match the views cast below, and each index is cast to a fixed view
        // type, so the layout has to keep this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.shadowLayout = (ShadowLayout) bindings[0];
        // The mapping tags are cleared once each view is captured, and setRootTag then records
        // this binding on the root view.
        this.shadowLayout.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.badgeView = (ImageView) bindings[4];
        this.badgeView.setTag(null);
        this.countView = (TextView) bindings[5];
        this.countView.setTag(null);
        setRootTag(root);
        // Queues the first pass before any variable is set, so every adapter first runs with null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending variable bits are replaced by 0x10. Nothing
                // is lost, because every mask in executeBindings includes 0x10.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter, because
            // every value change leaves at least one bit set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known ID is routed to its typed setter. An unknown ID returns false and changes
        // nothing, so the caller can tell the variable was not taken.
        if (38 == variableId) {
            setLabel((String) variable);
        }
        else if (37 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (19 == variableId) {
            setSubtitle((String) variable);
        }
        else if (73 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            // Bit 0x1 marks the label. It is set under the same lock that executeBindings uses to
            // read and clear the flags, so a change made during a pass survives to the next pass.
            dirtyFlags |= 0x1L;
        }
        // The value is already stored when listeners are notified, and the rebind request comes
        // after that.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing happen in one locked step, so this pass handles exactly the bits
        // set so far, and later setters mark their bits again for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables //
        final String Label = this.label;
        final Boolean Enabled = this.enabled;
        final String Subtitle = this.subtitle;
        final Integer Count = this.count;
        // Mask 0x11 is the label bit plus the full-rebind bit. When neither is set, isJoker stays
        // false but is never read, because the block that uses it has the same mask. For example,
        // "joker" or "JOKER" gives true, and a null label gives false because
        // equalsIgnoreCase(null) is false.
        long sumSomething = dirtyFlags & 0x11L;
        final boolean isJoker = (sumSomething != 0) ? "Joker".equalsIgnoreCase(Label) : false;

        if ((dirtyFlags & 0x11L) != 0) {
            // The container and the badge both take isJoker, so they always change together with
            // the label.
            ViewBindingAdapter.setGone(this.container, isJoker);

            TextViewBindingAdapter.setText(this.titleView, Label);
            ViewBindingAdapter.setVisible(this.badgeView, isJoker);
        }
        // 0x16 covers enabled (0x2), subtitle (0x4) and full rebind (0x10). All three card
        // adapters take both values, so a change to either reruns them, and a null Enabled is
        // passed on unchanged.
        if ((dirtyFlags & 0x16L) != 0) {
            // setCardColor(titleView, Subtitle, Enabled)
            BindingAdapters.setCardColor(this.titleView, Subtitle, Enabled);
            // setCardIcon(iconView, Subtitle, Enabled)
            BindingAdapters.setCardIcon(this.iconView, Subtitle, Enabled);
            // setCardIcon(badgeView, Subtitle, Enabled)
            BindingAdapters.setCardIcon(this.badgeView, Subtitle, Enabled);
        }
        // 0x1a covers enabled (0x2), count (0x8) and full rebind. safeUnbox turns a null count
        // into 0, so for example a count of 3 passes 3 and an unset count passes 0.
        if ((dirtyFlags & 0x1aL) != 0) {
            // setCardLevel(countView, ViewDataBinding.safeUnbox(Count), Enabled)
            BindingAdapters.setCardLevel(this.countView, ViewDataBinding.safeUnbox(Count), Enabled);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (zero was given to the superclass), so there is no
        // field change here to rebind on.
        return false;
    }
}
