/*
 * Finds the shared top bar, title, progress bar and both top-bar buttons in a view tree and stores
 * them in the screen's package-private fields. It then wires the two buttons' clicks through
 * debouncing listeners. ButterKnife.bind in BaseActivity.setView returns this as the Unbinder that
 * onDestroy calls. unbind reverses the work and may run only once.
 */
package com.dd2007.app.dongheyuanzi.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.dongheyuanzi.R;

/**
 * ButterKnife binding of the top bar and progress bar that every screen's binding extends. The
 * left button calls onLeftButtonClick, the right one onRightButtonClick.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target marks the binding as already cleared.
   */
  private BaseActivity target;

  /**
   * Kept only so that unbind can remove the click listeners; viewTopRight below serves the same
   * purpose.
   */
  private View viewTopLeft;

  private View viewTopRight;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches the whole window, so ids from both the base layout and the screen's own layout
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent, so the
    // layout must contain each of these ids.
    target.topBar = Utils.findRequiredView(source, R.id.rl_top_bar, "field 'topBar'");
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.pb_base_progress, "field 'progressBar'");
    view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'onLeftButtonClick'");
    target.ivTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    viewTopLeft = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onRightButtonClick'");
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    viewTopRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvTopTitle = null;
    target.progressBar = null;
    target.ivTopLeft = null;
    target.tvTopRight = null;

    // Removing the listeners stops a late click from reaching a destroyed screen through the
    // captured target.
    viewTopLeft.setOnClickListener(null);
    viewTopLeft = null;
    viewTopRight.setOnClickListener(null);
    viewTopRight = null;
  }
}
