/*
 * Carries one configured request and sends it. The builder fills the fields, and post picks either
 * form fields or a raw body. request then fires the start callback, shows the loader, creates the
 * Retrofit call and enqueues it with a RequestCallbacks holding every handler. The call runs
 * asynchronously, and post returns the call at once.
 */
package com.gallavik.btmandroid.core.net;

import android.content.Context;

import com.gallavik.btmandroid.core.net.callback.IError;
import com.gallavik.btmandroid.core.net.callback.IFailure;
import com.gallavik.btmandroid.core.net.callback.IFinish;
import com.gallavik.btmandroid.core.net.callback.IRequest;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.net.callback.RequestCallbacks;
import com.gallavik.btmandroid.core.ui.loader.BlockChainLoader;

import java.io.File;
import java.util.WeakHashMap;

import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * One request as its builder describes it, sent through RequestCreator's RequestService; the
 * reply goes to RequestCallbacks.
 */
public final class RequestClient {
    /** The application context, set by the app at start. */
    public static Context context;

    private final String URL;
    /**
     * Form fields sent by a plain POST; they are not sent when BODY is set.
     */
    private final WeakHashMap<String, Object> PARAMS;
    private final IRequest REQUEST;
    private final ISuccess SUCCESS;
    private final IFailure FAILURE;
    private final IError ERROR;
    private final IFinish FINISH;
    private final RequestBody BODY;
    private final Context CONTEXT;
    /**
     * Whether a spinner is shown over CONTEXT while the request runs; this flag is also passed to
     * RequestCallbacks.
     */
    private final boolean IS_SHOW_LOADER;
    /**
     * Passed unchanged to RequestCallbacks along with URL.
     */
    private final long TAG;

    RequestClient(String url, WeakHashMap<String, Object> params,
                  String downloadDir, String extension, String name,
                  IRequest request, ISuccess success, IFailure failure, IError error, IFinish finish,
                  RequestBody body, File file, Context context, boolean isShowLoader, long tag,
                  String mockUrl) {
        this.URL = url;
        this.PARAMS = params;
        this.REQUEST = request;
        this.SUCCESS = success;
        this.FAILURE = failure;
        this.ERROR = error;
        this.FINISH = finish;
        this.BODY = body;
        this.CONTEXT = context;
        this.IS_SHOW_LOADER = isShowLoader;
        this.TAG = tag;
    }

    public static RequestClientBuilder builder() {
        return new RequestClientBuilder();
    }

    private Call<String> request(HttpMethod method) {
        final RequestService service = RequestCreator.getRequestService();
        Call<String> call = null;
        // REQUEST may be null, so the start hook runs only when one was given.
        if (REQUEST != null) {
            REQUEST.onRequestStart();
        }
        // BlockChainLoader shows nothing unless CONTEXT is an activity that is not finishing.
        if (IS_SHOW_LOADER) {
            BlockChainLoader.showLoading(CONTEXT);
        }
        switch (method) {
            case POST:
                call = service.post(URL, PARAMS);
                break;
            case POST_RAW:
                call = service.postRaw(URL, BODY);
                break;
            default:
                break;
        }
        if (call != null) {
            call.enqueue(new RequestCallbacks(REQUEST, SUCCESS, FAILURE, ERROR, FINISH,
                    IS_SHOW_LOADER, URL, TAG));
        }
        // The caller can keep this call to cancel the request.
        return call;
    }

    /** Form fields from params, or the raw JSON body when one was given. */
    public final Call<String> post() {
        // BODY wins when both are set: with a body the params are ignored, so a caller passing
        // both gets only the JSON sent.
        if (BODY == null) {
            return request(HttpMethod.POST);
        }
        return request(HttpMethod.POST_RAW);
    }
}
