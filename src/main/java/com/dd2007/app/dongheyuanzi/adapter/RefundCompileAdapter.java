/*
 * Shows refundable goods with the same name, spec and price text as order goods. Each row also has
 * a check box whose state lives in its item, so selections survive row recycling.
 */
package com.dd2007.app.dongheyuanzi.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.RefundQueryGoodsBean;

/**
 * The goods of an order that can be refunded, each with a check box bound to its cb_Select.
 */
public class RefundCompileAdapter extends BaseQuickAdapter<RefundQueryGoodsBean.DataBean, BaseViewHolder> {
    public RefundCompileAdapter() {
        super(R.layout.item_refund_compile);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RefundQueryGoodsBean.DataBean item) {
        OrderGoodsAdapter.fill(helper, item);
        CheckBox checkBox = helper.getView(R.id.cb_select);
        // The old listener is removed first; otherwise setChecked on a recycled row would write
        // this item's state into the item the row showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isCb_Select());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setCb_Select(isChecked);
            }
        });
    }
}
