/*
 * Static helpers for formatting numbers, epoch-second times and signed quantities, plus a
 * highlight span, clipboard and keyboard calls, WeChat detection and launch, and bitmap work. The
 * only shared state is the tips field: openWeChat stores its toast there so dismissTips can cancel
 * it later. The bitmap helpers draw into new bitmaps and leave their sources unchanged. blur runs
 * the private boxBlur twice, once across and once down, passing data through a temporary array.
 */
package com.dalvorio.sdjandroid.common.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.SdjApplication;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text, number, time and small device helpers shared by the screens.
 */
public class StringUtils {

    /**
     * Package name used both to test for WeChat and to get its launch intent.
     */
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * Holds the last missing-WeChat toast between openWeChat and dismissTips; it is null when none
     * is pending or it was already cancelled.
     */
    private static Toast tips;

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * True when the text has content other than blanks.
     */
    public static boolean check(String s) {
        // Unlike isEmpty, which is false for "  ", this trims first, so text made only of blanks
        // gives false.
        return s != null && s.trim().length() > 0;
    }

    /**
     * Six decimals, as the hatching amounts are shown: 0 gives "0.000000".
     */
    public static DecimalFormat getDecimalFormat() {
        // A new instance per call, so no two callers share one; DecimalFormat rounds half-even by
        // default.
        return new DecimalFormat("0.000000");
    }

    public static DecimalFormat getIntegerFormat() {
        // No decimals: 2.5 gives "2" and 3.5 gives "4" under the default half-even rounding.
        return new DecimalFormat("0");
    }

    public static int currentTimeSeconds() {
        // Milliseconds are divided down to whole seconds, dropping the remainder, then narrowed to
        // int.
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Seconds since the epoch as yyyy-MM-dd HH:mm.
     */
    public static String formatTime(long seconds) {
        // The argument is in seconds, so it is scaled to milliseconds for Date; the device's
        // default time zone applies, so 0 gives 1970-01-01 00:00 only on a UTC device.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(seconds * 1000));
    }

    /**
     * Seconds since the epoch as yyyy-MM-dd.
     */
    public static String formatDate(long seconds) {
        // Same scaling as formatTime, with a new formatter per call.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(seconds * 1000));
    }

    /**
     * A quantity with its sign: 5 gives "+5", -5 gives "-5".
     */
    public static String formatQuantity(int quantity) {
        // Zero is not positive, so it gets no sign and gives "0".
        return quantity > 0 ? "+" + quantity : String.valueOf(quantity);
    }

    public static boolean isNegative(int quantity) {
        return quantity < 0;
    }

    /**
     * The text in the highlight colour; null gives an empty text.
     */
    public static SpannableString highlight(String text) {
        String s = text == null ? "" : text;
        SpannableString span = new SpannableString(s);
        // The colour is read through the application context, so no activity is needed.
        int color = ContextCompat.getColor(SdjApplication.appContext, R.color.cFC6519);
        // The span covers the whole text; for null input it is a zero-length span over "".
        span.setSpan(new ForegroundColorSpan(color), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static void copyToClipboard(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * Cancels the tip toast that openWeChat shows when WeChat is missing, if it is still up.
     */
    public static void dismissTips() {
        if (tips != null) {
            tips.cancel();
            tips = null;
        }
    }

    public static boolean isWeixinInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is absent, which is
            // the false case.
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts WeChat, or shows a tip when it is not installed.
     */
    public static void openWeChat() {
        Context context = SdjApplication.appContext;
        // Null both when WeChat is absent and when it has no launcher activity; either way the tip
        // is shown.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (intent == null) {
            tips = Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT);
            tips.show();
            return;
        }
        // The application context is not an activity, so starting an activity from it needs
        // NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the system has no such dimen, and the height then falls
        // back to 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            // The focused view's window token selects the window whose keyboard is closed; with no
            // focused view nothing happens.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the field, puts the cursor at its end and opens the keyboard.
     */
    public static void focusInput(Activity activity, EditText editText) {
        editText.requestFocus();
        // Cursor at the end: a field holding "123" gets selection 3.
        editText.setSelection(editText.getText().length());
        // Posting runs the keyboard request after the focus change just requested has been
        // handled.
        editText.post(() -> {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * The largest centred circle of the bitmap.
     */
    public static Bitmap toRoundBitmap(Bitmap source) {
        // The output square's side is the shorter side of the source: a 200×100 source gives 100.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the shader so the centred square lands at the origin: for 200×100, x moves by -50
        // and y by 0, so source columns 50 to 149 fill the output.
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // The inscribed circle; pixels outside it stay transparent in the new ARGB_8888 bitmap.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }

    /**
     * A box blur of the given radius in pixels, run once across and once down; the source is kept.
     */
    public static Bitmap blur(Bitmap source, float radius) {
        // The radius is rounded to whole pixels and is at least 1: 0.2 becomes 1 and 2.6 becomes
        // 3.
        int r = Math.max(1, Math.round(radius));
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        // Reads row by row with stride w, so pixel (x, y) sits at index y * w + x.
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // Across into tmp, then down from tmp back into pixels; each pass reads one array and
        // writes the other, so no pass reads values it has already changed.
        boxBlur(pixels, tmp, w, h, r, true);
        boxBlur(tmp, pixels, w, h, r, false);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        // A horizontal pass walks h rows of w pixels; a vertical one walks w columns of h pixels.
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                long a = 0, red = 0, g = 0, b = 0;
                int count = 0;
                // The window is clipped at the edges, so edge pixels average fewer samples: with r
                // = 2 and i = 0 it covers 0 to 2, giving count 3 instead of 5.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += (p >>> 24) & 0xff;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                // Integer division truncates each channel's average, and the four channels are
                // packed back in ARGB order.
                int v = (int) (a / count) << 24 | (int) (red / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
                // Written at the same position it was read from, but in the other array.
                out[horizontal ? line * w + i : i * w + line] = v;
            }
        }
    }

    /**
     * The file path behind a picked content or file Uri, or null when it has none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The image DATA column holds the file path for media store entries.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        // The resolver returns null when the query cannot run, and no path is given.
        if (cursor == null) return null;
        try {
            if (cursor.moveToFirst()) {
                // Only the first row is read; an empty cursor gives null.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            return null;
        } finally {
            // Closing in finally releases the cursor on both returns and on any thrown exception.
            cursor.close();
        }
    }
}
