/*
 * Bottom sheet that shows a team invite poster bound to share data. It lets the user send a
 * snapshot of the poster with one of two WeiXinPresent share types. onCreateView inflates the
 * layout, binds the data and group code, and wires the two share icons and the close icon. Sharing
 * captures the poster layout as a bitmap, passes it to a ShareToWeixinTask and dismisses the
 * sheet. show sets the window position, dim and animation before the base show.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.BitmapUtils;
import com.dalvorio.sdjandroid.databinding.ShareBinding;
import com.dalvorio.sdjandroid.model.ShareToWeixinParam;
import com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean;
import com.dalvorio.sdjandroid.present.weixin.WeiXinPresent;
import com.dalvorio.sdjandroid.ui.dialog.PosterDialog;

public class TeamPosterDialog extends BottomBaseDialog<PosterDialog> {

    Context context;
    Bitmap qrBitmap,headBitmap;
    UserShareResponseBean shareData;
    ShareBinding binding;
    String inviteCode;

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setHeadBitmap(Bitmap headBitmap) {
        this.headBitmap = headBitmap;
    }

    public void setQrCodeBitmap(Bitmap qrBitmap) {
        this.qrBitmap = qrBitmap;
    }

    public TeamPosterDialog(Context context,UserShareResponseBean shareData) {
        super(context);
        this.context = context;
        this.shareData = shareData;
    }

    @Override
    public View onCreateView() {
        // Inflated with a null parent and then bound with DataBindingUtil, so poster fields are
        // set through ShareBinding.
        View contentView = LayoutInflater.from(context).inflate(R.layout.bitmap_viewtanxianteam_poster, null);
        binding = DataBindingUtil.bind(contentView);
        // The group code is shown after a fixed label and two spaces.
        binding.groupCodeTxt.setText("邀请码  " + shareData.data.group_code);
        if(shareData != null){
            // Gives the data object to the layout's binding variable, so the layout expressions
            // fill in the poster.
            binding.setShareData(shareData.data);
        }
        binding.shareImgLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });

        ImageView imgshareWXFriends = (ImageView) contentView.findViewById(R.id.weixinfriends_img);
        imgshareWXFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session icon and the timeline icon differ only in the SHARE_TYPE they pass
                // to shareTo.
                shareTo(WeiXinPresent.SHARE_TYPE.Type_WXSceneSession);
            }
        });
        ImageView imgshareTimeline = (ImageView) contentView.findViewById(R.id.shareweixincircle_img);
        imgshareTimeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(WeiXinPresent.SHARE_TYPE.Type_WXSceneTimeline);
            }
        });

        View closeBtny = contentView.findViewById(R.id.dimis_img);
        closeBtny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close only dismisses, and nothing is shared.
                dismiss();
            }
        });
        return contentView;
    }


    private void shareTo(WeiXinPresent.SHARE_TYPE shareType) {
        ShareToWeixinParam param = new ShareToWeixinParam();
        // The bitmap is taken from the poster view at tap time, so it holds what the binding has
        // rendered.
        Bitmap capture = BitmapUtils.captureView(binding.shareImgLayout);
        capture.getByteCount();
        param.bitmap = capture;
        param.share_type = shareType;
        sendPosterParam(param);
        // Dismiss runs after the capture, while the view was still attached. The task only needs
        // the captured bitmap.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void sendPosterParam(ShareToWeixinParam posterbean) {
        // A new task is created for each share. The param carries the bitmap and the chosen share
        // type.
        ShareToWeixinTask shareTask = new ShareToWeixinTask();
        shareTask.execute(posterbean);
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    public void show() {
        // Applied on every show before super.show(): bottom gravity, a 0.8 dim behind the sheet,
        // and the slide animation style.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setDimAmount(0.8f);
        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
        super.show();
    }
}
