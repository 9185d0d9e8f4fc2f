/*
 * Loads a rewarded video through AdLoader's listener on a reflectively built ad. It then replays
 * the SDK's skip and close events on the interaction listener held in the ad's listener field
 * after the load. It checks that the options' callback hears one false and nothing else.
 */
package com.dalvorio.sdjandroid.ad.provider;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dalvorio.sdjandroid.ad.AdSdk;
import com.dalvorio.sdjandroid.ad.request.AdOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/** The rewarded video's result, as its listener reports it to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoaderTest {

    @Test
    public void aRewardVideoClosedWithoutVerifyReportsNotRewardedOnce() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<Boolean> results = new ArrayList<>();
        // The last argument is the result callback; each report goes into results, and it returns
        // Unit.INSTANCE because the parameter is a Kotlin function type.
        AdOptions options = new AdOptions(AdSdk.TYPE_REWARD_VIDEO, activity, "code", "user", null, 5000, null,
                shown -> { results.add(shown); return Unit.INSTANCE; });
        // The ad is made through its declared no-argument constructor, with access forced, instead
        // of being loaded from the network.
        Constructor<TTRewardVideoAd> made = TTRewardVideoAd.class.getDeclaredConstructor();
        made.setAccessible(true);
        TTRewardVideoAd ad = made.newInstance();
        new AdLoader.RewardVideoListener(options).onRewardVideoAdLoad(ad);
        Field listener = TTRewardVideoAd.class.getDeclaredField("listener");
        listener.setAccessible(true);
        // skipped: the SDK sends the skip and the close, and no verify
        TTRewardVideoAd.RewardAdInteractionListener events = (TTRewardVideoAd.RewardAdInteractionListener) listener.get(ad);
        events.onSkippedVideo();
        events.onAdClose();
        // Exactly one false: a skip followed by a close, with no verify in between, must report no
        // reward and must not report twice.
        assertEquals(Collections.singletonList(false), results);
    }
}
