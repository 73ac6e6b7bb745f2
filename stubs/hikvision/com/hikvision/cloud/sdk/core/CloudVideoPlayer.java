/*
 * Stand-in for the Hikvision SDK's player (see CloudOpenSDK): live video and voice talk with a
 * simulated door unit, each reporting success to its listener.
 */
package com.hikvision.cloud.sdk.core;

import android.os.Handler;
import android.view.SurfaceHolder;

/**
 * Renders and plays nothing, unlike the SDK: start calls report success to their listener later on
 * the main thread, stop calls report success at once, and release drops the listeners.
 */
public class CloudVideoPlayer {
    private final Handler main;
    private SurfaceHolder surfaceHolder;
    private boolean soundOn = true;
    private CloudOpenSDKListener.OnRealPlayListener realPlayListener;
    private CloudOpenSDKListener.OnVoiceTalkListener voiceTalkListener;

    public CloudVideoPlayer(Handler main) {
        this.main = main;
    }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    public void setOnRealPlayListener(CloudOpenSDKListener.OnRealPlayListener listener) {
        this.realPlayListener = listener;
    }

    public void setOnVoicTalkListener(CloudOpenSDKListener.OnVoiceTalkListener listener) {
        this.voiceTalkListener = listener;
    }

    public void closeSound() {
        soundOn = false;
    }

    public void startRealPlay() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (realPlayListener != null) realPlayListener.onRealPlaySuccess();
            }
        });
    }

    public void stopRealPlay() {
        if (realPlayListener != null) realPlayListener.onStopRealPlaySuccess();
    }

    public void startVoiceTalk() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (voiceTalkListener != null) voiceTalkListener.onStartVoiceTalkSuccess();
            }
        });
    }

    public void stopVoiceTalk() {
        if (voiceTalkListener != null) voiceTalkListener.onStopVoiceTalkSuccess();
    }

    public void release() {
        realPlayListener = null;
        voiceTalkListener = null;
        surfaceHolder = null;
    }
}
