/*
 * Binds a nullable goods detail object to a lightning share layout, turning its lightning count
 * and lightning value into two HTML texts. The constructor maps eight views and calls
 * invalidateAll, which sets dirty bit 0x2. setData stores the object and sets bit 0x1, and getData
 * returns whatever was last stored. Each rebind puts "--" in place of either value that is null,
 * formats both through string resources and writes them to lightningNumText and shareStrText.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.GoodsDetailResp;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class GoodsDetailLightningBinding extends ViewDataBinding {

  @NonNull
  private final FrameLayout rootLayout;
  @NonNull
  private final TextView lightningNumText;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final CenteredTitleBar titleBar;
  @NonNull
  public final TextView shareText;
  @NonNull
  public final TextView shareStrText;
  @NonNull
  public final RelativeLayout shareLayout;
  @Nullable
  private GoodsDetailResp.DataBean data;
  @NonNull
  public final TextView getCouponText;
  private long dirtyFlags = 0xffffffffffffffffL;
  
  public GoodsDetailLightningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Slots 0 to 2 come from the layout's binding tags, and slots 3 to 7 come from the ids in
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.recyclerView = (RecyclerView) bindings[3];
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.lightningNumText = (TextView) bindings[2];
    this.lightningNumText.setTag(null);
    this.titleBar = (CenteredTitleBar) bindings[7];
    this.shareText = (TextView) bindings[4];
    this.shareStrText = (TextView) bindings[1];
    this.shareStrText.setTag(null);
    this.getCouponText = (TextView) bindings[6];
    this.shareLayout = (RelativeLayout) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigning 0x2 replaces any pending bits. Both texts still refresh, because
            // executeBindings tests the mask 0x3.
            dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only variable id 48 is handled. Other ids return false, and an object of another type throws
    // a ClassCastException at the cast.
    if (48 == variableId) {
      setData((GoodsDetailResp.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  public void setData(@Nullable GoodsDetailResp.DataBean data) {
    this.data = data;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Property 48 is announced immediately, but the texts change only when the scheduled
    // executeBindings runs.
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  
  @Nullable
  public GoodsDetailResp.DataBean getData() {
    // Returns the stored reference as it is, which is null before setData is called or after it is
    // called with null.
    return data;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one synchronized block means a concurrent setData sets a
      // new bit for the next pass instead of being overwritten.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String lightningNum = null;
    java.lang.String shareStrText1JavaLangStringLightningValueNumLivVars = null;
    boolean boolLightningNum = false;
    boolean boolLightningValueNum = false;
    java.lang.String lightningValue = null;
    java.lang.String lightningNumText1JavaLangStringLightningNumNumLivVars = null;
    com.dalvorio.sdjandroid.model.responbean.GoodsDetailResp.DataBean data = this.data;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null data object leaves both strings null, so both texts later show "--".
        if (data != null) {
            // read data.lightningNum
            lightningNum = data.lightningNum;
            // read data.lightningValue
            lightningValue = data.lightningValue;
        }

        // read data.lightningNum == null
        boolLightningNum = lightningNum == null;
        // read data.lightningValue == null
        boolLightningValueNum = lightningValue == null;
        if((dirtyFlags & 0x3L) != 0) {
            if(boolLightningNum) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(boolLightningValueNum) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }

    // The two null tests are independent. With lightningNum "5" and lightningValue null, the count
    // text is built from "5" and the share text from "--".
    if ((dirtyFlags & 0x3L) != 0) {

        // read data.lightningNum == null ? "--" : data.lightningNum
        java.lang.String lightningNumOrDash = (boolLightningNum) ? ("--") : (lightningNum);
        // read data.lightningValue == null ? "--" : data.lightningValue
        java.lang.String lightningValueOrDash = (boolLightningValueNum) ? ("--") : (lightningValue);

        // getString with an argument formats the resource like String.format, so each resource
        // needs a placeholder for its value to show. setHtml then renders both results as HTML.
        lightningNumText1JavaLangStringLightningNumNumLivVars = this.lightningNumText.getResources().getString(R.string.light_count, lightningNumOrDash);
        shareStrText1JavaLangStringLightningValueNumLivVars = this.shareStrText.getResources().getString(R.string.share_str, lightningValueOrDash);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // These writes run whenever bit 0x1 or 0x2 is set, so both a new data object and a full
      // invalidation refresh both texts.
      ViewAdapter.setHtml(this.lightningNumText, lightningNumText1JavaLangStringLightningNumNumLivVars);
      ViewAdapter.setHtml(this.shareStrText, shareStrText1JavaLangStringLightningValueNumLivVars);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered in the constructor, so there is nothing to handle.
    return false;
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts. The five views without expressions are found by id and placed
    // in slots 3 to 7.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362632, 3);
    sViewsWithIds.put(R.id.shareTxt, 4);
    sViewsWithIds.put(R.id.view_share, 5);
    sViewsWithIds.put(R.id.view_get_coupon, 6);
    sViewsWithIds.put(R.id.titlebar, 7);
  }
}
