/*
 * Shows an announcement image in a dialog whose size, close button and tap target all come from
 * the AnnouncementResp data. onCreateView builds the view from mBean, and show() then displays the
 * dialog and loads the picture into the image. Tapping the image opens mBean.url through
 * NavigationUtil and closes the dialog.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.ImageCloseBinding;
import com.dalvorio.sdjandroid.model.responbean.AnnouncementResp;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.util.RxUtils;

public class AnnouncementDialog extends BaseDialog {
    /**
     * Read by both onCreateView and show(), so it must be supplied through the data constructor.
     */
    AnnouncementResp.DataBean mBean;

    public AnnouncementDialog(Context context, AnnouncementResp.DataBean data) {
        super(context);
        this.mBean = data;
    }

    public AnnouncementDialog(Context context, boolean cancel) {
        super(context, cancel);
    }

    @Override
    public void setUiBeforShow() {
    }

    ImageCloseBinding binding;

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_announcementresp, null, false);
        // Opening the target and dismissing happen together, so the announcement does not stay on
        // screen behind the new page.
        RxUtils.rxClick(binding.imageView, v -> {
            NavigationUtil.navigateRoute(mBean.url, mContext);
            this.dismiss();
        });
        // An is_close of 0 hides the close button; any other value shows it.
        if (mBean.is_close == 0) {
            binding.closeButton.setVisibility(View.GONE);
        } else {
            binding.closeButton.setVisibility(View.VISIBLE);
        }
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The cast assumes the image sits inside a LinearLayout in this layout; width and height
        // come from the data in dp and are converted to pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.imageView.getLayoutParams();
        layoutParams.height = CommonUtil.dp2px(mContext, mBean.height);
        layoutParams.width = CommonUtil.dp2px(mContext, mBean.width);
        binding.imageView.setLayoutParams(layoutParams);

        return binding.getRoot();
    }

    @Override
    public void show() {
        super.show();
        // Tapping outside the image does not close it, leaving the close button or the image tap
        // as the ways out.
        setCanceledOnTouchOutside(false);
        // binding is assigned only in onCreateView, so this load relies on the view having been
        // built during super.show().
        Glide.with(mContext)
                .load(mBean.pic)
                .into(binding.imageView);
    }
}
