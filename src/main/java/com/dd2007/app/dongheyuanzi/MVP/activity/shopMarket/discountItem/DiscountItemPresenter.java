/*
 * Asks the model for the TbkTkl data for a text and url, then reports the outcome to the view. On
 * success the view shows a popup with the parsed response; otherwise it shows the server's
 * message. Parsing happens inside the callback, and a reply that cannot be parsed is dropped
 * without telling the view.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shopMarket.discountItem;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.market.TbkTklResponse;

import okhttp3.Call;

public class DiscountItemPresenter extends BasePresenter<DiscountItemContract.View> implements DiscountItemContract.Presenter, BasePresenter.DDStringCallBack {

    private DiscountItemContract.Model mModel;

    public DiscountItemPresenter(String className) {
        super(false);
        // The model receives the same className that the presenter was created with.
        mModel = new DiscountItemModel(className);
    }

    @Override
    public void getTbkTkl(String text, String url) {
        mModel.getTbkTkl(text, url, new BasePresenter<DiscountItemContract.View>.MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The base handling runs before parsing; when parseToT returns null, the method
                // returns without updating the view.
                super.onResponse(response, id);
                TbkTklResponse tbkTklResponse = TbkTklResponse.parseToT(response, TbkTklResponse.class);
                if (tbkTklResponse == null) {
                    return;
                }
                // isState picks the branch: true passes the whole response to the popup, false
                // shows only its msg text.
                if (tbkTklResponse.isState()) {
                    getView().showTbkTklPopup(tbkTklResponse);
                } else {
                    getView().showMsg(tbkTklResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors get only the base class handling; this callback itself sends nothing to
                // the view.
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String message, int code, int id) {

    }
}
