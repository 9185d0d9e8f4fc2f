package com.dalvorio.sdjandroid.common;

import java.util.Locale;

/**
 * Splits and formats durations for the countdowns.
 */
public class TimeUtils {

    public static class HourMinute {
        public final long hours;
        public final long minutes;

        public HourMinute(long hours, long minutes) {
            this.hours = hours;
            this.minutes = minutes;
        }
    }

    public static class HourMinuteSecond {
        public final long hours;
        public final long minutes;
        public final long seconds;

        public HourMinuteSecond(long hours, long minutes, long seconds) {
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
        }
    }

    /**
     * Whole hours and the minutes left of a length in seconds: 5400 gives 1 and 30.
     */
    public static HourMinute toHourMinute(long seconds) {
        // Seconds under a minute are dropped: 5459 still gives 1 and 30.
        return new HourMinute(seconds / 3600, seconds % 3600 / 60);
    }

    /**
     * Hours, minutes and seconds of a length in milliseconds: 90000 gives 0, 1 and 30.
     */
    public static HourMinuteSecond toHourMinuteSecond(long millis) {
        // Division truncates toward zero, so negative input gives negative parts: -90000 gives 0,
        // -1 and -30.
        long seconds = millis / 1000;
        return new HourMinuteSecond(seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * A countdown in milliseconds as HH:mm:ss.S, e.g. 90000 gives 00:01:30.0.
     */
    public static String formatCountdown(long millis) {
        HourMinuteSecond t = toHourMinuteSecond(millis);
        // Only the tenths digit of the leftover milliseconds is shown: 90950 gives 00:01:30.9.
        // Hours do not wrap, so 100 hours prints as 100.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d.%d", t.hours, t.minutes, t.seconds, millis % 1000 / 100);
    }

    /**
     * A length in seconds in hours and minutes, e.g. 5400 gives 1小时30分钟.
     */
    public static String formatDuration(long seconds) {
        HourMinute t = toHourMinute(seconds);
        // Zero still prints both parts: 0 gives 0小时0分钟.
        return t.hours + "小时" + t.minutes + "分钟";
    }
}
