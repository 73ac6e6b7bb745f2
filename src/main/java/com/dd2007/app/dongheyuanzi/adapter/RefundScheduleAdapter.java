/*
 * Binds each refund progress step to a row of title and time, in the order the list is given; the
 * adapter itself does no sorting.
 */
package com.dd2007.app.dongheyuanzi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.OrderRefundListBean;

/**
 * The progress steps of a refund, newest first.
 */
public class RefundScheduleAdapter extends BaseQuickAdapter<OrderRefundListBean.ScheduleBean, BaseViewHolder> {
    public RefundScheduleAdapter() {
        super(R.layout.item_refund_schedule);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRefundListBean.ScheduleBean item) {
        // Both texts come straight from the bean, without formatting.
        helper.setText(R.id.tv_schedule_title, item.getTitle()).setText(R.id.tv_schedule_time, item.getTime());
    }
}
