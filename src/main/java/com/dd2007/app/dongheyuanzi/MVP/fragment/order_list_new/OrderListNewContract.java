/*
 * Defines the contract for an order list screen. View receives order lists, chat-account data and
 * group-completion results. Model declares five requests, each reporting through a string callback
 * from BasePresenter. Presenter declares the same five operations without the callback.
 */
package com.dd2007.app.dongheyuanzi.MVP.fragment.order_list_new;

import com.dd2007.app.dongheyuanzi.base.BasePresenter;
import com.dd2007.app.dongheyuanzi.base.BaseView;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.JudgeGroupFinishBean;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.CosOrderListResponse;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.ImAccountResponse;

public class OrderListNewContract {
    /**
     * The screen implements these so results can be pushed to it; refreshOrderList is the only one
     * that carries no data.
     */
    public interface View extends BaseView{
        void refreshOrderList();
        void setImAccountResponse(ImAccountResponse imAccountResponse);
        void setOrderList(CosOrderListResponse cosOrderListResponse);
        void setJudgeGroupFinish(JudgeGroupFinishBean judgeGroupFinishBean);
    }

    public interface Model{
        /**
         * The callback is an inner class of BasePresenter parameterized on this View, so each
         * instance needs an enclosing presenter.
         */
        void cancelOrder(String orderId,String reason, BasePresenter<View>.MyStringCallBack callback);
        void confirmServiceOrder(String orderId, BasePresenter<View>.MyStringCallBack callback);
        void queryUserRelation(String uid, BasePresenter<View>.MyStringCallBack callback);
        void queryOrderData(int type,  String key, BasePresenter<View>.MyStringCallBack callback);
        void getJudgeGroupFinish(String orderId,String uid,BasePresenter<View>.MyStringCallBack callback);
    }

    /**
     * Mirrors Model's five operations one-to-one, minus the callback argument.
     */
    public interface Presenter{
        void cancelOrder(String orderId,String reason);
        void confirmServiceOrder(String orderId);
        void queryUserRelation(String uid);
        void queryOrderData(int type,  String key);
        void getJudgeGroupFinish(String orderId,String uid);
    }
}
