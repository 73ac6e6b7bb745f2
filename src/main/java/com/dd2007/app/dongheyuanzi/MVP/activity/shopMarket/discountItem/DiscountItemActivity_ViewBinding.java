/*
 * Binds DiscountItemActivity's fields to views in its layout, routes clicks on eight views to its
 * onViewClicked method, and undoes both in unbind. The constructor first lets the base binding
 * attach its own views. It then looks up each view by id and stores it in the activity field. For
 * each clickable view it also keeps a reference here, so that unbind can detach the listener. A
 * missing id or a wrong view type raises an exception that names the field, and unbind may run
 * only once per binding.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shopMarket.discountItem;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity_ViewBinding;

public class DiscountItemActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets this to null and uses that to detect a second call.
   */
  private DiscountItemActivity target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners; tv_share and
   * tv_gotostore get no activity field, so these are their only references.
   */
  private View transparentBackView;
  private View transparentShareView;
  private View backView;
  private View shareView;
  private View couponView;
  private View payView;
  private View shareTextView;
  private View gotoStoreView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs or the required lookups throw.
   */
  @UiThread
  public DiscountItemActivity_ViewBinding(DiscountItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountItemActivity_ViewBinding(final DiscountItemActivity target, View source) {
    // The base binding attaches its views first; its unbind is called last in this class's unbind.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.llShopOut = Utils.findRequiredViewAsType(source, R.id.ll_shop_out, "field 'llShopOut'", LinearLayout.class);
    target.shopImages = Utils.findRequiredViewAsType(source, R.id.shopImages, "field 'shopImages'", ViewPager.class);
    target.imageIndex = Utils.findRequiredViewAsType(source, R.id.imageIndex, "field 'imageIndex'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", TextView.class);
    target.sealCount = Utils.findRequiredViewAsType(source, R.id.sealCount, "field 'sealCount'", TextView.class);
    target.flShopPrice = Utils.findRequiredViewAsType(source, R.id.fl_shop_price, "field 'flShopPrice'", FrameLayout.class);
    target.shopIntro = Utils.findRequiredViewAsType(source, R.id.shopIntro, "field 'shopIntro'", TextView.class);
    target.storePic = Utils.findRequiredViewAsType(source, R.id.storePic, "field 'storePic'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.storeIntro = Utils.findRequiredViewAsType(source, R.id.storeIntro, "field 'storeIntro'", TextView.class);
    target.storeLayout = Utils.findRequiredViewAsType(source, R.id.storeLayout, "field 'storeLayout'", LinearLayout.class);
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    target.shopWeb = Utils.findRequiredViewAsType(source, R.id.shopWeb, "field 'shopWeb'", WebView.class);
    target.tvShopInfono = Utils.findRequiredViewAsType(source, R.id.tv_shop_infono, "field 'tvShopInfono'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    View view;
    // A view that needs both a field and a click handler is found once untyped and then cast, so
    // the same instance gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.transparent_back, "field 'transparentBack' and method 'onViewClicked'");
    target.transparentBack = Utils.castView(view, R.id.transparent_back, "field 'transparentBack'", ImageView.class);
    transparentBackView = view;
    // The debouncing listener drops a click that arrives too soon after another, so a fast double
    // tap reaches onViewClicked once. All eight handlers call the same method and pass it the
    // clicked view, so that method must tell them apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transparent_share, "field 'transparentShare' and method 'onViewClicked'");
    target.transparentShare = Utils.castView(view, R.id.transparent_share, "field 'transparentShare'", ImageView.class);
    transparentShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collection icon is bound as a field only; no click handler is attached to it here.
    target.transparentCollection = Utils.findRequiredViewAsType(source, R.id.transparent_collection, "field 'transparentCollection'", ImageView.class);
    target.transparentTitleLayout = Utils.findRequiredViewAsType(source, R.id.transparentTitleLayout, "field 'transparentTitleLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unTransparentTitleLayout = Utils.findRequiredViewAsType(source, R.id.unTransparentTitleLayout, "field 'unTransparentTitleLayout'", FrameLayout.class);
    target.tvShopHint = Utils.findRequiredViewAsType(source, R.id.tv_shop_hint, "field 'tvShopHint'", TextView.class);
    target.llShopDetail = Utils.findRequiredViewAsType(source, R.id.ll_shop_detail, "field 'llShopDetail'", LinearLayout.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onViewClicked'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click alone; no activity field receives this view, only shareTextView.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    shareTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gotostore, "method 'onViewClicked'");
    gotoStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscountItemActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before anything else is cleared, so any later unbind throws even if this one
    // stops partway.
    this.target = null;

    // Drops the activity's references to the layout views so they can be collected while the
    // activity object is still held elsewhere.
    target.llShopOut = null;
    target.shopImages = null;
    target.imageIndex = null;
    target.price = null;
    target.originalPrice = null;
    target.sealCount = null;
    target.flShopPrice = null;
    target.shopIntro = null;
    target.storePic = null;
    target.storeName = null;
    target.storeIntro = null;
    target.storeLayout = null;
    target.tvInfoTitle = null;
    target.shopWeb = null;
    target.tvShopInfono = null;
    target.scrollView = null;
    target.transparentBack = null;
    target.transparentShare = null;
    target.transparentCollection = null;
    target.transparentTitleLayout = null;
    target.back = null;
    target.share = null;
    target.unTransparentTitleLayout = null;
    target.tvShopHint = null;
    target.llShopDetail = null;
    target.tvCouponMoney = null;
    target.tvCouponTime = null;
    target.rlCoupon = null;
    target.tvPay = null;

    // Listeners are removed as well as references, because each anonymous listener captures target
    // and would otherwise keep the activity reachable from its view.
    transparentBackView.setOnClickListener(null);
    transparentBackView = null;
    transparentShareView.setOnClickListener(null);
    transparentShareView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    payView.setOnClickListener(null);
    payView = null;
    shareTextView.setOnClickListener(null);
    shareTextView = null;
    gotoStoreView.setOnClickListener(null);
    gotoStoreView = null;

    // Base fields are released last, the reverse of the constructor, where super ran first.
    super.unbind();
  }
}
