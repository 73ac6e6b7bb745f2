/*
 * Binds ElectricMetersActivity's recyclerView field, looking it up under the window's decor view
 * or a given root. unbind clears the field and then the base bindings, and a second unbind throws
 * IllegalStateException.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.WaterElectricMeter.ElectricMeters;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity_ViewBinding;

public class ElectricMetersActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ElectricMetersActivity target;

  @UiThread
  public ElectricMetersActivity_ViewBinding(ElectricMetersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricMetersActivity_ViewBinding(ElectricMetersActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup is required, so a layout without the recyclerView id makes binding fail at once.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ElectricMetersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
