/*
 * Turns each contract request into a model call with an anonymous MyStringCallBack. That callback
 * hides the progress bar, parses the body, then either passes the result to the view or shows the
 * server's message.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.refundDetails;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.OrderRefundListBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.ImAccountResponse;

import okhttp3.Call;

public class RefundDetailsPresenter extends BasePresenter<RefundDetailsConteract.View> implements RefundDetailsConteract.Presenter {
    RefundDetailsConteract.Model mModel;

    /**
     * The model is built here, so each presenter owns its own instance; className is passed
     * straight through.
     */
    public RefundDetailsPresenter(String className) {
        mModel = new RefundDetailsModel(className);
    }

    @Override
    public void queryOrderData(String refundId, String orderNo, String itemId) {
        mModel.queryOrderData(refundId, orderNo, itemId, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                // Base handling runs before any view work.
                super.onResponse(response, id);
                // Hidden before parsing, so the bar also clears when parsing fails and the method
                // returns early.
                getView().hideProgressBar();
                OrderRefundListBean bean = BaseResult.parseToT(response, OrderRefundListBean.class);
                // An unparseable body ends here silently; the view gets neither data nor a
                // message.
                if (bean == null) {
                    return;
                }
                if (bean.isState()) {
                    getView().setOrderList(bean);
                } else {
                    // state false means the request was rejected, and the server's msg is shown
                    // instead of data.
                    getView().showMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are left entirely to the base callback.
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void setCancelRequest(String refundId) {
        // There is no onError override here, so failures go only to MyStringCallBack's own
        // handler.
        mModel.setCancelRequest(refundId, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // The cancel reply is parsed into the same bean type as the refund query.
                OrderRefundListBean bean = BaseResult.parseToT(response, OrderRefundListBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.isState()) {
                    getView().setCancelRequest(bean);
                } else {
                    getView().showMsg(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void queryUserRelation(String shopId) {
        mModel.queryUserRelation(shopId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ImAccountResponse imAccountResponse = ImAccountResponse.parseToT(response, ImAccountResponse.class);
                if (imAccountResponse == null) {
                    // Unlike the other two callbacks, a failed parse shows a fixed message rather
                    // than returning silently.
                    getView().showMsg("该店铺未设置客服");
                    return;
                }
                // Both conditions are required: a true state with null data still falls through
                // and shows msg.
                if (imAccountResponse.isState() && imAccountResponse.getData() != null) {
                    //处理数据
                    getView().setImAccountResponse(imAccountResponse);
                } else {
                    getView().showMsg(imAccountResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
