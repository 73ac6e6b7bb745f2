/*
 * Connects an OrderDetailsActivity to its layout. The constructor looks up each required view by
 * id and stores it in the matching activity field. It also attaches a click listener to eleven
 * views, and each listener forwards the click to the activity's single onViewClicked method. Those
 * eleven views are kept in this object's own fields so that unbind can later detach their
 * listeners. The superclass constructor runs before any of this work, and super.unbind runs after
 * the reverse steps. unbind may be called only once: afterwards the activity's view fields are
 * null, and a second call throws.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.details_orders;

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

public class OrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity whose fields are filled in. unbind sets this to null, and a null value here is
     * the marker that the bindings were already cleared.
     */
    private OrderDetailsActivity target;

    /**
     * Each of these eleven fields holds one view that gets a click listener below. Each is kept
     * only so that unbind can remove that listener and drop the reference.
     */
    private View view7f090933;
    private View view7f090862;
    private View view7f0907a0;
    private View view7f090905;
    private View view7f0907ca;
    private View view7f09084b;
    private View view7f0908a8;
    private View view7f090769;
    private View view7f090935;
    private View view7f0905d7;
    private View view7f090894;

    /**
     * Binds against the activity window's decor view, so every id is searched for in the whole
     * window's view tree. The content must already be set; otherwise the required lookups fail.
     */
    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The main constructor; source is the root in which every id is looked up. Every lookup is
     * required: a missing id, or a view of the wrong class, throws IllegalStateException, and the
     * quoted description names the field or method that needed the view.
     */
    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        // The superclass binding runs before any field in this class is set.
        super(target, source);

        this.target = target;

        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
        target.ivOrderStatusLogo = Utils.findRequiredViewAsType(source, R.id.iv_orderStatusLogo, "field 'ivOrderStatusLogo'", ImageView.class);
        target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receiveName, "field 'tvReceiveName'", TextView.class);
        target.tvReceiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_receiveNumber, "field 'tvReceiveNumber'", TextView.class);
        target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiveAddress, "field 'tvReceiveAddress'", TextView.class);
        target.ordersView = Utils.findRequiredViewAsType(source, R.id.ordersView, "field 'ordersView'", RecyclerView.class);
        target.tvRecordItemTotal = Utils.findRequiredViewAsType(source, R.id.tv_recordItemTotal, "field 'tvRecordItemTotal'", TextView.class);
        target.tvRecordFreight = Utils.findRequiredViewAsType(source, R.id.tv_recordFreight, "field 'tvRecordFreight'", TextView.class);
        target.tvRecordDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_recordDiscountPrice, "field 'tvRecordDiscountPrice'", TextView.class);
        target.tvRecordPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_recordPayPrice, "field 'tvRecordPayPrice'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
        target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_dealTime, "field 'tvDealTime'", TextView.class);
        target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_payMethod, "field 'tvPayMethod'", TextView.class);
        target.llBtnHome = Utils.findRequiredViewAsType(source, R.id.ll_btn_home, "field 'llBtnHome'", LinearLayout.class);
        target.llPayMethod = Utils.findRequiredViewAsType(source, R.id.ll_payMethod, "field 'llPayMethod'", LinearLayout.class);

        // One local is reused for every clickable view. Each view is found untyped first, so the
        // same reference can be cast into the activity field, kept in a field here, and given a
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_wuliu, "field 'tvWuliu' and method 'onViewClicked'");
        target.tvWuliu = Utils.castView(view, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
        view7f090933 = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has finished
        // with the previous one. Because of this, a quick double tap does not reach the activity
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls this same activity method with itself as v. Here, v
                // is the only thing that tells the eleven sources apart.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
        target.tvQuxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
        view7f090862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fukuan, "field 'tvFukuan' and method 'onViewClicked'");
        target.tvFukuan = Utils.castView(view, R.id.tv_fukuan, "field 'tvFukuan'", TextView.class);
        view7f0907a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tuikuan, "field 'tvTuikuan' and method 'onViewClicked'");
        target.tvTuikuan = Utils.castView(view, R.id.tv_tuikuan, "field 'tvTuikuan'", TextView.class);
        view7f090905 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
        target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
        view7f0907ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pingjia, "field 'tvPingjia' and method 'onViewClicked'");
        target.tvPingjia = Utils.castView(view, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
        view7f09084b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shouhuo, "field 'tvShouhuo' and method 'onViewClicked'");
        target.tvShouhuo = Utils.castView(view, R.id.tv_shouhuo, "field 'tvShouhuo'", TextView.class);
        view7f0908a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dingdan, "field 'tvDingdan' and method 'onViewClicked'");
        target.tvDingdan = Utils.castView(view, R.id.tv_dingdan, "field 'tvDingdan'", TextView.class);
        view7f090769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xiaofeima, "field 'tvXiaofeima' and method 'onViewClicked'");
        target.tvXiaofeima = Utils.castView(view, R.id.tv_xiaofeima, "field 'tvXiaofeima'", TextView.class);
        view7f090935 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This container and tvXiaofeima above both send their clicks to the same handler.
        view = Utils.findRequiredView(source, R.id.rl_xiaofeima, "field 'rlXiaofeima' and method 'onViewClicked'");
        target.rlXiaofeima = Utils.castView(view, R.id.rl_xiaofeima, "field 'rlXiaofeima'", LinearLayout.class);
        view7f0905d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvConsumerCode is bound for display only and gets no listener.
        target.tvConsumerCode = Utils.findRequiredViewAsType(source, R.id.tv_consumer_code, "field 'tvConsumerCode'", TextView.class);

        // The views from here through tvGroupbookingFalse are plain field bindings with no click
        // handling.
        target.rlGroupbookTrue = Utils.findRequiredViewAsType(source, R.id.rl_groupbook_true, "field 'rlGroupbookTrue'", RelativeLayout.class);
        target.llGroupbooking = Utils.findRequiredViewAsType(source, R.id.ll_groupbooking, "field 'llGroupbooking'", LinearLayout.class);
        target.rvGroupbookTrue = Utils.findRequiredViewAsType(source, R.id.rv_groupbook_true, "field 'rvGroupbookTrue'", RecyclerView.class);
        target.rvGroupbooking = Utils.findRequiredViewAsType(source, R.id.rv_groupbooking, "field 'rvGroupbooking'", RecyclerView.class);
        target.tvGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_groupNumber, "field 'tvGroupNumber'", TextView.class);
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
        target.rlOrderType = Utils.findRequiredViewAsType(source, R.id.rl_order_type, "field 'rlOrderType'", RelativeLayout.class);
        target.tvGroupbookingFalse = Utils.findRequiredViewAsType(source, R.id.tv_groupbooking_false, "field 'tvGroupbookingFalse'", TextView.class);
        // This view gets a click listener but no activity field. Its only reference is
        // view7f090894, which unbind uses.
        view = Utils.findRequiredView(source, R.id.tv_share_app, "method 'onViewClicked'");
        view7f090894 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases what the constructor set up, in reverse order: first the activity fields, then the
     * listeners, then the superclass.
     */
    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second call finds target already null and throws here, before it can hit the nulled
        // view fields further down.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's fields lets the views be collected even if the activity object
        // stays alive.
        target.tvOrderStatus = null;
        target.ivOrderStatusLogo = null;
        target.tvReceiveName = null;
        target.tvReceiveNumber = null;
        target.tvReceiveAddress = null;
        target.ordersView = null;
        target.tvRecordItemTotal = null;
        target.tvRecordFreight = null;
        target.tvRecordDiscountPrice = null;
        target.tvRecordPayPrice = null;
        target.tvOrderNo = null;
        target.tvDealTime = null;
        target.tvPayMethod = null;
        target.llBtnHome = null;
        target.llPayMethod = null;
        target.tvWuliu = null;
        target.tvQuxiao = null;
        target.tvFukuan = null;
        target.tvTuikuan = null;
        target.tvKefu = null;
        target.tvPingjia = null;
        target.tvShouhuo = null;
        target.tvDingdan = null;
        target.tvXiaofeima = null;
        target.rlXiaofeima = null;
        target.tvConsumerCode = null;


        target.rlGroupbookTrue = null;
        target.llGroupbooking = null;
        target.rvGroupbookTrue = null;
        target.rvGroupbooking = null;
        target.tvGroupNumber = null;
        target.tvCountDown = null;
        target.rlOrderType = null;
        target.tvGroupbookingFalse = null;

        // Removing each listener detaches the anonymous listener, which holds the activity through
        // the captured target. The field is then nulled, so this object keeps no view either.
        view7f090933.setOnClickListener(null);
        view7f090933 = null;
        view7f090862.setOnClickListener(null);
        view7f090862 = null;
        view7f0907a0.setOnClickListener(null);
        view7f0907a0 = null;
        view7f090905.setOnClickListener(null);
        view7f090905 = null;
        view7f0907ca.setOnClickListener(null);
        view7f0907ca = null;
        view7f09084b.setOnClickListener(null);
        view7f09084b = null;
        view7f0908a8.setOnClickListener(null);
        view7f0908a8 = null;
        view7f090769.setOnClickListener(null);
        view7f090769 = null;
        view7f090935.setOnClickListener(null);
        view7f090935 = null;
        view7f0905d7.setOnClickListener(null);
        view7f0905d7 = null;
        view7f090894.setOnClickListener(null);
        view7f090894 = null;

        // Superclass cleanup runs last, mirroring the constructor, where the superclass ran first.
        super.unbind();
    }
}
