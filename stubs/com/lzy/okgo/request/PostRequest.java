// Stand-in for OkGo 2.x's com.lzy.okgo.request.PostRequest: a POST with the params as an
// url-encoded form body.
package com.lzy.okgo.request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> param : params.entrySet()) {
            for (String value : param.getValue()) {
                form.add(param.getKey(), value);
            }
        }
        return requestBuilder().post(form.build()).build();
    }
}
