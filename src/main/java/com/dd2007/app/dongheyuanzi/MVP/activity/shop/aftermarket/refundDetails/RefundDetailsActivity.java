/*
 * Shows one refund request and lets the user act on it according to its state. initViews sets up
 * three lists, for progress, goods and evidence pictures, and calls load, which queries the
 * request through RefundDetailsPresenter. setOrderList stores the answer in refund, fills the
 * labels and lists, and chooses which rows and buttons are visible. A cancel goes through the
 * presenter, and when it answers, load runs again so the page shows the new state. Customer
 * service queries the shop's contact and opens ServiceDialog with the answer.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.refundDetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.applyRefund.SelectRefundTypesActivity;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.adapter.PictureAdapter;
import com.dd2007.app.dongheyuanzi.adapter.OrderGoodsAdapter;
import com.dd2007.app.dongheyuanzi.adapter.RefundScheduleAdapter;
import com.dd2007.app.dongheyuanzi.base.BaseActivity;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.OrderRefundListBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.ImAccountResponse;
import com.dd2007.app.dongheyuanzi.tools.ui.ServiceDialog;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * A refund request, found by the extras "refundId", or "orderNo" with "itemId": its state and
 * progress, goods, details and money. The user may cancel a waiting request, apply again after a
 * refusal or a cancel, and reach the shop's customer service.
 */
public class RefundDetailsActivity extends BaseActivity<RefundDetailsConteract.View, RefundDetailsPresenter> implements RefundDetailsConteract.View {
    @BindView(R.id.tv_refund_plan)
    TextView tvRefundPlan;
    @BindView(R.id.rl_refund_schedule)
    RecyclerView rlRefundSchedule;
    @BindView(R.id.rl_refund_info)
    RecyclerView rlRefundInfo;
    @BindView(R.id.tv_refund_number)
    TextView tvRefundNumber;
    @BindView(R.id.tv_application_time)
    TextView tvApplicationTime;
    @BindView(R.id.tv_refund_types)
    TextView tvRefundTypes;
    @BindView(R.id.tv_refund_cause)
    TextView tvRefundCause;
    @BindView(R.id.tv_refund_explain)
    TextView tvRefundExplain;
    @BindView(R.id.rv_refund_explain)
    RecyclerView rvRefundExplain;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.ll_refund_money)
    LinearLayout llRefundMoney;
    @BindView(R.id.tv_refund_account)
    TextView tvRefundAccount;
    @BindView(R.id.ll_refund_account)
    LinearLayout llRefundAccount;
    @BindView(R.id.tv_Account_time)
    TextView tvAccountTime;
    @BindView(R.id.ll_Account_time)
    LinearLayout llAccountTime;
    @BindView(R.id.iv_orderStatusLogo)
    ImageView ivOrderStatusLogo;
    @BindView(R.id.tv_orderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.rl_order_type)
    RelativeLayout rlOrderType;
    @BindView(R.id.rl_sign_for_type)
    RelativeLayout rlSignForType;
    @BindView(R.id.tv_refuse_cause)
    TextView tvRefuseCause;
    @BindView(R.id.ll_refuse_cause)
    LinearLayout llRefuseCause;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.tv_tuikuan2)
    TextView tvTuikuan;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_fahuo)
    TextView tvFahuo;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.tv_pingtai)
    TextView tvPingTai;
    @BindView(R.id.ll_btn_home)
    LinearLayout llBtnHome;
    @BindView(R.id.tv_sign_type)
    TextView tvSignType;
    @BindView(R.id.tv_sign_type_time)
    TextView tvSignTypeTime;
    @BindView(R.id.img_sign_type)
    ImageView ImgSignType;

    /**
     * refund is set by each setOrderList and read by every click handler, so it is null until the
     * first answer arrives.
     */
    private RefundScheduleAdapter scheduleAdapter;
    private OrderGoodsAdapter goodsAdapter;
    private PictureAdapter pictureAdapter;
    private OrderRefundListBean.DataBean refund;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_refund_details);
    }

    @Override
    protected RefundDetailsPresenter createPresenter() {
        return new RefundDetailsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("退款详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rlRefundSchedule.setLayoutManager(new LinearLayoutManager(this));
        scheduleAdapter = new RefundScheduleAdapter();
        rlRefundSchedule.setAdapter(scheduleAdapter);
        rlRefundInfo.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new OrderGoodsAdapter();
        rlRefundInfo.setAdapter(goodsAdapter);
        // Evidence pictures are laid out in a grid of three columns.
        rvRefundExplain.setLayoutManager(new GridLayoutManager(this, 3));
        pictureAdapter = new PictureAdapter();
        rvRefundExplain.setAdapter(pictureAdapter);
        load();
    }

    @Override
    protected void initEvents() {
    }

    private void load() {
        // Extras that were not passed arrive as null, and the presenter receives all three either
        // way.
        mPresenter.queryOrderData(getIntent().getStringExtra("refundId"), getIntent().getStringExtra("orderNo"),
                getIntent().getStringExtra("itemId"));
    }

    /**
     * Handles the cancel, customer service and apply-again views, told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quxiao:
                mPresenter.setCancelRequest(refund.getRefundId());
                break;
            case R.id.tv_kefu:
                mPresenter.queryUserRelation(refund.getShopId());
                break;
            // Both apply-again views open the refund type screen with the same goods; copying them
            // into an ArrayList gives putExtra a Serializable list, whatever type getItems
            // returns.
            case R.id.tv_tuikuan:
            case R.id.tv_tuikuan2:
                startActivity(new Intent(this, SelectRefundTypesActivity.class)
                        .putExtra("itemsBeans", new ArrayList<>(refund.getItems())));
                break;
        }
    }

    @Override
    public void setOrderList(OrderRefundListBean bean) {
        refund = bean.getData();
        // The state code decides the visible rows and buttons below: "0" shows cancel, "2" shows
        // the refusal reason and tv_tuikuan, "3" shows tvTuikuan, and "4" shows the refund account
        // and its time.
        String state = refund.getState();
        tvOrderStatus.setText(refund.getStateName());
        tvRefundPlan.setText(refund.getPlan());
        // The progress steps come with the request and replace the previous list on each load.
        scheduleAdapter.setNewData(refund.getSchedule());
        goodsAdapter.setNewData(refund.getItems());
        tvRefundNumber.setText("退款编号：" + refund.getRefundNo());
        tvApplicationTime.setText("申请时间：" + refund.getCreateTime());
        // refundType and receivingStatus use the codes the application screen sends: "1" selects
        // return and refund or received, and anything else selects the other label.
        tvRefundTypes.setText("退款类型：" + ("1".equals(refund.getRefundType()) ? "退货退款" : "仅退款"));
        tvRefundCause.setText("退款原因：" + refund.getRefundReason());
        tvRefundExplain.setText("退款说明：" + ("1".equals(refund.getReceivingStatus()) ? "已收到货" : "未收到货"));
        pictureAdapter.setNewData(refund.getEvidence());
        tvRefundMoney.setText("¥" + refund.getRefundMoney());
        tvRefundAccount.setText(refund.getAccount());
        tvAccountTime.setText(refund.getAccountTime());
        // The rows are also hidden in the other states, so a reload after a state change does not
        // leave them showing.
        llRefundAccount.setVisibility("4".equals(state) ? View.VISIBLE : View.GONE);
        llAccountTime.setVisibility("4".equals(state) ? View.VISIBLE : View.GONE);
        tvRefuseCause.setText(refund.getRefuseCause());
        llRefuseCause.setVisibility("2".equals(state) ? View.VISIBLE : View.GONE);
        // Shipping back, logistics and the platform have no screen in this app.
        tvKefu.setVisibility(View.VISIBLE);
        tvQuxiao.setVisibility("0".equals(state) ? View.VISIBLE : View.GONE);
        // tv_tuikuan has no field here, so it is looked up on each call.
        findViewById(R.id.tv_tuikuan).setVisibility("2".equals(state) ? View.VISIBLE : View.GONE);
        tvTuikuan.setVisibility("3".equals(state) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCancelRequest(OrderRefundListBean bean) {
        // Reloading after the cancel answer refreshes the state, progress and buttons from the
        // server.
        showMsg(bean.getMsg());
        load();
    }

    @Override
    public void setImAccountResponse(ImAccountResponse bean) {
        ServiceDialog.show(this, bean);
    }
}
