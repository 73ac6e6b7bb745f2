/*
 * Binds an order's goods to rows, keeping the row filling in a static helper so other adapters in
 * the package can reuse it.
 */
package com.dd2007.app.dongheyuanzi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.CosOrderInfoBean;

/**
 * The goods of an order or of a refund: name, spec, price and count.
 */
public class OrderGoodsAdapter extends BaseQuickAdapter<CosOrderInfoBean.ItemsBean, BaseViewHolder> {
    public OrderGoodsAdapter() {
        super(R.layout.item_order_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosOrderInfoBean.ItemsBean item) {
        fill(helper, item);
    }

    /**
     * Package-private and shared with RefundCompileAdapter. A null spec becomes an empty text, and
     * a price of 12.5 with count 2 gives "¥12.5 x2".
     */
    static void fill(BaseViewHolder helper, CosOrderInfoBean.ItemsBean item) {
        helper.setText(R.id.tv_goods_name, item.getItemName())
                .setText(R.id.tv_goods_spec, item.getSpecName() == null ? "" : item.getSpecName())
                .setText(R.id.tv_goods_price, "¥" + item.getItemPrice() + " x" + item.getItemNum());
    }
}
