/*
 * Drives the goods detail screen for an item and shop id (memberId) against the stub server. It
 * covers spec and count choice, cart, buy check, delivery address, coupons, flash sales, sharing
 * and the title bar that follows scrolling. Choices go through list dialogs; pick takes the latest
 * one and clears Robolectric's record before clicking, so a later lookup finds only a dialog shown
 * after that. Results are read from server tables, the server's request log, toasts and the share
 * records kept by JShareInterface.
 */
package com.dd2007.app.dongheyuanzi.shop;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dd2007.app.dongheyuanzi.AppRun;
import com.dd2007.app.dongheyuanzi.MVP.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.dongheyuanzi.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import cn.jiguang.share.android.api.JShareInterface;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailsTest {
    private StubServer server;

    @Before
    public void login() {
        server = AppRun.server();
        AppRun.login(server, "u1");
    }

    /**
     * Waits until the intro text is filled in, which shows the detail reply has been applied.
     */
    private ShopDetailsActivity open(String itemId, String memberId) {
        ShopDetailsActivity screen = AppRun.start(ShopDetailsActivity.class, new Intent().putExtra("itemId", itemId).putExtra("memberId", memberId));
        assertTrue(AppRun.waitFor(() -> AppRun.text(screen, R.id.shopIntro).length() > 0));
        return screen;
    }

    /**
     * Takes the latest dialog, then resets the record before clicking; a dialog opened by the
     * click, such as the count entry, then becomes the latest, and the list dialog cannot be found
     * again.
     */
    private void pick(int which) {
        assertTrue(AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog.reset();
        shadowOf(list).clickOnItem(which);
    }

    /**
     * Picks a spec from the list, types the count into the number dialog's EditText and confirms;
     * the final reset keeps later waits from seeing this dialog.
     */
    private void chooseSpec(ShopDetailsActivity screen, int which, String count) {
        AppRun.click(screen, R.id.specificationsLayout);
        pick(which);
        AlertDialog number = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(number).getView()).setText(count);
        AppRun.click(number.getButton(AlertDialog.BUTTON_POSITIVE));
        ShadowAlertDialog.reset();
    }

    @Test
    public void detailsSpecCartBuyAddressServiceShareAndBack() {
        ShopDetailsActivity screen = open("g1", "s1");
        assertTrue(AppRun.texts(screen).containsAll(Arrays.asList("1/3", "¥39.90", "¥49.90", "已售520件", "便民生活超市", "社区便民超市", "¥0.00")));
        chooseSpec(screen, 0, "2");
        // Spec 0 with a count of 2 shows as "5kg x2", and the cart row stores itemNum 2.
        assertEquals("5kg x2", AppRun.text(screen, R.id.selectSku));
        AppRun.click(screen, R.id.addCart);
        assertTrue(AppRun.waitFor(() -> "添加购物车成功".equals(AppRun.toast())));
        assertEquals(2, server.table("carts").get(0).getAsJsonObject().get("itemNum").getAsInt());
        AppRun.click(screen, R.id.nowBuy);
        // Buying now only asks the server to validate the choice; success shows the server's
        // message as a toast.
        assertTrue(AppRun.waitFor(() -> "商品可以购买".equals(AppRun.toast())));

        AppRun.click(screen, R.id.destinationLayout);
        // Item 1 of the address list is the second address.
        pick(1);
        assertEquals("阳光小区2栋1单元202", AppRun.text(screen, R.id.address));
        AppRun.click(screen, R.id.serviceLayout);
        assertTrue(AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AppRun.click(screen, R.id.transparent_share);
        assertTrue(AppRun.waitFor(() -> "分享成功".equals(AppRun.toast())));
        // The newest share record carries the good's name as its title.
        assertEquals("东北大米", JShareInterface.getShared().get(JShareInterface.getShared().size() - 1).getTitle());

        // Scrolling far down the page makes the opaque title bar visible.
        screen.findViewById(R.id.scrollView).scrollTo(0, 2000);
        assertTrue(AppRun.waitFor(() -> screen.findViewById(R.id.unTransparentTitleLayout).getVisibility() == View.VISIBLE));
        AppRun.click(screen, R.id.back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCouponCanBeReceivedOnce() {
        ShopDetailsActivity screen = open("g1", "s1");
        // The same coupon is taken twice; the server accepts the first and refuses the second, so
        // only one received row exists.
        for (String expected : new String[]{"领取成功", "您已领取过该优惠券"}) {
            AppRun.click(screen, R.id.discountLayout);
            pick(1);
            assertTrue(AppRun.waitFor(() -> expected.equals(AppRun.toast())));
        }
        assertEquals("已领取10元优惠券", AppRun.text(screen, R.id.discountText));
        assertEquals(1, server.table("couponReceived").size());
    }

    @Test
    public void aRefusedValidationShowsItsMessage() {
        ShopDetailsActivity screen = open("g2", "s1");
        // Spec 1 with a count of 5 is more than g2 has in stock, so the server's validation
        // refuses it.
        chooseSpec(screen, 1, "5");
        AppRun.click(screen, R.id.nowBuy);
        assertTrue(AppRun.waitFor(() -> "库存不足".equals(AppRun.toast())));
    }

    @Test
    public void anOffShelfGoodShowsItsNotice() {
        ShopDetailsActivity screen = open("g9", "s1");
        assertTrue(AppRun.waitFor(() -> screen.findViewById(R.id.ll_shop_out).getVisibility() == View.VISIBLE));
        assertTrue(AppRun.texts(screen).contains("商品已下架"));
    }

    @Test
    public void aComingFlashSaleShowsItsBlockAndTakesAReminder() {
        // Good g10 in shop s3 has a flash sale that has not started yet.
        ShopDetailsActivity screen = open("g10", "s3");
        assertTrue(AppRun.texts(screen).containsAll(Arrays.asList("限时抢购", "抢购价¥3.99", "未设置提醒", "开抢提醒我")));
        AppRun.click(screen, R.id.button_bottom_exclusive);
        assertTrue(AppRun.waitFor(() -> AppRun.text(screen, R.id.vieBuying_layout_stert_remind).equals("已设置开抢提醒")));
        assertEquals(1, server.table("vieBuyingReminds").size());
    }

    @Test
    public void anEndedFlashSaleShowsTheNormalPriceOnce() {
        // The sale's end time is set in the past before the screen opens.
        server.find("goods", "itemId", "g10").getAsJsonObject("vieBuying").addProperty("endTime", "2020-01-01 12:00:00");
        ShopDetailsActivity screen = open("g10", "s3");
        AppRun.settle(1000);
        assertTrue(AppRun.texts(screen).contains("¥6.80") && !AppRun.texts(screen).contains("限时抢购"));
        // Exactly one detail request was sent, so an ended sale shows the normal price without
        // reloading the good.
        assertEquals(1, server.log.stream().filter(req -> req.path.equals("/cos/itemDetail")).count());
    }

    @Test
    public void aGoodWithoutPicturesIsSharedWithoutOne() {
        // Without pictures the share is still made, and its URL is null.
        server.find("goods", "itemId", "g2").remove("pictures");
        ShopDetailsActivity screen = open("g2", "s1");
        AppRun.click(screen, R.id.transparent_share);
        assertTrue(AppRun.waitFor(() -> "分享成功".equals(AppRun.toast())));
        assertEquals(null, JShareInterface.getShared().get(JShareInterface.getShared().size() - 1).getUrl());
    }
}
