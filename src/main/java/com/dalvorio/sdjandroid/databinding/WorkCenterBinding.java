/*
 * Binds a work center screen from two separate responses. A MoneyShopRsp drives the tips, rule
 * link, balance, cash amount and a draw countdown. A WorkerCountRsp drives the worker and rest
 * counts summary, restText and the order count. Each setter marks its own dirty bit, and
 * invalidateAll marks a third bit meaning everything. executeBindings snapshots the bits and
 * recomputes only the sections whose bit, or the full bit, is set, so updating one response leaves
 * the other section's views and the running countdown untouched. Two fixed route links are
 * attached only on a full invalidation.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.widget.countdownview.CountdownView;
import com.dalvorio.sdjandroid.module.card.data.AssetsInfo;
import com.dalvorio.sdjandroid.module.card.data.MoneyShopRsp;
import com.dalvorio.sdjandroid.module.card.data.WorkerCountRsp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;

public class WorkCenterBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 13 to 21 are views that have ids but no expressions. Slots 0 to 12 are the bound views
    // whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363354, 13);
    sViewsWithIds.put(2131362536, 14);
    sViewsWithIds.put(2131363061, 15);
    sViewsWithIds.put(R.id.tv_amount_txt, 16);
    sViewsWithIds.put(R.id.tv_share, 17);
    sViewsWithIds.put(2131362632, 18);
    sViewsWithIds.put(R.id.tv_wake, 19);
    sViewsWithIds.put(R.id.tv_order, 20);
    sViewsWithIds.put(2131362637, 21);
  }

  @NonNull
  public final TextView amountTitleText;

  @NonNull
  public final TextView cashAmountText;

  @NonNull
  public final LinearLayout cashLayout;

  @NonNull
  public final TextView drawCdText;

  @NonNull
  public final TextView drawCountText;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final TextView orderLinkText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final RecyclerView orderRecycler;

  @NonNull
  public final RecyclerView workerRecycler;

  @NonNull
  public final LinearLayout wakeLayout;

  @NonNull
  public final TextView shareText;

  @NonNull
  private final LinearLayout tipsLayout;

  @NonNull
  private final TextView tipsText;

  @NonNull
  private final TextView workerText;

  @NonNull
  private final TextView restText;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  private final FrameLayout balanceLayout;

  @NonNull
  public final LinearLayout workerLayout;

  @NonNull
  private final TextView ruleText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  // variables
  @Nullable
  private MoneyShopRsp moneyShopRsp;

  @Nullable
  private WorkerCountRsp workerCountRsp;

  // bit 0x1: moneyShopRsp changed, bit 0x2: workerCountRsp changed, bit 0x4: everything invalidated
  private long dirtyFlags = -1;

  public WorkCenterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 22 slots in all. Moving a view to another index means changing both the table above and the
    // matching cast below.
    final Object[] bindings = mapBindings(bindingComponent, root, 22, includes, sViewsWithIds);
    this.amountTitleText = (TextView) bindings[16];
    this.cashAmountText = (TextView) bindings[8];
    this.cashAmountText.setTag(null);
    this.cashLayout = (LinearLayout) bindings[5];
    this.cashLayout.setTag(null);
    this.countdownView = (CountdownView) bindings[6];
    this.countdownView.setTag(null);
    this.drawCdText = (TextView) bindings[4];
    this.drawCdText.setTag(null);
    this.drawCountText = (TextView) bindings[2];
    this.drawCountText.setTag(null);
    this.imageView9 = (ImageView) bindings[14];
    this.orderCountText = (TextView) bindings[12];
    this.orderCountText.setTag(null);
    this.orderLinkText = (TextView) bindings[7];
    this.orderLinkText.setTag(null);
    this.orderText = (TextView) bindings[20];
    this.orderRecycler = (RecyclerView) bindings[18];
    this.workerRecycler = (RecyclerView) bindings[21];
    this.wakeLayout = (LinearLayout) bindings[19];
    // Slot 0, the tips layout, is the root and gets its tag back through setRootTag.
    this.tipsLayout = (LinearLayout) bindings[0];
    this.tipsLayout.setTag(null);
    this.tipsText = (TextView) bindings[1];
    this.tipsText.setTag(null);
    this.workerText = (TextView) bindings[10];
    this.workerText.setTag(null);
    this.restText = (TextView) bindings[11];
    this.restText.setTag(null);
    this.balanceLayout = (FrameLayout) bindings[3];
    this.balanceLayout.setTag(null);
    this.ruleText = (TextView) bindings[9];
    this.ruleText.setTag(null);
    this.workerLayout = (LinearLayout) bindings[13];
    this.shareText = (TextView) bindings[17];
    this.refreshLayout = (SmartRefreshLayout) bindings[15];
    setRootTag(root);
    // Sets only 0x4. Both section masks in executeBindings include this bit, so the first pass
    // binds both sections and the fixed routes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
    // Variable ids 30 and 21 select the two responses. Any other id returns false.
    if (30 == variableId) {
      setMoneyShopRsp((MoneyShopRsp) variable);
    }
    else if (21 == variableId) {
      setWorkerCountRsp((WorkerCountRsp) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setMoneyShopRsp(@Nullable MoneyShopRsp moneyShopRsp) {
    this.moneyShopRsp = moneyShopRsp;
    synchronized(this) {
        // Adds only the money bit. The next pass skips the worker section unless 0x4 is also
        // pending.
        dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Nullable
  public MoneyShopRsp getMoneyShopRsp() {
    return this.moneyShopRsp;
  }

  public void setWorkerCountRsp(@Nullable WorkerCountRsp workerCountRsp) {
    this.workerCountRsp = workerCountRsp;
    synchronized(this) {
        // Adds only the worker bit. The money section, including setCountdown, is not run again
        // for a worker update.
        dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Nullable
  public WorkerCountRsp getWorkerCountRsp() {
    return this.workerCountRsp;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlagsLocal = 0;
    synchronized(this) {
        // Snapshot and clear under the setters' lock, so a racing setter is either in this pass or
        // kept for the next one.
        dirtyFlagsLocal = dirtyFlags;
        dirtyFlags = 0;
    }

    final MoneyShopRsp moneyShopRsp = this.moneyShopRsp;
    final WorkerCountRsp workerCountRsp = this.workerCountRsp;
    // 0x5 combines the money bit and the full-invalidation bit.
    final long dirtyFlag0 = dirtyFlagsLocal & 0x5L;
    long moneyShopRspAssetsDrawCdMillis;
    boolean moneyShopRspAssetsHasTime;
    int moneyShopRspAssetsBalanceNull;
    String moneyShopRspTips;
    String moneyShopRspRuleLink;
    String moneyShopRspAssetsBalance;
    String moneyShopRspAssetsCashAmount;
    if (dirtyFlag0 != 0) {
        AssetsInfo moneyShopRspAssets;
        // A null response and a null assets object both lead to zero millis, hasTime false and
        // null strings. The views are reset rather than keeping an earlier response's values.
        if (moneyShopRsp != null) {
            moneyShopRspTips = moneyShopRsp.getTips();
            moneyShopRspAssets = moneyShopRsp.getAssets();
            moneyShopRspRuleLink = moneyShopRsp.getRule_link();
        } else {
            moneyShopRspRuleLink = null;
            moneyShopRspTips = null;
            moneyShopRspAssets = null;
        }
        if (moneyShopRspAssets != null) {
            moneyShopRspAssetsDrawCdMillis = moneyShopRspAssets.getDraw_cd_millis();
            moneyShopRspAssetsHasTime = moneyShopRspAssets.getHasTime();
            moneyShopRspAssetsBalance = moneyShopRspAssets.getBalance();
            moneyShopRspAssetsCashAmount = moneyShopRspAssets.getCash_amount();
        } else {
            moneyShopRspAssetsDrawCdMillis = 0L;
            moneyShopRspAssetsHasTime = false;
            moneyShopRspAssetsCashAmount = null;
            moneyShopRspAssetsBalance = null;
        }
        moneyShopRspAssetsBalanceNull = (moneyShopRspAssetsBalance == null) ? 1 : 0;
        // Bits 0x8 to 0x1000 set during this pass touch only the local copy. The section masks 0x5
        // and 0x6 ignore them.
        if (dirtyFlag0 != 0) {
            if (moneyShopRspAssetsBalanceNull != 0) {
                dirtyFlagsLocal |= 0x40L;
            } else {
                dirtyFlagsLocal |= 0x20L;
            }
        }
    } else {
        moneyShopRspAssetsDrawCdMillis = 0L;
        moneyShopRspAssetsHasTime = false;
        moneyShopRspAssetsBalanceNull = 0;
        moneyShopRspTips = null;
        moneyShopRspRuleLink = null;
        moneyShopRspAssetsBalance = null;
        moneyShopRspAssetsCashAmount = null;
    }

    // 0x6 combines the worker bit and the full-invalidation bit.
    final long dirtyFlag1 = dirtyFlagsLocal & 0x6L;
    int workerCountRspOrderWorkerCountNull;
    int workerCountRspWorkerCountNull;
    int workerCountRspRestCountNull;
    String workerCountRspRestCount;
    String workerCountRspOrderWorkerCount;
    String workerCountRspWorkerCount;
    String stringValueOfWorkerCountRspHasRestRestC;
    if (dirtyFlag1 != 0) {
        boolean workerCountRspHasRest;
        if (workerCountRsp != null) {
            workerCountRspHasRest = workerCountRsp.hasRest();
            workerCountRspOrderWorkerCount = workerCountRsp.getOrder_worker_count();
            workerCountRspWorkerCount = workerCountRsp.getWorker_count();
            workerCountRspRestCount = workerCountRsp.getRest_count();
        } else {
            workerCountRspHasRest = false;
            workerCountRspRestCount = null;
            workerCountRspOrderWorkerCount = null;
            workerCountRspWorkerCount = null;
        }
        if (dirtyFlag1 != 0) {
            // As in the money section, this bit only affects the local copy and has no effect on
            // which views are rebound.
            if (workerCountRspHasRest) {
                dirtyFlagsLocal |= 0x100L;
            } else {
                dirtyFlagsLocal |= 0x80L;
            }
        }
        // hasRest picks one of two fixed strings for restText. A null response counts as having no
        // rest.
        stringValueOfWorkerCountRspHasRestRestC = workerCountRspHasRest ? "\u53bb\u5524\u9192" : "\u67e5\u770b\u5168\u90e8";
        workerCountRspOrderWorkerCountNull = (workerCountRspOrderWorkerCount == null) ? 1 : 0;
        workerCountRspWorkerCountNull = (workerCountRspWorkerCount == null) ? 1 : 0;
        workerCountRspRestCountNull = (workerCountRspRestCount == null) ? 1 : 0;
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            if (workerCountRspOrderWorkerCountNull != 0) {
                dirtyFlagsLocal |= 0x10L;
            } else {
                dirtyFlagsLocal |= 0x8L;
            }
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            if (workerCountRspWorkerCountNull != 0) {
                dirtyFlagsLocal |= 0x400L;
            } else {
                dirtyFlagsLocal |= 0x200L;
            }
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            if (workerCountRspRestCountNull != 0) {
                dirtyFlagsLocal |= 0x1000L;
            } else {
                dirtyFlagsLocal |= 0x800L;
            }
        }
    } else {
        workerCountRspOrderWorkerCountNull = 0;
        workerCountRspWorkerCountNull = 0;
        workerCountRspRestCountNull = 0;
        workerCountRspRestCount = null;
        workerCountRspOrderWorkerCount = null;
        workerCountRspWorkerCount = null;
        stringValueOfWorkerCountRspHasRestRestC = null;
    }

    // Same mask as dirtyFlag1. The three null markers set above decide the "--" fallbacks used
    // here.
    final long dirtyFlag2 = dirtyFlagsLocal & 0x6L;
    String stringValueOfWorkerCountRspOrderWorkerCountS;
    String stringValueOfWorkerCountRspWorkerCountW;
    if (dirtyFlag2 != 0) {
        // Example: worker count "3" with a null rest count gives "3" and "--" as the second and
        // fourth format arguments. The fixed text pieces fill the first, third and fifth.
        String workerCountRspWorkerCountString = workerCountRspWorkerCountNull != 0 ? "--" : workerCountRspWorkerCount;
        String workerCountRspRestCountString = workerCountRspRestCountNull != 0 ? "--" : workerCountRspRestCount;
        String orderCountPrefix = "\u67e5\u770b\u5168\u90e8\u8ba2\u5355(" + (workerCountRspOrderWorkerCountNull != 0 ? "--" : workerCountRspOrderWorkerCount);
        // Resources are taken from the workerText view. The formatted result is applied through
        // ViewAdapter.setHtml below, not through setText.
        stringValueOfWorkerCountRspWorkerCountW = this.workerText.getResources()
                .getString(R.string.two_num_orange, "\u597d\u53cb", workerCountRspWorkerCountString, "\u4eba\u5728\u5de5\u4f5c\uff0c", workerCountRspRestCountString,
                "\u4eba\u5728\u4f11\u606f~");
        // Example: order count "12" gives the fixed prefix followed by "(12)". A null count gives
        // "(--)".
        stringValueOfWorkerCountRspOrderWorkerCountS = orderCountPrefix + ")";
    } else {
        stringValueOfWorkerCountRspOrderWorkerCountS = null;
        stringValueOfWorkerCountRspWorkerCountW = null;
    }

    // Same mask as dirtyFlag0. The balance string is built only when the money section is rebound;
    // otherwise it stays null and is not applied.
    final long dirtyFlag3 = 0x5L & dirtyFlagsLocal;
    // Example: balance "8.50" shows as "8.50". A null balance or missing assets shows "--".
    String moneyShopRspAssetsBalanceString = dirtyFlag3 != 0 ? (moneyShopRspAssetsBalanceNull != 0 ? "--" : moneyShopRspAssetsBalance) : null;

  if (dirtyFlag3 != 0) {
      // The countdown is restarted from the response's draw cd millis, with fixed arguments true
      // and 1. With no assets it gets 0.
      com.dalvorio.sdjandroid.common.binding2.BindingAdapters.setCountdown(this.countdownView, Long.valueOf(moneyShopRspAssetsDrawCdMillis), Boolean.valueOf(true), 1);
      // hasTime drives three views together: cashLayout visibility here, balanceLayout's
      // transparent background and drawCdText through setGone.
      ViewBindingAdapter.setVisible(this.cashLayout, Boolean.valueOf(moneyShopRspAssetsHasTime));
      // tipsText gets the rule link as its route, while ruleText shows the tips string. A null
      // link is passed through unchanged.
      ViewAdapter.adatperLinkRouter((View) this.tipsText, moneyShopRspRuleLink);
      ViewBindingAdapter.setTransparentBackground(this.balanceLayout, moneyShopRspAssetsHasTime);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, moneyShopRspTips);
      // cashAmountText shows the balance with its "--" fallback. drawCountText shows the cash
      // amount, which has no fallback.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.cashAmountText, moneyShopRspAssetsBalanceString);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.drawCountText, moneyShopRspAssetsCashAmount);
      ViewBindingAdapter.setGone(this.drawCdText, Boolean.valueOf(moneyShopRspAssetsHasTime));
  }
  if (dirtyFlag2 != 0) {
      // Runs together with the two setText calls whenever the worker bit or the full bit was set,
      // so all three worker texts stay consistent with one response.
      ViewAdapter.setHtml(this.workerText, stringValueOfWorkerCountRspWorkerCountW);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.restText, stringValueOfWorkerCountRspHasRestRestC);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.orderCountText, stringValueOfWorkerCountRspOrderWorkerCountS);
  }
  // one-time bindings, only on a full invalidation
  if ((dirtyFlagsLocal & 0x4L) != 0) {
      // Fixed routes, applied only on a full invalidation. The response setters never apply them
      // again.
      ViewAdapter.adatperLinkRouter((View) this.orderCountText, "/order_tb/home");
      ViewAdapter.adatperLinkRouter((View) this.orderLinkText, "/app/BalanceActivity");
  }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (super gets 0), so there is never a field change to
    // react to.
    return false;
  }

}
