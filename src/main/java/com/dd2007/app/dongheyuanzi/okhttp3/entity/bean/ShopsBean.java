/*
 * Holds one page of shop goods as a list of items, each with its id, name, picture, prices, sales
 * count, score and owning shop. Only getters are declared, so a reader takes the list and walks
 * its items.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.bean;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

import java.util.List;

/**
 * One page of goods.
 */
public class ShopsBean extends BaseResult {
    /**
     * Null until something sets it, because no empty list is given by default, so check for null
     * before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String itemId;
        private String itemName;
        private String itemPic;
        /**
         * Prices are kept as text, so any comparison or sum must parse them first.
         */
        private String price;
        private String originalPrice;
        private int sales;
        private String score;
        private String shopId;
        private String shopName;

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemPic() {
            return itemPic;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public int getSales() {
            return sales;
        }

        public String getScore() {
            return score;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }
    }
}
