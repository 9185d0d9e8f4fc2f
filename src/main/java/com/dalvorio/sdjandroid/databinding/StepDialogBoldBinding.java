/*
 * Formats the two content strings of a StepDialogInfo with a bold-label string template and
 * renders them as HTML in a walk TextView and a run TextView. Close and confirm views are found by
 * id and exposed. The setter sets bit 1, invalidateAll sets bit 2, and executeBindings redoes both
 * texts when mask 3 matches. Content1 feeds the walk text and content2 feeds the run text.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.module.card.data.StepDialogInfo;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class StepDialogBoldBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivClose and tvConfirm carry no expressions, so they are looked up by id into slots 3 and 4
    // and are not retagged.
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.tv_confirm, 4);
  }

  public final ImageView ivClose;
  @NonNull
  private final FrameLayout frameRoot;
  @NonNull
  private final TextView tvWalk;
  @NonNull
  private final TextView tvRun;
  public final TextView tvConfirm;
  private long mDirtyFlags;
  @Nullable
  private StepDialogInfo stepDialogInfo;

  public StepDialogBoldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.mDirtyFlags = -1L;
    Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, StepDialogBoldBinding.sViewsWithIds);
    this.ivClose = (ImageView) bindings[3];
    this.frameRoot = (FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    this.tvWalk = (TextView) bindings[1];
    this.tvWalk.setTag(null);
    this.tvRun = (TextView) bindings[2];
    this.tvRun.setTag(null);
    this.tvConfirm = (TextView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the invalidate-all bit; mask 3 below covers it together with the setter's bit 1.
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

    // Any other id returns false; a value of the wrong type fails the cast.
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
      // ORed in, so a pending full invalidate is kept until executeBindings clears it.
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // Cleared inside the lock, so a setter that runs during this pass triggers another pass.
      this.mDirtyFlags = 0L;
    }

    StepDialogInfo stepDialogInfo = this.stepDialogInfo;
    String run = null;
    String walk = null;
    String stepDialogRun = null;
    String stepDialogWalk = null;
    if ((dirtyFlags & 3L) != 0L) {
      if (stepDialogInfo != null) {
        run = stepDialogInfo.getContent2();
        walk = stepDialogInfo.getContent1();
      }
      // Formatting runs even when stepDialogInfo is null; in that case a null content is passed to
      // R.string.txt_bold along with the fixed label.
      stepDialogRun = this.tvRun.getResources().getString(R.string.txt_bold, "加速跑：", run);
      stepDialogWalk = this.tvWalk.getResources().getString(R.string.txt_bold, "走路：", walk);
    }

    if ((dirtyFlags & 3L) != 0L) {
      // Both strings go through the HTML adapter rather than plain setText.
      ViewAdapter.setHtml(this.tvWalk, stepDialogWalk);
      ViewAdapter.setHtml(this.tvRun, stepDialogRun);
    }
  }
}
