package com.dd2007.app.dongheyuanzi.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.dd2007.app.dongheyuanzi.base.BaseApplication;

/**
 * The app's SharedPreferences: the logged-in user, the homes and the selected home, as Gson JSON.
 * The login flow writes them; the screens here only read them.
 */
public class DDSP {
    public static final String NAME = "dd_sp";
    public static final String USER = "user";
    public static final String HOME_LIST = "homeList";
    public static final String HOME_DETAIL = "homeDetail";
    private static final String SELECT_DUODU_HOME_ID = "selectDuoduHomeId";

    public static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static <T> T read(String key, Class<T> clazz) {
        return GsonUtils.getInstance().fromJson(sp().getString(key, null), clazz);
    }

    public static String getSelectDuoduHomeId() {
        return sp().getString(SELECT_DUODU_HOME_ID, "");
    }

    public static void setSelectDuoduHomeId(String homeId) {
        sp().edit().putString(SELECT_DUODU_HOME_ID, homeId).apply();
    }
}
