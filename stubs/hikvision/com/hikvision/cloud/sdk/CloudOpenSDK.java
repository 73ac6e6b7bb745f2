/*
 * Stand-in for the Hikvision cloud SDK (com.hikvision.cloud.sdk and com.videogo), a device
 * service that can't be had here. It simulates the door units: ring(serial) is the push of a
 * unit calling, after which the unit's status is "ring"; the answer signal makes it "onCall",
 * hang-up or reject makes it "idle". A serial that never rang is unknown and fails with an
 * ErrorInfo, and so does every call before a token is given. Players report success to their
 * listeners on the main thread.
 */
package com.hikvision.cloud.sdk;

import android.os.Handler;
import android.os.Looper;

import com.hikvision.cloud.sdk.core.CloudVideoPlayer;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.hikvision.cloud.sdk.core.TalkCallInfo;
import com.hikvision.cloud.sdk.cst.enums.CloudErrorCode;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CloudOpenSDK {
    private static final CloudOpenSDK INSTANCE = new CloudOpenSDK();
    private final Map<String, String> units = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile String token;

    public static CloudOpenSDK getInstance() {
        return INSTANCE;
    }

    public void setOauthToken(String token) {
        this.token = token;
    }

    /** The door unit with this serial calls: its status becomes "ring". */
    public void ring(String deviceSerial) {
        units.put(deviceSerial, "ring");
    }

    private String unit(String deviceSerial) throws BaseException {
        if (token == null || token.isEmpty()) {
            throw new BaseException(new ErrorInfo(CloudErrorCode.SDK_TOKEN_EXPIRE_ERROR.getCode(), "token expired"));
        }
        String status = units.get(deviceSerial);
        if (status == null) throw new BaseException(new ErrorInfo(CloudErrorCode.SDK_DEVICE_NOT_EXIST.getCode(), "device not exist: " + deviceSerial));
        return status;
    }

    public String getVideoIntercomCallStatus(String deviceSerial) throws BaseException {
        return unit(deviceSerial);
    }

    public void refreshToken(final String token, final OnCommonCallBack callBack) {
        this.token = token;
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    /** cmd: "answer" makes the unit onCall; "hangUp" and "reject" make it idle. */
    public void sendVideoIntercomCallSignal(final TalkCallInfo callInfo, final String cmd, final OnCommonCallBack callBack) {
        main.post(new Runnable() {
            @Override
            public void run() {
                try {
                    unit(callInfo.getDeviceSerial());
                    if (!"answer".equals(cmd) && !"hangUp".equals(cmd) && !"reject".equals(cmd)) throw new IllegalArgumentException(cmd);
                    units.put(callInfo.getDeviceSerial(), "answer".equals(cmd) ? "onCall" : "idle");
                    callBack.onSuccess();
                } catch (Exception e) {
                    callBack.onFailed(e);
                }
            }
        });
    }

    public CloudVideoPlayer createPlayer(String deviceSerial, int channelNo) {
        return new CloudVideoPlayer(main);
    }
}
