/*
 * Receives each Retrofit result for one request and routes it to that request's hooks. A 2xx body
 * is parsed into BaseBaseBean: code 203 goes to the global ERROR_RESULT callback, while any other
 * code passes the raw body to ISuccess and, when the code is non-zero with a message, toasts that
 * message. A non-2xx status is logged and toasted, 401 also reaches the global callback, and
 * IError gets the code and message. onFailure covers calls with no response. Both paths end in
 * onRequestFinish, and every instance shares the static old and timeNumber fields.
 */
package com.gallavik.btmandroid.core.net.callback;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.gallavik.btmandroid.core.Common.BaseBaseBean;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader;
import com.gallavik.btmandroid.core.util.MyLogUtil;
import com.gallavik.btmandroid.core.util.callback.CallbackManager;
import com.gallavik.btmandroid.core.util.callback.CallbackType;
import com.gallavik.btmandroid.core.util.callback.IGlobalCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RequestCallbacks implements Callback<String> {
       private Context mContext;
    private final IRequest REQUEST;
    private final ISuccess SUCCESS;
    private final IFailure FAILURE;
    private final IError ERROR;
    private final IFinish FINISH;
    private boolean       ISSHOWLOADER=false;
    private static final Handler HANDLER = BlockChain.getHandler();
    /**
     * One Gson instance, shared by all callbacks; Gson is thread-safe.
     */
    private static Gson gson = new Gson();
    private final String URL;
    private long TAG;
    /**
     * URL is used by urlShowToast and handed back to ISuccess; TAG is returned unchanged.
     */
    public RequestCallbacks(IRequest request, ISuccess success, IFailure failure,
                            IError error, IFinish finish,boolean ISSHOWLOADER,String URL,long TAG) {
        this.REQUEST = request;
        this.SUCCESS = success;
        this.FAILURE = failure;
        this.ERROR = error;
        this.ISSHOWLOADER = ISSHOWLOADER;
        this.FINISH = finish;
        this.URL =URL;
        this.TAG = TAG;
    }
    public static int onFailure = 1000000010;

    /**
     * Static, so every callback shares the time and URL of the latest non-canceled failure; old is
     * also set on each response.
     */
    static long timeNumber = 0;
    static String old = "";

    /**
     * Paths for which urlShowToast returns false.
     */
    String[] urlFilters = new String[]{
     "/pet/sellPetFood","/pet/buyPetFood"
    };

    @Override
    public void onResponse(Call<String> call, Response<String> response) {

        //请求完成
        if (FINISH != null){
            // IFinish runs here before the response is examined, and again at the end of the try
            // block and in onRequestFinish.
            FINISH.finish();
        }

        old = call.request().url().toString();
        try {
            //服务器成功响应
            if (response.isSuccessful()) {
                if (call.isExecuted()) {
                    // Parsing uses the shared static Gson; a malformed body throws, and the catch
                    // below reports it through ERROR.
                    BaseBaseBean msgBean = gson.fromJson(response.body(), BaseBaseBean.class);
                    // Gson gives null for an empty body. Returning here calls neither SUCCESS nor
                    // ERROR, but the finally block still runs.
                    if (null == msgBean) {
                        return;
                    }
                    // Code 203 never reaches SUCCESS; only the global ERROR_RESULT callback runs,
                    // if one is registered.
                    if (msgBean.code == 203) {
                        IGlobalCallback globalCallback = CallbackManager.getInstance()
                                .getCallback(CallbackType.ERROR_RESULT);
                        if (globalCallback != null) {
                            globalCallback.executeCallback(null);
                        }


                    } else {

                        if (SUCCESS != null) {

                            // Gets the raw body string, not msgBean, so it must parse again; it is
                            // called for non-zero codes too.
                            SUCCESS.onSuccess(response.body(), URL, TAG);

                        }
                        // The toast comes after SUCCESS and is skipped when CommonUtil.strIsemty
                        // reports msg empty.
                        if (msgBean.code != 0) {
                            if (!CommonUtil.strIsemty(msgBean.msg)) {
                                    Toast.makeText(BlockChain.getApplicationContext(), msgBean.msg, Toast.LENGTH_SHORT).show();

                            }
                        }

                    }

                }
            } else {
                Log.d("Http", "Error :" + response.code() + response.message());
                    // This toast appears for every non-2xx status, before the 401 check.
                    Toast.makeText(BlockChain.getApplicationContext(), "Error: " + response.code(), Toast.LENGTH_LONG).show();
                // 401 runs the same global callback as code 203.
                if (response.code() == 401){
                    IGlobalCallback globalCallback = CallbackManager.getInstance()
                            .getCallback(CallbackType.ERROR_RESULT);
                    if (globalCallback != null) {
                        globalCallback.executeCallback(null);
                    }

                }

                //服务器错误
                if (ERROR != null) {
                    ERROR.onError(response.code(), response.message());
                }

            }

            //请求完成
            if (FINISH != null) {
                FINISH.finish();
            }
        } catch (Exception e) {
            Log.d("Http", "Exception :" + e);
            if (ERROR != null) {
                // response.code() is the HTTP status, so a 200 with malformed JSON reaches ERROR
                // as 200 with the exception text.
                ERROR.onError(response.code(), e.toString());
            }
        }finally {
            // The loader is stopped even when an exception was caught.
            onRequestFinish(false);
        }

    }

    //url如果需要进行toast
    public boolean urlShowToast() {
        // Matches substrings of the whole URL: one containing /pet/buyPetFood gives false, and any
        // URL matching no filter gives true.
        boolean isShowToast = true;
        for (int i = 0; i < urlFilters.length; i++) {
            if (URL.contains(urlFilters[i])) {
                isShowToast = false;
            }
        }

        return isShowToast;
    }
    @Override
    public void onFailure(Call<String> call, Throwable t) {
        String msg = t.toString();
        MyLogUtil.v("Http", "Failure :" + msg);

        MyLogUtil.v("Http", "questURL :" + call.request().url().toString());
        // A cancellation is recognized only by the throwable's text containing "Canceled".
        boolean isCanceled = msg.contains("Canceled");
        if (!isCanceled) {
            if (CommonUtil.getTime() - timeNumber > 1800L) {
                call.request().url().toString().equals(old);
            }
            // Updated only for non-canceled failures.
            timeNumber = CommonUtil.getTime();
            old = call.request().url().toString();
        }
        //请求失败
        if (FAILURE != null) {
            // Called for cancellations as well.
            FAILURE.onFailure();
        }
        if (REQUEST != null) {
            REQUEST.onRequestEnd();
        }
        //请求完成
        onRequestFinish(isCanceled);
    }

    private void onRequestFinish(boolean isCanceled) {
        // The loader is stopped only when ISSHOWLOADER is set and the call was not canceled;
        // onResponse always passes false.
        if (ISSHOWLOADER&& !isCanceled) {
            BlockChainLoader.stopLoading();
        }
        if (FINISH != null){
            FINISH.finish();
        }
    }


}
