/*
 * Butter Knife binding for SelectRefundTypesActivity: the constructor finds both option TextViews,
 * stores them in the activity's fields and attaches debounced listeners that pass the clicked view
 * to onViewClicked. unbind clears the fields and detaches both listeners, and a second call throws
 * IllegalStateException.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.applyRefund;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity_ViewBinding;

public class SelectRefundTypesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectRefundTypesActivity target;

  private View view7f090945;

  private View view7f0908f7;

  @UiThread
  public SelectRefundTypesActivity_ViewBinding(SelectRefundTypesActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be inflated
    // or findRequiredView fails on the missing ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRefundTypesActivity_ViewBinding(final SelectRefundTypesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_only_refund, "field 'tvOnlyRefund' and method 'onViewClicked'");
    target.tvOnlyRefund = Utils.castView(view, R.id.tv_only_refund, "field 'tvOnlyRefund'", TextView.class);
    // Kept so unbind can detach this listener.
    view7f090945 = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a double tap does not start ApplyRefundActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returned_refund, "field 'tvReturnedRefund' and method 'onViewClicked'");
    target.tvReturnedRefund = Utils.castView(view, R.id.tv_returned_refund, "field 'tvReturnedRefund'", TextView.class);
    view7f0908f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRefundTypesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call hit the exception above.
    this.target = null;

    target.tvOnlyRefund = null;
    target.tvReturnedRefund = null;

    view7f090945.setOnClickListener(null);
    view7f090945 = null;
    view7f0908f7.setOnClickListener(null);
    view7f0908f7 = null;

    super.unbind();
  }
}
