/*
 * Butter Knife binding for CompileActivity: it stores the required RecyclerView in the activity
 * and puts a debounced click listener on the save view that calls onViewClicked with no arguments.
 * unbind clears both and throws IllegalStateException if called a second time.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.refundCompile;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity_ViewBinding;

public class CompileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CompileActivity target;

  private View view7f09071b;

  @UiThread
  public CompileActivity_ViewBinding(CompileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompileActivity_ViewBinding(final CompileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no recyclerView id or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    // The save view has no field in the activity, so this reference is the only way unbind can
    // reach it to remove the listener.
    view7f09071b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f09071b.setOnClickListener(null);
    view7f09071b = null;

    super.unbind();
  }
}
