/*
 * Refreshes the hatching figures on the order rows currently laid out in a RecyclerView, once per
 * INTERVALTIME tick. startPlayerTimer schedules a TimerTask on a java.util.Timer thread. While
 * isrun is true, each run posts message 0 to MyHandler, which handles it on the Looper of the
 * thread that built this object. The handler walks mList and extrapolates each in-progress item's
 * hatched and remaining amounts from the time since its updateTime. It writes finished state back
 * into the item and rebinds whichever of two binding layouts that row's holder uses. List indexes
 * double as adapter positions, so mList must match the adapter's order, and ticks continue until
 * stopPlayerTimer is called.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.Common.OutPut;
import com.dalvorio.sdjandroid.databinding.OrderItemBinding2;
import com.dalvorio.sdjandroid.databinding.FuhuaDetailBinding;
import com.dalvorio.sdjandroid.model.responbean.OrderResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.OrderAdapter;
import com.gallavik.btmandroid.core.util.DimenUtil;
import com.gallavik.btmandroid.core.widget.CenterAlignImageSpan;
import com.gallavik.btmandroid.core.widget.RiseAnimator;
import com.gallavik.btmandroid.core.widget.RoundedBackgroundSpan;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OrderVisibleHatch {
    /**
     * The list whose laid-out holders are rebound; MyHandler reads it through its weak reference.
     */
    RecyclerView mRecyclerView;
    /**
     * Indexed like the adapter; the handler both reads and overwrites fields in these items
     * (status, progress, stock strings).
     */
    public List<OrderResponseBean.DataBean> mList;
    /**
     * Source of the resources, dimensions and drawables the handler uses when resizing the seek
     * bar and building spans.
     */
    public Context mContext;

    public OrderVisibleHatch(RecyclerView recyclerView, List<OrderResponseBean.DataBean> list, Context context){
        mRecyclerView = recyclerView;
        mList = list;
        mContext = context;
    }

    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }

    public void setmRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    public List<OrderResponseBean.DataBean> getmList() {
        return mList;
    }

    public void setmList(List<OrderResponseBean.DataBean> mList) {
        this.mList = mList;
    }
    /**
     * Tick period in milliseconds for Timer.schedule; the handler also divides it by 1000 to size
     * the range each number animation covers.
     */
    static final int INTERVALTIME =5000;
    /**
     * Checked on every tick: setting it false leaves the timer running but stops messages from
     * being posted.
     */
    public boolean isrun =true;
    PlayerTimer playerTimer;
    Timer timer;
     /**
      * Stops any earlier task first, so at most one timer posts ticks. stopPlayerTimer nulls
      * playerTimer, so the null check below always passes and the first tick fires with no delay.
      */
     public synchronized void startPlayerTimer(){
        stopPlayerTimer();
         if(playerTimer == null) {
             playerTimer = new PlayerTimer();
             // A new Timer is created on each start. stopPlayerTimer cancels both the task and
             // this Timer.
             timer = new Timer();
             timer.schedule(playerTimer, 0, INTERVALTIME);
         }
    }
    /**
     * Built during construction, so the Handler binds to the Looper of the constructing thread; it
     * holds this object only weakly.
     */
    MyHandler handler = new MyHandler(this);
    /**
     * Runs on the Timer's background thread and only posts a message, so all view work happens on
     * the handler's thread.
     */
    public class PlayerTimer extends TimerTask {
        @Override
        public void run() {
            if (isrun) {
                // obtainMessage takes a pooled Message whose target is already this handler.
                Message message = handler.obtainMessage();
                message.what = 0;
                handler.sendMessage(message);
            }
        }
    }
    /**
     * A cancelled TimerTask or Timer cannot be scheduled again, so both are nulled and a later
     * start creates fresh ones. Any exception here is printed and swallowed.
     */
    public synchronized void stopPlayerTimer(){
        try {
            if(playerTimer != null){
                playerTimer.cancel();
                playerTimer = null;
            }
            if(timer != null){
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


     /**
      * Static and weakly referencing the hatch, so queued messages do not keep the hatch, its
      * views or its context alive.
      */
     public static class MyHandler extends Handler {
        WeakReference<OrderVisibleHatch> hatchRef;

        public MyHandler(OrderVisibleHatch hatch){
            hatchRef = new WeakReference<>(hatch);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderVisibleHatch myHatch = hatchRef.get();
            // Logs the last visible adapter position, for debugging only; the label text does not
            // match the value.
            OutPut.printl("firstVisibleItem" + ((LinearLayoutManager)(myHatch.mRecyclerView.getLayoutManager())).findLastVisibleItemPosition());

            // Visits every list entry, not only visible ones; entries without a laid-out holder
            // are skipped below.
            for(int j =0; j<myHatch.mList.size(); j++){
                if(myHatch.mList.get(j)!= null){
                    OrderResponseBean.DataBean item = myHatch.mList.get(j);
                    // Only status 1 (in progress) items are recomputed; other statuses are left as
                    // they are on this tick.
                    if(item.hatch_status == 1){
                        // Pattern gives exactly six fraction digits and at least one integer
                        // digit, e.g. 12.5 becomes "12.500000".
                        DecimalFormat df = new DecimalFormat("######0.000000");
                        long mtime = CommonUtil.getTime();
                        // Elapsed units since the server values were valid. Example: updateTime
                        // 1000, now 1200 gives 200.
                        long nowUpdateTime = mtime-item.updateTime;
                        // The stock strings must parse as numbers: Double.parseDouble throws
                        // NumberFormatException on bad text and NullPointerException on null.
                        double second =Double.parseDouble(item.sec_hatched);
                        // Example: rate 0.01 over 200 units adds 2, so stock_hatched "10" gives
                        // hatched 12, and stock_hatching "8" gives hatching 6.
                        double hatchingAdd = nowUpdateTime*second;
                        double hatched = Double.parseDouble(item.stock_hatched)+hatchingAdd;
                        double sunhatched = Double.parseDouble(item.stock_hatching);
                        double hatching =sunhatched - hatchingAdd;
                        double all = Double.parseDouble(item.stock_number);
                        // Truncating cast: hatched 12 of stock_number "20" gives 60, and 59.9%
                        // shows as 59.
                        int progress = (int) (hatched/all*100);

                        // Fresh animators are created per item on every tick.
                        final RiseAnimator hatchedStartAnimator = new RiseAnimator(CommonUtil.getDecimalFormatNumber());//动画1
                        final RiseAnimator hatchStarAnimator = new RiseAnimator(CommonUtil.getDecimalFormatNumber());//动画2

                        // Returns null for positions not currently laid out. Those items are
                        // skipped entirely, including the completion check, until their row is on
                        // screen again.
                        RecyclerView.ViewHolder  holder = myHatch.mRecyclerView.findViewHolderForAdapterPosition(j);
                        if(holder == null || holder.itemView ==null){
                            continue;
                        }
                        // The extrapolated increase exceeded what remained, so the item is marked
                        // finished (hatched equals total, progress 100, status 2). Later ticks
                        // then skip it.
                        if(hatching<0){ //孵化结束
                            item.stock_hatching ="0.000000";
                            item.stock_hatched = item.stock_number;
                            item.hatch_progress =100;
                            item.hatch_status =2;
                            // StudioViewHolderOne rows are bound through OrderItemBinding2; any
                            // other holder is treated as a FuhuaDetailBinding row. Status was just
                            // set to 2, so the success layout below is what gets applied.
                            if(holder instanceof OrderAdapter.StudioViewHolderOne){
                                OrderItemBinding2 binding = DataBindingUtil.getBinding(holder.itemView);
                                if(item.hatch_status == 1){
                                    binding.willFuhuaValueText.setText(df.format(Double.parseDouble(item.stock_hatching)) + "");
                                    binding.rangeSeekbar.setText("孵化中"+ 100 + "%");
                                    binding.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                                    binding.willFuhuaLayout.setVisibility(View.VISIBLE);
                                    binding.rangeSeekbar.setBarGradientStart(0xffffe674)
                                            .setBarGradientEnd(0xffffc62d);
                                    binding.rangeSeekbar
                                            .setCornerRadius(40.0F)
                                            .setBarHighlightColorMode(0)
                                            .setBarColorMode(1)
                                            .setBarHighlightColor(R.color.cF8F8F8)
                                            .setMinValue(0)
                                            .setMaxValue(100)
                                            .setProgress(100).setTextZize(DimenUtil.dp2px(10));
                                    binding.yifuhuaguText.setText(df.format(Double.parseDouble(item.stock_number)) + "");
                                }else if(item.hatch_status == 2){
                                    // Finished rows use the taller d43d6dp bar height; in-progress
                                    // and failed rows use d33dp.
                                    RelativeLayout.LayoutParams layoutPa2 = (android.widget.RelativeLayout.LayoutParams) binding.rangeSeekbar.getLayoutParams();
                                    layoutPa2.height = (int) (hatchRef.get().mContext.getResources().getDimension(R.dimen.d43d6dp));
                                    binding.rangeSeekbar.setLayoutParams(layoutPa2);
                                    binding.rangeSeekbar.setThumbDrawable(R.mipmap.danchengg);
                                    binding.rangeSeekbar.setBarGradientStart(0xffffe674)
                                            .setBarGradientEnd(0xffffc62d);
                                    binding.rangeSeekbar.setText("孵化成功");
                                    binding.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                                    binding.willFuhuaLayout.setVisibility(View.GONE);
                                }else if(item.hatch_status == 3){
                                    binding.rangeSeekbar.setThumbDrawable(R.mipmap.danshibai);
                                    binding.rangeSeekbar.setBarGradientStart(0xffe1e1e1)
                                            .setBarGradientEnd(0xffc6c6c6);
                                    binding.rangeSeekbar.setText("孵化失败"+item.hatch_progress +"%");
                                    binding.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                                    binding.willFuhuaLayout.setVisibility(View.GONE);
                                }
                                binding.rangeSeekbar.apply();
                            }else{
                                FuhuaDetailBinding binding = DataBindingUtil.getBinding(holder.itemView);
                                if(item.hatch_status == 1){
                                    binding.willFuhuaVeluaTxt.setText(df.format(Double.parseDouble(item.stock_hatching)) + "");
                                    binding.rangeSeekbar.setText("孵化中"+ 100 + "%");
                                    binding.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                                    binding.willFuhuaRe.setVisibility(View.VISIBLE);
                                    binding.rangeSeekbar
                                            .setCornerRadius(40.0F)
                                            .setBarHighlightColorMode(0)
                                            .setBarColorMode(1)
                                            .setBarHighlightColor(R.color.cF8F8F8)
                                            .setMinValue(0)
                                            .setMaxValue(100)
                                            .setProgress(100).setTextZize(DimenUtil.dp2px(10)).setThumbDrawable(R.mipmap.danfhz);
                                    binding.rangeSeekbar.setBarGradientStart(0xffffe674)
                                            .setBarGradientEnd(0xffffc62d);
                                    binding.yifuhuaguTxt.setText(df.format(Double.parseDouble(item.stock_number)) + "");
                                }else if(item.hatch_status == 2){
                                    RelativeLayout.LayoutParams layoutPa2 = (android.widget.RelativeLayout.LayoutParams) binding.rangeSeekbar.getLayoutParams();
                                    layoutPa2.height = (int) (hatchRef.get().mContext.getResources().getDimension(R.dimen.d43d6dp));
                                    binding.rangeSeekbar.setLayoutParams(layoutPa2);
                                    binding.rangeSeekbar.setThumbDrawable(R.mipmap.danchengg);
                                    binding.rangeSeekbar.setBarGradientStart(0xffffe674)
                                            .setBarGradientEnd(0xffffc62d);
                                    binding.rangeSeekbar.setText("孵化成功");
                                    binding.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                                    binding.willFuhuaRe.setVisibility(View.GONE);
                                }else if(item.hatch_status == 3){
                                    binding.rangeSeekbar.setThumbDrawable(R.mipmap.danshibai);
                                    binding.rangeSeekbar.setBarGradientStart(0xffe1e1e1)
                                            .setBarGradientEnd(0xffc6c6c6);
                                    binding.rangeSeekbar.setText("孵化失败"+item.hatch_progress +"%");
                                    binding.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                                    binding.willFuhuaRe.setVisibility(View.GONE);
                                }
                                binding.rangeSeekbar.apply();
                            }
                            // Skips the in-progress rebind below for a row that has just finished.
                            continue;
                        }
                         if(holder!= null){
                             if(holder instanceof OrderAdapter.StudioViewHolderOne){
                                 OrderItemBinding2 binding = DataBindingUtil.getBinding(holder.itemView);
                                 // The goods name is rebuilt on every tick, whatever the status.
                                 // When is_light is 0, a rounded background span covers the first
                                 // two of four leading spaces.
                                 if(item.is_light ==0){
                                     String goodsname = item.goods_name;
                                     RoundedBackgroundSpan span = new RoundedBackgroundSpan(hatchRef.get().mContext.getApplicationContext(),R.color.progress_bg,item.order_type);
                                     SpannableString spanName = new SpannableString("    "+goodsname);
                                     spanName.setSpan(span, 0, 2,
                                             Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                     binding.goodsNameText.setText(spanName);
                                 }else{
                                     // Here the span instead replaces the six characters of
                                     // "[icon]" (indexes 0 to 6) with a drawable, keeping the
                                     // space before the name.
                                     String content = "[icon] "+item.goods_name;
                                     SpannableString spanString = new SpannableString(content);
                                     Drawable d = hatchRef.get().mContext.getResources().getDrawable(R.mipmap.ysdbiaoqian); //取得图片
                                     // An ImageSpan draws its drawable at the drawable's bounds,
                                     // so the bounds must be set to its intrinsic size or it would
                                     // draw nothing.
                                     d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                                     CenterAlignImageSpan span = new CenterAlignImageSpan(d, 1);
                                     spanString.setSpan(span, 0, 6,
                                             Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //附件到span
                                     binding.goodsNameText.setText(spanString);
                                 }
                                 // In progress: the bar gets the shorter height, and the two
                                 // numbers animate across one tick's worth of change.
                                 if(item.hatch_status ==1){
                                     RelativeLayout.LayoutParams layoutPa = (android.widget.RelativeLayout.LayoutParams) binding.rangeSeekbar.getLayoutParams();
                                     layoutPa.height = (int) (hatchRef.get().mContext.getResources().getDimension(R.dimen.d33dp));
                                     binding.rangeSeekbar.setLayoutParams(layoutPa);
                                     hatchedStartAnimator.listen(binding.yifuhuaguText);
                                     // Double arithmetic, so no integer truncation. Rate 0.01
                                     // gives 0.01*5000/1000 = 0.05, so the hatched text rises from
                                     // 11.95 to 12.
                                     double addData=second*INTERVALTIME/1000;
                                     hatchedStartAnimator.rise(hatched - addData,  hatched);

                                     hatchStarAnimator.listen(binding.willFuhuaValueText);
                                     double addDatas = second*INTERVALTIME/1000;
                                     // Remaining counts down over the same span, e.g. from 6.05 to
                                     // 6.
                                     hatchStarAnimator.rise(hatching+addDatas,  hatching);

                                     // Label and bar use the truncated integer progress.
                                     binding.rangeSeekbar.setText("孵化中" + progress
                                             + "%");
                                     binding.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                                     binding.willFuhuaLayout.setVisibility(View.VISIBLE);
                                     binding.rangeSeekbar.setBarGradientStart(0xffffe674)
                                             .setBarGradientEnd(0xffffc62d);
                                     binding.rangeSeekbar
                                             .setCornerRadius(40.0F)
                                             .setBarHighlightColorMode(0)
                                             .setBarColorMode(1)
                                             .setBarHighlightColor(R.color.cF8F8F8)
                                             .setMinValue(0)
                                             .setMaxValue(100)
                                             .setProgress(progress).setTextZize(DimenUtil.dp2px(10)).setThumbDrawable(R.mipmap.danfhz);
                                 }else if(item.hatch_status == 2){
                                     RelativeLayout.LayoutParams layoutPa2 = (android.widget.RelativeLayout.LayoutParams) binding.rangeSeekbar.getLayoutParams();
                                     layoutPa2.height = (int) (hatchRef.get().mContext.getResources().getDimension(R.dimen.d43d6dp));
                                     binding.rangeSeekbar.setLayoutParams(layoutPa2);
                                     binding.rangeSeekbar.setThumbDrawable(R.mipmap.danchengg);
                                     binding.rangeSeekbar.setBarGradientStart(0xffffe674)
                                             .setBarGradientEnd(0xffffc62d);
                                     binding.rangeSeekbar.setText("孵化成功");
                                     binding.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                                     binding.willFuhuaLayout.setVisibility(View.GONE);
                                 }else if(item.hatch_status == 3){
                                     RelativeLayout.LayoutParams layoutPa3 = (android.widget.RelativeLayout.LayoutParams) binding.rangeSeekbar.getLayoutParams();
                                     layoutPa3.height = (int) (hatchRef.get().mContext.getResources().getDimension(R.dimen.d33dp));
                                     binding.rangeSeekbar.setLayoutParams(layoutPa3);
                                     binding.rangeSeekbar.setBarGradientStart(0xffe1e1e1)
                                             .setBarGradientEnd(0xffc6c6c6);
                                     binding.rangeSeekbar.setText("孵化失败"+item.hatch_progress +"%");
                                     binding.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                                     binding.willFuhuaLayout.setVisibility(View.GONE);
                                     binding.rangeSeekbar.setThumbDrawable(R.mipmap.danshibai);
                                 }
                                 binding.rangeSeekbar.apply();
                             }else{
                                 // Same branches for the detail layout. Unlike the list row above,
                                 // it also writes the final values as six-decimal text directly.
                                 FuhuaDetailBinding binding = DataBindingUtil.getBinding(holder.itemView);
                                 if(item.hatch_status ==1){
                                     RelativeLayout.LayoutParams layoutPa = (android.widget.RelativeLayout.LayoutParams) binding.rangeSeekbar.getLayoutParams();
                                     layoutPa.height = (int) (hatchRef.get().mContext.getResources().getDimension(R.dimen.d33dp));
                                     binding.rangeSeekbar.setLayoutParams(layoutPa);
                                     hatchedStartAnimator.listen(binding.yifuhuaguTxt);
                                     double addData=second*INTERVALTIME/1000;
                                     hatchedStartAnimator.rise(hatched - addData,  hatched);

                                     hatchStarAnimator.listen(binding.willFuhuaVeluaTxt);
                                     double addDatas = second*INTERVALTIME/1000;
                                     hatchStarAnimator.rise(hatching+addDatas,  hatching);

                                     // Example: hatching 6 is shown as "6.000000".
                                     binding.willFuhuaVeluaTxt.setText(df.format(hatching) + "");
                                     binding.rangeSeekbar.setText("孵化中" + progress
                                             + "%");
                                     binding.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                                     binding.willFuhuaRe.setVisibility(View.VISIBLE);
                                     binding.rangeSeekbar.setBarGradientStart(0xffffe674)
                                             .setBarGradientEnd(0xffffc62d);

                                     binding.rangeSeekbar
                                             .setCornerRadius(40.0F)
                                             .setBarHighlightColorMode(0)
                                             .setBarColorMode(1)
                                             .setBarHighlightColor(R.color.cF8F8F8)
                                             .setMinValue(0)
                                             .setMaxValue(100)
                                             .setProgress(progress).setTextZize(DimenUtil.dp2px(10)).setThumbDrawable(R.mipmap.danfhz);
                                     binding.yifuhuaguTxt.setText(df.format(hatched) + "");
                                 }else if(item.hatch_status == 2){
                                     RelativeLayout.LayoutParams layoutPa2 = (android.widget.RelativeLayout.LayoutParams) binding.rangeSeekbar.getLayoutParams();
                                     layoutPa2.height = (int) (hatchRef.get().mContext.getResources().getDimension(R.dimen.d43d6dp));
                                     binding.rangeSeekbar.setLayoutParams(layoutPa2);
                                     binding.rangeSeekbar.setThumbDrawable(R.mipmap.danchengg);
                                     binding.rangeSeekbar.setBarGradientStart(0xffffe674)
                                             .setBarGradientEnd(0xffffc62d);
                                     binding.rangeSeekbar.setText("孵化成功");
                                     binding.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                                     binding.willFuhuaRe.setVisibility(View.GONE);
                                 }else if(item.hatch_status == 3){
                                     RelativeLayout.LayoutParams layoutPa3 = (android.widget.RelativeLayout.LayoutParams) binding.rangeSeekbar.getLayoutParams();
                                     layoutPa3.height = (int) (hatchRef.get().mContext.getResources().getDimension(R.dimen.d33dp));
                                     binding.rangeSeekbar.setLayoutParams(layoutPa3);
                                     binding.rangeSeekbar.setBarGradientStart(0xffe1e1e1)
                                             .setBarGradientEnd(0xffc6c6c6);
                                     binding.rangeSeekbar.setText("孵化失败"+item.hatch_progress +"%");
                                     binding.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                                     binding.willFuhuaRe.setVisibility(View.GONE);
                                     binding.rangeSeekbar.setThumbDrawable(R.mipmap.danshibai);
                                 }
                                 binding.rangeSeekbar.apply();
                             }

                         }
                    }
                }
            }

        }
    }
}
