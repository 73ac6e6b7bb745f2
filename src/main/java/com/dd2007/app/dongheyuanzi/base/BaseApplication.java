package com.dd2007.app.dongheyuanzi.base;

import android.app.Application;

import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.UserBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.dongheyuanzi.tools.DDSP;
import com.hikvision.cloud.sdk.CloudOpenSDK;

/**
 * The application: gives the app context and the stored user and selected home.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /** Hands the Hikvision cloud token of a door-unit call to its SDK. */
    public void initCloudOpenSDKConfig(String token) {
        CloudOpenSDK.getInstance().setOauthToken(token);
    }

    public static UserBean getUserBean() {
        return DDSP.read(DDSP.USER, UserBean.class);
    }

    public static UserHomeBean.DataBean getHomeDetailBean() {
        return DDSP.read(DDSP.HOME_DETAIL, UserHomeBean.DataBean.class);
    }
}
