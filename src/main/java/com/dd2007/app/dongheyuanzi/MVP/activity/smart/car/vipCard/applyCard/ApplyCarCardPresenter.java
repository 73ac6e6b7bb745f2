/*
 * Runs the two vehicle card calls through the model and routes each reply to the view. Both
 * callbacks take the same steps in order: let the base callback handle the reply, hide the
 * progress bar, and parse the reply into its result type. Then they either hand the data to the
 * view or show the server's message.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.car.vipCard.applyCard;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.requestBody.ApplyCarCardRequest;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.CarCardOptionsResponse;

/**
 * Results reach the view only when their state is true; otherwise the server's message is shown.
 */
public class ApplyCarCardPresenter extends BasePresenter<ApplyCarCardContract.View> implements ApplyCarCardContract.Presenter {
    /**
     * Created in the constructor and used for every request; the presenter holds no other state of
     * its own.
     */
    private ApplyCarCardContract.Model mModel;

    public ApplyCarCardPresenter(String tag) {
        mModel = new ApplyCarCardModel(tag);
    }

    @Override
    public void queryCarCardOptions() {
        mModel.queryCarCardOptions(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Hidden before parsing, so it goes away even when parsing yields null.
                getView().hideProgressBar();
                CarCardOptionsResponse options = BaseResult.parseToT(response, CarCardOptionsResponse.class);
                // A null parse result stops here without any message to the user.
                if (options == null) return;
                if (options.isState()) getView().setCarCardOptions(options.getData());
                else getView().showMsg(options.getMsg());
            }
        });
    }

    @Override
    public void applyCarCard(ApplyCarCardRequest request) {
        mModel.applyCarCard(request, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result == null) return;
                if (result.isState()) getView().setApplyResult(result);
                else getView().showMsg(result.getMsg());
            }
        });
    }
}
