/*
 * Lists shop orders. Each order extends CosOrderInfoBean and adds its state, receiver, money
 * amounts, payment type, creation time and consumer code, plus group-buy fields. Group members are
 * a separate nested type that carries only a name. Everything is read through getters.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody;

import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.CosOrderInfoBean;

import java.util.List;

/**
 * Shop orders. state: 0 unpaid, 1 paid, 2 shipped, 3 received, 4 cancelled.
 */
public class CosOrderListResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends CosOrderInfoBean {
        /**
         * state is a text code, with stateName kept alongside it as the text to display; the two
         * are stored separately and not derived from each other.
         */
        private String state;
        private String stateName;
        private String receiverName;
        private String receiverPhone;
        private String receiverAddress;
        /**
         * Amounts arrive as text and are not linked here: an itemTotal of "100.00", a freight of
         * "10.00" and a discountMoney of "5.00" each need parsing before any sum can be formed or
         * compared with payMoney.
         */
        private String itemTotal;
        private String freight;
        private String discountMoney;
        private String payMoney;
        private String payType;
        private String createTime;
        private String consumerCode;
        /**
         * isGroup marks a group-buy order, and groupNum, groupJoined and groupEndTime belong with
         * it; for example, a groupNum of 5 and a groupJoined of 3 leave 5 - 3 = 2 places.
         */
        private boolean isGroup;
        private int groupNum;
        private int groupJoined;
        private String groupEndTime;
        private List<GroupMemberBean> groupMembers;

        public String getState() {
            return state;
        }

        public String getStateName() {
            return stateName;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getItemTotal() {
            return itemTotal;
        }

        public String getFreight() {
            return freight;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getPayType() {
            return payType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getConsumerCode() {
            return consumerCode;
        }

        public boolean isGroup() {
            return isGroup;
        }

        public int getGroupNum() {
            return groupNum;
        }

        public int getGroupJoined() {
            return groupJoined;
        }

        public String getGroupEndTime() {
            return groupEndTime;
        }

        public List<GroupMemberBean> getGroupMembers() {
            return groupMembers;
        }
    }

    /**
     * Declared beside DataBean rather than inside it, so it is referred to as
     * CosOrderListResponse.GroupMemberBean.
     */
    public static class GroupMemberBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
