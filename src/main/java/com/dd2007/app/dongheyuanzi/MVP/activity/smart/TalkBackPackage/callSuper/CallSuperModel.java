/*
 * Sends each talkback request as a POST built by BaseModel, with the serial number, the intercom
 * id and serial number, or the task id as form parameters. It hands the response to the
 * presenter's callback without reading it. connect and openDoor use the TalkBack URLs and
 * initBaseOkHttpPOST, while clearTask uses a DoorNew2 URL and initBaseOkHttpCosPOST.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.callSuper;

import com.dd2007.app.dongheyuanzi.base.BaseModel;
import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.okhttp3.UrlStore;

public class CallSuperModel extends BaseModel implements CallSuperContract.Model {

    public CallSuperModel(String myclass) {
        // myclass goes unchanged to BaseModel.
        super(myclass);
    }

    @Override
    public void connect(String serialNumber, BasePresenter<CallSuperContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.TalkBack.connect)
                .addParams("serialNumber", serialNumber)
                .build()
                .execute(callBack);
    }

    @Override
    public void clearTask(String taskId, BasePresenter<CallSuperContract.View>.MyStringCallBack callBack) {
        // Uses a different request builder and URL group than the other two calls.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Smart.DoorNew2.clearTask)
                .addParams("taskId", taskId)
                .build()
                .execute(callBack);
    }

    @Override
    public void openDoor(String intercomId, String serialNumber, BasePresenter<CallSuperContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.TalkBack.open)
                .addParams("intercomId", intercomId)
                .addParams("serialNumber", serialNumber)
                .build()
                .execute(callBack);
    }
}
