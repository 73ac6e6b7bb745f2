/*
 * Drives the intercom device screen and the call record screen against a StubServer after logging
 * in user u1. The device list is grouped by house, and opening a door is checked through the
 * server's doorOpens table, its request log and the latest AlertDialog. A device with a
 * deviceSerial goes to a different path than the others. Sharing a device writes a visitorCodes
 * row. Call records are checked for paging and home switching through the adapter's data size.
 */
package com.dd2007.app.dongheyuanzi.smart;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dd2007.app.dongheyuanzi.AppRun;
import com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.MyTalkBack.MyTalkBackActivity;
import com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.QueryRecord.QueryRecordActivity;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.tools.DDSP;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TalkBackTest {
    private StubServer server;

    @Before
    public void login() {
        // Each test gets the server from AppRun and logs in before starting any screen, so the
        // screens load u1's data.
        server = AppRun.server();
        AppRun.login(server, "u1");
    }

    /**
     * The second house's device is the last row, so once its name appears the whole grouped list
     * has been bound.
     */
    private MyTalkBackActivity openIntercoms() {
        MyTalkBackActivity screen = AppRun.start(MyTalkBackActivity.class, null);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(screen).contains("2栋可视门口机")));
        return screen;
    }

    /**
     * Gets device row device inside house row house of the RecyclerView; both are zero-based child
     * indexes, so they only reach rows that are currently laid out.
     */
    private View device(MyTalkBackActivity screen, int house, int device) {
        RecyclerView houses = screen.findViewById(R.id.zzw_recyclerView);
        return ((LinearLayout) houses.getChildAt(house).findViewById(R.id.ll_group_rows)).getChildAt(device);
    }

    /**
     * Returns null until an AlertDialog has been shown, so waitFor keeps polling instead of
     * throwing.
     */
    private String doorDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void devicesAreGroupedByHouseAndOpenTheirDoor() {
        MyTalkBackActivity screen = openIntercoms();
        // Each house header is followed by its devices, and each device shows its name followed by
        // the 分享 and 开门 actions.
        assertEquals(Arrays.asList("我的对讲", "阳光小区1栋1单元101", "1栋1单元门口机", "分享", "开门", "小区东门", "分享", "开门",
                "阳光小区2栋1单元202", "2栋可视门口机", "分享", "开门"), AppRun.texts(screen));
        // House 0, device 1 (小区东门) is intercom ic2, so the first doorOpens row must carry that id.
        AppRun.click(device(screen, 0, 1).findViewById(R.id.tv_open_door));
        assertTrue(AppRun.waitFor(() -> "开门成功".equals(doorDialog())));
        assertEquals("ic2", server.table("doorOpens").get(0).getAsJsonObject().get("intercomId").getAsString());

        // The second house's device is opened through superOpenGuard with its deviceSerial, yet
        // the stub server still adds a second doorOpens row.
        AppRun.click(device(screen, 1, 0).findViewById(R.id.tv_open_door));
        assertTrue(AppRun.waitFor(() -> server.table("doorOpens").size() == 2));
        StubServer.Req hk = server.log.get(server.log.size() - 1);
        assertEquals("/smart/doorNew2/superOpenGuard", hk.path);
        assertEquals("HK2001", hk.params.get("deviceSerial"));
    }

    @Test
    public void aRefusedOpeningShowsTheFailedState() {
        MyTalkBackActivity screen = openIntercoms();
        // Emptying ic1's users list makes the server refuse the opening, so the dialog says 开门失败
        // and no doorOpens row is written.
        server.find("intercoms", "intercomId", "ic1").add("users", new JsonArray());
        AppRun.click(device(screen, 0, 0).findViewById(R.id.tv_open_door));
        assertTrue(AppRun.waitFor(() -> "开门失败".equals(doorDialog())));
        assertEquals(0, server.table("doorOpens").size());
    }

    @Test
    public void aDeviceSharesAVisitorCode() {
        MyTalkBackActivity screen = openIntercoms();
        AppRun.click(device(screen, 0, 0).findViewById(R.id.tv_share_code));
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals("d1", server.table("visitorCodes").get(0).getAsJsonObject().get("deviceId").getAsString());
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_wx));
        // Sharing through WeChat finishes the screen and shows the toast 分享成功.
        assertTrue(AppRun.waitFor(screen::isFinishing));
        assertEquals("分享成功", AppRun.toast());
    }

    /**
     * Returns -1 while the list has no adapter, which keeps this apart from an adapter that holds
     * zero records.
     */
    private int records(QueryRecordActivity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        return list.getAdapter() == null ? -1 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void callRecordsLoadTenAPageToTheLastAndFollowTheChosenHome() {
        QueryRecordActivity screen = AppRun.start(QueryRecordActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(() -> records(screen) == 10));
        // Scrolling to the last loaded row asks for the next page: 10 rows, then 20, then 23 after
        // a short third page.
        for (int expected : new int[]{20, 23}) {
            list.scrollToPosition(records(screen) - 1);
            assertTrue(AppRun.waitFor(() -> records(screen) == expected));
        }
        // A short page ends load-more, so showing the last row again sends no fourth request and
        // the last logged pageIndex stays 3.
        list.scrollToPosition(22);
        AppRun.settle(300);
        assertEquals(23, records(screen));
        assertEquals("3", server.log.get(server.log.size() - 1).params.get("pageIndex"));

        // Picking the second home in the popup stores p2 as the selected home and reloads the
        // list, which is empty for that home.
        AppRun.click(screen, R.id.tv_top_right);
        PopupWindow homes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.click(((LinearLayout) homes.getContentView()).getChildAt(1));
        assertEquals("p2", DDSP.getSelectDuoduHomeId());
        assertTrue(AppRun.waitFor(() -> records(screen) == 0 && AppRun.texts(screen).contains("暂无数据")));
    }

    @Test
    public void withNoHomesSwitchingAsksToContactTheProperty() {
        // Without a stored home list, the switch button only shows a toast.
        DDSP.sp().edit().remove(DDSP.HOME_LIST).commit();
        QueryRecordActivity screen = AppRun.start(QueryRecordActivity.class, null);
        AppRun.click(screen, R.id.tv_top_right);
        assertEquals("请联系物业认证房间", AppRun.toast());
    }
}
