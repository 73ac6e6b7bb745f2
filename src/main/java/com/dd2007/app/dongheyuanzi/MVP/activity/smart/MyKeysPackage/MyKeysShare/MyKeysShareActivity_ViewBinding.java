/*
 * Connects the key-sharing activity's layout views to the activity's fields and sends taps on six
 * of those views to the activity's single onViewClicked handler. The constructor finds each view
 * by id under a root view and stores a typed reference in the target. It also keeps the clickable
 * views in its own fields. unbind reverses this by clearing the target's fields and detaching
 * every listener. Construction has to come first, and unbind may run only once, because a second
 * call throws.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.MyKeysShare;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity_ViewBinding;

public class MyKeysShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled in here; unbind sets it to null to mark the binding as
   * cleared.
   */
  private MyKeysShareActivity target;

  /**
   * This and the five fields below keep each clickable view only so that unbind can remove its
   * listener later.
   */
  private View view7f0907b4;

  private View view7f09080d;

  private View view7f0908ed;

  private View view7f090328;

  private View view7f0908eb;

  private View view7f0908b6;

  /**
   * Uses the window's decor view as the search root, so every bound id must belong to the
   * activity's own content.
   */
  @UiThread
  public MyKeysShareActivity_ViewBinding(MyKeysShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyKeysShareActivity_ViewBinding(final MyKeysShareActivity target, View source) {
    // The base binding runs first, so any views bound by the superclass already exist before these
    // are looked up.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under the root, and the description string
    // becomes part of that error. This view is both stored in a field and given a click handler,
    // which is why it is found untyped first and then cast.
    view = Utils.findRequiredView(source, R.id.tv_home_name, "field 'tvHomeName' and method 'onViewClicked'");
    target.tvHomeName = Utils.castView(view, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    view7f0907b4 = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled. Every clickable view here calls the same onViewClicked, so that method has to tell
    // the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view that is stored only, with no click handler, is found and cast in one step.
    target.edtVisitorExplain = Utils.findRequiredViewAsType(source, R.id.edt_visitor_explain, "field 'edtVisitorExplain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_old_key_share, "field 'tvOldKeyShare' and method 'onViewClicked'");
    target.tvOldKeyShare = Utils.castView(view, R.id.tv_old_key_share, "field 'tvOldKeyShare'", TextView.class);
    view7f09080d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvKeyShareDate = Utils.findRequiredViewAsType(source, R.id.tv_key_share_date, "field 'tvKeyShareDate'", TextView.class);
    target.llSelectDate = Utils.findRequiredViewAsType(source, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    target.edtvBleSharePhone = Utils.findRequiredViewAsType(source, R.id.edtv_ble_share_phone, "field 'edtvBleSharePhone'", EditText.class);
    target.edtValidTime = Utils.findRequiredViewAsType(source, R.id.edt_valid_time, "field 'edtValidTime'", EditText.class);
    target.mLlSmartApplyCarNumAdd = Utils.findRequiredViewAsType(source, R.id.ll_smartApplyCarNum_Add, "field 'mLlSmartApplyCarNumAdd'", LinearLayout.class);
    target.mLlTemplateSmartCarApplyCarNum = Utils.findRequiredViewAsType(source, R.id.ll_templateSmart_carApply_carNum, "field 'mLlTemplateSmartCarApplyCarNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_templateSmart_cardApplyProvince, "field 'mTvTemplateSmartCardApplyProvince' and method 'onViewClicked'");
    target.mTvTemplateSmartCardApplyProvince = Utils.castView(view, R.id.tv_templateSmart_cardApplyProvince, "field 'mTvTemplateSmartCardApplyProvince'", TextView.class);
    view7f0908ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTemplateSmart_carType = Utils.findRequiredViewAsType(source, R.id.tv_templateSmart_carType, "field 'mTvTemplateSmart_carType'", TextView.class);
    // This view only needs a click handler, so it goes into a keep-alive field and never into the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_phone_book, "method 'onViewClicked'");
    view7f090328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_templateSmart_carNum_add, "method 'onViewClicked'");
    view7f0908eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_smart_carApply_carNumber, "method 'onViewClicked'");
    view7f0908b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyKeysShareActivity target = this.target;
    // Refuses a second unbind, because the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding views after it is unbound.
    target.tvHomeName = null;
    target.edtVisitorExplain = null;
    target.tvOldKeyShare = null;
    target.tvKeyShareDate = null;
    target.llSelectDate = null;
    target.edtvBleSharePhone = null;
    target.edtValidTime = null;
    target.mLlSmartApplyCarNumAdd = null;
    target.mLlTemplateSmartCarApplyCarNum = null;
    target.mTvTemplateSmartCardApplyProvince = null;
    target.mTvTemplateSmart_carType = null;

    // Each anonymous listener holds a reference to the activity, so each one is detached before
    // its view reference is dropped.
    view7f0907b4.setOnClickListener(null);
    view7f0907b4 = null;
    view7f09080d.setOnClickListener(null);
    view7f09080d = null;
    view7f0908ed.setOnClickListener(null);
    view7f0908ed = null;
    view7f090328.setOnClickListener(null);
    view7f090328 = null;
    view7f0908eb.setOnClickListener(null);
    view7f0908eb = null;
    view7f0908b6.setOnClickListener(null);
    view7f0908b6 = null;

    // The superclass unbinds last, mirroring the order used in the constructor.
    super.unbind();
  }
}
