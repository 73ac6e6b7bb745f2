/*
 * Stand-in for the Hikvision SDK's result callback (see CloudOpenSDK).
 */
package com.hikvision.cloud.sdk.core;

public interface OnCommonCallBack {
    void onSuccess();

    void onFailed(Exception e);
}
