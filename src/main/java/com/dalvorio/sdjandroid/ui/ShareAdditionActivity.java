/*
 * Builds a share poster from the user's avatar and a QR code and sends it to a WeChat chat. On
 * start it posts a share request; when that succeeds with code 0, Glide loads the avatar from
 * UserConfig and the QR code from the response as bitmaps, and each callback adds one to sum. When
 * both have arrived, in either order, share draws the poster with a round avatar, shows it in
 * bg_img and passes it to WeiXinPresent.
 */
package com.dalvorio.sdjandroid.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.RequestBuilder;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean;
import com.dalvorio.sdjandroid.present.poster.RedPosterRenderer;
import com.dalvorio.sdjandroid.present.weixin.WeiXinPresent;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

@Route(path = "/app/ShareAdditionActivity")
public class ShareAdditionActivity extends BaseActivity implements ISuccess {



    @BindView(R.id.bg_img)
    ImageView bg_img;

    @Override

    public Object getLayout() {
        return R.layout.activity_addition;
    }

    @Override

    public void OnBindingView(Bundle savedInstanceState) {
        loadShare();
    }

    public void loadShare() {

        // Posts type 1 to the share endpoint through addCall; the reply arrives in onSuccess.
        addCall(RequestClient.builder().url("/api/v1/user/share").success(this).params("type", 1).loader(activityContext,false).build().post());
    }

    /**
     * Crops to a circle by drawing a filled circle and then the bitmap with SRC_IN, which keeps
     * bitmap pixels only where the circle is. The output is width by width, so a 200x300 avatar
     * becomes 200x200 with its lower part cut off; width / 2 is integer division, so a 201-wide
     * bitmap gets radius 100.
     */
    private Bitmap createCircleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        float radius = width / 2;
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /**
     * Counts bitmaps received for the current response; SUM is the two needed, avatar and QR code,
     * before sharing.
     */
    int sum = 0;
    final static int SUM = 2;

    @Override
    public void onSuccess(String response, String url, long loginSuccess) {
        super.onSuccess(response, url, loginSuccess);
        if (url.equals("/api/v1/user/share")) {
            // Reset so the count starts from zero for this response's two image loads.
            sum = 0;
            try {
                UserShareResponseBean bean = JsonUtils.fromJson(response, UserShareResponseBean.class);
                if (bean.code == 0) {
                    Glide.with(activity).asBitmap().load(UserConfig.getInstance().avatarUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            avatarbmp = resource;
                            sum++;
                            // Only the second bitmap to arrive triggers the share; if either load
                            // never calls back, no poster is made.
                            if (sum == SUM) {
                                share(bean.data.title, bean.data.content);
                            }

                        }
                    });
                    Glide.with(activity).asBitmap().load(bean.data.qr_code).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            qrcodebmp = resource;
                            sum++;
                            if (sum == SUM) {
                                share(bean.data.title, bean.data.content);
                            }
                        }
                    });


                }
            } catch (JSONException e) {
                // A parse failure is only logged; no image is loaded and nothing is shared.
                e.printStackTrace();
            }


        }

    }

    RedPosterRenderer posterRenderer;
    Bitmap qrcodebmp;
    Bitmap avatarbmp;

    private RequestBuilder glideRequest;

    /**
     * Called with the response's title and content as the two poster texts. Both bitmap fields
     * must already be set, which the sum check ensures, before the avatar is cropped and the
     * poster rendered; the same result is shown on screen and shared to a WeChat session.
     */
    private void share(String nickname, String titn) {

        posterRenderer = new RedPosterRenderer(activity,
                createCircleBitmap(avatarbmp),
                qrcodebmp, nickname, titn);
        bg_img.setImageBitmap(posterRenderer.getResult());
        WeiXinPresent weiXinPresent = new WeiXinPresent();
        weiXinPresent.shareImage(posterRenderer.getResult(), WeiXinPresent.SHARE_TYPE.Type_WXSceneSession);

    }
}
