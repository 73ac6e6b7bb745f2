/*
 * Shows one good and handles everything done from its page. initViews asks the presenter for the
 * details, and until showItemDetail stores the reply in item, onViewClicked ignores every tap
 * except back. Adding to the cart and buying need a spec and a count, which chooseSpec picks and
 * keeps in spec and count. A flash sale swaps out the price block and the bottom buttons. While
 * the sale runs, a CountDownTimer shows the time left and reloads the details when it ends, and
 * onDestroy cancels it. Other presenter replies (coupons, addresses, customer service, reminders,
 * off-shelf and order checks) arrive through the contract's view methods, and most of them open a
 * dialog or show a message.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.shop_details;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.adapter.ImagePagerAdapter;
import com.dd2007.app.dongheyuanzi.base.BaseActivity;
import com.dd2007.app.dongheyuanzi.base.BaseApplication;
import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.DiscountBaen;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.VieBuyingRemindBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.ImAccountResponse;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.ReceiveCouponResponse;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.UserAddressResponse;
import com.dd2007.app.dongheyuanzi.tools.ui.ServiceDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

/**
 * A good, from the extras "itemId" and "memberId" (its shop): pictures, prices, sales, intro,
 * shop and detail page; its flash sale if it has one; spec and count, the cart, buying now, the
 * shop's coupons, the delivery address, customer service and sharing. An off-shelf good shows
 * ll_shop_out. The shop, cart and favourites have no screen in this app.
 */
public class ShopDetailsActivity extends BaseActivity<ShopDetailsContract.View, ShopDetailsPresenter> implements ShopDetailsContract.View, NestedScrollView.OnScrollChangeListener, PlatActionListener {
    @BindView(R.id.shopImages)
    ViewPager shopImages;
    @BindView(R.id.imageIndex)
    TextView imageIndex;
    @BindView(R.id.sameShops)
    RecyclerView sameShops;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.transparentTitleLayout)
    FrameLayout transparentTitleLayout;
    @BindView(R.id.unTransparentTitleLayout)
    FrameLayout unTransparentTitleLayout;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.originalPrice)
    TextView originalPrice;
    @BindView(R.id.sealCount)
    TextView sealCount;
    @BindView(R.id.shopIntro)
    TextView shopIntro;
    @BindView(R.id.discountLayout)
    LinearLayout discountLayout;
    @BindView(R.id.specificationsLayout)
    LinearLayout specificationsLayout;
    @BindView(R.id.destinationLayout)
    LinearLayout destinationLayout;
    @BindView(R.id.freightLayout)
    LinearLayout freightLayout;
    @BindView(R.id.parameterLayout)
    LinearLayout parameterLayout;
    @BindView(R.id.storePic)
    ImageView storePic;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.storeIntro)
    TextView storeIntro;
    @BindView(R.id.storeLayout)
    LinearLayout storeLayout;
    @BindView(R.id.transparent_back)
    ImageView transparentBack;
    @BindView(R.id.transparent_share)
    ImageView transparentShare;
    @BindView(R.id.transparent_collection)
    ImageView transparentCollection;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.shopLayout)
    LinearLayout shopLayout;
    @BindView(R.id.serviceLayout)
    LinearLayout serviceLayout;
    @BindView(R.id.cartLayout)
    LinearLayout cartLayout;
    @BindView(R.id.addCart)
    TextView addCart;
    @BindView(R.id.nowBuy)
    TextView nowBuy;
    @BindView(R.id.selectSku)
    TextView selectSku;
    @BindView(R.id.address)
    TextView addressView;
    @BindView(R.id.shopWeb)
    WebView shopWeb;
    @BindView(R.id.tv_shop_hint)
    TextView tvShopHint;
    @BindView(R.id.ll_canshu_home)
    LinearLayout llCanshuHome;
    @BindView(R.id.tv_shop_infono)
    TextView tvShopInfono;
    @BindView(R.id.vieBuying_layout_stert)
    RelativeLayout vieBuyingLayoutStert;
    @BindView(R.id.tv_activityType)
    TextView tvActivityType;
    @BindView(R.id.tv_info_title)
    TextView tvInfoTitle;
    @BindView(R.id.button_bottom)
    LinearLayout buttonBottom;
    @BindView(R.id.button_bottom_exclusive)
    TextView buttonBottomExclusive;
    @BindView(R.id.discountText)
    TextView Discount;
    @BindView(R.id.discountText2)
    TextView Discount2;
    @BindView(R.id.vieBuying_layout_conduct_price)
    TextView ConductPrice;
    @BindView(R.id.vieBuying_layout_conduct_originalPrice)
    TextView ConductOriginalPrice;
    @BindView(R.id.vieBuying_layout_conduct)
    RelativeLayout Conduct;
    @BindView(R.id.vieBuying_layout_stert_price)
    TextView StertPrice;
    @BindView(R.id.vieBuying_layout_stert_time)
    TextView StertTime;
    @BindView(R.id.vieBuying_layout_stert_remind)
    TextView StertRemind;
    @BindView(R.id.fl_shop_price)
    FrameLayout flShopPrice;
    @BindView(R.id.vieBuying_layout_conduct_end_time)
    TextView EndTime;
    @BindView(R.id.vieBuying_layout_conduct_end_minute)
    TextView EndMinute;
    @BindView(R.id.vieBuying_layout_conduct_end_second)
    TextView EndSecond;
    @BindView(R.id.ll_shop_out)
    LinearLayout llShopOut;
    @BindView(R.id.ll_shop_detail)
    LinearLayout llShopDetail;

    /**
     * Taken from the extra on start and reused for buying, reminders and the reload when a sale
     * ends.
     */
    private String itemId;
    /**
     * Null until the details arrive; every action except back depends on it.
     */
    private ShopDetailsBean.DataBean item;
    /**
     * Null until a spec and a valid count are confirmed; the cart and buy-now taps open chooseSpec
     * while it is null.
     */
    private ShopDetailsBean.SpecBean spec;
    /**
     * Starts at 1 and is shown as the default in the count dialog.
     */
    private int count = 1;
    /**
     * The running sale countdown, if any; it is kept so it can be cancelled before a new one
     * starts or when the screen closes.
     */
    private CountDownTimer countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_shop_details);
    }

    @Override
    protected ShopDetailsPresenter createPresenter() {
        return new ShopDetailsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        hideTopBar(true);
        itemId = getIntent().getStringExtra("itemId");
        mPresenter.itemDetail(itemId, getIntent().getStringExtra("memberId"));
    }

    @Override
    protected void initEvents() {
        scrollView.setOnScrollChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks, so a finished timer cannot request details for a closed screen.
        if (countDown != null) countDown.cancel();
        super.onDestroy();
    }

    /** The transparent title bar gives way to the solid one once the pictures scroll away. */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // For example, with pictures 800 px tall the solid bar appears once the page has scrolled
        // past 400 px.
        boolean solid = scrollY > shopImages.getHeight() / 2;
        unTransparentTitleLayout.setVisibility(solid ? View.VISIBLE : View.GONE);
        transparentTitleLayout.setVisibility(solid ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        // Until the details load, every tap other than the two back buttons is dropped, because
        // the cases below read item.
        if (item == null && view.getId() != R.id.transparent_back && view.getId() != R.id.back) return;
        switch (view.getId()) {
            case R.id.transparent_back:
            case R.id.back:
                finish();
                break;
            case R.id.transparent_share:
            case R.id.share:
                ShareParams shareParams = new ShareParams();
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                shareParams.setTitle(item.getItemName());
                shareParams.setText(item.getIntro());
                // The link is set only when the good has at least one picture, and then it is the
                // first one.
                if (item.getPictures() != null && !item.getPictures().isEmpty()) shareParams.setUrl(item.getPictures().get(0));
                JShareInterface.share(Wechat.Name, shareParams, this);
                break;
            case R.id.discountLayout:
                // Asks for the shop's coupons; the reply opens the list in setSelectDiscount.
                mPresenter.getSelectDiscount("0", item.getShopId());
                break;
            case R.id.specificationsLayout:
                chooseSpec();
                break;
            case R.id.destinationLayout:
                // Asks for the user's addresses; the reply opens the list in
                // showReceivingAddresses.
                mPresenter.getReveivingAddress();
                break;
            case R.id.parameterLayout:
                // Each tap shows or hides the parameter block.
                llCanshuHome.setVisibility(llCanshuHome.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.serviceLayout:
                // Looks up the shop's customer service account, which setImAccountResponse shows
                // in a dialog.
                mPresenter.queryUserRelation(item.getShopId());
                break;
            case R.id.addCart:
                if (spec == null) chooseSpec();
                else mPresenter.addToCart(new AddOrderItemsBean(spec.getSkuId(), count));
                break;
            case R.id.nowBuy:
                if (spec == null) chooseSpec();
                else if (item.getVieBuying() != null && item.getVieBuying().isStarted())
                    mPresenter.volidItems(itemId, spec.getSkuId(), count + "", item.getVieBuying().getActivityId());
                else mPresenter.volidItems(itemId, spec.getSkuId(), count + "");
                break;
            case R.id.button_bottom_exclusive:
                // Sets a reminder only before a sale starts; in any other state this button does
                // nothing here.
                if (item.getVieBuying() != null && !item.getVieBuying().isStarted()) {
                    mPresenter.getVieBuyingRemind(itemId, BaseApplication.getUserBean().getUserId());
                }
                break;
        }
    }

    /** The spec is picked from the list, then the count is typed. */
    private void chooseSpec() {
        final List<ShopDetailsBean.SpecBean> specs = item.getSpecs();
        String[] names = new String[specs.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = specs.get(i).getSpecName() + "  ¥" + specs.get(i).getPrice() + "  库存" + specs.get(i).getStock();
        }
        new AlertDialog.Builder(this).setTitle("选择规格").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final ShopDetailsBean.SpecBean chosen = specs.get(which);
                final EditText number = new EditText(ShopDetailsActivity.this);
                number.setText(String.valueOf(count));
                new AlertDialog.Builder(ShopDetailsActivity.this).setTitle("购买数量").setView(number)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String typed = number.getText().toString().trim();
                                // Accepts 1 to 9999 with no leading zero, so parseInt cannot
                                // overflow. For example, "12" passes, while "0", "012" and "10000"
                                // are rejected.
                                if (!typed.matches("[1-9][0-9]{0,3}")) {
                                    showMsg("请输入购买数量");
                                    return;
                                }
                                // spec and count change only after a valid count, so cancelling
                                // either dialog keeps the previous choice.
                                spec = chosen;
                                count = Integer.parseInt(typed);
                                selectSku.setText(spec.getSpecName() + " x" + count);
                            }
                        }).show();
            }
        }).show();
    }

    @Override
    public void showItemDetail(ShopDetailsBean.DataBean dataBean) {
        item = dataBean;
        // Pictures that are null become an empty list before they reach the pager.
        new ImagePagerAdapter(shopImages, imageIndex, item.getPictures() == null ? Collections.<String>emptyList() : item.getPictures());
        price.setText("¥" + item.getPrice());
        originalPrice.setText("¥" + item.getOriginalPrice());
        // Draws the original price struck through.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        sealCount.setText("已售" + item.getSales() + "件");
        shopIntro.setText(item.getItemName() + "\n" + item.getIntro());
        storeName.setText(item.getShopName());
        storeIntro.setText(item.getShopIntro());
        selectSku.setText("请选择规格和数量");
        ((TextView) findViewById(R.id.tv_freight)).setText("¥" + item.getFreight());
        StringBuilder parameters = new StringBuilder("品名：" + item.getItemName() + "\n规格：");
        // Lists every spec name after a space; the trim below removes the final space, giving for
        // example "规格：A B".
        for (ShopDetailsBean.SpecBean each : item.getSpecs()) parameters.append(each.getSpecName()).append(" ");
        ((TextView) findViewById(R.id.tv_parameters)).setText(parameters.toString().trim());
        boolean hasDetail = !TextUtils.isEmpty(item.getDetail());
        // The detail HTML is rendered in the web view; with no detail, the "no info" text shows
        // instead.
        if (hasDetail) shopWeb.loadDataWithBaseURL(null, item.getDetail(), "text/html", "utf-8", null);
        shopWeb.setVisibility(hasDetail ? View.VISIBLE : View.GONE);
        tvShopInfono.setVisibility(hasDetail ? View.GONE : View.VISIBLE);
        // Runs last, since the sale views it sets replace the price views filled above.
        showVieBuying(item.getVieBuying());
    }

    /** A flash sale replaces the price block: before it starts, its time and the reminder; while it runs, the time left. */
    private void showVieBuying(final ShopDetailsBean.VieBuyingBean vieBuying) {
        tvActivityType.setVisibility(vieBuying == null ? View.GONE : View.VISIBLE);
        flShopPrice.setVisibility(vieBuying == null ? View.VISIBLE : View.GONE);
        vieBuyingLayoutStert.setVisibility(vieBuying != null && !vieBuying.isStarted() ? View.VISIBLE : View.GONE);
        Conduct.setVisibility(vieBuying != null && vieBuying.isStarted() ? View.VISIBLE : View.GONE);
        if (vieBuying == null) return;
        if (!vieBuying.isStarted()) {
            StertPrice.setText("抢购价¥" + vieBuying.getPrice());
            StertTime.setText(vieBuying.getStartTime() + " 开抢");
            showRemind(vieBuying.isRemind());
            buttonBottom.setVisibility(View.GONE);
            buttonBottomExclusive.setVisibility(View.VISIBLE);
            return;
        }
        ConductPrice.setText("抢购价¥" + vieBuying.getPrice());
        // While the sale runs, the normal price is shown struck as the comparison.
        ConductOriginalPrice.setText("¥" + item.getPrice());
        long left;
        try {
            // The end time is read in the device's time zone; left is the number of milliseconds
            // until then.
            left = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(vieBuying.getEndTime()).getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            // An unreadable end time counts as already ended.
            left = 0;
        }
        if (countDown != null) countDown.cancel();
        // A past or unreadable end gives zero, so the timer finishes at once and fetches the
        // details again.
        countDown = new CountDownTimer(Math.max(left, 0), 1000) {
            @Override
            public void onTick(long millis) {
                // For example, 3725 s left shows "01:", "02:" and "05". Hours are not wrapped, so
                // 90000 s shows "25:".
                long seconds = millis / 1000;
                EndTime.setText(String.format("%02d:", seconds / 3600));
                EndMinute.setText(String.format("%02d:", seconds / 60 % 60));
                EndSecond.setText(String.format("%02d", seconds % 60));
            }

            @Override
            public void onFinish() {
                // Reloading the details redraws the page in the sale's new state through
                // showItemDetail.
                mPresenter.itemDetail(itemId, getIntent().getStringExtra("memberId"));
            }
        }.start();
    }

    private void showRemind(boolean remind) {
        // Keeps the banner label and the bottom button text in step with the reminder flag.
        StertRemind.setText(remind ? "已设置开抢提醒" : "未设置提醒");
        buttonBottomExclusive.setText(remind ? "已设置提醒" : "开抢提醒我");
    }

    @Override
    public void setShopEnabled(int res) {
        // Swaps the normal buttons for the single bottom button showing the given string resource.
        buttonBottom.setVisibility(View.GONE);
        buttonBottomExclusive.setVisibility(View.VISIBLE);
        buttonBottomExclusive.setText(res);
    }

    @Override
    public void setGetDiscount(ReceiveCouponResponse bean) {
        // Marks the claimed coupon by name and clears the second coupon line.
        Discount.setText("已领取" + bean.getData().getName());
        Discount2.setText("");
        showMsg(bean.getMsg());
    }

    @Override
    public void setSelectDiscount(final DiscountBaen dataBean) {
        final List<DiscountBaen.DataBean> coupons = dataBean.getData();
        // An empty list only shows a message and opens no dialog.
        if (coupons.isEmpty()) {
            showMsg("该店铺暂无优惠券");
            return;
        }
        String[] names = new String[coupons.size()];
        for (int i = 0; i < names.length; i++) {
            DiscountBaen.DataBean coupon = coupons.get(i);
            // Already claimed coupons stay in the list, marked as claimed.
            names[i] = coupon.getName() + "  " + coupon.getCondition() + (coupon.isReceived() ? "  已领取" : "");
        }
        new AlertDialog.Builder(this).setTitle("领取优惠券").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The reply is shown in setGetDiscount.
                mPresenter.getGetDiscount(coupons.get(which).getCouponId());
            }
        }).show();
    }

    @Override
    public void showItemOut() {
        // The off-shelf banner shows, and the single bottom button replaces the buy buttons.
        llShopOut.setVisibility(View.VISIBLE);
        buttonBottom.setVisibility(View.GONE);
        buttonBottomExclusive.setVisibility(View.VISIBLE);
        buttonBottomExclusive.setText("商品已下架");
    }

    @Override
    public void setShopEnabled(BaseResult volidItems) {
        showMsg(volidItems.getMsg());
    }

    @Override
    public void setImAccountResponse(ImAccountResponse bean) {
        ServiceDialog.show(this, bean);
    }

    @Override
    public void setVieBuyingRemind(VieBuyingRemindBean bean) {
        // The reminder state is read from the reply, not from the tap.
        showRemind(bean.getData().isRemind());
        showMsg(bean.getMsg());
    }

    @Override
    public void showReceivingAddresses(final List<UserAddressResponse.DataBean> receivingAddresses) {
        String[] names = new String[receivingAddresses.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = receivingAddresses.get(i).getName() + " " + receivingAddresses.get(i).getAddress();
        }
        new AlertDialog.Builder(this).setTitle("选择收货地址").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the label changes; the chosen address is not kept for buying.
                addressView.setText(receivingAddresses.get(which).getAddress());
            }
        }).show();
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
        showMsg("分享成功");
    }

    @Override
    public void onError(Platform platform, int action, int errorCode, Throwable error) {
        // The share error code is added to the failure message.
        showMsg("分享失败" + errorCode);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        showMsg("取消分享");
    }
}
