/*
 * Declares the three roles of the refund application screen. The activity calls the Presenter
 * methods, and the Presenter passes the same arguments plus one of its own callbacks to the Model.
 * Each request's answer reaches the View as a parsed bean.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.applyRefund;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.base.BaseView;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.PutImageBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.RefundCauseBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.RefundCountMoneyBean;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * Contracts of the refund application: the reasons, the refundable amount, the evidence uploads
 * and the application itself.
 */
public class ApplyRefundContract {
    /**
     * Each call takes a MyStringCallBack of BasePresenter and returns its result through it, not
     * through a return value.
     */
    interface Model {
        void fileUpload(LocalMedia files, String orderNo, BasePresenter<View>.MyStringCallBack callBack);

        void applyOrderRefund(String orderitemId, String orderNo, String refundReason, String requestRefundAmount,
                              String itemIds, String receivingStatus, String evidenceUrls, BasePresenter<View>.MyStringCallBack callBack);

        void calculateRefundMoney(String itemId, String type, BasePresenter<View>.MyStringCallBack callBack);

        void appQueryRefundReason(String refundType, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void fileUpload(LocalMedia files, String orderNo);

        void applyOrderRefund(String orderitemId, String orderNo, String refundReason, String requestRefundAmount,
                              String itemIds, String receivingStatus, String evidenceUrls);

        /**
         * itemId carries the comma-joined item ids, and type carries the refund type.
         */
        void calculateRefundMoney(String itemId, String type);

        void appQueryRefundReason(String refundType);
    }

    /**
     * Callbacks the presenter uses to hand results to the activity.
     */
    public interface View extends BaseView {
        void setFileUpload(PutImageBean bean);

        void setApplyOrderRefund(BaseResult result);

        void calculateRefundMoney(RefundCountMoneyBean bean);

        void appQueryRefundReason(RefundCauseBean bean);
    }
}
