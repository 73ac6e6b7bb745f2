/*
 * Lists the user's intercom devices and lets a visitor link be shared by WeChat or SMS. initViews
 * attaches two RecyclerView adapters, shows progress and asks the presenter for intercom info. The
 * presenter answers through setIntercomInfoList, which groups the devices by house for the second
 * list. setShareUrl stores a URL and opens the share dialog, which calls back shareSelect; WeChat
 * results return through the PlatActionListener methods. shareUrl must therefore be set before
 * shareSelect runs.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.MyTalkBack;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.adapter.smart.talkback.MyTalkBackAdapter;
import com.dd2007.app.dongheyuanzi.adapter.smart.talkback.MyTalkBackZZWAdapter;
import com.dd2007.app.dongheyuanzi.base.BaseActivity;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.TalkBackItemBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.MyTalkBackResponse;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;
import com.dd2007.app.dongheyuanzi.tools.ui.KprogresshudUtils;
import com.dd2007.app.dongheyuanzi.view.dialog.DoorShareDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 对讲设备列表
 */
public class MyTalkBackActivity extends BaseActivity<MyTalkBackContract.View, MyTalkBackPresenter> implements MyTalkBackContract.View, PlatActionListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private MyTalkBackAdapter adapter;
    /**
     * Source for generateTalkBackItemData; initViews sets it to a new empty list before the query
     * is sent.
     */
    List<MyTalkBackResponse> talkBackList;


    @BindView(R.id.zzw_recyclerView)
    RecyclerView mZZWRecyclerView;
    private MyTalkBackZZWAdapter adapterZZW;
    /**
     * Empty until setShareUrl runs; both share paths put this value into the message they send.
     */
    String shareUrl = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_talkback);
    }

    @Override
    protected MyTalkBackPresenter createPresenter() {
        return new MyTalkBackPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("我的对讲");

        // 第一个列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyTalkBackAdapter(this);
        mRecyclerView.setAdapter(adapter);

        // 第二个列表
        mZZWRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapterZZW = new MyTalkBackZZWAdapter(mPresenter);
        mZZWRecyclerView.setAdapter(adapterZZW);

        // 请求数据
        showProgressBar();
        talkBackList = new ArrayList<>();
        mPresenter.queryIntercomInfo();
    }

    @Override
    protected void initEvents() {

        // adapter is created in initViews, so this setup must run after initViews.
        adapter.setClickListener(new MyTalkBackAdapter.TalkBackClickListener() {
            @Override
            public void clickOpenDoor(MyTalkBackResponse user) {
                KprogresshudUtils.showOpeningDoor(MyTalkBackActivity.this, 0);
            }

            @Override
            public void clickMakeCall(MyTalkBackResponse user) {

            }
        });
    }

    // 按部门名称把对讲设备分组
    private List<TalkBackItemBean> generateTalkBackItemData() {
        List<TalkBackItemBean> combList = new ArrayList<>();

        TalkBackItemBean talkBackItem = null;
        List<MyTalkBackResponse> talkBackResponse = null;
        // 有部门名称的条目开始新的分组，其后的条目归入该组
        for (MyTalkBackResponse myTalkBackResponse : talkBackList) {
            if (!TextUtils.isEmpty(myTalkBackResponse.getDepName())) {
                talkBackItem = new TalkBackItemBean();
                talkBackResponse = new ArrayList<>();
                combList.add(talkBackItem);
                talkBackItem.setDepName(myTalkBackResponse.getDepName());
                talkBackItem.setTalkBackResponses(talkBackResponse);
            }
            // Entries before the first one with a department name have no group yet and are
            // dropped. Example: department names [empty, A, empty, B] give group A with the second
            // and third entries and group B with the fourth; the first entry belongs to no group.
            if (talkBackResponse != null) {
                talkBackResponse.add(myTalkBackResponse);
            }
        }

        return combList;
    }

    /****************************************** 第二个列表 ***********************************************************/
    @Override
    public void setIntercomInfoList(List<MyTalkBackZZWResponse.DataBean> allList) {
        // 一级列表：按 houseId 分组
        // 二级列表：该 houseId 下的设备

        List<String> houseIdList = new ArrayList<>();
        // The first pass collects distinct house ids in first-seen order, which fixes the order of
        // the groups.
        for (int i = 0; i < allList.size(); i++) {
            MyTalkBackZZWResponse.DataBean bean = allList.get(i);
            if (!houseIdList.contains(bean.getHouseId())) {
                houseIdList.add(bean.getHouseId());
            }
        }

        List<MyTalkBackZZWResponse> dataList = new ArrayList<>();
        // The second pass scans the whole list once per house id. Example: ids [A, B, A] give
        // group A with entries 0 and 2 and group B with entry 1.
        for (int i = 0; i < houseIdList.size(); i++) {
            String houseId = houseIdList.get(i);
            MyTalkBackZZWResponse zzwBean = new MyTalkBackZZWResponse();
            List<MyTalkBackZZWResponse.DataBean> data = new ArrayList<>();
            for (int j = 0; j < allList.size(); j++) {
                MyTalkBackZZWResponse.DataBean bean = allList.get(j);
                if (houseId.equals(bean.getHouseId())) {
                    data.add(bean);
                    // Each match overwrites the name, so a group shows the house name of its last
                    // entry.
                    zzwBean.setHouseName(bean.getHouseName());
                }
            }
            zzwBean.setData(data);
            dataList.add(zzwBean);
        }
        // Replaces the adapter's data with the grouped list; an empty input gives an empty list.
        adapterZZW.setNewData(dataList);
    }

    /****************************************** 分享 ***********************************************************/
    @Override
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;

        // The dialog gets this activity as its listener, so a choice made in it comes back to
        // shareSelect.
        DoorShareDialog.Builder dialog = new DoorShareDialog.Builder(this);
        dialog.setmListView(this);
        dialog.create().show();
    }

    @Override
    public void shareSelect(int type) {
        // Types other than WX and SMS match neither branch and do nothing.
        if (type == DoorShareDialog.WX) {           //微信
            // Shares a web page titled for visitor door opening, with empty body text; JShare
            // reports the outcome to this activity's callbacks below.
            ShareParams shareParams = new ShareParams();
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            shareParams.setTitle("访客开门");
            shareParams.setText("");
            shareParams.setUrl(shareUrl);
            // 调用分享
            JShareInterface.share(Wechat.Name, shareParams, this);

        } else if (type == DoorShareDialog.SMS) {    // 短信
            // The SMS path does not go through JShare, so none of the callbacks below fire for it.
            String msgBody = "【东河院子】您被邀请拜访，可以使用二维码开门4次。浏览器打开 " + shareUrl + " 进行扫码开门";
            // An "smsto:" URI with no number opens a messaging app with the body filled in and the
            // recipient left to the user.
            Uri smsToUri = Uri.parse("smsto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            intent.putExtra("sms_body", msgBody);
            startActivity(intent);
        }
    }

    // 分享结果回调
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
        // A successful WeChat share closes this screen before the toast is shown.
        finish();
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int action, int errorCode, Throwable error) {
        // Listed JShare error codes get a fixed message; any other code shows the code together
        // with the error's message.
        switch (errorCode) {
            case 40009:
                ToastUtils.showShort("没有安装客户端");
                break;
            case 41003:
                ToastUtils.showShort("图片大小超过限制");
                break;
            case 50001:
                ToastUtils.showShort("获取access token 错误");
                break;
            case 50004:
                ToastUtils.showShort("授权失败");
                break;
            case 50008:
                ToastUtils.showShort("发生未知的内部错误");
                break;
            default:
                ToastUtils.showShort("分享失败" + errorCode + "  " + error.getMessage());
                break;
        }
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtils.showShort("取消分享");
    }
}
