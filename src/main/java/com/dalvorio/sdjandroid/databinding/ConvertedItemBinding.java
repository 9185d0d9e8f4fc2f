/*
 * Binds one ConvertedItem to a card made of a RelativeLayout container, an icon, a title and a
 * description. setConvertedItem stores the item and sets bit 0x1 of mDirtyFlags, and invalidateAll
 * sets bit 0x2; both then ask for a rebind. executeBindings later takes and clears the flags and,
 * if either bit was set, reads the item once and writes every value to the views. The item's
 * isBgBlack picks one of two background and stroke color pairs. The description line falls back to
 * the item's time when its desc is null, and a null item leaves all text null and uses the light
 * pair.
 */
package com.dalvorio.sdjandroid.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.module.cmcc.data.ConvertedItem;

import tech.linjiang.android.drawable.Drawables;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class ConvertedItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds the four views
     * purely by their binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.widget.TextView title;

    // variables
    @Nullable
    private ConvertedItem convertedItem;

    /**
     * Passing 0 to super means no observable fields are watched, which is why onFieldChange can
     * ignore every call. mapBindings walks root and fills a 4-slot array indexed by each view's
     * binding tag: container at 0, icon at 1, title at 2 and desc at 3.
     */
    public ConvertedItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[1];
        // Each mapped view's binding tag is cleared once it has been looked up. The root is
        // instead tagged with this binding by setRootTag so the binding can be found from the
        // view.
        this.icon.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.desc = (android.widget.TextView) bindings[3];
        this.desc.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first full bind. The initial all-ones mDirtyFlags is replaced here by 0x2
        // before any pass runs.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing it in. Every branch of executeBindings tests
     * this bit alongside the item bit, so the next pass rewrites all views even if no item was
     * ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is waiting. The lock is the same one the setters and
     * executeBindings use on mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by variable id. Only id 63 is accepted and routed to
     * setConvertedItem through an unchecked cast, so a value of another type throws
     * ClassCastException. Every other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (63 == variableId) {
                setConvertedItem((ConvertedItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The field is written before the flag, so the next executeBindings, which reads the field
     * after taking the flags, sees this item. notifyPropertyChanged(63) tells observers of this
     * binding, and requestRebind schedules the view update rather than writing the views now.
     */
    public void setConvertedItem(@Nullable ConvertedItem convertedItem) {
        this.convertedItem = convertedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Swaps the pending flags for zero under the lock and then works on the local copy. A setter
     * racing with this pass therefore sets fresh bits and gets its own later pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean convertedItemIsBgBlack = false;
        int convertedItemBgColor = 0;
        int convertedItemTextColor = 0;
        java.lang.String convertedItemIcon = null;
        com.dalvorio.sdjandroid.module.cmcc.data.ConvertedItem convertedItem = this.convertedItem;
        java.lang.String descJavaLangStringEmpty = null;
        java.lang.String convertedItemTime = null;
        java.lang.String convertedItemDesc = null;
        int convertedItemStrokeColor = 0;
        java.lang.String convertedItemTitle = null;
        boolean convertedItemDescEmpty = false;
        java.lang.String convertedItemUrl = null;

        // 0x3 means the item bit or the full-invalidate bit is set; either case recomputes every
        // derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (convertedItem != null) {
                    // read convertedItem.desc
                    convertedItemDesc = convertedItem.getDesc();
                    // read convertedItem.title
                    convertedItemTitle = convertedItem.getTitle();
                    // read convertedItem.isBgBlack
                    convertedItemIsBgBlack = convertedItem.isBgBlack();
                    // read convertedItem.url
                    convertedItemUrl = convertedItem.getUrl();
                    // read convertedItem.textColor()
                    convertedItemTextColor = convertedItem.textColor();
                    // read convertedItem.icon
                    convertedItemIcon = convertedItem.getIcon();
                }
            // The bits added here live only in the local dirtyFlags and record which color branch
            // was chosen. Nothing below tests 0x4, 0x8, 0x40 or 0x80.
            if((dirtyFlags & 0x3L) != 0) {
                if(convertedItemIsBgBlack) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read (convertedItem.desc) == (null)
                convertedItemDescEmpty = (convertedItemDesc) == (null);
            // Records 0x20 when desc is null so that the time is read below only in that case.
            // 0x10 marks the other branch and is not tested further.
            if((dirtyFlags & 0x3L) != 0) {
                if(convertedItemDescEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // background and stroke colors for the dark or light card
                convertedItemBgColor = convertedItemIsBgBlack ? -12303292 : -139355;
                // Both colors follow isBgBlack, which stays false for a null item, so a missing
                // item is drawn with the light pair.
                convertedItemStrokeColor = convertedItemIsBgBlack ? -14277082 : -2050175;
        }

        // Runs only when desc was null. For example, a null desc with time "10:30" puts "10:30" on
        // the desc view, while a desc of "Paid" never reads the time. A null item also sets 0x20,
        // but the null check leaves the time null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (convertedItem != null) {
                    // read convertedItem.time
                    convertedItemTime = convertedItem.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {


                // read (convertedItem.desc) == (null) ? (convertedItem.time) : (convertedItem.desc)
                descJavaLangStringEmpty = ((convertedItemDescEmpty) ? (convertedItemTime) : (convertedItemDesc));
        }
        // All views are rewritten together whenever the item bit or the full-invalidate bit is
        // dirty; there is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the icon URL into the ImageView with a radius of 0 and no corner type or extra
            // value. When the item is null, a null URL is passed to the adapter as is.
            com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters.loadCornerImage(this.icon, convertedItemIcon, 0f, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType)null, (java.lang.Integer)null);
            // This runs on every full pass, including with a null url when the item is null.
            ViewAdapter.adatperLinkRouter(this.container, convertedItemUrl);
            // Only the computed background and stroke colors vary per item. The remaining
            // arguments are fixed literals such as 10f and 6, or null and zero, and are the same
            // on every pass.
            Drawables.setViewBackground(this.container, 0, (Integer) null, 0, (Integer) null, 0f, 0f, 10f, 0f, 0f, 0f, 0f, convertedItemBgColor, (Integer) null,
                    convertedItemStrokeColor, 6, 0, (Float) null, (Float) null, 0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null,
                    (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (Integer) null, (Integer) null,
                    (Integer) null, 0, 0, (Float) null, (Float) null, 0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null,
                    (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (Integer) null, (Integer) null,
                    (Integer) null, 0, 0, (Float) null, (Float) null, 0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null,
                    (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (Integer) null, (Integer) null,
                    (Integer) null, 0, 0, (Float) null, (Float) null, 0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null,
                    (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (Integer) null, (Integer) null,
                    (Integer) null, 0, 0, (Float) null, (Float) null, 0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null,
                    (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (Integer) null, (Integer) null,
                    (Integer) null, 0, 0, (Float) null, (Float) null, 0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null,
                    (Integer) null, (Float) null, 0, (Integer) null, 0, (Integer) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, (Integer) null, (Integer) null,
                    (Integer) null, 0, 0, (Float) null, (Float) null, 0f, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Float) null,
                    (Integer) null, (Float) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.desc, descJavaLangStringEmpty);
            // The text color is set directly rather than through an adapter, so it is reapplied on
            // every pass; for a null item it is 0.
            this.desc.setTextColor(convertedItemTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, convertedItemTitle);
        }
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): convertedItem
        flag 1 (0x2L): null
        flag 2 (0x4L): convertedItem.isBgBlack == false
        flag 3 (0x8L): convertedItem.isBgBlack == true
        flag 4 (0x10L): (convertedItem.desc) == (null) is false
        flag 5 (0x20L): (convertedItem.desc) == (null) is true
        flag 6 (0x40L): convertedItem.isBgBlack == false
        flag 7 (0x80L): convertedItem.isBgBlack == true
    flag mapping end*/
}
