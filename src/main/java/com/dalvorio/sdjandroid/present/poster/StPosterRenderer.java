/*
 * Builds a poster in the constructor from the background resource plus the QR image. The QR code
 * is scaled, passed through StringUtils.blur and drawn on a white rounded backdrop near the
 * bottom-right corner. The whole image is then scaled to 720x1280 and exposed through getResult.
 * Positions are fractions of the background size, so they follow the resource's dimensions.
 */
package com.dalvorio.sdjandroid.present.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.common.util.StringUtils;

import java.io.InputStream;

public class StPosterRenderer {


    Bitmap result;
    Context context;
    public StPosterRenderer(Context context, Bitmap headPhotoBitmap, Bitmap codeBitmap, String name1, String name2){
        this.context=context;
        Paint paint1 = new Paint();//设置画笔
        Paint paint2 = new Paint();//设置画笔
        Paint paint3 = new Paint();//设置画笔
        Paint paint4 = new Paint();//设置画笔
        Paint paint5 = new Paint();//设置画笔

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig= Bitmap.Config.ARGB_8888;
        InputStream is = context.getResources().openRawResource(R.drawable.stposter);
        Bitmap images = BitmapFactory.decodeStream(is, null, opts);
        DebugLog.log("width"+images.getWidth()+"height"+images.getHeight());

        int bgw=images.getWidth();
        int bgh=images.getHeight();

        Bitmap resultImg = Bitmap.createBitmap(bgw,bgh, Bitmap.Config.ARGB_8888);//生成合成后图片
        Canvas canvas = new Canvas(resultImg);//生成画布
        int bytecounts = resultImg.getByteCount();
        canvas.drawBitmap(images, 0, 0, paint2);//画入背景图片

        // The QR side is 27.8% of the background width; 720 wide gives 200 px. Both axes scale to
        // this side, so a non-square QR image is stretched.
        float qrcodeSize=bgw*(0.2777778f);
        float scale31 =qrcodeSize/codeBitmap.getWidth();
        float scale32 =qrcodeSize/codeBitmap.getHeight();
        Matrix matrix2 = new Matrix();
        matrix2.postScale(scale31, scale32);//长和宽放大缩小的比例
        Bitmap qrcodeSmall = Bitmap.createBitmap(codeBitmap,0,0,codeBitmap.getWidth(),codeBitmap.getHeight(),matrix2,true);
        Bitmap processedQrcode=StringUtils.blur(qrcodeSmall,30f);
        // qrcodeSmall is recycled right after the blur call, so processedQrcode must not be that
        // same bitmap object.
        qrcodeSmall.recycle();

        // The right edge sits at 94.17% of the width and the bottom at 96.875% of the height;
        // 720x1280 gives 678 and 1240. The 2-pixel difference with the QR drawn at +1 leaves a 1
        // px white border. Top uses the QR width, which assumes a square image.
        float right =bgw*(0.94166666f);
        float left=right-processedQrcode.getWidth()-2;
        float bottom=bgh*0.96875f;
        float top=bottom-processedQrcode.getWidth()-2;

        paint3.setStyle(Paint.Style.FILL);
        paint3.setColor(Color.WHITE);
        paint3.setAntiAlias(true);// 设置画笔的锯齿效果

        canvas.drawRoundRect(new RectF(left, top, right, bottom),30f,30f,paint3);

        canvas.drawBitmap(processedQrcode,left+1,top+1,paint2);



        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        // Scales each axis separately to 720x1280, so a background of another aspect ratio is
        // stretched.
        float shareWidth =720f;
        float sharHeight=1280f;
        float ratioWidth= shareWidth/resultImg.getWidth();
        float ratioHeight=  sharHeight/resultImg.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(ratioWidth, ratioHeight); //长和宽放大缩小的比例
        Bitmap sharedBitmap = Bitmap.createBitmap(resultImg,0,0,resultImg.getWidth(),resultImg.getHeight(),matrix,true);
        this.result=sharedBitmap;
        // Only the decoded background is recycled here. The caller's QR bitmap stays usable.
        images.recycle();

    }

    public Bitmap getResult(){
        return result;
    }
}
