/*
 * Requests share data from the server, then loads the avatar and the QR code image with Glide.
 * Once both have arrived, it renders a poster with StPosterRenderer and shows it in a
 * PosterDialog. The two image callbacks share loadedCount, so whichever finishes second opens the
 * dialog. Once the renderer exists, showPoster reuses the built dialog instead of requesting
 * again. The context must be an Activity, because buildPoster casts it.
 */
package com.dalvorio.sdjandroid.present;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean;
import com.dalvorio.sdjandroid.present.poster.StPosterRenderer;
import com.dalvorio.sdjandroid.ui.MyQrCodeActivity;
import com.dalvorio.sdjandroid.ui.dialog.PosterDialog;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

public class SharePosterPresenter2 implements ISuccess {

    Context context;
    UserShareResponseBean shareData;
    Bitmap avatarBitmap;
    Bitmap qrBitmap;
    PosterDialog posterDialog;
    StPosterRenderer renderer;
    /**
     * Counts the image loads that have finished for the current response. A value of 2 means
     * avatarBitmap and qrBitmap are both set.
     */
    int loadedCount=0;
    public SharePosterPresenter2(Context context){
        this.context=context;
    }
    public void showPoster() {
        // renderer is set only after both images have arrived, so until then each call sends a
        // fresh request.
        if(renderer==null) {
            requestShareInfo();
        }else {
            showPosterDialog();
        }
    }

    @Override
    public void onSuccess(String response, String url, long id) {
        // Only the share endpoint's response is handled; other URLs are ignored.
        if(url.equals("/api/v1/user/share")){
            // Resets the count so that a repeated response needs its own two image loads.
            loadedCount=0;
            try {
                shareData=JsonUtils.fromJson(response, UserShareResponseBean.class);
                // With a nonzero code, no images are loaded and no dialog appears.
                if(shareData.code==0){
                    Glide.with(context).asBitmap().load(shareData.data.avatar).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            onAvatarReady(resource,transition);
                        }
                        public void onAvatarReady(Bitmap resource, Transition<? super Bitmap> transition){
                            if(resource==null) return;
                            avatarBitmap=resource;
                            loadedCount++;
                            // The two loads may finish in either order. For example, avatar first
                            // gives 1 and the QR image then gives 2, which shows the dialog.
                            if(loadedCount==2){
                                showPosterDialog();
                            }
                        }
                    });

                        Uri qrImgUri = Uri.parse(shareData.data.qr_code);
                        Glide.with(context).asBitmap().load(qrImgUri).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                onQrReady(resource, transition);
                            }

                            public void onQrReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (resource == null) return;
                                qrBitmap = resource;
                                loadedCount++;
                                if (loadedCount == 2) {
                                    showPosterDialog();
                                }
                            }
                        });


                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    private void showPosterDialog(){
        // The dialog and the poster are built once; later calls only show the existing dialog
        // again.
        if(posterDialog==null){
            posterDialog=new PosterDialog(context);
            // buildPoster must run before getResult. It needs shareData, avatarBitmap and
            // qrBitmap, which is why it is reached only when loadedCount hits 2.
            buildPoster();
            posterDialog.setBitmap(renderer.getResult());
        }
        posterDialog.show();
    }
    private void requestShareInfo(){
        RequestClient.builder()
                .url("/api/v1/user/share")
                .params("type",1)
                .success(this)
                .loader(context,true)
                .build().post();
    }

    /**
     * Draws a filled circle, then uses SRC_IN so the bitmap's pixels are kept only inside that
     * circle. The size comes from the width alone, so a 200x300 input becomes a 200x200 image with
     * a circle of radius 100.
     */
    private Bitmap toCircle(Bitmap bitmap){
        int size=bitmap.getWidth();
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap target = Bitmap.createBitmap(size,size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        canvas.drawCircle(size / 2, size / 2, size / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return target;

    }
    private void buildPoster(){
        if(renderer==null) {
            // When MyQrCodeActivity.channelIsXiaomi returns true, one phrase in the content text
            // is replaced by another before it is rendered.
            boolean isXiaomi = MyQrCodeActivity.channelIsXiaomi((Activity) context);
            String content = isXiaomi ? shareData.data.content.replace("赚钱", "省钱") : shareData.data.content;
            renderer = new StPosterRenderer(context, toCircle(avatarBitmap), qrBitmap,shareData.data.title, content);
        }
    }
}
