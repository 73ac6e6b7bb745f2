/*
 * Screen for choosing which items of an order go into a refund. initViews reads orderNo and a
 * comma-separated itemIds string from the intent and asks the presenter for the order's refundable
 * goods. When the reply arrives, queryRefundGoods fills the adapter and checks every row whose
 * itemId appears in itemIds. Pressing save collects the checked rows and returns them to the
 * caller under the "datas" extra with RESULT_OK.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.refundCompile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.adapter.RefundCompileAdapter;
import com.dd2007.app.dongheyuanzi.base.BaseActivity;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.RefundQueryGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class CompileActivity extends
        BaseActivity<CompileContract.View, CompilePresenter> implements
        CompileContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RefundCompileAdapter adapter;
    /**
     * Kept from the intent so the later reply can mark the preselected rows.
     */
    private String itemIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_compile);
    }

    @Override
    protected CompilePresenter createPresenter() {
        return new CompilePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("申请退款");
        setLeftButtonImage(R.mipmap.ic_back_black);

        String orderNo = getIntent().getStringExtra("orderNo");
        itemIds = getIntent().getStringExtra("itemIds");

        // The reply is handled in queryRefundGoods, which works on the adapter created below.
        mPresenter.getQueryRefundGoods(orderNo, itemIds);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RefundCompileAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // Collects checked rows in adapter order into an ArrayList so the list can go into the
        // intent as a Serializable extra.
        ArrayList<RefundQueryGoodsBean.DataBean> list = new ArrayList<>();
        List<RefundQueryGoodsBean.DataBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCb_Select()) {
                list.add(data.get(i));
            }
        }
        if (list.size() == 0) {
            finish();
        }
        Intent intent = new Intent();
        intent.putExtra("datas", list);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void queryRefundGoods(RefundQueryGoodsBean bean) {
        if (bean.isState()) {
            adapter.setNewData(bean.getData());

            // Matching is exact string equality: itemIds "11,12" checks the rows with itemId "11"
            // and "12", while "11, 12" would miss the second because of the space. Rows not listed
            // keep the cb_Select value they were parsed with.
            String[] split = itemIds.split(",");
            List<RefundQueryGoodsBean.DataBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                for (int j = 0; j < split.length; j++) {
                    if (data.get(i).getItemId().equals(split[j])){
                        data.get(i).setCb_Select(true);
                    }
                }
            }
            // Setting the same list again makes the adapter redraw with the new check marks.
            adapter.setNewData(data);
        }
    }

}
