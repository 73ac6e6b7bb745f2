/*
 * Shows each group member as one row of the item_group_member layout, filling only the name text
 * from the bean.
 */
package com.dd2007.app.dongheyuanzi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.CosOrderListResponse;

/**
 * The members of a group-buy order's group.
 */
public class GroupMemberAdapter extends BaseQuickAdapter<CosOrderListResponse.GroupMemberBean, BaseViewHolder> {
    public GroupMemberAdapter() {
        super(R.layout.item_group_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosOrderListResponse.GroupMemberBean item) {
        // Only the name is bound; no other field of the member bean is shown.
        helper.setText(R.id.tv_member_name, item.getName());
    }
}
