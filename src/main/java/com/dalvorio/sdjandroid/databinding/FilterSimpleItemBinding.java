/*
 * Binds one observable item to a row of five SuperTextView filters inside a LinearLayout. Each
 * filter shows the matching entry of item.filters as its left text. The filter whose index equals
 * item.getCurrentSelect() gets the color222222 text color and the jilugou right icon, and the
 * others get c999999 and tranbg. Setting the item, or a change the item reports, sets bits in
 * mDirtyFlags and requests a rebind; executeBindings later reads and clears those bits and pushes
 * the values through SuperTextAdapter.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

/**
 * Every read and write of mDirtyFlags is wrapped in synchronized(this), so setter updates and
 * executeBindings's snapshot of the flags never interleave.
 */
public class FilterSimpleItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.allen.library.SuperTextView filter0;
    @NonNull
    public final com.allen.library.SuperTextView filter1;
    @NonNull
    public final com.allen.library.SuperTextView filter2;
    @NonNull
    public final com.allen.library.SuperTextView filter3;
    @NonNull
    public final com.allen.library.SuperTextView filter4;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.dalvorio.sdjandroid.model.binding.FilterSimpleBean mItem;

    public FilterSimpleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class there is one observed local field, slot 0, which setItem
        // registers and onFieldChange handles.
        super(bindingComponent, root, 1);
        // Collects the 6 tagged views of the layout into an array by tag index: 0 is the root
        // LinearLayout and 1 to 5 are filter0 to filter4. There are no includes or id-only views,
        // hence the two null tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.filter0 = (com.allen.library.SuperTextView) bindings[1];
        // Clearing the tag after the view is captured frees the view's tag; the same is done for
        // every bound view below.
        this.filter0.setTag(null);
        this.filter1 = (com.allen.library.SuperTextView) bindings[2];
        this.filter1.setTag(null);
        this.filter2 = (com.allen.library.SuperTextView) bindings[3];
        this.filter2.setTag(null);
        this.filter3 = (com.allen.library.SuperTextView) bindings[4];
        this.filter3.setTag(null);
        this.filter4 = (com.allen.library.SuperTextView) bindings[5];
        this.filter4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Forces a first full bind, so the views reflect the item state even before setItem is
        // called. With no item that means null labels and filter0 styled as selected, because
        // itemCurrentSelect stays 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: this replaces every pending bit, including the all-ones
                // start value, with 0x4, the full-refresh bit. 0x4 is in both the 0x7 and 0x5
                // masks, so colors, icons and labels are all rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether set by a setter, a field change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: "item" variable id
        if (20 == variableId) {
            // The cast throws ClassCastException if the value is not a FilterSimpleBean; null
            // passes through and clears the item.
            setItem((com.dalvorio.sdjandroid.model.binding.FilterSimpleBean) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalvorio.sdjandroid.model.binding.FilterSimpleBean Item) {
        // Moves the slot-0 listener from the old item to the new one, so changes the new item
        // reports reach onFieldChange; null just drops the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 means the item itself was replaced; it is in both masks, so texts, colors
            // and icons are all recomputed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 20 changed.
        notifyPropertyChanged(20);
        // This only schedules the rebind; the views change later in executeBindings, not here.
        super.requestRebind();
    }
    @Nullable
    public com.dalvorio.sdjandroid.model.binding.FilterSimpleBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dalvorio.sdjandroid.model.binding.FilterSimpleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dalvorio.sdjandroid.model.binding.FilterSimpleBean Item, int fieldId) {
        // 0: whole object changed, 9: currentSelect changed
        if (fieldId == 0) {
            // A whole-object change gets the same 0x1 bit as setItem, which refreshes the labels
            // as well as the selection styling.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // A currentSelect-only change sets 0x2, which is in the 0x7 mask but not in 0x5, so
            // only colors and icons are redone and the labels are left as they are.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids return false, so changes to other properties of the item cause no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while this
            // pass runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFilters3 = null;
        java.lang.String itemFilters0 = null;
        // mItem is read once into a local, so the whole pass works on a single item even if
        // setItem swaps it in the meantime.
        com.dalvorio.sdjandroid.model.binding.FilterSimpleBean item = mItem;
        int filter4TextColor = 0;
        android.graphics.drawable.Drawable filter4Icon = null;
        java.lang.String itemFilters2 = null;
        java.lang.String itemFilters4 = null;
        int filter3TextColor = 0;
        android.graphics.drawable.Drawable filter0Icon = null;
        int itemCurrentSelect = 0;
        java.lang.String itemFilters1 = null;
        android.graphics.drawable.Drawable filter2Icon = null;
        int filter2TextColor = 0;
        android.graphics.drawable.Drawable filter1Icon = null;
        int filter1TextColor = 0;
        int filter0TextColor = 0;
        java.lang.String[] itemFilters = null;
        android.graphics.drawable.Drawable filter3Icon = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Labels are read only for bits 0x1 or 0x4, that is, when the item was replaced or a
            // full refresh was requested.
            if((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.filters
                    itemFilters = item.filters;
                }
                // With a null item or a null filters array, all five labels stay null.
                // getFromArray returns null for an index past the end of the array, so an array of
                // three names leaves filter3 and filter4 with null labels.
                if (itemFilters != null) {
                    // read getFromArray(item.filters, 3)
                    itemFilters3 = getFromArray(itemFilters, 3);
                    // read getFromArray(item.filters, 0)
                    itemFilters0 = getFromArray(itemFilters, 0);
                    // read getFromArray(item.filters, 2)
                    itemFilters2 = getFromArray(itemFilters, 2);
                    // read getFromArray(item.filters, 4)
                    itemFilters4 = getFromArray(itemFilters, 4);
                    // read getFromArray(item.filters, 1)
                    itemFilters1 = getFromArray(itemFilters, 1);
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // A null item leaves itemCurrentSelect at 0, so filter0 still receives the
                // selected style.
                if (item != null) {
                    // read item.getCurrentSelect()
                    itemCurrentSelect = item.getCurrentSelect();
                }
                // read item.currentSelect == 1
                boolean itemCurrentSelectInteger1Boolean0 = (itemCurrentSelect) == (1);
                // read item.currentSelect == 4
                boolean itemCurrentSelectInteger4Boolean1 = (itemCurrentSelect) == (4);
                // read item.currentSelect == 2
                boolean itemCurrentSelectInteger2Boolean2 = (itemCurrentSelect) == (2);
                // read item.currentSelect == 0
                boolean itemCurrentSelectInteger0Boolean3 = (itemCurrentSelect) == (0);
                // read item.currentSelect == 3
                boolean itemCurrentSelectInteger3Boolean4 = (itemCurrentSelect) == (3);
                // Each of these five blocks marks, in the local flag copy, which side of one
                // comparison was taken. Those bits lie above 0x7, so they never change the 0x7 and
                // 0x5 tests that follow. Example: currentSelect 2 makes only the index-2
                // comparison true, so filter2 gets color222222 and jilugou while filters 0, 1, 3
                // and 4 get c999999 and tranbg. A value outside 0 to 4 leaves all five unselected.
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemCurrentSelectInteger1Boolean0) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemCurrentSelectInteger4Boolean1) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemCurrentSelectInteger2Boolean2) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemCurrentSelectInteger0Boolean3) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemCurrentSelectInteger3Boolean4) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read item.currentSelect == 1 ? @color/color222222 : @color/c999999
                filter1TextColor = itemCurrentSelectInteger1Boolean0 ? getColorFromResource(filter1, com.dalvorio.sdjandroid.R.color.color222222) : getColorFromResource(filter1, com.dalvorio.sdjandroid.R.color.c999999);
                // read item.currentSelect == 1 ? @drawable/jilugou : @drawable/tranbg
                filter1Icon = itemCurrentSelectInteger1Boolean0 ? getDrawableFromResource(filter1, com.dalvorio.sdjandroid.R.drawable.jilugou) : getDrawableFromResource(filter1, com.dalvorio.sdjandroid.R.drawable.tranbg);
                // read item.currentSelect == 4 ? @color/color222222 : @color/c999999
                filter4TextColor = itemCurrentSelectInteger4Boolean1 ? getColorFromResource(filter4, com.dalvorio.sdjandroid.R.color.color222222) : getColorFromResource(filter4, com.dalvorio.sdjandroid.R.color.c999999);
                // read item.currentSelect == 4 ? @drawable/jilugou : @drawable/tranbg
                filter4Icon = itemCurrentSelectInteger4Boolean1 ? getDrawableFromResource(filter4, com.dalvorio.sdjandroid.R.drawable.jilugou) : getDrawableFromResource(filter4, com.dalvorio.sdjandroid.R.drawable.tranbg);
                // read item.currentSelect == 2 ? @color/color222222 : @color/c999999
                filter2TextColor = itemCurrentSelectInteger2Boolean2 ? getColorFromResource(filter2, com.dalvorio.sdjandroid.R.color.color222222) : getColorFromResource(filter2, com.dalvorio.sdjandroid.R.color.c999999);
                // read item.currentSelect == 2 ? @drawable/jilugou : @drawable/tranbg
                filter2Icon = itemCurrentSelectInteger2Boolean2 ? getDrawableFromResource(filter2, com.dalvorio.sdjandroid.R.drawable.jilugou) : getDrawableFromResource(filter2, com.dalvorio.sdjandroid.R.drawable.tranbg);
                // read item.currentSelect == 0 ? @drawable/jilugou : @drawable/tranbg
                filter0Icon = itemCurrentSelectInteger0Boolean3 ? getDrawableFromResource(filter0, com.dalvorio.sdjandroid.R.drawable.jilugou) : getDrawableFromResource(filter0, com.dalvorio.sdjandroid.R.drawable.tranbg);
                // read item.currentSelect == 0 ? @color/color222222 : @color/c999999
                filter0TextColor = itemCurrentSelectInteger0Boolean3 ? getColorFromResource(filter0, com.dalvorio.sdjandroid.R.color.color222222) : getColorFromResource(filter0, com.dalvorio.sdjandroid.R.color.c999999);
                // read item.currentSelect == 3 ? @color/color222222 : @color/c999999
                filter3TextColor = itemCurrentSelectInteger3Boolean4 ? getColorFromResource(filter3, com.dalvorio.sdjandroid.R.color.color222222) : getColorFromResource(filter3, com.dalvorio.sdjandroid.R.color.c999999);
                // read item.currentSelect == 3 ? @drawable/jilugou : @drawable/tranbg
                filter3Icon = itemCurrentSelectInteger3Boolean4 ? getDrawableFromResource(filter3, com.dalvorio.sdjandroid.R.drawable.jilugou) : getDrawableFromResource(filter3, com.dalvorio.sdjandroid.R.drawable.tranbg);
            }
        }

        // Colors and icons are pushed for any of the three bits, because each of them can change
        // which filter is selected.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLeftTextColor(this.filter0, filter0TextColor);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterRightIcon(this.filter0, filter0Icon);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLeftTextColor(this.filter1, filter1TextColor);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterRightIcon(this.filter1, filter1Icon);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLeftTextColor(this.filter2, filter2TextColor);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterRightIcon(this.filter2, filter2Icon);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLeftTextColor(this.filter3, filter3TextColor);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterRightIcon(this.filter3, filter3Icon);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLeftTextColor(this.filter4, filter4TextColor);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterRightIcon(this.filter4, filter4Icon);
        }
        // Labels are pushed only for 0x1 or 0x4, matching where they were read. On a 0x2-only pass
        // the string locals are still null, and pushing them would blank the labels.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLeftString(this.filter0, itemFilters0);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLeftString(this.filter1, itemFilters1);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLeftString(this.filter2, itemFilters2);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLeftString(this.filter3, itemFilters3);
            com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter.adapterLeftString(this.filter4, itemFilters4);
        }
    }

    @NonNull
    public static FilterSimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterSimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates filter_simple_item and builds the binding object registered for
        // that layout, which this cast expects to be this class.
        return (FilterSimpleItemBinding) DataBindingUtil.inflate(inflater, R.layout.filter_simple_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FilterSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterSimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is neither attached nor given parent layout params,
        // then validates it and binds it through bind.
        return bind(inflater.inflate(R.layout.filter_simple_item, null, false), bindingComponent);
    }

    @NonNull
    public static FilterSimpleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterSimpleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag layout/filter_simple_item_0 marks a view inflated from this layout; any
        // other view is rejected before its children are cast into the filter fields.
        if (!"layout/filter_simple_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterSimpleItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
