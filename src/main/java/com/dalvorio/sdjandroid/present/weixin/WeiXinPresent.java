/*
 * Builds WeChat open SDK requests and sends them through the shared API object held in
 * SdjApplication.wxApi. One request asks the user to authorise login. The other shares a bitmap as
 * an image message: it wraps the full bitmap, attaches a scaled PNG thumbnail, tags the request
 * with a time-based transaction id and picks the chat or timeline scene from SHARE_TYPE.
 */
package com.dalvorio.sdjandroid.present.weixin;

import android.graphics.Bitmap;

import com.dalvorio.sdjandroid.SdjApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;

public class WeiXinPresent {

    /**
     * 登入微信请求
     */
    public void sendLoginRequest() {
        SendAuth.Req req = new SendAuth.Req();
        // The scope asks for user profile access, and the state is a fixed tag sent with every
        // login request.
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        SdjApplication.wxApi.sendReq(req);
    }

    /**
     * 分享图片
     */
    public void shareImage(Bitmap bmp, SHARE_TYPE type) {
        // 初始化WXImageObject和WXMediaMessage对象
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 178, true);
        msg.thumbData = bitmapToBytes(thumbBmp, true);

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransactionId("img");
        req.message = msg;
        // Both enum values have a case, so the default branch, which leaves scene unset, is
        // reached only if SHARE_TYPE gains more constants.
        switch (type) {
            case Type_WXSceneSession:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case Type_WXSceneTimeline:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            default:
                break;
        }
        // 调用api接口发送数据到微信
        SdjApplication.wxApi.sendReq(req);
    }

    public enum SHARE_TYPE {
        Type_WXSceneSession,
        Type_WXSceneTimeline
    }

    /**
     * Example: createTransactionId("img") at millisecond 12345 gives "img12345", and a null type
     * gives "12345". Two calls in the same millisecond give the same id.
     */
    private String createTransactionId(String type) {
        String result = null;
        if (type == null) {
            result = String.valueOf(System.currentTimeMillis());
        } else {
            result = type + System.currentTimeMillis();
        }
        return result;
    }

    /**
     * Encodes as PNG, which is lossless, so the quality value 100 has no effect. When needRecycle
     * is true, the caller must not use the bitmap after this returns.
     */
    public static byte[] bitmapToBytes(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }
}
