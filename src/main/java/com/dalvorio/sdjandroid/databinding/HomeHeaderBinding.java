/*
 * Holds references to the home header's two navigation rows, the slogan pager, its indicator and
 * the advert switcher, all located by resource id through sViewsWithIds. The class has no bound
 * variables, and executeBindings writes nothing. Every visible change to these views must
 * therefore come from code that uses the public fields. The dirty flag only records whether a pass
 * is still pending.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.advertswitcher.AdvertSwitcher;

public class HomeHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigation_lin, 1);
        sViewsWithIds.put(R.id.navigationChild_lin, 2);
        sViewsWithIds.put(R.id.slogan_vp, 3);
        sViewsWithIds.put(R.id.indicator_line, 4);
        sViewsWithIds.put(R.id.advertswitcher, 5);
    }
    // views
    @NonNull
    public final AdvertSwitcher advertSwitcher;
    @NonNull
    public final ViewPagerIndicator indicator;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout navigationChildLayout;
    @NonNull
    public final LinearLayout navigationLayout;
    @NonNull
    public final ViewPager sloganPager;

    private long mDirtyFlags = -1L;


    public HomeHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 through its tag, and the five views mapped by id at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.advertSwitcher = (AdvertSwitcher) bindings[5];
        this.indicator = (ViewPagerIndicator) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carried a binding tag. The other five views come from ids and keep
        // whatever tag they had.
        this.rootLayout.setTag(null);
        this.navigationChildLayout = (LinearLayout) bindings[2];
        this.navigationLayout = (LinearLayout) bindings[1];
        this.sloganPager = (ViewPager) bindings[3];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and nothing but invalidateAll sets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass. After it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
