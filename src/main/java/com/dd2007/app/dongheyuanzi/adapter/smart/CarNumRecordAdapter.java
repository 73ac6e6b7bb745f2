/*
 * Shows each stored plate string as one row; the rows follow the order of the list passed in,
 * since the adapter does not sort.
 */
package com.dd2007.app.dongheyuanzi.adapter.smart;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.dongheyuanzi.R;

/**
 * Plates queried before, newest first.
 */
public class CarNumRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CarNumRecordAdapter() {
        super(R.layout.item_carnum_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_carnum, item);
    }
}
