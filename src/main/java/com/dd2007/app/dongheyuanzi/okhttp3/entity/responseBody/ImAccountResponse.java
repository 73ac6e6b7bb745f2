/*
 * Wraps one customer-service account of a shop, giving its accid and display name through getters.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

/**
 * A shop's customer-service account.
 */
public class ImAccountResponse extends BaseResult {
    /**
     * A single object rather than a list; it is null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String accid;
        private String name;

        public String getAccid() {
            return accid;
        }

        public String getName() {
            return name;
        }
    }
}
