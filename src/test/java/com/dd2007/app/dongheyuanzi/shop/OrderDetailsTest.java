/*
 * Drives the order details screen under Robolectric against a stub server logged in as user u1. It
 * checks which action buttons show for each order state and what each action writes back to the
 * server. Every test opens the screen through open with either a record id or an order number
 * extra, then waits until the expected state label is visible. Orders are read or changed directly
 * through server.find, so a test can make the server refuse an action by changing the order's
 * state after the screen has loaded it.
 */
package com.dd2007.app.dongheyuanzi.shop;

import android.content.Intent;

import com.dd2007.app.dongheyuanzi.AppRun;
import com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.applyRefund.SelectRefundTypesActivity;
import com.dd2007.app.dongheyuanzi.MVP.activity.shop.details_orders.OrderDetailsActivity;
import com.dd2007.app.dongheyuanzi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {
    /**
     * Every action label the screen can show; buttons keeps only texts from this list, so the
     * comparisons ignore titles, prices and other screen text.
     */
    private static final List<String> BUTTONS = Arrays.asList("联系客服", "取消订单", "申请退款", "确认收货", "去付款", "查看物流", "评价", "再来一单");
    /**
     * A new stub server for each test, set in login; tests both read and change its tables.
     */
    private StubServer server;

    @Before
    public void login() {
        // Runs before each test, so every screen starts with a fresh server and a session for u1.
        server = AppRun.server();
        AppRun.login(server, "u1");
    }

    /**
     * Starts the screen with the single extra key/value and blocks until shownState is visible,
     * which shows the order reply has been applied; the assertion fails the test if the label
     * never appears.
     */
    private OrderDetailsActivity open(String key, String value, String shownState) {
        OrderDetailsActivity screen = AppRun.start(OrderDetailsActivity.class, new Intent().putExtra(key, value));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(screen).contains(shownState)));
        return screen;
    }

    /**
     * Copies the visible texts, then keeps only known action labels in screen order, so the
     * expected lists also check the order of the buttons; for example, a screen showing a contact
     * label, a title and a refund label yields just the two action labels.
     */
    private List<String> buttons(OrderDetailsActivity screen) {
        List<String> shown = new ArrayList<>(AppRun.texts(screen));
        shown.retainAll(BUTTONS);
        return shown;
    }

    @Test
    public void loadsByRecordIdAndConfirmsReceipt() {
        // Record id r1 loads order D1001, the order the later server lookups read.
        OrderDetailsActivity screen = open("recordId", "r1", "待收货");
        assertTrue(AppRun.waitFor(() -> AppRun.texts(screen).containsAll(Arrays.asList("张三", "阳光小区1栋1单元101", "东北大米", "花生油",
                "商品总价：¥99.70", "实付款：¥99.70", "60321457", "订单编号：D1001", "支付方式：微信支付"))));
        assertEquals(Arrays.asList("联系客服", "申请退款", "确认收货"), buttons(screen));
        // Confirming receipt moves the order to state "3" on the server, and the confirm button
        // then drops out of the list.
        AppRun.click(screen, R.id.tv_shouhuo);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(screen).contains("已完成")));
        assertEquals("操作成功", AppRun.toast());
        assertEquals("3", server.find("orders", "orderNo", "D1001").get("state").getAsString());
        assertEquals(Arrays.asList("联系客服", "申请退款"), buttons(screen));
    }

    @Test
    public void loadsByOrderNoAndCancelsWithTheChosenCause() {
        OrderDetailsActivity screen = open("orderNo", "D1002", "待付款");
        assertEquals(Arrays.asList("联系客服", "取消订单"), buttons(screen));
        AppRun.click(screen, R.id.tv_quxiao);
        // Item 2 is the third cancel reason in the dialog; the server stores that reason's text as
        // cancelCause.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(screen).contains("已取消")));
        assertEquals("商品选错了", server.find("orders", "orderNo", "D1002").get("cancelCause").getAsString());
        assertEquals(Arrays.asList("联系客服"), buttons(screen));
    }

    @Test
    public void aRefusedCancelOrConfirmShowsTheMessageAndKeepsTheOrder() {
        OrderDetailsActivity unpaid = open("orderNo", "D1002", "待付款");
        // Changing the state after the screen has loaded makes the server refuse the cancel while
        // the screen still shows the old state, so the toast comes from the server reply.
        server.find("orders", "orderNo", "D1002").addProperty("state", "1");
        AppRun.click(unpaid, R.id.tv_quxiao);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(AppRun.waitFor(() -> "订单当前状态不能取消".equals(AppRun.toast())));
        assertTrue(AppRun.texts(unpaid).contains("待付款"));

        OrderDetailsActivity shipped = open("recordId", "r1", "待收货");
        // The same trick for confirming receipt; the screen keeps its label because the refusal
        // does not reload the order.
        server.find("orders", "orderNo", "D1001").addProperty("state", "1");
        AppRun.click(shipped, R.id.tv_shouhuo);
        assertTrue(AppRun.waitFor(() -> "订单未发货，不能确认收货".equals(AppRun.toast())));
        assertTrue(AppRun.texts(shipped).contains("待收货"));
        // The state is still the "1" written above, so the refused confirm changed nothing on the
        // server.
        assertEquals("1", server.find("orders", "orderNo", "D1001").get("state").getAsString());
    }

    @Test
    public void refundAndServiceStartFromTheOrder() {
        OrderDetailsActivity screen = open("recordId", "r4", "待发货");
        assertEquals(Arrays.asList("联系客服", "申请退款"), buttons(screen));
        AppRun.click(screen, R.id.tv_tuikuan);
        // The refund button starts the refund type screen and passes the order's goods as
        // itemsBeans; this order has one item.
        Intent refund = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectRefundTypesActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals(1, ((ArrayList<?>) refund.getSerializableExtra("itemsBeans")).size());
        AppRun.click(screen, R.id.tv_kefu);
        assertTrue(AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
    }

    @Test
    public void aFillingGroupShowsWhoIsMissingAndTheTimeLeft() {
        // The group end time is written one hour ahead, in the server's date format and before the
        // screen opens, so the first countdown starts just under an hour.
        server.find("orders", "orderNo", "D1004").addProperty("groupEndTime",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 3600_000L)));
        OrderDetailsActivity screen = open("recordId", "r4", "还差1人成团");
        assertTrue(AppRun.waitFor(() -> AppRun.texts(screen).containsAll(Arrays.asList("张三", "王五"))));
        // The seconds are matched loosely because time passes between writing the end time and
        // drawing the countdown; for example, 3600 s minus 3 s shows as 00:59:57.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(screen).stream().anyMatch(t -> t.matches("剩余00:59:\\d\\d"))));
        // A group still waiting for one member must not show the success label.
        assertFalse(AppRun.texts(screen).contains("拼团成功"));
    }
}
