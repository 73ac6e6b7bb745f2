/*
 * Fills one row per electricity meter from a meter bean, adding fixed labels and units to the raw
 * values.
 */
package com.dd2007.app.dongheyuanzi.adapter.smart.meter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.MeterDetailBean;

/**
 * A row per electricity meter: name, number, address, reading in kWh and balance.
 */
public class ListElectricMetersAdapter extends BaseQuickAdapter<MeterDetailBean, BaseViewHolder> {
    public ListElectricMetersAdapter() {
        super(R.layout.item_electric_meter);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterDetailBean item) {
        // Values are joined as they come, so a reading of 120.5 shows as "当前读数：120.5度" and a
        // balance of 30 as "剩余金额：¥30". The name and address are set unchanged.
        helper.setText(R.id.tv_meter_name, item.getMeterName())
                .setText(R.id.tv_meter_no, "电表编号：" + item.getMeterNo())
                .setText(R.id.tv_meter_address, item.getAddress())
                .setText(R.id.tv_meter_reading, "当前读数：" + item.getReading() + "度")
                .setText(R.id.tv_meter_balance, "剩余金额：¥" + item.getBalance());
    }
}
