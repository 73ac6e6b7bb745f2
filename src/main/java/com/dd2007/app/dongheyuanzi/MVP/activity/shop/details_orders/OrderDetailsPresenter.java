/*
 * Connects the order-details view to OrderDetailsModel. Each public method starts one request and
 * supplies a MyStringCallBack that parses the reply and updates the view. All five replies are
 * handled the same way: a true state leads to a view update, and a false state shows the server's
 * msg. For the user-relation reply, a true state also needs non-null data. Error callbacks only
 * defer to the base class. The model is created once per presenter, using the tag passed to the
 * constructor.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.details_orders;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.CosOrderListResponse;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.ImAccountResponse;

import okhttp3.Call;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter {

    private OrderDetailsModel mModel;

    public OrderDetailsPresenter(String tag) {
        mModel = new OrderDetailsModel(tag);
    }


    @Override
    public void queryOrderData(String recordId) {
        mModel.queryOrderData(recordId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // The base callback runs first. The progress bar is hidden before parsing, so it
                // disappears even when the body does not parse.
                super.onResponse(response, id);
                getView().hideProgressBar();
                CosOrderListResponse result = BaseResult.parseToT(response, CosOrderListResponse.class);
                // A null parse result is dropped without any message to the user.
                if (null == result) return;
                if (result.isState()) {
                    // Assumes a successful reply carries at least one order, since get(0) on an
                    // empty list throws.
                    getView().setOrderInfoBean(result.getData().get(0));
                } else {
                    getView().showMsg(result.getMsg());
                }
            }
        });
    }

    @Override
    public void queryOrderDataByOrderNo(String orderNo) {
        // Handled the same way as queryOrderData; only the lookup key differs.
        mModel.queryOrderDataByOrderNo(orderNo, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CosOrderListResponse result = BaseResult.parseToT(response, CosOrderListResponse.class);
                if (null == result) return;
                if (result.isState()) {
                    getView().setOrderInfoBean(result.getData().get(0));
                } else {
                    getView().showMsg(result.getMsg());
                }
            }
        });
    }

    @Override
    public void cancelOrder(String orderNo, String cancelCause) {
        mModel.cancelOrder(orderNo, cancelCause, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Only state and msg are read, so the plain BaseResult type is enough here.
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (null == result) return;
                if (result.isState()) {
                    // On success the view reloads its list; nothing is updated locally.
                    getView().refreshOrderList();
                } else {
                    getView().showMsg(result.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });

    }

    @Override
    public void confirmServiceOrder(String orderNo) {
        mModel.confirmServiceOrder(orderNo, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (null == result) return;
                if (result.isState()) {
                    // On success, a fixed confirmation text is shown before the view reloads.
                    getView().showMsg("操作成功");
                    getView().refreshOrderList();
                } else {
                    getView().showMsg(result.getMsg());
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
                ImAccountResponse result = ImAccountResponse.parseToT(response, ImAccountResponse.class);
                // Unlike the order queries, a null parse result here is not silent: a fixed
                // message says the shop has no customer service set up.
                if (null == result) {
                    getView().showMsg("该店铺未设置客服");
                    return;
                }
                // A true state alone is not enough. If data is null, the server's msg is shown
                // instead.
                if (result.isState() && result.getData() != null) {
                    getView().setImAccountResponse(result);
                } else {
                    getView().showMsg(result.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
