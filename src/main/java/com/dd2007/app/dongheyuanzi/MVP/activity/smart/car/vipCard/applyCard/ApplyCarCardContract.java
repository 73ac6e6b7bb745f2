/*
 * Ties the vehicle card screen together: the view receives the option lists and the application
 * result, the model sends the two requests, and the presenter sits between them, handing the model
 * a callback for each call.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.smart.car.vipCard.applyCard;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.base.BaseView;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.requestBody.ApplyCarCardRequest;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew.CarCardOptionsResponse;

/**
 * Contracts of the vehicle card application: the places and card types to pick from, then the
 * application.
 */
public class ApplyCarCardContract {
    public interface View extends BaseView {
        void setCarCardOptions(CarCardOptionsResponse.DataBean options);

        void setApplyResult(BaseResult result);
    }

    /**
     * Package-private, like Presenter, so only this package implements or calls it; each method
     * answers through the callback it is given.
     */
    interface Model {
        void queryCarCardOptions(BasePresenter<View>.MyStringCallBack callBack);

        void applyCarCard(ApplyCarCardRequest request, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void queryCarCardOptions();

        void applyCarCard(ApplyCarCardRequest request);
    }
}
