/*
 * Binds title and subtitle onto a four-view card without a container. Each setter stores its
 * value, sets bit 0x1 or 0x2 under the lock, announces the property ID and requests a rebind, and
 * invalidateAll sets the full-rebind bit 0x4. executeBindings clears the flags and then runs the
 * title block for 0x1 or 0x4 and the color and icon block for 0x2 or 0x4. With no container here,
 * the "Joker" flag goes straight to the title and icon views and to the badge.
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
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

public class TitleItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ShadowLayout shadowLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final ImageView badgeView;
    // variables
    @Nullable
    private String title;
    @Nullable
    private String subtitle;
    // one bit per variable, plus one that forces a full rebind
    private long dirtyFlags = -0x1L;

    public TitleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four views are mapped, and each cast depends on its position in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.shadowLayout = (ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.badgeView = (ImageView) bindings[3];
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which both masks include, so one full pass
                // follows.
                dirtyFlags = 0x4L;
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
        // Two IDs are accepted. Any other ID returns false without changing anything.
        if (38 == variableId) {
            setTitle((String) variable);
        }
        else if (19 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Title takes bit 0x1 and subtitle 0x2, matching masks 0x5 and 0x6 below.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are read and reset in one locked step, so bits set by later setters wait for
            // the next pass.
            this.dirtyFlags = 0;
        }
        // variables //
        final String Title = this.title;
        final String Subtitle = this.subtitle;
        boolean isJoker = false;
        // 0x5 is the title bit plus full rebind. "JOKER" or "joker" gives true, while a null title
        // falls to false because equalsIgnoreCase(null) is false.
        long sumSomething = dirtyFlags & 0x5L;
        final boolean isJokerJavaLangObjectNull = (sumSomething != 0) ? "Joker".equalsIgnoreCase(Title) : isJoker;

        if ((dirtyFlags & 0x5L) != 0) {
            // The text is set first. Then titleView and iconView both pass the flag to setGone
            // while the badge passes it to setVisible, so all three follow the same title.
            TextViewBindingAdapter.setText(this.titleView, Title);
            ViewBindingAdapter.setGone(this.titleView, isJokerJavaLangObjectNull);
            ViewBindingAdapter.setGone(this.iconView, isJokerJavaLangObjectNull);
            ViewBindingAdapter.setVisible(this.badgeView, isJokerJavaLangObjectNull);
        }
        // 0x6 is the subtitle bit plus full rebind. Because enabled is always a null Boolean, the
        // color and icon adapters depend only on the subtitle here.
        if ((dirtyFlags & 0x6L) != 0) {
            // setCardColor(titleView, Subtitle, null)
            BindingAdapters.setCardColor(this.titleView, Subtitle, (Boolean) null);
            // setCardIcon(iconView, Subtitle, null)
            BindingAdapters.setCardIcon(this.iconView, Subtitle, (Boolean) null);
            // setCardIcon(badgeView, Subtitle, null)
            BindingAdapters.setCardIcon(this.badgeView, Subtitle, (Boolean) null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist in this binding, so this has nothing to handle.
        return false;
    }
}
