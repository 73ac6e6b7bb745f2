/*
 * Splits the shop details screen into three roles. Model performs each request and reports the
 * reply through a BasePresenter.MyStringCallBack, Presenter exposes the same operations without
 * the callback, and View receives the results as typed beans. Adding an operation from end to end
 * means touching all three interfaces.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.shop_details;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.base.BaseView;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.DiscountBaen;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.VieBuyingRemindBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.ImAccountResponse;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.ReceiveCouponResponse;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.UserAddressResponse;

import java.util.List;

public class ShopDetailsContract {

    /**
     * Nothing here returns a value; each result arrives only through the callback listener.
     * queryUserRelation and getVieBuyingRemind type that listener as BasePresenter<View>, where
     * View is this contract's nested interface, not android.view.View.
     */
    public interface Model {

        /**
         * 根据商品id和所属商家id获取商品详情
         *
         * @param itemId           商品id
         * @param callBackListener 收到消息回调监听
         */
        void itemDetail(String itemId, String member_id, BasePresenter.MyStringCallBack callBackListener);


        /**
         * @param itemId           商品Id
         * @param skuId            skuId
         * @param count            购买数量
         * @param callBackListener 收到消息回调监听
         */
        void volidItems(String itemId, String skuId, String count, BasePresenter.MyStringCallBack callBackListener);

        /**
         * Same check as the overload above plus an activityId argument; Presenter declares the
         * same two forms, so the pair must change together.
         */
        void volidItems(String itemId, String skuId, String count, String activityId, BasePresenter.MyStringCallBack callBackListener);
        /**
         * @param callBackListener 收到消息回调监听
         */
        void addToCart(AddOrderItemsBean addOrderItemsBean, BasePresenter.MyStringCallBack callBackListener);

        /**
         * @param callBackListener 收到消息回调监听
         */
        void getSelectDiscount(String type, String shop_id, BasePresenter.MyStringCallBack callBackListener);

        /**
         * 获取优惠券
         *
         * @param callBackListener 收到消息回调监听
         */
        void getGetDiscount(String shop_id, BasePresenter.MyStringCallBack callBackListener);

        /*
         *访问企业人与聊天用户关系表
         *
         */
        void queryUserRelation(String userId, BasePresenter<View>.MyStringCallBack callBackListener);

        /*
         *查询抢购提醒
         *
         */
        void getVieBuyingRemind(String item_id, String user_id, BasePresenter<View>.MyStringCallBack callBackListener);

        /*
         *获取收货地址
         *
         */
        void getReveivingAddress(BasePresenter.MyStringCallBack callBackListener);
    }


    /**
     * Each method mirrors a Model method with the callback parameter removed, including both
     * volidItems overloads.
     */
    public interface Presenter {

        /**
         * 根据商品id和所属商家id获取商品详情
         *
         * @param itemId 商品id
         */
        void itemDetail(String itemId, String member_id);

        void volidItems(String itemId, String skuId, String count);

        void volidItems(String itemId, String skuId, String count, String activityId);

        void addToCart(AddOrderItemsBean addOrderItemsBean);

        void getSelectDiscount(String type, String shop_id);

        /**
         * 获取优惠券
         */
        void getGetDiscount(String shop_id);

        /*
         *访问企业人与聊天用户关系表
         *
         */
        void queryUserRelation(String userId);

        /*
         *查询抢购提醒
         *
         */
        void getVieBuyingRemind(String item_id, String user_id);
        /*
         *获取收货地址
         *
         */
        void getReveivingAddress();

    }

    /**
     * Extends BaseView, so an implementer must also provide whatever BaseView declares alongside
     * these screen-specific callbacks.
     */
    public interface View extends BaseView {

        /**
         * 显示商品详情
         *
         * @param dataBean 数据
         */
        void showItemDetail(ShopDetailsBean.DataBean dataBean);

        /**
         * setShopEnabled is overloaded, once with an int and once with a BaseResult, so the
         * argument type at each call site decides which version runs.
         */
        void setShopEnabled(int res);

        /** 获取优惠券*/
        void setGetDiscount(ReceiveCouponResponse bean);

        void setSelectDiscount(DiscountBaen dataBean);

        void showItemOut();

        void setShopEnabled(BaseResult volidItems);

        void setImAccountResponse(ImAccountResponse bean);

        void setVieBuyingRemind(VieBuyingRemindBean bean);

        /**
         * Receives the address list that pairs with getReveivingAddress on Presenter and Model;
         * the element type is UserAddressResponse.DataBean, not the whole response.
         */
        void showReceivingAddresses(List<UserAddressResponse.DataBean> receivingAddresses );
    }
}
