/*
 * Binds label, enabled and subtitle onto a five-view card that has no count view. Each setter
 * stores its value, sets bit 0x1, 0x2 or 0x4 in dirtyFlags under the lock, announces the property
 * ID and asks for a rebind. executeBindings clears the bits in one locked step. It then runs the
 * label block when 0x1 or the full-rebind bit 0x8 is set, and the color and icon block when any of
 * 0x2, 0x4 or 0x8 is set. The constructor's invalidateAll sets 0x8, so the first pass covers both
 * blocks.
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

public class LabelItemBinding extends ViewDataBinding  {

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
    // variables
    @Nullable
    private String label;
    @Nullable
    private Boolean enabled;
    @Nullable
    private String subtitle;
    // one bit per variable, plus one that forces a full rebind
    private long dirtyFlags = -0x1L;

    public LabelItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five views are mapped, and the casts rely on this exact order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x8, which both masks in
                // executeBindings contain.
                dirtyFlags = 0x8L;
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
        // An unknown ID returns false without touching any value or flag.
        if (38 == variableId) {
            setLabel((String) variable);
        }
        else if (37 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (19 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // Enabled owns bit 0x2, which appears only in mask 0xe. Changing it reruns the color
            // and icon adapters but leaves the title text alone.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together keeps a concurrent setter's bit for the next pass
            // instead of dropping it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables //
        final String Label = this.label;
        final Boolean Enabled = this.enabled;
        final String Subtitle = this.subtitle;
        boolean isJoker = false;
        // isJoker only supplies the false fallback. The comparison runs only when the label or
        // full-rebind bit is set, and that is also the only case in which its result is read.
        long sumSomething = dirtyFlags & 0x9L;
        final boolean isJokerJavaLangObjectNull = (sumSomething != 0) ? "Joker".equalsIgnoreCase(Label) : isJoker;

        if ((dirtyFlags & 0x9L) != 0) {
            // The container and badge share one flag, so a label of "JOKER" or "joker" drives
            // both, and a null label gives false.
            ViewBindingAdapter.setGone(this.container, isJokerJavaLangObjectNull);

            TextViewBindingAdapter.setText(this.titleView, Label);
            ViewBindingAdapter.setVisible(this.badgeView, isJokerJavaLangObjectNull);
        }
        // 0xe is enabled 0x2 plus subtitle 0x4 plus full rebind 0x8. For example, setEnabled alone
        // (flags 0x2) reruns the color and both icons, while setLabel alone (0x1) skips them.
        if ((dirtyFlags & 0xeL) != 0) {
            // setCardColor(titleView, Subtitle, Enabled)
            BindingAdapters.setCardColor(this.titleView, Subtitle, Enabled);
            // setCardIcon(iconView, Subtitle, Enabled)
            BindingAdapters.setCardIcon(this.iconView, Subtitle, Enabled);
            // setCardIcon(badgeView, Subtitle, Enabled)
            BindingAdapters.setCardIcon(this.badgeView, Subtitle, Enabled);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to react to here.
        return false;
    }
}
