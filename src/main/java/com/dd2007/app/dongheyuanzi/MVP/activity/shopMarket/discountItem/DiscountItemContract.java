/*
 * Declares the three roles of the discount item screen's TbkTkl lookup: the presenter takes a text
 * and a url, the model sends them with a presenter callback, and the view shows the parsed
 * response in a popup.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shopMarket.discountItem;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseView;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.market.TbkTklResponse;

public class DiscountItemContract {

    interface View extends BaseView {
        void showTbkTklPopup(TbkTklResponse response);
    }

    interface Model {
        void getTbkTkl(String text, String url, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void getTbkTkl(String text, String url);
    }
}
