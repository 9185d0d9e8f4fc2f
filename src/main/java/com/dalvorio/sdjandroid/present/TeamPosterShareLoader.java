/*
 * Runs the same fetch-then-load flow as PosterShareLoader, but for the team poster. load requests
 * share data with a fixed type "4" and loads the avatar and QR bitmaps with Glide in parallel.
 * Once both arrive it creates a TeamPosterDialog from the whole response plus the bitmaps and
 * invite code. The loader is its own ISuccess and filters by request path. Data, bitmaps and
 * dialog are kept in fields, so a later load on the same instance reuses them.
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
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

public class TeamPosterShareLoader implements ISuccess {

    TeamPosterDialog posterDialog;
    Context context;
    /**
     * The constructor always overwrites this default.
     */
    int shareType = 4;
    int posterStyle;
    String source;
    UserShareResponseBean shareData;
    String inviteCode = "";
    Bitmap qrBitmap,headBitmap;

    /**
     * Counts images finished since the last share response, and showPoster runs at 2.
     */
    int loadedCount = 0;

    public TeamPosterShareLoader(Context context, int shareType, int posterStyle, String source, String inviteCode) {
        this.context = context;
        this.shareType = shareType;
        this.posterStyle = posterStyle;
        this.source = source;
        this.inviteCode = inviteCode;
    }

    public void load() {
        // Once both bitmaps are cached, load only reshows the existing dialog.
        if (headBitmap != null && qrBitmap != null) {
            showPoster();
        } else {
            requestShareInfo();
        }
    }


    @Override
    public void onSuccess(String response, String path, long timerMills) {
        // Responses for other paths are ignored.
        if (path.equals("/api/v1/user/share")) {
            // Reset on each share response so the count starts fresh for this pair of images.
            loadedCount = 0;
            try {
                shareData = JsonUtils.fromJson(response, UserShareResponseBean.class);
                // With a non-zero code nothing loads and no poster appears.
                if (shareData.code == 0) {
                    Glide.with(context).asBitmap().load(shareData.data.avatar)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if(resource == null)return;
                                    headBitmap = resource;
                                    loadedCount++;
                                    // Whichever image finishes second sees the count reach 2 and
                                    // opens the poster. For example, the QR code arrives first and
                                    // the count is 1, then the avatar arrives and the count is 2.
                                    if(loadedCount == 2){
                                        showPoster();
                                    }
                                }
                            });
                    // The QR string is parsed into a Uri, while the avatar string goes to Glide as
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
        if (posterDialog == null) {
            // The dialog gets the whole response and binds its text fields itself, so only the
            // bitmaps and invite code are set here.
            posterDialog = new TeamPosterDialog(context,shareData);
            posterDialog.setHeadBitmap(headBitmap);
            posterDialog.setQrCodeBitmap(qrBitmap);
            posterDialog.setInviteCode(inviteCode);
        }
        posterDialog.show();
    }

    private void requestShareInfo() {
        // The type parameter is the literal "4", not the shareType field.
        RequestClient.builder().url("/api/v1/user/share")
                .params("type", "4")
                .success(this)
                .loader(context, true)
                .build()
                .post();
    }
}
