/*
 * Turns the screen's requests into model calls and feeds the parsed results back to the screen.
 * Each onResponse hides the progress bar first, then parses the body with BaseResult.parseToT. If
 * parsing yields null it returns without updating the screen. If the result's state is false it
 * shows the server message; otherwise it passes the data to the matching View method. All four
 * requests share this pattern, differing in how they show messages and in error handling.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.secondary_classification_shop;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.CosStoreListResponse;

import java.util.Map;

import okhttp3.Call;

public class SecondaryClassificationPresenter extends BasePresenter<SecondaryClassificationContract.View> implements SecondaryClassificationContract.Presenter {
    private SecondaryClassificationContract.Model mModel;


    public SecondaryClassificationPresenter(String className) {
        // Each presenter creates its own model and passes it the class name.
        mModel = new SecondaryClassificationModel(className);
    }


    @Override
    public void findItems(Map<String, String> map) {
        mModel.findItems(map, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors here go only to the base callback; unlike addToCart, this override does
                // not hide the progress bar itself.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The bar is hidden before parsing, so it disappears even when the body cannot be
                // parsed.
                getView().hideProgressBar();

                ShopsBean mShopsBean = BaseResult.parseToT(response, ShopsBean.class);
                // A null parse result leaves the screen unchanged and shows no message.
                if (mShopsBean == null) return;
                if (!mShopsBean.isState()) {
                    getView().showMsg(mShopsBean.getMsg());
                    return;
                }
                getView().showShopsItem(mShopsBean);
            }
        });
    }

    @Override
    public void findSpecInfoByItemId(String itemId) {
        mModel.findSpecInfoByItemId(itemId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ShopDetailsBean bean = BaseResult.parseToT(response, ShopDetailsBean.class);
                if (bean == null) return;
                if (!bean.isState()) {
                    // Unlike the other requests, a failed detail lookup shows its message through
                    // ToastUtils rather than the view's showMsg.
                    ToastUtils.showShort(bean.getMsg());
                    return;
                }
                getView().showItemDetail(bean.getData());
            }
        });
    }

    @Override
    public void addToCart(AddOrderItemsBean addOrderItemsBean) {
        mModel.addToCart(addOrderItemsBean, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Adding to the cart returns no data, so only the base result's state and message
                // are read.
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result == null) return;
                if (result.isState()) {
                    // On success a fixed text is shown rather than the server's message.
                    getView().showMsg("添加购物车成功");
                } else {
                    getView().showMsg(result.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // This is the only error handler here that hides the progress bar itself.
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void queryShopInfo(String keyWord) {
        mModel.queryShopInfo(keyWord, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                CosStoreListResponse cosStoreList = BaseResult.parseToT(response, CosStoreListResponse.class);
                if (cosStoreList == null) return;

                if (cosStoreList.isState()) {
                    // Only the store list in the data part is passed to the screen, not the whole
                    // response.
                    getView().showCosStoreList(cosStoreList.getData());
                } else {
                    getView().showMsg(cosStoreList.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
