/*
 * Groups the MVP interfaces for the refund item editor: CompileModel sends the request,
 * CompilePresenter implements Presenter and parses the reply, and CompileActivity implements View
 * to receive the result.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.refundCompile;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseView;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.RefundQueryGoodsBean;

public class CompileContract {
    interface Model {
        void getQueryRefundGoods(String orderNo, String itemIds, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void getQueryRefundGoods(String orderNo, String itemIds);
    }

    public interface View extends BaseView {
        void queryRefundGoods(RefundQueryGoodsBean bean);
    }
}
