/*
 * Holds the views of an order list item: the constructor takes the root LinearLayout and seventeen
 * views through an id-to-slot table and exposes them as public fields. Those views are layouts,
 * text views, a rounded image, a range seek bar and a plain view. setVariable accepts one order
 * variable. Pending work is kept in mDirtyFlags under the binding's lock: invalidateAll sets it
 * and requests a rebind, and executeBindings takes and clears it.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.OrderResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.gallavik.btmandroid.core.widget.sdjseebar.CrystalSeekbar;

public class OrderItemBinding2 extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes, so every view is found by id.
    sIncludes = null;
    // Slot 0 is the root, so the seventeen ids take slots 1 to 17 and the bindings array needs 18.
    // Adding a view means a new id here, a larger count in the constructor and a new field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.boot_re, 1);
    sViewsWithIds.put(R.id.goods_re, 2);
    sViewsWithIds.put(R.id.img, 3);
    sViewsWithIds.put(R.id.goodsname_txt, 4);
    sViewsWithIds.put(R.id.depositing_txt, 5);
    sViewsWithIds.put(R.id.fuhuatsatus_re, 6);
    sViewsWithIds.put(R.id.yifuhua_txt, 7);
    sViewsWithIds.put(R.id.yifuhuagu_txt, 8);
    sViewsWithIds.put(R.id.delect_txt, 9);
    sViewsWithIds.put(R.id.will_fuhua_re, 10);
    sViewsWithIds.put(R.id.will_fuhua_txt, 11);
    sViewsWithIds.put(R.id.will_fuhua_velua_txt, 12);
    sViewsWithIds.put(R.id.wrong_re, 13);
    sViewsWithIds.put(R.id.left_txt, 14);
    sViewsWithIds.put(R.id.lstock_hint_txt, 15);
    sViewsWithIds.put(R.id.rangeSeekbar, 16);
    sViewsWithIds.put(R.id.buttom_view, 17);
  }
  // views
  @NonNull
  public final LinearLayout bootLayout;
  @NonNull
  public final View bottomView;
  @NonNull
  public final TextView deleteText;
  @NonNull
  public final TextView depositingText;
  @NonNull
  public final RelativeLayout fuhuaStatusLayout;
  @NonNull
  public final RelativeLayout goodsLayout;
  @NonNull
  public final TextView goodsNameText;
  @NonNull
  public final RoundImageView goodsImage;
  @NonNull
  public final TextView leftText;
  @NonNull
  public final TextView lstockHintText;
  @NonNull
  public final CrystalSeekbar rangeSeekbar;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final RelativeLayout willFuhuaLayout;
  @NonNull
  public final TextView willFuhuaText;
  @NonNull
  public final CustomTextView willFuhuaValueText;
  @NonNull
  public final RelativeLayout wrongLayout;
  @NonNull
  public final TextView yifuhuaText;
  @NonNull
  public final CustomTextView yifuhuaguText;
  // variables
  @Nullable
  private OrderResponseBean mOrder;

  // runtime
  private long mDirtyFlags = -1L;

  public OrderItemBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);

    final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
    bootLayout = (LinearLayout) bindings[1];
    // Cast to plain View, so any view type under that id is accepted.
    bottomView = (View) bindings[17];
    deleteText = (TextView) bindings[9];
    depositingText = (TextView) bindings[5];
    fuhuaStatusLayout = (RelativeLayout) bindings[6];
    goodsLayout = (RelativeLayout) bindings[2];
    goodsNameText = (TextView) bindings[4];
    goodsImage = (RoundImageView) bindings[3];
    leftText = (TextView) bindings[14];
    lstockHintText = (TextView) bindings[15];
    rangeSeekbar = (CrystalSeekbar) bindings[16];
    rootLayout = (LinearLayout) bindings[0];
    // Only the root's tag is cleared; the id-mapped views are found without tags.
    rootLayout.setTag(null);

    willFuhuaLayout = (RelativeLayout) bindings[10];
    willFuhuaText = (TextView) bindings[11];
    // The custom view types must match the layout's elements, or the cast throws
    // ClassCastException during construction.
    willFuhuaValueText = (CustomTextView) bindings[12];
    wrongLayout = (RelativeLayout) bindings[13];
    yifuhuaText = (TextView) bindings[7];
    yifuhuaguText = (CustomTextView) bindings[8];
    setRootTag(root);
    // Leaves a full rebind pending from the start.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 marks a full rebind.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True for any set bit, including the initial all-ones value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false. A value that is not an OrderResponseBean fails the cast with
    // ClassCastException.
    if (150 == variableId) {
      setOrder((OrderResponseBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrder(@Nullable OrderResponseBean Order) {
    // Stores the order, which may be null.
    this.mOrder = Order;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes and clears the flags under the lock, which is what returns hasPendingBindings to
      // false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always returns false.
    return false;
  }

}
