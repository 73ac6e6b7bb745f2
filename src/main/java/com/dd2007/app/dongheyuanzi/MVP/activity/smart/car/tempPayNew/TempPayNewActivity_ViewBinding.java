/*
 * Connects the views of the temporary parking payment screen to fields of TempPayNewActivity, and
 * routes the clicks of eight views to its single onViewClicked method. The constructor looks up
 * each id under a root view and stores the typed view in the activity. It also keeps its own
 * reference to every clickable view. unbind later nulls the activity fields, detaches those
 * listeners and then lets BaseActivity_ViewBinding clear its share. Construction must come before
 * any use of the fields, and unbind may run only once.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.car.tempPayNew;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity_ViewBinding;

/**
 * Extends BaseActivity_ViewBinding so that construction and unbind both chain to the base binding.
 */
public class TempPayNewActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private TempPayNewActivity target;

    /**
     * Each of these holds a clickable view only so unbind can remove its listener; the field-less
     * ll_clear_carnum_record and iv_hide views are reachable nowhere else.
     */
    private View tvCarProvinceView;
    private View tvCarNumView;
    private View btnQueryLtfeeView;
    private View llQueryCarnumRecordView;
    private View btnTempPayView;
    private View ivAdHomeView;
    private View llClearCarnumRecordView;
    private View ivHideView;

    @UiThread
    public TempPayNewActivity_ViewBinding(TempPayNewActivity target) {
        // Searches the whole window through the decor view, so the activity's layout must already
        // be set; any id that is not found makes findRequiredView throw at this point.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TempPayNewActivity_ViewBinding(final TempPayNewActivity target, View source) {
        // The base binding runs first, then this class's own bindings.
        super(target, source);
        this.target = target;

        // Reused scratch reference: each clickable view is found, cast into the activity field,
        // remembered in this object and given a listener before the next lookup overwrites it.
        View view;
        // 各种findViewById
        view = Utils.findRequiredView(source, R.id.tv_templateSmart_cardApplyProvince, "field 'tvCarProvince' and method 'onViewClicked'");
        target.tvCarProvince = Utils.castView(view, R.id.tv_templateSmart_cardApplyProvince, "field 'tvCarProvince'", TextView.class);
        this.tvCarProvinceView = view;
        // Every listener forwards to the same onViewClicked, so the activity must tell the source
        // apart by the clicked view's id; DebouncingOnClickListener shares one flag across
        // instances, so a second click on any bound view is dropped until the main thread
        // re-enables it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_smart_carApply_carNumber, "field 'tvCarNum' and method 'onViewClicked'");
        target.tvCarNum = Utils.castView(view, R.id.tv_smart_carApply_carNumber, "field 'tvCarNum'", TextView.class);
        this.tvCarNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are bound with findRequiredViewAsType, which finds and
        // casts in one call and keeps no extra reference.
        target.llCarnumRecord = Utils.findRequiredViewAsType(source, R.id.ll_carnum_record, "field 'llCarnumRecord'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_query_ltfee, "field 'btnQueryLtfee' and method 'onViewClicked'");
        target.btnQueryLtfee = Utils.castView(view, R.id.btn_query_ltfee, "field 'btnQueryLtfee'", TextView.class);
        this.btnQueryLtfeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivArrowsCarnumRecord = Utils.findRequiredViewAsType(source, R.id.iv_arrows_carnum_record, "field 'ivArrowsCarnumRecord'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_query_carnum_record, "field 'llQueryCarnumRecord' and method 'onViewClicked'");
        target.llQueryCarnumRecord = Utils.castView(view, R.id.ll_query_carnum_record, "field 'llQueryCarnumRecord'", LinearLayout.class);
        this.llQueryCarnumRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCarLTFee = Utils.findRequiredViewAsType(source, R.id.tv_car_LTFee, "field 'tvCarLTFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_temp_pay, "field 'btnTempPay' and method 'onViewClicked'");
        target.btnTempPay = Utils.castView(view, R.id.btn_temp_pay, "field 'btnTempPay'", TextView.class);
        this.btnTempPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFreeOutHint = Utils.findRequiredViewAsType(source, R.id.tv_free_out_hint, "field 'tvFreeOutHint'", TextView.class);
        target.tvCarIntotime = Utils.findRequiredViewAsType(source, R.id.tv_car_intotime, "field 'tvCarIntotime'", TextView.class);
        target.tvCarStoptime = Utils.findRequiredViewAsType(source, R.id.tv_car_stoptime, "field 'tvCarStoptime'", TextView.class);
        target.ivCarPhoto = Utils.findRequiredViewAsType(source, R.id.iv_car_photo, "field 'ivCarPhoto'", ImageView.class);
        target.tvTempMoney = Utils.findRequiredViewAsType(source, R.id.tv_temp_money, "field 'tvTempMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_adHome, "field 'ivAdHome' and method 'onViewClicked'");
        target.ivAdHome = Utils.castView(view, R.id.iv_adHome, "field 'ivAdHome'", ImageView.class);
        this.ivAdHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flAdHome = Utils.findRequiredViewAsType(source, R.id.fl_adHome, "field 'flAdHome'", FrameLayout.class);
        // This view and iv_hide get only a click listener and no activity field, so onViewClicked
        // is their only hook.
        view = Utils.findRequiredView(source, R.id.ll_clear_carnum_record, "method 'onViewClicked'");
        this.llClearCarnumRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hide, "method 'onViewClicked'");
        this.ivHideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TempPayNewActivity target = this.target;
        // A second unbind fails fast instead of touching fields that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped first, so the binding counts as cleared even though the
        // lines below still use the local copy.
        this.target = null;
        target.tvCarProvince = null;
        target.tvCarNum = null;
        target.llCarnumRecord = null;
        target.recyclerView = null;
        target.btnQueryLtfee = null;
        target.ivArrowsCarnumRecord = null;
        target.llQueryCarnumRecord = null;
        target.tvCarLTFee = null;
        target.btnTempPay = null;
        target.tvFreeOutHint = null;
        target.tvCarIntotime = null;
        target.tvCarStoptime = null;
        target.ivCarPhoto = null;
        target.tvTempMoney = null;
        target.ivAdHome = null;
        target.flAdHome = null;

        // Listeners are set to null before the references go, so the views stop holding the
        // anonymous listeners that capture the activity.
        this.tvCarProvinceView.setOnClickListener(null);
        this.tvCarProvinceView = null;
        this.tvCarNumView.setOnClickListener(null);
        this.tvCarNumView = null;
        this.btnQueryLtfeeView.setOnClickListener(null);
        this.btnQueryLtfeeView = null;
        this.llQueryCarnumRecordView.setOnClickListener(null);
        this.llQueryCarnumRecordView = null;
        this.btnTempPayView.setOnClickListener(null);
        this.btnTempPayView = null;
        this.ivAdHomeView.setOnClickListener(null);
        this.ivAdHomeView = null;
        this.llClearCarnumRecordView.setOnClickListener(null);
        this.llClearCarnumRecordView = null;
        this.ivHideView.setOnClickListener(null);
        this.ivHideView = null;

        // Base fields are cleared last, which reverses the order of construction.
        super.unbind();
    }
}
