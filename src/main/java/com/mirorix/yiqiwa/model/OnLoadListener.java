/*
 * Callback with three outcomes: typed data, an error message and code, or a network failure.
 */
package com.mirorix.yiqiwa.model;

public interface OnLoadListener<T> {

    void onSuccess(T data);

    void onError(String errorMsg, String errorCode);

    void networkError();
}
