/*
 * Connects the apply-car-card screen, ApplyCarCard, to its layout. The constructor finds each
 * required view under a root view, casts it to the declared widget type, stores it in a field of
 * the target, and attaches click handlers to the clickable views. Ten of those clickable views are
 * also kept in this binder so that unbind can detach their listeners later. unbind then nulls the
 * target's view fields, removes those listeners and calls the base unbind, in that order. Binding
 * happens once per instance, and a second unbind throws.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.car.vipCard.applyCard;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity_ViewBinding;

/**
 * Extends the base activity binding so that the base class's own views are bound through the super
 * constructor and released through super.unbind.
 */
public class ApplyCarCard_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound screen between construction and unbind. unbind sets it to null, and a null
   * value marks the bindings as already cleared.
   */
  private ApplyCarCard target;

  /**
   * This and the following View fields each keep one view that received a click listener. The
   * class does not use them for lookups, only to clear their listeners in unbind.
   */
  private View view2131298541;

  private View view2131298539;

  private View view2131297325;

  private View view2131297324;

  private View view2131297327;

  private View view2131298487;

  private View view2131298486;

  private View view2131297958;

  private View view2131297959;

  private View view2131298508;

  /**
   * Uses the activity window's decor view as the search root, so every listed id must exist
   * somewhere in the activity's current content view.
   */
  @UiThread
  public ApplyCarCard_ViewBinding(ApplyCarCard target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up all views from source on the UI thread. Each id is required: ButterKnife's Utils
   * lookup methods throw IllegalStateException when a view is missing, and the quoted description
   * names the field in that error. A layout missing any one of these ids stops the binding
   * partway.
   */
  @UiThread
  public ApplyCarCard_ViewBinding(final ApplyCarCard target, View source) {
    super(target, source);
    this.target = target;
    // Clickable views are found once as plain Views and then cast to the field type. The same View
    // object is reused for the listener, so the field and the listener refer to the same widget.
    View view = Utils.findRequiredView(source, R.id.tv_templateSmart_cardApplyProvince, "field 'mTvTemplateSmartCardApplyProvince' and method 'onViewClicked'");
    target.mTvTemplateSmartCardApplyProvince = Utils.castView(view, R.id.tv_templateSmart_cardApplyProvince, "field 'mTvTemplateSmartCardApplyProvince'", TextView.class);
    this.view2131298541 = view;
    // DebouncingOnClickListener suppresses a second click that arrives before the first has been
    // handled. All eight onViewClicked views pass the clicked View through, so the screen must
    // tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    // Views that only display or collect data are found and cast in one call, and no listener or
    // extra reference is kept for them.
    target.mTvTemplateSmartCarType = Utils.findRequiredViewAsType(source, R.id.tv_templateSmart_carType, "field 'mTvTemplateSmartCarType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_templateSmart_carNum_add, "field 'mTvTemplateSmartCarNumAdd' and method 'onViewClicked'");
    target.mTvTemplateSmartCarNumAdd = Utils.castView(view, R.id.tv_templateSmart_carNum_add, "field 'mTvTemplateSmartCarNumAdd'", TextView.class);
    this.view2131298539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    target.mLlTemplateSmartCarApplyNumAdd = Utils.findRequiredViewAsType(source, R.id.ll_templateSmart_carApplyNumAdd, "field 'mLlTemplateSmartCarApplyNumAdd'", LinearLayout.class);
    target.mLlTemplateSmartCarApplyCarNum = Utils.findRequiredViewAsType(source, R.id.ll_templateSmart_carApply_carNum, "field 'mLlTemplateSmartCarApplyCarNum'", LinearLayout.class);
    target.mLlSmartApplyCarNumAdd = Utils.findRequiredViewAsType(source, R.id.ll_smartApplyCarNum_Add, "field 'mLlSmartApplyCarNumAdd'", LinearLayout.class);
    target.mTvSmartApplyCarPlace = Utils.findRequiredViewAsType(source, R.id.tv_smart_apply_carPlace, "field 'mTvSmartApplyCarPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_smart_applyCar_carPlace, "field 'mLlSmartApplyCarCarPlace' and method 'onViewClicked'");
    target.mLlSmartApplyCarCarPlace = Utils.castView(view, R.id.ll_smart_applyCar_carPlace, "field 'mLlSmartApplyCarCarPlace'", LinearLayout.class);
    this.view2131297325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    target.mTvSmartApplyCarCardType = Utils.findRequiredViewAsType(source, R.id.tv_smart_apply_carCardType, "field 'mTvSmartApplyCarCardType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_smart_applyCar_carCardType, "field 'mLlSmartApplyCarCarCardType' and method 'onViewClicked'");
    target.mLlSmartApplyCarCarCardType = Utils.castView(view, R.id.ll_smart_applyCar_carCardType, "field 'mLlSmartApplyCarCarCardType'", LinearLayout.class);
    this.view2131297324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    target.mTvSmartApplyPermission = Utils.findRequiredViewAsType(source, R.id.tv_smart_apply_permission, "field 'mTvSmartApplyPermission'", TextView.class);
    target.mLlSmartApplyCarPermission = Utils.findRequiredViewAsType(source, R.id.ll_smart_applyCar_permission, "field 'mLlSmartApplyCarPermission'", LinearLayout.class);
    // The open-count input is bound as an EditText. Any text watching or parsing of it is left to
    // the screen.
    target.mEdtvSmartCarApplyOpenNum = Utils.findRequiredViewAsType(source, R.id.edtv_smart_carApply_openNum, "field 'mEdtvSmartCarApplyOpenNum'", EditText.class);
    target.mTvSmartCarApplyTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_smart_carApply_totalPrice, "field 'mTvSmartCarApplyTotalPrice'", TextView.class);
    target.mTvSmartApplyStartTime = Utils.findRequiredViewAsType(source, R.id.tv_smart_apply_startTime, "field 'mTvSmartApplyStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_smart_applyCar_startTime, "field 'mLlSmartApplyCarStartTime' and method 'onViewClicked'");
    target.mLlSmartApplyCarStartTime = Utils.castView(view, R.id.ll_smart_applyCar_startTime, "field 'mLlSmartApplyCarStartTime'", LinearLayout.class);
    this.view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    // The end-time and car-number entries attach the click handler to a TextView itself, while the
    // place, card-type and start-time entries attach it to the surrounding LinearLayout.
    view = Utils.findRequiredView(source, R.id.tv_smart_carApply_endTime, "field 'mTvSmartCarApplyEndTime' and method 'onViewClicked'");
    target.mTvSmartCarApplyEndTime = Utils.castView(view, R.id.tv_smart_carApply_endTime, "field 'mTvSmartCarApplyEndTime'", TextView.class);
    this.view2131298487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_smart_carApply_carNumber, "field 'mTvSmartCarApplyCarNumber' and method 'onViewClicked'");
    target.mTvSmartCarApplyCarNumber = Utils.castView(view, R.id.tv_smart_carApply_carNumber, "field 'mTvSmartCarApplyCarNumber'", TextView.class);
    this.view2131298486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    target.mTemplateTvSmartCarApplyTitle1 = Utils.findRequiredViewAsType(source, R.id.template_tv_smart_carApply_title1, "field 'mTemplateTvSmartCarApplyTitle1'", TextView.class);
    target.mTemplateSmartCarApplyTitle2 = Utils.findRequiredViewAsType(source, R.id.template_smart_carApply_title2, "field 'mTemplateSmartCarApplyTitle2'", TextView.class);
    // Both photo image views go to PhotoViewClick instead of onViewClicked. The shared handler
    // receives the tapped ImageView and must use its id to tell img1 from img2.
    view = Utils.findRequiredView(source, R.id.template_img_smart_carApply_img1, "field 'mTemplateImgSmartCarApplyImg1' and method 'PhotoViewClick'");
    target.mTemplateImgSmartCarApplyImg1 = Utils.castView(view, R.id.template_img_smart_carApply_img1, "field 'mTemplateImgSmartCarApplyImg1'", ImageView.class);
    this.view2131297958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.PhotoViewClick(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.template_img_smart_carApply_img2, "field 'mTemplateImgSmartCarApplyImg2' and method 'PhotoViewClick'");
    target.mTemplateImgSmartCarApplyImg2 = Utils.castView(view, R.id.template_img_smart_carApply_img2, "field 'mTemplateImgSmartCarApplyImg2'", ImageView.class);
    this.view2131297959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.PhotoViewClick(v);
          }
        });
    target.mTemplateLlSmartCarApplyCardPhoto = Utils.findRequiredViewAsType(source, R.id.template_ll_smart_carApply_cardPhoto, "field 'mTemplateLlSmartCarApplyCardPhoto'", LinearLayout.class);
    target.mLlSmartApplyPhotoLayout = Utils.findRequiredViewAsType(source, R.id.ll_smart_apply_photoLayout, "field 'mLlSmartApplyPhotoLayout'", LinearLayout.class);
    // The apply button is the last binding. If any earlier required lookup throws, no click
    // handler is attached to it.
    view = Utils.findRequiredView(source, R.id.tv_smart_cardApply_apply, "field 'mTvSmartCardApplyApply' and method 'onViewClicked'");
    target.mTvSmartCardApplyApply = Utils.castView(view, R.id.tv_smart_cardApply_apply, "field 'mTvSmartCardApplyApply'", TextView.class);
    this.view2131298508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
  }

  /**
   * Releases the screen's views so the binder no longer holds them after the activity is done. It
   * must run at most once per instance.
   */
  @Override
  public void unbind() {
    // Reads the target into a local first, so the field can be cleared before the view fields are
    // nulled.
    ApplyCarCard applyCarCard = this.target;
    if (applyCarCard != null) {
      // Clears the target reference first. If a later step throws, a retry reports the bindings as
      // already cleared instead of running the cleanup again.
      this.target = null;
      // Nulls every view field this binder assigned. There are twenty-five fields, including the
      // non-clickable ones, so the screen must not touch them after unbind.
      applyCarCard.mTvTemplateSmartCardApplyProvince = null;
      applyCarCard.mTvTemplateSmartCarType = null;
      applyCarCard.mTvTemplateSmartCarNumAdd = null;
      applyCarCard.mLlTemplateSmartCarApplyNumAdd = null;
      applyCarCard.mLlTemplateSmartCarApplyCarNum = null;
      applyCarCard.mLlSmartApplyCarNumAdd = null;
      applyCarCard.mTvSmartApplyCarPlace = null;
      applyCarCard.mLlSmartApplyCarCarPlace = null;
      applyCarCard.mTvSmartApplyCarCardType = null;
      applyCarCard.mLlSmartApplyCarCarCardType = null;
      applyCarCard.mTvSmartApplyPermission = null;
      applyCarCard.mLlSmartApplyCarPermission = null;
      applyCarCard.mEdtvSmartCarApplyOpenNum = null;
      applyCarCard.mTvSmartCarApplyTotalPrice = null;
      applyCarCard.mTvSmartApplyStartTime = null;
      applyCarCard.mLlSmartApplyCarStartTime = null;
      applyCarCard.mTvSmartCarApplyEndTime = null;
      applyCarCard.mTvSmartCarApplyCarNumber = null;
      applyCarCard.mTemplateTvSmartCarApplyTitle1 = null;
      applyCarCard.mTemplateSmartCarApplyTitle2 = null;
      applyCarCard.mTemplateImgSmartCarApplyImg1 = null;
      applyCarCard.mTemplateImgSmartCarApplyImg2 = null;
      applyCarCard.mTemplateLlSmartCarApplyCardPhoto = null;
      applyCarCard.mLlSmartApplyPhotoLayout = null;
      applyCarCard.mTvSmartCardApplyApply = null;
      // Each stored clickable view has its listener set to null before the reference is dropped.
      // This breaks the link from the view back to the anonymous listener, which captured the
      // target.
      this.view2131298541.setOnClickListener(null);
      this.view2131298541 = null;
      this.view2131298539.setOnClickListener(null);
      this.view2131298539 = null;
      this.view2131297325.setOnClickListener(null);
      this.view2131297325 = null;
      this.view2131297324.setOnClickListener(null);
      this.view2131297324 = null;
      this.view2131297327.setOnClickListener(null);
      this.view2131297327 = null;
      this.view2131298487.setOnClickListener(null);
      this.view2131298487 = null;
      this.view2131298486.setOnClickListener(null);
      this.view2131298486 = null;
      this.view2131297958.setOnClickListener(null);
      this.view2131297958 = null;
      this.view2131297959.setOnClickListener(null);
      this.view2131297959 = null;
      this.view2131298508.setOnClickListener(null);
      this.view2131298508 = null;
      // The base binding is released only after this class's own fields, keeping the cleanup in
      // reverse order of construction.
      super.unbind();
      return;
    } 
    // A second unbind, or an unbind after the target is already null, fails loudly instead of
    // silently doing nothing.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
