/*
 * Declares the refund-details contract: the presenter's three requests mirror the model's, which
 * also take a presenter callback, and results return through the View's three setters.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.refundDetails;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseView;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.OrderRefundListBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.ImAccountResponse;

public class RefundDetailsConteract {
    /**
     * Receives the parsed results; messages and the progress bar come from BaseView.
     */
    public interface View extends BaseView{
        void setOrderList(OrderRefundListBean bean);

        void setCancelRequest(OrderRefundListBean bean);

        void setImAccountResponse(ImAccountResponse bean);
    }

    /**
     * Each call sends one request and reports through the callback it is given.
     */
    public interface Model {
        void queryOrderData(String refundId,String orderNo,String itemId,BasePresenter<View>.MyStringCallBack back);

        void setCancelRequest(String refundId,BasePresenter<View>.MyStringCallBack back);

        void queryUserRelation(String shopId, BasePresenter<View>.MyStringCallBack back);
    }

    public interface Presenter {
        void queryOrderData(String refundId,String orderNo,String itemId);

        void setCancelRequest(String refundId);

        void queryUserRelation(String shopId);
    }
}
