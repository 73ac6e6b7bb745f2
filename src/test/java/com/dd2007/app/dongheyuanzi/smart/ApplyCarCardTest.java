/*
 * Fills the parking card application step by step and checks the stored application, the screen's
 * own validation and the price total. Plates are typed with the screen's key pad, place and card
 * type come from list dialogs, dates from date pickers, and two photos from a file picker. A fresh
 * screen opens before each test and sends exactly one request; the refusal test uses that count as
 * its baseline.
 */
package com.dd2007.app.dongheyuanzi.smart;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dd2007.app.dongheyuanzi.AppRun;
import com.dd2007.app.dongheyuanzi.MVP.activity.smart.car.vipCard.applyCard.ApplyCarCard;
import com.dd2007.app.dongheyuanzi.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplyCarCardTest {
    private StubServer server;
    /**
     * The screen opened in setup, shared by all helpers.
     */
    private ApplyCarCard screen;

    @Before
    public void open() {
        server = AppRun.server();
        AppRun.login(server, "u1");
        screen = AppRun.start(ApplyCarCard.class, null);
        // Waits for the screen's first request, then settles so its reply is applied before any
        // input.
        assertTrue(AppRun.waitFor(() -> server.log.size() == 1));
        AppRun.settle(50);
    }


    /**
     * Focuses the plate field in the given row and clicks one key per character; split("") turns
     * "A12345" into A, 1, 2, 3, 4 and 5. The stored numbers carry a leading character the screen
     * adds, as the assertion below shows.
     */
    private void plate(int row, String number) {
        View plateRow = ((LinearLayout) screen.findViewById(R.id.ll_smartApplyCarNum_Add)).getChildAt(row);
        AppRun.click(plateRow.findViewById(R.id.tv_smart_carApply_carNumber));
        for (String k : number.split("")) AppRun.click(AppRun.key(screen, k));
    }

    /**
     * row is the id of the view to click, and which is the index of the item picked in the dialog
     * that opens.
     */
    private void pick(int row, int which) {
        AppRun.click(screen, row);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
    }

    /**
     * month is zero-based as DatePickerDialog expects, so 5 means June, matching the stored
     * "2027-06-30".
     */
    private void date(int field, int year, int month, int day) {
        AppRun.click(screen, field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        AppRun.click(dialog.getButton(DatePickerDialog.BUTTON_POSITIVE));
    }

    /**
     * Answers the picker started by the image view with a three-byte temporary file.
     */
    private void photo(int image) throws Exception {
        AppRun.click(screen, image);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("license", ".jpg");
        Files.write(picture.toPath(), new byte[]{9, 8, 7});
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void aCompleteFormIsStoredAsAnApplication() throws Exception {
        plate(0, "A12345");
        // A second plate row is added before the second plate is typed into it.
        AppRun.click(screen, R.id.tv_templateSmart_carNum_add);
        plate(1, "B54321");
        pick(R.id.ll_smart_applyCar_carPlace, 0);
        pick(R.id.ll_smart_applyCar_carCardType, 1);
        assertEquals("地上及地下车库", AppRun.text(screen, R.id.tv_smart_apply_permission));
        ((EditText) screen.findViewById(R.id.edtv_smart_carApply_openNum)).setText("2");
        // Card type 1 costs 420.00 per card, so 2 cards come to 840.00.
        assertEquals("¥840.00", AppRun.text(screen, R.id.tv_smart_carApply_totalPrice));
        date(R.id.ll_smart_applyCar_startTime, 2027, 0, 1);
        date(R.id.tv_smart_carApply_endTime, 2027, 5, 30);
        photo(R.id.template_img_smart_carApply_img1);
        photo(R.id.template_img_smart_carApply_img2);
        AppRun.click(screen, R.id.tv_smart_cardApply_apply);
        assertTrue(AppRun.waitFor(screen::isFinishing));
        assertEquals("申请已提交，请等待物业审核", AppRun.toast());
        JsonObject application = server.table("carCardApplications").get(0).getAsJsonObject();
        // The plates are stored in row order.
        assertEquals("[\"京A12345\",\"京B54321\"]", application.get("carNumbers").toString());
        assertEquals("840.00", application.get("totalPrice").getAsString());
        assertEquals("2027-06-30", application.get("endTime").getAsString());
        assertEquals(2, application.get("photos").getAsInt());
    }

    @Test
    public void anIncompleteFormIsRefusedBeforeAnyRequest() {
        // The checks run in order: plate first, then place, then the date order.
        AppRun.click(screen, R.id.tv_smart_cardApply_apply);
        assertEquals("请输入车牌号", AppRun.toast());
        plate(0, "A12345");
        AppRun.click(screen, R.id.tv_smart_cardApply_apply);
        assertEquals("请选择车位", AppRun.toast());
        pick(R.id.ll_smart_applyCar_carPlace, 0);
        pick(R.id.ll_smart_applyCar_carCardType, 0);
        date(R.id.ll_smart_applyCar_startTime, 2027, 5, 1);
        // The end date is set before the start date.
        date(R.id.tv_smart_carApply_endTime, 2027, 0, 1);
        AppRun.click(screen, R.id.tv_smart_cardApply_apply);
        assertEquals("结束时间不能早于开始时间", AppRun.toast());
        AppRun.settle(100);
        // Only the screen's first request reached the server, so every refusal happened on the
        // device.
        assertEquals(1, server.log.size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theTotalFollowsTheTypeAndTheCount() {
        // Type 0 costs 150.00: 3 cards come to 450.00 and 1 card to 150.00. Switching to type 1
        // with 1 card gives 420.00, so the total follows both the count and the type.
        pick(R.id.ll_smart_applyCar_carCardType, 0);
        ((EditText) screen.findViewById(R.id.edtv_smart_carApply_openNum)).setText("3");
        assertEquals("¥450.00", AppRun.text(screen, R.id.tv_smart_carApply_totalPrice));
        ((EditText) screen.findViewById(R.id.edtv_smart_carApply_openNum)).setText("1");
        assertEquals("¥150.00", AppRun.text(screen, R.id.tv_smart_carApply_totalPrice));
        pick(R.id.ll_smart_applyCar_carCardType, 1);
        assertEquals("¥420.00", AppRun.text(screen, R.id.tv_smart_carApply_totalPrice));
    }

    @Test
    public void aFourthPlateRowIsRefused() {
        LinearLayout rows = screen.findViewById(R.id.ll_smartApplyCarNum_Add);
        // The screen starts with one row; two clicks add rows, and the third is refused with a
        // toast, leaving three.
        for (int i = 0; i < 3; i++) AppRun.click(screen, R.id.tv_templateSmart_carNum_add);
        assertEquals(3, rows.getChildCount());
        assertEquals("最多添加三个车牌信息", AppRun.toast());
    }
}
