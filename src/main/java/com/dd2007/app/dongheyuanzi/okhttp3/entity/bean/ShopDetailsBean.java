/*
 * Parses a good's detail answer: the good's own fields, its shop, the selectable specs and an
 * optional flash sale. All values are read-only after parsing. Prices are strings and counts are
 * ints. Absent objects and lists come back null, so readers must check vieBuying and specs before
 * using them.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.bean;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

import java.util.List;

/**
 * A good with its specs. state "0" is off the shelf; vieBuying is its flash sale, if any.
 */
public class ShopDetailsBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String itemId;
        private String itemName;
        private List<String> pictures;
        /**
         * price and originalPrice are both text as sent; neither is compared with the other here.
         */
        private String price;
        private String originalPrice;
        /**
         * Defaults to 0 when the answer omits it.
         */
        private int sales;
        private String intro;
        private String detail;
        private String freight;
        /**
         * A string, so the off-shelf check compares it with "0". An omitted state is null rather
         * than "0", so it does not count as off the shelf.
         */
        private String state;
        private String shopId;
        private String shopName;
        private String shopIntro;
        /**
         * Null when the good has no flash sale.
         */
        private VieBuyingBean vieBuying;
        /**
         * Null when omitted, so a caller picking a spec must check it first.
         */
        private List<SpecBean> specs;

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public List<String> getPictures() {
            return pictures;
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

        public String getIntro() {
            return intro;
        }

        public String getDetail() {
            return detail;
        }

        public String getFreight() {
            return freight;
        }

        public String getState() {
            return state;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopIntro() {
            return shopIntro;
        }

        public VieBuyingBean getVieBuying() {
            return vieBuying;
        }

        public List<SpecBean> getSpecs() {
            return specs;
        }
    }

    public static class SpecBean {
        /**
         * AddOrderItemsBean's itemId names a chosen spec (sku), and this field holds that sku's
         * id.
         */
        private String skuId;
        private String specName;
        private String price;
        /**
         * Defaults to 0 when the answer omits it.
         */
        private int stock;

        public String getSkuId() {
            return skuId;
        }

        public String getSpecName() {
            return specName;
        }

        public String getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }
    }

    /** A flash sale: its price and time, whether it has begun and whether this user is reminded. */
    public static class VieBuyingBean {
        private String activityId;
        private String price;
        private String startTime;
        private String endTime;
        /**
         * Defaults to false when omitted, so a sale without this field reads as not yet begun.
         */
        private boolean started;
        /**
         * Defaults to false when omitted, that is, no reminder set for this user.
         */
        private boolean remind;

        public String getActivityId() {
            return activityId;
        }

        public String getPrice() {
            return price;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public boolean isStarted() {
            return started;
        }

        public boolean isRemind() {
            return remind;
        }
    }
}
