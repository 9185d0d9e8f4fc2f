/*
 * Builds and shows a share poster. The first call fetches share data from "/api/v1/user/share",
 * then downloads the avatar and QR code images with Glide. When both images arrive, the avatar is
 * cropped to a circle and combined with the title and content into a BuildShareBitmap, which is
 * shown in a PosterDialog. The poster and dialog are cached in fields, so later share() calls
 * reopen the same dialog without a request. showShare needs bean, avatarbmp and qrcodebmp to be
 * set already.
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
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean;
import com.dalvorio.sdjandroid.present.BonustoHatchPresent.BuildShareBitmap;
import com.dalvorio.sdjandroid.ui.MyQrCodeActivity;
import com.dalvorio.sdjandroid.ui.dialog.PosterDialog;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

public class QRCodeShare implements ISuccess {

    /**
     * Number of image downloads (avatar and QR code) that must finish before the poster is built.
     */
    static final int SUM=2;
    /**
     * Reset to 0 on each share response. Both Glide callbacks increment it, and whichever one
     * brings it to SUM calls showShare, so the order in which the images finish doesn't matter.
     */
    int sum=0;
    Context mContext;
    PosterDialog dialog;
    UserShareResponseBean bean;
    BuildShareBitmap buildShareBitmap;
    Bitmap avatarbmp;
    Bitmap qrcodebmp;


    public QRCodeShare(Context context){
        this.mContext=context;
    }

    /**
     * buildShareBitmap is set only after a successful response and both image loads, so until then
     * every call sends a new request; after that the cached poster is shown.
     */
    public void share(){
        if(buildShareBitmap==null) {
            loadShare();
        }
        else {
            showShare();
        }
    }


    @Override
    public void onSuccess(String response,String url,long time) {

        // Only the share endpoint's response is handled here; any other URL delivered to this
        // callback is ignored.
        if(url.equals("/api/v1/user/share")){
            sum=0;
            try {
                bean=DataConverter.getSingleBean(response,UserShareResponseBean.class);
                // With a non-zero code no images are loaded and no dialog appears.
                if(bean.code==0){
                    Glide.with(mContext).asBitmap().load(bean.data.avatar).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                           if(resource==null)return;
                           avatarbmp= resource;
                           sum++;
                           if(sum==SUM){
                               showShare();
                           }

                        }
                    });

                    // The QR code address is parsed into a Uri before loading, while the avatar is
                    // loaded from the plain string.
                    Uri uri = Uri.parse(bean.data.qr_code);
                    Glide.with(mContext).asBitmap().load(uri).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if(resource==null)return;
                            qrcodebmp= resource;
                            sum++;
                            if(sum==SUM){
                                showShare();
                            }
                        }
                    });

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


    }

    private void showShare(){
        // The dialog is created once and gets its bitmap only at creation, so every later call
        // shows the first poster built.
        if(dialog==null){
            dialog=new PosterDialog(mContext);
            createShare();
            dialog.setBitmap(buildShareBitmap.getBitmap());
        }

        dialog.show();
    }

    private void loadShare(){


        RequestClient
                .builder()
                .url("/api/v1/user/share")
                .success(this)
                .loader(mContext,true)
                .build()
                .post();
    }

    /**
     * Both sides of the output come from the width. For example, a 100-px-wide avatar gives a
     * 100x100 canvas with a circle centred at (50,50), radius 50. SRC_IN then keeps avatar pixels
     * only inside that circle and leaves the corners transparent. A source taller than it is wide
     * is cut off at the bottom, and an odd width such as 101 gives centre and radius 50 through
     * integer division.
     */
    private Bitmap createCircleBitmap(Bitmap bitmap){
        int width = bitmap.getWidth();
        Paint paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        Bitmap circleBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circleBitmap);
        canvas.drawCircle(width / 2, width / 2, width / 2, paint);//画一个小圆
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));//规定绘制方式
        canvas.drawBitmap(bitmap, 0, 0, paint);//真正的绘制过程
        return circleBitmap;

    }
    /**
     * mContext must be an Activity because of the cast below. When the channel check returns true,
     * one fixed phrase in the content is replaced with another before the poster text is built.
     */
    private void createShare(){
        if(buildShareBitmap==null) {
            String content=null;
            if(MyQrCodeActivity.channelIsXiaomi((Activity) mContext)){
                content = bean.data.content.replace("赚钱","省钱");
            }else{
                content = bean.data.content;
            }
            buildShareBitmap=new BuildShareBitmap(mContext,createCircleBitmap(avatarbmp),qrcodebmp,bean.data.title,content);
        }

    }
}
