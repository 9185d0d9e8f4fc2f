/*
 * Opens a Taobao item from the current activity. jumDetails checks the Taobao login and passes
 * this object as the check listener. When the user is logged in, either at once or later through
 * succeed, jump marks the shared TransmitVelua as going to buy and shows a JumpingDialog. Once
 * that dialog is dismissed, startDetail opens the item natively by itemId. setItemId and setGobuy
 * must be called first, because jump and startDetail read both fields.
 */
package com.dalvorio.sdjandroid.present;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.dalvorio.sdjandroid.alibaichuan.JumpingDialog;
import com.dalvorio.sdjandroid.alibaichuan.OpenAliPage;
import com.gallavik.btmandroid.core.Common.OutPut;
import com.dalvorio.sdjandroid.model.TransmitVelua;

public class JumDetails implements UserStatusCheck.IChecklisner {
    Activity activity;
    String itemId;
    TransmitVelua transmitVelua;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setGobuy(TransmitVelua transmitVelua) {
        this.transmitVelua = transmitVelua;
    }

    public JumDetails(Activity activity) {
        this.activity = activity;
    }

    public void jumDetails() {
        if (CheckMethod.checkTaoBaoLogin(this)) {
            jump();
        }
    }

    public void startDetail() {
        // Set again here so that a direct call to startDetail, which skips jump, still flags the
        // purchase trip.
        transmitVelua.isgobuy = 1;
        Toast.makeText(activity, "记得返回闪电鸡", Toast.LENGTH_SHORT).show();
        OpenAliPage page = new OpenAliPage(activity, OpenType.Native);
        page.setAlibcTradeCallback(new AlibcTradeCallback() {
            @Override
            public void onFailure(int i, String s) {
                OutPut.printl("从手淘返回结果"+s);
            }

            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

            }
        });
        page.goGood(itemId);

    }

    @Override
    public void succeed() {
        jump();
    }

    @Override
    public void failure() {

    }

    private void jump() {
        transmitVelua.isgobuy = 1;
        JumpingDialog dialog = new JumpingDialog(activity);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Opening the item waits for any dismissal of the dialog.
                startDetail();
            }
        });
        dialog.show();

    }


}
