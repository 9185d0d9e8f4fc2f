/*
 * Binds title, subtitle, description and count onto a seven-view card with a primary and a
 * secondary image. Each setter stores its value, sets bit 0x1, 0x2, 0x4 or 0x8 under the lock,
 * announces the property ID and requests a rebind. The full-rebind bit is 0x10. executeBindings
 * clears the flags and runs four independent blocks, each keyed on one variable bit plus 0x10. The
 * title drives the text and the "Joker" check, subtitle the card color and icons, count both image
 * adapters, and description the avatar load and its visibility. primaryImage is written by both
 * the count and the description blocks, in that order within one pass.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

public class ProductCardBinding extends ViewDataBinding  {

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
    private final ImageView primaryImage;
    @NonNull
    private final ImageView secondaryImage;
    // variables
    @Nullable
    private String title;
    @Nullable
    private String subtitle;
    @Nullable
    private String description;
    @Nullable
    private Integer count;
    // one bit per variable, plus one that forces a full rebind
    private long dirtyFlags = -0x1L;

    public ProductCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven views are mapped, and each index is cast to a fixed type, so the layout must keep
        // this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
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
        this.primaryImage = (ImageView) bindings[5];
        this.primaryImage.setTag(null);
        this.secondaryImage = (ImageView) bindings[6];
        this.secondaryImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and each of the four masks includes it, so the
                // constructor's call binds every view once.
                dirtyFlags = 0x10L;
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
        // Four IDs are accepted. Any other ID returns false and leaves the state unchanged.
        if (38 == variableId) {
            setTitle((String) variable);
        }
        else if (19 == variableId) {
            setSubtitle((String) variable);
        }
        else if (8 == variableId) {
            setDescription((String) variable);
        }
        else if (73 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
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

    public void setDescription(@Nullable String Description) {
        this.description = Description;
        synchronized(this) {
            // The description's bit 0x4 appears only in mask 0x14, so changing it reruns just the
            // avatar load and its visibility.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized(this) {
            // The count's bit 0x8 appears only in mask 0x18, which drives both image adapters.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared atomically, so a setter racing with this pass keeps its
            // bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables //
        final String Title = this.title;
        final String Subtitle = this.subtitle;
        final String Description = this.description;
        final Integer Count = this.count;
        // 0x11 is the title bit plus full rebind. "Joker" in any case gives true, and a null title
        // gives false.
        long sumSomething = dirtyFlags & 0x11L;
        final boolean isJoker = (sumSomething != 0) ? "Joker".equalsIgnoreCase(Title) : false;
        long sumSomething1 = dirtyFlags & 0x14L;
        // 0x14 is the description bit plus full rebind. TextUtils.isEmpty is true for both null
        // and "", so either one gives DescriptionNull true, while any non-empty description gives
        // false.
        final boolean DescriptionNull = (sumSomething1 != 0) ? TextUtils.isEmpty(Description) : false;

        // The container and the badge both follow isJoker, so they switch together when the title
        // changes.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapter.setGone(this.container, isJoker);

            TextViewBindingAdapter.setText(this.titleView, Title);
            ViewBindingAdapter.setVisible(this.badgeView, isJoker);
        }
        // 0x12 is the subtitle bit plus full rebind. The null Boolean means the card adapters get
        // no enabled state from this binding.
        if ((dirtyFlags & 0x12L) != 0) {
            // setCardColor(titleView, Subtitle, null)
            BindingAdapters.setCardColor(this.titleView, Subtitle, (Boolean) null);
            // setCardIcon(iconView, Subtitle, null)
            BindingAdapters.setCardIcon(this.iconView, Subtitle, (Boolean) null);
            // setCardIcon(badgeView, Subtitle, null)
            BindingAdapters.setCardIcon(this.badgeView, Subtitle, (Boolean) null);
        }
        // 0x18 is the count bit plus full rebind. safeUnbox maps a null count to 0, so for example
        // count 2 passes 2 to both adapters and an unset count passes 0.
        if ((dirtyFlags & 0x18L) != 0) {
            // setAvatarBg(primaryImage, ViewDataBinding.safeUnbox(Count))
            BindingAdapters.setAvatarBg((View) this.primaryImage, ViewDataBinding.safeUnbox(Count));
            // setCardImg(secondaryImage, ViewDataBinding.safeUnbox(Count))
            BindingAdapters.setCardImg(this.secondaryImage, ViewDataBinding.safeUnbox(Count));
        }
        // This block comes after the count block. On a pass where both bits are set, the
        // description's load and visibility are applied to primaryImage after the count's
        // background.
        if ((dirtyFlags & 0x14L) != 0) {
            // loadCircleAvatar(primaryImage, Description)
            ImageBindingAdapters.loadCircleAvatar(this.primaryImage, Description);
            // setGone(primaryImage, DescriptionNull)
            ViewBindingAdapter.setGone(this.primaryImage, DescriptionNull);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }
}
