/*
 * Collects the settings for one HTTP request through chained setters and hands them all to a
 * RequestClient in build(). Each setter stores its value and returns the same builder, so calls
 * can come in any order. A later call to the same setter replaces the earlier value, except
 * params, which merge. Anything never set reaches RequestClient as null, false or 0.
 */
package com.gallavik.btmandroid.core.net;

import android.content.Context;

import com.gallavik.btmandroid.core.net.callback.IError;
import com.gallavik.btmandroid.core.net.callback.IFailure;
import com.gallavik.btmandroid.core.net.callback.IFinish;
import com.gallavik.btmandroid.core.net.callback.IRequest;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import java.io.File;
import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestClientBuilder {
    private Context mContext  = null;
    private String mUrl  = null;
    /**
     * Each builder holds its own params map, so params from separate requests do not mix.
     */
    private final WeakHashMap<String,Object> PARAMS = new WeakHashMap<>();
    private IRequest mIRequest  = null;
    private ISuccess mISuccess  = null;
    private IFailure mIFailure  = null;
    private IError mIError  = null;
    private IFinish mIFinish  = null;
    private RequestBody mBody = null;
    private String mDownloadDir = null;
    private File mFile = null;
    private String mExtension = null;
    private String mName = null;
    private String mMockUrl = null;
    private long TAG;
    private boolean isShowLoader;
    /**
     * Package-private, so builders are created only by code in this package.
     */
    RequestClientBuilder() {
    }

    public final RequestClientBuilder url(String url){
        this.mUrl = url;
        return this;
    }

    /**
     * On a duplicate key, the incoming value wins.
     */
    public final RequestClientBuilder params(WeakHashMap<String,Object> param){
        // Adds to this builder's map and does not replace it.
        PARAMS.putAll(param);
        return this;
    }
    public final RequestClientBuilder params(String key, Object value){
        // Repeating a key replaces its value.
        PARAMS.put(key,value);
        return this;
    }
    public final RequestClientBuilder file(File file){
        this.mFile = file;
        return this;
    }
    /**
     * The path is wrapped in a File without any check that it exists.
     */
    public final RequestClientBuilder file(String file){
        this.mFile = new File(file);
        return this;
    }
    public final RequestClientBuilder name(String name){
        this.mName = name;
        return this;
    }
    public final RequestClientBuilder dir(String dir){
        this.mDownloadDir = dir;
        return this;
    }
    public final RequestClientBuilder extension(String ext){
        this.mExtension = ext;
        return this;
    }
    public final RequestClientBuilder raw(String raw){
        // Sets a JSON body with UTF-8 charset for the raw POST or PUT forms; a second call
        // replaces the body.
        this.mBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), raw);
        return this;
    }
    public final RequestClientBuilder onRequest(IRequest iRequest){
        this.mIRequest = iRequest;
        return this;
    }
    public final RequestClientBuilder onFinish(IFinish iFinish){
        this.mIFinish = iFinish;
        return this;
    }
    public final RequestClientBuilder success(ISuccess iSuccess){
        this.mISuccess = iSuccess;
        return this;
    }

    public final RequestClientBuilder failure(IFailure iFailure){
        this.mIFailure = iFailure;
        return this;
    }
    public final RequestClientBuilder error(IError iError){
        this.mIError = iError;
        return this;
    }
    /**
     * Stays 0 when never set.
     */
    public final RequestClientBuilder tag(long tag){
        this.TAG = tag;
        return this;
    }

    /**
     * Kept apart from url and passed to RequestClient as its own argument.
     */
    public final RequestClientBuilder mock(String mockUrl){
        this.mMockUrl = mockUrl;
        return this;
    }

    /**
     * Context and flag stay null and false when this is never called.
     */
    public final RequestClientBuilder loader(Context context,boolean isShowLoader){
        this.mContext = context;
        this.isShowLoader = isShowLoader;
        return this;
    }

    /**
     * Passes values as they stand, without checking that url was set.
     */
    public final RequestClient build(){
        // PARAMS is passed by reference and not copied; it belongs to this builder only.
        return new RequestClient(mUrl,PARAMS,
                                 mDownloadDir,mExtension,mName,
                                 mIRequest,mISuccess,mIFailure,mIError,mIFinish,
                                 mBody,mFile,mContext,isShowLoader,TAG,mMockUrl);
    }
}
