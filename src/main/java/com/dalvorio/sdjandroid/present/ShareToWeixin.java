/*
 * Runs a WeChat image share on an AsyncTask background thread. Only the first parameter's bitmap
 * and share type are used, and the task returns an empty string.
 */
package com.dalvorio.sdjandroid.present;

import android.os.AsyncTask;

import com.dalvorio.sdjandroid.model.ShareToWeixinParam;
import com.dalvorio.sdjandroid.present.weixin.WeiXinPresent;

public class ShareToWeixin extends AsyncTask<ShareToWeixinParam,String,String> {


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(ShareToWeixinParam[] shareToWeixinParams) {
        // Any extra parameters passed to execute are ignored.
        new WeiXinPresent().shareImage(shareToWeixinParams[0].bitmap,shareToWeixinParams[0].share_type);
        return "";
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
    }

    /**
     * Runs on the main thread after sharing; it adds nothing to the default behaviour.
     */
    @Override
    protected void onPostExecute(String strings) {
        super.onPostExecute(strings);
    }



}
