/*
 * Logs info-level lines under one fixed tag; a null message prints as text.
 */
package com.dd2007.app.dongheyuanzi.tools;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "dongheyuanzi";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
