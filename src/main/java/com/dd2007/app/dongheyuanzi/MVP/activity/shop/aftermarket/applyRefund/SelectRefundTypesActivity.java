/*
 * Screen where the buyer chooses between refund only and return-and-refund before the refund form
 * opens. initViews reads either a single item under "itemsBean" or a list under "itemsBeans" from
 * the launching intent, and the single item wins if both are present. A tap on either option
 * copies that same extra into an intent for ApplyRefundActivity and adds refundType "0" for refund
 * only or "1" for return-and-refund. The activity then finishes itself.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.applyRefund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity;
import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.CosOrderInfoBean;

import java.util.ArrayList;

public class SelectRefundTypesActivity extends BaseActivity {

    @BindView(R.id.tv_only_refund)
    TextView tvOnlyRefund;              //仅退款
    @BindView(R.id.tv_returned_refund)
    TextView tvReturnedRefund;          //退货退款

    private CosOrderInfoBean.ItemsBean itemsBean;
    private ArrayList<CosOrderInfoBean.ItemsBean> itemsBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_select_refund_types);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen makes no requests, so an empty anonymous presenter is enough to satisfy
        // BaseActivity.
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("选择退款类型");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // Only one of the two fields is filled; the other stays null.
        if (getIntent().hasExtra("itemsBean")) {
            itemsBean = (CosOrderInfoBean.ItemsBean) getIntent().getSerializableExtra("itemsBean");
        } else if (getIntent().hasExtra("itemsBeans")) {
            itemsBeans = (ArrayList<CosOrderInfoBean.ItemsBean>) getIntent().getSerializableExtra("itemsBeans");
        }
    }

    @Override
    protected void initEvents() {

    }


    @OnClick({R.id.tv_only_refund, R.id.tv_returned_refund})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, ApplyRefundActivity.class);
        // Uses the same precedence as initViews, so the forwarded extra is the one that was read
        // there.
        if (getIntent().hasExtra("itemsBean")) intent.putExtra("itemsBean", itemsBean);
        else if (getIntent().hasExtra("itemsBeans")) intent.putExtra("itemsBeans", itemsBeans);
        switch (view.getId()) {
            case R.id.tv_only_refund:
                intent.putExtra("refundType","0");
                startActivity(intent);
                // Finishing removes this chooser from the back stack, so leaving the refund form
                // does not return to it.
                finish();
                break;
            case R.id.tv_returned_refund:
                intent.putExtra("refundType","1");
                startActivity(intent);
                finish();
                break;
        }
    }

}
