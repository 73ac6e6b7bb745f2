/*
 * Binds the shop-list screen's views to fields on SecondaryClassificationActivity, sends clicks on
 * nine of them to its single onViewClicked method, and undoes all of this on unbind. The
 * constructor finds each required view under the source root, casts it to its field's type and
 * stores it on the target. Views that get a click listener are also kept in a ListenedView field
 * so unbind can detach exactly those listeners. unbind may run only once: it clears the target
 * reference first, so a second call throws.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.secondary_classification_shop;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity_ViewBinding;

public class SecondaryClassificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null until unbind; unbind uses a null value here to detect that bindings were already
   * cleared.
   */
  private SecondaryClassificationActivity target;

  /**
   * Each ListenedView field holds the view that received a click listener, so unbind can remove it
   * without another lookup.
   */
  private View ivBackListenedView;
  private View switchTypeListenedView;
  private View sortSalesListenedView;
  private View sortPriceListenedView;
  private View sortNewListenedView;
  private View sortScoreListenedView;
  private View tvStoreListenedView;
  private View tvCategoryNameListenedView;
  /**
   * The shopping cart view is kept only here, because the activity has no field for it and only
   * its click is bound.
   */
  private View shoppingCartListenedView;

  @UiThread
  public SecondaryClassificationActivity_ViewBinding(SecondaryClassificationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondaryClassificationActivity_ViewBinding(final SecondaryClassificationActivity target,
      View source) {
    // The base class binds its own views first, so they exist before this class's bindings are
    // made.
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredView throws an IllegalStateException quoting the description string if the id is
    // absent, so a layout missing any of these ids fails at bind time instead of leaving a null
    // field.
    target.SecondarySysStatusBar = Utils.findRequiredView(source, R.id.SecondarySysStatusBar, "field 'SecondarySysStatusBar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView also throws if the found view is not a Button, so the layout's view type must match
    // the field type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", Button.class);
    ivBackListenedView = view;
    // Every listener calls the same onViewClicked, which must tell the views apart by id; the
    // debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchType, "field 'switchType' and method 'onViewClicked'");
    target.switchType = Utils.castView(view, R.id.switchType, "field 'switchType'", ImageView.class);
    switchTypeListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sortSales, "field 'sortSales' and method 'onViewClicked'");
    target.sortSales = Utils.castView(view, R.id.sortSales, "field 'sortSales'", TextView.class);
    sortSalesListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sortPrice, "field 'sortPrice' and method 'onViewClicked'");
    target.sortPrice = Utils.castView(view, R.id.sortPrice, "field 'sortPrice'", TextView.class);
    sortPriceListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sortNew, "field 'sortNew' and method 'onViewClicked'");
    target.sortNew = Utils.castView(view, R.id.sortNew, "field 'sortNew'", TextView.class);
    sortNewListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sortScore, "field 'sortScore' and method 'onViewClicked'");
    target.sortScore = Utils.castView(view, R.id.sortScore, "field 'sortScore'", TextView.class);
    sortScoreListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    tvStoreListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in a
    // ListenedView field.
    target.shopsRecycleView = Utils.findRequiredViewAsType(source, R.id.shopsRecycleView, "field 'shopsRecycleView'", RecyclerView.class);
    // The field name differs from the layout id sortPriceLogo.
    target.sortPriceImage = Utils.findRequiredViewAsType(source, R.id.sortPriceLogo, "field 'sortPriceImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_categoryName, "field 'tvCategoryName' and method 'onViewClicked'");
    target.tvCategoryName = Utils.castView(view, R.id.tv_categoryName, "field 'tvCategoryName'", TextView.class);
    tvCategoryNameListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEmptyShop = Utils.findRequiredViewAsType(source, R.id.ll_empty_shop, "field 'llEmptyShop'", LinearLayout.class);
    // Only a listener is attached here, so the description names the method and no field.
    view = Utils.findRequiredView(source, R.id.shoppingCart, "method 'onViewClicked'");
    shoppingCartListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before cleanup, so any later unbind
    // hits the check above.
    SecondaryClassificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views after unbind.
    target.SecondarySysStatusBar = null;
    target.ivBack = null;
    target.switchType = null;
    target.sortSales = null;
    target.sortPrice = null;
    target.sortNew = null;
    target.sortScore = null;
    target.tvStore = null;
    target.shopsRecycleView = null;
    target.sortPriceImage = null;
    target.tvCategoryName = null;
    target.llEmptyShop = null;

    // Each anonymous listener captures the activity, so removing the listeners also drops those
    // references from the views.
    ivBackListenedView.setOnClickListener(null);
    ivBackListenedView = null;
    switchTypeListenedView.setOnClickListener(null);
    switchTypeListenedView = null;
    sortSalesListenedView.setOnClickListener(null);
    sortSalesListenedView = null;
    sortPriceListenedView.setOnClickListener(null);
    sortPriceListenedView = null;
    sortNewListenedView.setOnClickListener(null);
    sortNewListenedView = null;
    sortScoreListenedView.setOnClickListener(null);
    sortScoreListenedView = null;
    tvStoreListenedView.setOnClickListener(null);
    tvStoreListenedView = null;
    tvCategoryNameListenedView.setOnClickListener(null);
    tvCategoryNameListenedView = null;
    shoppingCartListenedView.setOnClickListener(null);
    shoppingCartListenedView = null;

    // The base class unbinds last, the reverse of the constructor's order.
    super.unbind();
  }
}
