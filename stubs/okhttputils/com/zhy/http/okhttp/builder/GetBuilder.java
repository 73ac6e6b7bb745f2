/*
 * Stand-in for okhttputils' GET builder (see OkHttpUtils): the parameters go into the query.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Request id is always 0; okhttputils lets callers set one.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    @Override
    public RequestCall build() {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            httpUrl.addQueryParameter(p.getKey(), p.getValue());
        }
        Request request = new Request.Builder().url(httpUrl.build()).tag(tag).headers(Headers.of(headers)).get().build();
        return new RequestCall(request, 0);
    }
}
