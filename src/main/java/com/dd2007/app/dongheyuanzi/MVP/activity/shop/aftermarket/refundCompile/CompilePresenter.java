/*
 * Presenter for the refund item editor: getQueryRefundGoods asks CompileModel for the goods. Its
 * callback hides the progress bar and parses the body into a RefundQueryGoodsBean, dropping a null
 * result.
 */
package com.dd2007.app.dongheyuanzi.MVP.activity.shop.aftermarket.refundCompile;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.RefundQueryGoodsBean;

public class CompilePresenter extends BasePresenter<CompileContract.View> implements CompileContract.Presenter {
    CompileContract.Model mModel;

    public CompilePresenter(String ClassName) {
        mModel = new CompileModel(ClassName);
    }

    @Override
    public void getQueryRefundGoods(String orderNo, String itemIds) {
        mModel.getQueryRefundGoods(orderNo, itemIds, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                RefundQueryGoodsBean bean = BaseResult.parseToT(response, RefundQueryGoodsBean.class);
                if (bean == null) return;
                // Only beans with a true state reach the view from here, so the state check inside
                // queryRefundGoods passes for these calls; a false state shows the server's
                // message instead.
                if (bean.isState()) getView().queryRefundGoods(bean);
                else getView().showMsg(bean.getMsg());
            }
        });
    }
}
