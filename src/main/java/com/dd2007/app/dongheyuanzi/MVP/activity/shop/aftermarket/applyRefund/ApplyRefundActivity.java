/*
 * Collects a refund application for one or more order items and sends it through
 * ApplyRefundPresenter. initViews reads the goods and the refund type from the Intent, then asks
 * the presenter for the reasons and the refundable amount. Those answers come back through the
 * View callbacks, which fill reasons and the maximum label. The goods, receiving status and
 * evidence URLs stay in fields until the submit click passes them, with the comma-joined strings,
 * to applyOrderRefund. Editing the goods or adding a picture goes out as an activity-result
 * request and comes back in onActivityResult.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.applyRefund;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.refundCompile.CompileActivity;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.adapter.PictureAdapter;
import com.dd2007.app.dongheyuanzi.adapter.OrderGoodsAdapter;
import com.dd2007.app.dongheyuanzi.base.BaseActivity;
import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.PutImageBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.RefundCauseBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.RefundCountMoneyBean;
import com.dd2007.app.dongheyuanzi.tools.AppTools;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The refund form for the goods handed over as "itemsBean" or "itemsBeans" and the "refundType"
 * ("0" refund only, "1" return and refund): the reason, the received state, the amount up to the
 * refundable one, up to three evidence pictures, then the application.
 */
public class ApplyRefundActivity extends BaseActivity<ApplyRefundContract.View, ApplyRefundPresenter> implements ApplyRefundContract.View {
    /**
     * Request codes that tell onActivityResult whether the answer came from the goods editor or
     * from the image picker.
     */
    private static final int REQUEST_GOODS = 1;
    private static final int REQUEST_PICTURE = 2;
    /**
     * Upper bound on evidence pictures, also used as the column count of the picture grid.
     */
    private static final int MAX_PICTURES = 3;
    /**
     * Labels indexed by the receiving status code, so "0" selects index 0 and "1" selects index 1.
     */
    private static final String[] RECEIVING = {"未收到货", "已收到货"};

    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_refund_type)
    TextView tvRefundType;
    @BindView(R.id.tv_receiving_status)
    TextView tvReceivingStatus;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.et_refund_money)
    EditText etRefundMoney;
    @BindView(R.id.tv_max_money)
    TextView tvMaxMoney;
    @BindView(R.id.rv_pictures)
    RecyclerView rvPictures;

    private String refundType;
    private String orderNo;
    /**
     * Receiving status as the string "0" or "1", which is sent to the server and also indexes
     * RECEIVING.
     */
    private String receivingStatus;
    private final List<CosOrderInfoBean.ItemsBean> goods = new ArrayList<>();
    /**
     * URLs returned by the finished uploads, in upload order; the three-picture limit checks their
     * count.
     */
    private final List<String> evidenceUrls = new ArrayList<>();
    /**
     * Stays empty until appQueryRefundReason answers, so the reason dialog lists nothing if it is
     * opened before then.
     */
    private List<RefundCauseBean.DataBean> reasons = new ArrayList<>();
    private OrderGoodsAdapter goodsAdapter;
    private PictureAdapter pictureAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_apply_refund);
    }

    @Override
    protected ApplyRefundPresenter createPresenter() {
        return new ApplyRefundPresenter(ClassName);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("申请退款");
        setLeftButtonImage(R.mipmap.ic_back_black);
        refundType = getIntent().getStringExtra("refundType");
        // One of the two extras must bring at least one item, because the order number is read
        // from the first item below; "itemsBean" wins when both are present.
        if (getIntent().hasExtra("itemsBean")) {
            goods.add((CosOrderInfoBean.ItemsBean) getIntent().getSerializableExtra("itemsBean"));
        } else if (getIntent().hasExtra("itemsBeans")) {
            goods.addAll((ArrayList<CosOrderInfoBean.ItemsBean>) getIntent().getSerializableExtra("itemsBeans"));
        }
        // All goods are taken to share the first item's order number, which goes with every
        // upload, goods edit and application.
        orderNo = goods.get(0).getOrderNo();
        // Goods are returned only once received, so a return starts as received.
        receivingStatus = "1".equals(refundType) ? "1" : "0";
        tvRefundType.setText("退款类型：" + ("1".equals(refundType) ? "退货退款" : "仅退款"));
        // receivingStatus is only "0" or "1" at this point, so parseInt and the array lookup stay
        // in range; a return selects index 1.
        tvReceivingStatus.setText("货物状态：" + RECEIVING[Integer.parseInt(receivingStatus)]);

        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new OrderGoodsAdapter();
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setNewData(goods);
        rvPictures.setLayoutManager(new GridLayoutManager(this, MAX_PICTURES));
        pictureAdapter = new PictureAdapter();
        rvPictures.setAdapter(pictureAdapter);
        pictureAdapter.setNewData(evidenceUrls);

        // Both queries go out together and may answer in either order, and each answer fills only
        // its own field or label.
        mPresenter.appQueryRefundReason(refundType);
        mPresenter.calculateRefundMoney(itemIds(), refundType);
    }

    @Override
    protected void initEvents() {
    }

    /**
     * Joins the item ids of goods with commas and no spaces: ids 11, 12 and 13 give "11,12,13",
     * one item gives "11", and no goods give the empty string.
     */
    private String itemIds() {
        StringBuilder ids = new StringBuilder();
        for (CosOrderInfoBean.ItemsBean item : goods) {
            ids.append(ids.length() == 0 ? "" : ",").append(item.getItemId());
        }
        return ids.toString();
    }

    @OnClick({R.id.tv_edit_goods, R.id.tv_receiving_status, R.id.tv_refund_reason, R.id.tv_add_picture, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_goods:
                // The editor receives the order and the current selection and is expected to
                // return the new selection under "datas" with RESULT_OK.
                startActivityForResult(new Intent(this, CompileActivity.class)
                        .putExtra("orderNo", orderNo).putExtra("itemIds", itemIds()), REQUEST_GOODS);
                break;
            case R.id.tv_receiving_status:
                new AlertDialog.Builder(this).setItems(RECEIVING, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0 or 1 here, the index of the tapped label, and it becomes the
                        // status code sent on submit.
                        receivingStatus = String.valueOf(which);
                        tvReceivingStatus.setText("货物状态：" + RECEIVING[which]);
                    }
                }).show();
                break;
            case R.id.tv_refund_reason:
                // The reason texts are copied into a final array, so the listener reads the tapped
                // text even if reasons is replaced later.
                final String[] items = new String[reasons.size()];
                for (int i = 0; i < items.length; i++) items[i] = reasons.get(i).getReason();
                new AlertDialog.Builder(this).setTitle("退款原因").setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvRefundReason.setText(items[which]);
                    }
                }).show();
                break;
            case R.id.tv_add_picture:
                // The check runs before the picker opens and counts the URLs already uploaded.
                if (evidenceUrls.size() >= MAX_PICTURES) {
                    showMsg("最多上传" + MAX_PICTURES + "张凭证");
                    return;
                }
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE);
                break;
            case R.id.tv_submit:
                String reason = tvRefundReason.getText().toString();
                String money = etRefundMoney.getText().toString().trim();
                // Reason and amount are checked only for emptiness, and the trimmed amount text is
                // sent as typed.
                if (TextUtils.isEmpty(reason)) {
                    showMsg("请选择退款原因");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    showMsg("请输入退款金额");
                    return;
                }
                // The first item's id goes as orderitemId next to the full id list; with no
                // evidence the joined URL string is empty.
                mPresenter.applyOrderRefund(goods.get(0).getItemId(), orderNo, reason, money, itemIds(),
                        receivingStatus, TextUtils.join(",", evidenceUrls));
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_GOODS) {
            // Saving with no goods checked keeps the goods as they were.
            ArrayList<CosOrderInfoBean.ItemsBean> chosen = (ArrayList<CosOrderInfoBean.ItemsBean>) data.getSerializableExtra("datas");
            if (chosen.isEmpty()) return;
            goods.clear();
            goods.addAll(chosen);
            goodsAdapter.setNewData(goods);
            // A new selection changes the refundable amount, so the amount is requested again.
            mPresenter.calculateRefundMoney(itemIds(), refundType);
        } else if (requestCode == REQUEST_PICTURE && data.getData() != null) {
            try {
                LocalMedia media = new LocalMedia();
                // The picked content is copied into a cache file, and that file's path reaches the
                // model inside a LocalMedia.
                media.setPath(AppTools.copyToCache(this, data.getData(), "evidence").getAbsolutePath());
                mPresenter.fileUpload(media, orderNo);
            } catch (IOException e) {
                // If the copy fails, nothing is uploaded and the picture list stays as it was.
                showMsg("图片读取失败");
            }
        }
    }

    @Override
    public void setFileUpload(PutImageBean bean) {
        // Each upload answer adds one URL, and the grid is then given the list again.
        evidenceUrls.add(bean.getData().getUrl());
        pictureAdapter.setNewData(evidenceUrls);
    }

    @Override
    public void setApplyOrderRefund(BaseResult result) {
        showMsg(result.getMsg());
        finish();
    }

    @Override
    public void calculateRefundMoney(RefundCountMoneyBean bean) {
        tvMaxMoney.setText("最多可退¥" + bean.getData().getRefundMoney());
    }

    @Override
    public void appQueryRefundReason(RefundCauseBean bean) {
        reasons = bean.getData();
    }
}
