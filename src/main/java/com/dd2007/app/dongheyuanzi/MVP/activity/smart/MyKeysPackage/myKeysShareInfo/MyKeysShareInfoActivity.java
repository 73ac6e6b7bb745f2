/*
 * Shows one visitor invitation from intent extras alone. initViews chooses between two displays
 * depending on whether a shareInfo object came along. Without it, only the state, the number and
 * the visit time are filled, and the house, phone and password rows are hidden. With it, every row
 * is filled from the object.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.myKeysShareInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity;
import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.MyKayShareInfoBean;

import butterknife.BindView;

/**
 * The invitation just recorded, handed over as "shareId" with "startTime", or an earlier
 * invitation of the same visitor as "shareInfo". It sends no requests.
 */
public class MyKeysShareInfoActivity extends BaseActivity {
    @BindView(R.id.tv_share_state)
    TextView tvShareState;
    @BindView(R.id.tv_share_id)
    TextView tvShareId;
    @BindView(R.id.tv_share_house)
    TextView tvShareHouse;
    @BindView(R.id.tv_share_phone)
    TextView tvSharePhone;
    @BindView(R.id.tv_share_time)
    TextView tvShareTime;
    @BindView(R.id.tv_share_password)
    TextView tvSharePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_keys_share_info);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The base class needs a presenter, so it gets an empty anonymous one.
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("邀请详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The cast expects a MyKayShareInfoBean when the extra is present; a missing extra gives
        // null and picks the short display.
        MyKayShareInfoBean info = (MyKayShareInfoBean) getIntent().getSerializableExtra("shareInfo");
        if (info == null) {
            tvShareState.setText("邀请成功");
            // shareId and startTime are read as Serializable and joined as text, so each value
            // prints through its toString.
            tvShareId.setText("邀请编号：" + getIntent().getSerializableExtra("shareId"));
            tvShareTime.setText("到访时间：" + getIntent().getSerializableExtra("startTime"));
            tvShareHouse.setVisibility(View.GONE);
            tvSharePhone.setVisibility(View.GONE);
            tvSharePassword.setVisibility(View.GONE);
            return;
        }
        tvShareState.setText("该访客已邀请，邀请时间：" + info.getShareTime());
        tvShareId.setText("邀请编号：" + info.getRecordId());
        tvShareHouse.setText("拜访房屋：" + info.getHouseName());
        tvSharePhone.setText("访客手机：" + info.getVisiterPhone());
        // The valid period is the start and the end joined by a separator, both as the bean gives
        // them.
        tvShareTime.setText("有效时间：" + info.getStartTime() + " 至 " + info.getEndTime());
        tvSharePassword.setText("开门密码：" + info.getPassword());
    }

    @Override
    protected void initEvents() {
    }
}
