/*
 * Passes the call screen's actions to CallSuperModel and handles each reply in a MyStringCallBack.
 * Each callback runs the base handling first. Only openDoor reads the reply body: it parses a
 * BaseResult and either reports the opened door to the view or shows the server's message. connect
 * and clearTask only hide the progress bar once a response arrives.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.TalkBackPackage.callSuper;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseResult;

import okhttp3.Call;

public class CallSuperPresenter extends BasePresenter<CallSuperContract.View> implements CallSuperContract.Presenter {

    private CallSuperContract.Model mModel;

    public CallSuperPresenter(String myclass) {

        // The model is built here from myclass, while the view is reached later through getView
        // inside the callbacks.
        mModel = new CallSuperModel(myclass);
    }

    @Override
    public void connect(String serialNumber) {
        mModel.connect(serialNumber, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void openDoor(String intercomId, String serialNumber) {
        mModel.openDoor(intercomId, serialNumber, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // If the reply cannot be parsed into a BaseResult, the callback stops after hiding
                // the progress bar and shows nothing.
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result == null) {
                    return;
                }
                // A true state means the door opened, so the view gets openSuperGuardTrue;
                // otherwise the server's msg is shown, for example a refusal text.
                if (result.isState()) {
                    getView().openSuperGuardTrue();
                } else {
                    getView().showMsg(result.getMsg());
                }
            }
        });
    }

    @Override
    public void clearTask(String taskId) {
        mModel.clearTask(taskId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // clearTask hides the progress bar on both error and success.
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
            }
        });
    }
}
