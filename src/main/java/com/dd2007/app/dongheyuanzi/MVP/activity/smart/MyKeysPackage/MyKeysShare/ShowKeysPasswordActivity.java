/*
 * Shows the outcome of a key share: a password built from a launch extra, and a time range. It
 * reuses the key-sharing contract and presenter so that it fits the base activity, but all five of
 * its contract methods have empty bodies, so any results delivered to it are ignored.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.MyKeysShare;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BaseActivity;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.MyKayShareInfoBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;

import java.util.List;

public class ShowKeysPasswordActivity extends BaseActivity<MyKeysShareContract.View, MyKeysSharePresenter> implements MyKeysShareContract.View {

    @BindView(R.id.tv_share_password)
    TextView tvSharePassword;
    @BindView(R.id.tv_time_scope)
    TextView tvTimeScope;

    /**
     * The extra keys that the launching screen has to use for the password and the time range.
     */
    public static final String PASSWORD = "password";
    public static final String TIME_SCOPE = "timeScope";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout. The base activity is then expected to bind the views and call
        // initViews.
        setView(R.layout.activity_my_keys_password_show);
    }

    @Override
    protected MyKeysSharePresenter createPresenter() {
        return new MyKeysSharePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("提交成功");
        // Wraps the password in a star and a hash, so "1234" is shown as "*1234#". If the extra is
        // missing, the text becomes "*null#".
        tvSharePassword.setText("*"+getIntent().getStringExtra(PASSWORD)+"#");
        // The time range is shown exactly as passed. A missing extra sets the text to null.
        tvTimeScope.setText(getIntent().getStringExtra(TIME_SCOPE));
    }

    @Override
    protected void initEvents() {

    }

    /**
     * This and the following contract methods do nothing.
     */
    @Override
    public void selectTalkBack(MyTalkBackZZWResponse.DataBean data) {

    }

    @Override
    public void setIntercomInfoList(List<MyTalkBackZZWResponse.DataBean> data) {

    }

    @Override
    public void setShareUrl(String data) {

    }

    @Override
    public void setShareResponser(boolean isSuccess, MyKayShareInfoBean data, String msg) {

    }

    @Override
    public void shareSelect(int position) {

    }
}
