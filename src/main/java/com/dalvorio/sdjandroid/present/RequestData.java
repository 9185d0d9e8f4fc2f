/*
 * Sends a pet feeding request: it wraps the weight in a JSON body and posts it to
 * "/api/v2/pet/feed", passing the response to the caller's ISuccess.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestData {
    public static void feed(Context context, String petWeight, ISuccess iSuccess) {
        JSONObject jsonObject=new JSONObject();
        try {
            // The weight is sent as a string; a null petWeight becomes the text "null" through
            // string concatenation.
            jsonObject.put("food_weight",""+petWeight);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestClient.builder()
                .url("/api/v2/pet/feed")
                .loader(context,false)
                .raw(jsonObject.toString())
                .success(iSuccess)
                .build()
                .post();
    }

}
