/*
 * Binds the refund-details screen's views to fields of RefundDetailsActivity and wires seven
 * clickable views to its single onViewClicked handler. The constructor looks up each view by id
 * under a root view, casts it to the field's type, and keeps the clickable views in private fields
 * of its own. unbind later nulls every activity field, detaches each listener and then hands off
 * to the base binding. Binding must happen before unbind, and unbind may run only once per binding
 * instance.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.refundDetails;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity_ViewBinding;

/**
 * The base constructor runs before, and the base unbind after, this class's own work.
 */
public class RefundDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set at construction and nulled on the first unbind; that null is how a second unbind is
     * detected.
     */
    private RefundDetailsActivity target;

    /**
     * Clickable views are kept here as well as on the activity so unbind can still detach their
     * listeners after it has nulled the activity's fields; tv_tuikuan has no activity field, so
     * its entry here is its only reference.
     */
    private View viewTvQuxiao;
    private View viewTvTuikuan2;
    private View viewTvKefu;
    private View viewTvFahuo;
    private View viewTvWuliu;
    private View viewTvPingtai;
    private View viewTvTuikuan;

    @UiThread
    public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
        // Uses the activity window's decor view as the lookup root, so the content view must
        // already be set when this runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundDetailsActivity_ViewBinding(final RefundDetailsActivity target, View source) {
        // Runs first so the base class binds its own views before this class's lookups.
        super(target, source);

        this.target = target;
        // Each required lookup throws IllegalStateException when the id is absent under source or
        // the view has another type; the quoted text only names the field in that message.
        target.tvRefundPlan = Utils.findRequiredViewAsType(source, R.id.tv_refund_plan, "field 'tvRefundPlan'", TextView.class);
        target.rlRefundSchedule = Utils.findRequiredViewAsType(source, R.id.rl_refund_schedule, "field 'rlRefundSchedule'", RecyclerView.class);
        target.rlRefundInfo = Utils.findRequiredViewAsType(source, R.id.rl_refund_info, "field 'rlRefundInfo'", RecyclerView.class);
        target.tvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tvRefundNumber'", TextView.class);
        target.tvApplicationTime = Utils.findRequiredViewAsType(source, R.id.tv_application_time, "field 'tvApplicationTime'", TextView.class);
        target.tvRefundTypes = Utils.findRequiredViewAsType(source, R.id.tv_refund_types, "field 'tvRefundTypes'", TextView.class);
        target.tvRefundCause = Utils.findRequiredViewAsType(source, R.id.tv_refund_cause, "field 'tvRefundCause'", TextView.class);
        target.tvRefundExplain = Utils.findRequiredViewAsType(source, R.id.tv_refund_explain, "field 'tvRefundExplain'", TextView.class);
        target.rvRefundExplain = Utils.findRequiredViewAsType(source, R.id.rv_refund_explain, "field 'rvRefundExplain'", RecyclerView.class);
        target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
        target.llRefundMoney = Utils.findRequiredViewAsType(source, R.id.ll_refund_money, "field 'llRefundMoney'", LinearLayout.class);
        target.tvRefundAccount = Utils.findRequiredViewAsType(source, R.id.tv_refund_account, "field 'tvRefundAccount'", TextView.class);
        target.llRefundAccount = Utils.findRequiredViewAsType(source, R.id.ll_refund_account, "field 'llRefundAccount'", LinearLayout.class);
        target.tvAccountTime = Utils.findRequiredViewAsType(source, R.id.tv_Account_time, "field 'tvAccountTime'", TextView.class);
        target.llAccountTime = Utils.findRequiredViewAsType(source, R.id.ll_Account_time, "field 'llAccountTime'", LinearLayout.class);
        target.ivOrderStatusLogo = Utils.findRequiredViewAsType(source, R.id.iv_orderStatusLogo, "field 'ivOrderStatusLogo'", ImageView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
        target.rlOrderType = Utils.findRequiredViewAsType(source, R.id.rl_order_type, "field 'rlOrderType'", RelativeLayout.class);
        target.rlSignForType = Utils.findRequiredViewAsType(source, R.id.rl_sign_for_type, "field 'rlSignForType'", RelativeLayout.class);
        target.tvRefuseCause = Utils.findRequiredViewAsType(source, R.id.tv_refuse_cause, "field 'tvRefuseCause'", TextView.class);
        target.llRefuseCause = Utils.findRequiredViewAsType(source, R.id.ll_refuse_cause, "field 'llRefuseCause'", LinearLayout.class);
        // One local is reused for each clickable view: it is found untyped, cast into the activity
        // field, kept in a private field and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
        target.tvQuxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
        viewTvQuxiao = view;
        // The debounced listener forwards the clicked view to onViewClicked, so that method must
        // tell all seven views apart by id; a click that arrives before the previous click's
        // posted re-enable has run is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Id tv_tuikuan2 fills the field tvTuikuan, while id tv_tuikuan further down gets a
        // listener but no field; renaming either id must keep this pairing.
        view = Utils.findRequiredView(source, R.id.tv_tuikuan2, "field 'tvTuikuan' and method 'onViewClicked'");
        target.tvTuikuan = Utils.castView(view, R.id.tv_tuikuan2, "field 'tvTuikuan'", TextView.class);
        viewTvTuikuan2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
        target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
        viewTvKefu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fahuo, "field 'tvFahuo' and method 'onViewClicked'");
        target.tvFahuo = Utils.castView(view, R.id.tv_fahuo, "field 'tvFahuo'", TextView.class);
        viewTvFahuo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wuliu, "field 'tvWuliu' and method 'onViewClicked'");
        target.tvWuliu = Utils.castView(view, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
        viewTvWuliu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pingtai, "field 'tvPingTai' and method 'onViewClicked'");
        target.tvPingTai = Utils.castView(view, R.id.tv_pingtai, "field 'tvPingTai'", TextView.class);
        viewTvPingtai = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These four views are only assigned and get no listener.
        target.llBtnHome = Utils.findRequiredViewAsType(source, R.id.ll_btn_home, "field 'llBtnHome'", LinearLayout.class);
        target.tvSignType = Utils.findRequiredViewAsType(source, R.id.tv_sign_type, "field 'tvSignType'", TextView.class);
        target.tvSignTypeTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_type_time, "field 'tvSignTypeTime'", TextView.class);
        target.ImgSignType = Utils.findRequiredViewAsType(source, R.id.img_sign_type, "field 'ImgSignType'", ImageView.class);
        // The only clickable view not stored on the activity; it is kept solely so unbind can
        // clear its listener.
        view = Utils.findRequiredView(source, R.id.tv_tuikuan, "method 'onViewClicked'");
        viewTvTuikuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RefundDetailsActivity target = this.target;
        // A second call lands here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer refers to the activity even if a
        // later step throws.
        this.target = null;

        // After this, any activity code that reads these fields gets null, so view access must
        // stop once unbind has run.
        target.tvRefundPlan = null;
        target.rlRefundSchedule = null;
        target.rlRefundInfo = null;
        target.tvRefundNumber = null;
        target.tvApplicationTime = null;
        target.tvRefundTypes = null;
        target.tvRefundCause = null;
        target.tvRefundExplain = null;
        target.rvRefundExplain = null;
        target.tvRefundMoney = null;
        target.llRefundMoney = null;
        target.tvRefundAccount = null;
        target.llRefundAccount = null;
        target.tvAccountTime = null;
        target.llAccountTime = null;
        target.ivOrderStatusLogo = null;
        target.tvOrderStatus = null;
        target.rlOrderType = null;
        target.rlSignForType = null;
        target.tvRefuseCause = null;
        target.llRefuseCause = null;
        target.tvQuxiao = null;
        target.tvTuikuan = null;
        target.tvKefu = null;
        target.tvFahuo = null;
        target.tvWuliu = null;
        target.tvPingTai = null;
        target.llBtnHome = null;
        target.tvSignType = null;
        target.tvSignTypeTime = null;
        target.ImgSignType = null;

        // Each listener is an anonymous class that captures the activity, so it is detached before
        // the view reference is dropped.
        viewTvQuxiao.setOnClickListener(null);
        viewTvQuxiao = null;
        viewTvTuikuan2.setOnClickListener(null);
        viewTvTuikuan2 = null;
        viewTvKefu.setOnClickListener(null);
        viewTvKefu = null;
        viewTvFahuo.setOnClickListener(null);
        viewTvFahuo = null;
        viewTvWuliu.setOnClickListener(null);
        viewTvWuliu = null;
        viewTvPingtai.setOnClickListener(null);
        viewTvPingtai = null;
        viewTvTuikuan.setOnClickListener(null);
        viewTvTuikuan = null;

        // Base teardown runs last, mirroring the constructor, where super ran first.
        super.unbind();
    }
}
