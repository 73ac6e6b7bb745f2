/*
 * Holds a shop order as parsed from a server answer, with its goods in a nested list. The fields
 * have getters only, so a JSON parser fills them rather than app code. Serializable lets the order
 * travel in an Intent or Bundle. ItemsBean is reused by the refund beans, so its fields shape
 * those answers too.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A shop order with its goods.
 */
public class CosOrderInfoBean implements Serializable {
    private String recordId;
    private String orderNo;
    private String shopId;
    private String shopName;
    /**
     * Null when the answer has no items key, so callers must check before iterating.
     */
    private List<ItemsBean> items;

    public String getRecordId() {
        return recordId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One good of an order: itemId is the order item's id.
     */
    public static class ItemsBean implements Serializable {
        private String itemId;
        private String orderNo;
        private String shopId;
        private String itemName;
        private String itemPic;
        private String specName;
        /**
         * Kept as the text the server sends rather than a number.
         */
        private String itemPrice;
        /**
         * Defaults to 0 when the answer omits it.
         */
        private int itemNum;

        public String getItemId() {
            return itemId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getShopId() {
            return shopId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemPic() {
            return itemPic;
        }

        public String getSpecName() {
            return specName;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public int getItemNum() {
            return itemNum;
        }
    }
}
