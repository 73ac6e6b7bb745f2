/*
 * Sends the intercom screen's HTTP POST requests and hands each response to the presenter's
 * callback. Each method starts from a BaseModel builder, sets a UrlStore endpoint and form
 * parameters, then executes with the callback; the methods share no state. openDoorHk uses a
 * different base builder from the others. queryQcode starts from a builder without default
 * parameters and adds a parameter map built from SignUtils.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.MyTalkBack;

import com.dd2007.app.dongheyuanzi.base.BaseApplication;
import com.dd2007.app.dongheyuanzi.base.BaseModel;
import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.okhttp3.UrlStore;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.requestBody.AddShareRecordRequest;
import com.dd2007.app.dongheyuanzi.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class MyTalkBackModel extends BaseModel implements MyTalkBackContract.Model {
    public MyTalkBackModel(String tag) {
        super(tag);
    }

    @Override
    public void queryIntercomInfo(BasePresenter<MyTalkBackContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.TalkBack.queryIntercomInfo)
                .build()
                .execute(callBack);
    }

    @Override
    public void openDoor(String intercomId, String serialNumber, BasePresenter<MyTalkBackContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.TalkBack.open)
                .addParams("intercomId", intercomId)
                .addParams("serialNumber", serialNumber)
                .build()
                .execute(callBack);
    }

    @Override
    public void openDoorHk(String deviceSerial, BasePresenter<MyTalkBackContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Smart.DoorNew2.superOpenGuard)
                .addParams("deviceSerial", deviceSerial)    // 设备编号（海康）
                .addParams("cmd", "open")                   // 开门
                .build()
                .execute(callBack);
    }

    @Override
    public void queryQcode(AddShareRecordRequest vistorAddRequest, BasePresenter<MyTalkBackContract.View>.MyStringCallBack callBack) {

        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST()
                .url(UrlStore.Smart.DoorNew2.queryQcode);

        // Starts from the SignUtils parameters, so if any of their keys is also set below, the
        // value put here replaces it.
        Map<String, String> map = SignUtils.getMapParams();

        // Reads the phone and user id from the application's user bean, which must be present when
        // this runs.
        map.put("mobile", BaseApplication.getUserBean().getPhone());                  // 登录电话
        map.put("userId", BaseApplication.getUserBean().getUserId());                 // userId

        map.put("houseId", vistorAddRequest.getHouseId());                          // 房子Id
        map.put("houseName", vistorAddRequest.getHouseName());                      // 房子住址
        map.put("wyCompanyId", vistorAddRequest.getWyCompanyId());                  // 物业公司Id
        map.put("deviceId", vistorAddRequest.getDeviceId());                        // 设备Id
        map.put("ymDeviceId", vistorAddRequest.getYmDeviceId());                    // ym设备Id
        map.put("appType", "DHYZ");                                                 // APP名称
        for (Map.Entry<String, String> stringEntry : map.entrySet()) {
            // The "" + concatenation turns a null key or value into the text "null" instead of
            // passing null to the builder.
            postFormBuilder.addParams("" + stringEntry.getKey(), "" + stringEntry.getValue());
        }
        // Sets connect, read and write timeouts of 200000 ms (200 s) on this request only; the
        // other methods keep the builder's defaults.
        postFormBuilder.build()
                .connTimeOut(200000)
                .readTimeOut(200000)
                .writeTimeOut(200000)
                .execute(callBack);
    }


}
