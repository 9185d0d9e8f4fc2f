/*
 * Groups what a WeChat share needs: the share scene from WeiXinPresent, a cover bitmap and an item
 * id.
 */
package com.dalvorio.sdjandroid.model;

import android.graphics.Bitmap;

import com.dalvorio.sdjandroid.present.weixin.WeiXinPresent;

public class ShareToWeixinParam {
    /**
     * 分享类型（WXSceneSession：微信好友。WXSceneTimeline：微信朋友圈）
     */
    public WeiXinPresent.SHARE_TYPE share_type;

    /**
     * 分享封面图bitmap
     */
    public Bitmap bitmap;

    /**
     * 商品ID
     */
    public String itemId;

}
