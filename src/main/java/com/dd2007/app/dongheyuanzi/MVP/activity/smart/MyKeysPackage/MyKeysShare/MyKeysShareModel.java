/*
 * Builds and sends the POST form requests for recording a key share, fetching a share code and
 * listing intercom devices. Each call starts from a base POST builder and sets the endpoint. The
 * first two also copy the signing helper's parameter map into form fields, and the presenter's
 * callback receives the raw response. Both the user data from the application and the request
 * object have to be filled in before these methods are called.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.MyKeysShare;

import com.dd2007.app.dongheyuanzi.base.BaseApplication;
import com.dd2007.app.dongheyuanzi.base.BaseModel;
import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.okhttp3.UrlStore;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.UserBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.requestBody.AddShareRecordRequest;
import com.dd2007.app.dongheyuanzi.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class MyKeysShareModel extends BaseModel implements MyKeysShareContract.Model {
    public MyKeysShareModel(String className) {
        super(className);
    }
    @Override
    public void addShareRecord(AddShareRecordRequest mAddShareRecordRequest, BasePresenter<MyKeysShareContract.View>.MyStringCallBack mMyStringCallBack) {
        // The logged-in user's id, name and phone come from the application, so this call relies
        // on a user being present.
        UserBean userBean = BaseApplication.getUserBean();
        PostFormBuilder mPostFormBuilder = initBaseOkHttpNoParamPOST().url(UrlStore.Smart.DoorNew2.addShareRecord);
        // The map starts from the shared base parameters, and the request fields are then added on
        // top.
        Map<String, String> map = SignUtils.getMapParams();
        map.put("userId", userBean.getUserId());
        map.put("userName", userBean.getUserName());
        map.put("userPhone", userBean.getPhone());
        map.put("visiterPhone", mAddShareRecordRequest.getVisiterPhone());
        map.put("visitReason", mAddShareRecordRequest.getVisitReason());
        map.put("startTime", mAddShareRecordRequest.getStartTime());
        map.put("endTime", mAddShareRecordRequest.getEndTime());
        map.put("ownerId", mAddShareRecordRequest.getOwnerId());
        map.put("homeAddress", mAddShareRecordRequest.getHomeAddress());
        // The app type is fixed for every share request this model sends.
        map.put("appType", "DHYZ");
        // Every map entry becomes a form field. Concatenating with an empty string turns a null
        // value into the text "null" rather than dropping the field.
        for (Map.Entry entry : map.entrySet()) {
            mPostFormBuilder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        // Signature over all form parameters, sent as a header
        mPostFormBuilder.addHeader("sign", SignUtils.generateSignature(map, "YOUR_SIGN_KEY"));
        // The callback is notified on both success and failure.
        mPostFormBuilder.build().execute(mMyStringCallBack);
    }

    @Override
    public void queryQcode(AddShareRecordRequest mAddShareRecordRequest, BasePresenter<MyKeysShareContract.View>.MyStringCallBack mMyStringCallBack) {
        // This request carries no sign header, unlike addShareRecord.
        PostFormBuilder mPostFormBuilder = initBaseOkHttpNoParamPOST().url(UrlStore.Smart.DoorNew2.queryQcode);
        Map<String, String> map = SignUtils.getMapParams();
        // Reads the user twice from the application, and so needs the same logged-in user as
        // addShareRecord.
        map.put("mobile",BaseApplication.getUserBean().getPhone());
        map.put("userId",BaseApplication.getUserBean().getUserId());
        map.put("houseId",mAddShareRecordRequest.getHouseId());
        map.put("houseName",mAddShareRecordRequest.getHouseName());
        map.put("wyCompanyId",mAddShareRecordRequest.getWyCompanyId());
        map.put("deviceId",mAddShareRecordRequest.getDeviceId());
        map.put("ymDeviceId",mAddShareRecordRequest.getYmDeviceId());
        map.put("appType", "DHYZ");
        for (Map.Entry entry : map.entrySet()) {
            mPostFormBuilder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        // Only this request raises its connect, read and write timeouts, to 200000 each on the
        // built call.
        mPostFormBuilder.build().connTimeOut(200000).readTimeOut(200000).writeTimeOut(200000).execute(mMyStringCallBack);
    }

    @Override
    public void queryIntercomInfo(BasePresenter<MyKeysShareContract.View>.MyStringCallBack mMyStringCallBack) {
        // This request uses the base builder that already includes parameters and adds nothing of
        // its own.
        PostFormBuilder mPostFormBuilder = initBaseOkHttpPOST().url(UrlStore.Smart.TalkBack.queryIntercomInfo);
        mPostFormBuilder.build().execute(mMyStringCallBack);
    }
}
