/*
 * Stateless static helpers: dp-to-pixel and screen-width conversion, time in seconds and its
 * formatting, string checks, number formats, version lookup, app launching, MD5 hex digests and
 * clearing Glide's memory cache. Each format helper builds a new formatter on every call, so
 * callers never share one instance.
 */
package com.gallavik.btmandroid.core.Common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.bumptech.glide.Glide;
import com.gallavik.btmandroid.core.app.BlockChain;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CommonUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel, so 10 dp at density 2.75 is 27.5
        // plus 0.5, giving 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Screen width in pixels. */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Unlike getWidth, this reads the metrics of the activity's default display.
     */
    public static int displayWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /** Current time in seconds. */
    public static long getTime() {
        return System.currentTimeMillis() / 1000;
    }

    public static boolean strIsemty(String s) {
        // Blank counts as empty: null, "" and whitespace-only strings all give true.
        return s == null || s.trim().length() == 0;
    }

    public static boolean isInteger(String s) {
        // Allows one optional sign and then digits only, so "-42" and "+7" pass while "4.0" and ""
        // do not. There is no range check, so a number too large for int still passes.
        return s != null && s.matches("^[-+]?\\d+$");
    }

    /** Number with two decimals, e.g. 1,234.50 → 1234.50. */
    public static DecimalFormat getDecimalFormatVelua() {
        return new DecimalFormat("0.00");
    }

    /** Whole number. */
    public static DecimalFormat getDecimalFormatNumber() {
        return new DecimalFormat("0");
    }

    /** Price: up to four decimals, no trailing zeros. */
    public static DecimalFormat getDecimalFormatPrice() {
        // Trailing zeros are dropped and rounding is half-even, so 1.50000 shows as 1.5 and
        // 2.123456 as 2.1235.
        return new DecimalFormat("0.####");
    }

    /** Seconds since the epoch as yyyy-MM-dd HH:mm:ss. */
    public static String getDateToSecondString(long seconds) {
        // The seconds are multiplied by 1000 for Date. The output uses the device's default locale
        // and time zone, as does getDateToStringDay.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(seconds * 1000));
    }

    /** Seconds since the epoch as yyyy-MM-dd. */
    public static String getDateToStringDay(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(seconds * 1000));
    }

    /** The app's version name, or null when the package cannot be read. */
    public static String packageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Starts the app with the given package; false when it is not installed. */
    public static boolean openApp(Context context, String packageName) {
        // Null when the package has no launchable activity, which includes an app that is not
        // installed.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        // NEW_TASK lets a context that is not an activity start the other app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    public static String md5(String s) {
        // Null or empty input gives an empty string, not the digest of an empty string.
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns a negative byte into 0 to 255 before formatting, so -1 prints as
                // ff. Each byte gives two lowercase hex digits, 32 characters in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            return "";
        }
    }

    /** Clears Glide's memory cache; must run on the main thread. */
    public static void clearImageMemoryCache() {
        // When called off the main thread, this does nothing.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(BlockChain.getApplicationContext()).clearMemory();
        }
    }
}
