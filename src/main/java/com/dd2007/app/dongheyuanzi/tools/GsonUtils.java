package com.dd2007.app.dongheyuanzi.tools;

import com.google.gson.Gson;

/**
 * The one Gson instance of the app.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
