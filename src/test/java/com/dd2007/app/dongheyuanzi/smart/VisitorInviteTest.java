/*
 * Exercises visitor invitations as user u1 against a StubServer: choosing an intercom device,
 * checking the visitor's phone, and sharing a visitor code by SMS or WeChat. The phone can also
 * come from a contact, served by a ContentProvider registered for the contacts authority, once
 * READ_CONTACTS has been granted. Other tests cover the plate rows on the same screen, a share
 * record created through the presenter, and the password and record detail screens, which show
 * only what their intents carry.
 */
package com.dd2007.app.dongheyuanzi.smart;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dd2007.app.dongheyuanzi.AppRun;
import com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.MyKeysShare.MyKeysShareActivity;
import com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.MyKeysShare.MyKeysSharePresenter;
import com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.MyKeysShare.ShowKeysPasswordActivity;
import com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.myKeysShareInfo.MyKeysShareInfoActivity;
import com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.shareRecordDetails.ShareRecordDetailsActivity;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.MyKayShareInfoBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.requestBody.AddShareRecordRequest;
import com.dd2007.app.dongheyuanzi.tools.GsonUtils;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import cn.jiguang.share.android.api.JShareInterface;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VisitorInviteTest {
    private StubServer server;

    @Before
    public void login() {
        server = AppRun.server();
        AppRun.login(server, "u1");
    }

    /**
     * The device name field is filled only after the devices load, so tests start from a screen
     * that can already invite.
     */
    private MyKeysShareActivity open() {
        MyKeysShareActivity screen = AppRun.start(MyKeysShareActivity.class, null);
        TextView device = screen.findViewById(R.id.tv_home_name);
        assertTrue(AppRun.waitFor(() -> device.getText().length() > 0));
        return screen;
    }

    /**
     * Enters the phone and presses share; the share dialog appears only once the server has
     * answered, so this waits for it and returns it.
     */
    private Dialog invite(MyKeysShareActivity screen, String phone) {
        ((EditText) screen.findViewById(R.id.edtv_ble_share_phone)).setText(phone);
        AppRun.click(screen, R.id.tv_old_key_share);
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        return ShadowDialog.getLatestDialog();
    }


    @Test
    public void invitingForAPickedDeviceSharesItsCodeByWeChatOrSms() {
        MyKeysShareActivity screen = open();
        // The first device is chosen by default; picking popup row 1 switches to 小区东门, whose id is
        // d2.
        assertEquals("1栋1单元门口机", ((TextView) screen.findViewById(R.id.tv_home_name)).getText().toString());
        AppRun.click(screen, R.id.tv_home_name);
        PopupWindow devices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.click(((LinearLayout) devices.getContentView()).getChildAt(1));
        assertEquals("小区东门", ((TextView) screen.findViewById(R.id.tv_home_name)).getText().toString());

        Dialog share = invite(screen, "13900000009");
        // The code request is the last one logged, and it uses the picked device's id.
        assertEquals("d2", server.log.get(server.log.size() - 1).params.get("deviceId"));
        AppRun.click(share.findViewById(R.id.tv_share_sms));
        // SMS sharing starts an ACTION_SENDTO intent to the entered number, whose body carries the
        // link built from the code the server stored.
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13900000009", sms.getDataString());
        String code = server.table("visitorCodes").get(0).getAsJsonObject().get("code").getAsString();
        assertTrue(sms.getStringExtra("sms_body").contains("visitor/qr?code=" + code));

        // Clears the latest dialog so that the next invite waits for a new dialog rather than
        // seeing the SMS one.
        ShadowDialog.reset();
        AppRun.click(invite(screen, "13900000009").findViewById(R.id.tv_share_wx));
        assertTrue(AppRun.waitFor(screen::isFinishing));
        assertEquals("分享成功", AppRun.toast());
        // The second invitation creates a second code, vc2, and the WeChat share's URL carries it.
        assertTrue(JShareInterface.getShared().get(JShareInterface.getShared().size() - 1).getUrl().contains("visitor/qr?code=vc2"));
    }

    /** The contacts of the device: one contact with one phone number. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Phone queries return a number only when the selection is exactly CONTACT_ID=7, so
            // the screen must look the number up by the picked contact's id.
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE});
                // The number is stored with spaces; the test expects 13900000007 in the field, so
                // the screen removes them.
                if ((ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=7").equals(selection)) phones.addRow(new Object[]{"139 0000 0007", 2});
                return phones;
            }
            // Any other query returns the single contact with id 7 and a phone number flag of 1.
            MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            contact.addRow(new Object[]{"7", 1});
            return contact;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void thePhoneComesFromAContactPickedOnceContactsMayBeRead() {
        // Registers the provider above under the contacts authority so the screen's contact
        // queries reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        MyKeysShareActivity screen = open();
        AppRun.click(screen, R.id.iv_phone_book);
        // Tapping the phone book first asks for READ_CONTACTS instead of opening the picker.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Robolectric does not answer the permission request by itself, so the test grants the
        // permission and delivers the result to the activity by hand.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // Returns contact 7's URI as the picker result, which the screen resolves to the phone
        // number.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals("13900000007", ((EditText) screen.findViewById(R.id.edtv_ble_share_phone)).getText().toString());
    }

    @Test
    public void anEmptyOrWrongPhoneIsRefusedWithItsMessage() {
        MyKeysShareActivity screen = open();
        // No case may reach the server or open a dialog, so the log size is compared afterwards.
        int sent = server.log.size();
        // An empty field, a number not starting with 1, and a number of ten digits; the last two
        // get the same message.
        for (String[] phone : new String[][]{{"", "请输入访客手机号"}, {"23900000009", "请输入正确的访客手机号"}, {"1390000000", "请输入正确的访客手机号"}}) {
            ((EditText) screen.findViewById(R.id.edtv_ble_share_phone)).setText(phone[0]);
            AppRun.click(screen, R.id.tv_old_key_share);
            assertEquals(phone[1], AppRun.toast());
        }
        assertEquals(sent, server.log.size());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noDevicesMeansNoRightToShare() {
        // An empty intercoms list makes the device field show the no-permission message, and
        // sharing shows the same toast.
        server.data.add("intercoms", new JsonArray());
        MyKeysShareActivity screen = open();
        assertEquals("您没有对讲分享权限", ((TextView) screen.findViewById(R.id.tv_home_name)).getText().toString());
        ((EditText) screen.findViewById(R.id.edtv_ble_share_phone)).setText("13900000009");
        AppRun.click(screen, R.id.tv_old_key_share);
        assertEquals("您没有对讲分享权限", AppRun.toast());
    }

    @Test
    public void aFourthPlateIsRefusedAndTheKeyboardFillsItsOwnRowCutToSeven() {
        MyKeysShareActivity screen = open();
        LinearLayout rows = screen.findViewById(R.id.ll_smartApplyCarNum_Add);
        // The screen starts with one plate row; two adds make three, and a fourth add is refused
        // with a toast.
        AppRun.click(screen, R.id.tv_templateSmart_carNum_add);
        AppRun.click(screen, R.id.tv_templateSmart_carNum_add);
        assertEquals(3, rows.getChildCount());
        AppRun.click(screen, R.id.tv_templateSmart_carNum_add);
        assertEquals("最多添加三个车牌信息", AppRun.toast());
        assertEquals(3, rows.getChildCount());

        View second = rows.getChildAt(1);
        AppRun.click(second.findViewById(R.id.tv_smart_carApply_carNumber));
        // Eight characters are typed into the second row, but the number is cut to seven, and 删除
        // then removes one.
        for (String k : "A1234567".split("")) AppRun.click(AppRun.key(screen, k));
        assertEquals("A123456", ((TextView) second.findViewById(R.id.tv_smart_carApply_carNumber)).getText().toString());
        AppRun.click(AppRun.key(screen, "删除"));
        assertEquals("A12345", ((TextView) second.findViewById(R.id.tv_smart_carApply_carNumber)).getText().toString());
        // The keyboard writes only to the row whose field was tapped; the first row stays empty.
        assertEquals("", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_smart_carApply_carNumber)).getText().toString());
        AppRun.click(second.findViewById(R.id.tv_templateSmart_cardApplyProvince));
        AppRun.click(AppRun.key(screen, "沪"));
        assertEquals("沪", ((TextView) second.findViewById(R.id.tv_templateSmart_cardApplyProvince)).getText().toString());
        // The add control inside a row that is not the first removes that row, so three rows
        // become two.
        AppRun.click(second.findViewById(R.id.tv_templateSmart_carNum_add));
        assertEquals(2, rows.getChildCount());
    }

    @Test
    public void aRecordedShareOpensItsInfoAndARepeatOpensTheEarlierOne() {
        // Runs the same share twice: the first gives 邀请成功 and the repeat gives 该访客已邀请, and both
        // show record sr1, the earlier one.
        for (String expected : new String[]{"邀请成功", "该访客已邀请"}) {
            MyKeysShareActivity screen = open();
            // A presenter is attached to the started screen so addShareRecord can be called
            // directly without filling the form.
            MyKeysSharePresenter presenter = new MyKeysSharePresenter("test");
            presenter.attachView(screen);
            AddShareRecordRequest request = new AddShareRecordRequest();
            request.setVisiterPhone("13900000009");
            request.setStartTime("2026-12-20 10:00");
            request.setEndTime("2026-12-20 18:00");
            request.setHomeAddress("阳光小区1栋1单元101");
            presenter.addShareRecord(request);
            assertTrue(AppRun.waitFor(screen::isFinishing));
            // The finished screen started the info screen, and its intent is replayed into a new
            // activity to read what it shows.
            Intent info = shadowOf(screen).getNextStartedActivity();
            MyKeysShareInfoActivity shown = AppRun.start(MyKeysShareInfoActivity.class, info);
            assertTrue(AppRun.texts(shown).get(1).startsWith(expected));
            assertTrue(AppRun.texts(shown).contains("邀请编号：sr1"));
        }
    }

    @Test
    public void thePasswordAndTheInvitationDetailsShowWhatTheyAreGiven() {
        ShowKeysPasswordActivity password = AppRun.start(ShowKeysPasswordActivity.class,
                new Intent().putExtra("password", "246810").putExtra("timeScope", "2026-12-20 10:00 至 18:00"));
        // The password is shown wrapped as *246810#, and the time scope as given.
        assertTrue(AppRun.texts(password).containsAll(Arrays.asList("*246810#", "2026-12-20 10:00 至 18:00")));
        MyKayShareInfoBean record = GsonUtils.getInstance().fromJson("{\"houseName\":\"阳光小区1栋1单元101\",\"visiterPhone\":\"13900000009\","
                + "\"shareTime\":\"2026-12-17 09:00\",\"startTime\":\"2026-12-20 10:00\",\"endTime\":\"2026-12-20 18:00\",\"useState\":0,\"visitState\":1}", MyKayShareInfoBean.class);
        // The record is passed as the data extra; the details join the start and end with 至.
        ShareRecordDetailsActivity details = AppRun.start(ShareRecordDetailsActivity.class, new Intent().putExtra("data", record));
        assertTrue(AppRun.texts(details).containsAll(Arrays.asList("阳光小区1栋1单元101", "13900000009", "已开门", "2026-12-17 09:00", "2026-12-20 10:00 至 2026-12-20 18:00")));
    }
}
