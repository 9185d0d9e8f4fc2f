package com.gallavik.btmandroid.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public final class FileUtil {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * The picture at path, scaled down to at most 1280 px a side and compressed as JPEG, in
     * Base64; null when the file is not a picture.
     */
    public static String pocessBitmapToBase64(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Reads only the size; no pixels are allocated.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: 4000x3000 passes 4000 and 2000, stops at 1000, so sample is 4 and the result is
        // about 1000x750. An unreadable file reports -1 and stays at 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        // Frees the pixels once the JPEG bytes are written.
        bitmap.recycle();
        // NO_WRAP gives one line with no line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
