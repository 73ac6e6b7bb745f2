/*
 * Builds the HTTP requests for this screen and hands each response to the presenter's callback.
 * Every request goes to a Cos endpoint from UrlStore, built on the GET or POST builder that
 * BaseModel supplies. Nothing is returned; results arrive only through the callback passed to
 * execute.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.secondary_classification_shop;

import com.dd2007.app.dongheyuanzi.base.BaseModel;
import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.okhttp3.UrlStore;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.AddOrderItemsBean;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.Map;

public class SecondaryClassificationModel extends BaseModel implements SecondaryClassificationContract.Model {


    public SecondaryClassificationModel(String className) {
        super(className);
    }


    @Override
    public void findItems(Map<String, String> map, BasePresenter.MyStringCallBack myStringCallBack) {
        // Each map entry becomes one query parameter; an empty map sends no extra parameters, and
        // a null map throws when entrySet is called.
        GetBuilder getBuilder = initBaseOkHttpCosGET().url(UrlStore.Cos.findItem);
        for (Map.Entry<String, String> p : map.entrySet()) {
            getBuilder.addParams(p.getKey(), p.getValue());
        }
        getBuilder.build().execute(myStringCallBack);
    }

    @Override
    public void findSpecInfoByItemId(String itemId, BasePresenter.MyStringCallBack myStringCallBack) {
        // The item id is appended to the endpoint as is, so an id of "123" requests the
        // findSpecInfoByItemId path followed by "123".
        initBaseOkHttpCosGET().url(UrlStore.Cos.findSpecInfoByItemId + itemId).build().execute(myStringCallBack);
    }

    @Override
    public void addToCart(AddOrderItemsBean addOrderItemsBean, BasePresenter.MyStringCallBack myStringCallBack) {
        // The item count is turned into a string by concatenation, so 2 is sent as itemNum=2.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.addToCart)
                .addParams("itemId", addOrderItemsBean.getItemId())
                .addParams("itemNum", addOrderItemsBean.getItemNum() + "")
                .build().execute(myStringCallBack);
    }

    @Override
    public void queryShopInfo(String keyWord, BasePresenter.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryShopInfo)
                .addParams("keyWord", keyWord)
                .build().execute(myStringCallBack);
    }
}
