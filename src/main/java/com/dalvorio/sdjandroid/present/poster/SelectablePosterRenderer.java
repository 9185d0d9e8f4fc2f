/*
 * Renders the same poster layout on one of two backgrounds, chosen by isSquareTemplate. It draws
 * the background, a header frame with the scaled avatar, a white rounded panel with the scaled QR
 * code and a caption, and two text lines beside the avatar. The result is then scaled to 720x1280.
 * All drawing happens in the constructor, and the finished bitmap is read through getResult. The
 * template choice is also written to a static field, which every instance shares.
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
import android.graphics.Typeface;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.DebugLog;

import java.io.InputStream;

public class SelectablePosterRenderer {

    /**
     * Static, so it holds the choice of the most recently constructed instance, not of any
     * particular one.
     */
    public static boolean isHaibaoTemplate=false;

    Bitmap result;

    Context context;

    public SelectablePosterRenderer(Context context, Bitmap headPhotoBitmap, Bitmap codeBitmap, String name1, String name2, boolean isSquareTemplate) {
        this.context = context;

        // Must be set before resId is chosen, because the background is picked from this shared
        // field.
        isHaibaoTemplate = isSquareTemplate;

        Paint paint1 = new Paint();//设置画笔
        Paint paint2 = new Paint();//设置画笔
        Paint paint3 = new Paint();//设置画笔
        Paint paint4 = new Paint();//设置画笔
        Paint paint5 = new Paint();//设置画笔

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The square flag selects R.drawable.haibao; otherwise R.mipmap.wodeerweima is used. Panel
        // and QR positions are fractions of whichever background is loaded.
        int resId = isHaibaoTemplate ? R.drawable.haibao : R.mipmap.wodeerweima;
        InputStream is = context.getResources().openRawResource(resId);
        Bitmap images = BitmapFactory.decodeStream(is, null, opts);
        DebugLog.log("width" + images.getWidth() + "height" + images.getHeight());

        int bgw = images.getWidth();
        int bgh = images.getHeight();

        Bitmap resultImg = Bitmap.createBitmap(bgw, bgh, Bitmap.Config.ARGB_8888);//生成合成后图片
        Canvas canvas = new Canvas(resultImg);//生成画布
        canvas.drawBitmap(images, 0, 0, paint2);//画入背景图片

        //画入头像
        InputStream is2 = context.getResources().openRawResource(R.drawable.haibaotx);
        Bitmap headBg = BitmapFactory.decodeStream(is2);
        int headSizeW = headBg.getWidth();
        int headSizeH = headBg.getHeight();
        // The frame is centered horizontally, and the same margin is reused as its top offset.
        int headXY = (int) ((bgw - headSizeW) / 2);
        canvas.drawBitmap(headBg, headXY, headXY, paint2);
        //设置头像大小
        int headPhotoW = headPhotoBitmap.getWidth();
        int headPhotoH = headPhotoBitmap.getHeight();
        // Gives a square avatar side of about 65.5% of the frame height; a frame 290 high gives
        // 190. Width and height scale independently, so a non-square avatar is stretched.
        double headPhotoRatio = headSizeH - headSizeH / 2.9;
        Matrix matrix1 = new Matrix();
        matrix1.postScale((float) (headPhotoRatio / (double) headPhotoW), (float) (headPhotoRatio / (double) headPhotoH)); //长和宽放大缩小的比例
        Bitmap resizeheadPhotoBitmap = Bitmap.createBitmap(headPhotoBitmap, 0, 0, headPhotoW, headPhotoH, matrix1, true);
        //上下居中对齐
        int headYCenter = headXY + (headSizeH - resizeheadPhotoBitmap.getHeight()) / 2;
        paint3.setStyle(Paint.Style.FILL);
        paint3.setColor(Color.parseColor("#f5d018"));
        paint3.setAntiAlias(true);// 设置画笔的锯齿效果

        canvas.drawBitmap(resizeheadPhotoBitmap, headYCenter, headYCenter, paint2);

        //画入底部圆角色矩形
        float d26 = bgw * 0.38f;
        float codew = d26 - 40;//码的尺寸
        float scale11 = codew / codeBitmap.getWidth();
        float scale12 = codew / codeBitmap.getHeight();
        Matrix matrix2 = new Matrix();
        matrix2.postScale(scale11, scale12); //长和宽放大缩小的比例
        Bitmap resizeCodeBitmap = Bitmap.createBitmap(codeBitmap, 0, 0, codeBitmap.getWidth(), codeBitmap.getHeight(), matrix2, true);

        paint1.setColor(0xff383526);
        paint1.setTextSize(28);
        Paint.FontMetrics fontMetrics = paint1.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.top;
        int cath = 20;//六边距
        float operateLeft = (bgw - d26) / 2;
        float operateRight = operateLeft + d26;
        // The panel top is at 41% of the height. The bottom adds the QR height, 60 px of margins
        // and one caption line of fontHeight.
        float operateTop = bgh * 0.41f;
        float operateBottom = operateTop + resizeCodeBitmap.getHeight() + 60 + fontHeight;

        paint3.setStyle(Paint.Style.FILL);
        paint3.setColor(Color.WHITE);
        paint3.setAntiAlias(true);// 设置画笔的锯齿效果


        canvas.drawRoundRect(new RectF(operateLeft, operateTop, operateRight, operateBottom), 21, 21, paint3);//画圆角矩形

        //画码
        canvas.drawBitmap(resizeCodeBitmap, (bgw - resizeCodeBitmap.getWidth()) / 2, operateTop + cath, paint2);
        String pressStr = "扫码帮我提升加成";
        int pw = measureText(pressStr, 28);
        // The caption is centered with measureText at size 28, the same size as paint1. Its
        // baseline is fontHeight below the QR code.
        canvas.drawText(pressStr, operateLeft + ((operateRight - operateLeft) - pw) / 2, operateTop + cath + resizeCodeBitmap.getHeight() + fontHeight, paint1);


        //画昵称
        paint4.setColor(Color.BLACK);
        paint4.setTextSize(24);
        Paint.FontMetrics fontMetrics1 = paint4.getFontMetrics();
        // name1 is placed to the right of the avatar, after a gap of (frame height − avatar
        // height) / 1.5. Its baseline is 12 px above the avatar's middle.
        canvas.drawText(name1, (float) (headYCenter + resizeheadPhotoBitmap.getWidth() + (headSizeH - resizeheadPhotoBitmap.getHeight()) / 1.5), (float) headYCenter + resizeheadPhotoBitmap.getHeight() * 0.5f - 12f, paint4);
        paint5.setColor(Color.BLACK);
        paint5.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));//设置Typeface
        paint5.setTextSize(28);
        Paint.FontMetrics fontMetrics2 = paint5.getFontMetrics();
        // name2 is bold and sits 27 px below the avatar's middle plus the font's bottom metric, so
        // it falls under name1.
        float PriceY = (headYCenter + resizeheadPhotoBitmap.getHeight() * 0.5f + 27f + fontMetrics2.bottom);
        canvas.drawText(name2, (float) (headYCenter + resizeheadPhotoBitmap.getWidth() + (headSizeH - resizeheadPhotoBitmap.getHeight()) / 1.5), PriceY, paint5);


        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        // Scales each axis separately to 720x1280, which stretches a background that is not 9:16.
        // A 1080x1920 background scales by 0.667 on both axes.
        float shareWidth = 720f;
        float sharHeight = 1280f;
        float ratioWidth = shareWidth / resultImg.getWidth();
        float ratioHeight = sharHeight / resultImg.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(ratioWidth, ratioHeight); //长和宽放大缩小的比例
        Bitmap sharedBitmap = Bitmap.createBitmap(resultImg, 0, 0, resultImg.getWidth(), resultImg.getHeight(), matrix, true);
        this.result = sharedBitmap;
        // The decoded background and frame are recycled after drawing. The caller's avatar and QR
        // bitmaps are not recycled.
        images.recycle();
        headBg.recycle();
    }


    //计算长度
    public int measureText(String text, float textSize) {
        if (text == null || "".equals(text)) {
            return 0;
        }
        Paint mPaint = new Paint();
        mPaint.setTextSize(textSize);
        int mTextWidth = (int) mPaint.measureText(text);
        return mTextWidth;
    }

    public Bitmap getResult() {
        return result;
    }
}
