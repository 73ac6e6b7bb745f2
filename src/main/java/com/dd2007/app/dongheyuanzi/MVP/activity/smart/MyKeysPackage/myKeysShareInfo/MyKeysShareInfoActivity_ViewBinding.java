/*
 * Binds and releases MyKeysShareInfoActivity's six text rows. The constructor looks up each id in
 * the given view and writes the view into the activity's field. unbind clears the fields again,
 * then lets BaseActivity_ViewBinding release its own bindings.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.myKeysShareInfo;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity_ViewBinding;

/**
 * ButterKnife binding of the invitation's rows.
 */
public class MyKeysShareInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyKeysShareInfoActivity target;

  @UiThread
  public MyKeysShareInfoActivity_ViewBinding(MyKeysShareInfoActivity target) {
    // Without a source view, the window's decor view is searched, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyKeysShareInfoActivity_ViewBinding(MyKeysShareInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type; the field's name goes
    // into the message.
    target.tvShareState = Utils.findRequiredViewAsType(source, R.id.tv_share_state, "field 'tvShareState'", TextView.class);
    target.tvShareId = Utils.findRequiredViewAsType(source, R.id.tv_share_id, "field 'tvShareId'", TextView.class);
    target.tvShareHouse = Utils.findRequiredViewAsType(source, R.id.tv_share_house, "field 'tvShareHouse'", TextView.class);
    target.tvSharePhone = Utils.findRequiredViewAsType(source, R.id.tv_share_phone, "field 'tvSharePhone'", TextView.class);
    target.tvShareTime = Utils.findRequiredViewAsType(source, R.id.tv_share_time, "field 'tvShareTime'", TextView.class);
    target.tvSharePassword = Utils.findRequiredViewAsType(source, R.id.tv_share_password, "field 'tvSharePassword'", TextView.class);
  }

  @Override
  public void unbind() {
    MyKeysShareInfoActivity target = this.target;
    // A second unbind fails, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShareState = null;
    target.tvShareId = null;
    target.tvShareHouse = null;
    target.tvSharePhone = null;
    target.tvShareTime = null;
    target.tvSharePassword = null;

    // The base is released last, after this class's own fields.
    super.unbind();
  }
}
