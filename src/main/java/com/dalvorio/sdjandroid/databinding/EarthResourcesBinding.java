/*
 * Binds an EarthResourcesInfo model onto a pull-to-refresh screen that shows a food section and a
 * wonders section. The constructor takes eleven views from the inflated layout and marks
 * everything dirty, so the first binding pass fills every view. setResourcesInfo, or setVariable
 * with id 56, stores the model and sets flag 0x1, while invalidateAll sets flag 0x2.
 * executeBindings copies six strings into text views when either flag is set, but it applies the
 * three layout backgrounds and the earnings-text route only when flag 0x2 is set. The setter,
 * hasPendingBindings and executeBindings share the mDirtyFlags word, and each reads or writes it
 * inside synchronized(this).
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.module.earth.data.EarthFoodInfo;
import com.dalvorio.sdjandroid.module.earth.data.EarthResourcesInfo;
import com.dalvorio.sdjandroid.module.earth.data.EarthWondersInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import tech.linjiang.android.drawable.Drawables;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class EarthResourcesBinding extends ViewDataBinding {
  /**
   * A null value means this layout has no included layouts, so mapBindings creates no nested
   * bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The view with this resource id is put in slot 10 of the bindings array, which the
    // constructor reads as contentLayout, even though that view has no binding expression.
    sViewsWithIds.put(2131363361, 10);
  }
  // views
  @NonNull
  public final LinearLayout foodLayout;
  @NonNull
  private final LinearLayout wondersLayout;
  @NonNull
  private final TextView numText;
  @NonNull
  private final TextView earningsText;
  @NonNull
  private final TextView wondersDescText;
  @NonNull
  private final LinearLayout wondersContainer;
  @NonNull
  private final TextView percentText;
  @NonNull
  private final TextView foodDescText;
  @NonNull
  private final TextView totalAmountText;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final LinearLayout contentLayout;
  // variables
  @Nullable
  private EarthResourcesInfo resourcesInfo;

    public EarthResourcesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and fills an 11-slot array (0 to 10). Bound views land
        // at the slot given by their binding tag, and slot 10 is filled from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.foodLayout = (LinearLayout) bindings[3];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again
        // once the lookup is done.
        this.foodLayout.setTag(null);
        this.wondersLayout = (LinearLayout) bindings[1];
        this.wondersLayout.setTag(null);
        this.numText = (TextView) bindings[2];
        this.numText.setTag(null);
        this.earningsText = (TextView) bindings[4];
        this.earningsText.setTag(null);
        this.wondersDescText = (TextView) bindings[5];
        this.wondersDescText.setTag(null);
        this.wondersContainer = (LinearLayout) bindings[6];
        this.wondersContainer.setTag(null);
        this.percentText = (TextView) bindings[7];
        this.percentText.setTag(null);
        this.foodDescText = (TextView) bindings[8];
        this.foodDescText.setTag(null);
        this.totalAmountText = (TextView) bindings[9];
        this.totalAmountText.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        // contentLayout's tag is not cleared because this view was found by its id, not by a
        // binding tag.
        this.contentLayout = (LinearLayout) bindings[10];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets flag 0x2 and schedules a rebind, so the first executeBindings applies both the
        // texts and the backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x2 alone is enough because the text
                // section tests the mask 0x3, which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Because the field starts with all bits set, this
            // returns true even before the first binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the id of the resourcesInfo variable. Any other id returns false and leaves the
        // binding unchanged.
        if (56 == variableId) {
            setResourcesInfo((EarthResourcesInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResourcesInfo(@Nullable EarthResourcesInfo ResourcesInfo) {
        // The field is written outside the lock, and only the flag update below is synchronized.
        this.resourcesInfo = ResourcesInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 56 and then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setter call made while binding
            // runs then sets its bit again and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EarthResourcesInfo resourcesInfo = this.resourcesInfo;
        java.lang.String percentFood = null;
        EarthFoodInfo food = null;
        EarthWondersInfo wonders = null;
        java.lang.String earningsWondersL = null;
        java.lang.String descFood = null;
        java.lang.String numWonders = null;
        java.lang.String descWonders = null;
        java.lang.String totalAmount = null;

        // Mask 0x3 means the model changed or everything was invalidated. The null checks chain:
        // with a null model, food and wonders stay null and all six strings stay null. With a
        // model whose food is null but wonders is set, only the two food strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (resourcesInfo != null) {
                food = resourcesInfo.getFood();
                wonders = resourcesInfo.getWonders();
                totalAmount = resourcesInfo.getTotalAmount();
            }
            if (food != null) {
                descFood = food.getDesc();
                percentFood = food.getPercent();
            }
            if (wonders != null) {
                earningsWondersL = wonders.getEarnings();
                descWonders = wonders.getDesc();
                numWonders = wonders.getNum();
            }
        }
        // Uses the same mask as the read block, so the text views are written only in a pass that
        // read fresh values. Null strings are passed through as well, which blanks those views.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numText, numWonders);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.earningsText, earningsWondersL);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wondersDescText, descWonders);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, percentFood);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.foodDescText, descFood);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountText, totalAmount);
        }
        // Runs only on a full invalidation, because the values below are constants. Example: right
        // after construction the flags are 0x2, so the text section and this section both run.
        // After a later setResourcesInfo the flags are 0x1, so only the texts are rewritten.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the background color and the third float of the first block are set; all other attributes stay unset (null or 0).
            Integer unsetInt = null;
            Float unsetFloat = null;
            Drawable unsetDrawable = null;

            // foodLayout gets a different second argument from the two wonders views, which share
            // the same one. The first block is otherwise the same for all three calls.
            Drawables.setViewBackground(this.foodLayout,
                    0, 1931877650, 0, unsetInt, 0F, 0F, 10f, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    0, unsetInt, 0, unsetInt, 0F, 0F, 0F, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    0, unsetInt, 0, unsetInt, 0F, 0F, 0F, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    0, unsetInt, 0, unsetInt, 0F, 0F, 0F, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    0, unsetInt, 0, unsetInt, 0F, 0F, 0F, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    0, unsetInt, 0, unsetInt, 0F, 0F, 0F, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    0, unsetInt, 0, unsetInt, 0F, 0F, 0F, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    unsetDrawable, unsetDrawable, unsetDrawable, unsetDrawable, unsetDrawable, unsetDrawable, unsetDrawable);

            Drawables.setViewBackground(this.wondersLayout,
                    0, -299492078, 0, unsetInt, 0F, 0F, 10f, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    0, unsetInt, 0, unsetInt, 0F, 0F, 0F, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    0, unsetInt, 0, unsetInt, 0F, 0F, 0F, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    0, unsetInt, 0, unsetInt, 0F, 0F, 0F, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    0, unsetInt, 0, unsetInt, 0F, 0F, 0F, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    0, unsetInt, 0, unsetInt, 0F, 0F, 0F, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    0, unsetInt, 0, unsetInt, 0F, 0F, 0F, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    unsetDrawable, unsetDrawable, unsetDrawable, unsetDrawable, unsetDrawable, unsetDrawable, unsetDrawable);
            // Sits inside the full-invalidation section, so this route is attached once per
            // invalidateAll, not on each model change.
            ViewAdapter.adatperLinkRouter(this.earningsText, "/miracle/prifit");

            Drawables.setViewBackground(this.wondersContainer,
                    0, -299492078, 0, unsetInt, 0F, 0F, 10f, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    0, unsetInt, 0, unsetInt, 0F, 0F, 0F, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    0, unsetInt, 0, unsetInt, 0F, 0F, 0F, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    0, unsetInt, 0, unsetInt, 0F, 0F, 0F, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    0, unsetInt, 0, unsetInt, 0F, 0F, 0F, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    0, unsetInt, 0, unsetInt, 0F, 0F, 0F, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    0, unsetInt, 0, unsetInt, 0F, 0F, 0F, 0F, 0F, 0F, 0F, unsetInt, unsetInt, unsetInt, 0, 0, unsetFloat, unsetFloat, 0F, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetInt, unsetFloat, unsetInt, unsetFloat,
                    unsetDrawable, unsetDrawable, unsetDrawable, unsetDrawable, unsetDrawable, unsetDrawable, unsetDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 to super), so field-change
        // callbacks never schedule a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resourcesInfo
        flag 1 (0x2L): invalidate all
    */
}
