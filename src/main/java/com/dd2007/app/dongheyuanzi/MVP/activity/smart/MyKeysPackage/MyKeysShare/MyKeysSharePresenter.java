/*
 * Sits between the key-sharing screens and their model. Each contract call is passed to the model
 * with an anonymous callback that hides the progress bar and parses the JSON response into a typed
 * result. It then either hands the data to the view or shows the server's message. Because the
 * callbacks call getView() directly, a view must still be attached when a response arrives.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.MyKeysPackage.MyKeysShare;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.requestBody.AddShareRecordRequest;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.MyKayShareInfoResponse;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;

import okhttp3.Call;

public class MyKeysSharePresenter extends BasePresenter<MyKeysShareContract.View> implements MyKeysShareContract.Presenter {

    /**
     * Created once in the constructor; every request in this presenter goes through it.
     */
    private MyKeysShareContract.Model mModel;

    public MyKeysSharePresenter(String className) {
        // The class name given by the screen is passed on to the model's base class.
        mModel = new MyKeysShareModel(className);
    }

    @Override
    public void addShareRecord(AddShareRecordRequest mAddShareRecordRequest) {
        // On failure the progress bar is hidden after the base error handling runs.
        mModel.addShareRecord(mAddShareRecordRequest, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // A null result means the response could not be parsed, and that case shows a
                // fixed error message instead of calling setShareResponser.
                MyKayShareInfoResponse data = BaseResult.parseToT(response, MyKayShareInfoResponse.class);
                if (data == null) {
                    getView().showErrorMsg("数据解析错误");
                    return;
                }
                // The server's state, data and message are passed on together, whether or not the
                // share succeeded; the view decides what to show.
                getView().setShareResponser(data.isState(), data.getData(), data.getMsg());
            }
        });
    }

    @Override
    public void queryQcode(AddShareRecordRequest mAddShareRecordRequest) {
        // Unlike the other callbacks here, the failure path leaves the progress bar as it is.
        mModel.queryQcode(mAddShareRecordRequest, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                DataStringBean queryOpeningBean = BaseResult.parseToT(response, DataStringBean.class);
                // An unparseable response is ignored without showing any message.
                if (queryOpeningBean == null) {
                    return;
                }
                // When the state is true the data string goes to setShareUrl; otherwise only the
                // server's message is shown.
                if (queryOpeningBean.isState()) {
                    getView().setShareUrl(queryOpeningBean.getData());
                } else {
                    getView().showMsg(queryOpeningBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void queryIntercomInfo() {
        // The failure path only runs the base handling.
        mModel.queryIntercomInfo(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                MyTalkBackZZWResponse mMyTalkBackZZWResponse = BaseResult.parseToT(response, MyTalkBackZZWResponse.class);
                // As in queryQcode, an unparseable response ends the call with no message.
                if (mMyTalkBackZZWResponse == null) {
                    return;
                }
                // When the state is false, the server's message is shown and the list is not
                // updated.
                if (!mMyTalkBackZZWResponse.isState()) {
                    getView().showErrorMsg(mMyTalkBackZZWResponse.getMsg());
                    return;
                }
                getView().setIntercomInfoList(mMyTalkBackZZWResponse.getData());
            }
        });
    }
}
