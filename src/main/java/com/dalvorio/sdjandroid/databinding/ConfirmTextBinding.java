/*
 * Binds two nullable strings, textFirst and textSecond, onto two TextViews inside a FrameLayout,
 * and exposes a confirm TextView for callers to use. Each setter stores its value, ORs a bit into
 * mDirtyFlags (1 for the first string, 2 for the second) and requests a rebind, while
 * invalidateAll sets only bit 4. executeBindings takes and clears those bits under the lock, then
 * updates each TextView only when its own bit or bit 4 is set. mDirtyFlags is the one piece of
 * state the setters and the binding pass share.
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
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;

public class ConfirmTextBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_confirm has no binding expression, so it is found by id and put in slot 3, after the root
    // and the two bound TextViews in slots 0 to 2.
    sViewsWithIds.put(R.id.tv_confirm, 3);
  }

  public final TextView tvConfirm;
  @NonNull
  private final FrameLayout rootFrame;
  @NonNull
  private final TextView tvSecond;
  @NonNull
  private final TextView tvFirst;
  private long mDirtyFlags;
  @Nullable
  private String textFirst;
  @Nullable
  private String textSecond;

  public ConfirmTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // -1 marks every bit dirty while views are mapped; invalidateAll at the end replaces it with
    // 4.
    this.mDirtyFlags = -1L;
    Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the tag mapBindings used to locate this bound view.
    this.rootFrame.setTag(null);
    this.tvSecond = (TextView) bindings[1];
    this.tvSecond.setTag(null);
    this.tvFirst = (TextView) bindings[2];
    this.tvFirst.setTag(null);
    this.tvConfirm = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 means "everything": both masks in executeBindings (6 and 5) include it, so both
      // TextViews are refreshed.
      this.mDirtyFlags = 4L;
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

    // Any other id returns false, so the caller learns this layout has no such variable; a value
    // of the wrong type fails the cast with a ClassCastException.
    if (140 == variableId) {
      setTextFirst((String) variable);
    } else if (142 == variableId) {
      setTextSecond((String) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  public void setTextFirst(@Nullable String textFirst) {
    this.textFirst = textFirst;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(140);
    super.requestRebind();
  }

  public void setTextSecond(@Nullable String textSecond) {
    this.textSecond = textSecond;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(142);
    super.requestRebind();
  }

  /**
   * The constructor registers no observable fields (field count 0), so no change notification ever
   * marks this binding dirty.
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
      // Clearing inside the same lock means a setter that runs during this pass sets a fresh bit
      // and triggers another pass instead of being lost.
      this.mDirtyFlags = 0L;
    }
    String textFirstJavaLangString = this.textFirst;
    String textSecondJavaLangString = this.textSecond;

    // 6 is bit 2 (textSecond) plus bit 4 (invalidateAll). For example, after only setTextFirst the
    // flags are 1, 1 & 6 is 0, and tvSecond is left alone.
    if ((dirtyFlags & 6L) != 0L) {
      TextViewBindingAdapter.setText(this.tvSecond, textSecondJavaLangString);
    }
    if ((dirtyFlags & 5L) != 0L) {
      TextViewBindingAdapter.setText(this.tvFirst, textFirstJavaLangString);
    }
  }
}
