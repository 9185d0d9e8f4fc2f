/*
 * Counts down and then routes on: a Timer runs a BaseTimerTask, built with this fragment as its
 * ITimerListener, every 500 ms from the start, and onTimer posts each tick to the UI thread to
 * decrement mCount. From 3, ticks at 0, 500, 1000 and 1500 ms give 2, 1, 0 and -1, and at -1
 * StartUtils.Go is called with 1001 and the proxy activity finishes.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.StartUtils;
import com.dalvorio.sdjandroid.common.fragmtn.BaseAllFragment;
import com.gallavik.btmandroid.core.util.timer.BaseTimerTask;
import com.gallavik.btmandroid.core.util.timer.ITimerListener;

import java.util.Timer;

public class SplashFragment extends BaseAllFragment implements ITimerListener {
    private Timer mTimer = null;
    private int mCount = 3;

    @Override
    public Object setLayout() {
        return R.layout.fragment_splash;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        mTimer = new Timer();
        final BaseTimerTask task = new BaseTimerTask(this);
        mTimer.schedule(task, 0, 500);
    }

    @Override
    public void onDestroyView() {
        // Stops further ticks when the view goes away before the countdown ends.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onTimer() {
        getProxyActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCount--;
                if (mCount < 0) {
                    // Nulling mTimer here and in onDestroyView means navigation happens once, and
                    // not after the view is gone, even if ticks already posted still run.
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                        StartUtils.Go(getActivity(), 1001);
                        getProxyActivity().finish();
                    }
                }

            }
        });
    }
}
