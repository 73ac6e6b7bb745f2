/*
 * Declares the three roles of this screen's model-view-presenter split. The Presenter takes
 * requests from the screen and passes each one, with a callback, to the Model method of the same
 * name, which makes the network call. Results come back to the screen through the View methods.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.secondary_classification_shop;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseView;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.CosStoreListResponse;

import java.util.List;
import java.util.Map;

public class SecondaryClassificationContract {
    interface View extends BaseView {

        /**
         * Receives the whole parsed result, not just its data part.
         */
        void showShopsItem(ShopsBean mShopsBean);

        /**
         * Receives only the data part of a successful item-detail result.
         */
        void showItemDetail(ShopDetailsBean.DataBean data);

        void showCosStoreList(List<CosStoreListResponse.DataBean> cosStores);
    }

    interface Presenter {
        void findItems(Map<String, String> map);

        void findSpecInfoByItemId(String itemId);

        void addToCart(AddOrderItemsBean addOrderItemsBean);

        void queryShopInfo(String keyWord);
    }

    interface Model {
        /**
         * Each Model method reports its result only through the given callback, not through a
         * return value.
         */
        void findItems(Map<String, String> map, BasePresenter.MyStringCallBack myStringCallBack);

        void findSpecInfoByItemId(String itemId, BasePresenter.MyStringCallBack myStringCallBack);

        void addToCart(AddOrderItemsBean addOrderItemsBean, BasePresenter.MyStringCallBack myStringCallBack);

        void queryShopInfo(String keyWord, BasePresenter.MyStringCallBack myStringCallBack);
    }
}
