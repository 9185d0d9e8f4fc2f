/*
 * Binds the main tab layout. The constructor maps the inflated views into typed fields, and a
 * MainActivity supplied through setMainActivity or setVariable drives the click listeners of the
 * buy, order and wallet layouts. Setters and invalidateAll mark dirty bits under a lock and
 * request a rebind. executeBindings then snapshots and clears the bits, attaches one shared
 * MainTabClickHandler to all three layouts, or clears their listeners when no activity is set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;

public class MainTabBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views that have an id but no expression. mapBindings stores each one at the paired index, so
    // they fill slots 4 to 11, after the bound views at 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fagment, 4);
    sViewsWithIds.put(R.id.tab_lin, 5);
    sViewsWithIds.put(R.id.buy_img, 6);
    sViewsWithIds.put(R.id.buy_txt, 7);
    sViewsWithIds.put(R.id.oder_img, 8);
    sViewsWithIds.put(R.id.oder_txt, 9);
    sViewsWithIds.put(R.id.wallet_img, 10);
    sViewsWithIds.put(R.id.wallet_txt, 11);
  }

  @NonNull
  public final ImageView buyImage;

  @NonNull
  public final RelativeLayout buyLayout;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final RelativeLayout orderLayout;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageView walletImage;

  @NonNull
  public final RelativeLayout walletLayout;

  @NonNull
  public final TextView walletText;

  @NonNull
  private final RelativeLayout rootLayout;

  // variables
  @Nullable
  private MainActivity mainActivity;

  /**
   * Created on the first bind that has a non-null activity, then reused. Later activity changes
   * retarget this same listener object.
   */
  private MainTabClickHandler clickHandler;
  // bit 0x1: mainActivity changed, bit 0x2: everything invalidated
  private long dirtyFlags = -1;

  public MainTabBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 12 is the total number of slots. Each index read below must match either a bound view or the
    // table above, or the cast fails.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, sViewsWithIds);
    this.buyImage = (ImageView) bindings[6];
    this.buyLayout = (RelativeLayout) bindings[1];
    this.buyLayout.setTag(null);
    this.buyText = (TextView) bindings[7];
    this.fragmentContainer = (FrameLayout) bindings[4];
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.orderImage = (ImageView) bindings[8];
    this.orderText = (TextView) bindings[9];
    this.orderLayout = (RelativeLayout) bindings[2];
    this.orderLayout.setTag(null);
    this.tabLayout = (LinearLayout) bindings[5];
    this.walletImage = (ImageView) bindings[10];
    this.walletText = (TextView) bindings[11];
    this.walletLayout = (RelativeLayout) bindings[3];
    this.walletLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with the full-invalidation bit alone. The first pass therefore
    // always binds the listeners, even before any activity is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 52 is handled. Any other id returns false and leaves the binding unchanged.
    if (52 == variableId) {
      setMainActivity((MainActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setMainActivity(@Nullable MainActivity mainActivity) {
    this.mainActivity = mainActivity;
    synchronized(this) {
        dirtyFlags |= 0x1;
    }
    // The bit is OR-ed, so a pending full invalidation is kept. requestRebind schedules the pass
    // instead of running it inline, so several setter calls fold into one executeBindings.
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlagsLocal = 0;
    synchronized(this) {
        // The flags are read and zeroed under the setters' lock. A racing setter either lands in
        // this snapshot or stays set for the next pass.
        dirtyFlagsLocal = dirtyFlags;
        dirtyFlags = 0;
    }

    MainTabClickHandler activityOnClickAndroidViewViewOnClickListener = null;
    final MainActivity mainActivity = this.mainActivity;
    final long dirtyFlag0 = dirtyFlagsLocal & 0x3L;

    // Example: flags 0x1 with a null activity skip the handler. The listener stays null, and all
    // three layouts below lose their click listeners.
    if (dirtyFlag0 != 0 && mainActivity != null) {
      if (clickHandler == null) {
          clickHandler = new MainTabClickHandler();
      }

      activityOnClickAndroidViewViewOnClickListener = clickHandler.setActivity(mainActivity);
    }

      if (dirtyFlag0 != 0) {
          this.buyLayout.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        this.orderLayout.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        this.walletLayout.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
      }

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public static class MainTabClickHandler implements View.OnClickListener {
    private MainActivity activity;

    public MainTabClickHandler setActivity(MainActivity activity) {
        this.activity = activity;
        // Returns null for a null activity, so the result can go straight to setOnClickListener
        // and clear it.
        return this.activity == null ? null : this;
    }

    @Override
    public void onClick(View view) {
        // The same handler serves all three layouts, so the activity tells them apart by the view
        // passed in.
        this.activity.onclick(view);
    }
  }
}
