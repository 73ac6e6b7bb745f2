/*
 * Parses a coupon-list answer: the BaseResult state and msg, plus a list of coupons that are
 * read-only once parsed.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.bean;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

import java.util.List;

/**
 * A shop's coupons, each saying whether this user has received it.
 */
public class DiscountBaen extends BaseResult {
    /**
     * Null when the answer omits data.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String couponId;
        private String name;
        /**
         * The amount and the use condition are kept as the text sent, not as numbers.
         */
        private String money;
        private String condition;
        private String endTime;
        /**
         * Defaults to false, meaning not received, when the answer omits it.
         */
        private boolean received;

        public String getCouponId() {
            return couponId;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getCondition() {
            return condition;
        }

        public String getEndTime() {
            return endTime;
        }

        public boolean isReceived() {
            return received;
        }
    }
}
