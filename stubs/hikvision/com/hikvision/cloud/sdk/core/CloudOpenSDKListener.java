/*
 * Stand-in for the Hikvision SDK's player listeners (see CloudOpenSDK).
 */
package com.hikvision.cloud.sdk.core;

/**
 * Player callbacks; CloudVideoPlayer here calls only the success methods.
 */
public class CloudOpenSDKListener {
    public interface OnRealPlayListener {
        void onRealPlaySuccess();

        void onRealPlayFailed(int errorCode, String description, String moduleCode, String errorType);

        void onVideoSizeChanged(int width, int height);

        void onStopRealPlaySuccess();
    }

    public interface OnVoiceTalkListener {
        void onStartVoiceTalkSuccess();

        void onVoiceTalkFail(int errorCode, String description, String moduleCode, String errorType);

        void onStopVoiceTalkSuccess();
    }
}
