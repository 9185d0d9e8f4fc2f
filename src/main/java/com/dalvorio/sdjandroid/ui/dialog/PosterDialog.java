/*
 * Bottom sheet that shows a poster bitmap and offers two share targets plus a close button. The
 * bitmap given to setBitmap is drawn in setUiBeforShow and read again when a share button is
 * tapped, so it should be set before the dialog is shown. Each share button builds a
 * ShareToWeixinParam with the bitmap and a scene type, runs a new ShareToWeixinTask and dismisses.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.ShareToWeixinParam;
import com.dalvorio.sdjandroid.present.ShareToWeixinTask;
import com.dalvorio.sdjandroid.present.weixin.WeiXinPresent;

public class PosterDialog extends BottomBaseDialog<PosterDialog> {
    ImageView posterImg;
    Context mContext;
    /**
     * Used by the image view and by both share buttons; it stays null until setBitmap is called.
     */
    Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
    public PosterDialog(Context context) {
        super(context);

        this.mContext = context;
    }

    @Override
    public View onCreateView() {
        // posterImg is assigned here and read in setUiBeforShow, so the view must be created
        // first.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_shareweixin, null);
        posterImg = (ImageView)view.findViewById(R.id.share_Img);
        ImageView wexin = (ImageView)view.findViewById(R.id.weixinfriends_img);
        wexin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareToWeixinParam shareToWeixinParam = new ShareToWeixinParam();
                shareToWeixinParam.bitmap = PosterDialog.this.bitmap;
                // Session scene; the other share button differs only in using the timeline scene.
                shareToWeixinParam.share_type = WeiXinPresent.SHARE_TYPE.Type_WXSceneSession;
                shareto(shareToWeixinParam);
                dismiss();
            }
        });
        ImageView weixinCircea = (ImageView)view.findViewById(R.id.shareweixincircle_img);
        weixinCircea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareToWeixinParam shareToWeixinParam = new ShareToWeixinParam();
                shareToWeixinParam.bitmap = PosterDialog.this.bitmap;
                shareToWeixinParam.share_type = WeiXinPresent.SHARE_TYPE.Type_WXSceneTimeline;
                shareto(shareToWeixinParam);
                dismiss();
            }
        });

        view.findViewById(R.id.dimis_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void setUiBeforShow() {
        posterImg.setImageBitmap(this.bitmap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void shareto(ShareToWeixinParam params) {
        // A new task object is built for each share.
        ShareToWeixinTask shareToWeixinTask = new ShareToWeixinTask();
        shareToWeixinTask.execute(params);
    }

    @Override
    public void show() {

        // Gravity, dim level and slide animation are set on the window before super.show(), so the
        // first display already uses them.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setDimAmount(0.8f);//背景灰色
        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);

        super.show();
    }
}
