/*
 * Declares the intercom screen's contract. Each Presenter method starts a request. Its Model
 * counterpart takes the same arguments plus a presenter callback that receives the response. View
 * methods carry the results back: the device list, a share URL and the share type chosen in the
 * dialog.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.MyTalkBack;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseView;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.requestBody.AddShareRecordRequest;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;

import java.util.List;

public class MyTalkBackContract {
    public interface Model {
        void queryIntercomInfo(BasePresenter<View>.MyStringCallBack callBack);

        void openDoor(String intercomId, String serialNumber, BasePresenter<View>.MyStringCallBack callBack);

        void openDoorHk(String deviceSerial, BasePresenter<View>.MyStringCallBack callBack);

        void queryQcode(AddShareRecordRequest request, BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface View extends BaseView {
        // 设置数据
        void setIntercomInfoList(List<MyTalkBackZZWResponse.DataBean> zzwResponseList);    // 设置对讲列表

        /**
         * Receives the URL that the share options later put into the WeChat or SMS message.
         */
        void setShareUrl(String shareUrl);

        void shareSelect(int type);
    }

    public interface Presenter {
        void queryIntercomInfo();

        void openDoor(String intercomId, String serialNumber);

        void openDoorHk(String deviceSerial);

        void queryQcode(AddShareRecordRequest vistorAddRequest);
    }
}
