/*
 * Posts a pet-feeding request whose JSON body carries the amount as a string under food_weight,
 * with the reply passed to the caller's ISuccess.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  宠物喂养的接口，内部去调用 RequestClient
 */
public class PetFeedApi {

    public static void feedPet(Context context, String num, ISuccess iSuccess) {
        JSONObject jsonObject = getJSONBuilder(num);
        RequestClient.builder()
                .url("/api/v2/pet/feed")
                .loader(context, false)
                .raw(jsonObject.toString())
                .success(iSuccess)
                .build()
                .post();
    }

    private static JSONObject getJSONBuilder(String num) {
        JSONObject jsonObject = new JSONObject();
        try {
            // num + "" turns a null num into the text "null", so the field is always a string; if
            // put throws, the body is sent without the field.
            jsonObject.put("food_weight", num + "");
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
