/*
 * Posts a role-code request and, when the parsed RoleCodeResponseBean has code 0, passes it to a
 * RoleInfoListener. The class is its own success callback. requestRoleCode returns the Call so the
 * caller can keep or cancel it.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.model.responbean.RoleCodeResponseBean;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

import retrofit2.Call;

public class RoleCodeLoader implements ISuccess {

    /**
     * Implemented by callers to receive a successful role-code result.
     */
    public interface RoleInfoListener{
        void getinfo(RoleCodeResponseBean responseBean);
    }
    Context context;
    RoleInfoListener listener;

    public RoleCodeLoader(RoleInfoListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public Call requestRoleCode() {
        // The Call from post() is returned, so the caller can hold on to the in-flight request.
        return  RequestClient
                .builder()
                .url("/api/v2/mentor/roleCode")
                .loader(context, false)
                .success(this)
                .build()
                .post();
    }

    @Override
    public void onSuccess(String response, String path, long timerMills) {
        try {
            RoleCodeResponseBean result = JsonUtils.fromJson(response, RoleCodeResponseBean.class);
            // Non-zero codes and parse failures are dropped without telling the listener.
            if (result.code == 0) {
                listener.getinfo(result);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }
}
