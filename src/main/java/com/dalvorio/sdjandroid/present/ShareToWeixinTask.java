/*
 * Runs an image share through WeiXinPresent on a background thread; the pre, progress and post
 * hooks do nothing.
 */
package com.dalvorio.sdjandroid.present;

import android.os.AsyncTask;

import com.dalvorio.sdjandroid.model.ShareToWeixinParam;
import com.dalvorio.sdjandroid.present.weixin.WeiXinPresent;

public class ShareToWeixinTask extends AsyncTask<ShareToWeixinParam, String, String> {
    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(ShareToWeixinParam... params) {
        // Only the first parameter is used, passing on its bitmap and share_type; the empty string
        // returned is ignored by onPostExecute.
        new WeiXinPresent().shareImage(params[0].bitmap, params[0].share_type);
        return "";
    }

    @Override
    protected void onProgressUpdate(String... values) {
    }

    @Override
    protected void onPostExecute(String s) {
    }

}
