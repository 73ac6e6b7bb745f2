/*
 * Renders one house per item, with a row for each of its intercom devices built by hand inside the
 * group layout. The two row buttons call the presenter passed in: one opens the door, the other
 * requests a visitor code.
 */
package com.dd2007.app.dongheyuanzi.adapter.smart.talkback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.MyTalkBack.MyTalkBackPresenter;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.requestBody.AddShareRecordRequest;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;

/**
 * Houses, each with its intercom devices. A device opens its door (a Hikvision unit by its
 * serial) or shares a visitor code for it.
 */
public class MyTalkBackZZWAdapter extends BaseQuickAdapter<MyTalkBackZZWResponse, BaseViewHolder> {
    /**
     * All row actions go through this presenter; the adapter keeps no other state.
     */
    private final MyTalkBackPresenter presenter;

    public MyTalkBackZZWAdapter(MyTalkBackPresenter presenter) {
        super(R.layout.item_talkback_group);
        this.presenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTalkBackZZWResponse item) {
        helper.setText(R.id.tv_group_name, item.getHouseName());
        LinearLayout rows = helper.getView(R.id.ll_group_rows);
        // Cleared first, because a recycled group view would otherwise keep the previous house's
        // device rows.
        rows.removeAllViews();
        for (final MyTalkBackZZWResponse.DataBean device : item.getData()) {
            View row = LayoutInflater.from(rows.getContext()).inflate(R.layout.item_talkback_device, rows, false);
            ((TextView) row.findViewById(R.id.tv_device_name)).setText(device.getDeviceName());
            row.findViewById(R.id.tv_open_door).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A device type of "1" opens by the device serial alone; any other type,
                    // including null, uses the intercom id and serial number. Calling equals on
                    // the literal keeps a null type from throwing.
                    if ("1".equals(device.getDeviceType())) presenter.openDoorHk(device.getDeviceSerial());
                    else presenter.openDoor(device.getIntercomId(), device.getSerialNumber());
                }
            });
            row.findViewById(R.id.tv_share_code).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a new request on each tap from the device's house fields, WyCompanyId
                    // and both device ids, so the code always matches the tapped device.
                    AddShareRecordRequest request = new AddShareRecordRequest();
                    request.setHouseId(device.getHouseId());
                    request.setHouseName(device.getHouseName());
                    request.setWyCompanyId(device.getWyCompanyId());
                    request.setDeviceId(device.getDeviceId());
                    request.setYmDeviceId(device.getYmDeviceId());
                    presenter.queryQcode(request);
                }
            });
            rows.addView(row);
        }
    }
}
