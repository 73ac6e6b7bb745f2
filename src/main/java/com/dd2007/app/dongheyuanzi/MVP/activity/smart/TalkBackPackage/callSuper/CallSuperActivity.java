/*
 * Shows an incoming video-intercom call from a door unit and lets the user answer, hang up or open
 * the door. Call details arrive as intent extras in initViews or onNewIntent, and the screen loops
 * a ring tone. While resumed, a background thread asks the SDK once a second for the device's call
 * status ("ring", "idle" or "onCall"), stores it in a volatile field and posts an empty message to
 * a main-thread handler that updates the label or closes the screen. Answering sends an "answer"
 * signal and then builds two SDK players on the same device and channel: one draws live video on
 * the surface, the other carries voice talk, which starts only after the video succeeds. onStop
 * silences the tone, releases any players, closes the screen and stops polling.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.callSuper;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity;
import com.dd2007.app.dongheyuanzi.base.BaseApplication;
import com.dd2007.app.dongheyuanzi.tools.LogUtils;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.CloudOpenSDKListener;
import com.hikvision.cloud.sdk.core.CloudVideoPlayer;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.hikvision.cloud.sdk.core.TalkCallInfo;
import com.hikvision.cloud.sdk.cst.enums.CloudErrorCode;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 超级屏对讲界面
 */
public class CallSuperActivity extends BaseActivity<CallSuperContract.View, CallSuperPresenter> implements CallSuperContract.View, EasyPermissions.PermissionCallbacks, SurfaceHolder.Callback {

    /**
     * Passed to EasyPermissions when asking for the microphone; the permission callbacks below
     * ignore the request code.
     */
    private static final int REQUEST_CODE = 10001;
    /**
     * Set only by surfaceCreated and handed to the video player in startPlay, so it stays null
     * until the surface exists.
     */
    private SurfaceHolder mSurfaceHolder = null;
    /**
     * Only the microphone is requested; a grant reruns InitRTCRoom.
     */
    private String[] perms = {Manifest.permission.RECORD_AUDIO};
    @BindView(R.id.remoteplayback_sv)
    SurfaceView mSurfaceView;
    @BindView(R.id.tv_talkback_name)
    TextView tvTalkbackName;

    @BindView(R.id.callTimeTv)
    TextView callTimeTv;//通话时间
    @BindView(R.id.ll_accept_call)
    LinearLayout llAcceptCall;

    /**
     * Written by this screen's poll thread and read by the UI. Each screen starts with it empty.
     * While it is still empty, no switch case matches and the buttons only do their common steps.
     */
    private volatile String mDeviceCallStatus = "";//设备状态

    /**
     * Device serial used by the status poll, by both players and by every call signal; replaced by
     * the "deviceSerial" extra when one is present.
     */
    private String mDeviceSerial = "235434348";
    /**
     * Address fields copied from the extras; every call signal sends them, with the room number
     * built as floorNumber + roomNumber, so floor "12" and room "03" become "1203".
     */
    private String periodNumber = "";
    private String roomNumber = "";
    private String devIndex = "";
    private String floorNumber = "";
    private String unitNumber = "";
    private String buildingNumber = "";
    private String unitType = "";

    /**
     * Channel used for both the video player and the talk player.
     */
    private int mChannelNo = 1;


    @BindView(R.id.ll_micmute)
    LinearLayout llMicmute;
    @BindView(R.id.iv_micmute)
    ImageView ivMicmute;
    @BindView(R.id.tv_micmute)
    TextView tvMicmute;
    @BindView(R.id.ll_speakerphone)
    LinearLayout llSpeakerphone;
    @BindView(R.id.iv_speakerphone)
    ImageView ivSpeakerphone;
    @BindView(R.id.tv_speakerphone)
    TextView tvSpeakerphone;
    @BindView(R.id.ll_open_btn)
    LinearLayout llOpenBtn;

    /**
     * Passed to BaseApplication.initCloudOpenSDKConfig in InitRTCRoom.
     */
    private String hkToken = "";
    private String serialNumber = "";
    /**
     * While this is empty the open-door button does nothing; otherwise it goes to the presenter
     * together with serialNumber.
     */
    private String intercomId = "";//开门id

    /**
     * stopTimerTask only clears this thread's flag and drops the reference, so the thread ends
     * after its current query and sleep.
     */
    private TimerTaskThread mTimerTaskThread;

    /**
     * Non-null only while the ring tone is playing; stopRingTone releases it and sets it back to
     * null.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * startPlay creates this and mTalkPlayer together, so a non-null mRealPlayer is taken as the
     * sign that both exist.
     */
    private CloudVideoPlayer mRealPlayer;
    private CloudVideoPlayer mTalkPlayer;
    /**
     * Not assigned anywhere in this class, so startPlay always receives false.
     */
    private boolean isEncry;

    /**
     * Set by answer before the signal goes out and again when video starts; cleared by stopPlay,
     * onDestroy and a successful reject. The status handler uses it to tell a call answered here
     * from one answered on another device.
     */
    private boolean isPlaying;//是否在播放
    private boolean isOldPlaying = true;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the call screen appear over the keyguard and keeps the display on while it is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setView(R.layout.activity_call_super);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A reused instance refreshes the call details only when a new serial is supplied;
        // otherwise the earlier values stay. The SDK config and ring tone are not set up again
        // here.
        if (intent.hasExtra("deviceSerial")) {
            mDeviceSerial = intent.getStringExtra("deviceSerial");
            periodNumber = intent.getStringExtra("periodNumber");
            roomNumber = intent.getStringExtra("roomNumber");
            devIndex = intent.getStringExtra("devIndex");
            floorNumber = intent.getStringExtra("floorNumber");
            unitNumber = intent.getStringExtra("unitNumber");
            buildingNumber = intent.getStringExtra("buildingNumber");
            unitType = intent.getStringExtra("unitType");
            hkToken = intent.getStringExtra("hkToken");
            serialNumber = intent.getStringExtra("serialNumber");
            intercomId = intent.getStringExtra("intercomId");

        }
        // Checked whether or not call details came with the intent; a null or empty taskId skips
        // clearTask.
        String taskId = intent.getStringExtra("taskId");
        if (!TextUtils.isEmpty(taskId)) {
            mPresenter.clearTask(taskId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a fresh poll thread in place of the earlier one, so at most one runs.
        startTimerTask();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // stopPlay also calls finish, so leaving the foreground ends the call screen; polling
        // stops last.
        stopRingTone();
        stopPlay();
        stopTimerTask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players only if stopPlay has not already released them and cleared the
        // references.
        if (mRealPlayer != null) {
            mRealPlayer.stopRealPlay();
            mTalkPlayer.stopVoiceTalk();
            mRealPlayer.release();
            mTalkPlayer.release();
            isPlaying = false;
        }
    }

    @Override
    protected CallSuperPresenter createPresenter() {
        return new CallSuperPresenter(ClassName);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        // Same extras as onNewIntent; when "deviceSerial" is absent, the field defaults above are
        // kept.
        if (getIntent().hasExtra("deviceSerial")) {
            mDeviceSerial = getIntent().getStringExtra("deviceSerial");
            periodNumber = getIntent().getStringExtra("periodNumber");
            roomNumber = getIntent().getStringExtra("roomNumber");
            devIndex = getIntent().getStringExtra("devIndex");
            floorNumber = getIntent().getStringExtra("floorNumber");
            unitNumber = getIntent().getStringExtra("unitNumber");
            buildingNumber = getIntent().getStringExtra("buildingNumber");
            unitType = getIntent().getStringExtra("unitType");
            hkToken = getIntent().getStringExtra("hkToken");

            serialNumber = getIntent().getStringExtra("serialNumber");
            intercomId = getIntent().getStringExtra("intercomId");
            LogUtils.i("pushHk: mDeviceSerial:" + mDeviceSerial + " periodNumber:" + periodNumber + " roomNumber:" + roomNumber + " devIndex:" + devIndex + " floorNumber:" + floorNumber + " unitNumber:" + unitNumber + " buildingNumber:" + buildingNumber + " unitType:" + unitType + " serialNumber:" + serialNumber + " intercomId:" + intercomId);
        }
        String taskId = getIntent().getStringExtra("taskId");
        if (!TextUtils.isEmpty(taskId)) {
            mPresenter.clearTask(taskId);
        }
        // If the microphone is missing it is requested, but InitRTCRoom still runs below; a later
        // grant runs it again, and PlayRingTone stops the first tone before starting a new one.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.guide_perms), REQUEST_CODE, perms);
        }

        InitRTCRoom();
    }

    protected void InitRTCRoom() {
        // Configures the SDK singleton with the token from the extras; the poll thread and the
        // players both go through that singleton.
        BaseApplication.getInstance().initCloudOpenSDKConfig(hkToken);
        // Registers this activity so that surfaceCreated can capture the holder the video player
        // needs.
        mSurfaceView.getHolder().addCallback(this);
        PlayRingTone(this);
    }

    protected void DoLogin() {
        LogUtils.i("超级屏------DoLogin");

        BaseApplication.getUserBean();
    }

    //按钮点击
    @OnClick({R.id.ll_accept_call, R.id.ll_hangup_call, R.id.ll_open_btn, R.id.ll_micmute, R.id.ll_speakerphone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_accept_call://接听门口机的来电
                stopRingTone();
                callTimeTv.setText("连接中");
                // "ring" and "idle" both answer. "onCall" here means another device already took
                // the call, so the screen closes. While the status is still empty, only the tone
                // stops and the label changes.
                switch (mDeviceCallStatus) {
                    case "ring"://振铃状态，可接听、拒接门口机来电
                        answer();
                        break;
                    case "idle"://待机状态，呼叫门口机
                        answer();
                        break;
                    case "onCall"://通话状态
                        {
                            showMsg("对方已接听");
                            finish();
                        }
                        break;
                }
                break;
            case R.id.ll_hangup_call://挂断
                // A hang-up signal is sent only during an active call; while ringing or idle the
                // screen simply closes. Every case ends in finish().
                switch (mDeviceCallStatus) {
                    case "ring":
                        break;
                    case "idle":
                        break;
                    case "onCall":
                        hangUp();
                        break;
                }
                finish();
                break;
            // The mute and speaker buttons are bound but have no action.
            case R.id.ll_micmute:
                break;
            case R.id.ll_speakerphone:
                break;
            case R.id.ll_open_btn://开门
                if (!TextUtils.isEmpty(intercomId)) {
                    mPresenter.openDoor(intercomId, serialNumber);
                }
                break;
        }
    }

    public void PlayRingTone(Context ctx) {
        // The tone loops until stopRingTone() is called. A tone from an earlier run is stopped first.
        stopRingTone();
        // Created from the activity context; looping keeps the tone going until stopRingTone is
        // called.
        mMediaPlayer = MediaPlayer.create(this, R.raw.call_sound);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
    }

    public void stopRingTone() {
        // The null check lets onStop, the accept button and PlayRingTone call this repeatedly
        // without error.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void openSuperGuardTrue() {
        // Called by the presenter after the door opens.
        showMsg("开门成功,3秒后自动挂断");
        // Runs on the status handler's main-thread looper. After 3000 ms it reads the latest
        // status: "ring" rejects, "onCall" hangs up, "idle" or an empty status sends nothing, and
        // the screen then closes in every case.
        mCallStatusHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (mDeviceCallStatus) {
                    case "ring":
                        reject();
                        break;
                    case "idle"://待机状态，呼叫门口机
                        break;
                    case "onCall":
                        hangUp();
                        break;
                }
                finish();
            }
        }, 3000);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A grant repeats SDK setup, surface registration and the ring tone.
        InitRTCRoom();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Loop: blocking status query, post a message, sleep one second, repeat until isAlive is
     * false.
     */
    private class TimerTaskThread extends Thread {
        /**
         * volatile so that a flag cleared on the main thread is seen by this loop.
         */
        public volatile boolean isAlive = true;
        private Handler mHandler;

        public TimerTaskThread(Handler handler) {
            this.mHandler = handler;
        }

        @Override
        public void run() {
            super.run();
            while (isAlive) {
                try {
                    // This is a blocking SDK query, so it runs off the main thread and its result
                    // goes through the shared field.
                    mDeviceCallStatus = CloudOpenSDK.getInstance().getVideoIntercomCallStatus(mDeviceSerial);

                    com.hikvision.cloud.sdk.util.LogUtils.deBug("设备的状态： " + mDeviceCallStatus);
                    // Checked again after the blocking query, so a thread stopped while waiting
                    // posts no stale message.
                    if (isAlive) {
                        // The message carries no data; the handler reads the shared status field
                        // instead.
                        mHandler.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                    // On any failure the status field keeps its previous value. Only token expiry
                    // gets a refreshToken call, whose callbacks do nothing; every other error is
                    // ignored and polling continues.
                    if (e instanceof BaseException) {
                        ErrorInfo errorInfo = ((BaseException) e).getErrorInfo();
                        int errorCode = errorInfo.errorCode;
                        if (errorCode == CloudErrorCode.SDK_TOKEN_EXPIRE_ERROR.getCode()) {
                            //调用刷新token的方法
                            CloudOpenSDK.getInstance().refreshToken("**填写最新的ouathToken**", new OnCommonCallBack() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFailed(Exception e) {

                                }
                            });
                        }
                    }
                }
                try {
                    // Sets the one-second poll interval; an interrupt is only printed and the loop
                    // continues.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Stored for startPlay.
        mSurfaceHolder = surfaceHolder;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    //设备呼叫status：idle，ring onCall
    private Handler mCallStatusHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // "ring" shows "calling". "idle" ends the screen, through stopPlay if a call was
            // playing. "onCall" with this screen playing shows "answered" and hides the accept
            // button; otherwise another device answered and the screen closes. An empty status
            // matches nothing.
            switch (mDeviceCallStatus) {
                case "ring"://振铃状态，可接听、拒接门口机来电
                    callTimeTv.setText("呼叫中");
                    break;
                case "idle"://待机状态，呼叫门口机
                    if (isPlaying) {
                        stopPlay();
                    } else {
                        finish();
                    }
                    break;
                case "onCall"://通话状态
                    if (isPlaying) {
                        callTimeTv.setText("已接听");
                        llAcceptCall.setVisibility(View.GONE);
                    } else {
                        showMsg("对方已接听");
                        finish();
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * Notifies the presenter, then builds both players; sound is closed on each, and only video is
     * started here. Voice talk follows in onRealPlaySuccess.
     */
    private void startPlay(boolean isPlaySound) {
        mPresenter.connect(serialNumber);

        mRealPlayer = CloudOpenSDK.getInstance().createPlayer(mDeviceSerial, mChannelNo);
        mRealPlayer.setSurfaceHolder(mSurfaceHolder);
        mRealPlayer.setOnRealPlayListener(onRealPlayListener);

        mTalkPlayer = CloudOpenSDK.getInstance().createPlayer(mDeviceSerial, mChannelNo);
        mTalkPlayer.setOnVoicTalkListener(onVoiceTalkListener);
        mRealPlayer.closeSound();
        mTalkPlayer.closeSound();

        // The outcome arrives through onRealPlayListener.
        mRealPlayer.startRealPlay();
    }

    /**
     * Stops video and talk before releasing both, and clears the references so onDestroy skips
     * them. finish() runs even when nothing was playing.
     */
    private void stopPlay() {
        if (mRealPlayer != null) {
            mRealPlayer.stopRealPlay();
            mTalkPlayer.stopVoiceTalk();
            mRealPlayer.release();
            mTalkPlayer.release();
            mRealPlayer = null;
            mTalkPlayer = null;
            isPlaying = false;
        }
        finish();
    }

    private CloudOpenSDKListener.OnRealPlayListener onRealPlayListener = new CloudOpenSDKListener.OnRealPlayListener() {
        @Override
        public void onRealPlaySuccess() {
            // Voice talk on the second player starts only once video is running.
            isPlaying = true;
            mTalkPlayer.startVoiceTalk();
        }

        @Override
        public void onRealPlayFailed(int errorCode, String description, String moduleCode, String errorType) {
            if (errorCode == 400035 || errorCode == 400036) {

            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {

        }

        @Override
        public void onStopRealPlaySuccess() {

        }
    };

    private CloudOpenSDKListener.OnVoiceTalkListener onVoiceTalkListener = new CloudOpenSDKListener.OnVoiceTalkListener() {
        @Override
        public void onStartVoiceTalkSuccess() {

        }

        @Override
        public void onVoiceTalkFail(int errorCode, String description, String moduleCode, String errorType) {

        }

        @Override
        public void onStopVoiceTalkSuccess() {

        }
    };

    /**
     * 启动定时器
     */
    private void startTimerTask() {
        // Ends any earlier poll thread before starting a new one.
        stopTimerTask();
        mTimerTaskThread = new TimerTaskThread(mCallStatusHandler);
        mTimerTaskThread.start();
    }

    /**
     * 终止定时器
     */
    private void stopTimerTask() {
        if (mTimerTaskThread != null) {
            mTimerTaskThread.isAlive = false;
            mTimerTaskThread = null;
        }
    }

    //接听
    private void answer() {
        // A call that is already answered is not answered again, so no second pair of players is made.
        if (isPlaying) return;
        // Set before the signal goes out, so a second tap while the signal is pending returns
        // early.
        isPlaying = true;
        TalkCallInfo callInfo = new TalkCallInfo();
        callInfo.setDeviceSerial(mDeviceSerial);
        callInfo.setRoomNum(floorNumber + roomNumber);
        callInfo.setPeriodNumber(periodNumber);
        callInfo.setBuildingNumber(buildingNumber);
        callInfo.setUnitNumber(unitNumber);
        callInfo.setFloorNumber(floorNumber);
        callInfo.setDevIndex(devIndex);
        callInfo.setUnitType(unitType);
        // Both outcomes start playback, so video opens even when the answer signal fails.
        CloudOpenSDK.getInstance().sendVideoIntercomCallSignal(callInfo, "answer", new OnCommonCallBack() {
            @Override
            public void onSuccess() {
                startPlay(isEncry);
            }

            @Override
            public void onFailed(Exception e) {
                startPlay(isEncry);
            }
        });
    }

    //挂断
    private void hangUp() {
        // The hang-up signal is sent without waiting; neither callback changes any state.
        TalkCallInfo callInfo = new TalkCallInfo();
        callInfo.setDeviceSerial(mDeviceSerial);
        callInfo.setRoomNum(floorNumber + roomNumber);
        callInfo.setPeriodNumber(periodNumber);
        callInfo.setBuildingNumber(buildingNumber);
        callInfo.setUnitNumber(unitNumber);
        callInfo.setFloorNumber(floorNumber);
        callInfo.setDevIndex(devIndex);
        callInfo.setUnitType(unitType);
        CloudOpenSDK.getInstance().sendVideoIntercomCallSignal(callInfo, "hangUp", new OnCommonCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(Exception e) {
            }
        });
    }

    //拒接
    private void reject() {
        TalkCallInfo callInfo = new TalkCallInfo();
        callInfo.setDeviceSerial(mDeviceSerial);
        callInfo.setRoomNum(floorNumber + roomNumber);
        callInfo.setPeriodNumber(periodNumber);
        callInfo.setBuildingNumber(buildingNumber);
        callInfo.setUnitNumber(unitNumber);
        callInfo.setFloorNumber(floorNumber);
        callInfo.setDevIndex(devIndex);
        callInfo.setUnitType(unitType);
        // Only a successful reject clears isPlaying; a failed one leaves it unchanged.
        CloudOpenSDK.getInstance().sendVideoIntercomCallSignal(callInfo, "reject", new OnCommonCallBack() {
            @Override
            public void onSuccess() {
                isPlaying = false;
            }

            @Override
            public void onFailed(Exception e) {
            }
        });
    }
}
