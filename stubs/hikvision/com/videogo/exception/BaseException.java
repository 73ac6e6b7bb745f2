/*
 * Stand-in for the Hikvision SDK's exception (see com.hikvision.cloud.sdk.CloudOpenSDK).
 */
package com.videogo.exception;

import com.videogo.errorlayer.ErrorInfo;

/**
 * Takes its message from the ErrorInfo description.
 */
public class BaseException extends Exception {
    private final ErrorInfo errorInfo;

    public BaseException(ErrorInfo errorInfo) {
        super(errorInfo.description);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }
}
