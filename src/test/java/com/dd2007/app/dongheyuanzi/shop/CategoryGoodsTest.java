/*
 * Drives the second-level category screen against the stub server after storing u1's login. It
 * covers the first-load order, the newest, score and price sorts, the empty view, adding a chosen
 * spec to the cart, the store search dialog, opening a good, the list/grid switch and back. Each
 * test reads results from the adapter's data, the stub server's request log or its cart table. It
 * waits on the main looper for each answer.
 */
package com.dd2007.app.dongheyuanzi.shop;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.dongheyuanzi.AppRun;
import com.dd2007.app.dongheyuanzi.MVP.activity.shop.secondary_classification_shop.SecondaryClassificationActivity;
import com.dd2007.app.dongheyuanzi.MVP.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.CosStoreListResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryGoodsTest {
    /**
     * Fresh for each test through login. Its log and tables are read after each action.
     */
    private StubServer server;

    @Before
    public void login() {
        server = AppRun.server();
        AppRun.login(server, "u1");
    }

    private SecondaryClassificationActivity open(String categoryId) {
        return AppRun.start(SecondaryClassificationActivity.class, new Intent().putExtra("categoryId", categoryId).putExtra("categoryName", "粮油调味"));
    }

    @SuppressWarnings("unchecked")
    private List<String> names(SecondaryClassificationActivity screen) {
        List<String> names = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.shopsRecycleView);
        for (ShopsBean.DataBean good : ((BaseQuickAdapter<ShopsBean.DataBean, ?>) list.getAdapter()).getData()) names.add(good.getItemName());
        return names;
    }

    /**
     * Waits for a known first name rather than for any change, so the old list is not read before
     * the new answer lands. For example, after the newest tab the list must start with 挂面.
     */
    private List<String> sortedAfter(SecondaryClassificationActivity screen, int tab, String first) {
        AppRun.click(screen, tab);
        assertTrue(AppRun.waitFor(() -> !names(screen).isEmpty() && names(screen).get(0).equals(first)));
        return names(screen);
    }

    /**
     * Compares the resource the logo drawable was created from, which tells the none, up and down
     * logos apart.
     */
    private int priceLogo(SecondaryClassificationActivity screen) {
        return shadowOf(((ImageView) screen.findViewById(R.id.sortPriceLogo)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsTheCategorySortedAsAsked() {
        SecondaryClassificationActivity screen = open("c1");
        // c1 holds six goods, and their first-load order differs from every sort tapped later.
        assertTrue(AppRun.waitFor(() -> names(screen).size() == 6));
        assertEquals(Arrays.asList("酱油", "花生油", "东北大米", "食盐", "小米", "挂面"), names(screen));
        // The newest tab gives exactly the first-load order reversed.
        assertEquals(Arrays.asList("挂面", "食盐", "小米", "东北大米", "花生油", "酱油"), sortedAfter(screen, R.id.sortNew, "挂面"));
        assertEquals("花生油", sortedAfter(screen, R.id.sortScore, "花生油").get(0));
        // The sort requests still carry the stored user id.
        assertEquals("u1", server.log.get(server.log.size() - 1).params.get("userId"));
    }

    @Test
    public void eachPriceTapFlipsTheOrderAndTheLogo() {
        SecondaryClassificationActivity screen = open("c1");
        assertTrue(AppRun.waitFor(() -> names(screen).size() == 6));
        // Before any price tap the logo shows no direction.
        assertEquals(R.mipmap.ic_sort_none, priceLogo(screen));
        // The first tap shows the up logo, with 食盐 first and 东北大米 last. The second tap reverses
        // this, putting 东北大米 first, and sends order=desc.
        assertEquals(Arrays.asList("食盐", "挂面", "酱油", "小米", "花生油", "东北大米"), sortedAfter(screen, R.id.sortPrice, "食盐"));
        assertEquals(R.mipmap.ic_sort_up, priceLogo(screen));
        assertEquals("东北大米", sortedAfter(screen, R.id.sortPrice, "东北大米").get(0));
        assertEquals(R.mipmap.ic_sort_down, priceLogo(screen));
        assertEquals("desc", server.log.get(server.log.size() - 1).params.get("order"));
    }

    @Test
    public void anEmptyCategoryShowsTheEmptyView() {
        SecondaryClassificationActivity screen = open("c9");
        // c9 has no goods, so the empty layout becomes visible.
        assertTrue(AppRun.waitFor(() -> screen.findViewById(R.id.ll_empty_shop).getVisibility() == View.VISIBLE));
    }

    @Test
    public void aRowsCartButtonAddsThePickedSpecAndShowsARefusal() {
        SecondaryClassificationActivity screen = open("c1");
        RecyclerView list = screen.findViewById(R.id.shopsRecycleView);
        // At least three rows must be on screen to tap the third one's cart button.
        assertTrue(AppRun.waitFor(() -> list.getChildCount() > 2));
        AppRun.click(list.getChildAt(2).findViewById(R.id.iv_add_cart));
        assertTrue(AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        // Picking the first spec adds sku g1-1 to the stub server's cart table and shows the
        // success toast.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(AppRun.waitFor(() -> "添加购物车成功".equals(AppRun.toast())));
        assertEquals("g1-1", server.table("carts").get(0).getAsJsonObject().get("skuId").getAsString());

        // Cleared so the wait below sees the new spec dialog, not the one already handled.
        ShadowAlertDialog.reset();
        AppRun.click(list.getChildAt(2).findViewById(R.id.iv_add_cart));
        assertTrue(AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        // The second spec is refused. The toast says at most 0 more fit, and the cart keeps its
        // single entry.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(AppRun.waitFor(() -> "库存不足，最多还能加入0件".equals(AppRun.toast())));
        assertEquals(1, server.table("carts").size());
    }

    @Test
    public void storesAreSearchedByTheTypedKeyWord() {
        SecondaryClassificationActivity screen = open("c1");
        AppRun.click(screen, R.id.tv_store);
        // The store button opens a dialog whose view is an EditText, and its text is sent as
        // keyWord when OK is tapped.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("粮油");
        AppRun.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        RecyclerView list = screen.findViewById(R.id.shopsRecycleView);
        // The adapter now holds stores instead of goods, and exactly one matches, shop s3.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1 && AppRun.texts(screen).contains("丰收粮油店")));
        assertEquals("粮油", server.log.get(server.log.size() - 1).params.get("keyWord"));
        @SuppressWarnings("unchecked")
        List<CosStoreListResponse.DataBean> stores = ((BaseQuickAdapter<CosStoreListResponse.DataBean, ?>) list.getAdapter()).getData();
        assertEquals("s3", stores.get(0).getShopId());
    }

    @Test
    public void aGoodOpensItsDetailsTheGridTogglesAndBackCloses() {
        SecondaryClassificationActivity screen = open("c1");
        RecyclerView list = screen.findViewById(R.id.shopsRecycleView);
        assertTrue(AppRun.waitFor(() -> list.getChildCount() > 0));
        // The first shown row is good g8 of shop s3, and both ids travel as extras to the details
        // screen.
        AppRun.click(list.getChildAt(0));
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("g8", details.getStringExtra("itemId"));
        assertEquals("s3", details.getStringExtra("memberId"));
        // Each tap on switchType flips the list between a grid and a non-grid layout manager.
        AppRun.click(screen, R.id.switchType);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        AppRun.click(screen, R.id.switchType);
        assertTrue(!(list.getLayoutManager() instanceof GridLayoutManager));
        // Back finishes the screen.
        AppRun.click(screen, R.id.iv_back);
        assertTrue(screen.isFinishing());
    }
}
