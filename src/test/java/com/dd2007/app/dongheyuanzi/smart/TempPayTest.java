/*
 * Checks the temporary parking fee screen against a StubServer as user u1: typing a plate on the
 * in-app keyboard, querying its fee and the advert shown to users with a home. Without a codeId
 * extra, the query sends the user's house ids with type 0; with a known code it sends that car
 * park's area and exit channel with type 1. Parking times are set on the server relative to the
 * clock so that the fee and the duration are predictable. Queried plates are kept across screen
 * instances until they are cleared.
 */
package com.dd2007.app.dongheyuanzi.smart;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dd2007.app.dongheyuanzi.AppRun;
import com.dd2007.app.dongheyuanzi.MVP.activity.smart.car.tempPayNew.TempPayNewActivity;
import com.dd2007.app.dongheyuanzi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TempPayTest {
    private StubServer server;

    @Before
    public void login() {
        server = AppRun.server();
        AppRun.login(server, "u1");
    }

    /**
     * Sets the car's inTime a given number of minutes before now, minus five more seconds, so the
     * elapsed time is at least that many whole minutes: 120 gives 停车时长：2小时0分 and 65 gives a fee of
     * ¥8.00.
     */
    private void parkedMinutesAgo(String carNumber, long minutes) {
        server.find("parkedCars", "carNumber", carNumber).addProperty("inTime",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - minutes * 60_000 - 5_000)));
    }


    /**
     * Picks the province key first, then presses 删除 until the number field is empty, so text left
     * over from an earlier plate does not prefix the new one. It then types the remaining
     * characters one key at a time ("A12345" splits into "A", "1", …) and presses 完成.
     */
    private void type(TempPayNewActivity screen, String plate) {
        AppRun.click(screen, R.id.tv_templateSmart_cardApplyProvince);
        AppRun.click(AppRun.key(screen, plate.substring(0, 1)));
        AppRun.click(screen, R.id.tv_smart_carApply_carNumber);
        while (AppRun.text(screen, R.id.tv_smart_carApply_carNumber).length() > 0) AppRun.click(AppRun.key(screen, "删除"));
        for (String k : plate.substring(1).split("")) AppRun.click(AppRun.key(screen, k));
        AppRun.click(AppRun.key(screen, "完成"));
    }

    @Test
    public void withoutACodeTheUsersCarParksAreAskedAndTheAdIsRecorded() {
        parkedMinutesAgo("京A12345", 120);
        TempPayNewActivity screen = AppRun.start(TempPayNewActivity.class, null);
        // The advert area appears only after the user's homes have loaded, so the test waits for
        // it before typing.
        assertTrue(AppRun.waitFor(() -> screen.findViewById(R.id.fl_adHome).getVisibility() == View.VISIBLE));
        type(screen, "京A12345");
        AppRun.click(screen, R.id.btn_query_ltfee);
        assertTrue(AppRun.waitFor(() -> AppRun.text(screen, R.id.tv_temp_money).equals("停车费：¥10.00")));
        assertTrue(AppRun.texts(screen).containsAll(Arrays.asList("京A12345  阳光小区地面停车场", "停车时长：2小时0分", "缴费后请在15分钟内离场")));
        StubServer.Req query = server.log.get(server.log.size() - 1);
        // With no code the query lists all of the user's house ids joined by commas, here h1,h2,
        // and sends type 0.
        assertEquals("h1,h2", query.params.get("houseId"));
        assertEquals("0", query.params.get("type"));
        // The pay button stays hidden after this query even though a fee is shown.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_temp_pay).getVisibility());

        AppRun.click(screen, R.id.iv_adHome);
        // Tapping the advert records one adConsumptions row for the first house, h1.
        assertTrue(AppRun.waitFor(() -> server.table("adConsumptions").size() == 1));
        assertEquals("h1", server.table("adConsumptions").get(0).getAsJsonObject().get("houseId").getAsString());
        AppRun.click(screen, R.id.iv_hide);
        assertEquals(View.GONE, screen.findViewById(R.id.fl_adHome).getVisibility());
    }

    @Test
    public void withACodeItsCarParkIsNamedAndAsked() {
        parkedMinutesAgo("沪B88888", 65);
        // Code qr1 makes the screen name its car park and query by that park's area a2 and exit
        // channel out1 with type 1.
        TempPayNewActivity screen = AppRun.start(TempPayNewActivity.class, new Intent().putExtra("codeId", "qr1"));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(screen).contains("阳光广场停车场")));
        type(screen, "沪B88888");
        AppRun.click(screen, R.id.btn_query_ltfee);
        assertTrue(AppRun.waitFor(() -> AppRun.text(screen, R.id.tv_temp_money).equals("停车费：¥8.00")));
        StubServer.Req query = server.log.get(server.log.size() - 1);
        assertEquals(Arrays.asList("a2", "out1", "1"), Arrays.asList(query.params.get("areaId"), query.params.get("out_channel_id"), query.params.get("type")));
    }

    @Test
    public void anUnknownCodeOrACarWithoutFeeIsSaidAndTheLastFeeGoes() {
        TempPayNewActivity screen = AppRun.start(TempPayNewActivity.class, new Intent().putExtra("codeId", "qr9"));
        // An unknown code only shows a toast; the plate can still be queried afterwards.
        assertTrue(AppRun.waitFor(() -> "请选择正确的停车场二维码".equals(AppRun.toast())));
        type(screen, "京A12345");
        AppRun.click(screen, R.id.btn_query_ltfee);
        // A fee is shown first, so the later empty assertion proves that a plate without a fee
        // clears both fee fields.
        assertTrue(AppRun.waitFor(() -> AppRun.text(screen, R.id.tv_temp_money).length() > 0));
        type(screen, "京Z99999");
        AppRun.click(screen, R.id.btn_query_ltfee);
        assertTrue(AppRun.waitFor(() -> "暂无停车费用".equals(AppRun.toast())));
        assertEquals("", AppRun.text(screen, R.id.tv_car_LTFee) + AppRun.text(screen, R.id.tv_temp_money));
    }

    @Test
    public void aUserWithoutAHomeGetsNoAd() {
        // Logging in again as u2, who has no home, leaves the advert area hidden.
        AppRun.login(server, "u2");
        TempPayNewActivity screen = AppRun.start(TempPayNewActivity.class, null);
        AppRun.settle(300);
        assertEquals(View.GONE, screen.findViewById(R.id.fl_adHome).getVisibility());
    }

    @Test
    public void queriedPlatesAreKeptFillThePlateAndClear() {
        // Two plates are queried on one screen; the second screen lists them newest first.
        TempPayNewActivity first = AppRun.start(TempPayNewActivity.class, null);
        type(first, "京A12345");
        AppRun.click(first, R.id.btn_query_ltfee);
        type(first, "京B54321");
        AppRun.click(first, R.id.btn_query_ltfee);
        AppRun.settle(100);

        TempPayNewActivity screen = AppRun.start(TempPayNewActivity.class, null);
        AppRun.click(screen, R.id.ll_query_carnum_record);
        RecyclerView plates = screen.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitFor(() -> plates.getChildCount() == 2));
        assertEquals("京B54321", ((TextView) plates.getChildAt(0)).getText().toString());
        AppRun.click(plates.getChildAt(1));
        assertEquals("京", AppRun.text(screen, R.id.tv_templateSmart_cardApplyProvince));
        assertEquals("A12345", AppRun.text(screen, R.id.tv_smart_carApply_carNumber));
        AppRun.click(screen, R.id.ll_query_carnum_record);
        AppRun.click(screen, R.id.ll_clear_carnum_record);
        assertEquals(0, plates.getAdapter().getItemCount());
        // A new screen instance also shows no plates, so clearing removes the stored list and not
        // only the adapter's rows.
        RecyclerView reopened = AppRun.start(TempPayNewActivity.class, null).findViewById(R.id.recycler_view);
        assertEquals(0, reopened.getAdapter().getItemCount());
    }
}
