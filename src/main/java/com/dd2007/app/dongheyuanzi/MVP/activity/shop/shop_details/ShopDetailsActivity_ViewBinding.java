/*
 * Connects ShopDetailsActivity to its layout with ButterKnife. The constructor looks up each
 * required view by resource id, casts it to the declared widget type and stores it in an activity
 * field. For sixteen clickable views it also installs a debouncing listener that forwards the
 * click to the activity's single onViewClicked(View) handler, and keeps those views in the
 * ...ClickView fields so unbind can detach their listeners later. The base binding binds its own
 * views first during construction and is cleared last during teardown, and unbind may run only
 * once.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.shop_details;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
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

public class ShopDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity only between construction and unbind; a non-null value marks the binding as
   * live, and unbind checks it to reject a second call.
   */
  private ShopDetailsActivity target;

  /**
   * Each ...ClickView field keeps the exact view that received a listener, separate from the
   * activity's typed field, so unbind can still reach it after the activity fields have been
   * nulled.
   */
  private View discountLayoutClickView;
  private View specificationsLayoutClickView;
  private View destinationLayoutClickView;
  private View freightLayoutClickView;
  private View parameterLayoutClickView;
  private View transparentBackClickView;
  private View transparentShareClickView;
  private View transparentCollectionClickView;
  private View backClickView;
  private View shareClickView;
  private View shopLayoutClickView;
  private View serviceLayoutClickView;
  private View cartLayoutClickView;
  private View addCartClickView;
  private View nowBuyClickView;
  private View buttonBottomExclusiveClickView;

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window; the activity's content view must already be set, or the first required lookup throws
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    // Runs before any lookup here so the base binding fills its own fields first; target is final
    // because every anonymous listener below captures this parameter rather than the this.target
    // field.
    super(target, source);

    this.target = target;

    // One local is reused for every clickable view: it holds the uncast view for listener
    // registration, while castView produces the typed reference for the activity field.
    View view;
    // findRequiredViewAsType fails fast with IllegalStateException when the id is absent from
    // source or the view is not of the given class; the quoted string names the field in that
    // message, so keep it in step with the field name.
    target.shopImages = Utils.findRequiredViewAsType(source, R.id.shopImages, "field 'shopImages'", ViewPager.class);
    target.imageIndex = Utils.findRequiredViewAsType(source, R.id.imageIndex, "field 'imageIndex'", TextView.class);
    target.sameShops = Utils.findRequiredViewAsType(source, R.id.sameShops, "field 'sameShops'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.transparentTitleLayout = Utils.findRequiredViewAsType(source, R.id.transparentTitleLayout, "field 'transparentTitleLayout'", FrameLayout.class);
    target.unTransparentTitleLayout = Utils.findRequiredViewAsType(source, R.id.unTransparentTitleLayout, "field 'unTransparentTitleLayout'", FrameLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", TextView.class);
    target.sealCount = Utils.findRequiredViewAsType(source, R.id.sealCount, "field 'sealCount'", TextView.class);
    target.shopIntro = Utils.findRequiredViewAsType(source, R.id.shopIntro, "field 'shopIntro'", TextView.class);
    // findRequiredView and castView split the lookup so the same untyped View can carry both the
    // field assignment and the click listener; the message names both the field and onViewClicked
    // because both bindings depend on this id.
    view = Utils.findRequiredView(source, R.id.discountLayout, "field 'discountLayout' and method 'onViewClicked'");
    target.discountLayout = Utils.castView(view, R.id.discountLayout, "field 'discountLayout'", LinearLayout.class);
    // Remembered only so that unbind can detach this listener.
    discountLayoutClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier accepted click is
    // still pending, so a fast double tap does not run onViewClicked twice; doClick passes on the
    // tapped view, which is the only thing onViewClicked gets to tell the sixteen sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.specificationsLayout, "field 'specificationsLayout' and method 'onViewClicked'");
    target.specificationsLayout = Utils.castView(view, R.id.specificationsLayout, "field 'specificationsLayout'", LinearLayout.class);
    specificationsLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.destinationLayout, "field 'destinationLayout' and method 'onViewClicked'");
    target.destinationLayout = Utils.castView(view, R.id.destinationLayout, "field 'destinationLayout'", LinearLayout.class);
    destinationLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.freightLayout, "field 'freightLayout' and method 'onViewClicked'");
    target.freightLayout = Utils.castView(view, R.id.freightLayout, "field 'freightLayout'", LinearLayout.class);
    freightLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.parameterLayout, "field 'parameterLayout' and method 'onViewClicked'");
    target.parameterLayout = Utils.castView(view, R.id.parameterLayout, "field 'parameterLayout'", LinearLayout.class);
    parameterLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.storePic = Utils.findRequiredViewAsType(source, R.id.storePic, "field 'storePic'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.storeIntro = Utils.findRequiredViewAsType(source, R.id.storeIntro, "field 'storeIntro'", TextView.class);
    target.storeLayout = Utils.findRequiredViewAsType(source, R.id.storeLayout, "field 'storeLayout'", LinearLayout.class);
    // The id uses underscores (transparent_back) while the field is camel case (transparentBack);
    // renaming either one means editing both the layout and these lines.
    view = Utils.findRequiredView(source, R.id.transparent_back, "field 'transparentBack' and method 'onViewClicked'");
    target.transparentBack = Utils.castView(view, R.id.transparent_back, "field 'transparentBack'", ImageView.class);
    transparentBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.transparent_share, "field 'transparentShare' and method 'onViewClicked'");
    target.transparentShare = Utils.castView(view, R.id.transparent_share, "field 'transparentShare'", ImageView.class);
    transparentShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.transparent_collection, "field 'transparentCollection' and method 'onViewClicked'");
    target.transparentCollection = Utils.castView(view, R.id.transparent_collection, "field 'transparentCollection'", ImageView.class);
    transparentCollectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Back and share exist twice, once for each of the two title layouts bound above, and both
    // copies route to the same handler, so a behaviour change for one button in onViewClicked has
    // to cover both ids.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopLayout, "field 'shopLayout' and method 'onViewClicked'");
    target.shopLayout = Utils.castView(view, R.id.shopLayout, "field 'shopLayout'", LinearLayout.class);
    shopLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceLayout, "field 'serviceLayout' and method 'onViewClicked'");
    target.serviceLayout = Utils.castView(view, R.id.serviceLayout, "field 'serviceLayout'", LinearLayout.class);
    serviceLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cartLayout, "field 'cartLayout' and method 'onViewClicked'");
    target.cartLayout = Utils.castView(view, R.id.cartLayout, "field 'cartLayout'", LinearLayout.class);
    cartLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCart, "field 'addCart' and method 'onViewClicked'");
    target.addCart = Utils.castView(view, R.id.addCart, "field 'addCart'", TextView.class);
    addCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nowBuy, "field 'nowBuy' and method 'onViewClicked'");
    target.nowBuy = Utils.castView(view, R.id.nowBuy, "field 'nowBuy'", TextView.class);
    nowBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views from here through buttonBottom get no listener; only their fields are set.
    target.selectSku = Utils.findRequiredViewAsType(source, R.id.selectSku, "field 'selectSku'", TextView.class);
    // Field addressView is bound to R.id.address, so a search of the layout by field name alone
    // will not find it.
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressView'", TextView.class);
    target.shopWeb = Utils.findRequiredViewAsType(source, R.id.shopWeb, "field 'shopWeb'", WebView.class);
    target.tvShopHint = Utils.findRequiredViewAsType(source, R.id.tv_shop_hint, "field 'tvShopHint'", TextView.class);
    target.llCanshuHome = Utils.findRequiredViewAsType(source, R.id.ll_canshu_home, "field 'llCanshuHome'", LinearLayout.class);
    target.tvShopInfono = Utils.findRequiredViewAsType(source, R.id.tv_shop_infono, "field 'tvShopInfono'", TextView.class);
    // This field and the Stert*, Conduct* and End* fields below all use vieBuying_layout_ ids; the
    // field names drop that prefix.
    target.vieBuyingLayoutStert = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_stert, "field 'vieBuyingLayoutStert'", RelativeLayout.class);
    target.tvActivityType = Utils.findRequiredViewAsType(source, R.id.tv_activityType, "field 'tvActivityType'", TextView.class);
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    target.buttonBottom = Utils.findRequiredViewAsType(source, R.id.button_bottom, "field 'buttonBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_bottom_exclusive, "field 'buttonBottomExclusive' and method 'onViewClicked'");
    target.buttonBottomExclusive = Utils.castView(view, R.id.button_bottom_exclusive, "field 'buttonBottomExclusive'", TextView.class);
    buttonBottomExclusiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Discount and Discount2 come from discountText and discountText2, not from discountLayout,
    // which is a separate clickable container bound earlier.
    target.Discount = Utils.findRequiredViewAsType(source, R.id.discountText, "field 'Discount'", TextView.class);
    target.Discount2 = Utils.findRequiredViewAsType(source, R.id.discountText2, "field 'Discount2'", TextView.class);
    target.ConductPrice = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_conduct_price, "field 'ConductPrice'", TextView.class);
    target.ConductOriginalPrice = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_conduct_originalPrice, "field 'ConductOriginalPrice'", TextView.class);
    target.Conduct = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_conduct, "field 'Conduct'", RelativeLayout.class);
    target.StertPrice = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_stert_price, "field 'StertPrice'", TextView.class);
    target.StertTime = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_stert_time, "field 'StertTime'", TextView.class);
    target.StertRemind = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_stert_remind, "field 'StertRemind'", TextView.class);
    target.flShopPrice = Utils.findRequiredViewAsType(source, R.id.fl_shop_price, "field 'flShopPrice'", FrameLayout.class);
    target.EndTime = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_conduct_end_time, "field 'EndTime'", TextView.class);
    target.EndMinute = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_conduct_end_minute, "field 'EndMinute'", TextView.class);
    target.EndSecond = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_conduct_end_second, "field 'EndSecond'", TextView.class);
    target.llShopOut = Utils.findRequiredViewAsType(source, R.id.ll_shop_out, "field 'llShopOut'", LinearLayout.class);
    // If any lookup above throws, construction stops at that point, leaving the activity fields
    // already set in place and no binding object to unbind.
    target.llShopDetail = Utils.findRequiredViewAsType(source, R.id.ll_shop_detail, "field 'llShopDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so that the null check and the clearing below act on one
    // reference.
    ShopDetailsActivity target = this.target;
    // A second unbind throws here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that the binding already counts as unbound even if a later step
    // throws.
    this.target = null;

    // Nulling each view field drops the activity's references to the view tree; after this,
    // activity code that reads these fields gets null.
    target.shopImages = null;
    target.imageIndex = null;
    target.sameShops = null;
    target.scrollView = null;
    target.transparentTitleLayout = null;
    target.unTransparentTitleLayout = null;
    target.price = null;
    target.originalPrice = null;
    target.sealCount = null;
    target.shopIntro = null;
    target.discountLayout = null;
    target.specificationsLayout = null;
    target.destinationLayout = null;
    target.freightLayout = null;
    target.parameterLayout = null;
    target.storePic = null;
    target.storeName = null;
    target.storeIntro = null;
    target.storeLayout = null;
    target.transparentBack = null;
    target.transparentShare = null;
    target.transparentCollection = null;
    target.back = null;
    target.share = null;
    target.shopLayout = null;
    target.serviceLayout = null;
    target.cartLayout = null;
    target.addCart = null;
    target.nowBuy = null;
    target.selectSku = null;
    target.addressView = null;
    target.shopWeb = null;
    target.tvShopHint = null;
    target.llCanshuHome = null;
    target.tvShopInfono = null;
    target.vieBuyingLayoutStert = null;
    target.tvActivityType = null;
    target.tvInfoTitle = null;
    target.buttonBottom = null;
    target.buttonBottomExclusive = null;
    target.Discount = null;
    target.Discount2 = null;
    target.ConductPrice = null;
    target.ConductOriginalPrice = null;
    target.Conduct = null;
    target.StertPrice = null;
    target.StertTime = null;
    target.StertRemind = null;
    target.flShopPrice = null;
    target.EndTime = null;
    target.EndMinute = null;
    target.EndSecond = null;
    target.llShopOut = null;
    target.llShopDetail = null;

    // Removing each listener breaks the chain from view to listener to captured activity: the
    // listeners hold the constructor's final target parameter, not this.target, so without this
    // they would keep the activity reachable from its views. Every ClickView field is non-null
    // here because a binding object exists only once its constructor has completed.
    discountLayoutClickView.setOnClickListener(null);
    discountLayoutClickView = null;
    specificationsLayoutClickView.setOnClickListener(null);
    specificationsLayoutClickView = null;
    destinationLayoutClickView.setOnClickListener(null);
    destinationLayoutClickView = null;
    freightLayoutClickView.setOnClickListener(null);
    freightLayoutClickView = null;
    parameterLayoutClickView.setOnClickListener(null);
    parameterLayoutClickView = null;
    transparentBackClickView.setOnClickListener(null);
    transparentBackClickView = null;
    transparentShareClickView.setOnClickListener(null);
    transparentShareClickView = null;
    transparentCollectionClickView.setOnClickListener(null);
    transparentCollectionClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    shopLayoutClickView.setOnClickListener(null);
    shopLayoutClickView = null;
    serviceLayoutClickView.setOnClickListener(null);
    serviceLayoutClickView = null;
    cartLayoutClickView.setOnClickListener(null);
    cartLayoutClickView = null;
    addCartClickView.setOnClickListener(null);
    addCartClickView = null;
    nowBuyClickView.setOnClickListener(null);
    nowBuyClickView = null;
    buttonBottomExclusiveClickView.setOnClickListener(null);
    buttonBottomExclusiveClickView = null;

    // The base binding is cleared last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
