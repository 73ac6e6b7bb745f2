/*
 * Runs the door intercom call screen with a controllable CloudOpenSDK and the stub server. It
 * covers an incoming ring, answering, opening the door, hanging up, microphone permission and the
 * screen's polling thread. Each test opens the screen through ringing, which makes the SDK ring
 * the device before building the activity with a controller. The @After step then drains pending
 * replies and takes the activity through pause, stop and destroy. Microphone permission is granted
 * and media info is stubbed before each test, so the ring tone player can be created.
 */
package com.dd2007.app.dongheyuanzi.smart;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.dd2007.app.dongheyuanzi.AppRun;
import com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.callSuper.CallSuperActivity;
import com.dd2007.app.dongheyuanzi.R;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.hikvision.cloud.sdk.core.TalkCallInfo;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallSuperTest {
    private StubServer server;
    /**
     * Kept so teardown can end the activity's lifecycle; it stays null if a test never opened the
     * screen.
     */
    private ActivityController<CallSuperActivity> controller;

    @Before
    public void login() {
        server = AppRun.server();
        AppRun.login(server, "u1");
        // The microphone is granted by default; one test denies it before ringing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Every media source gets empty media info, so ShadowMediaPlayer can prepare the ring tone
        // without real data.
        ShadowMediaPlayer.setMediaInfoProvider(ringTone -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void stopPolling() {
        // A reply still on its way, such as connect's after 接听, is let in while the screen is
        // alive; otherwise it would reach the closed screen during the next test's start.
        AppRun.waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Runs the callbacks those replies queued on the main thread while the screen is still
        // alive.
        shadowOf(getMainLooper()).idle();
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * The SDK is rung before the screen starts so the screen sees a ringing device; taskId is
     * added only when given. The method returns once the calling status is shown.
     */
    private CallSuperActivity ringing(String serial, String intercomId, String taskId) {
        CloudOpenSDK.getInstance().ring(serial);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallSuperActivity.class)
                .putExtra("deviceSerial", serial).putExtra("serialNumber", "SN2001").putExtra("intercomId", intercomId)
                .putExtra("hkToken", "hk-token").putExtra("floorNumber", "1").putExtra("roomNumber", "02");
        if (taskId != null) intent.putExtra("taskId", taskId);
        controller = Robolectric.buildActivity(CallSuperActivity.class, intent).setup();
        CallSuperActivity screen = controller.get();
        assertTrue(AppRun.waitFor(() -> status(screen).equals("呼叫中")));
        return screen;
    }

    /**
     * The call status is read from the call time view, which shows the state labels.
     */
    private static String status(CallSuperActivity screen) {
        return ((TextView) screen.findViewById(R.id.callTimeTv)).getText().toString();
    }

    @Test
    public void ringsIsAnsweredOpensTheDoorAndHangsUpAfterThreeSeconds() throws Exception {
        CallSuperActivity screen = ringing("HK2001", "ic3", null);
        AppRun.click(screen, R.id.ll_accept_call);
        // Answering sets the SDK's status to onCall and sends the connect request to the server.
        assertTrue(AppRun.waitFor(() -> status(screen).equals("已接听")));
        assertEquals("onCall", CloudOpenSDK.getInstance().getVideoIntercomCallStatus("HK2001"));
        assertTrue(server.log.stream().anyMatch(r -> r.path.equals("/smart/talkBack/connect")));

        AppRun.click(screen, R.id.ll_open_btn);
        assertTrue(AppRun.waitFor(() -> "开门成功,3秒后自动挂断".equals(AppRun.toast())));
        assertEquals("ic3", server.table("doorOpens").get(0).getAsJsonObject().get("intercomId").getAsString());
        // Two seconds after opening, the screen is still open; it closes later, within the three
        // seconds the toast announces.
        AppRun.settle(2000);
        assertFalse(screen.isFinishing());
        assertTrue(AppRun.waitFor(screen::isFinishing));
        assertEquals("idle", CloudOpenSDK.getInstance().getVideoIntercomCallStatus("HK2001"));
    }

    @Test
    public void grantingTheMicrophoneLaterLeavesNoRingToneThatCannotBeStopped() {
        List<MediaPlayer> ringTones = new ArrayList<>();
        // Records every MediaPlayer created, so the test can count ring tones.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> ringTones.add(player));
        // Denying the microphone before the start makes the screen ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        CallSuperActivity screen = ringing("HK2001", "ic3", null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Delivers the grant with the request code the screen used, as the system would.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        AppRun.click(screen, R.id.ll_accept_call);
        // Two ring tone players were created, one at the start and one after the grant, and
        // neither is still playing once the call is answered.
        assertEquals(2, ringTones.size());
        assertTrue(ringTones.stream().noneMatch(MediaPlayer::isPlaying));
    }

    @Test
    public void pausingAndResumingKeepsOnePollingThread() {
        ringing("HK2001", "ic3", null);
        // Two pause and resume cycles must leave exactly one polling thread alive, found by its
        // class name.
        controller.pause().resume().pause().resume();
        assertTrue(AppRun.waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getClass().getName().endsWith("CallSuperActivity$TimerTaskThread")).count() == 1));
    }

    @Test
    public void hangingUpCloses() {
        CallSuperActivity screen = ringing("HK2001", "ic3", null);
        AppRun.click(screen, R.id.ll_hangup_call);
        // Hanging up finishes the screen at once, with no wait.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRefusedOpeningShowsTheServersMessage() {
        // Intercom ic1 does not match this device, so the server refuses the opening and the
        // screen stays open.
        CallSuperActivity screen = ringing("HK2001", "ic1", null);
        AppRun.click(screen, R.id.ll_open_btn);
        assertTrue(AppRun.waitFor(() -> "设备编号不匹配".equals(AppRun.toast())));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aTaskIdClearsThatTask() {
        ringing("HK2001", "ic3", "t1");
        // Starting with taskId t1 marks that call task as cleared on the server.
        assertTrue(AppRun.waitFor(() -> server.find("callTasks", "taskId", "t1").get("cleared").getAsBoolean()));
    }

    @Test
    public void theDoorUnitGoingIdleClosesTheScreen() {
        CallSuperActivity screen = ringing("HK2001", "ic3", null);
        // The door unit side sends a hangUp signal for the same device; onFailed rethrows, so a
        // failed signal fails the test instead of only timing out.
        TalkCallInfo doorSide = new TalkCallInfo();
        doorSide.setDeviceSerial("HK2001");
        CloudOpenSDK.getInstance().sendVideoIntercomCallSignal(doorSide, "hangUp", new OnCommonCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(AppRun.waitFor(screen::isFinishing));
    }
}
