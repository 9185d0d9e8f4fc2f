/*
 * A bottom sheet that shows a poster image and a caption, plus a card with a head image, a QR code
 * image and two texts. Tapping either share icon composes one bitmap from a background drawable,
 * the poster decoded at half size, the caption and a capture of the card. The composed bitmap and
 * the chosen scene go to ShareToWeixinTask, and then the dialog closes. The setters only store
 * values; onCreateView copies them into the views, so call the setters before the dialog is first
 * shown.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.BitmapUtils;
import com.dalvorio.sdjandroid.model.ShareToWeixinParam;
import com.dalvorio.sdjandroid.present.ShareToWeixinTask;
import com.dalvorio.sdjandroid.present.weixin.WeiXinPresent;

import java.io.InputStream;

public class TanxianPosterDialog extends BottomBaseDialog<PosterDialog> {
    Context mContext;
    /**
     * Used twice: as the top image in the layout, and again in buildBitmap, where it is opened as
     * a raw stream and decoded. It must therefore name a bitmap file such as a PNG or JPEG; an XML
     * drawable cannot be decoded that way.
     */
    public int mHaibaoRid;
    ImageView top_img, portrait_img, qrcode_img;
    TextView buttom_txt, nickname_txt, contend_txt;
    RelativeLayout content_re, poster_re;

    String txtTop, txtBottom;
    Bitmap headBitmap, QrCodeBitmap;

    /**
     * Only onCreateView reads this, so calling it once the view exists does not refresh the
     * screen.
     */
    public void setTxtTop(String txtTop) {
        this.txtTop = txtTop;
    }

    public void setTxtBottom(String txtBottom) {
        this.txtBottom = txtBottom;
    }

    public void setHeadBitmap(Bitmap headBitmap) {
        this.headBitmap = headBitmap;
    }

    /**
     * The card's QR image view shows this bitmap; a null value leaves that view empty.
     */
    public void setQrCodeBitmap(Bitmap qrCodeBitmap) {
        QrCodeBitmap = qrCodeBitmap;
    }

    /**
     * The bottom text appears twice: as the visible caption and as text drawn onto the shared
     * bitmap.
     */
    public TanxianPosterDialog(Context context, int mHaibaoRid, String mHaobaoBottomTetx) {
        super(context);
        this.mHaibaoRid = mHaibaoRid;
        this.mContext = context;
        this.mHaobaoBottomTetx = mHaobaoBottomTetx;

    }

    RelativeLayout posterImg;

    private void createBitmap() {


    }

    String mHaobaoBottomTetx;

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_tanxianqrcode_share, null);
        top_img = (ImageView) view.findViewById(R.id.top_img);
        top_img.setImageResource(mHaibaoRid);
        buttom_txt = (TextView) view.findViewById(R.id.buttom_txt);
        buttom_txt.setText(mHaobaoBottomTetx);
        content_re = (RelativeLayout) view.findViewById(R.id.content_re);
        portrait_img = (ImageView) view.findViewById(R.id.portrait_img);
        qrcode_img = (ImageView) view.findViewById(R.id.qrcode_img);
        nickname_txt = (TextView) view.findViewById(R.id.nickname_txt);
        contend_txt = (TextView) view.findViewById(R.id.contend_txt);

        poster_re = (RelativeLayout) view.findViewById(R.id.poster_re);

        // A null bitmap or text passed in earlier simply leaves the matching view empty.
        portrait_img.setImageBitmap(headBitmap);
        qrcode_img.setImageBitmap(QrCodeBitmap);
        nickname_txt.setText(txtTop);
        contend_txt.setText(txtBottom);

        ImageView weixinfriends_img = (ImageView) view.findViewById(R.id.weixinfriends_img);
        // The two share icons differ only in the scene they pass to buildBitmap: session for a
        // single chat, timeline for the moments feed.
        weixinfriends_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildBitmap(WeiXinPresent.SHARE_TYPE.Type_WXSceneSession);
            }
        });
        ImageView shareweixincircle_img = (ImageView) view.findViewById(R.id.shareweixincircle_img);
        shareweixincircle_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildBitmap(WeiXinPresent.SHARE_TYPE.Type_WXSceneTimeline);
            }
        });
        // The close icon only dismisses; no share starts.
        view.findViewById(R.id.dimis_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    /**
     * Composes the share image on a canvas the size of the background drawable. The background
     * goes first, the poster is centred 135 px from the top, the caption is centred on a 255 px
     * baseline, and the captured card is scaled and placed at the bottom-left inside the margin.
     */
    private void buildBitmap(WeiXinPresent.SHARE_TYPE type) {
        Paint paint = new Paint();
        InputStream input1 = mContext.getResources().openRawResource(
                R.drawable.poster_bg_dialog);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 keeps the background at 2 bytes per pixel. It has no alpha, which is acceptable
        // for an opaque backdrop.
        options.inPreferredConfig = Bitmap.Config.RGB_565; //这样每个像素不管是在dpi低的手机还是dpi高的手机他所占用的字节数都是一样的。
        options.inPurgeable = true;//允许可清除
        options.inInputShareable = true;
        Bitmap bmBackground = BitmapFactory.decodeStream(input1, null, options);
        ShareToWeixinParam shareToWeixinParam = new ShareToWeixinParam();

        // Capturing the card needs it to be laid out, which it is here because this runs from a
        // click on the visible dialog.
        Bitmap qrCodeBm = BitmapUtils.captureView(content_re);
        int qrCodeWidth = qrCodeBm.getWidth();
        int qrCodeHeight = qrCodeBm.getHeight();

        float margin = mContext.getResources().getDimension(R.dimen.d6dp);
        // The card is widened to fill the background minus one d6dp margin on each side, and its
        // height keeps the aspect ratio. Example: a 720 px background with an 18 px margin gives
        // nw = 684; a 600x300 capture then gives nh = 684*300/600 = 342. Multiplying before
        // dividing keeps integer precision.
        int nw = bmBackground.getWidth() - (int) mContext.getResources().getDimension(R.dimen.d6dp) * 2;


        int nh = nw * qrCodeBm.getHeight() / qrCodeBm.getWidth();
        Matrix m0 = new Matrix();
        m0.postScale(nw / (float) qrCodeWidth, nh / (float) qrCodeHeight);
        Bitmap resizedQrCodeBitmap = Bitmap.createBitmap(qrCodeBm, 0, 0, qrCodeWidth, qrCodeHeight, m0, true);//长宽压缩之后的二维码图片


        InputStream input = mContext.getResources().openRawResource(
                mHaibaoRid);
        BitmapFactory.Options optionsHaibao = new BitmapFactory.Options();
        optionsHaibao.inPreferredConfig = Bitmap.Config.RGB_565; //这样每个像素不管是在dpi低的手机还是dpi高的手机他所占用的字节数都是一样的。
        // A sample size of 2 halves each dimension of the poster, so it uses a quarter of the
        // memory. The drawn poster is therefore half its file size in pixels.
        optionsHaibao.inSampleSize = 2;
        options.inPurgeable = true;//允许可清除
        options.inInputShareable = true;

        Bitmap bmHaibao = BitmapFactory.decodeStream(input, null, optionsHaibao);

        int w = bmBackground.getWidth();
        int h = bmBackground.getHeight();


        // The output canvas is ARGB_8888, so it can hold the full colour range of all the layers,
        // even though the inputs are decoded as 565.
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);//创建一个新的和SRC长度宽度一样的位图

        Canvas cv = new Canvas(newb);
        // This centres the poster horizontally. A poster wider than the background gives a
        // negative x, and the canvas crops it equally on both sides.
        int x = (bmBackground.getWidth() - bmHaibao.getWidth()) / 2;
        //绘制底图
        cv.drawBitmap(bmBackground, 0, 0, paint);


        //绘制海报
        cv.drawBitmap(bmHaibao, x, 135, paint);

        // With CENTER alignment, the x passed to drawText is the midpoint of the text. The size of
        // 24 is in raw pixels and is not scaled by screen density.
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(mContext.getResources().getColor(R.color.white));
        textPaint.setTextSize(24f);

        cv.drawText(mHaobaoBottomTetx, bmBackground.getWidth() / 2, 255f, textPaint);
        //绘制二维码
        cv.drawBitmap(resizedQrCodeBitmap, mContext.getResources().getDimension(R.dimen.d6dp), h - mContext.getResources().getDimension(R.dimen.d6dp) - resizedQrCodeBitmap.getHeight(), paint);


        // The composed bitmap and the scene travel together in one parameter object. The dialog is
        // dismissed right after the task is handed off.
        shareToWeixinParam.bitmap = newb;
        shareToWeixinParam.share_type = type;
        shareto(shareToWeixinParam);
        dismiss();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * A new task instance is built for every share.
     */
    private void shareto(ShareToWeixinParam t) {
        new ShareToWeixinTask().execute(t);
    }

    @Override
    public void show() {
        // Gravity, dim level and slide animation are set on the window before super.show, so the
        // first appearance already uses them.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0.8f);
        window.setWindowAnimations(R.style.picker_view_slide_anim);

        super.show();
    }
}
