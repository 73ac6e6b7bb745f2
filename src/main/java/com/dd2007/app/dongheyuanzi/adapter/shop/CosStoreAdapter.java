/*
 * Fills one row per shop with its name and introduction, taken as given from the shop list
 * response.
 */
package com.dd2007.app.dongheyuanzi.adapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.CosStoreListResponse;

/**
 * Shops found by a key word.
 */
public class CosStoreAdapter extends BaseQuickAdapter<CosStoreListResponse.DataBean, BaseViewHolder> {
    public CosStoreAdapter() {
        super(R.layout.item_store);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosStoreListResponse.DataBean item) {
        // No child click listeners are registered here, unlike ShopsAdapter's cart button.
        helper.setText(R.id.tv_store_name, item.getShopName()).setText(R.id.tv_store_intro, item.getShopIntro());
    }
}
