/*
 * Stand-in for the Hikvision SDK's log (see CloudOpenSDK).
 */
package com.hikvision.cloud.sdk.util;

import android.util.Log;

public class LogUtils {
    public static void deBug(String msg) {
        Log.d("CloudOpenSDK", msg);
    }
}
