/*
 * Holds view references for an order page whose layout includes a title layout with its own nested
 * binding. The constructor maps twenty slots, keeping slot 2 as the nested binding and the other
 * slots as views or layouts. invalidateAll, hasPendingBindings and executeBindings each handle
 * this binding's own flag word and then forward to the nested binding. No model variable is
 * stored, so a binding pass only clears the flags and runs the nested binding.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

public class OrderPageBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes2 = new ViewDataBinding.IncludedLayouts(
      20);
  @Nullable
  private static final SparseIntArray sViewsWithIds2 = new SparseIntArray();

  static {
    // The view at slot 1 includes the main_title layout, and the binding for that layout is placed
    // in slot 2.
    sIncludes2.setIncludes(1, new String[]{"main_title"}, new int[]{2}, new int[]{R.layout.main_title});
    // Slots 3 to 19 are views found by id rather than by binding tag. That is why the constructor
    // clears tags only on slots 0 and 1.
    sViewsWithIds2.put(2131363239, 3);
    sViewsWithIds2.put(R.id.tab_title, 4);
    sViewsWithIds2.put(R.id.refreshLayout, 5);
    sViewsWithIds2.put(R.id.bar, 6);
    sViewsWithIds2.put(R.id.tab_lin, 7);
    sViewsWithIds2.put(R.id.getshandian_tips_txt, 8);
    sViewsWithIds2.put(R.id.getshandian_tnumber_txt, 9);
    sViewsWithIds2.put(R.id.getegg_tips_txt, 10);
    sViewsWithIds2.put(R.id.getegg_tnumber_txt, 11);
    sViewsWithIds2.put(R.id.tablayout, 12);
    sViewsWithIds2.put(R.id.scrollview, 13);
    sViewsWithIds2.put(R.id.find_order, 14);
    sViewsWithIds2.put(R.id.recyclerView, 15);
    sViewsWithIds2.put(R.id.ordernull_re, 16);
    sViewsWithIds2.put(R.id.nullorder_img, 17);
    sViewsWithIds2.put(R.id.nullorder_txt, 18);
    sViewsWithIds2.put(R.id.how_getstock, 19);
  }

  // views
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final FrameLayout findOrderLayout;
  @NonNull
  public final TextView eggTipsText;
  @NonNull
  public final CustomTextView eggNumberText;
  @NonNull
  public final TextView shandianTipsText;
  @NonNull
  public final CustomTextView shandianNumberText;
  @NonNull
  public final TextView howToGetStockText;
  @NonNull
  private final RelativeLayout rootLayout;
  @Nullable
  private final MenuItemBinding mainTitle;
  @NonNull
  public final ImageView nullOrderImage;
  @NonNull
  public final TextView nullOrderText;
  @NonNull
  public final RelativeLayout orderNullLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final CustomerNestedScrollView scrollView;
  @NonNull
  public final View tabLinView;
  @NonNull
  public final LinearLayout tabLinearLayout;
  @NonNull
  public final XTabLayout tabTitleLayout;
  @NonNull
  public final XTabLayout tabLayout;
  @NonNull
  public final FrameLayout contentFrame;
  // dirty flag
  private long mDirtyFlags2 = 0xffffffffffffffffL;

  public OrderPageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // Slot layout: 0 is the root, 1 is contentFrame holding the include, 2 is the nested title
    // binding, and 3 to 19 are the id-mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes2,
        sViewsWithIds2);
    this.appBar = (AppBarLayout) bindings[6];
    this.findOrderLayout = (FrameLayout) bindings[14];
    this.eggTipsText = (TextView) bindings[10];
    this.eggNumberText = (CustomTextView) bindings[11];
    this.shandianTipsText = (TextView) bindings[8];
    this.shandianNumberText = (CustomTextView) bindings[9];
    this.howToGetStockText = (TextView) bindings[19];
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mainTitle = (MenuItemBinding) bindings[2];
    // Registers the title binding as a child of this one, so it is tied to this binding's
    // lifecycle.
    setContainedBinding(this.mainTitle);
    this.nullOrderImage = (ImageView) bindings[17];
    this.nullOrderText = (TextView) bindings[18];
    this.orderNullLayout = (RelativeLayout) bindings[16];
    this.recyclerView = (RecyclerView) bindings[15];
    this.refreshLayout = (SmartRefreshLayout) bindings[5];
    this.scrollView = (CustomerNestedScrollView) bindings[13];
    this.tabLinView = (View) bindings[3];
    this.tabLinearLayout = (LinearLayout) bindings[7];
    this.tabTitleLayout = (XTabLayout) bindings[4];
    this.tabLayout = (XTabLayout) bindings[12];
    this.contentFrame = (FrameLayout) bindings[1];
    this.contentFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit this binding uses for itself.
      mDirtyFlags2 = 0x1L;
    }
    // Invalidating the nested binding too means a full invalidation also refreshes the title.
    mainTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags2 != 0) {
        return true;
      }
    }
    // Bindings count as pending if either this binding's flags or the nested binding has work
    // left.
    if (mainTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags2;
      // Clears this binding's flags under the lock. There are no expressions here, so the only
      // work left is the nested pass.
      mDirtyFlags2 = 0;
    }
    // Runs the title binding's pending work inside this same binding pass.
    executeBindingsOn(mainTitle);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    // No observable fields are tracked, so field-change callbacks never schedule a rebind.
    return false;
  }
}
