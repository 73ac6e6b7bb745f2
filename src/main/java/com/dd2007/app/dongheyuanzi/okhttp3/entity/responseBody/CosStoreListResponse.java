/*
 * Holds the shops returned for a search; each has an id, a name and a short introduction, read
 * through getters.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

import java.util.List;

/**
 * Shops found by a key word.
 */
public class CosStoreListResponse extends BaseResult {
    /**
     * Null until set, so check for null as well as for an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String shopId;
        private String shopName;
        private String shopIntro;

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopIntro() {
            return shopIntro;
        }
    }
}
