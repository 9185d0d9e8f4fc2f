/*
 * Lets the user edit a contact ID and pick a QR code image, then saves both in one POST. The
 * fields are prefilled from static values on FriendExpeditionActivity. ChooseQRcodeDialog is given
 * this activity, and its gallery result returns through onActivityResult. There the image size is
 * checked, the image is previewed, and it is stored as base64 inside a JSON array in imgBase64.
 * The save button passes imgBase64 and the edit text to requestUpload. onSuccess reports the
 * outcome, and on code 0 it posts a saveQrCode event and closes the screen.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.databinding.WeixinQrcodeBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.ContactReq;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.ui.dialog.ChooseQRcodeDialog;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.util.FileUtil;
import com.gallavik.btmandroid.core.util.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

@Route(path = "/app/ContactWayActivity")
public class ContactWayActivity extends BaseActivity<WeixinQrcodeBinding> {
    ChooseQRcodeDialog chooseQRcodeDialog;
    /**
     * Starts empty, so saving without picking an image sends an empty attach. It is replaced on
     * each accepted pick.
     */
    String imgBase64 = "";

    @Override
    public Object getLayout() {
        return R.layout.activity_contactway;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {

        if (!StringUtils.isEmpty(FriendExpeditionActivity.header_wx)) {
            viewDataBinding.weixinEdit.setText(FriendExpeditionActivity.header_wx);
        }

        if (!StringUtils.isEmpty(FriendExpeditionActivity.QRCode)) {
            viewDataBinding.uploadingText.setVisibility(View.GONE);
            Glide.with(activityContext).load(FriendExpeditionActivity.QRCode).into(viewDataBinding.qrcodeImage);
        } else {
            viewDataBinding.uploadingText.setVisibility(View.GONE);
            viewDataBinding.qrcodeImage.setVisibility(View.VISIBLE);
        }

        rxClick();
    }

    public void rxClick() {
        RxUtils.rxClick(viewDataBinding.chooseQrcodeLayout, o -> {
            // The dialog is built on the first click and reused after that.
            if (chooseQRcodeDialog == null) {
                chooseQRcodeDialog = new ChooseQRcodeDialog(activityContext, this);

            }
            chooseQRcodeDialog.show();
        });

        RxUtils.rxClick(viewDataBinding.saveText, o -> {
            requestUpload(imgBase64, viewDataBinding.weixinEdit.getText().toString());
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_OK == resultCode && ChooseQRcodeDialog.GALLERY_REQUEST_CODE == requestCode) {
            // Clears any Glide load into the image view so a pending remote QR code load cannot
            // replace the picked bitmap.
            Glide.with(activityContext).clear(viewDataBinding.qrcodeImage);
        }

        try {
            if (RESULT_OK == resultCode && ChooseQRcodeDialog.GALLERY_REQUEST_CODE == requestCode) {
                //1.现获取图片的宽高
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeStream fills only outWidth and outHeight and
                // allocates no pixels, so the size check is cheap.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()), null, options);
                int photoHeight = options.outHeight;
                int photoWidth = options.outWidth;
                // Accepted sizes are width 200–2000 and height 200–3000. The checks run in order,
                // so a 1000×150 image passes both upper bounds and is rejected on height below
                // 200; a rejection returns before the dialog is dismissed.
                if (photoHeight > 3000) {
                    show("图片高度不能大于600");
                    return;
                } else if (photoWidth > 2000) {
                    show("图片宽度不能大于600");
                    return;
                } else if (photoHeight < 200) {
                    show("图片高度不能小于300");
                    return;
                } else if (photoWidth < 200) {
                    show("图片宽度不能小于300");
                    return;
                }

                viewDataBinding.qrcodeImage.setVisibility(View.VISIBLE);
                viewDataBinding.uploadingText.setVisibility(View.GONE);
                chooseQRcodeDialog.dismiss();
                // The stream from the bounds pass is spent, so the URI is opened again for the
                // full decode.
                Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                viewDataBinding.qrcodeImage.setImageBitmap(bitmap);
                data.getData().getPath();
                // The base64 text is built from a file path resolved from the URI, separately from
                // the bitmap shown above.
                String pathFromUri = StringUtils.getPathFromUri(activityContext, data.getData());
                String s = FileUtil.pocessBitmapToBase64(pathFromUri);
                // The single base64 string is wrapped in a one-element JSON array, and that
                // array's text is what requestUpload sends as attach.
                JSONArray array = new JSONArray();
                array.put(s);
                imgBase64 = array.toString();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void requestUpload(String imgStr, String wxNumberValue) {
        // Empty values are normalized to "" before they are set on the request.
        String attach = StringUtils.isEmpty(imgStr) ? "" : imgStr;
        String wx_id = StringUtils.isEmpty(wxNumberValue) ? "" : wxNumberValue;
        ContactReq contactReq = new ContactReq();
        contactReq.wx_id = wx_id;
        contactReq.attach = attach;
        // The call is registered with addCall and shows a loader. Its response comes back to
        // onSuccess because this activity is the success callback.
        addCall(RequestClient.builder()
                .url("/api/v2/explorers/saveWechatId")
                .raw(JsonUtils.toJson(contactReq))
                .loader(activityContext, true)
                .success(this)
                .build().post());
    }

    @Override
    public void onSuccess(String hostId, String url, long time) {
        super.onSuccess(hostId, url, time);
        // The callback is filtered by URL so only the save response is handled here.
        if (url.equals("/api/v2/explorers/saveWechatId")) {
            try {
                BaseResponseBean baseResponseBean = JsonUtils.fromJson(hostId, BaseResponseBean.class);
                if (baseResponseBean.code == 0) {
                    show("保存成功");
                    // Subscribers on EventBus learn of the saved QR code through the saveQrCode
                    // ordinal before this screen finishes.
                    EventBus.getDefault().post(new MessageEvent(EvenBusId.saveQrCode.ordinal(), "自定义modle"));
                    finish();
                } else {
                    show("保存失败！请重新保存");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
