/*
 * Shows the user's share poster built from a server response. On binding, a loader appears and two
 * POST requests start: the share request answers through onSuccess, and the addition request fills
 * shareText. onSuccess fetches the avatar and QR code bitmaps with Glide. Each callback increments
 * sum, and the one that brings it to SUM stops the loader and calls composePic. composePic builds
 * two renderers once: posterRenderer for the dialog opened by showShare, and the static
 * MeActivity.buildShareBitmapRadiu, whose result setQrImg shows inline.
 */
package com.dalvorio.sdjandroid.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.HatchRuleBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.util.ToastUtils2;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.model.responbean.AdditionResponseBean;
import com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean;
import com.dalvorio.sdjandroid.present.poster.SelectablePosterRenderer;
import com.dalvorio.sdjandroid.ui.dialog.PosterDialog;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader;
import com.gallavik.btmandroid.core.util.RxUtils;

import org.json.JSONException;

@Route(path = "/app/MyQrCodeActivity")
public class MyQrCodeActivity extends BaseActivity<HatchRuleBinding> implements ISuccess {
    SelectablePosterRenderer posterRenderer;
    PosterDialog dialog;
    Bitmap qrcodebmp;
    Bitmap avatarbmp;
    UserShareResponseBean bean;
    /**
     * Number of bitmaps, avatar and QR code, that must arrive before the poster is composed.
     */
    static final int SUM = 2;
    /**
     * Count of bitmaps received so far for the current share response.
     */
    int sum = 0;

    @Override
    public Object getLayout() {
        return R.layout.my_qr_code_activity;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Stopped only when the second bitmap arrives, in an onResourceReady callback.
        BlockChainLoader.showLoading(this);
        loadShare(this, this);
        loadAdditicon();
        // Until both bitmaps are composed, posterRenderer is null and the click does nothing.
        RxUtils.rxClick(viewDataBinding.rateText, aVoid -> showShare());
    }

    /**
     * Static, so it needs no instance of this activity; the caller's ISuccess receives the raw
     * response.
     */
    public static void loadShare(Activity activity, ISuccess success) {
        RequestClient.builder()
                .url("/api/v1/user/share")
                .loader(activity, false)
                .success(success)
                .build()
                .post();
    }

    //请求加息
    public void loadAdditicon() {
        RequestClient.builder()
                .url("/api/v1/user/addition_hatch")
                .success((response, object, code) -> {
                    // Concatenating onto an empty string turns addition_rate into text for the
                    // format placeholder; a parse failure is only logged and shareText keeps its
                    // previous content.
                    String a = "";
                    try {
                        AdditionResponseBean addition = JsonUtils.fromJson(response, AdditionResponseBean.class);
                        a = a + addition.data.addition_rate;
                        viewDataBinding.shareText.setText(Html.fromHtml(String.format(getResources().getString(R.string.my_qr_code), a)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .loader(activityContext, false)
                .build()
                .post();
    }

    @Override
    public void onSuccess(String response, String object, long code) {
        super.onSuccess(response, object, code);
        // Restarting the count ensures both bitmaps of this response are counted afresh.
        sum = 0;
        try {
            bean = JsonUtils.fromJson(response, UserShareResponseBean.class);
            // Any other code loads no bitmaps, so composePic is never reached.
            if (bean.code == 0) {
                //请求头像
                Glide.with(activity)
                        .asBitmap()
                        .load(bean.data.avatar)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // A null resource is not counted, so sum cannot reach SUM from
                                // this callback.
                                if (resource == null) return;
                                avatarbmp = resource;
                                sum++;
                                // Whichever callback finishes second triggers composition; for
                                // example, avatar first gives sum 1, then the QR code gives sum 2,
                                // equal to SUM.
                                if (sum == SUM) {
                                    BlockChainLoader.stopLoading();
                                    composePic();
                                }
                            }
                        });
                //请求二维码
                Uri uri = Uri.parse(bean.data.qr_code);
                Glide.with(activity)
                        .asBitmap()
                        .load(uri)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (resource == null) return;
                                qrcodebmp = resource;
                                sum++;
                                if (sum == SUM) {
                                    BlockChainLoader.stopLoading();
                                    composePic();
                                }
                            }
                        });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the shared renderer's result in imageView and reveals shadowLayout; does nothing when
     * that static renderer has not been built.
     */
    public void setQrImg() {
        if (MeActivity.buildShareBitmapRadiu != null) {
            viewDataBinding.imageView.setImageBitmap(MeActivity.buildShareBitmapRadiu.getResult());
            viewDataBinding.shadowLayout.setVisibility(View.VISIBLE);
        }
    }


    public void showShare() {
        // The dialog needs a composed poster; before both bitmaps arrive this returns silently.
        if (posterRenderer == null) return;
        if (dialog == null) {
            dialog = new PosterDialog(activityContext);
            // When posterRenderer is already set, composePic does not rebuild it, so the first
            // poster built is the one shown.
            composePic();
            dialog.setBitmap(posterRenderer.getResult());
        }
        dialog.show();
    }


    /**
     * Returns early until both bitmaps exist, so calling it from either callback or from showShare
     * is harmless.
     */
    public void composePic() {
        //将二维码和头像合成到分享图上
        if (qrcodebmp == null || avatarbmp == null) return;
        // Built only once; later calls keep the first renderer, so the dialog always shows the
        // first poster.
        if (posterRenderer == null) {
            String content;
            // On that channel one fixed phrase in the content is replaced by another before
            // rendering.
            if (channelIsXiaomi(this)) {
                content = bean.data.content.replace("赚钱", "省钱");
            } else {
                content = bean.data.content;
            }
            // The avatar is cropped to a circle first; this renderer is created with true, the
            // shared one below with false.
            posterRenderer = new SelectablePosterRenderer(activity, createCircleBitmap(avatarbmp), qrcodebmp,
                    bean.data.title, content, true);
        }

        // The static field is shared with MeActivity and built only when still null, so a renderer
        // created earlier by any screen is reused.
        if (MeActivity.buildShareBitmapRadiu == null) {
            String content;
            if (channelIsXiaomi(this)) {
                content = bean.data.content.replace("赚钱", "省钱");
            } else {
                content = bean.data.content;
            }
            MeActivity.buildShareBitmapRadiu = new SelectablePosterRenderer(activity, createCircleBitmap(avatarbmp), qrcodebmp,
                    bean.data.title, content, false);
        }
        setQrImg();
    }

    //将头像改成圆的
    public static Bitmap createCircleBitmap(Bitmap source) {
        // The output is a square whose side equals the source width; for a 200×300 source the
        // result is 200×200 and rows below 200 are dropped.
        int length = source.getWidth();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap targetBitmap = Bitmap.createBitmap(length, length, Bitmap.Config.ARGB_8888);
        // 得到画布
        Canvas canvas = new Canvas(targetBitmap);
        // Integer division sets centre and radius; width 101 gives centre (50,50) and radius 50.
        canvas.drawCircle(length / 2, length / 2, length / 2, paint);
        // SRC_IN keeps source pixels only where the circle was drawn, leaving the rest
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return targetBitmap;
    }


    /**
     * Compares the stored defaultChannel value with "xiaomi"; equals on the literal returns false
     * for null or any other value.
     */
    public static boolean channelIsXiaomi(Activity activity) {
        Object value = ToastUtils2.getValue(activity, "defaultChannel");
        if ("xiaomi".equals(value)) {
            return true;
        }
        return false;
    }
}
