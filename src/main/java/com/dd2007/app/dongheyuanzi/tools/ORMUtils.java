/*
 * Reads back the home list stored under DDSP.HOME_LIST as a UserHomeBean and returns its data
 * list.
 */
package com.dd2007.app.dongheyuanzi.tools;

import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.UserHomeBean;

import java.util.List;

/**
 * The user's homes as stored at login.
 */
public class ORMUtils {
    public static List<UserHomeBean.DataBean> getHomeList() {
        UserHomeBean homes = DDSP.read(DDSP.HOME_LIST, UserHomeBean.class);
        // A missing bean gives null rather than an empty list, so callers must check before
        // iterating.
        return homes == null ? null : homes.getData();
    }
}
