package com.dd2007.app.dongheyuanzi.okhttp3.entity.bean;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

/**
 * The most that can be refunded for the chosen goods.
 */
public class RefundCountMoneyBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String refundMoney;

        public String getRefundMoney() {
            return refundMoney;
        }
    }
}
