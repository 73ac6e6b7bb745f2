/*
 * Stand-in for the Hikvision SDK's error (see com.hikvision.cloud.sdk.CloudOpenSDK).
 */
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
    public String description;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}
