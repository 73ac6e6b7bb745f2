/*
 * Binds goods to either a list or a grid layout, chosen once in the constructor, and exposes the
 * cart button as a child click.
 */
package com.dd2007.app.dongheyuanzi.adapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.ShopsBean;

/**
 * Goods as list rows or grid cells, each with a button that puts it in the cart.
 */
public class ShopsAdapter extends BaseQuickAdapter<ShopsBean.DataBean, BaseViewHolder> {
    public ShopsAdapter(boolean grid) {
        super(grid ? R.layout.item_shops_grid : R.layout.item_shops_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopsBean.DataBean item) {
        // addOnClickListener registers iv_add_cart with the library's child click callback, so the
        // adapter's owner handles the cart action. Sales of 30 and a score of 4.8 give "已售30
        // 评分4.8".
        helper.setText(R.id.tv_goods_name, item.getItemName())
                .setText(R.id.tv_goods_sales, "已售" + item.getSales() + "  评分" + item.getScore())
                .setText(R.id.tv_goods_price, "¥" + item.getPrice())
                .addOnClickListener(R.id.iv_add_cart);
    }
}
