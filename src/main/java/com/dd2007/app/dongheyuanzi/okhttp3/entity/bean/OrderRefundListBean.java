/*
 * Parses the answer for one refund request. Its data is a single DataBean, not a list. That
 * DataBean holds the refund's figures and texts, a list of evidence strings, a timeline of
 * schedule steps and the goods being refunded. The goods reuse CosOrderInfoBean.ItemsBean.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.bean;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

import java.util.List;

/**
 * A refund request with its progress. state: 0 waiting for the shop, 1 agreed, 2 refused,
 * 3 cancelled by the user, 4 refunded.
 */
public class OrderRefundListBean extends BaseResult {
    /**
     * Null when the answer carries no data, for example when state is false.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String refundId;
        private String refundNo;
        private String orderNo;
        private String shopId;
        /**
         * A string, so comparisons use string values such as "4" rather than ints; stateName
         * carries the server's own label.
         */
        private String state;
        private String stateName;
        private String plan;
        private String createTime;
        private String refundType;
        private String refundReason;
        private String receivingStatus;
        /**
         * Amounts are kept as the text sent, so any arithmetic needs parsing first.
         */
        private String refundMoney;
        private String account;
        private String accountTime;
        private String refuseCause;
        /**
         * Null when the answer omits it; empty when sent as an empty array.
         */
        private List<String> evidence;
        /**
         * Kept in the order the server sends it.
         */
        private List<ScheduleBean> schedule;
        /**
         * Shares ItemsBean with CosOrderInfoBean, so a field added there is parsed here as well.
         */
        private List<CosOrderInfoBean.ItemsBean> items;

        public String getRefundId() {
            return refundId;
        }

        public String getRefundNo() {
            return refundNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getShopId() {
            return shopId;
        }

        public String getState() {
            return state;
        }

        public String getStateName() {
            return stateName;
        }

        public String getPlan() {
            return plan;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRefundType() {
            return refundType;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public String getReceivingStatus() {
            return receivingStatus;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public String getAccount() {
            return account;
        }

        public String getAccountTime() {
            return accountTime;
        }

        public String getRefuseCause() {
            return refuseCause;
        }

        public List<String> getEvidence() {
            return evidence;
        }

        public List<ScheduleBean> getSchedule() {
            return schedule;
        }

        public List<CosOrderInfoBean.ItemsBean> getItems() {
            return items;
        }
    }

    /**
     * Nested in the outer class rather than in DataBean, yet used only by DataBean.schedule.
     */
    public static class ScheduleBean {
        private String title;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }
    }
}
