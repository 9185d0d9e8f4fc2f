/*
 * Binds label, subtitle and count onto a six-view card that has no enabled value, so wherever the
 * card adapters take an enabled flag, this binding passes a null Boolean. Each setter stores its
 * value, sets bit 0x1, 0x2 or 0x4 under the lock, announces the property ID and requests a rebind.
 * executeBindings takes and clears those bits and reruns only the matching adapter groups.
 * invalidateAll sets 0x8, which each of the three masks includes, so construction binds everything
 * once.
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

public class CountItemBinding extends ViewDataBinding  {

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
    private String subtitle;
    @Nullable
    private Integer count;
    // one bit per variable, plus one that forces a full rebind
    private long dirtyFlags = -0x1L;

    public CountItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six views are expected, and the casts below assume they come in this layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.shadowLayout = (ShadowLayout) bindings[0];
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
        // Queues an initial pass covering every view, even though all variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit here, one above the three variable bits. It
                // overwrites any pending bits instead of adding to them.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, so a setter called after a pass
            // makes this true again.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only three IDs are accepted. Any other ID returns false and leaves the stored values and
        // flags untouched.
        if (38 == variableId) {
            setLabel((String) variable);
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
            // The label takes bit 0x1, subtitle 0x2 and count 0x4, matching the masks in
            // executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because flags are copied and cleared together under the lock, a setter called while
            // this pass runs keeps its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables //
        final String Label = this.label;
        final String Subtitle = this.subtitle;
        final Integer Count = this.count;
        // 0x9 is the label bit plus full rebind. A label of "Joker" in any letter case gives true,
        // and a null label gives false.
        long sumSomething = dirtyFlags & 0x9L;
        final boolean isJoker = (sumSomething != 0) ? "Joker".equalsIgnoreCase(Label) : false;

        if ((dirtyFlags & 0x9L) != 0) {
            // The container and the badge take the same isJoker value, which keeps them in step.
            ViewBindingAdapter.setGone(this.container, isJoker);

            TextViewBindingAdapter.setText(this.titleView, Label);
            ViewBindingAdapter.setVisible(this.badgeView, isJoker);
        }
        // 0xa is the subtitle bit plus full rebind. The explicit (Boolean) null means the color
        // and icon adapters never receive an enabled state from this binding.
        if ((dirtyFlags & 0xaL) != 0) {
            // setCardColor(titleView, Subtitle, null)
            BindingAdapters.setCardColor(this.titleView, Subtitle, (Boolean) null);
            // setCardIcon(iconView, Subtitle, null)
            BindingAdapters.setCardIcon(this.iconView, Subtitle, (Boolean) null);
            // setCardIcon(badgeView, Subtitle, null)
            BindingAdapters.setCardIcon(this.badgeView, Subtitle, (Boolean) null);
        }
        // 0xc is the count bit plus full rebind. safeUnbox maps a null count to 0, so for example
        // count 5 passes 5 and an unset count passes 0.
        if ((dirtyFlags & 0xcL) != 0) {
            // setCardLevel(countView, ViewDataBinding.safeUnbox(Count), null)
            BindingAdapters.setCardLevel(this.countView, ViewDataBinding.safeUnbox(Count), (Boolean) null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never start a rebind here.
        return false;
    }
}
