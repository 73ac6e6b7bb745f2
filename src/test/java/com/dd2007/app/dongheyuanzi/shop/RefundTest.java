/*
 * Exercises the after-sale refund flow against a stub server logged in as u1: choosing a refund
 * type, filling and submitting the apply form, editing which goods are refunded, and viewing or
 * cancelling a refund. items builds the goods from the server's own order rows, so the intents
 * carry the same beans the app would receive from a reply. Results are checked in the server's
 * refunds and uploads tables, its request log and the toasts. This lets a test tell a form the
 * screen refused locally from one the server refused.
 */
package com.dd2007.app.dongheyuanzi.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.dongheyuanzi.AppRun;
import com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.applyRefund.ApplyRefundActivity;
import com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.applyRefund.SelectRefundTypesActivity;
import com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.refundCompile.CompileActivity;
import com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.refundDetails.RefundDetailsActivity;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.RefundQueryGoodsBean;
import com.dd2007.app.dongheyuanzi.tools.GsonUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    /**
     * A new stub server for each test, set in login and used by items and lastRefund.
     */
    private StubServer server;

    @Before
    public void login() {
        server = AppRun.server();
        AppRun.login(server, "u1");
    }

    /**
     * Turns each element of the order's items array into an ItemsBean with the app's Gson
     * instance, keeping the server's order; for D1001, index 0 is oi1 and index 1 is oi2.
     */
    private ArrayList<CosOrderInfoBean.ItemsBean> items(String orderNo) {
        ArrayList<CosOrderInfoBean.ItemsBean> items = new ArrayList<>();
        for (com.google.gson.JsonElement item : server.find("orders", "orderNo", orderNo).getAsJsonArray("items")) {
            items.add(GsonUtils.getInstance().fromJson(item, CosOrderInfoBean.ItemsBean.class));
        }
        return items;
    }

    /**
     * Opens the form with all of D1001's goods and the given refundType, "0" or "1" as the type
     * screen sends it. It returns only once the maximum amount text is filled in, which means the
     * amount reply has arrived.
     */
    private ApplyRefundActivity applyFor(String refundType) {
        ApplyRefundActivity screen = AppRun.start(ApplyRefundActivity.class,
                new Intent().putExtra("itemsBeans", items("D1001")).putExtra("refundType", refundType));
        TextView most = screen.findViewById(R.id.tv_max_money);
        assertTrue(AppRun.waitFor(() -> most.getText().length() > 0));
        return screen;
    }

    /** Picks a reason once the server's reasons have come, which may be after the amount. */
    private void pickReason(ApplyRefundActivity screen, int which) {
        // Each poll clicks the reason row again, so a new dialog is built from whatever reasons
        // have arrived so far; the wait ends once the latest dialog lists at least which + 1
        // entries.
        assertTrue(AppRun.waitFor(() -> {
            AppRun.click(screen, R.id.tv_refund_reason);
            return ShadowAlertDialog.getLatestAlertDialog().getListView().getCount() > which;
        }));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
    }

    /**
     * The newest refund row; this relies on the stub server appending refunds to the end of the
     * table.
     */
    private JsonObject lastRefund() {
        return server.table("refunds").get(server.table("refunds").size() - 1).getAsJsonObject();
    }

    @Test
    public void eachTypeOpensTheFormWithTheSameGoodsAndCloses() {
        // A fresh type screen is started for each option, because choosing one finishes the
        // screen.
        for (int option : new int[]{R.id.tv_only_refund, R.id.tv_returned_refund}) {
            // This screen takes a single item under itemsBean rather than a list; index 1 is oi2.
            SelectRefundTypesActivity screen = AppRun.start(SelectRefundTypesActivity.class, new Intent().putExtra("itemsBean", items("D1001").get(1)));
            AppRun.click(screen, option);
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(ApplyRefundActivity.class.getName(), started.getComponent().getClassName());
            // The only-refund option sends type "0" and the return-and-refund option sends "1".
            assertEquals(option == R.id.tv_only_refund ? "0" : "1", started.getStringExtra("refundType"));
            assertEquals("oi2", ((CosOrderInfoBean.ItemsBean) started.getSerializableExtra("itemsBean")).getItemId());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void applyingWithAReasonAmountAndPictureStoresTheRefund() throws Exception {
        ApplyRefundActivity screen = applyFor("1");
        // ¥99.70 is the refundable total for both goods of D1001.
        assertEquals("最多可退¥99.70", ((TextView) screen.findViewById(R.id.tv_max_money)).getText().toString());
        pickReason(screen, 2);
        assertEquals("收到商品破损", ((TextView) screen.findViewById(R.id.tv_refund_reason)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_refund_money)).setText("50");

        // Adding a picture starts a GET_CONTENT picker for a result; the test answers it with a
        // four-byte temporary file.
        AppRun.click(screen, R.id.tv_add_picture);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File picture = File.createTempFile("broken", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        // Receiving the picture makes the screen upload it; the upload row records its size of 4
        // bytes, and the list gains one entry.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        RecyclerView pictures = screen.findViewById(R.id.rv_pictures);
        assertTrue(AppRun.waitFor(() -> pictures.getAdapter().getItemCount() == 1));
        assertEquals(4, server.table("uploads").get(0).getAsJsonObject().get("size").getAsInt());

        AppRun.settle(20);
        AppRun.click(screen, R.id.tv_submit);
        assertTrue(AppRun.waitFor(screen::isFinishing));
        assertEquals("申请成功，请等待商家处理", AppRun.toast());
        JsonObject refund = lastRefund();
        // The typed "50" is sent with two decimal places.
        assertEquals("50.00", refund.get("refundMoney").getAsString());
        assertEquals("1", refund.get("refundType").getAsString());
        // Both goods of the form are refunded, in the order they were passed in.
        assertEquals("[\"oi1\",\"oi2\"]", refund.get("itemIds").toString());
        // The evidence holds the URL the upload reply returned, not the local file's path.
        assertEquals(server.table("uploads").get(0).getAsJsonObject().get("url"), refund.getAsJsonArray("evidence").get(0));
    }

    @Test
    public void aMissingReasonOrAmountIsRefusedBeforeAnyRequest() {
        ApplyRefundActivity screen = applyFor("0");
        // The request count before any submit; it is compared at the end to show that neither
        // refusal sent a request.
        int sent = server.log.size();
        AppRun.click(screen, R.id.tv_submit);
        // The reason is checked first; once a reason is picked, an empty amount gives the second
        // message.
        assertEquals("请选择退款原因", AppRun.toast());
        pickReason(screen, 0);
        AppRun.settle(20);
        AppRun.click(screen, R.id.tv_submit);
        assertEquals("请输入退款金额", AppRun.toast());
        AppRun.settle(100);
        assertEquals(sent, server.log.size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anAmountAboveTheRefundableOneIsRefusedWithTheServersMessage() {
        ApplyRefundActivity screen = applyFor("0");
        pickReason(screen, 0);
        ((EditText) screen.findViewById(R.id.et_refund_money)).setText("100");
        // 100 is above the ¥99.70 limit, and the refusal text comes from the server.
        AppRun.click(screen, R.id.tv_submit);
        assertTrue(AppRun.waitFor(() -> "退款金额不能超过可退金额¥99.70".equals(AppRun.toast())));
        assertFalse(screen.isFinishing());
        // The newest refund is still the existing rf1, so the refused request stored no row.
        assertEquals("rf1", lastRefund().get("refundId").getAsString());
    }

    @Test
    public void editingTheGoodsRecalculatesTheAmount() {
        ApplyRefundActivity screen = applyFor("0");
        AppRun.click(screen, R.id.tv_edit_goods);
        Intent edit = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The edit screen receives the form's item ids joined with commas.
        assertEquals("oi1,oi2", edit.getStringExtra("itemIds"));
        // subList(1, 2) keeps only oi2; returning it as datas makes the form recompute its maximum
        // as ¥59.80, the amount for that item alone.
        ArrayList<CosOrderInfoBean.ItemsBean> kept = new ArrayList<>(items("D1001").subList(1, 2));
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("datas", kept));
        TextView most = screen.findViewById(R.id.tv_max_money);
        assertTrue(AppRun.waitFor(() -> most.getText().toString().equals("最多可退¥59.80")));
    }

    @Test
    public void compileStartsWithTheGivenRowsCheckedAndReturnsOnlyCheckedRows() {
        // Passing "oi2" as itemIds starts the list with only the second row checked.
        CompileActivity screen = AppRun.start(CompileActivity.class, new Intent().putExtra("orderNo", "D1001").putExtra("itemIds", "oi2"));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 2));
        assertFalse(((CheckBox) list.getChildAt(0).findViewById(R.id.cb_select)).isChecked());
        assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.cb_select)).isChecked());
        // Clicking both boxes swaps them, leaving oi1 checked and oi2 unchecked, so the result
        // holds only oi1.
        AppRun.click(list.getChildAt(0).findViewById(R.id.cb_select));
        AppRun.click(list.getChildAt(1).findViewById(R.id.cb_select));
        AppRun.click(screen, R.id.tv_save);
        // The result carries RefundQueryGoodsBean.DataBean rows, not the ItemsBean type the form
        // passes in.
        @SuppressWarnings("unchecked")
        List<RefundQueryGoodsBean.DataBean> datas = (List<RefundQueryGoodsBean.DataBean>) shadowOf(screen).getResultIntent().getSerializableExtra("datas");
        assertEquals(1, datas.size());
        assertEquals("oi1", datas.get(0).getItemId());
    }

    @Test
    public void detailsShowTheRefundAndCancelReloadsIt() {
        // A refund is submitted through the form first, so the details screen below finds a new
        // pending record for D1001.
        ApplyRefundActivity form = applyFor("0");
        pickReason(form, 1);
        ((EditText) form.findViewById(R.id.et_refund_money)).setText("20");
        AppRun.click(form, R.id.tv_submit);
        assertTrue(AppRun.waitFor(form::isFinishing));

        // The refund is looked up by order number and item id rather than by refundId.
        RefundDetailsActivity screen = AppRun.start(RefundDetailsActivity.class, new Intent().putExtra("orderNo", "D1001").putExtra("itemId", "oi2"));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(screen).containsAll(java.util.Arrays.asList(
                "待商家处理", "提交退款申请", "花生油", "退款原因：商品未按时发货", "退款类型：仅退款", "¥20.00", "撤销申请"))));
        // Cancelling sets the refund's state to "3" on the server and swaps the cancel button for
        // the reapply one.
        AppRun.click(screen, R.id.tv_quxiao);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(screen).contains("已撤销")));
        assertEquals("3", lastRefund().get("state").getAsString());
        assertTrue(AppRun.texts(screen).contains("重新申请"));
        assertFalse(AppRun.texts(screen).contains("撤销申请"));

        AppRun.click(screen, R.id.tv_tuikuan2);
        Intent again = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectRefundTypesActivity.class.getName(), again.getComponent().getClassName());
        // Reapplying starts the type screen with both goods of the order.
        assertEquals(2, ((ArrayList<?>) again.getSerializableExtra("itemsBeans")).size());
    }

    @Test
    public void detailsOfARefusedRefundShowTheCauseAndTheServiceAccount() {
        // rf1 is an existing refused refund, looked up by its id.
        RefundDetailsActivity screen = AppRun.start(RefundDetailsActivity.class, new Intent().putExtra("refundId", "rf1"));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(screen).contains("商品已使用，不支持退款")));
        assertTrue(AppRun.texts(screen).contains("再次申请"));
        AppRun.click(screen, R.id.tv_kefu);
        assertTrue(AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The service dialog's message combines the shop's service name and the service account
        // from the refund reply.
        assertEquals("超市客服（客服账号：kf_s1）", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aRefundThatIsNotFoundOffersNoService() {
        // No refund exists for item g9 on this order, so a toast is shown and the contact button
        // stays hidden.
        RefundDetailsActivity screen = AppRun.start(RefundDetailsActivity.class, new Intent().putExtra("orderNo", "D1001").putExtra("itemId", "g9"));
        assertTrue(AppRun.waitFor(() -> "未找到退款记录".equals(AppRun.toast())));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_kefu).getVisibility());
    }
}
