/*
 * Binds a five-tab filter row to a FilterSimpleBean. Each SuperTextView gets its label from the
 * bean's filters array, plus a selected or unselected text color and right icon that depend on the
 * bean's current selection. setFilter stores the bean, starts observing it and sets dirty bit 1.
 * Change events from the bean arrive through onFieldChange and onFilterChanged, which set bit 1 or
 * bit 2, and invalidateAll sets bit 4. executeBindings takes and clears these bits under the
 * object's lock; it reapplies labels only for bits 1 or 4, but colors and icons for any of the
 * three.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.binding.FilterSimpleBean;
import com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter;

public class FilterItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final SuperTextView allTab;
    @NonNull
    public final SuperTextView firstTab;
    @NonNull
    public final SuperTextView secondTab;
    @NonNull
    public final SuperTextView thirdTab;
    @NonNull
    public final SuperTextView fourthTab;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits of pending work: 1 is a new bean or a whole-bean change, 2 is a change of the bean's
     * field id 28, and 4 is a full refresh. It starts at -1 (every bit set), and the constructor's
     * invalidateAll then replaces it with 4.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private FilterSimpleBean filter;

    public FilterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, local field id 0, which setFilter fills with
        // the bean.
        super(bindingComponent, root, 1);
        // Slot order fixes which view is which: root at 0, then tabs 1 to 5 as all, first, second,
        // third and fourth, so the casts below must keep these indexes.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.allTab = (SuperTextView) bindings[1];
        // Each tag that mapBindings used to place a view is cleared once the view is held in its
        // field.
        this.allTab.setTag(null);
        this.firstTab = (SuperTextView) bindings[2];
        this.firstTab.setTag(null);
        this.secondTab = (SuperTextView) bindings[3];
        this.secondTab.setTag(null);
        this.thirdTab = (SuperTextView) bindings[4];
        this.thirdTab.setTag(null);
        this.fourthTab = (SuperTextView) bindings[5];
        this.fourthTab.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 4, so the first binding pass fills labels, colors and icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. This is harmless because bit 4
            // alone passes both the mask-7 and the mask-5 tests in executeBindings.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 63 is the only accepted id; any other id returns false so the caller knows this binding
        // holds no such variable.
        if (63 == variableId) {
            setFilter((FilterSimpleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilter(@Nullable FilterSimpleBean Filter) {
        // Moves the slot-0 observation to the new bean, or drops it for null, so the bean's later
        // change events reach onFieldChange.
        updateRegistration(0, Filter);
        this.filter = Filter;
        synchronized (this) {
            // Bit 1 makes the next pass reapply the labels as well as the colors and icons.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observation. Any other slot returns false, which
                // requests no rebind.
                return onFilterChanged((FilterSimpleBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFilterChanged(FilterSimpleBean Filter, int fieldId) {
        // Field id 0 means the whole bean changed and sets bit 1. Field id 28 sets bit 2, which
        // refreshes the selection styling but not the labels. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId != 28) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int firstTabTextColor;
        Drawable secondTabBg;
        int thirdTabTextColor;
        int secondTabTextColor;
        Drawable fourthTabIcon;
        Drawable thirdTabIcon;
        int allTabTextColor;
        Drawable firstTabIcon;
        int fourthTabTextColor;
        Drawable allTabBg;
        String allTabStr = null;
        String firstTabStr = null;
        String secondTabStr = null;
        String thirdTabStr = null;
        String fourthTabStr = null;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once. A null bean leaves filters null and the selection index at 0.
        FilterSimpleBean filterSimpleBean = this.filter;
        int filterCount = 0;
        int allTabTextColor2 = 0;
        int firstTab = 0;
        int secondTab = 0;
        int thirdTab = 0;
        int fourthTab = 0;
        Drawable firstTabIcon2 = null;
        Drawable secondTabIcon = null;
        Drawable thirdTabIcon2 = null;
        Drawable fourthTabIcon2 = null;
        Drawable allTabIcon2 = null;
        if ((7 & dirtyFlags) != 0) {
            String[] filters = null;
            // Labels depend only on the filters array, so they are rebuilt for bits 1 or 4 and
            // skipped for a bit-2 change.
            if ((5 & dirtyFlags) != 0) {
                if (filterSimpleBean != null) {
                    filters = filterSimpleBean.filters;
                }
                if (filters != null) {
                    // getFromArray yields null rather than throwing for an index past the array's
                    // end. For example, a three-element filters array fills indexes 0 to 2 and
                    // leaves the third and fourth tabs with null text.
                    thirdTabStr = getFromArray(filters, 3);
                    allTabStr = getFromArray(filters, 0);
                    secondTabStr = getFromArray(filters, 2);
                    fourthTabStr = getFromArray(filters, 4);
                    firstTabStr = getFromArray(filters, 1);
                }
            }
            if (filterSimpleBean != null) {
                // The selection is an index: 0 selects allTab and 1 to 4 select firstTab to
                // fourthTab. For example, getCurrentSelect() returning 2 makes only
                // secondTabSelect true, while a value outside 0 to 4 leaves every tab unselected.
                filterCount = filterSimpleBean.getCurrentSelect();
            }
            boolean firstTabSelect = filterCount == 1;
            boolean fourthTabSelect = filterCount == 4;
            boolean secondTabSelect = filterCount == 2;
            boolean allTabSelect = filterCount == 0;
            boolean thirdTabSelect = filterCount == 3;
            if ((7 & dirtyFlags) != 0) {
                if (firstTabSelect) {
                    dirtyFlags |= 65536 | 4194304;
                } else {
                    dirtyFlags |= 32768 | 2097152;
                }
            }
            if ((7 & dirtyFlags) != 0) {
                if (fourthTabSelect) {
                    dirtyFlags |= 16384 | 262144;
                } else {
                    dirtyFlags |= 8192 | 131072;
                }
            }
            if ((7 & dirtyFlags) != 0) {
                if (secondTabSelect) {
                    dirtyFlags |= 4096 | 1048576;
                } else {
                    dirtyFlags |= 2048 | 524288;
                }
            }
            if ((7 & dirtyFlags) != 0) {
                if (allTabSelect) {
                    dirtyFlags |= 64 | 1024;
                } else {
                    dirtyFlags |= 32 | 512;
                }
            }
            if ((7 & dirtyFlags) != 0) {
                if (thirdTabSelect) {
                    dirtyFlags |= 16 | 256;
                } else {
                    dirtyFlags |= 8 | 128;
                }
            }
            // A selected tab gets color222222 and the jilugou drawable; an unselected tab gets
            // c999999 and tranbg. Each resource is resolved against that tab's own view.
            if (firstTabSelect) {
                firstTabTextColor = getColorFromResource(this.firstTab, R.color.color222222);
            } else {
                firstTabTextColor = getColorFromResource(this.firstTab, R.color.c999999);
            }
            if (firstTabSelect) {
                firstTabIcon = getDrawableFromResource(this.firstTab, R.drawable.jilugou);
            } else {
                firstTabIcon = getDrawableFromResource(this.firstTab, R.drawable.tranbg);
            }
            if (fourthTabSelect) {
                fourthTabTextColor = getColorFromResource(this.fourthTab, R.color.color222222);
            } else {
                fourthTabTextColor = getColorFromResource(this.fourthTab, R.color.c999999);
            }
            if (fourthTabSelect) {
                fourthTabIcon = getDrawableFromResource(this.fourthTab, R.drawable.jilugou);
            } else {
                fourthTabIcon = getDrawableFromResource(this.fourthTab, R.drawable.tranbg);
            }
            if (secondTabSelect) {
                secondTabTextColor = getColorFromResource(this.secondTab, R.color.color222222);
            } else {
                secondTabTextColor = getColorFromResource(this.secondTab, R.color.c999999);
            }
            if (secondTabSelect) {
                secondTabBg = getDrawableFromResource(this.secondTab, R.drawable.jilugou);
            } else {
                secondTabBg = getDrawableFromResource(this.secondTab, R.drawable.tranbg);
            }
            if (allTabSelect) {
                allTabBg = getDrawableFromResource(this.allTab, R.drawable.jilugou);
            } else {
                allTabBg = getDrawableFromResource(this.allTab, R.drawable.tranbg);
            }
            if (allTabSelect) {
                allTabTextColor = getColorFromResource(this.allTab, R.color.color222222);
            } else {
                allTabTextColor = getColorFromResource(this.allTab, R.color.c999999);
            }
            if (thirdTabSelect) {
                thirdTabTextColor = getColorFromResource(this.thirdTab, R.color.color222222);
            } else {
                thirdTabTextColor = getColorFromResource(this.thirdTab, R.color.c999999);
            }
            if (thirdTabSelect) {
                thirdTabIcon = getDrawableFromResource(this.thirdTab, R.drawable.jilugou);
            } else {
                thirdTabIcon = getDrawableFromResource(this.thirdTab, R.drawable.tranbg);
            }
            // Copies the chosen values into the variables read by the view-update block below.
            allTabIcon2 = allTabBg;
            fourthTabIcon2 = fourthTabIcon;
            firstTab = firstTabTextColor;
            firstTabIcon2 = firstTabIcon;
            secondTab = secondTabTextColor;
            secondTabIcon = secondTabBg;
            thirdTab = thirdTabTextColor;
            thirdTabIcon2 = thirdTabIcon;
            fourthTab = fourthTabTextColor;
            allTabTextColor2 = allTabTextColor;
        }
        if ((7 & dirtyFlags) != 0) {
            // Runs for any of bits 1, 2 or 4. With a null bean it still applies the style for
            // allTab being selected, because the index stayed 0.
            SuperTextAdapter.adapterLeftTextColor(this.allTab, allTabTextColor2);
            SuperTextAdapter.adapterRightIcon(this.allTab, allTabIcon2);
            SuperTextAdapter.adapterLeftTextColor(this.firstTab, firstTab);
            SuperTextAdapter.adapterRightIcon(this.firstTab, firstTabIcon2);
            SuperTextAdapter.adapterLeftTextColor(this.secondTab, secondTab);
            SuperTextAdapter.adapterRightIcon(this.secondTab, secondTabIcon);
            SuperTextAdapter.adapterLeftTextColor(this.thirdTab, thirdTab);
            SuperTextAdapter.adapterRightIcon(this.thirdTab, thirdTabIcon2);
            SuperTextAdapter.adapterLeftTextColor(this.fourthTab, fourthTab);
            SuperTextAdapter.adapterRightIcon(this.fourthTab, fourthTabIcon2);
        }
        // Runs only for bits 1 or 4. Labels are pushed even when null, for example when the bean
        // or its filters array is null.
        if ((dirtyFlags & 5) != 0) {
            SuperTextAdapter.adapterLeftString(this.allTab, allTabStr);
            SuperTextAdapter.adapterLeftString(this.firstTab, firstTabStr);
            SuperTextAdapter.adapterLeftString(this.secondTab, secondTabStr);
            SuperTextAdapter.adapterLeftString(this.thirdTab, thirdTabStr);
            SuperTextAdapter.adapterLeftString(this.fourthTab, fourthTabStr);
        }
    }
}
