/*
 * Shows the title and the first content string of a StepDialogInfo in two TextViews inside a
 * FrameLayout, and exposes a close ImageView and a confirm TextView found by id. setStepDialogInfo
 * marks bit 1 and invalidateAll marks bit 2. executeBindings takes and clears the flags under the
 * lock and, when either bit is present, writes both strings, or null when the info object is null.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.StepDialogInfo;

public class StepDialogBinding2 extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 3);
    // Views without binding expressions are mapped by id into slots 3 and 4, after the root and
    // the two bound TextViews.
    sViewsWithIds.put(R.id.tv_confirm, 4);
  }

  public final ImageView ivClose;
  @NonNull
  private final FrameLayout frameRoot;
  @NonNull
  private final TextView tvTitle;
  @NonNull
  private final TextView tvContent1;
  public final TextView tvConfirm;
  private long mDirtyFlags;
  @Nullable
  private StepDialogInfo stepDialogInfo;

  public StepDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // -1 keeps every bit dirty while views are mapped; invalidateAll below resets it to 2.
    this.mDirtyFlags = -1L;
    Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, StepDialogBinding2.sViewsWithIds);
    this.ivClose = (ImageView) bindings[3];
    this.frameRoot = (FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    this.tvTitle = (TextView) bindings[1];
    this.tvTitle.setTag(null);
    this.tvContent1 = (TextView) bindings[2];
    this.tvContent1.setTag(null);
    this.tvConfirm = (TextView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;

    // Id 30 is the only variable this layout accepts; any other id returns false.
    if (30 == variableId) {
      setStepDialogInfo((StepDialogInfo) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  public void setStepDialogInfo(@Nullable StepDialogInfo stepDialogInfo) {
    this.stepDialogInfo = stepDialogInfo;
    synchronized (this) {
      // ORed in rather than assigned, so a pending invalidateAll bit survives until the next pass.
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  /**
   * No observable fields are registered, so this never requests a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // Reset inside the lock, so a setter that runs concurrently is picked up by a later pass.
      this.mDirtyFlags = 0L;
    }

    StepDialogInfo stepDialogInfo = this.stepDialogInfo;
    String stepDialogInfoTitle = null;
    String stepDialogInfoContent1 = null;
    if ((dirtyFlags & 3L) != 0L) {
      if (stepDialogInfo != null) {
        stepDialogInfoTitle = stepDialogInfo.getTitle();
        stepDialogInfoContent1 = stepDialogInfo.getContent1();
      }
    }

    // After setStepDialogInfo(null), both TextViews receive null text.
    if ((dirtyFlags & 3L) != 0L) {
      TextViewBindingAdapter.setText(this.tvTitle, stepDialogInfoTitle);
      TextViewBindingAdapter.setText(this.tvContent1, stepDialogInfoContent1);
    }
  }
}
