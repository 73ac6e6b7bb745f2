package com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.dongheyuanzi.base.BaseResult;
import com.dd2007.app.dongheyuanzi.okhttp3.entity.bean.MyKayShareInfoBean;

/**
 * A recorded invitation; on a refusal, data is the earlier invitation of the same visitor if any.
 */
public class MyKayShareInfoResponse extends BaseResult {
    private MyKayShareInfoBean data;

    public MyKayShareInfoBean getData() {
        return data;
    }
}
