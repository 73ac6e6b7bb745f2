package com.dd2007.app.dongheyuanzi.base;

import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.UserBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * Starts every request: tagged with the screen's name, with the user's token header and, but for
 * the no-param builder, the user's id and phone as parameters.
 */
public class BaseModel {
    protected String tag;

    public BaseModel(String tag) {
        this.tag = tag;
    }

    /** Smart-community services. */
    protected PostFormBuilder initBaseOkHttpPOST() {
        return withParams(withHeaders(OkHttpUtils.post()));
    }

    /** Shop (Cos) services. */
    protected PostFormBuilder initBaseOkHttpCosPOST() {
        return withParams(withHeaders(OkHttpUtils.post()));
    }

    protected GetBuilder initBaseOkHttpCosGET() {
        return withParams(withHeaders(OkHttpUtils.get()));
    }

    /** Headers only: the caller sends (and signs) every parameter itself. */
    protected PostFormBuilder initBaseOkHttpNoParamPOST() {
        return withHeaders(OkHttpUtils.post());
    }

    private <T extends OkHttpRequestBuilder<T>> T withHeaders(T builder) {
        UserBean user = BaseApplication.getUserBean();
        builder.tag(tag).addHeader("appType", "DHYZ");
        if (user != null && user.getMobileToken() != null) builder.addHeader("mobileToken", user.getMobileToken());
        return builder;
    }

    private <T extends OkHttpRequestBuilder<T>> T withParams(T builder) {
        UserBean user = BaseApplication.getUserBean();
        if (user != null) {
            builder.addParams("userId", user.getUserId()).addParams("mobile", user.getPhone());
        }
        return builder;
    }
}
