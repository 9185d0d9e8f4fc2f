/*
 * Binds one nullable chick object to a seven-view layout, showing its energy and total energy as
 * text. The constructor maps the inflated views into fields and calls invalidateAll, which marks
 * bit 0x2 and schedules a rebind. setChick stores the object, marks bit 0x1 and schedules another
 * rebind. executeBindings takes and clears the dirty bits under the lock, then writes both texts
 * when either bit is set, so a new chick and a full invalidation refresh the same two views.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.ExploreHomeRsp;
import com.gallavik.btmandroid.core.widget.EnergyProgress;

public class ExploreEnergyBinding extends ViewDataBinding {

  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  public final TextView energyTotalText;
  @NonNull
  public final TextView energyText;
  @NonNull
  public final EnergyProgress energyProgress;
  @NonNull
  public final RelativeLayout pressbarLayout;
  @NonNull
  public final TextView progressText;
  @NonNull
  public final TextView speedUpText;
  @Nullable
  private ExploreHomeRsp.DataBean.Chick chick;
  
  public ExploreEnergyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings fills a seven-slot array. Slots 0 to 2 come from the layout's binding tags, and
    // slots 3 to 6 come from the view ids registered in sViewsWithIds below.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Only the root and the two text views that receive values have their binding tags cleared;
    // the other views are reached through their ids.
    this.rootLayout.setTag(null);
    this.energyTotalText = (TextView) bindings[2];
    this.energyTotalText.setTag(null);
    this.energyText = (TextView) bindings[1];
    this.energyText.setTag(null);
    this.energyProgress = (EnergyProgress) bindings[5];
    this.pressbarLayout = (RelativeLayout) bindings[4];
    this.progressText = (TextView) bindings[3];
    this.speedUpText = (TextView) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This assigns 0x2 to the flags rather than ORing it in. executeBindings tests the
            // mask 0x3, so this bit refreshes the texts just as a new chick does.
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
    // Only variable id 30 is accepted. Any other id returns false so the caller can tell this
    // layout has no such variable, and a value of another type throws a ClassCastException at the
    // cast.
    if (30 == variableId) {
      setChick((ExploreHomeRsp.DataBean.Chick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  public void setChick(@Nullable ExploreHomeRsp.DataBean.Chick chick) {
    this.chick = chick;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Listeners are notified of property 30 before the rebind is scheduled; the views themselves
    // change only when executeBindings later runs.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one synchronized block means a setChick call that arrives
      // during the rebind sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int chickTotalEnergy = 0;
    String stringJavaLangStringChickTotalEnergy = null;
    String stringJavaLangStringChickEnergy = null;
    int chickEnergy = 0;
    com.dalvorio.sdjandroid.model.responbean.ExploreHomeRsp.DataBean.Chick chick = this.chick;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null chick both counts stay 0, so the texts become "/0" and "0". With energy 35
        // and total_energy 100 they become "/100" and "35".
        if (chick != null) {
          // read chick.total_energy
          chickTotalEnergy = chick.total_energy;
          // read chick.energy
          chickEnergy = chick.energy;
        }


        // read ("/") + (chick.total_energy)
        stringJavaLangStringChickTotalEnergy = ("/") + (chickTotalEnergy);


        // read ("") + (chick.energy)
        stringJavaLangStringChickEnergy = ("") + (chickEnergy);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.energyTotalText, stringJavaLangStringChickTotalEnergy);
      TextViewBindingAdapter.setText(this.energyText, stringJavaLangStringChickEnergy);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes 0 observable fields to the superclass, so there are no field changes
    // to react to.
    return false;
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_txt, 3);
    sViewsWithIds.put(R.id.pressbar_lin, 4);
    sViewsWithIds.put(R.id.pressbar, 5);
    sViewsWithIds.put(R.id.speed_up_txt, 6);
  }
  private long dirtyFlags = 0xffffffffffffffffL;
  
}
