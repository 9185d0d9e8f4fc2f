// Stand-in for the Qiyu (qiyukf unicorn) customer-service chat SDK, not its code.
package com.qiyukf.unicorn.api;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
