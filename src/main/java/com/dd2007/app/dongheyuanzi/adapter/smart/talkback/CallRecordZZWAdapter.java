/*
 * Binds each call record to a row of device name, call time and answer state, one text view each.
 */
package com.dd2007.app.dongheyuanzi.adapter.smart.talkback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.CallRecordsResponse;

/**
 * A home's calls: the calling device, the time and whether it was answered.
 */
public class CallRecordZZWAdapter extends BaseQuickAdapter<CallRecordsResponse.DataBean, BaseViewHolder> {
    public CallRecordZZWAdapter() {
        super(R.layout.item_call_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallRecordsResponse.DataBean item) {
        // The answer state is shown as the string the response holds; nothing here maps it to
        // another text, so whatever the response carries is what the user reads.
        helper.setText(R.id.tv_record_device, item.getDeviceName())
                .setText(R.id.tv_record_time, item.getCallTime())
                .setText(R.id.tv_record_state, item.getAnswerState());
    }
}
