/*
 * Wraps one coupon the user has received, giving its id and name through getters.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

/**
 * A received coupon.
 */
public class ReceiveCouponResponse extends BaseResult {
    /**
     * A single object; it stays null if nothing sets it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String couponId;
        private String name;

        public String getCouponId() {
            return couponId;
        }

        public String getName() {
            return name;
        }
    }
}
