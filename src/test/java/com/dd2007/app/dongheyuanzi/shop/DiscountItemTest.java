/*
 * Starts the discount-item screen with a fixed set of extras and checks its shown texts. It also
 * covers the coupon flow, which asks the stub server for a code, shows it in a dialog and copies
 * it to the clipboard. Finally it checks the toast shown when the server refuses a request that
 * lacks url.
 */
package com.dd2007.app.dongheyuanzi.shop;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dd2007.app.dongheyuanzi.AppRun;
import com.dd2007.app.dongheyuanzi.MVP.activity.shopMarket.discountItem.DiscountItemActivity;
import com.dd2007.app.dongheyuanzi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DiscountItemTest {
    private StubServer server;

    @Before
    public void login() {
        server = AppRun.server();
        AppRun.login(server, "u1");
    }

    /**
     * The url extra is optional so that the refusal case can leave it out. The other extras are
     * always the same.
     */
    private DiscountItemActivity open(String url) {
        Intent extras = new Intent().putExtra("title", "纯棉毛巾三条装").putExtra("pictures", "p1.jpg,p2.jpg")
                .putExtra("price", "19.90").putExtra("originalPrice", "39.90").putExtra("sales", "1200")
                .putExtra("couponMoney", "20").putExtra("couponTime", "2026.12.01-2026.12.31").putExtra("shopName", "家纺旗舰店");
        if (url != null) extras.putExtra("url", url);
        return AppRun.start(DiscountItemActivity.class, extras);
    }

    @Test
    public void theCouponGivesACodeThatCopiesToTheClipboard() {
        DiscountItemActivity screen = open("https://item.example/1");
        // Two comma-separated pictures give the 1/2 counter. Price, coupon and sales are shown
        // with their currency and unit text added.
        assertTrue(AppRun.texts(screen).containsAll(java.util.Arrays.asList("1/2", "¥19.90", "纯棉毛巾三条装", "20元优惠券", "已售1200件")));
        AppRun.click(screen, R.id.rl_coupon);
        assertTrue(AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String code = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The code is eleven letters or digits between two full-width yuan signs, and the request
        // for it carried the screen's url.
        assertTrue(code.matches("￥[A-Za-z0-9]{11}￥"));
        assertEquals("https://item.example/1", server.log.get(server.log.size() - 1).params.get("url"));
        // Confirming the dialog copies the code to the clipboard and shows a toast.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(AppRun.waitFor(clipboard::hasPrimaryClip));
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("口令已复制", AppRun.toast());
    }

    @Test
    public void aRefusedRequestShowsTheServersMessage() {
        DiscountItemActivity screen = open(null);
        // Paying without a url extra sends a request the server refuses. Its message becomes the
        // toast, and no code dialog appears.
        AppRun.click(screen, R.id.tv_pay);
        assertTrue(AppRun.waitFor(() -> "缺少参数url".equals(AppRun.toast())));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
