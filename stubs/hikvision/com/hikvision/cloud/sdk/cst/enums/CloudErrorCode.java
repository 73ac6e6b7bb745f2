/*
 * Stand-in for the Hikvision SDK's error codes (see CloudOpenSDK).
 */
package com.hikvision.cloud.sdk.cst.enums;

public enum CloudErrorCode {
    SDK_TOKEN_EXPIRE_ERROR(10002),
    SDK_DEVICE_NOT_EXIST(20002);

    private final int code;

    CloudErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
