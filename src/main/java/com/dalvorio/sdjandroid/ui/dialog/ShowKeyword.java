/*
 * Reads the clipboard text into a prompt view supplied by the caller. show copies the text into
 * popuWindlwDroView and wires the OK button. For text longer than two characters it also saves the
 * text under PreferenceKeys.KEYWORD and posts it to the decrypt endpoint, with this object as the
 * success callback. onSuccess hides or shows rootview based on that response's code. The OK button
 * opens the search screen with the stored text.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.constants.ClipboardUtil;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.responbean.SubmitOderResponseBean;
import com.dalvorio.sdjandroid.model.responbean.TaoCommandResponseBean;
import com.dalvorio.sdjandroid.present.NavigationUtil;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class ShowKeyword implements ISuccess {
    TextView popuWindlwDroView;
    TextView okText;
    View rootview;
    Context mContext;
    /**
     * Last clipboard text seen by show. It is replaced only when the clipboard has text, so an
     * empty clipboard leaves the previous value in place for the OK button.
     */
    private String plateContent;
    public ShowKeyword(Context context, TextView popu, TextView okView, View view) {
        mContext = context;
        popuWindlwDroView = popu;
        okText = okView;
        rootview = view;
    }



    public void show() {
        String str = getShearPlate();
        popuWindlwDroView.setText(str);
        setPopuWindow();
        if (str != null) {
            plateContent = str;
            // Text of two characters or fewer, such as "ab", is shown but neither saved nor sent;
            // "abc" goes through.
            if (plateContent != null && !plateContent.equals("") && plateContent.length() > 2) {
                // 将剪切板内容保存到本地
                ShandinjiPreference.putApp(PreferenceKeys.KEYWORD.name(), str);

                taoCommand(str);
            }
        }

    }

    public String getShearPlate() {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboard.getPrimaryClip();
        // Returns null when the clipboard holds no clip or when its first item has no text, for
        // example a clip that carries only a URI or an intent.
        if (clipData == null) return null;
        ClipData.Item item = clipData.getItemAt(0);
        if (item.getText() == null) return null;

        return item.getText().toString();
    }

    public void taoCommand(String passWord) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("password_content", passWord);
        RequestClient
                .builder()
                .url("/api/v1/tbk/decrypt_tpwd")
                .loader(mContext, false)
                .success(this)
                .raw(jsonObject.toString())
                .build()
                .post();
    }
    @Override
    public void onSuccess(String response, String urlStr, long useTime) {
        // Responses are routed by request path. A bought-list response with new_item_qty above
        // zero posts EVENT_SHOW_NEW_ORDER on the default EventBus.
        if (urlStr.equals("/api/v2/taoBao/h5BoughtList")) {

            try {
                SubmitOderResponseBean responseBean = JsonUtils.fromJson(response, SubmitOderResponseBean.class);
                if (responseBean.data == null) return;
                if (responseBean.data.new_item_qty > 0) {
                    EventBus.getDefault().post(new MessageEvent(MainActivity.EVENT_SHOW_NEW_ORDER, "自定义modle"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (urlStr.equals("/api/v1/tbk/decrypt_tpwd")) {
            TaoCommandResponseBean responseBean = null;
            try {
                responseBean = JsonUtils.fromJson(response, TaoCommandResponseBean.class);
                // A code of 0 hides rootview and any other code makes it visible. A parse failure
                // is only printed and leaves visibility unchanged.
                if (responseBean.code == 0) {
                    if(responseBean != null) {
                        rootview.setVisibility(View.GONE);
                    }
                } else {
                    rootview.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setPopuWindow() {

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens when TaobaoHelper.authorizeTaobao returns false: the prompt
                // stays visible and the clipboard keeps its content.
                Boolean isTaobao = TaobaoHelper.authorizeTaobao(mContext);
                if(!isTaobao) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("keywordStr", plateContent);
                // Opens the search result route with the stored text under keywordStr. It then
                // hides the prompt and clears the clipboard, so the next show finds no text to
                // offer.
                NavigationUtil.navigateWithBundle("/app/SearchresultActivity", mContext, bundle);
                rootview.setVisibility(View.GONE);
                ClipboardUtil.clearClipboard(mContext);
            }
        });

    }
}
