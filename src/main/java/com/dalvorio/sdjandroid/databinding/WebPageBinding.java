/*
 * Maps the views of a web page layout into public fields: a title area, a buy button image and a
 * web view. No data is bound. The constructor resolves eight slots, clears only the root's binding
 * tag and calls invalidateAll, which sets dirty bit 0x1 and schedules a rebind. executeBindings
 * only clears the flags, so hasPendingBindings reports false after the first pass.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class WebPageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView buyImage;
  @NonNull
  public final RelativeLayout buyContainer;
  private long dirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  public final View spacerView;
  @NonNull
  public final RelativeLayout titleLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final CenteredTitleBar titleBar;
  @NonNull
  public final WebView webView;
  
  public WebPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Only slot 0, the root, comes from a binding tag. Slots 1 to 7 come from the ids registered
    // in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.buyImage = (ImageView) bindings[7];
    this.buyContainer = (RelativeLayout) bindings[5];
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.spacerView = (View) bindings[3];
    this.titleLayout = (RelativeLayout) bindings[2];
    this.titleText = (TextView) bindings[6];
    this.titleBar = (CenteredTitleBar) bindings[4];
    this.webView = (WebView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // A single bit is enough because the layout has no variables. Its only effect is to
            // make hasPendingBindings true until the next pass.
            dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id and value is reported as accepted, and the value is not stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags is the whole pass, since no view takes a bound value.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered no observable fields, so there is never a field change to handle.
    return false;
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainVordw, 1);
    sViewsWithIds.put(R.id.title_re, 2);
    sViewsWithIds.put(R.id.dividerview, 3);
    sViewsWithIds.put(R.id.titlebar, 4);
    sViewsWithIds.put(R.id.buy_re, 5);
    sViewsWithIds.put(R.id.title_txt, 6);
    sViewsWithIds.put(R.id.buy_img, 7);
  }
}
