package com.dd2007.app.dongheyuanzi.okhttp3.entity.bean;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

/**
 * An answer whose data is one string.
 */
public class DataStringBean extends BaseResult {
    private String data;

    public String getData() {
        return data;
    }
}
