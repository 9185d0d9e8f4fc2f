/*
 * Claims a warehouse egg from the server. On a code-0 response it first notifies the caller's
 * ISuccess with the raw response, then shows a GetEggDialog filled with the parsed GetEggResp. The
 * Call from post() is handed to an optional CallListener so the caller can track it.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.model.responbean.GetEggResp;
import com.dalvorio.sdjandroid.ui.dialog.GetEggDialog;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

import retrofit2.Call;

public class WarehouseEggPresent {

    /**
     * callListener may be null. caller and context are used only after a code-0 response.
     */
    public void receiveEgg(BaseActivity.CallListener callListener, Context context, ISuccess caller) {
        Call call = RequestClient.builder()
                .url("/api/v2/event/receiveWarehouseEgg")
                .loader(context, true)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response, String path, long timerMills) {
                        // Responses whose path differs are ignored.
                        if (path.equals("/api/v2/event/receiveWarehouseEgg")) {
                            GetEggResp getEggResp = null;
                            try {
                                // If parsing fails, getEggResp stays null and the code check below
                                // is skipped.
                                getEggResp = JsonUtils.fromJson(response, GetEggResp.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The null check covers a failed parse, and a non-zero code also skips
                            // both the notice and the dialog.
                            if (getEggResp != null && getEggResp.code == 0) {
                                // The caller is notified before the dialog is created, with the
                                // same response, path and timing values.
                                caller.onSuccess(response, path, timerMills);
                                GetEggDialog dialog = new GetEggDialog(context);
                                dialog.show();
                                // The bean is set after show(), so the dialog is already visible
                                // when it gets its data.
                                dialog.setBean(getEggResp);
                            }
                        }
                    }
                })
                .build()
                .post();
        // The Call is reported in the same method that started the request.
        if (callListener != null) {
            callListener.onCallResult(call);
        }
    }
}
