/*
 * Binds a screen that shows a wonder count, a tab area with an included sub-layout, a pager and a
 * bottom bar. The included layout has its own binding object, owned by this one, and invalidating,
 * pending checks and binding execution are all passed down to it. setInfo stores the data object
 * and flags it in a shared bit mask. executeBindings then reads and clears the mask, rebuilds the
 * count text when info or the whole layout is dirty, and sets the background only on a full
 * rebind. Changes raised by the included binding arrive through onFieldChange.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.earth.data.EarthIndexInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import tech.linjiang.android.drawable.Drawables;

public class EarthIndexBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final FrameLayout miracleLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @Nullable
    public final BuffMultiItemBinding earthResLayout;
    @Nullable
    private EarthIndexInfo info;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bits: 1 means the included binding reported a change, 2 means info changed and 8 means a
     * full rebind. The -1 start sets every bit until the constructor's invalidateAll sets the mask
     * to 8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final LinearLayout tabContainer;
    @Nullable
    
    private int tabPosition;
    @NonNull
    public final ViewPager viewPager;

    static {
        includes.setIncludes(2, new String[]{"layout_earth_res"}, new int[]{4}, new int[]{R.layout.layout_earth_res});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewPager, 5);
        viewsWithIds.put(R.id.pager_container, 6);
        viewsWithIds.put(R.id.btn_miracle, 7);
        viewsWithIds.put(R.id.bottom_layout, 8);
    }

    public EarthIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields. Local field 0 is the included binding,
        // matched by the localFieldId checked in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.miracleLayout = (FrameLayout) bindings[7];
        this.bottomLayout = (LinearLayout) bindings[8];
        this.earthResLayout = (BuffMultiItemBinding) bindings[4];
        // Registering the included binding as contained lets its changes come back through
        // onFieldChange.
        setContainedBinding(this.earthResLayout);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.magicIndicator = (MagicIndicator) bindings[5];
        this.tabContainer = (LinearLayout) bindings[2];
        this.tabContainer.setTag(null);
        this.viewPager = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The child must be invalidated as well, or its views would keep old values after a full
        // rebind of this layout.
        this.earthResLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked only when this binding's own mask is clear, and any pending work in
        // the child counts as pending here.
        if (this.earthResLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 63 maps to setInfo and 122 to setTabPosition, and any other id returns false. For
        // 122, a null value throws NullPointerException on unboxing.
        if (63 == variableId) {
            setInfo((EarthIndexInfo) variable);
        } else if (122 != variableId) {
            return false;
        } else {
            setTabPosition(((Integer) variable).intValue());
        }
        return true;
    }

    public void setInfo(@Nullable EarthIndexInfo info) {
        this.info = info;
        synchronized (this) {
            // Sets bit 2 under the lock shared with executeBindings, so the change is not lost if
            // a rebind is in progress.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the included binding, is observed; every other id reports no
                // change.
                return onChangeEarthResLayout((BuffMultiItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEarthResLayout(BuffMultiItemBinding earthResLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the child sets bit 1 and returns true, so a rebind is requested.
            // Other field ids are ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int wonderNumber;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EarthIndexInfo info = this.info;
        String wonderText = null;
        // Mask 10 covers the info bit (2) and the full-rebind bit (8). A null info counts as 0
        // wonders. For example, getWonderNumber returning 3 puts 3 between the fixed prefix and
        // suffix in one string.
        if ((dirtyFlags & 10) != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("拥有");
            if (info != null) {
                wonderNumber = info.getWonderNumber();
            } else {
                wonderNumber = 0;
            }
            sb.append(wonderNumber);
            sb.append("座奇迹");
            wonderText = sb.toString();
        }
        // The background depends on a color resource and no variable, so it is applied only on a
        // full rebind (bit 8), not when info alone changes.
        if ((dirtyFlags & 8) != 0) {
            LinearLayout linearLayout = this.mboundView0;
            Integer backgroundColor = getColorFromResource(this.mboundView0, R.color.color_261D12);
            Integer noInteger = null;
            Float noFloat = null;
            Drawable noDrawable = null;
            Drawables.setViewBackground(linearLayout, 0, backgroundColor, 0, noInteger, 0.0f, 0.0f, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, noInteger, noInteger,
                    noInteger, 0, 0, noFloat, noFloat, 0.0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat,
                    noInteger, noFloat, 0, noInteger, 0, noInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, noInteger, noInteger,
                    noInteger, 0, 0, noFloat, noFloat, 0.0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat,
                    noInteger, noFloat, 0, noInteger, 0, noInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, noInteger, noInteger,
                    noInteger, 0, 0, noFloat, noFloat, 0.0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat,
                    noInteger, noFloat, 0, noInteger, 0, noInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, noInteger, noInteger,
                    noInteger, 0, 0, noFloat, noFloat, 0.0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat,
                    noInteger, noFloat, 0, noInteger, 0, noInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, noInteger, noInteger,
                    noInteger, 0, 0, noFloat, noFloat, 0.0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat,
                    noInteger, noFloat, 0, noInteger, 0, noInteger, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, noInteger, noInteger,
                    noInteger, 0, 0, noFloat, noFloat, 0.0f, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noInteger, noFloat,
                    noInteger, noFloat, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable, noDrawable);
        }
        // Uses the same mask as the block that builds wonderText, so the text view only ever
        // receives a freshly built string.
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, wonderText);
        }
        // Runs the included binding's pending work after this binding's own views are updated. It
        // runs on every pass, including one where only bit 1 was set.
        executeBindingsOn(this.earthResLayout);
    }
}
