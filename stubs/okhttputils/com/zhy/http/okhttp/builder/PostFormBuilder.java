/*
 * Stand-in for okhttputils' form POST builder (see OkHttpUtils): a url-encoded form, or a
 * multipart one once a file is added.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Multipart parts go params first, then files in the order added.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    private final List<String[]> files = new ArrayList<>();
    private final List<File> fileBodies = new ArrayList<>();

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new String[]{name, filename});
        fileBodies.add(file);
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                form.add(p.getKey(), String.valueOf(p.getValue()));
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) {
                multipart.addFormDataPart(p.getKey(), String.valueOf(p.getValue()));
            }
            for (int i = 0; i < files.size(); i++) {
                // Always octet-stream, unlike okhttputils, which guesses the type from the
                // filename.
                multipart.addFormDataPart(files.get(i)[0], files.get(i)[1],
                        RequestBody.create(MediaType.parse("application/octet-stream"), fileBodies.get(i)));
            }
            body = multipart.build();
        }
        Request request = new Request.Builder().url(url).tag(tag).headers(Headers.of(headers)).post(body).build();
        return new RequestCall(request, 0);
    }
}
