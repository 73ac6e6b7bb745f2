/*
 * Presenter for the refund application screen: each public method hands its arguments to the model
 * built in the constructor along with a MyStringCallBack, and the callback, not the method,
 * delivers the outcome. In each callback shown, a response first hides the progress bar, then
 * BaseResult.parseToT turns the body into the bean for that request. A null parse result ends the
 * callback without telling the view. A true state goes to the view method for that request, and a
 * false state shows the server's message instead.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.applyRefund;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.PutImageBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.RefundCauseBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.RefundCountMoneyBean;
import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.Call;

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundContract.View> implements ApplyRefundContract.Presenter {
    /**
     * Created once in the constructor and shared by all four requests; it performs the HTTP calls
     * and reports back through the callbacks passed to it.
     */
    ApplyRefundContract.Model mModel;

    /**
     * ClassName is handed to ApplyRefundModel unchanged.
     */
    public ApplyRefundPresenter(String ClassName) {
        mModel = new ApplyRefundModel(ClassName);
    }

    @Override
    public void fileUpload(LocalMedia files, String orderNo) {
        // Uploads one picked media item for orderNo; on success the view receives the
        // PutImageBean.
        mModel.fileUpload(files, orderNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                PutImageBean bean = BaseResult.parseToT(response, PutImageBean.class);
                if (bean == null) return;
                if (bean.isState()) getView().setFileUpload(bean);
                else getView().showMsg(bean.getMsg());
            }

            // Only the upload overrides onError, hiding the progress bar before the base handling
            // runs; the other three requests leave failures to MyStringCallBack's own onError.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void applyOrderRefund(String orderitemId, String orderNo, String refundReason, String requestRefundAmount,
                                 String itemIds, String receivingStatus, String evidenceUrls) {
        // All seven refund fields are forwarded as strings in the order given; a successful reply
        // carries only the BaseResult state and message.
        mModel.applyOrderRefund(orderitemId, orderNo, refundReason, requestRefundAmount, itemIds, receivingStatus, evidenceUrls, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result == null) return;
                if (result.isState()) getView().setApplyOrderRefund(result);
                else getView().showMsg(result.getMsg());
            }
        });
    }

    @Override
    public void calculateRefundMoney(String itemId, String type) {
        // itemId and type are sent as given, and the server's computed amount comes back as a
        // RefundCountMoneyBean.
        mModel.calculateRefundMoney(itemId, type, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                RefundCountMoneyBean bean = BaseResult.parseToT(response, RefundCountMoneyBean.class);
                if (bean == null) return;
                if (bean.isState()) getView().calculateRefundMoney(bean);
                else getView().showMsg(bean.getMsg());
            }
        });
    }

    @Override
    public void appQueryRefundReason(String refundType) {
        // refundType is sent as given, and the parsed RefundCauseBean with the reason list is
        // handed to the view.
        mModel.appQueryRefundReason(refundType, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                RefundCauseBean bean = BaseResult.parseToT(response, RefundCauseBean.class);
                if (bean == null) return;
                if (bean.isState()) getView().appQueryRefundReason(bean);
                else getView().showMsg(bean.getMsg());
            }
        });
    }
}
