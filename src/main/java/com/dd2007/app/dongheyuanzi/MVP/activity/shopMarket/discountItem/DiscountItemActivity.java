/*
 * Shows one discounted market good from intent extras alone, and turns each buy, coupon or share
 * tap into a DiscountItemPresenter request. initViews fills the pictures, prices, sales, shop name
 * and coupon rows once. The only state kept is the title and the link, because each request needs
 * them later. Scrolling swaps the two title bars, and the presenter's answer comes back through
 * showTbkTklPopup, which offers the code for copying.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shopMarket.discountItem;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.adapter.ImagePagerAdapter;
import com.dd2007.app.dongheyuanzi.base.BaseActivity;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.market.TbkTklResponse;

import java.util.Arrays;
import java.util.Collections;

import butterknife.BindView;

/**
 * A coupon good from the market, shown from its extras: title, pictures (comma list), price,
 * originalPrice, sales, couponMoney, couponTime, shopName and url (its link). Taking the coupon,
 * buying and sharing all ask the server for the good's shopping code and show it to copy.
 */
public class DiscountItemActivity extends BaseActivity<DiscountItemContract.View, DiscountItemPresenter> implements DiscountItemContract.View, NestedScrollView.OnScrollChangeListener {
    @BindView(R.id.ll_shop_out)
    LinearLayout llShopOut;
    @BindView(R.id.shopImages)
    ViewPager shopImages;
    @BindView(R.id.imageIndex)
    TextView imageIndex;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.originalPrice)
    TextView originalPrice;
    @BindView(R.id.sealCount)
    TextView sealCount;
    @BindView(R.id.fl_shop_price)
    FrameLayout flShopPrice;
    @BindView(R.id.shopIntro)
    TextView shopIntro;
    @BindView(R.id.storePic)
    ImageView storePic;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.storeIntro)
    TextView storeIntro;
    @BindView(R.id.storeLayout)
    LinearLayout storeLayout;
    @BindView(R.id.tv_info_title)
    TextView tvInfoTitle;
    @BindView(R.id.shopWeb)
    WebView shopWeb;
    @BindView(R.id.tv_shop_infono)
    TextView tvShopInfono;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.transparent_back)
    ImageView transparentBack;
    @BindView(R.id.transparent_share)
    ImageView transparentShare;
    @BindView(R.id.transparent_collection)
    ImageView transparentCollection;
    @BindView(R.id.transparentTitleLayout)
    FrameLayout transparentTitleLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.unTransparentTitleLayout)
    FrameLayout unTransparentTitleLayout;
    @BindView(R.id.tv_shop_hint)
    TextView tvShopHint;
    @BindView(R.id.ll_shop_detail)
    LinearLayout llShopDetail;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.tv_coupon_time)
    TextView tvCouponTime;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    /**
     * Read once in initViews and reused for every code request; both are null when their extras
     * are absent.
     */
    private String title;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_discount_item);
    }

    @Override
    protected DiscountItemPresenter createPresenter() {
        // ClassName from BaseActivity is handed on as the presenter's tag.
        return new DiscountItemPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(true);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        String pictures = getIntent().getStringExtra("pictures");
        // Nothing keeps the adapter, so only what its constructor does with the pager and the
        // index text takes effect. An empty or missing pictures extra gives an empty list, and
        // "a,b" gives two pictures.
        new ImagePagerAdapter(shopImages, imageIndex, TextUtils.isEmpty(pictures)
                ? Collections.<String>emptyList() : Arrays.asList(pictures.split(",")));
        price.setText("¥" + getIntent().getStringExtra("price"));
        originalPrice.setText("¥" + getIntent().getStringExtra("originalPrice"));
        // setFlags replaces the paint's flags, so anti-aliasing is set again alongside the
        // strike-through.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The extras are shown as sent, with no number formatting.
        sealCount.setText("已售" + getIntent().getStringExtra("sales") + "件");
        shopIntro.setText(title);
        storeName.setText(getIntent().getStringExtra("shopName"));
        tvCouponMoney.setText(getIntent().getStringExtra("couponMoney") + "元优惠券");
        tvCouponTime.setText("使用期限：" + getIntent().getStringExtra("couponTime"));
        // The web view is never loaded on this screen; it is hidden, and tvShopInfono is shown in
        // its place.
        shopWeb.setVisibility(View.GONE);
        tvShopInfono.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEvents() {
        // Only the scroll listener is set here.
        scrollView.setOnScrollChangeListener(this);
    }

    /** The transparent title bar gives way to the solid one once the pictures scroll away. */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example: with a 600 px pager, the solid bar appears from scrollY 301 on; integer
        // division gives the same threshold of 300 for a 601 px pager.
        boolean solid = scrollY > shopImages.getHeight() / 2;
        unTransparentTitleLayout.setVisibility(solid ? View.VISIBLE : View.GONE);
        transparentTitleLayout.setVisibility(solid ? View.GONE : View.VISIBLE);
    }

    /**
     * Both back icons close the screen; the two share icons, tv_share, the coupon row and the pay
     * button all send the same code request.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.transparent_back:
            case R.id.back:
                finish();
                break;
            case R.id.transparent_share:
            case R.id.share:
            case R.id.tv_share:
            case R.id.rl_coupon:
            case R.id.tv_pay:
                // Each tap sends a new request; nothing caches the last code.
                mPresenter.getTbkTkl(title, url);
                break;
        }
    }

    @Override
    public void showTbkTklPopup(TbkTklResponse response) {
        // Declared final so the copy listener can read it after this method returns.
        final String tkl = response.getData().getTkl();
        new AlertDialog.Builder(this)
                .setTitle("复制口令，打开淘宝领券购买")
                .setMessage(tkl)
                .setPositiveButton("一键复制", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip is labelled "tkl" and holds only the code text, replacing
                        // whatever was on the clipboard.
                        clipboard.setPrimaryClip(ClipData.newPlainText("tkl", tkl));
                        showMsg("口令已复制");
                    }
                })
                .show();
    }
}
