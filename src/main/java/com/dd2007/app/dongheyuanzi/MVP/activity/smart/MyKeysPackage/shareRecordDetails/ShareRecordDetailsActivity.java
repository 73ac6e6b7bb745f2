/*
 * Shows the details of one shared key record that the launching intent passes in. onCreate sets
 * the layout. initViews then reads the serialized record under the extra key "data" and copies its
 * fields into the bound TextViews. Each text is set only when its value is non-empty, so a missing
 * field keeps the text the layout already has. The screen makes no requests, and its presenter and
 * event setup are empty.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.shareRecordDetails;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.MyKayShareInfoBean;

/**
 * 邀请记录详情 - 我的钥匙
 */
public class ShareRecordDetailsActivity extends BaseActivity<ShareRecordDetailsContract.View, ShareRecodeDetailsPresenter> implements ShareRecordDetailsContract.View {

    @BindView(R.id.house_name)
    TextView houseName;
    @BindView(R.id.ll_house_name)
    LinearLayout llHouseName;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.ll_phone_number)
    LinearLayout llPhoneNumber;
    @BindView(R.id.password)
    TextView password;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.visit_status)
    TextView visitStatus;
    @BindView(R.id.ll_visit_status)
    LinearLayout llVisitStatus;
    @BindView(R.id.follow_car)
    TextView followCar;
    @BindView(R.id.ll_follow_car)
    LinearLayout llFollowCar;
    @BindView(R.id.invite_time)
    TextView inviteTime;
    @BindView(R.id.ll_invite_time)
    LinearLayout llInviteTime;
    @BindView(R.id.valid_time)
    TextView validTime;
    @BindView(R.id.ll_valid_time)
    LinearLayout llValidTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_share_record_details);
    }

    @Override
    protected ShareRecodeDetailsPresenter createPresenter() {
        return new ShareRecodeDetailsPresenter();
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // A missing extra gives null, and then no field is updated; an extra of another
        // serializable type throws ClassCastException at this cast.
        MyKayShareInfoBean infoBean = (MyKayShareInfoBean) getIntent().getSerializableExtra("data");
        // The follow-car and password rows are hidden on every run. The password text is still
        // filled below, so only this visibility keeps it off screen.
        llFollowCar.setVisibility(View.GONE);
        llPassword.setVisibility(View.GONE);
        if (infoBean != null) {
            if (!TextUtils.isEmpty(infoBean.getHouseName())) {
                houseName.setText(infoBean.getHouseName());
            }
            if (!TextUtils.isEmpty(infoBean.getVisiterPhone())) {
                phoneNumber.setText(infoBean.getVisiterPhone());
            }
            if (!TextUtils.isEmpty(infoBean.getPassword())) {
                password.setText(infoBean.getPassword());
            }
            // Visit state is read only when use state is 0; any other use state shows the disabled
            // label. Visit states outside 0 to 2 match no case and leave the status text as the
            // layout set it, for example use state 0 with visit state 3.
            if (infoBean.getUseState() == 0) {
                switch (infoBean.getVisitState()) {
                    case 0:
                        visitStatus.setText("未开门");
                        break;
                    case 1:
                        visitStatus.setText("已开门");
                        break;
                    case 2:
                        visitStatus.setText("已过期");
                        break;
                }
            } else {
                visitStatus.setText("禁用");
            }
            if (!TextUtils.isEmpty(infoBean.getShareTime())) {
                inviteTime.setText(infoBean.getShareTime());
            }
            // The two times are joined with " 至 ", and shown only when both are present.
            if (infoBean.getStartTime() != null && infoBean.getEndTime() != null) {
                validTime.setText(infoBean.getStartTime() + " 至 " + infoBean.getEndTime());
            }
        }
    }

    @Override
    protected void initEvents() {

    }
}
