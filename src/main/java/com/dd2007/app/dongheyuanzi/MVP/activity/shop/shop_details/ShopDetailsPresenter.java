/*
 * Turns the goods-detail screen's actions into ShopDetailsModel requests, and their answers into
 * view calls. Each public method hands the model an anonymous MyStringCallBack. On a response,
 * that callback first calls the base handler, then mostly goes through accepted, which parses the
 * text into the expected result class. The purchase check is the one path that skips accepted and
 * passes the parsed result on. The view is fetched through getView when the answer arrives, not
 * when the request is sent.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.shop_details;

import com.dd2007.app.dongheyuanzi.R;
import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.DiscountBaen;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.VieBuyingRemindBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.ImAccountResponse;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.ReceiveCouponResponse;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.UserAddressResponse;

/**
 * Presenter of the goods details. Every answer hides the progress bar; a result reaches the view
 * only when its state is true, else the server's message is shown.
 */
public class ShopDetailsPresenter extends BasePresenter<ShopDetailsContract.View> implements ShopDetailsContract.Presenter {
    /**
     * Made once in the constructor; every request of this presenter goes through it.
     */
    private ShopDetailsContract.Model mModel;

    public ShopDetailsPresenter(String tag) {
        mModel = new ShopDetailsModel(tag);
    }

    /** The parsed answer when its state is true; else null, after showing why. */
    private <T extends BaseResult> T accepted(String response, Class<T> clazz) {
        // Hiding comes first so that none of the early returns below can leave the bar showing.
        getView().hideProgressBar();
        T result = BaseResult.parseToT(response, clazz);
        // An answer that doesn't parse yields null with no message, since there is no server text
        // to show.
        if (result == null) return null;
        if (result.isState()) return result;
        getView().showMsg(result.getMsg());
        return null;
    }

    @Override
    public void itemDetail(String itemId, String member_id) {
        mModel.itemDetail(itemId, member_id, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                ShopDetailsBean bean = accepted(response, ShopDetailsBean.class);
                if (bean == null) return;
                ShopDetailsBean.DataBean data = bean.getData();
                getView().showItemDetail(data);
                // State "0" gets the item-out display and ends here, so the spec stock check below
                // runs only for other states.
                if ("0".equals(data.getState())) {
                    getView().showItemOut();
                    return;
                }
                // Sold out when no spec has stock left.
                for (ShopDetailsBean.SpecBean spec : data.getSpecs()) {
                    // One spec with stock is enough to leave the buttons as they are: specs with
                    // stock 0, 0 end in sold out, while 0, 3 return at the second spec.
                    if (spec.getStock() > 0) return;
                }
                getView().setShopEnabled(R.string.shop_sold_out);
            }
        });
    }

    @Override
    public void volidItems(String itemId, String skuId, String count) {
        // Both overloads share VolidCallBack, so the answer is handled the same with or without an
        // activity id.
        mModel.volidItems(itemId, skuId, count, new VolidCallBack());
    }

    @Override
    public void volidItems(String itemId, String skuId, String count, String activityId) {
        mModel.volidItems(itemId, skuId, count, activityId, new VolidCallBack());
    }

    /** A purchase check reaches the view either way: a refusal shows its message there. */
    private class VolidCallBack extends MyStringCallBack {
        @Override
        public void onResponse(String response, int id) {
            super.onResponse(response, id);
            // The bar is hidden here because this path doesn't go through accepted.
            getView().hideProgressBar();
            BaseResult result = BaseResult.parseToT(response, BaseResult.class);
            // The whole result goes to setShopEnabled, with a true or a false state alike; only an
            // unparsable answer is dropped.
            if (result != null) getView().setShopEnabled(result);
        }
    }

    @Override
    public void addToCart(AddOrderItemsBean addOrderItemsBean) {
        mModel.addToCart(addOrderItemsBean, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // A plain BaseResult is enough here: only the state matters, and success is
                // confirmed with a fixed message.
                if (accepted(response, BaseResult.class) != null) getView().showMsg("添加购物车成功");
            }
        });
    }

    @Override
    public void getSelectDiscount(String type, String shop_id) {
        mModel.getSelectDiscount(type, shop_id, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                DiscountBaen bean = accepted(response, DiscountBaen.class);
                if (bean != null) getView().setSelectDiscount(bean);
            }
        });
    }

    @Override
    public void getGetDiscount(String shop_id) {
        mModel.getGetDiscount(shop_id, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                ReceiveCouponResponse bean = accepted(response, ReceiveCouponResponse.class);
                // The coupon answer goes to the view as a whole, wrapper included.
                if (bean != null) getView().setGetDiscount(bean);
            }
        });
    }

    @Override
    public void queryUserRelation(String userId) {
        mModel.queryUserRelation(userId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                ImAccountResponse bean = accepted(response, ImAccountResponse.class);
                if (bean != null) getView().setImAccountResponse(bean);
            }
        });
    }

    @Override
    public void getVieBuyingRemind(String item_id, String user_id) {
        mModel.getVieBuyingRemind(item_id, user_id, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                VieBuyingRemindBean bean = accepted(response, VieBuyingRemindBean.class);
                if (bean != null) getView().setVieBuyingRemind(bean);
            }
        });
    }

    @Override
    public void getReveivingAddress() {
        mModel.getReveivingAddress(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UserAddressResponse bean = accepted(response, UserAddressResponse.class);
                // Only the list inside the answer reaches the view, not the wrapper.
                if (bean != null) getView().showReceivingAddresses(bean.getData());
            }
        });
    }
}
