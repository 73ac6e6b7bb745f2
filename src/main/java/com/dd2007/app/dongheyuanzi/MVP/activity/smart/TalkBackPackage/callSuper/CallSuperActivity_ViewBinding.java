/*
 * Binds the talkback call screen's views into CallSuperActivity's fields and sends taps on five
 * rows (mute, accept, speaker, open door, hang up) to the activity's single onViewClicked method.
 * The constructor looks every view up under a root view, and unbind later clears those fields and
 * detaches each listener. Binding must happen after the activity's layout is set, and unbind may
 * run only once.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.callSuper;

import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity_ViewBinding;

public class CallSuperActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private CallSuperActivity target;

  /**
   * view7f09075b and the four fields below keep the clickable views so that unbind can detach
   * their listeners; for the hang-up row this is the only reference held.
   */
  private View view7f09075b;

  private View view7f09076d;

  private View view7f090721;

  private View view7f0906aa;

  private View view7f0905f5;

  @UiThread
  public CallSuperActivity_ViewBinding(CallSuperActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be in
    // place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallSuperActivity_ViewBinding(final CallSuperActivity target, View source) {
    // The base binding binds BaseActivity's own views before this class adds the call-screen
    // views.
    super(target, source);

    this.target = target;

    View view;
    target.callTimeTv = Utils.findRequiredViewAsType(source, R.id.callTimeTv, "field 'callTimeTv'", TextView.class);
    target.tvTalkbackName = Utils.findRequiredViewAsType(source, R.id.tv_talkback_name, "field 'tvTalkbackName'", TextView.class);
    target.ivMicmute = Utils.findRequiredViewAsType(source, R.id.iv_micmute, "field 'ivMicmute'", ImageView.class);
    target.tvMicmute = Utils.findRequiredViewAsType(source, R.id.tv_micmute, "field 'tvMicmute'", TextView.class);
    // The description string names both the field and the method, and ButterKnife puts it in the
    // error it raises when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_micmute, "field 'llMicmute' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout before assigning it.
    target.llMicmute = Utils.castView(view, R.id.ll_micmute, "field 'llMicmute'", LinearLayout.class);
    view7f09075b = view;
    // All five listeners pass the tapped view to the same onViewClicked, so the activity must tell
    // the rows apart by the view's id; the debouncing listener filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accept_call, "field 'llAcceptCall' and method 'onViewClicked'");
    target.llAcceptCall = Utils.castView(view, R.id.ll_accept_call, "field 'llAcceptCall'", LinearLayout.class);
    view7f09076d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSpeakerphone = Utils.findRequiredViewAsType(source, R.id.iv_speakerphone, "field 'ivSpeakerphone'", ImageView.class);
    target.tvSpeakerphone = Utils.findRequiredViewAsType(source, R.id.tv_speakerphone, "field 'tvSpeakerphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_speakerphone, "field 'llSpeakerphone' and method 'onViewClicked'");
    target.llSpeakerphone = Utils.castView(view, R.id.ll_speakerphone, "field 'llSpeakerphone'", LinearLayout.class);
    view7f090721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_btn, "field 'llOpenBtn' and method 'onViewClicked'");
    target.llOpenBtn = Utils.castView(view, R.id.ll_open_btn, "field 'llOpenBtn'", LinearLayout.class);
    view7f0906aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.remoteplayback_sv, "field 'mSurfaceView'", SurfaceView.class);
    // The hang-up row is bound only for its click, with no activity field.
    view = Utils.findRequiredView(source, R.id.ll_hangup_call, "method 'onViewClicked'");
    view7f0905f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CallSuperActivity target = this.target;
    // A second unbind fails loudly instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callTimeTv = null;
    target.tvTalkbackName = null;
    target.ivMicmute = null;
    target.tvMicmute = null;
    target.llMicmute = null;
    target.llAcceptCall = null;
    target.ivSpeakerphone = null;
    target.tvSpeakerphone = null;
    target.llSpeakerphone = null;
    target.llOpenBtn = null;
    target.mSurfaceView = null;

    // The listeners capture the activity, so removing them stops the views from keeping it
    // reachable.
    view7f09075b.setOnClickListener(null);
    view7f09075b = null;
    view7f09076d.setOnClickListener(null);
    view7f09076d = null;
    view7f090721.setOnClickListener(null);
    view7f090721 = null;
    view7f0906aa.setOnClickListener(null);
    view7f0906aa = null;
    view7f0905f5.setOnClickListener(null);
    view7f0905f5 = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
