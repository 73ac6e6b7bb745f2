package com.dd2007.app.dongheyuanzi.okhttp3.entity.bean;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

/**
 * A flash-sale reminder: whether the user will be reminded when the sale starts.
 */
public class VieBuyingRemindBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean remind;

        public boolean isRemind() {
            return remind;
        }
    }
}
