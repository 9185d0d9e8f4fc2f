/*
 * Keeps the hatch figures in a RecyclerView's order rows moving between server updates.
 * startRefresh runs a RefreshTask on a Timer every 5000 ms. Unless the scroll view is scrolling or
 * autoRefresh is off, the task posts a message to HatchHandler, which runs on the Looper of the
 * thread that built the presenter. The handler walks the shared orders list and moves each status
 * 1 order forward from its updateTime at sec_hatched per second. It redraws only rows whose view
 * holders are currently laid out, and rewrites an order as complete with status 2 once its pending
 * stock falls below zero.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.databinding.FuhuaDetailBinding;
import com.dalvorio.sdjandroid.databinding.OrderItemBinding2;
import com.dalvorio.sdjandroid.model.responbean.OrderResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.OrderAdapter;
import com.gallavik.btmandroid.core.util.DimenUtil;
import com.gallavik.btmandroid.core.widget.CenterAlignImageSpan;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.RiseAnimator;
import com.gallavik.btmandroid.core.widget.RoundedBackgroundSpan;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OrderHatchPresenter {
    /**
     * Built in the field initializer with Handler's no-argument constructor, so it binds to the
     * Looper of the thread that constructs the presenter; the presenter must be built on the main
     * thread for handleMessage to touch views.
     */
    HatchHandler handler = new HatchHandler(this);
    public Context context;
    RecyclerView recyclerView;
    RefreshTask refreshTask;
    Timer timer;
    /**
     * Shared with the handler, which reads it on every tick and rewrites fields of finished orders
     * in place; the index in this list is used as the adapter position, so it must be in the same
     * order as the adapter's items.
     */
    public List<OrderResponseBean.DataBean> orders;
    /**
     * Read by RefreshTask on each tick; false keeps the timer running but stops messages from
     * being posted, and setting it back to true resumes redraws at the next tick.
     */
    public boolean autoRefresh = true;


    /**
     * Its isScrolling flag is read from the timer thread so that a tick is skipped while the list
     * is moving.
     */
    CustomerNestedScrollView scrollView;

    public OrderHatchPresenter(RecyclerView recyclerView, List<OrderResponseBean.DataBean> orders, Context context, CustomerNestedScrollView scrollView) {
        this.recyclerView = recyclerView;
        this.orders = orders;
        this.context = context;
        this.scrollView = scrollView;
    }

    /**
     * Replaces only the reference; the next tick reads the new list, and nothing is redrawn before
     * then.
     */
    public void setOrders(List<OrderResponseBean.DataBean> orders) {
        this.orders = orders;
    }

    /**
     * Synchronized with stopRefresh, and it calls stopRefresh first, so back-to-back starts leave
     * only one Timer and one task alive.
     */
    public synchronized void startRefresh() {
        stopRefresh();
        if (refreshTask == null) {
            refreshTask = new RefreshTask();
            // A new Timer thread is made on each start, and stopRefresh cancels both the task and
            // the timer.
            timer = new Timer();
            // Delay 0 runs the first refresh at once, and later runs follow every 5000 ms; the
            // same 5000 ms is the step handleMessage uses for its animation delta.
            timer.schedule(refreshTask, 0, 5000);
        }
    }

    /**
     * Does nothing when nothing is running, because both fields are null-checked. Cancelling the
     * Timer stops further ticks, but messages the task has already posted to the handler are still
     * delivered and cause one more redraw.
     */
    public synchronized void stopRefresh() {
        try {
            if (refreshTask != null) {
                refreshTask.cancel();
                refreshTask = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the Timer's own thread, so it only decides whether to post a message and leaves all
     * view work to the handler.
     */
    public class RefreshTask extends TimerTask {

        @Override
        public void run() {
            //观察是否滚动
            if (scrollView.isScrolling == true) {
            } else {
                if (!autoRefresh) return;
                // handleMessage does not check what, so any message sent to this handler triggers
                // a full redraw pass.
                Message m = handler.obtainMessage();
                m.what = 0;
                handler.sendMessage(m);
            }
        }
    }

    /**
     * Static, and it holds the presenter only through a WeakReference, so messages waiting in the
     * queue do not keep the presenter and its context reachable.
     */
    public static class HatchHandler extends Handler {
        WeakReference<OrderHatchPresenter> ref;

        public HatchHandler(OrderHatchPresenter orderHatchPresenter) {
            ref = new WeakReference<>(orderHatchPresenter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderHatchPresenter presenter = ref.get();
            //获取最后 可见Item的位置
            LinearLayoutManager linearManager = (LinearLayoutManager) presenter.recyclerView.getLayoutManager();
            int lastItem = linearManager.findLastVisibleItemPosition();
            DebugLog.log("firstVisibleItem" + lastItem);
            // Walks every order, not just the visible ones; an order's figures are computed first,
            // and its row is skipped further down if it has no laid-out holder.
            for (int i = 0; i < presenter.orders.size(); i++) {
                if (presenter.orders.get(i) == null) continue;
                OrderResponseBean.DataBean orderBean = presenter.orders.get(i);
                // Only status 1 orders are projected forward; this pass leaves orders with any
                // other status untouched.
                if (orderBean.hatch_status != 1) continue;
                // Six fixed decimals with at least one integer digit, so 3.5 formats as 3.500000
                // and 0.25 as 0.250000.
                DecimalFormat df = new DecimalFormat("######0.000000");
                //现在的时间
                long now = StringUtils.currentTimeSeconds();
                //上次更新时间距离现在的秒数
                long elapsedSeconds = now - orderBean.updateTime;
                // A null or non-numeric string here, or in any of the stock fields below, makes
                // parseDouble throw, which ends the whole pass and leaves later rows undrawn.
                double secHatched = Double.parseDouble(orderBean.sec_hatched);
                //流逝时间内的已孵化的晶石
                double elapsedHatchStock = elapsedSeconds * secHatched;

                // Example: updateTime 100 s ago, sec_hatched 0.01, stock_hatched 5 and
                // stock_hatching 4 give 1.0 hatched since the update, so 6.0 hatched and 3.0 still
                // pending.
                double stockHatched = Double.parseDouble(orderBean.stock_hatched) + elapsedHatchStock;
                double stockHatcing = Double.parseDouble(orderBean.stock_hatching) - elapsedHatchStock;
                // With stock_number 10 this is (int)(6.0 / 10 * 100) = 60, and the cast truncates,
                // so 59.9 shows as 59. A stock_number of 0 gives an infinite or NaN ratio, which
                // the cast turns into Integer.MAX_VALUE or 0.
                int progress = (int) (stockHatched / Double.parseDouble(orderBean.stock_number) * 100);
                // A fresh pair of animators is made for each order on each tick: one for the
                // rising hatched figure and one for the falling pending figure. They are used only
                // when a status 1 row is drawn below.
                RiseAnimator rizeAnimator = new RiseAnimator(StringUtils.getDecimalFormat());
                RiseAnimator rizeAnimator2 = new RiseAnimator(StringUtils.getDecimalFormat());
                // Index i is used as the adapter position. A null holder means the row is not laid
                // out, so a finished order that is off screen is not marked complete in the list
                // until its row is visible.
                RecyclerView.ViewHolder itemHolder = presenter.recyclerView.findViewHolderForAdapterPosition(i);
                if (itemHolder == null) continue;
                View itemView = itemHolder.itemView;
                if (itemView == null) continue;
                // Once the projected pending stock goes below zero, the order is set to its final
                // figures in the shared list. Because its status is now 2, later ticks skip it at
                // the status check.
                if (stockHatcing < 0) {
                    orderBean.stock_hatching = "0.000000";
                    orderBean.stock_hatched = orderBean.stock_number;
                    orderBean.hatch_progress = 100;
                    orderBean.hatch_status = 2;
                    // Rows of OrderAdapter.StudioViewHolderOne carry an OrderItemBinding2 layout;
                    // every other holder must carry a FuhuaDetailBinding.
                    if (itemHolder instanceof OrderAdapter.StudioViewHolderOne) {
                        OrderItemBinding2 holder = (OrderItemBinding2) android.databinding.DataBindingUtil.getBinding(itemHolder.itemView);
                        if (orderBean.hatch_status == 1) {

                            //待孵化
                            holder.willFuhuaValueText.setText(df.format(Double.parseDouble(orderBean.stock_hatching)) + "");
                            //孵化进度
                            holder.rangeSeekbar.setText("孵化中" + 100 + "%");
                            holder.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                            holder.willFuhuaLayout.setVisibility(View.VISIBLE);
                            //孵化进度条
                            holder.rangeSeekbar.setBarGradientStart(0xFFFFE674).setBarGradientEnd(0xFFFFC62D);//设置已孵化进度条的渐变色
                            holder.rangeSeekbar.setCornerRadius(40f)
                                    .setBarHighlightColorMode(0)
                                    .setBarColorMode(1)
                                    .setBarHighlightColor(R.color.cF8F8F8)
                                    .setMinValue(0f)
                                    .setMaxValue(100f)
                                    .setProgress(100)
                                    .setTextZize(DimenUtil.dp2px(10));
                            //已孵化果石
                            holder.yifuhuaguText.setText(df.format(Double.parseDouble(orderBean.stock_number)) + "");
                        } else if (orderBean.hatch_status == 2) {
                            // Status 2 styling: the bar height becomes the d43d6dp dimension, the
                            // thumb becomes danchengg, and the pending-stock layout is hidden.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rangeSeekbar.getLayoutParams();
                            layoutParams.height = (int) ref.get().context.getResources().getDimension(R.dimen.d43d6dp);
                            holder.rangeSeekbar.setLayoutParams(layoutParams);
                            holder.rangeSeekbar.setThumbDrawable(R.mipmap.danchengg);
                            holder.rangeSeekbar.setBarGradientStart(0xFFFFE674).setBarGradientEnd(0xFFFFC62D);//设置已孵化进度条的渐变色
                            holder.rangeSeekbar.setText("孵化成功");
                            holder.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                            holder.willFuhuaLayout.setVisibility(View.GONE);
                        } else if (orderBean.hatch_status == 3) {
                            // Status 3 uses the grey gradient and shows the stored hatch_progress
                            // rather than a projected value.
                            holder.rangeSeekbar.setThumbDrawable(R.mipmap.danshibai);
                            holder.rangeSeekbar.setBarGradientStart(0xFFE1E1E1).setBarGradientEnd(0xFFC6C6C6);//设置已孵化进度条的渐变色
                            holder.rangeSeekbar.setText("孵化失败" + orderBean.hatch_progress + "%");
                            holder.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                            holder.willFuhuaLayout.setVisibility(View.GONE);
                        }
                        // apply runs once, after whichever status branch has set its values.
                        holder.rangeSeekbar.apply();

                    } else {
                        // Covers the same three status cases for the FuhuaDetailBinding layout,
                        // whose fields are willFuhuaVeluaTxt, willFuhuaRe and yifuhuaguTxt.
                        FuhuaDetailBinding holder = (FuhuaDetailBinding) android.databinding.DataBindingUtil.getBinding(itemHolder.itemView);
                        if (orderBean.hatch_status == 1) {
                            //待孵化
                            holder.willFuhuaVeluaTxt.setText(df.format(Double.parseDouble(orderBean.stock_hatching)) + "");
                            //孵化进度
                            holder.rangeSeekbar.setText("孵化中" + 100 + "%");
                            holder.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                            holder.willFuhuaRe.setVisibility(View.VISIBLE);
                            //孵化进度条
                            holder.rangeSeekbar.setCornerRadius(40f)
                                    .setBarHighlightColorMode(0)
                                    .setBarColorMode(1)
                                    .setBarHighlightColor(R.color.cF8F8F8)
                                    .setMinValue(0f)
                                    .setMaxValue(100f)
                                    .setProgress(100)
                                    .setTextZize(DimenUtil.dp2px(10));
                            holder.rangeSeekbar.setThumbDrawable(R.mipmap.danfhz);
                            holder.rangeSeekbar.setBarGradientStart(0xFFFFE674).setBarGradientEnd(0xFFFFC62D);//设置已孵化进度条的渐变色
                            //已孵化果石
                            holder.yifuhuaguTxt.setText(df.format(Double.parseDouble(orderBean.stock_number)) + "");
                        } else if (orderBean.hatch_status == 2) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rangeSeekbar.getLayoutParams();
                            // The height comes from the presenter's context resources, reached
                            // again through the handler's weak reference.
                            layoutParams.height = (int) ref.get().context.getResources().getDimension(R.dimen.d43d6dp);
                            holder.rangeSeekbar.setLayoutParams(layoutParams);
                            holder.rangeSeekbar.setThumbDrawable(R.mipmap.danchengg);
                            holder.rangeSeekbar.setText("孵化成功");
                            holder.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                            //孵化进度条
                            holder.rangeSeekbar.setBarGradientStart(0xFFFFE674).setBarGradientEnd(0xFFFFC62D);//设置已孵化进度条的渐变色
                            holder.willFuhuaRe.setVisibility(View.GONE);
                        } else if (orderBean.hatch_status == 3) {
                            holder.rangeSeekbar.setThumbDrawable(R.mipmap.danshibai);
                            holder.rangeSeekbar.setBarGradientStart(0xFFE1E1E1).setBarGradientEnd(0xFFC6C6C6);//设置已孵化进度条的渐变色
                            holder.rangeSeekbar.setText("孵化失败" + orderBean.hatch_progress + "%");
                            holder.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                            holder.willFuhuaRe.setVisibility(View.GONE);
                        }
                        holder.rangeSeekbar.apply();
                    }
                    // Skips the running-order drawing below, because this row has already been
                    // drawn in its final state.
                    continue;
                }
                if (itemHolder != null) {
                    if (itemHolder instanceof OrderAdapter.StudioViewHolderOne) {
                        OrderItemBinding2 holder = (OrderItemBinding2) android.databinding.DataBindingUtil.getBinding(itemHolder.itemView);
                        // When is_light is 0, the name gets a rounded background span built from
                        // order_type. Any other value puts the ysdbiaoqian image in front of the
                        // name instead.
                        if (orderBean.is_light == 0) {
                            //赋值
                            String gName2 = orderBean.goods_name;
                            RoundedBackgroundSpan roundedBackgroundSpan = new RoundedBackgroundSpan(ref.get().context.getApplicationContext(), R.color.progress_bg, orderBean.order_type);
                            SpannableString spannableString = new SpannableString("    "+gName2);
                            // The span covers indices 0 to 2 of the four-space padding, so the
                            // name itself, which starts at index 4, is not covered.
                            spannableString.setSpan(roundedBackgroundSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.goodsNameText.setText(spannableString);
                        } else {
                            //带图标的商品名
                            String gName2 = "[icon] " + orderBean.goods_name;
                            SpannableString ss = new SpannableString(gName2);
                            Drawable d = ref.get().context.getResources().getDrawable(R.mipmap.ysdbiaoqian);
                            // An ImageSpan draws its drawable inside the drawable's bounds, so
                            // they are set to its intrinsic size here; otherwise the bounds would
                            // be empty and nothing would show.
                            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                            CenterAlignImageSpan span = new CenterAlignImageSpan(d, ImageSpan.ALIGN_BASELINE);
                            // Indices 0 to 6 cover exactly the six-character placeholder "[icon]",
                            // which the image replaces; the space after it remains as a gap before
                            // the name.
                            ss.setSpan(span,
                                    0,
                                    6,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            holder.goodsNameText.setText(ss);
                        }
                        if (orderBean.hatch_status == 1) {
                            // Status 1 rows use the shorter d33dp bar height.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rangeSeekbar.getLayoutParams();
                            layoutParams.height = (int) ref.get().context.getResources().getDimension(R.dimen.d33dp);
                            holder.rangeSeekbar.setLayoutParams(layoutParams);
                            //已孵化增长动画
                            rizeAnimator.listen(holder.yifuhuaguText);
                            // delta is one tick's growth: sec_hatched times the 5000 ms period,
                            // converted to seconds. With a rate of 0.01 that is 0.05, so the
                            // hatched figure animates from 5.95 to 6.0 and the pending figure from
                            // 3.05 to 3.0.
                            double delta = secHatched * 5000 / 1000;
                            rizeAnimator.rise(stockHatched - delta, stockHatched);
                            //待孵化晶石减少动画
                            rizeAnimator2.listen(holder.willFuhuaValueText);
                            rizeAnimator2.rise(stockHatcing + delta, stockHatcing);

                            //孵化进度
                            holder.rangeSeekbar.setText("孵化中" + progress + "%");
                            holder.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                            //待孵化
                            holder.willFuhuaLayout.setVisibility(View.VISIBLE);
                            //孵化进度条
                            holder.rangeSeekbar.setBarGradientStart(0xFFFFE674).setBarGradientEnd(0xFFFFC62D);//设置已孵化进度条的渐变色
                            // The bar runs from 0 to 100 and takes the truncated progress computed
                            // above, so its text and its fill show the same whole percentage.
                            holder.rangeSeekbar.setCornerRadius(40f)
                                    .setBarHighlightColorMode(0)
                                    .setBarColorMode(1)
                                    .setBarHighlightColor(R.color.cF8F8F8)
                                    .setMinValue(0f)
                                    .setMaxValue(100f)
                                    .setProgress(progress)
                                    .setTextZize(DimenUtil.dp2px(10))
                                    .setThumbDrawable(R.mipmap.danfhz);
                        } else if (orderBean.hatch_status == 2) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rangeSeekbar.getLayoutParams();
                            layoutParams.height = (int) ref.get().context.getResources().getDimension(R.dimen.d43d6dp);
                            holder.rangeSeekbar.setLayoutParams(layoutParams);
                            holder.rangeSeekbar.setThumbDrawable(R.mipmap.danchengg);
                            holder.rangeSeekbar.setText("孵化成功");
                            holder.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                            holder.rangeSeekbar.setBarGradientStart(0xFFFFE674).setBarGradientEnd(0xFFFFC62D);//设置已孵化进度条的渐变色
                            holder.willFuhuaLayout.setVisibility(View.GONE);
                        } else if (orderBean.hatch_status == 3) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rangeSeekbar.getLayoutParams();
                            layoutParams.height = (int) ref.get().context.getResources().getDimension(R.dimen.d33dp);
                            holder.rangeSeekbar.setLayoutParams(layoutParams);
                            holder.rangeSeekbar.setBarGradientStart(0xFFE1E1E1).setBarGradientEnd(0xFFC6C6C6);//设置已孵化进度条的渐变色
                            holder.rangeSeekbar.setText("孵化失败" + orderBean.hatch_progress + "%");
                            holder.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                            holder.willFuhuaLayout.setVisibility(View.GONE);
                            holder.rangeSeekbar.setThumbDrawable(R.mipmap.danshibai);
                        }
                        // apply is called once, after the bar's settings for this row are in
                        // place.
                        holder.rangeSeekbar.apply();
                    } else {
                        // FuhuaDetailBinding rows follow the same steps as above, and also write
                        // the projected figures straight into their text views with df.
                        FuhuaDetailBinding holder = (FuhuaDetailBinding) android.databinding.DataBindingUtil.getBinding(itemHolder.itemView);
                        if (orderBean.hatch_status == 1) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rangeSeekbar.getLayoutParams();
                            layoutParams.height = (int) ref.get().context.getResources().getDimension(R.dimen.d33dp);
                            holder.rangeSeekbar.setLayoutParams(layoutParams);
                            //已孵化增长动画
                            rizeAnimator.listen(holder.yifuhuaguTxt);
                            double delta = secHatched * 5000 / 1000;
                            rizeAnimator.rise(stockHatched - delta, stockHatched);

                            //待孵化晶石减少
                            rizeAnimator2.listen(holder.willFuhuaVeluaTxt);
                            rizeAnimator2.rise(stockHatcing + delta, stockHatcing);
                            // The pending text is also set directly to the six-decimal value, for
                            // example 3.000000 for 3.0.
                            holder.willFuhuaVeluaTxt.setText("" + df.format(stockHatcing));
                            //孵化进度
                            holder.rangeSeekbar.setText("孵化中" + progress + "%");
                            holder.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                            //待孵化
                            holder.willFuhuaRe.setVisibility(View.VISIBLE);
                            //孵化进度条
                            holder.rangeSeekbar.setBarGradientStart(0xFFFFE674).setBarGradientEnd(0xFFFFC62D);//设置已孵化进度条的渐变色
                            holder.rangeSeekbar.setCornerRadius(40f)
                                    .setBarHighlightColorMode(0)
                                    .setBarColorMode(1)
                                    .setBarHighlightColor(R.color.cF8F8F8)
                                    .setMinValue(0f)
                                    .setMaxValue(100f)
                                    .setProgress(progress)
                                    .setTextZize(DimenUtil.dp2px(10))
                                    .setThumbDrawable(R.mipmap.danfhz);
                            //已孵化果石
                            holder.yifuhuaguTxt.setText(df.format(stockHatched) + "");
                        } else if (orderBean.hatch_status == 2) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rangeSeekbar.getLayoutParams();
                            layoutParams.height = (int) ref.get().context.getResources().getDimension(R.dimen.d43d6dp);
                            holder.rangeSeekbar.setLayoutParams(layoutParams);
                            holder.rangeSeekbar.setThumbDrawable(R.mipmap.danchengg);
                            //孵化进度条
                            holder.rangeSeekbar.setBarGradientStart(0xFFFFE674).setBarGradientEnd(0xFFFFC62D);//设置已孵化进度条的渐变色
                            holder.rangeSeekbar.setText("孵化成功");
                            holder.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                            holder.willFuhuaRe.setVisibility(View.GONE);
                        } else if (orderBean.hatch_status == 3) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rangeSeekbar.getLayoutParams();
                            layoutParams.height = (int) ref.get().context.getResources().getDimension(R.dimen.d33dp);
                            holder.rangeSeekbar.setLayoutParams(layoutParams);
                            holder.rangeSeekbar.setBarGradientStart(0xFFE1E1E1).setBarGradientEnd(0xFFC6C6C6);//设置已孵化进度条的渐变色
                            holder.rangeSeekbar.setText("孵化失败" + orderBean.hatch_progress + "%");
                            holder.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                            holder.willFuhuaRe.setVisibility(View.GONE);
                            holder.rangeSeekbar.setThumbDrawable(R.mipmap.danshibai);
                        }
                        holder.rangeSeekbar.apply();
                    }
                }
            }
        }
    }
}
