/*
 * Groups the three interfaces of the order-details screen. The presenter takes plain ids and calls
 * the matching Model method with a callback, and that callback reports the outcome through View.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.details_orders;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseView;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.CosOrderListResponse;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.ImAccountResponse;

public class OrderDetailsContract {

    interface Model {

        /**
         * Inside this class, View means the nested interface below, not android.view.View. This
         * ties each callback to this screen's view.
         */
        void queryOrderData(String recordId, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void queryOrderDataByOrderNo(String orderNo, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void cancelOrder(String orderNo, String cancelCause, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void confirmServiceOrder(String orderNo, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void queryUserRelation(String shopId, BasePresenter<View>.MyStringCallBack myStringCallBack);

    }

    interface View extends BaseView {

        /**
         * Receives a single order; the presenter passes in the first element of the response data.
         */
        void setOrderInfoBean(CosOrderListResponse.DataBean infoBean);

        /**
         * Called after a cancel or confirm request succeeds, rather than updating the shown order
         * locally.
         */
        void refreshOrderList();

        void setImAccountResponse(ImAccountResponse response);

    }

    interface Presenter {

        void queryOrderData(String recordId);

        void queryOrderDataByOrderNo(String orderNo);

        void cancelOrder(String orderNo, String cancelCause);

        void confirmServiceOrder(String orderNo);

        void queryUserRelation(String shopId);
    }


}
