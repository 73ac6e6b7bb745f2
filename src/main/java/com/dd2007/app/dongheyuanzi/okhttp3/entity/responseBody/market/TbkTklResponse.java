package com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.market;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

/**
 * The shopping code (tkl) made for a coupon good's title and link.
 */
public class TbkTklResponse extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String tkl;

        public String getTkl() {
            return tkl;
        }
    }
}
