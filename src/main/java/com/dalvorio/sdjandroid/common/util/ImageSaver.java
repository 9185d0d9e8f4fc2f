/*
 * Writes a bitmap to a file, lowering the quality until the file fits a size limit. It can also
 * register the result with the media store and the media scanner so that galleries list it.
 */
package com.dalvorio.sdjandroid.common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

public class ImageSaver {
    public static void saveImage(Context context, Bitmap bitmap, File file, int size){
        compressImageWithFormat(bitmap, file, size, Bitmap.CompressFormat.JPEG);
        notifyGallery(context, bitmap, file);
    }


    public static void compressImage(Bitmap bitmap, File file, int size){
        compressImageWithFormat(bitmap, file, size, Bitmap.CompressFormat.JPEG);
    }

    /**
     * The size limit is in bytes and is compared with file.length(). Quality is 100×0.8^i for i
     * from 1 to 10: 80, 64, 51, 40 and so on down to 10. The last attempt stays on disk even if it
     * is still too large.
     */
    public static void compressImageWithFormat(Bitmap bitmap, File file, int size, Bitmap.CompressFormat format){
        FileOutputStream fileOutputStream = null;

        for(int i = 1; i <= 10; i++) {
            try {
                // Each attempt reopens the file, which truncates the previous attempt.
                fileOutputStream = new FileOutputStream(file);
                bitmap.compress(format, (int)(100 * Math.pow(0.8, i)), fileOutputStream);

                if (file.length() <= size){
                    break;
                }else {
                    IoUtils.close(fileOutputStream);
                }
            }catch (Exception e){
                e.printStackTrace();
                // Any exception stops further attempts and leaves whatever was already written.
                break;
            } finally {
                IoUtils.close(fileOutputStream);
            }
        }
    }

    private static void notifyGallery(Context context, Bitmap bitmap, File file){
        // Inserts a separate copy of the bitmap into the image store, named after the file.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, file.getName(), null);

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        if(Build.VERSION.SDK_INT >= 24){
            // From API 24 the file is exposed through a FileProvider whose authority is the
            // package name plus .fileprovider, which must be declared in the manifest.
            intent.setData(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
        }else{
            intent.setData(Uri.fromFile(file));
        }

        context.sendBroadcast(intent);
    }

}
