/*
 * Shows one shop order and the actions its state allows. refreshOrderList asks
 * OrderDetailsPresenter for the order by record id or by order number. setOrderInfoBean stores the
 * answer in order, fills the receiver, goods and totals, sets the buttons from the state code, and
 * calls showGroup. showGroup draws the group-buy members and, while the group is still filling,
 * runs a CountDownTimer whose finish queries the order again, so a group that closes is redrawn
 * from the server. The timer is cancelled before each restart and in onDestroy.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.details_orders;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.applyRefund.SelectRefundTypesActivity;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.adapter.GroupMemberAdapter;
import com.dd2007.app.dongheyuanzi.adapter.OrderGoodsAdapter;
import com.dd2007.app.dongheyuanzi.base.BaseActivity;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.CosOrderListResponse;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.ImAccountResponse;
import com.dd2007.app.dongheyuanzi.tools.ui.ServiceDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

import butterknife.BindView;

/**
 * A shop order, found by the extra "recordId" or "orderNo": its state, receiver, goods, totals
 * and group-buy. The buttons follow the state: cancel an unpaid order, confirm a shipped one,
 * apply for a refund of a paid one, and reach the shop's customer service. Paying, logistics,
 * evaluating and sharing have no screen in this app.
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsContract.View, OrderDetailsPresenter> implements OrderDetailsContract.View {
    /**
     * Reasons offered when cancelling; the tapped text itself is sent as the cancel reason.
     */
    private static final String[] CANCEL_CAUSES = {"不想要了", "信息填写错误", "商品选错了", "其他原因"};

    @BindView(R.id.tv_orderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.iv_orderStatusLogo)
    ImageView ivOrderStatusLogo;
    @BindView(R.id.tv_receiveName)
    TextView tvReceiveName;
    @BindView(R.id.tv_receiveNumber)
    TextView tvReceiveNumber;
    @BindView(R.id.tv_receiveAddress)
    TextView tvReceiveAddress;
    @BindView(R.id.ordersView)
    RecyclerView ordersView;
    @BindView(R.id.tv_recordItemTotal)
    TextView tvRecordItemTotal;
    @BindView(R.id.tv_recordFreight)
    TextView tvRecordFreight;
    @BindView(R.id.tv_recordDiscountPrice)
    TextView tvRecordDiscountPrice;
    @BindView(R.id.tv_recordPayPrice)
    TextView tvRecordPayPrice;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_dealTime)
    TextView tvDealTime;
    @BindView(R.id.tv_payMethod)
    TextView tvPayMethod;
    @BindView(R.id.ll_btn_home)
    LinearLayout llBtnHome;
    @BindView(R.id.ll_payMethod)
    LinearLayout llPayMethod;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.tv_fukuan)
    TextView tvFukuan;
    @BindView(R.id.tv_tuikuan)
    TextView tvTuikuan;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    @BindView(R.id.tv_shouhuo)
    TextView tvShouhuo;
    @BindView(R.id.tv_dingdan)
    TextView tvDingdan;
    @BindView(R.id.tv_xiaofeima)
    TextView tvXiaofeima;
    @BindView(R.id.rl_xiaofeima)
    LinearLayout rlXiaofeima;
    @BindView(R.id.tv_consumer_code)
    TextView tvConsumerCode;
    @BindView(R.id.rl_groupbook_true)
    RelativeLayout rlGroupbookTrue;
    @BindView(R.id.ll_groupbooking)
    LinearLayout llGroupbooking;
    @BindView(R.id.rv_groupbook_true)
    RecyclerView rvGroupbookTrue;
    @BindView(R.id.rv_groupbooking)
    RecyclerView rvGroupbooking;
    @BindView(R.id.tv_groupNumber)
    TextView tvGroupNumber;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.rl_order_type)
    RelativeLayout rlOrderType;
    @BindView(R.id.tv_groupbooking_false)
    TextView tvGroupbookingFalse;

    private OrderGoodsAdapter goodsAdapter;
    private GroupMemberAdapter groupDoneAdapter;
    private GroupMemberAdapter groupingAdapter;
    /**
     * order is set by each setOrderInfoBean and read by the click handlers, so a click before the
     * first answer finds it null.
     */
    private CosOrderListResponse.DataBean order;
    /**
     * The running group countdown, or null before showGroup first starts one.
     */
    private CountDownTimer countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_order_details);
    }

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("订单详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        ordersView.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new OrderGoodsAdapter();
        ordersView.setAdapter(goodsAdapter);
        rvGroupbookTrue.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        groupDoneAdapter = new GroupMemberAdapter();
        rvGroupbookTrue.setAdapter(groupDoneAdapter);
        rvGroupbooking.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        groupingAdapter = new GroupMemberAdapter();
        rvGroupbooking.setAdapter(groupingAdapter);
        refreshOrderList();
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer keeps onFinish from querying and redrawing after the activity is
        // gone.
        if (countDown != null) countDown.cancel();
        super.onDestroy();
    }

    @Override
    public void refreshOrderList() {
        // recordId is used when present; otherwise orderNo is used, and it is null if that extra
        // is missing too.
        if (getIntent().hasExtra("recordId")) mPresenter.queryOrderData(getIntent().getStringExtra("recordId"));
        else mPresenter.queryOrderDataByOrderNo(getIntent().getStringExtra("orderNo"));
    }

    /**
     * Handles cancel, receipt confirmation, customer service, refund and consumer code copying,
     * told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quxiao:
                // The cancel goes out only after a reason is tapped, so dismissing the dialog
                // sends nothing.
                new AlertDialog.Builder(this).setTitle("请选择取消原因").setItems(CANCEL_CAUSES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.cancelOrder(order.getOrderNo(), CANCEL_CAUSES[which]);
                    }
                }).show();
                break;
            case R.id.tv_shouhuo:
                mPresenter.confirmServiceOrder(order.getOrderNo());
                break;
            case R.id.tv_kefu:
                mPresenter.queryUserRelation(order.getShopId());
                break;
            case R.id.tv_tuikuan:
                // The goods are copied into an ArrayList so putExtra receives a Serializable list,
                // whatever type getItems returns.
                startActivity(new Intent(this, SelectRefundTypesActivity.class)
                        .putExtra("itemsBeans", new ArrayList<>(order.getItems())));
                break;
            case R.id.tv_xiaofeima:
            case R.id.rl_xiaofeima:
                // Both the code text and its row copy the consumer code to the clipboard under the
                // label "consumerCode".
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("consumerCode", order.getConsumerCode()));
                showMsg("消费码已复制");
                break;
        }
    }

    @Override
    public void setOrderInfoBean(CosOrderListResponse.DataBean infoBean) {
        order = infoBean;
        // The state code drives the labels and buttons: "0" shows cancel and the amount due, "2"
        // shows receipt confirmation, and "1" to "3" count as paid, which shows the payment method
        // and the refund button.
        String state = order.getState();
        tvOrderStatus.setText(order.getStateName());
        tvReceiveName.setText(order.getReceiverName());
        tvReceiveNumber.setText(order.getReceiverPhone());
        tvReceiveAddress.setText(order.getReceiverAddress());
        goodsAdapter.setNewData(order.getItems());
        tvRecordItemTotal.setText("商品总价：¥" + order.getItemTotal());
        tvRecordFreight.setText("运费：¥" + order.getFreight());
        tvRecordDiscountPrice.setText("优惠：-¥" + order.getDiscountMoney());
        // Before payment the total is labelled as the amount due, and afterwards as the amount
        // paid.
        tvRecordPayPrice.setText(("0".equals(state) ? "需付款：¥" : "实付款：¥") + order.getPayMoney());
        tvOrderNo.setText("订单编号：" + order.getOrderNo());
        tvDealTime.setText("下单时间：" + order.getCreateTime());
        tvPayMethod.setText("支付方式：" + order.getPayType());
        boolean paid = Arrays.asList("1", "2", "3").contains(state);
        llPayMethod.setVisibility(paid ? View.VISIBLE : View.GONE);
        // The consumer code row appears only when the order has a non-empty code.
        rlXiaofeima.setVisibility(TextUtils.isEmpty(order.getConsumerCode()) ? View.GONE : View.VISIBLE);
        tvConsumerCode.setText(order.getConsumerCode());
        showGroup();
        tvKefu.setVisibility(View.VISIBLE);
        tvQuxiao.setVisibility("0".equals(state) ? View.VISIBLE : View.GONE);
        tvShouhuo.setVisibility("2".equals(state) ? View.VISIBLE : View.GONE);
        tvTuikuan.setVisibility(paid ? View.VISIBLE : View.GONE);
    }

    /** A group-buy order shows its members, and while the group fills, how many are missing and the time left. */
    private void showGroup() {
        // Each redraw starts with no timer running, so a reload never leaves two countdowns
        // active.
        if (countDown != null) countDown.cancel();
        // The group-buy sections are skipped for orders that are not group buys and for state "4".
        boolean group = order.isGroup() && !"4".equals(order.getState());
        // The group counts as formed once the joined count reaches the group size, for example 3
        // joined out of 3 or more.
        boolean done = group && order.getGroupJoined() >= order.getGroupNum();
        long left = 0;
        try {
            // The end time is parsed in the device's default time zone; left is the number of
            // milliseconds still to go, and it is negative once the end has passed.
            if (group) left = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(order.getGroupEndTime()).getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            // An end time that cannot be parsed counts as no time left, so a group that has not
            // formed then shows as failed.
            left = 0;
        }
        // A group order shows exactly one of the three sections, formed, filling or failed, and
        // any other order shows none.
        boolean failed = group && !done && left <= 0;
        rlGroupbookTrue.setVisibility(done ? View.VISIBLE : View.GONE);
        llGroupbooking.setVisibility(group && !done && !failed ? View.VISIBLE : View.GONE);
        tvGroupbookingFalse.setVisibility(failed ? View.VISIBLE : View.GONE);
        if (!group) return;
        (done ? groupDoneAdapter : groupingAdapter).setNewData(order.getGroupMembers());
        if (done || failed) return;
        // The missing count is group size minus joined, so a group of 5 with 3 joined shows 2.
        tvGroupNumber.setText("还差" + (order.getGroupNum() - order.getGroupJoined()) + "人成团");
        // The timer ticks every second and passes the time remaining.
        countDown = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millis) {
                // For example, 3,725,000 ms gives 3725 s and shows 01:02:05; hours are not
                // wrapped, so 30 hours show as 30.
                long seconds = millis / 1000;
                tvCountDown.setText(String.format("剩余%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                // When the time runs out the order is queried again, and the answer decides
                // whether the group formed or failed.
                refreshOrderList();
            }
        }.start();
    }

    @Override
    public void setImAccountResponse(ImAccountResponse response) {
        ServiceDialog.show(this, response);
    }
}
