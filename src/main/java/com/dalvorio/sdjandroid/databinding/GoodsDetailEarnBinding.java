/*
 * Binds a nullable goods detail object to an earnings layout, filling a rule link and a formatted
 * lightning value. The constructor maps eleven views and calls invalidateAll, which sets dirty bit
 * 0x2, while setData stores the object and sets bit 0x1. On each rebind a null lightning value is
 * replaced by "--", then formatted through a string resource and written as HTML. The rule URL is
 * attached as a link route in the same pass. The underline on shareAmountText is applied only when
 * bit 0x2 is set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.GoodsDetailResp;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class GoodsDetailEarnBinding extends ViewDataBinding {

  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final TextView earnMoneyRuleText;
  @NonNull
  private final TextView lightningValueText;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final CenteredTitleBar titleBar;
  @NonNull
  public final TextView circleText;
  @NonNull
  public final TextView contentText;
  @NonNull
  public final TextView shareAmountText;
  @NonNull
  public final TextView moreText;
  @NonNull
  public final TextView wechatText;
  @NonNull
  public final LinearLayout amountLayout;
  @Nullable
  private GoodsDetailResp.DataBean data;
  private long dirtyFlags = 0xffffffffffffffffL;
  
  public GoodsDetailEarnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Slots 0 to 3 come from binding tags in the layout, and slots 4 to 10 come from the ids in
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.recyclerView = (RecyclerView) bindings[6];
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.earnMoneyRuleText = (TextView) bindings[1];
    this.earnMoneyRuleText.setTag(null);
    this.lightningValueText = (TextView) bindings[2];
    this.lightningValueText.setTag(null);
    this.titleBar = (CenteredTitleBar) bindings[4];
    this.circleText = (TextView) bindings[9];
    this.contentText = (TextView) bindings[7];
    this.shareAmountText = (TextView) bindings[3];
    this.shareAmountText.setTag(null);
    this.moreText = (TextView) bindings[10];
    this.wechatText = (TextView) bindings[8];
    this.amountLayout = (LinearLayout) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigning 0x2 replaces any pending bits. This one bit still runs the data block,
            // through the 0x3 test, and also the underline block.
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
    // Only variable id 48 is recognised. For other ids false is returned, so the caller knows the
    // variable is not part of this layout.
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
    // Property 48 is announced right away, but the views change only in the scheduled
    // executeBindings.
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The snapshot and the reset happen together under the lock, so a setData that arrives
      // during the pass sets a new bit and schedules another rebind.
      this.dirtyFlags = 0;
    }
    java.lang.String earnMoneyRuleUrl = null;
    java.lang.String lightningValue = null;
    java.lang.String lightningValue1 = null;
    boolean boolLightningValueNum = false;
    java.lang.String lightningValueText1ResourcesJavaLangIntLightningValueNum = null;
    com.dalvorio.sdjandroid.model.responbean.GoodsDetailResp.DataBean data = this.data;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null data object both the URL and the value stay null, and the value then takes
        // the "--" branch below.
        if (data != null) {
            // read data.earnMoneyRuleUrl
            earnMoneyRuleUrl = data.earnMoneyRuleUrl;
            // read data.lightningValue
            lightningValue = data.lightningValue;
        }

        // read data.lightningValue == null
        boolLightningValueNum = lightningValue == null;
        if((dirtyFlags & 0x3L) != 0) {
            if(boolLightningValueNum) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // read data.lightningValue == null ? "--" : data.lightningValue
        lightningValue1 = ((boolLightningValueNum) ? ("--") : (lightningValue));

        // Take a lightningValue of "3.2": it is passed unchanged as the format argument of
        // R.string.small_rmb, while a null value passes "--". The formatted string is what setHtml
        // receives.
        android.content.res.Resources lightningValueTextResourcesJavaLangIntLightningValueNum = this.lightningValueText.getResources();

        // getString with an argument formats the resource like String.format, so the resource must
        // contain a placeholder for the value to appear.
        lightningValueText1ResourcesJavaLangIntLightningValueNum = lightningValueTextResourcesJavaLangIntLightningValueNum.getString(R.string.small_rmb, lightningValue1);

    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The rule URL is handed to the link router whatever its value, because this block runs for
      // either data bit.
      ViewAdapter.adatperLinkRouter((View) this.earnMoneyRuleText, earnMoneyRuleUrl);
      ViewAdapter.setHtml(this.lightningValueText, lightningValueText1ResourcesJavaLangIntLightningValueNum);
    }
    // Bit 0x2 comes only from invalidateAll. The underline is therefore applied at construction
    // and after full invalidations, but not on each setData.
    if ((dirtyFlags & 0x2L) != 0) {

      com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setUnderLine(this.shareAmountText, true);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered zero observable fields, so there is nothing to react to here.
    return false;
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no included layouts. The id map gives slots 4 to 10 to the views that carry no
    // binding expression.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 4);
    sViewsWithIds.put(R.id.view_amount, 5);
    sViewsWithIds.put(2131362632, 6);
    sViewsWithIds.put(R.id.tv_content, 7);
    sViewsWithIds.put(R.id.tv_wx, 8);
    sViewsWithIds.put(R.id.tv_circle, 9);
    sViewsWithIds.put(R.id.tv_more, 10);
  }
}
