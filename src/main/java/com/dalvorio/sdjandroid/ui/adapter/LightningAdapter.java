/*
 * Drives a timed-offer list in a head/foot RecyclerView, where each row binds a
 * LightningResponseBean item and counts down to the item's expire_time. A CountDownTimer rewrites
 * the row's extraText every 100 ms; when it runs out, it calls IIsFinish.finish and marks the
 * holder as unavailable. Each holder's isBuy flag controls clicks: 1 passes the click to the item
 * listener, and 0 shows a toast. Every started timer is also recorded in countDownMap, which
 * cancelTimers walks.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.TimeUtils;
import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.databinding.StockItemBinding;
import com.dalvorio.sdjandroid.model.responbean.LightningResponseBean;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewIntermediary;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;

import java.util.List;

/**
 * 限时活动的页面
 */
public class LightningAdapter implements IRecyclerViewIntermediary {


    public Context mContext;
    /**
     * Stored by reference, so getItemCount and populateViewHolder read the caller's current list.
     */
    List<LightningResponseBean.DataBean.ListBean> mList;
    IRecyclerViewOnItemClickListener mItemClickListener;
    IIsFinish iIsFinish;

    /**
     * Timers are keyed by the hashCode of the extraText view; cancelTimers stops them when the
     * screen goes.
     */
    private SparseArray<CountDownTimer> countDownMap;//一个holder涉及到重用的问题

    public LightningAdapter(Context mContext, List<LightningResponseBean.DataBean.ListBean> mList, IRecyclerViewOnItemClickListener mItemClickListener, IIsFinish iIsFinish) {
        this.mContext = mContext;
        this.mList = mList;
        this.countDownMap = new SparseArray<>();
        this.mItemClickListener = mItemClickListener;
        this.iIsFinish=iIsFinish;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_lightning, parent, false);
        return new StudioViewHolder(binding.getRoot());
    }


    @Override
    public void populateViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        //用CountDownTimer类实现TextView的倒计时功能
        final StudioViewHolder streamerViewHolder = (StudioViewHolder) viewHolder;

        final StockItemBinding binding = DataBindingUtil.bind(viewHolder.itemView);

        final LightningResponseBean.DataBean.ListBean item = mList.get(position);
        // setItem gives the item to the layout's data binding; extraText is then overwritten by
        // the countdown code below.
        binding.setItem(item);

        // expire_time and currentTimeSeconds are in seconds, so the difference is scaled to
        // milliseconds; for example, an expiry 90 seconds away gives 90000. An expiry that is now
        // or already past gives zero or less and takes the ended branch.
        final long restTime = 1000L * (item.expire_time - StringUtils.currentTimeSeconds());
        DebugLog.log("getTime", "" + item.expire_time);
        DebugLog.log("ItemLightningBinding", "" + restTime);

        // Holders are reused, so the old timer must be cancelled first; otherwise a timer from a
        // previously shown item would keep writing to this row's extraText.
        if (streamerViewHolder.countDownTimer != null) {
            streamerViewHolder.countDownTimer.cancel();
        }


        // When no time remains, no timer is created. isBuy is set to 0 and the row shows the ended
        // text, so clicks show the toast instead of reaching the listener.
        if (restTime > 0) {

            // Ticks every 100 ms, so the text refreshes ten times a second. Each tick also sets
            // isBuy to 1, which reopens a reused holder for clicks.
            streamerViewHolder.countDownTimer = new CountDownTimer(restTime, 100) { // 时间间隔 0.1
                @Override
                public void onTick(long millisUntilFinished) {
                    //显示倒计时
                    binding.extraText.setText("还剩 " + TimeUtils.formatCountdown(millisUntilFinished));
                    DebugLog.log("onTick", "" + millisUntilFinished);
                    streamerViewHolder.isBuy=1;
                }

                @Override
                public void onFinish() {
                    // Called once for each timer that runs out, so several rows expiring call
                    // finish several times.
                    iIsFinish.finish();
                    streamerViewHolder.isBuy=0;
                    binding.extraText.setText("已结束");
                }
            }.start();
            // The key is the hash of this holder's extraText view, which stays the same while the
            // holder is reused, so rebinding it replaces its earlier entry instead of adding
            // another.
            countDownMap.put(binding.extraText.hashCode(), streamerViewHolder.countDownTimer);
        } else {
            //如果活动结束
            streamerViewHolder.isBuy=0;
            binding.extraText.setText("已结束");
        }



    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Cancels each timer recorded in countDownMap without removing the entries; cancelling a timer
     * that has already finished has no effect.
     */
    public void cancelTimers() {
        for (int i = 0; i < countDownMap.size(); i++) {
            countDownMap.valueAt(i).cancel();
        }
    }

    public class StudioViewHolder extends RecyclerView.ViewHolder {

        public StudioViewHolder(View itemView) {
            super(itemView);
            // The listener is set once per holder and reads isBuy at click time, so it follows
            // whichever item the holder shows now; getPosition supplies the holder's position at
            // that moment.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (isBuy == 1) {
                        mItemClickListener.OnItemClick(getPosition(), v);
                    } else {
                        Toast.makeText(mContext, "活动已经结束", Toast.LENGTH_SHORT).show();
                    }

                }
            });

        }

        public CountDownTimer countDownTimer;
        /**
         * Starts at 1, so a new holder accepts clicks until populateViewHolder decides otherwise.
         */
        public int isBuy = 1;//1 可以参与活动  0 不可以
    }

    /**
     * Implemented by the caller and invoked from onFinish whenever a row's countdown reaches zero.
     */
    public interface IIsFinish{
        void finish();
    }
}
