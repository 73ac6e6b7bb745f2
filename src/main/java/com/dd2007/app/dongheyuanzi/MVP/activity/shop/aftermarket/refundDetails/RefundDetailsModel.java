/*
 * Sends the three refund-detail requests as POSTs through the base model's request builder. The
 * presenter's callback goes straight to execute, so all response and error handling happens there.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.refundDetails;

import com.dd2007.app.dongheyuanzi.base.BaseApplication;
import com.dd2007.app.dongheyuanzi.base.BaseModel;
import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.okhttp3.UrlStore;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.UserBean;

public class RefundDetailsModel extends BaseModel implements RefundDetailsConteract.Model {
    /**
     * className is passed unchanged to BaseModel.
     */
    public RefundDetailsModel(String className) {
        super(className);
    }

    @Override
    public void queryOrderData(String refundId, String orderNo, String itemId, BasePresenter<RefundDetailsConteract.View>.MyStringCallBack back) {
        // All three ids are sent together; callers must supply each one.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryRefundData)
                .addParams("refundId",refundId)
                .addParams("orderNo",orderNo)
                .addParams("itemId",itemId)
                .build().execute(back);
    }

    @Override
    public void setCancelRequest(String refundId, BasePresenter<RefundDetailsConteract.View>.MyStringCallBack back) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.cancelRequest)
                .addParams("refundId",refundId)
                .build().execute(back);
    }

    @Override
    public void queryUserRelation(String shopId, BasePresenter<RefundDetailsConteract.View>.MyStringCallBack back) {
        // The user bean is dereferenced without a check, so a user must be stored in the
        // application before this is called.
        UserBean userBean = BaseApplication.getUserBean();
        initBaseOkHttpCosPOST().url(UrlStore.UserCenter.queryUserRelation)
                .addParams("userType","0")
                .addParams("userId", userBean.getUserId())
                .addParams("mobile", userBean.getPhone())
                .addParams("source","DHYZ")
                .addParams("shopId",shopId)
                .build().execute(back);
    }
}
