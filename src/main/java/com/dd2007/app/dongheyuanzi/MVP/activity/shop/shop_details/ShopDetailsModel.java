/*
 * Sends the goods-detail screen's requests: the item itself, purchase checks, adding to the cart,
 * coupons, the shop's chat account, a sale reminder and the user's receiving addresses. Each
 * method builds a POST from initBaseOkHttpCosPOST, sets a UrlStore address and form fields from
 * its arguments, and runs it with the presenter's callback, which receives the raw answer text.
 * The model keeps no state besides the tag handed to BaseModel, and no method here parses or
 * checks what comes back.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.shop_details;

import com.dd2007.app.dongheyuanzi.base.BaseModel;
import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.okhttp3.UrlStore;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.AddOrderItemsBean;

public class ShopDetailsModel extends BaseModel implements ShopDetailsContract.Model {
    /**
     * The tag goes only to BaseModel; ShopDetailsPresenter passes on its own constructor tag here.
     */
    public ShopDetailsModel(String tag) {
        super(tag);
    }

    @Override
    public void itemDetail(String itemId, String member_id, BasePresenter.MyStringCallBack callBackListener) {
        // itemId and memberId are sent as given, with no check for empty values.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.itemDetail)
                .addParams("itemId", itemId)
                .addParams("memberId", member_id)
                .build().execute(callBackListener);
    }

    @Override
    public void volidItems(String itemId, String skuId, String count, BasePresenter.MyStringCallBack callBackListener) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.volidItems)
                .addParams("itemId", itemId)
                .addParams("skuId", skuId)
                .addParams("count", count)
                .build().execute(callBackListener);
    }

    /**
     * Same address and fields as the three-argument form, plus activityId; callers that have an
     * activity id use this overload.
     */
    @Override
    public void volidItems(String itemId, String skuId, String count, String activityId, BasePresenter.MyStringCallBack callBackListener) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.volidItems)
                .addParams("itemId", itemId)
                .addParams("skuId", skuId)
                .addParams("count", count)
                .addParams("activityId", activityId)
                .build().execute(callBackListener);
    }

    @Override
    public void addToCart(AddOrderItemsBean addOrderItemsBean, BasePresenter.MyStringCallBack callBackListener) {
        // Only the item id and count leave the bean; itemNum is turned into text by appending an
        // empty string, so 2 is sent as "2".
        initBaseOkHttpCosPOST().url(UrlStore.Cos.addToCart)
                .addParams("itemId", addOrderItemsBean.getItemId())
                .addParams("itemNum", addOrderItemsBean.getItemNum() + "")
                .build().execute(callBackListener);
    }

    @Override
    public void getSelectDiscount(String type, String shop_id, BasePresenter.MyStringCallBack callBackListener) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.getSelectDiscount)
                .addParams("type", type)
                .addParams("shopId", shop_id)
                .build().execute(callBackListener);
    }

    @Override
    public void getGetDiscount(String shop_id, BasePresenter.MyStringCallBack callBackListener) {
        // The screen hands the id of the coupon picked from the shop's list.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.getGetDiscount)
                .addParams("couponId", shop_id)
                .build().execute(callBackListener);
    }

    @Override
    public void queryUserRelation(String userId, BasePresenter<ShopDetailsContract.View>.MyStringCallBack callBackListener) {
        // userType and source are fixed values, and the id handed in is sent under the name
        // shopId.
        initBaseOkHttpCosPOST().url(UrlStore.UserCenter.queryUserRelation)
                .addParams("userType", "0")
                .addParams("source", "DHYZ")
                .addParams("shopId", userId)
                .build().execute(callBackListener);
    }

    @Override
    public void getVieBuyingRemind(String item_id, String user_id, BasePresenter<ShopDetailsContract.View>.MyStringCallBack callBackListener) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.getVieBuyingRemind)
                .addParams("itemId", item_id)
                .addParams("userId", user_id)
                .build().execute(callBackListener);
    }

    @Override
    public void getReveivingAddress(BasePresenter.MyStringCallBack callBackListener) {
        // The request has no fields of its own; anything else it carries comes from
        // initBaseOkHttpCosPOST.
        initBaseOkHttpCosPOST().url(UrlStore.UserCenter.getReveivingAddress).build().execute(callBackListener);
    }
}
