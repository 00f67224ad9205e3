// Stand-in for OkGo 2.x's com.lzy.okgo.callback.AbsCallback: turns the response into T and is told,
// on the main thread, of success or error.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Reads the response into T; runs off the main thread. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /** Called with the response (null when none came) and the cause. */
    public void onError(Call call, Response response, Exception e) {
    }
}
