/*
 * Builds the order-details requests as POST calls prepared by the base class. Each method makes
 * one request with form parameters and passes the raw reply to the caller's callback without
 * reading it. Results arrive only through that callback.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.details_orders;

import com.dd2007.app.dongheyuanzi.base.BaseApplication;
import com.dd2007.app.dongheyuanzi.base.BaseModel;
import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.okhttp3.UrlStore;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.UserBean;

public class OrderDetailsModel extends BaseModel implements OrderDetailsContract.Model {

    public OrderDetailsModel(String tag) {
        super(tag);
    }

    @Override
    public void queryOrderData(String recordId, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        // recordId + "" turns a null id into the text "null" instead of failing.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryOrderData)
                .addParams("recordId", recordId + "")
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void queryOrderDataByOrderNo(String orderNo, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        // Uses the same endpoint as queryOrderData, but the lookup is by order number instead of
        // record id.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryOrderData)
                .addParams("orderNo", orderNo + "")
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void cancelOrder(String orderNo, String cancelCause, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        // Both values are passed exactly as given, with no string conversion.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.cancelOrder)
                .addParams("orderNo", orderNo)
                .addParams("cancelCause", cancelCause)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void confirmServiceOrder(String orderNo, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.confirmServiceOrder)
                .addParams("orderNo", orderNo)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void queryUserRelation(String shopId, BasePresenter<OrderDetailsContract.View>.MyStringCallBack myStringCallBack) {
        // Requires a logged-in user. getUserBean() must return non-null, because its id and phone
        // are read while the request is built.
        UserBean user = BaseApplication.getUserBean();
        // userType and source are fixed values sent on every call; only shopId changes from call
        // to call.
        initBaseOkHttpCosPOST()
                .url(UrlStore.UserCenter.queryUserRelation)
                .addParams("userType", "0")
                .addParams("userId", user.getUserId())
                .addParams("mobile", user.getPhone())
                .addParams("source", "DHYZ")
                .addParams("shopId", shopId)
                .build()
                .execute(myStringCallBack);
    }
}
