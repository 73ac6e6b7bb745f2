/*
 * Wires ApplyRefundActivity's fields to the views of its layout and routes the clicks of five
 * views to onViewClicked. The constructor looks up each view by id. The receiving status and
 * reason labels are both a field and a click target. The other three clickable views are held only
 * in this binding's view fields, so unbind can detach their listeners. unbind clears the
 * activity's fields and the listeners and then lets the base binding release its own.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.applyRefund;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity_ViewBinding;

/**
 * ButterKnife binding of the refund form. The five clickable rows all call onViewClicked, which
 * switches on the view id.
 */
public class ApplyRefundActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApplyRefundActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  private View viewEditGoods;

  private View viewReceivingStatus;

  private View viewRefundReason;

  private View viewAddPicture;

  private View viewSubmit;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Without a source view, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the description
    // string names the field in that error.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvRefundType = Utils.findRequiredViewAsType(source, R.id.tv_refund_type, "field 'tvRefundType'", TextView.class);
    target.etRefundMoney = Utils.findRequiredViewAsType(source, R.id.et_refund_money, "field 'etRefundMoney'", EditText.class);
    target.tvMaxMoney = Utils.findRequiredViewAsType(source, R.id.tv_max_money, "field 'tvMaxMoney'", TextView.class);
    target.rvPictures = Utils.findRequiredViewAsType(source, R.id.rv_pictures, "field 'rvPictures'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_receiving_status, "field 'tvReceivingStatus' and method 'onViewClicked'");
    target.tvReceivingStatus = Utils.castView(view, R.id.tv_receiving_status, "field 'tvReceivingStatus'", TextView.class);
    viewReceivingStatus = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // is handled, then passes the view to onViewClicked, which tells the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund_reason, "field 'tvRefundReason' and method 'onViewClicked'");
    target.tvRefundReason = Utils.castView(view, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    viewRefundReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field in the activity, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.tv_edit_goods, "method 'onViewClicked'");
    viewEditGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_picture, "method 'onViewClicked'");
    viewAddPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoods = null;
    target.tvRefundType = null;
    target.etRefundMoney = null;
    target.tvMaxMoney = null;
    target.rvPictures = null;
    target.tvReceivingStatus = null;
    target.tvRefundReason = null;

    // The listeners are detached so these views no longer reach the activity after unbinding.
    viewReceivingStatus.setOnClickListener(null);
    viewReceivingStatus = null;
    viewRefundReason.setOnClickListener(null);
    viewRefundReason = null;
    viewEditGoods.setOnClickListener(null);
    viewEditGoods = null;
    viewAddPicture.setOnClickListener(null);
    viewAddPicture = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    super.unbind();
  }
}
