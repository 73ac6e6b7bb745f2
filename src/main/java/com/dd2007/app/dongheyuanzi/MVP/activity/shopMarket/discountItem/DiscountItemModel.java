/*
 * Sends text and url as the form parameters text and url in a POST request to
 * UrlStore.Market.getTbkTkl, built by the base model's initBaseOkHttpCosPOST. It hands the reply
 * to the callback supplied by the presenter and keeps no state of its own beyond what BaseModel
 * holds from className.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shopMarket.discountItem;

import com.dd2007.app.dongheyuanzi.base.BaseModel;
import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.okhttp3.UrlStore;

public class DiscountItemModel extends BaseModel implements DiscountItemContract.Model {


    public DiscountItemModel(String className) {
        super(className);
    }
    @Override
    public void getTbkTkl(String text, String url, BasePresenter<DiscountItemContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Market.getTbkTkl)
                .addParams("text", text)
                .addParams("url", url)
                .build().execute(callBack);
    }
}
