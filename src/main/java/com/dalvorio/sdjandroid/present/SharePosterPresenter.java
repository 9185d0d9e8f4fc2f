/*
 * Builds and shows a share poster once the user-share endpoint replies. onSuccess parses the reply
 * and, when code is 0, starts two Glide loads, one for the avatar and one for the QR code. Each
 * load that delivers a bitmap stores it and raises loadCount, and the load that brings the count
 * to 2 calls showPoster. showPoster renders the poster with RedPosterRenderer from a circular copy
 * of the avatar, and keeps the dialog and the renderer for later calls.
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
import com.bumptech.glide.request.transition.Transition;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean;
import com.dalvorio.sdjandroid.present.poster.RedPosterRenderer;
import com.dalvorio.sdjandroid.ui.MyQrCodeActivity;
import com.dalvorio.sdjandroid.ui.dialog.PosterDialog;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

public class SharePosterPresenter implements ISuccess {
    /**
     * Must be set before onSuccess runs, and must be an Activity, because buildShareCard casts it.
     */
    Context context;
    RedPosterRenderer posterBuilder;
    UserShareResponseBean shareResponse;
    PosterDialog posterDialog;

    /**
     * Counts finished image loads for the current reply; it is reset to 0 on each reply so the
     * poster waits for both images.
     */
    int loadCount;
    Bitmap avatar, qrCode;

    @Override
    public void onSuccess(String response, String api, long timestamp) {
        if (api.equals("/api/v1/user/share")) {
            loadCount = 0;
            try {
                shareResponse = JsonUtils.fromJson(response, UserShareResponseBean.class);
                if (shareResponse.code == 0) {
                    Glide.with(context).asBitmap().load(shareResponse.data.avatar).into(new com.bumptech.glide.request.target.SimpleTarget() {
                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            onAvatarLoaded((Bitmap) resource, transition);
                        }

                        public void onAvatarLoaded(Bitmap bitmap, Transition<? super Bitmap> anim) {
                            // A null bitmap leaves loadCount below 2, so the poster is not shown.
                            if (bitmap == null) {
                                return;
                            }
                            SharePosterPresenter.this.avatar = bitmap;
                            loadCount++;
                            // Order does not matter: whichever of the two loads finishes second
                            // shows the poster.
                            if (loadCount == 2) {
                                showPoster();
                            }
                        }
                    });
                    // The QR code string is parsed into a Uri before loading, while the avatar
                    // string is loaded as it is.
                    Uri myUri = Uri.parse(shareResponse.data.qr_code);
                    Glide
                            .with(context)
                            .asBitmap()
                            .load(myUri)
                            .into(new com.bumptech.glide.request.target.SimpleTarget() {
                                @Override
                                public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                                    onQrCodeLoaded((Bitmap) resource, transition);
                                }

                                public void onQrCodeLoaded(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (resource == null) {
                                        return;
                                    }
                                    SharePosterPresenter.this.qrCode = resource;
                                    loadCount++;
                                    if (loadCount == 2) {
                                        showPoster();
                                    }
                                }
                            });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void showPoster() {
        // The dialog and poster are built only on the first call; later calls, even after a new
        // share reply, show that first poster again.
        if (posterDialog == null) {
            posterDialog = new PosterDialog(context);
            buildShareCard();
            posterDialog.setBitmap(posterBuilder.getResult());
        }
        posterDialog.show();
    }

    //头像裁剪为圆形
    private Bitmap toCircleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // Example: a 200×300 avatar gives a 200×200 output with a circle of radius 100 centred at
        // (100, 100), so only the top 200 rows are kept; with integer division a width of 201 also
        // gives centre and radius 100.
        canvas.drawCircle(width / 2, width / 2, width / 2, paint);
        // SRC_IN keeps avatar pixels only where the circle was drawn and leaves the rest
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
        return output;
    }

    private void buildShareCard() {
        if (posterBuilder == null) {
            // When the channel check in MyQrCodeActivity returns true, every 赚钱 in the content is
            // replaced with 省钱 before rendering.
            String content =
                    MyQrCodeActivity.channelIsXiaomi((Activity) context) ?
                            shareResponse.data.content.replace("赚钱", "省钱") :
                            shareResponse.data.content;
            posterBuilder = new RedPosterRenderer(context, toCircleBitmap(avatar), qrCode,
                    shareResponse.data.title,
                    content);
        }
    }
}
