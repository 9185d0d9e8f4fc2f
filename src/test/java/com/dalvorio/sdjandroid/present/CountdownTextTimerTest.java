/*
 * Runs CountdownTextTimer's onTick under Robolectric and checks the text it writes into a real
 * TextView.
 */
package com.dalvorio.sdjandroid.present;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountdownTextTimerTest {

    @Test
    public void tickShowsHoursMinutesSecondsAndCentiseconds() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        CountdownTextTimer timer = new CountdownTextTimer(10_000_000L, 1000L, text);

        // 3,723,456 ms is 1 h, 2 min, 3 s and 456 ms; expecting 45 means the centiseconds are cut,
        // not rounded.
        timer.onTick(3_723_456L);
        assertEquals("01:02:03:45", text.getText().toString());

        // 360,005,000 ms is 100 h and 5 s, so the hours field may grow past two digits.
        timer.onTick(360_000_000L + 5_000L);
        assertEquals("100:00:05:00", text.getText().toString());
    }
}
