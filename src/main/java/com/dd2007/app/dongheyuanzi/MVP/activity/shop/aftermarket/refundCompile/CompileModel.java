/*
 * Sends the query for an order's refundable goods as a POST built by BaseModel's
 * initBaseOkHttpCosPOST, with orderNo and itemIds as form parameters. The presenter's callback is
 * passed straight to execute, so the response goes back to it unchanged.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.refundCompile;

import com.dd2007.app.dongheyuanzi.base.BaseApplication;
import com.dd2007.app.dongheyuanzi.base.BaseModel;
import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.okhttp3.UrlStore;

public class CompileModel extends BaseModel implements CompileContract.Model {
    public CompileModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void getQueryRefundGoods(String orderNo, String itemIds, final BasePresenter<CompileContract.View>.MyStringCallBack back) {
        BaseApplication.getUserBean().getMobileToken();
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryRefundGoodsByOrderNo)
                .addParams("orderNo", orderNo)
                .addParams("itemIds", itemIds)
                .build()
                .execute(back);
    }
}
