/*
 * Shows super-egg data, reloading it on pull-to-refresh, on an EventBus event tagged REFRESH_TAG,
 * and periodically from a Timer. The timer task runs on a background thread and posts to
 * SuperHandler, which calls load on the handler's thread; ticks are skipped while the activity is
 * paused. Each response updates the data binding, animates the total profit from the old value to
 * the new one over the server interval, and restarts the countdown. onDestroy cancels the
 * countdown, stops the timer and unregisters from EventBus.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.SuperEdgeActivityBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.config.AppConfig;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.model.EventBusBean;
import com.dalvorio.sdjandroid.model.responbean.SuperEdgeResponseBean;
import com.dalvorio.sdjandroid.present.CountdownTextTimer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.widget.MyHeader;
import com.gallavik.btmandroid.core.widget.RiseAnimatorTime;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

@Route(path = "/app/SuperEdgeActivity")
public class SuperEdgeActivity extends BaseActivity<SuperEdgeActivityBinding> implements ISuccess {
    CountdownTextTimer simpleCountDownTimer;
    public static final int  REFRESH_TAG = 854542;
    RiseAnimatorTime veluaRiseAnimator;
    public static  int intervalTime = 3;

    @Override
    public Object getLayout() {
        return R.layout.activity_superedge;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.divider;
        veluaRiseAnimator =    new RiseAnimatorTime(CommonUtil.getDecimalFormatVelua());
        veluaRiseAnimator.listen(viewDataBinding.totalProfitValueTxt);
        EventBus.getDefault().register(this);
        viewDataBinding.setActivity(this);
        viewDataBinding.refreshLayout.setRefreshHeader(new MyHeader(activityContext, R.color.c383A3E,null));
        viewDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });

        load();
        startPlayerTimer();
    }


    public void load() {
        // Requests only when the stored AppIsTop preference is non-zero (default 1); with 0 this
        // call does nothing.
        int isOpen = ShandinjiPreference.getApp(PreferenceKeys.AppIsTop.name(), 1);
        if (isOpen == 0) {
        } else {
            addCall(RequestClient.builder()
                    .url("/api/v2/egg/superEgg")
                    .loader(activity,false)
                    .success(this)
                    .build().post());
        }
    }

    @Override
    public void onSuccess(String response, String url, long totalMillis) {
        super.onSuccess(response, url, totalMillis);
        // The refresh indicator is finished for every response, before the url is checked.
        viewDataBinding.refreshLayout.finishRefresh(true);
        if (url.equals("/api/v2/egg/superEgg")) {
            try {
                SuperEdgeResponseBean dataBean  = JsonUtils.fromJson(response,SuperEdgeResponseBean.class);
                if (dataBean.code==0) {
                    viewDataBinding.setData(dataBean.data);
                    // The server interval is in seconds; e.g. 5 becomes 5000 ms for the profit
                    // animation.
                    long interval = dataBean.data.self.interval*1000;
                    scroll(Double.parseDouble( dataBean.data.self.old_profit), Double.parseDouble(dataBean.data.self.total_profit), interval);
                    DebugLog.log("selfe"+dataBean.data.self.old_profit);
                    DebugLog.log("selfe"+dataBean.data.self.total_profit);
                    DebugLog.log("selfe"+interval);
                    // The countdown seconds are converted to ms with a long multiply, and any
                    // running countdown is cancelled first so only one timer updates countdownTxt.
                    long time= dataBean.data.super_egg.countdown*1000L;
                    if (simpleCountDownTimer != null) {
                        simpleCountDownTimer.cancel();
                    }
                    simpleCountDownTimer=new CountdownTextTimer(time, 1,viewDataBinding.countdownTxt).setOnFinishListener(new CountdownTextTimer.FinishCallback() {
                        @Override
                        public void onFinish() {
                        }
                    });
                    simpleCountDownTimer.start();

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            }

            }





    /**
     * Built while the activity is constructed, so it posts to that thread's looper; it holds the
     * activity through a WeakReference so queued messages don't keep the activity reachable.
     */
    SuperHandler handler=new SuperHandler(this);
    public static class SuperHandler extends Handler {
        private final WeakReference<SuperEdgeActivity> mActivity;
        public SuperHandler(SuperEdgeActivity activity) {
            mActivity = new WeakReference<SuperEdgeActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
              mActivity.get().load();
        }
    }

    public synchronized void stopPlayerTimer(){
        try {
            if(playTimer!=null){
                // Cancels this task and the Timer thread that schedules it.
                playTimer.cancel();
                playTimer = null;
            }
            if(timer!=null){
                timer.cancel();
                timer = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    PlayerTimer playTimer;
    Timer timer;
    /**
     * Starts at most one timer; calls made while playTimer is set do nothing. The period comes
     * from egg_space, where 0 becomes 3000 ms, and the first tick waits one full period.
     */
    public synchronized void startPlayerTimer(){
        if(playTimer==null){
            playTimer = new PlayerTimer();
            timer = new Timer();
            int delayMillis = AppConfig.AppConfigHolder.getInstance().egg_space;
            if(delayMillis == 0){
                delayMillis = 3* 1000;
            }
            timer.schedule(playTimer,delayMillis,delayMillis);
        }
    }

    /**
     * Runs on the Timer's own thread, so it only posts a message, and load runs through the
     * handler.
     */
    public class PlayerTimer extends TimerTask {
        @Override
        public void run() {
            if(isOnPause){
                return;
            }
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Set on the main thread in onPause and onResume and read on the timer thread.
     */
    boolean isOnPause = false;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (simpleCountDownTimer != null) {
            simpleCountDownTimer.cancel();
        }
        stopPlayerTimer();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Main-thread EventBus subscriber; only events whose tag equals REFRESH_TAG trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void abc(EventBusBean userBean) {
        if (userBean.tag==REFRESH_TAG) {
          load();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnPause = false;
    }

    boolean isfirst = true;
    /**
     * Animates the profit text from first to end over interval ms. The first call always animates;
     * later calls animate only when the value changed, so 10.0 to 10.0 is skipped.
     */
    public void scroll(double first, double end, long interval) {
        if (isfirst ||  first != end) {
            isfirst = false;
            DebugLog.log("scroll" + interval);
            veluaRiseAnimator.setTime(interval);
            veluaRiseAnimator.rise(first, end);
        }
    }

}
