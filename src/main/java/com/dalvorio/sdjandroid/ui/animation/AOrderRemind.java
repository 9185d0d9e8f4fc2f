/*
 * Periodically polls two endpoints and turns the results into a floating notice animation plus an
 * egg count update on an EggView2. Each PeriodicTask tick calls doThing, which, while cIsrun is
 * true, posts both requests with this object as the success callback. onSuccess tells them apart
 * by URL: group trends replace the queue of entries shown one at a time, and explorer info is
 * passed to EggView2. Each entry runs a fixed cycle of one second rising and growing, a two-second
 * hold posted through the handler, then a one-second fade. The end of that fade plays the next
 * queued entry, so animationFinish marks whether a cycle is in progress.
 */
package com.dalvorio.sdjandroid.ui.animation;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.model.responbean.ExplorersGroupTrendsResp;
import com.dalvorio.sdjandroid.model.responbean.ExplorersInfoResp;
import com.dalvorio.sdjandroid.present.PeriodicTask;
import com.dalvorio.sdjandroid.present.view.EggView2;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AOrderRemind extends PeriodicTask implements ISuccess {
    private View view;
    private ImageView imageView;
    private TextView textView;
    /**
     * Length in milliseconds of both the rise-and-grow step and the fade step.
     */
    private long animationDuration = 1000;
    /**
     * Gates doThing only; it does not stop an animation or a request already in flight.
     */
    private boolean cIsrun = true;

    public boolean iscIsrun() {
        return cIsrun;
    }

    public void setcIsrun(boolean cIsrun) {
        this.cIsrun = cIsrun;
    }

    /**
     * False from the start of setAnimation until the fade ends; onSuccess reads it to choose
     * between starting at once and scheduling a fade.
     */
    private boolean animationFinish = true;

    List<ExplorersGroupTrendsResp.DataBean.ListBean> mListBeans = new ArrayList<ExplorersGroupTrendsResp.DataBean.ListBean>();

    public AOrderRemind(View view, EggView2 eggView2) {
        // A negative Y target, so each entry rises 39dp converted to pixels from where the view
        // sits.
        targetY = -CommonUtil.dp2px(view.getContext(), 39);
        this.view = view;
        imageView = (ImageView) view.findViewById(R.id.head_img);
        textView = (TextView) view.findViewById(R.id.content_txt);
        mIGetnewgroupTrends = eggView2;
        // Sets the period handed to the PeriodicTask base, which decides when doThing runs.
        setInterval(10000);
    }

    public void setListBeans(List<ExplorersGroupTrendsResp.DataBean.ListBean> listBeans) {
        if (mListBeans != null) {
            mListBeans.clear();
        }
        // The queue becomes the list passed in, so setAnimation later removes entries straight
        // from the response list.
        mListBeans = listBeans;
    }

    /**
     * Message 0 starts the fade-out and message 2 starts the next entry, so delayed steps run on
     * the thread that owns this Handler.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    setAnimation2();
                    break;
                case 2:
                    setAnimation();
                    break;
            }
        }
    };

    private float fromX = 0;
    private float fromY = 0;
    private float targetX = 0;
    private float targetY;

    public void setAnimation() {
        // nothing to show
        if (mListBeans == null || mListBeans.isEmpty()) {
            return;
        }
        animationFinish = false;
        Glide.with(view.getContext())
                .load(mListBeans.get(0).avatar)
                .into(imageView);
        textView.setText(mListBeans.get(0).content);
        // The head is removed as soon as it is shown, so the queue holds only entries still
        // waiting.
        mListBeans.remove(0);
        TranslateAnimation animation = new TranslateAnimation(fromX, targetX, fromY, targetY);
        animation.setDuration(animationDuration);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animation);
        // Grows from nothing to full size around the view's center while the translation moves it
        // upward.
        Animation animation1 = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation1.setDuration(animationDuration);
        animationSet.addAnimation(animation1);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.setDuration(animationDuration);
        // Keeps the view at the raised, full-size end state through the two-second hold instead of
        // snapping back.
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Holds the entry for two seconds, then message 0 fades it out through
                // setAnimation2.
                handler.sendEmptyMessageDelayed(0, 2000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animationSet);
    }

    private EggView2 mIGetnewgroupTrends;

    private void setAnimation2() {
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(animationDuration);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setFillAfter(true);
        // Fades from fully opaque to fully transparent over animationDuration, and fill-after
        // keeps it hidden until the next setAnimation.
        view.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A non-empty queue chains straight into the next entry, and only an empty queue
                // rests. animationFinish stays false while that next entry is playing.
                animationFinish = true;
                if (mListBeans.size() != 0) {
                    setAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    public void doThing() {
        if (cIsrun) {
            getGroupTrends();
            explorersInfo();
        }
    }

    public void getGroupTrends() {
        RequestClient.builder()
                .url("/api/v2/explorers/newsGroupTrends")
                .success(this)
                .build()
                .post();
    }

    public void explorersInfo() {
        RequestClient.builder()
                .url("/api/v2/explorers/explorersInfo")
                .success(this)
                .build()
                .post();
    }

    @Override
    public void onSuccess(String response, String url, long time) {
        // Both requests report here with this object as the callback, so the URL decides how the
        // body is parsed.
        if (url.equals("/api/v2/explorers/newsGroupTrends")) {
            try {
                ExplorersGroupTrendsResp mdBean = JsonUtils.fromJson(response, ExplorersGroupTrendsResp.class);
                if (mdBean.code == 0) {
                    // When idle, the new list plays at once; otherwise the list is swapped and a
                    // fade is posted four seconds later, and that fade's end picks up the new
                    // queue.
                    if (animationFinish) {
                        setListBeans(mdBean.data.list);
                        setAnimation();
                    } else {
                        setListBeans(mdBean.data.list);
                        handler.sendEmptyMessageDelayed(0, 4000);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("/api/v2/explorers/explorersInfo".equals(url)) {
            try {
                ExplorersInfoResp mdBean = JsonUtils.fromJson(response, ExplorersInfoResp.class);
                if (mdBean.code == 0) {
                    // Passes the egg and explorer counts from the response straight to the
                    // EggView2 given at construction.
                    mIGetnewgroupTrends.addEgg(mdBean.data.explore_eggs, mdBean.data.explorers_num);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


}
