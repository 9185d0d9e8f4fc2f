/*
 * Binds a nullable response object, which holds an energy part and a buy part, to a recharge
 * screen of 27 mapped views. setBean stores the object and marks dirty bit 0x1, while
 * invalidateAll, called once from the constructor, sets bit 0x2. executeBindings reads both parts
 * null-safely and formats the energy counts and the balance into strings. It writes them, along
 * with the picture, tips and titles, to seven views whenever bit 0x1 or 0x2 is set. Two link
 * routes, one to a web page URL and one to an in-app path, are attached only when bit 0x2 is set,
 * so a later setBean does not reapply them.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.GetExploreChickResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.EnergyProgress;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class ExploreRechargeBinding extends ViewDataBinding {

  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final RelativeLayout addLayout;
  /**
   * Every bit starts set, but the constructor's invalidateAll replaces this value with 0x2.
   */
  private long dirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public final TextView balanceText;
  @NonNull
  public final TextView buyDescText;
  @NonNull
  public final LinearLayout buyLayout;
  @NonNull
  public final TextView confirmBuyText;
  @NonNull
  public final RelativeLayout energyLayout;
  @NonNull
  public final RelativeLayout lessLayout;
  @NonNull
  public final TextView userNameText;
  @NonNull
  private final TextView titleText;
  /**
   * This is the only bound variable. It is read once per rebind into a local, so the whole pass
   * uses one object even if setBean runs meanwhile.
   */
  @Nullable
  private GetExploreChickResp.DataBean data;
  @NonNull
  public final TextView nullText;
  @NonNull
  public final EditText numberEdit;
  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView energyTotalText;
  @NonNull
  public final EnergyProgress energyProgress;
  @NonNull
  public final RelativeLayout pressbarLayout;
  @NonNull
  public final TextView rechargeText;
  @NonNull
  public final TextView energyTitleText;
  @NonNull
  public final RelativeLayout rechargeLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final ImageView pictureImage;
  @NonNull
  public final TextView tipsText;
  @NonNull
  public final CustomerNestedScrollView scrollView;
  @NonNull
  public final View dividerView;
  @NonNull
  public final RelativeLayout titleLayout;
  @NonNull
  public final CenteredTitleBar titleBar;
  
  public ExploreRechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The 27 slots run from 0 to 26. Slots 0 to 9 come from binding tags in the layout, and slots
    // 10 to 26 come from the ids registered in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
    this.addLayout = (RelativeLayout) bindings[22];
    this.balanceText = (TextView) bindings[9];
    this.balanceText.setTag(null);
    this.buyDescText = (TextView) bindings[24];
    this.buyLayout = (LinearLayout) bindings[18];
    this.confirmBuyText = (TextView) bindings[23];
    this.energyLayout = (RelativeLayout) bindings[14];
    this.lessLayout = (RelativeLayout) bindings[20];
    this.userNameText = (TextView) bindings[2];
    this.userNameText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[7];
    this.titleText.setTag(null);
    this.nullText = (TextView) bindings[25];
    this.numberEdit = (EditText) bindings[21];
    this.amountText = (TextView) bindings[4];
    this.amountText.setTag(null);
    this.energyTotalText = (TextView) bindings[3];
    this.energyTotalText.setTag(null);
    this.energyProgress = (EnergyProgress) bindings[17];
    this.pressbarLayout = (RelativeLayout) bindings[16];
    this.rechargeText = (TextView) bindings[8];
    this.rechargeText.setTag(null);
    this.energyTitleText = (TextView) bindings[1];
    this.energyTitleText.setTag(null);
    this.rechargeLayout = (RelativeLayout) bindings[19];
    this.recyclerView = (RecyclerView) bindings[26];
    this.refreshLayout = (SmartRefreshLayout) bindings[12];
    this.pictureImage = (ImageView) bindings[6];
    this.pictureImage.setTag(null);
    this.tipsText = (TextView) bindings[5];
    this.tipsText.setTag(null);
    this.scrollView = (CustomerNestedScrollView) bindings[13];
    this.dividerView = (View) bindings[10];
    this.titleLayout = (RelativeLayout) bindings[15];
    this.titleBar = (CenteredTitleBar) bindings[11];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The plain assignment to 0x2 drops any pending 0x1 bit. The data block still runs
            // because executeBindings tests 0x3, and 0x2 also runs the link-route block.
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
    // Variable id 30 goes to setBean. Any other id returns false, and a value that is not the
    // expected data type throws a ClassCastException.
    if (30 == variableId) {
      setBean((GetExploreChickResp.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  public void setBean(@Nullable GetExploreChickResp.DataBean bean) {
    this.data = bean;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Listeners hear about property 30 at once, while the views update only when the scheduled
    // executeBindings runs.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock lets a setBean that lands mid-pass set a new
      // bit and cause another rebind rather than be lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int energyTotalEnergy = 0;
    String stringJavaLangStringEnergyTotalEnergy = null;
    String stringJavaLangStringEnergyEnergy = null;
    int energyEnergy = 0;
    java.lang.String energyPicture = null;
    java.lang.String energyTips = null;
    java.lang.String energyTitle = null;
    com.dalvorio.sdjandroid.model.responbean.GetExploreChickResp.DataBean bean = this.data;
    java.lang.String buyBalance = null;
    java.lang.String stringJavaLangStringBuyBalance = null;
    java.lang.String buyTitle = null;
    com.dalvorio.sdjandroid.model.responbean.GetExploreChickResp.DataBean.Energy energy = null;
    com.dalvorio.sdjandroid.model.responbean.GetExploreChickResp.DataBean.Buy buy = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // Each level is checked for null separately. A null bean leaves both buy and energy null,
        // and each of those leaves its own fields at their defaults of 0 or null.
        if (bean != null) {
            buy = bean.buy;
            energy = bean.energy;
        }

        // If buy is null, buyBalance stays null and Java string concatenation puts the text null
        // between the fixed prefix and suffix. A balance of "8.50" gives the prefix, then 8.50,
        // then the suffix.
        if (buy != null) {
            buyBalance = buy.balance;
            buyTitle = buy.title;
        }

        // Without an energy part the two counts stay 0, so the slash-prefixed total becomes "/0"
        // and the bare count "0". With energy 20 and total_energy 50 they become "/50" and "20".
        if (energy != null) {
            // read energy.total_energy
            energyTotalEnergy = energy.total_energy;
            // read energy.energy
            energyEnergy = energy.energy;
            // read energy.tips
            energyTips = energy.tips;
            // read energy.picture
            energyPicture = energy.picture;
            // read energy.title
            energyTitle = energy.title;
        }


        // read ("/") + (energy.total_energy)
        stringJavaLangStringEnergyTotalEnergy = ("/") + (energyTotalEnergy);


        // read ("") + (energy.energy)
        stringJavaLangStringEnergyEnergy = ("") + (energyEnergy);


        // read (("当前余额") + (buy.balance)) + ("元")
        stringJavaLangStringBuyBalance = ((("当前余额") + (buyBalance))) + ("元");
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.balanceText, stringJavaLangStringBuyBalance);
      TextViewBindingAdapter.setText(this.titleText, buyTitle);
      // The slash-prefixed total goes to amountText and the bare energy count to energyTotalText.
      // The picture URL is then passed to the project's loadImage adapter, which is called
      // whatever the URL is, including null.
      TextViewBindingAdapter.setText(this.amountText, stringJavaLangStringEnergyTotalEnergy);
      TextViewBindingAdapter.setText(this.energyTotalText, stringJavaLangStringEnergyEnergy);
      TextViewBindingAdapter.setText(this.energyTitleText, energyTitle);
      com.dalvorio.sdjandroid.common.util.ImageBindingAdapter.loadImage(this.pictureImage, energyPicture);
      TextViewBindingAdapter.setText(this.tipsText, energyTips);
    }
    // Bit 0x2 is set only by invalidateAll. The routes to the energy page URL and to the recharge
    // activity path are therefore attached on the first pass and after each full invalidation, not
    // on each setBean.
    if ((dirtyFlags & 0x2L) != 0) {

      ViewAdapter.adatperLinkRouter((View) this.userNameText, com.dalvorio.sdjandroid.constants.H5Urls.getEnergyUrl());
      ViewAdapter.adatperLinkRouter((View) this.rechargeText, "/app/RechargeActivity");
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes 0 observable fields, so field changes are ignored.
    return false;
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts. Only the views without binding expressions need id lookups,
    // and each is mapped to its slot in the bindings array.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dividerview, 10);
    sViewsWithIds.put(R.id.titlebar, 11);
    sViewsWithIds.put(R.id.refreshLayout, 12);
    sViewsWithIds.put(R.id.srcollview, 13);
    sViewsWithIds.put(R.id.energy_re, 14);
    sViewsWithIds.put(R.id.title_re, 15);
    sViewsWithIds.put(R.id.pressbar_lin, 16);
    sViewsWithIds.put(R.id.pressbar, 17);
    sViewsWithIds.put(R.id.buy_lin, 18);
    sViewsWithIds.put(R.id.recharge_re, 19);
    sViewsWithIds.put(R.id.less_txt, 20);
    sViewsWithIds.put(R.id.number_txt, 21);
    sViewsWithIds.put(R.id.add_txt, 22);
    sViewsWithIds.put(R.id.confirm_buy_txt, 23);
    sViewsWithIds.put(R.id.buy_desc_txt, 24);
    sViewsWithIds.put(R.id.null_txt, 25);
    sViewsWithIds.put(R.id.recyclerview, 26);
  }
}
