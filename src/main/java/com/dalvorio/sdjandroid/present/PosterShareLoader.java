/*
 * Builds and shows a share poster. load requests share data, and the response triggers two
 * parallel Glide loads for the avatar and the QR code. When both bitmaps are in, a
 * TanxianPosterDialog is created with them and with the title and content text. The loader is its
 * own ISuccess and filters by request path. Bitmaps, data and dialog stay in fields, so a later
 * load on the same instance reuses them.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean;
import com.dalvorio.sdjandroid.ui.dialog.TanxianPosterDialog;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

public class PosterShareLoader implements ISuccess {

    TanxianPosterDialog posterDialog;
    Context context;
    int shareType;
    int posterStyle;
    String source;
    UserShareResponseBean shareData;
    /**
     * Both must be non-null for load to skip the network request.
     */
    Bitmap qrBitmap,headBitmap;

    /**
     * Counts images finished since the last share response. When it reaches 2, showPoster runs.
     */
    int loadedCount = 0;

    public PosterShareLoader(Context context, int shareType, int posterStyle, String source) {
        this.context = context;
        this.shareType = shareType;
        this.posterStyle = posterStyle;
        this.source = source;
    }

    public void load() {
        // Only the cached bitmaps are checked. Once both have loaded, every later call reshows the
        // existing dialog.
        if (headBitmap != null && qrBitmap != null) {
            showPoster();
        }else{
            requestShareInfo();
        }
    }


    @Override
    public void onSuccess(String response, String path, long timerMills) {
        // Responses for any other path are ignored.
        if (path.equals("/api/v1/user/share")) {
            // Reset on every share response so the count starts fresh for this pair of images.
            loadedCount = 0;
            try {
                shareData = JsonUtils.fromJson(response, UserShareResponseBean.class);
                // With a non-zero code no images load and no poster appears.
                if (shareData.code == 0) {
                    Glide.with(context).asBitmap().load(shareData.data.avatar)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if(resource == null)return;
                                    headBitmap = resource;
                                    loadedCount++;
                                    // Either image may finish first, and whichever brings the
                                    // count to 2 shows the poster. For example, the avatar arrives
                                    // and the count is 1, then the QR code arrives, the count is 2
                                    // and the dialog opens.
                                    if(loadedCount == 2){
                                        showPoster();
                                    }
                                }
                            });
                    // The QR value is parsed into a Uri, while the avatar string goes to Glide as
                    // it is.
                    Uri imgUri = Uri.parse(shareData.data.qr_code);
                    Glide.with(context).asBitmap().load(imgUri)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if(resource == null)return;
                                    qrBitmap = resource;
                                    loadedCount++;
                                    if(loadedCount == 2){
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
        // The dialog is built once. Later calls show it with the bitmaps and texts set the first
        // time.
        if (posterDialog == null) {
            posterDialog = new TanxianPosterDialog(context, posterStyle, source);
            posterDialog.setHeadBitmap(headBitmap);
            posterDialog.setQrCodeBitmap(qrBitmap);
            posterDialog.setTxtTop(shareData.data.title);
            posterDialog.setTxtBottom(shareData.data.content);
        }
        posterDialog.show();
    }

    private void requestShareInfo() {
        // The constructor's shareType is sent as the type parameter.
        RequestClient.builder().url("/api/v1/user/share")
                .params("type",shareType)
                .success(this)
                .loader(context, true)
                .build()
                .post();
    }
}
