/*
 * Fills the password screen's two text fields from the layout and clears them again on unbind.
 * Neither view has a click handler.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.MyKeysShare;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity_ViewBinding;

public class ShowKeysPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShowKeysPasswordActivity target;

  @UiThread
  public ShowKeysPasswordActivity_ViewBinding(ShowKeysPasswordActivity target) {
    // Uses the decor view as the root, so both ids must be in the activity's own content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowKeysPasswordActivity_ViewBinding(ShowKeysPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvSharePassword = Utils.findRequiredViewAsType(source, R.id.tv_share_password, "field 'tvSharePassword'", TextView.class);
    target.tvTimeScope = Utils.findRequiredViewAsType(source, R.id.tv_time_scope, "field 'tvTimeScope'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowKeysPasswordActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears both fields before the superclass unbinds.
    target.tvSharePassword = null;
    target.tvTimeScope = null;

    super.unbind();
  }
}
