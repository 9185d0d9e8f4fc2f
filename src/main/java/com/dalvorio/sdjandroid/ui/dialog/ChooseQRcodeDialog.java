/*
 * Bottom sheet that lets the user pick an image from the gallery or cancel. The pick button first
 * asks for storage write permission through an RxPermissions instance tied to the given activity.
 * Only if that is granted does it launch a picker for JPEG images on external storage. The result
 * goes to that activity's onActivityResult under GALLERY_REQUEST_CODE. Cancel just dismisses the
 * sheet.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;

public class ChooseQRcodeDialog extends BottomBaseDialog<ChooseQRcodeDialog> {

    //打开相册 请求码
    public static final int GALLERY_REQUEST_CODE = 1001;

    Activity activity;

    com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    /**
     * animateView is passed on to BottomBaseDialog. Both constructors need the BaseActivity that
     * will receive the picker result.
     */
    public ChooseQRcodeDialog(Context context, View animateView, BaseActivity activity) {
        super(context, animateView);
        this.rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
        this.activity = activity;
    }

    public ChooseQRcodeDialog(Context context, BaseActivity activity) {
        super(context);
        this.rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_chooseqrcode, null);
        rootView.findViewById(R.id.chooseby_photo_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            // The sheet is not dismissed in either case, so on denial nothing
                            // visible happens and it stays open.
                            if (granted) {
                                Intent intent = new Intent(Intent.ACTION_PICK,null);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg");
                                // The picker is started from the activity rather than the dialog,
                                // so the activity's onActivityResult has to check for request code
                                // 1001.
                                activity.startActivityForResult(intent, GALLERY_REQUEST_CODE);
                            }
                        });

            }
        });
        rootView.findViewById(R.id.cancel_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return rootView;
    }

    @Override
    public void setUiBeforShow() {

    }
}
